/*
 * Holds one HighQuery search criterion per sales-detail column, each built with the Java type of
 * its column: Long for ids and flags, BigDecimal for money, quantity and rate, and String for the
 * memo. Every criterion starts as a fresh object, so a getter never returns null unless a caller
 * has set null; a setter replaces the whole criterion rather than changing its contents.
 * getAllProperties gives the property names as plain strings, apart from the typed objects.
 */
package com.meldavan.scm.pub.cd.cdsadoc.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class CdSadtlQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;
    /**
     * Declared first but listed last in getAllProperties.
     */
    private HighQuery salesdtlid = new HighQuery(Long.class);
	public void setSalesdtlid(HighQuery salesdtlid) {
		this.salesdtlid = salesdtlid;
	}
	public HighQuery getSalesdtlid() {
		return salesdtlid;
	}
	
    private HighQuery goodsstatusid = new HighQuery(Long.class);
	public void setGoodsstatusid(HighQuery goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}
	public HighQuery getGoodsstatusid() {
		return goodsstatusid;
	}
	
    private HighQuery posid = new HighQuery(Long.class);
	public void setPosid(HighQuery posid) {
		this.posid = posid;
	}
	public HighQuery getPosid() {
		return posid;
	}
	
    private HighQuery lotid = new HighQuery(Long.class);
	public void setLotid(HighQuery lotid) {
		this.lotid = lotid;
	}
	public HighQuery getLotid() {
		return lotid;
	}
	
    private HighQuery batchid = new HighQuery(Long.class);
	public void setBatchid(HighQuery batchid) {
		this.batchid = batchid;
	}
	public HighQuery getBatchid() {
		return batchid;
	}
	
    /**
     * BigDecimal, like the other money, quantity and rate criteria, so comparisons keep decimal
     * precision instead of using floating point.
     */
    private HighQuery notaxmoney = new HighQuery(BigDecimal.class);
	public void setNotaxmoney(HighQuery notaxmoney) {
		this.notaxmoney = notaxmoney;
	}
	public HighQuery getNotaxmoney() {
		return notaxmoney;
	}
	
    /**
     * The only criterion typed as String; every other one is numeric.
     */
    private HighQuery dtlmemo = new HighQuery(String.class);
	public void setDtlmemo(HighQuery dtlmemo) {
		this.dtlmemo = dtlmemo;
	}
	public HighQuery getDtlmemo() {
		return dtlmemo;
	}
	
    private HighQuery settleflag = new HighQuery(Long.class);
	public void setSettleflag(HighQuery settleflag) {
		this.settleflag = settleflag;
	}
	public HighQuery getSettleflag() {
		return settleflag;
	}
	
    private HighQuery settlemoney = new HighQuery(BigDecimal.class);
	public void setSettlemoney(HighQuery settlemoney) {
		this.settlemoney = settlemoney;
	}
	public HighQuery getSettlemoney() {
		return settlemoney;
	}
	
    private HighQuery settleqty = new HighQuery(BigDecimal.class);
	public void setSettleqty(HighQuery settleqty) {
		this.settleqty = settleqty;
	}
	public HighQuery getSettleqty() {
		return settleqty;
	}
	
    private HighQuery storageid = new HighQuery(Long.class);
	public void setStorageid(HighQuery storageid) {
		this.storageid = storageid;
	}
	public HighQuery getStorageid() {
		return storageid;
	}
	
    /**
     * The underscore is part of the property name, so the getter and setter are getTotal_line and
     * setTotal_line, and the string in getAllProperties must be spelled the same way.
     */
    private HighQuery total_line = new HighQuery(BigDecimal.class);
	public void setTotal_line(HighQuery total_line) {
		this.total_line = total_line;
	}
	public HighQuery getTotal_line() {
		return total_line;
	}
	
    private HighQuery unitprice = new HighQuery(BigDecimal.class);
	public void setUnitprice(HighQuery unitprice) {
		this.unitprice = unitprice;
	}
	public HighQuery getUnitprice() {
		return unitprice;
	}
	
    private HighQuery goodsqty = new HighQuery(BigDecimal.class);
	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}
	public HighQuery getGoodsqty() {
		return goodsqty;
	}
	
    private HighQuery taxrate = new HighQuery(BigDecimal.class);
	public void setTaxrate(HighQuery taxrate) {
		this.taxrate = taxrate;
	}
	public HighQuery getTaxrate() {
		return taxrate;
	}
	
    private HighQuery goodsdtlid = new HighQuery(Long.class);
	public void setGoodsdtlid(HighQuery goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}
	public HighQuery getGoodsdtlid() {
		return goodsdtlid;
	}
	
    private HighQuery goodsid = new HighQuery(Long.class);
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	public HighQuery getGoodsid() {
		return goodsid;
	}
	
    private HighQuery salesid = new HighQuery(Long.class);
	public void setSalesid(HighQuery salesid) {
		this.salesid = salesid;
	}
	public HighQuery getSalesid() {
		return salesid;
	}
	
	
	/**
	 * Returns 0 for any argument, so any two objects of this class compare as equal.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// The first three names have no field in this class; the other eighteen match the fields
		// above one for one, with salesdtlid moved to the end. The trailing comma inside the
		// initializer is legal Java and adds no element, so the array holds 21 names.
		return new String[] { "wf_status","processinstanceid","eotstatus", "goodsstatusid","posid","lotid","batchid","notaxmoney","dtlmemo","settleflag","settlemoney","settleqty","storageid","total_line","unitprice","goodsqty","taxrate","goodsdtlid","goodsid","salesid","salesdtlid",};
	}

	/**
	 * Returns null for every instance.
	 */
	public String getDescription() {
		return null;
	}
}
