/*
 * Holds one search condition per searchable column of FrSabackRecord, each as a HighQuery created
 * with the Java type of the value it filters, so a query form can read and set conditions through
 * ordinary bean accessors. Every field starts with its own HighQuery instance, so a getter never
 * returns null unless a setter was given null. The class carries no persistence annotations; it
 * extends EOTEntity to share the platform's property-list and description hooks. It covers seqid
 * and the 24 columns from lotid to insertdate, but not fetchid, agentid, agentname, otherreason or
 * the two level statuses.
 */
package com.meldavan.scm.sa.order.frSabackRecord.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class FrSabackRecordQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Built with Long.class, the same type as FrSabackRecord.seqid; keep the two in step if the
	 * entity field's type changes.
	 */
	private HighQuery seqid = new HighQuery(Long.class);
	/**
	 * Replacing a condition drops the pre-built instance, and passing null leaves the getter
	 * returning null.
	 */
	public void setSeqid(HighQuery seqid){
		this.seqid = seqid;
	}
	public HighQuery getSeqid(){
		return this.seqid;
	}
	private HighQuery lotid = new HighQuery(Long.class);
	public void setLotid(HighQuery lotid){
		this.lotid = lotid;
	}
	public HighQuery getLotid(){
		return this.lotid;
	}
	private HighQuery entryid = new HighQuery(Long.class);
	public void setEntryid(HighQuery entryid){
		this.entryid = entryid;
	}
	public HighQuery getEntryid(){
		return this.entryid;
	}
	/**
	 * Text columns take String conditions. The pattern of a pre-built field with a plain getter
	 * and setter repeats unchanged for every column below.
	 */
	private HighQuery swname = new HighQuery(String.class);
	public void setSwname(HighQuery swname){
		this.swname = swname;
	}
	public HighQuery getSwname(){
		return this.swname;
	}
	private HighQuery appstatus = new HighQuery(Long.class);
	public void setAppstatus(HighQuery appstatus){
		this.appstatus = appstatus;
	}
	public HighQuery getAppstatus(){
		return this.appstatus;
	}
	private HighQuery fr_photo = new HighQuery(String.class);
	public void setFr_photo(HighQuery fr_photo){
		this.fr_photo = fr_photo;
	}
	public HighQuery getFr_photo(){
		return this.fr_photo;
	}
	private HighQuery xfflag = new HighQuery(Long.class);
	public void setXfflag(HighQuery xfflag){
		this.xfflag = xfflag;
	}
	public HighQuery getXfflag(){
		return this.xfflag;
	}
	private HighQuery zxreason = new HighQuery(String.class);
	public void setZxreason(HighQuery zxreason){
		this.zxreason = zxreason;
	}
	public HighQuery getZxreason(){
		return this.zxreason;
	}
	private HighQuery printflag = new HighQuery(Long.class);
	public void setPrintflag(HighQuery printflag){
		this.printflag = printflag;
	}
	public HighQuery getPrintflag(){
		return this.printflag;
	}
	/**
	 * Date conditions use java.util.Date, the same class the entity maps PRINTDATE, INVALIDDATE
	 * and INSERTDATE to.
	 */
	private HighQuery printdate = new HighQuery(Date.class);
	public void setPrintdate(HighQuery printdate){
		this.printdate = printdate;
	}
	public HighQuery getPrintdate(){
		return this.printdate;
	}
	private HighQuery customid = new HighQuery(Long.class);
	public void setCustomid(HighQuery customid){
		this.customid = customid;
	}
	public HighQuery getCustomid(){
		return this.customid;
	}
	private HighQuery goodsid = new HighQuery(Long.class);
	public void setGoodsid(HighQuery goodsid){
		this.goodsid = goodsid;
	}
	public HighQuery getGoodsid(){
		return this.goodsid;
	}
	private HighQuery fine_username = new HighQuery(Long.class);
	public void setFine_username(HighQuery fine_username){
		this.fine_username = fine_username;
	}
	public HighQuery getFine_username(){
		return this.fine_username;
	}
	private HighQuery invnoempname = new HighQuery(String.class);
	public void setInvnoempname(HighQuery invnoempname){
		this.invnoempname = invnoempname;
	}
	public HighQuery getInvnoempname(){
		return this.invnoempname;
	}
	private HighQuery ddlname = new HighQuery(String.class);
	public void setDdlname(HighQuery ddlname){
		this.ddlname = ddlname;
	}
	public HighQuery getDdlname(){
		return this.ddlname;
	}
	private HighQuery invaliddate = new HighQuery(Date.class);
	public void setInvaliddate(HighQuery invaliddate){
		this.invaliddate = invaliddate;
	}
	public HighQuery getInvaliddate(){
		return this.invaliddate;
	}
	private HighQuery goodsunit = new HighQuery(String.class);
	public void setGoodsunit(HighQuery goodsunit){
		this.goodsunit = goodsunit;
	}
	public HighQuery getGoodsunit(){
		return this.goodsunit;
	}
	private HighQuery fac_factoryname = new HighQuery(String.class);
	public void setFac_factoryname(HighQuery fac_factoryname){
		this.fac_factoryname = fac_factoryname;
	}
	public HighQuery getFac_factoryname(){
		return this.fac_factoryname;
	}
	private HighQuery goodstype = new HighQuery(String.class);
	public void setGoodstype(HighQuery goodstype){
		this.goodstype = goodstype;
	}
	public HighQuery getGoodstype(){
		return this.goodstype;
	}
	private HighQuery goodsname = new HighQuery(String.class);
	public void setGoodsname(HighQuery goodsname){
		this.goodsname = goodsname;
	}
	public HighQuery getGoodsname(){
		return this.goodsname;
	}
	private HighQuery customname = new HighQuery(String.class);
	public void setCustomname(HighQuery customname){
		this.customname = customname;
	}
	public HighQuery getCustomname(){
		return this.customname;
	}
	private HighQuery goodsqty = new HighQuery(Long.class);
	public void setGoodsqty(HighQuery goodsqty){
		this.goodsqty = goodsqty;
	}
	public HighQuery getGoodsqty(){
		return this.goodsqty;
	}
	/**
	 * Unit price is filtered as BigDecimal, matching the entity field's exact decimal type.
	 */
	private HighQuery unitprice = new HighQuery(BigDecimal.class);
	public void setUnitprice(HighQuery unitprice){
		this.unitprice = unitprice;
	}
	public HighQuery getUnitprice(){
		return this.unitprice;
	}
	private HighQuery lotno = new HighQuery(String.class);
	public void setLotno(HighQuery lotno){
		this.lotno = lotno;
	}
	public HighQuery getLotno(){
		return this.lotno;
	}
	private HighQuery insertdate = new HighQuery(Date.class);
	public void setInsertdate(HighQuery insertdate){
		this.insertdate = insertdate;
	}
	public HighQuery getInsertdate(){
		return this.insertdate;
	}
	
	/**
	 * All criteria objects compare as equal, so sorting a list of them with a stable sort keeps
	 * its original order.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * Same names and order as the first 25 entries of FrSabackRecord.getAllProperties, ending at
	 * seqid. The trailing comma after seqid is legal Java and adds no element, so the array length
	 * is 25. Each name matches a HighQuery field here, so a new searchable column needs both a
	 * field and an entry.
	 */
	public String[] getAllProperties(){
		return new String[]{	
					"lotid",
					"entryid",
					"swname",
					"appstatus",
					"fr_photo",
					"xfflag",
					"zxreason",
					"printflag",
					"printdate",
					"customid",
					"goodsid",
					"fine_username",
					"invnoempname",
					"ddlname",
					"invaliddate",
					"goodsunit",
					"fac_factoryname",
					"goodstype",
					"goodsname",
					"customname",
					"goodsqty",
					"unitprice",
					"lotno",
					"insertdate",
					"seqid",
	};
  	}
	
	/**
	 * No description text is supplied; null is returned in every case.
	 */
	public String getDescription(){
		return null;
	}

}
