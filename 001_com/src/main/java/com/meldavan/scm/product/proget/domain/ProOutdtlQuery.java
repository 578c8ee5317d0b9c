/*
 * Holds one HighQuery condition per searchable column of ProOutdtl rows. Each condition is created
 * up front with the Java type of its column (Long, BigDecimal, Date or String), so every getter
 * returns a non-null condition unless a setter has stored null. getAllProperties names these
 * condition fields for the framework. The fields overlap only partly with the entity: temp1,
 * temp2, temp3 and temp15 exist only here, while goodsdtlid, posid, goodsstatusid and the cost and
 * blend amounts have no condition.
 */
package com.meldavan.scm.product.proget.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class ProOutdtlQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	

	/**
	 * The class passed to each HighQuery matches the field type in ProOutdtl (getdtlid is a Long
	 * there). Changing a column type in the entity therefore means changing the class passed here
	 * too.
	 */
	private HighQuery getdtlid = new HighQuery(Long.class);									//主键
	public void setGetdtlid(HighQuery getdtlid){
		this.getdtlid = getdtlid;
	}
	//主键
	public HighQuery getGetdtlid(){
		return this.getdtlid;
	}
	
	private HighQuery getid = new HighQuery(Long.class);									//收货主键
	public void setGetid(HighQuery getid){
		this.getid = getid;
	}
	//收货主键
	public HighQuery getGetid(){
		return this.getid;
	}
		
	private HighQuery goodsid = new HighQuery(Long.class);									//货物ID
	public void setGoodsid(HighQuery goodsid){
		this.goodsid = goodsid;
	}
	//货物ID
	public HighQuery getGoodsid(){
		return this.goodsid;
	}
		
	private HighQuery taxrate = new HighQuery(BigDecimal.class);									//税率
	public void setTaxrate(HighQuery taxrate){
		this.taxrate = taxrate;
	}
	//税率
	public HighQuery getTaxrate(){
		return this.taxrate;
	}
		
	private HighQuery batchid = new HighQuery(Long.class);									//批号ID
	public void setBatchid(HighQuery batchid){
		this.batchid = batchid;
	}
	//批号ID
	public HighQuery getBatchid(){
		return this.batchid;
	}
		
	private HighQuery lotid = new HighQuery(Long.class);									//物流批号ID
	public void setLotid(HighQuery lotid){
		this.lotid = lotid;
	}
	//物流批号ID
	public HighQuery getLotid(){
		return this.lotid;
	}
		
	private HighQuery unitprice = new HighQuery(BigDecimal.class);									//单价
	public void setUnitprice(HighQuery unitprice){
		this.unitprice = unitprice;
	}
	//单价
	public HighQuery getUnitprice(){
		return this.unitprice;
	}
		
	private HighQuery goodsqty = new HighQuery(BigDecimal.class);									//本次收货数量
	public void setGoodsqty(HighQuery goodsqty){
		this.goodsqty = goodsqty;
	}
	//本次收货数量
	public HighQuery getGoodsqty(){
		return this.goodsqty;
	}
		
	private HighQuery total_line = new HighQuery(BigDecimal.class);									//金额
	public void setTotal_line(HighQuery total_line){
		this.total_line = total_line;
	}
	//金额
	public HighQuery getTotal_line(){
		return this.total_line;
	}
		
	/**
	 * Date conditions here and on temp8, temp9 and temp11 follow the Date columns of the entity.
	 * temp12 to temp14 use String in the same way.
	 */
	private HighQuery stiodate = new HighQuery(Date.class);									//库存出入库时间
	public void setStiodate(HighQuery stiodate){
		this.stiodate = stiodate;
	}
	//库存出入库时间
	public HighQuery getStiodate(){
		return this.stiodate;
	}
		
	private HighQuery stioflag = new HighQuery(Long.class);									//标志
	public void setStioflag(HighQuery stioflag){
		this.stioflag = stioflag;
	}
	//标志
	public HighQuery getStioflag(){
		return this.stioflag;
	}
		
	/**
	 * temp1, temp2, temp3 and temp15 have no field of the same name in ProOutdtl, and all four are
	 * Long conditions.
	 */
	private HighQuery temp1 = new HighQuery(Long.class);									//保留字段1
	public void setTemp1(HighQuery temp1){
		this.temp1 = temp1;
	}
	//保留字段1
	public HighQuery getTemp1(){
		return this.temp1;
	}
		
	private HighQuery temp2 = new HighQuery(Long.class);									//保留字段2
	public void setTemp2(HighQuery temp2){
		this.temp2 = temp2;
	}
	//保留字段2
	public HighQuery getTemp2(){
		return this.temp2;
	}
		
	private HighQuery temp3 = new HighQuery(Long.class);									//保留字段3
	public void setTemp3(HighQuery temp3){
		this.temp3 = temp3;
	}
	//保留字段3
	public HighQuery getTemp3(){
		return this.temp3;
	}
		
	private HighQuery temp8 = new HighQuery(Date.class);									//保留字段8
	public void setTemp8(HighQuery temp8){
		this.temp8 = temp8;
	}
	//保留字段8
	public HighQuery getTemp8(){
		return this.temp8;
	}
		
	private HighQuery temp9 = new HighQuery(Date.class);									//保留字段9
	public void setTemp9(HighQuery temp9){
		this.temp9 = temp9;
	}
	//保留字段9
	public HighQuery getTemp9(){
		return this.temp9;
	}
		
	private HighQuery putdtlid = new HighQuery(Long.class);									//关联产出订单明细主键
	public void setPutdtlid(HighQuery putdtlid){
		this.putdtlid = putdtlid;
	}
	//关联产出订单明细主键
	public HighQuery getPutdtlid(){
		return this.putdtlid;
	}
		
	private HighQuery temp11 = new HighQuery(Date.class);									//保留字段11
	public void setTemp11(HighQuery temp11){
		this.temp11 = temp11;
	}
	//保留字段11
	public HighQuery getTemp11(){
		return this.temp11;
	}
		
	private HighQuery temp12 = new HighQuery(String.class);									//保留字段12
	public void setTemp12(HighQuery temp12){
		this.temp12 = temp12;
	}
	//保留字段12
	public HighQuery getTemp12(){
		return this.temp12;
	}
		
	private HighQuery temp13 = new HighQuery(String.class);									//保留字段13
	public void setTemp13(HighQuery temp13){
		this.temp13 = temp13;
	}
	//保留字段13
	public HighQuery getTemp13(){
		return this.temp13;
	}
		
	private HighQuery temp14 = new HighQuery(String.class);									//保留字段14
	public void setTemp14(HighQuery temp14){
		this.temp14 = temp14;
	}
	//保留字段14
	public HighQuery getTemp14(){
		return this.temp14;
	}
		
	private HighQuery temp15 = new HighQuery(Long.class);									//保留字段15
	public void setTemp15(HighQuery temp15){
		this.temp15 = temp15;
	}
	//保留字段15
	public HighQuery getTemp15(){
		return this.temp15;
	}
		
	private HighQuery stsetid = new HighQuery(Long.class);									//所属仓库ID
	public void setStsetid(HighQuery stsetid){
		this.stsetid = stsetid;
	}
	//所属仓库ID
	public HighQuery getStsetid(){
		return this.stsetid;
	}
		
	/**
	 * Lists the condition names in an order that differs from the field declarations, with
	 * getdtlid last. eotstatus, processinstanceid and wf_status appear without fields in this
	 * class; eotstatus is inherited from EOTEntity.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "getid", "goodsid", "taxrate", "batchid", "lotid", "unitprice", "goodsqty", "total_line", "eotstatus", "processinstanceid", "stiodate", "stioflag", "wf_status", "temp1", "temp2", "temp3",
				"temp8", "temp9", "putdtlid", "temp11", "temp12", "temp13", "temp14", "temp15", "stsetid", "getdtlid"};
	}

	/**
	 * Returns null, since no description is built for a query.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * Returns 0 for any argument, so all query objects compare equal.
	 */
	public int compareTo(Object obj) {
		return 0;
	}
}
