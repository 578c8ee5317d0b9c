/*
 * Gathers one HighQuery criterion per property, each kept in its own field with a getter and a
 * setter. Every field starts as a new HighQuery built from the Java class of that property (Long,
 * String, BigDecimal or Date), so a fresh instance returns no null criterion until a setter stores
 * one. getAllProperties lists the property names in a fixed order, and those names have to match
 * the accessor pairs by the JavaBeans naming rule. No method reads another field: outside code
 * fills the object and reads it back.
 */
package com.meldavan.scm.sa.order.salesDelivery.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Extends EOTEntity and overrides getAllProperties and getDescription, with the same layout as
 * SalesDeliveryQuery; both classes declare a Long-typed deliveryid criterion.
 */
public class SalesDeliveryDtlQuery extends EOTEntity{

	/**
	 * Declared explicitly so the serialization identity does not change when fields or methods are
	 * added.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Always returns 0, even for null, with no exception. Any two instances, or an instance and
	 * any other object, therefore compare as equal, and a stable sort keyed on this method leaves
	 * the input order unchanged.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * Default criterion for deliverydtlid. Every field below follows this pattern, and the class
	 * argument is the only part that differs between the defaults.
	 */
	private HighQuery deliverydtlid = new HighQuery(Long.class);
	
	/**
	 * Stores the given reference as it is, with no check of null or of the class the HighQuery was
	 * built with. After a null is passed, getDeliverydtlid returns null.
	 */
	public void setDeliverydtlid(HighQuery deliverydtlid){
		this.deliverydtlid = deliverydtlid;
	}
	
	/**
	 * Returns the stored object itself, so any change a caller makes to it also changes this
	 * query's criterion.
	 */
	public HighQuery getDeliverydtlid(){
		return this.deliverydtlid;
	}
	/**
	 * Built with the same Long class as the deliveryid field of SalesDeliveryQuery, so the header
	 * and detail criteria on this property share one value class.
	 */
	private HighQuery deliveryid = new HighQuery(Long.class);
	
	public void setDeliveryid(HighQuery deliveryid){
		this.deliveryid = deliveryid;
	}
	
	public HighQuery getDeliveryid(){
		return this.deliveryid;
	}
	/**
	 * String is used only here and in dtlmemo, invno and invcode; every money, price, quantity and
	 * rate criterion uses BigDecimal instead.
	 */
	private HighQuery printno = new HighQuery(String.class);
	
	public void setPrintno(HighQuery printno){
		this.printno = printno;
	}
	
	public HighQuery getPrintno(){
		return this.printno;
	}
	/**
	 * printline is built with Long.class while printno beside it uses String.class, so these two
	 * related criteria have different value classes.
	 */
	private HighQuery printline = new HighQuery(Long.class);
	
	public void setPrintline(HighQuery printline){
		this.printline = printline;
	}
	
	public HighQuery getPrintline(){
		return this.printline;
	}
	private HighQuery goodsid = new HighQuery(Long.class);
	
	public void setGoodsid(HighQuery goodsid){
		this.goodsid = goodsid;
	}
	
	public HighQuery getGoodsid(){
		return this.goodsid;
	}
	/**
	 * From here on, quantity and amount criteria use BigDecimal, which keeps decimal values exact:
	 * 0.1 plus 0.2 gives 0.3, where double arithmetic gives 0.30000000000000004.
	 */
	private HighQuery goodsqty = new HighQuery(BigDecimal.class);
	
	public void setGoodsqty(HighQuery goodsqty){
		this.goodsqty = goodsqty;
	}
	
	public HighQuery getGoodsqty(){
		return this.goodsqty;
	}
	private HighQuery unitprice = new HighQuery(BigDecimal.class);
	
	public void setUnitprice(HighQuery unitprice){
		this.unitprice = unitprice;
	}
	
	public HighQuery getUnitprice(){
		return this.unitprice;
	}
	/**
	 * Underscore names keep the underscore in their accessors, getTotal_line and setTotal_line, so
	 * the bean property name stays total_line and matches its entry in getAllProperties.
	 */
	private HighQuery total_line = new HighQuery(BigDecimal.class);
	
	public void setTotal_line(HighQuery total_line){
		this.total_line = total_line;
	}
	
	public HighQuery getTotal_line(){
		return this.total_line;
	}
	private HighQuery taxrate = new HighQuery(BigDecimal.class);
	
	public void setTaxrate(HighQuery taxrate){
		this.taxrate = taxrate;
	}
	
	public HighQuery getTaxrate(){
		return this.taxrate;
	}
	private HighQuery taxmoney = new HighQuery(BigDecimal.class);
	
	public void setTaxmoney(HighQuery taxmoney){
		this.taxmoney = taxmoney;
	}
	
	public HighQuery getTaxmoney(){
		return this.taxmoney;
	}
	private HighQuery notaxmoney = new HighQuery(BigDecimal.class);
	
	public void setNotaxmoney(HighQuery notaxmoney){
		this.notaxmoney = notaxmoney;
	}
	
	public HighQuery getNotaxmoney(){
		return this.notaxmoney;
	}
	private HighQuery salerid = new HighQuery(Long.class);
	
	public void setSalerid(HighQuery salerid){
		this.salerid = salerid;
	}
	
	public HighQuery getSalerid(){
		return this.salerid;
	}
	private HighQuery salesdeptid = new HighQuery(Long.class);
	
	public void setSalesdeptid(HighQuery salesdeptid){
		this.salesdeptid = salesdeptid;
	}
	
	public HighQuery getSalesdeptid(){
		return this.salesdeptid;
	}
	private HighQuery costingmoney = new HighQuery(BigDecimal.class);
	
	public void setCostingmoney(HighQuery costingmoney){
		this.costingmoney = costingmoney;
	}
	
	public HighQuery getCostingmoney(){
		return this.costingmoney;
	}
	private HighQuery dtlmemo = new HighQuery(String.class);
	
	public void setDtlmemo(HighQuery dtlmemo){
		this.dtlmemo = dtlmemo;
	}
	
	public HighQuery getDtlmemo(){
		return this.dtlmemo;
	}
	private HighQuery recfinflag = new HighQuery(Long.class);
	
	public void setRecfinflag(HighQuery recfinflag){
		this.recfinflag = recfinflag;
	}
	
	public HighQuery getRecfinflag(){
		return this.recfinflag;
	}
	private HighQuery shoulesettlemoney = new HighQuery(BigDecimal.class);
	
	public void setShoulesettlemoney(HighQuery shoulesettlemoney){
		this.shoulesettlemoney = shoulesettlemoney;
	}
	
	public HighQuery getShoulesettlemoney(){
		return this.shoulesettlemoney;
	}
	/**
	 * First Date-typed criterion; the class is java.util.Date from the import, and invalidtime and
	 * saledate use the same class.
	 */
	private HighQuery invdate = new HighQuery(Date.class);
	
	public void setInvdate(HighQuery invdate){
		this.invdate = invdate;
	}
	
	public HighQuery getInvdate(){
		return this.invdate;
	}
	private HighQuery invno = new HighQuery(String.class);
	
	public void setInvno(HighQuery invno){
		this.invno = invno;
	}
	
	public HighQuery getInvno(){
		return this.invno;
	}
	private HighQuery totalrecqty = new HighQuery(BigDecimal.class);
	
	public void setTotalrecqty(HighQuery totalrecqty){
		this.totalrecqty = totalrecqty;
	}
	
	public HighQuery getTotalrecqty(){
		return this.totalrecqty;
	}
	private HighQuery totalrecmoney = new HighQuery(BigDecimal.class);
	
	public void setTotalrecmoney(HighQuery totalrecmoney){
		this.totalrecmoney = totalrecmoney;
	}
	
	public HighQuery getTotalrecmoney(){
		return this.totalrecmoney;
	}
	private HighQuery correctflag = new HighQuery(Long.class);
	
	public void setCorrectflag(HighQuery correctflag){
		this.correctflag = correctflag;
	}
	
	public HighQuery getCorrectflag(){
		return this.correctflag;
	}
	private HighQuery skcertid = new HighQuery(Long.class);
	
	public void setSkcertid(HighQuery skcertid){
		this.skcertid = skcertid;
	}
	
	public HighQuery getSkcertid(){
		return this.skcertid;
	}
	private HighQuery taxflag = new HighQuery(Long.class);
	
	public void setTaxflag(HighQuery taxflag){
		this.taxflag = taxflag;
	}
	
	public HighQuery getTaxflag(){
		return this.taxflag;
	}
	private HighQuery invalidflag = new HighQuery(Long.class);
	
	public void setInvalidflag(HighQuery invalidflag){
		this.invalidflag = invalidflag;
	}
	
	public HighQuery getInvalidflag(){
		return this.invalidflag;
	}
	private HighQuery invalidmanid = new HighQuery(Long.class);
	
	public void setInvalidmanid(HighQuery invalidmanid){
		this.invalidmanid = invalidmanid;
	}
	
	public HighQuery getInvalidmanid(){
		return this.invalidmanid;
	}
	private HighQuery invalidtime = new HighQuery(Date.class);
	
	public void setInvalidtime(HighQuery invalidtime){
		this.invalidtime = invalidtime;
	}
	
	public HighQuery getInvalidtime(){
		return this.invalidtime;
	}
	private HighQuery costingprice = new HighQuery(BigDecimal.class);
	
	public void setCostingprice(HighQuery costingprice){
		this.costingprice = costingprice;
	}
	
	public HighQuery getCostingprice(){
		return this.costingprice;
	}
	private HighQuery oldsasettledtlid = new HighQuery(Long.class);
	
	public void setOldsasettledtlid(HighQuery oldsasettledtlid){
		this.oldsasettledtlid = oldsasettledtlid;
	}
	
	public HighQuery getOldsasettledtlid(){
		return this.oldsasettledtlid;
	}
	private HighQuery adjstflag = new HighQuery(Long.class);
	
	public void setAdjstflag(HighQuery adjstflag){
		this.adjstflag = adjstflag;
	}
	
	public HighQuery getAdjstflag(){
		return this.adjstflag;
	}
	private HighQuery oldmoney = new HighQuery(BigDecimal.class);
	
	public void setOldmoney(HighQuery oldmoney){
		this.oldmoney = oldmoney;
	}
	
	public HighQuery getOldmoney(){
		return this.oldmoney;
	}
	private HighQuery billid = new HighQuery(Long.class);
	
	public void setBillid(HighQuery billid){
		this.billid = billid;
	}
	
	public HighQuery getBillid(){
		return this.billid;
	}
	private HighQuery discountcost = new HighQuery(BigDecimal.class);
	
	public void setDiscountcost(HighQuery discountcost){
		this.discountcost = discountcost;
	}
	
	public HighQuery getDiscountcost(){
		return this.discountcost;
	}
	private HighQuery invprice = new HighQuery(BigDecimal.class);
	
	public void setInvprice(HighQuery invprice){
		this.invprice = invprice;
	}
	
	public HighQuery getInvprice(){
		return this.invprice;
	}
	private HighQuery invcode = new HighQuery(String.class);
	
	public void setInvcode(HighQuery invcode){
		this.invcode = invcode;
	}
	
	public HighQuery getInvcode(){
		return this.invcode;
	}
	private HighQuery impdtlid = new HighQuery(Long.class);
	
	public void setImpdtlid(HighQuery impdtlid){
		this.impdtlid = impdtlid;
	}
	
	public HighQuery getImpdtlid(){
		return this.impdtlid;
	}
	private HighQuery baseprice = new HighQuery(BigDecimal.class);
	
	public void setBaseprice(HighQuery baseprice){
		this.baseprice = baseprice;
	}
	
	public HighQuery getBaseprice(){
		return this.baseprice;
	}
	private HighQuery taxesunitprice = new HighQuery(BigDecimal.class);
	
	public void setTaxesunitprice(HighQuery taxesunitprice){
		this.taxesunitprice = taxesunitprice;
	}
	
	public HighQuery getTaxesunitprice(){
		return this.taxesunitprice;
	}
	private HighQuery base_total_line = new HighQuery(BigDecimal.class);
	
	public void setBase_total_line(HighQuery base_total_line){
		this.base_total_line = base_total_line;
	}
	
	public HighQuery getBase_total_line(){
		return this.base_total_line;
	}
	private HighQuery taxes_total_line = new HighQuery(BigDecimal.class);
	
	public void setTaxes_total_line(HighQuery taxes_total_line){
		this.taxes_total_line = taxes_total_line;
	}
	
	public HighQuery getTaxes_total_line(){
		return this.taxes_total_line;
	}
	private HighQuery highpriceflag = new HighQuery(Long.class);
	
	public void setHighpriceflag(HighQuery highpriceflag){
		this.highpriceflag = highpriceflag;
	}
	
	public HighQuery getHighpriceflag(){
		return this.highpriceflag;
	}
	/**
	 * sadtl_unitprice and unitprice are separate BigDecimal criteria, so setting one leaves the
	 * other at its own default.
	 */
	private HighQuery sadtl_unitprice = new HighQuery(BigDecimal.class);
	
	public void setSadtl_unitprice(HighQuery sadtl_unitprice){
		this.sadtl_unitprice = sadtl_unitprice;
	}
	
	public HighQuery getSadtl_unitprice(){
		return this.sadtl_unitprice;
	}
	private HighQuery customdiscount = new HighQuery(BigDecimal.class);
	
	public void setCustomdiscount(HighQuery customdiscount){
		this.customdiscount = customdiscount;
	}
	
	public HighQuery getCustomdiscount(){
		return this.customdiscount;
	}
	private HighQuery invstatus = new HighQuery(Long.class);
	
	public void setInvstatus(HighQuery invstatus){
		this.invstatus = invstatus;
	}
	
	public HighQuery getInvstatus(){
		return this.invstatus;
	}
	private HighQuery invdelqty = new HighQuery(BigDecimal.class);
	
	public void setInvdelqty(HighQuery invdelqty){
		this.invdelqty = invdelqty;
	}
	
	public HighQuery getInvdelqty(){
		return this.invdelqty;
	}
	private HighQuery saledate = new HighQuery(Date.class);
	
	public void setSaledate(HighQuery saledate){
		this.saledate = saledate;
	}
	
	public HighQuery getSaledate(){
		return this.saledate;
	}
	private HighQuery agentid = new HighQuery(Long.class);
	
	public void setAgentid(HighQuery agentid){
		this.agentid = agentid;
	}
	
	public HighQuery getAgentid(){
		return this.agentid;
	}
	private HighQuery classid = new HighQuery(Long.class);
	
	public void setClassid(HighQuery classid){
		this.classid = classid;
	}
	
	public HighQuery getClassid(){
		return this.classid;
	}
	private HighQuery batchprice = new HighQuery(BigDecimal.class);
	
	public void setBatchprice(HighQuery batchprice){
		this.batchprice = batchprice;
	}
	
	public HighQuery getBatchprice(){
		return this.batchprice;
	}
	/**
	 * Last declared field. Like every field here, it is initialised during construction, before
	 * any setter can run.
	 */
	private HighQuery project = new HighQuery(Long.class);
	
	public void setProject(HighQuery project){
		this.project = project;
	}
	
	public HighQuery getProject(){
		return this.project;
	}
	/**
	 * Builds a new array on every call, so a caller may change the result without affecting later
	 * calls. It holds 53 names: the 50 declared criteria with deliverydtlid moved to the end, plus
	 * eotstatus, processinstanceid and wf_status, which have no field or accessor in this class.
	 */
	@Override
	public String[] getAllProperties() {
		// Each name is the accessor suffix with its first letter lowered, so getTaxes_total_line
		// gives taxes_total_line. Nothing derives this list from the fields, so a new criterion
		// has to be added here by hand.
		return new String[]{
	
										"deliveryid",
							"printno",
							"printline",
							"goodsid",
							"goodsqty",
							"unitprice",
							"total_line",
							"taxrate",
							"taxmoney",
							"notaxmoney",
							"salerid",
							"salesdeptid",
							"costingmoney",
							"dtlmemo",
							"recfinflag",
							"shoulesettlemoney",
							"invdate",
							"invno",
							"totalrecqty",
							"totalrecmoney",
							"correctflag",
							"skcertid",
							"taxflag",
							"invalidflag",
							"invalidmanid",
							"invalidtime",
							"costingprice",
							"oldsasettledtlid",
							"adjstflag",
							"oldmoney",
							"billid",
							"discountcost",
							"invprice",
							"invcode",
							"impdtlid",
							"eotstatus",
							"processinstanceid",
							"wf_status",
							"baseprice",
							"taxesunitprice",
							"base_total_line",
							"taxes_total_line",
							"highpriceflag",
							"sadtl_unitprice",
							"customdiscount",
							"invstatus",
							"invdelqty",
							"saledate",
							"agentid",
							"classid",
							"batchprice",
							"project",
		    "deliverydtlid"};
	}

	/**
	 * Returns null rather than text, so callers that print or compare the description must handle
	 * null.
	 */
	@Override
	public String getDescription() {
		return null;
	}

}
