/*
 * Holds one HighQuery condition per filterable ProOutdoc property, each built with that column's
 * Java type: Long for ids, flags and the long temp columns, Date for dates, String for text, and
 * BigDecimal for total. Every field starts non-null, so each getter returns a condition object
 * until a setter replaces it, possibly with null. getAllProperties lists the same names, plus
 * inherited workflow names, for code that works with these conditions by name.
 */
package com.meldavan.scm.product.proget.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class ProOutdocQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;
	/**
	 * Typed as Long to match ProOutdoc.getid. The class passed in is the only setting each
	 * condition is given in this class.
	 */
	private HighQuery getid = new HighQuery(java.lang.Long.class);
	public void setGetid(HighQuery getid){
		this.getid = getid;
	}
	public HighQuery getGetid(){
		return this.getid;
	}
	private HighQuery stsetid = new HighQuery(java.lang.Long.class);
	public void setStsetid(HighQuery stsetid){
		this.stsetid = stsetid;
	}
	public HighQuery getStsetid(){
		return this.stsetid;
	}
	private HighQuery entryid = new HighQuery(java.lang.Long.class);
	public void setEntryid(HighQuery entryid){
		this.entryid = entryid;
	}
	public HighQuery getEntryid(){
		return this.entryid;
	}
	/**
	 * temp13 to temp15 are dates, temp9 to temp12 are strings and temp4 to temp8 are longs, the
	 * same split as the entity columns. Changing a column type in ProOutdoc needs the matching
	 * class here as well.
	 */
	private HighQuery temp15 = new HighQuery(java.util.Date.class);
	public void setTemp15(HighQuery temp15){
		this.temp15 = temp15;
	}
	public HighQuery getTemp15(){
		return this.temp15;
	}
	private HighQuery temp14 = new HighQuery(java.util.Date.class);
	public void setTemp14(HighQuery temp14){
		this.temp14 = temp14;
	}
	public HighQuery getTemp14(){
		return this.temp14;
	}
	private HighQuery temp13 = new HighQuery(java.util.Date.class);
	public void setTemp13(HighQuery temp13){
		this.temp13 = temp13;
	}
	public HighQuery getTemp13(){
		return this.temp13;
	}
	private HighQuery temp12 = new HighQuery(java.lang.String.class);
	public void setTemp12(HighQuery temp12){
		this.temp12 = temp12;
	}
	public HighQuery getTemp12(){
		return this.temp12;
	}
	private HighQuery temp11 = new HighQuery(java.lang.String.class);
	public void setTemp11(HighQuery temp11){
		this.temp11 = temp11;
	}
	public HighQuery getTemp11(){
		return this.temp11;
	}
	private HighQuery temp10 = new HighQuery(java.lang.String.class);
	public void setTemp10(HighQuery temp10){
		this.temp10 = temp10;
	}
	public HighQuery getTemp10(){
		return this.temp10;
	}
	private HighQuery temp9 = new HighQuery(java.lang.String.class);
	public void setTemp9(HighQuery temp9){
		this.temp9 = temp9;
	}
	public HighQuery getTemp9(){
		return this.temp9;
	}
	private HighQuery temp8 = new HighQuery(java.lang.Long.class);
	public void setTemp8(HighQuery temp8){
		this.temp8 = temp8;
	}
	public HighQuery getTemp8(){
		return this.temp8;
	}
	private HighQuery temp7 = new HighQuery(java.lang.Long.class);
	public void setTemp7(HighQuery temp7){
		this.temp7 = temp7;
	}
	public HighQuery getTemp7(){
		return this.temp7;
	}
	private HighQuery temp6 = new HighQuery(java.lang.Long.class);
	public void setTemp6(HighQuery temp6){
		this.temp6 = temp6;
	}
	public HighQuery getTemp6(){
		return this.temp6;
	}
	private HighQuery temp5 = new HighQuery(java.lang.Long.class);
	public void setTemp5(HighQuery temp5){
		this.temp5 = temp5;
	}
	public HighQuery getTemp5(){
		return this.temp5;
	}
	private HighQuery temp4 = new HighQuery(java.lang.Long.class);
	public void setTemp4(HighQuery temp4){
		this.temp4 = temp4;
	}
	public HighQuery getTemp4(){
		return this.temp4;
	}
	/**
	 * temp2 has no column in ProOutdoc. In the other direction, the entity's totalcost and
	 * modifyflag have no condition here.
	 */
	private HighQuery temp2 = new HighQuery(java.lang.Long.class);
	public void setTemp2(HighQuery temp2){
		this.temp2 = temp2;
	}
	public HighQuery getTemp2(){
		return this.temp2;
	}
	/**
	 * Typed to match the entity's BigDecimal TOTAL column.
	 */
	private HighQuery total = new HighQuery(java.math.BigDecimal.class);
	public void setTotal(HighQuery total){
		this.total = total;
	}
	public HighQuery getTotal(){
		return this.total;
	}
	private HighQuery putid = new HighQuery(java.lang.String.class);
	public void setPutid(HighQuery putid){
		this.putid = putid;
	}
	public HighQuery getPutid(){
		return this.putid;
	}
	private HighQuery printflag = new HighQuery(java.lang.Long.class);
	public void setPrintflag(HighQuery printflag){
		this.printflag = printflag;
	}
	public HighQuery getPrintflag(){
		return this.printflag;
	}
	private HighQuery modmanid = new HighQuery(java.lang.Long.class);
	public void setModmanid(HighQuery modmanid){
		this.modmanid = modmanid;
	}
	public HighQuery getModmanid(){
		return this.modmanid;
	}
	private HighQuery modifydate = new HighQuery(java.util.Date.class);
	public void setModifydate(HighQuery modifydate){
		this.modifydate = modifydate;
	}
	public HighQuery getModifydate(){
		return this.modifydate;
	}
	private HighQuery usestatus = new HighQuery(java.lang.Long.class);
	public void setUsestatus(HighQuery usestatus){
		this.usestatus = usestatus;
	}
	public HighQuery getUsestatus(){
		return this.usestatus;
	}
	private HighQuery confirmdate = new HighQuery(java.util.Date.class);
	public void setConfirmdate(HighQuery confirmdate){
		this.confirmdate = confirmdate;
	}
	public HighQuery getConfirmdate(){
		return this.confirmdate;
	}
	private HighQuery confirmmanid = new HighQuery(java.lang.Long.class);
	public void setConfirmmanid(HighQuery confirmmanid){
		this.confirmmanid = confirmmanid;
	}
	public HighQuery getConfirmmanid(){
		return this.confirmmanid;
	}
	private HighQuery inputmanid = new HighQuery(java.lang.Long.class);
	public void setInputmanid(HighQuery inputmanid){
		this.inputmanid = inputmanid;
	}
	public HighQuery getInputmanid(){
		return this.inputmanid;
	}
	private HighQuery getstatus = new HighQuery(java.lang.Long.class);
	public void setGetstatus(HighQuery getstatus){
		this.getstatus = getstatus;
	}
	public HighQuery getGetstatus(){
		return this.getstatus;
	}
	private HighQuery getdate = new HighQuery(java.util.Date.class);
	public void setGetdate(HighQuery getdate){
		this.getdate = getdate;
	}
	public HighQuery getGetdate(){
		return this.getdate;
	}
	/**
	 * getmanid, inputmanid, confirmmanid and modmanid filter on the raw employee id columns. There
	 * are no conditions on the related Employee objects or on their names.
	 */
	private HighQuery getmanid = new HighQuery(java.lang.Long.class);
	public void setGetmanid(HighQuery getmanid){
		this.getmanid = getmanid;
	}
	public HighQuery getGetmanid(){
		return this.getmanid;
	}
	private HighQuery proshopid = new HighQuery(java.lang.Long.class);
	public void setProshopid(HighQuery proshopid){
		this.proshopid = proshopid;
	}
	public HighQuery getProshopid(){
		return this.proshopid;
	}
	private HighQuery goodstypeid = new HighQuery(java.lang.Long.class);
	public void setGoodstypeid(HighQuery goodstypeid){
		this.goodstypeid = goodstypeid;
	}
	public HighQuery getGoodstypeid(){
		return this.goodstypeid;
	}
	private HighQuery outtypeid = new HighQuery(java.lang.Long.class);
	public void setOuttypeid(HighQuery outtypeid){
		this.outtypeid = outtypeid;
	}
	public HighQuery getOuttypeid(){
		return this.outtypeid;
	}
	private HighQuery credate = new HighQuery(java.util.Date.class);
	public void setCredate(HighQuery credate){
		this.credate = credate;
	}
	public HighQuery getCredate(){
		return this.credate;
	}


	public int compareTo(Object obj){
		return 0;
	}
	
	public String getDescription(){
	 	return null;
	} 

	/**
	 * Names follow the field order of this class, with stsetid first and getid moved to the end.
	 * The list adds eotstatus, processinstanceid and wf_status, which have no condition field
	 * here. temp2 appears here but not in ProOutdoc.getAllProperties, while totalcost, modifyflag
	 * and the dotted paths appear only there, so the two lists do not match one to one.
	 */
	@Override
	public String[] getAllProperties(){
		return new String[] { 
			"stsetid","entryid","temp15","temp14","temp13","temp12","temp11","temp10","temp9","temp8","temp7","temp6","temp5","temp4","temp2","total","eotstatus","processinstanceid","wf_status","putid","printflag","modmanid","modifydate","usestatus","confirmdate","confirmmanid","inputmanid","getstatus","getdate","getmanid","proshopid","goodstypeid","outtypeid","credate",
			"getid"
		};
	}
 
}
