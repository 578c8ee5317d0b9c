/*
 * Holds the filter conditions for searching shipment document detail rows, one HighQuery per
 * column, each created with the Java type of that column: Long for ids, statuses and flags,
 * BigDecimal for money, prices, quantities and rates, and String for memo. getAllProperties gives
 * the list of property names that goes with these fields. Every field starts with an empty
 * condition of the right type, so a caller only sets the ones it needs. The setters replace a
 * whole condition object rather than changing it.
 */
package com.meldavan.scm.pub.cd.cdsudoc.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

/**
 * 
* 出货单明细查询条件
 */
@SuppressWarnings("all")
public class CdSudtlQuery extends EOTEntity {
	/**
	 * Always returns 0, so any two query objects compare as equal.
	 */
	public int compareTo(Object o){
		return 0;
	}
	
	/**
	 * Always returns null; there is no text description for a query object.
	 */
	public String getDescription() {
		return null;
	}
	
	private static final long serialVersionUID = 1L;
	public CdSudtlQuery() {

	}
	
	/**
	 * Returns a new array on every call. It holds the name of every HighQuery field declared
	 * below, spelled as the field is (total_line keeps its underscore). It also holds wf_status,
	 * processinstanceid and eotstatus, which have no field in this class.
	 */
	@Override
	public String[] getAllProperties() {
		String[] _props = { "wf_status", "processinstanceid", "eotstatus","usestatus", "goodsstatusid", "posid", "lotid", "batchid", "settledmoney", "settledqty", "settleflag", "memo", "resaleprice", "costingmoney", "costingprice", "taxrate", "total_line", "unitprice", "goodsqty", "storageid", "goodsdtlid", "goodsid", "sudocid", "sudocdtlid"};
		return _props;
	}
	/**
	 * Ids and status codes such as this one are filtered as Long values.
	 */
	private HighQuery sudocdtlid = new HighQuery(Long.class);
	
    public void setSudocdtlid(HighQuery sudocdtlid){
		this.sudocdtlid = sudocdtlid;
	}
 	public HighQuery getSudocdtlid(){
		return sudocdtlid;
	}
	private HighQuery usestatus = new HighQuery(Long.class);
	
    public void setUsestatus(HighQuery usestatus){
		this.usestatus = usestatus;
	}
 	public HighQuery getUsestatus(){
		return usestatus;
	}
	private HighQuery goodsstatusid = new HighQuery(Long.class);
	
    public void setGoodsstatusid(HighQuery goodsstatusid){
		this.goodsstatusid = goodsstatusid;
	}
 	public HighQuery getGoodsstatusid(){
		return goodsstatusid;
	}
	private HighQuery posid = new HighQuery(Long.class);
	
    public void setPosid(HighQuery posid){
		this.posid = posid;
	}
 	public HighQuery getPosid(){
		return posid;
	}
	private HighQuery lotid = new HighQuery(Long.class);
	
    public void setLotid(HighQuery lotid){
		this.lotid = lotid;
	}
 	public HighQuery getLotid(){
		return lotid;
	}
	private HighQuery batchid = new HighQuery(Long.class);
	
    public void setBatchid(HighQuery batchid){
		this.batchid = batchid;
	}
 	public HighQuery getBatchid(){
		return batchid;
	}
	/**
	 * Settlement, cost and price columns use BigDecimal conditions, so comparisons are made on
	 * exact decimals, not on doubles.
	 */
	private HighQuery settledmoney = new HighQuery(BigDecimal.class);
	
    public void setSettledmoney(HighQuery settledmoney){
		this.settledmoney = settledmoney;
	}
 	public HighQuery getSettledmoney(){
		return settledmoney;
	}
	private HighQuery settledqty = new HighQuery(BigDecimal.class);
	
    public void setSettledqty(HighQuery settledqty){
		this.settledqty = settledqty;
	}
 	public HighQuery getSettledqty(){
		return settledqty;
	}
	/**
	 * Although it is a flag, it is filtered as a Long, like usestatus.
	 */
	private HighQuery settleflag = new HighQuery(Long.class);
	
    public void setSettleflag(HighQuery settleflag){
		this.settleflag = settleflag;
	}
 	public HighQuery getSettleflag(){
		return settleflag;
	}
	/**
	 * memo is the only text column in this query, so it is the only condition built with String.
	 */
	private HighQuery memo = new HighQuery(String.class);
	
    public void setMemo(HighQuery memo){
		this.memo = memo;
	}
 	public HighQuery getMemo(){
		return memo;
	}
	private HighQuery resaleprice = new HighQuery(BigDecimal.class);
	
    public void setResaleprice(HighQuery resaleprice){
		this.resaleprice = resaleprice;
	}
 	public HighQuery getResaleprice(){
		return resaleprice;
	}
	private HighQuery costingmoney = new HighQuery(BigDecimal.class);
	
    public void setCostingmoney(HighQuery costingmoney){
		this.costingmoney = costingmoney;
	}
 	public HighQuery getCostingmoney(){
		return costingmoney;
	}
	private HighQuery costingprice = new HighQuery(BigDecimal.class);
	
    public void setCostingprice(HighQuery costingprice){
		this.costingprice = costingprice;
	}
 	public HighQuery getCostingprice(){
		return costingprice;
	}
	private HighQuery taxrate = new HighQuery(BigDecimal.class);
	
    public void setTaxrate(HighQuery taxrate){
		this.taxrate = taxrate;
	}
 	public HighQuery getTaxrate(){
		return taxrate;
	}
	/**
	 * The name total_line keeps its underscore so that it matches the "total_line" entry in
	 * getAllProperties.
	 */
	private HighQuery total_line = new HighQuery(BigDecimal.class);
	
    public void setTotal_line(HighQuery total_line){
		this.total_line = total_line;
	}
 	public HighQuery getTotal_line(){
		return total_line;
	}
	private HighQuery unitprice = new HighQuery(BigDecimal.class);
	
    public void setUnitprice(HighQuery unitprice){
		this.unitprice = unitprice;
	}
 	public HighQuery getUnitprice(){
		return unitprice;
	}
	private HighQuery goodsqty = new HighQuery(BigDecimal.class);
	
    public void setGoodsqty(HighQuery goodsqty){
		this.goodsqty = goodsqty;
	}
 	public HighQuery getGoodsqty(){
		return goodsqty;
	}
	private HighQuery storageid = new HighQuery(Long.class);
	
    public void setStorageid(HighQuery storageid){
		this.storageid = storageid;
	}
 	public HighQuery getStorageid(){
		return storageid;
	}
	private HighQuery goodsdtlid = new HighQuery(Long.class);
	
    public void setGoodsdtlid(HighQuery goodsdtlid){
		this.goodsdtlid = goodsdtlid;
	}
 	public HighQuery getGoodsdtlid(){
		return goodsdtlid;
	}
	private HighQuery goodsid = new HighQuery(Long.class);
	
    public void setGoodsid(HighQuery goodsid){
		this.goodsid = goodsid;
	}
 	public HighQuery getGoodsid(){
		return goodsid;
	}
	private HighQuery sudocid = new HighQuery(Long.class);
	
    public void setSudocid(HighQuery sudocid){
		this.sudocid = sudocid;
	}
 	public HighQuery getSudocid(){
		return sudocid;
	}

}
