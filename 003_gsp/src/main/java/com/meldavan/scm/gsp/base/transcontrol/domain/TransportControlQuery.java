/*
 * Holds the search criteria for transport control header records, one HighQuery per searchable
 * column, each created with the value type the criterion compares (Long for ids and flags, Date
 * for dates, BigDecimal for totals, String for memo). Every field starts as a fresh HighQuery, so
 * a getter returns a usable criterion unless a setter replaced it with null. Setters swap the
 * whole criterion object rather than editing its value. getAllProperties supplies the property
 * names, while compareTo and getDescription return fixed values.
 */
package com.meldavan.scm.gsp.base.transcontrol.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

 /**
  * Extends EOTEntity only to be carried through the entity-based query screens; none of its fields
  * are header data themselves.
  */
 public  class TransportControlQuery extends EOTEntity {

    private static final long serialVersionUID = 1L;

   	/**
   	 * Typed Long, so the criterion matches the header's Long road id; the same pattern repeats for
   	 * every id and flag field below.
   	 */
   	private HighQuery roadid=new HighQuery(Long.class);
	public void setRoadid(HighQuery roadid) {
		this.roadid=roadid;
	}
	public HighQuery getRoadid() {
		return this.roadid;
	}
   	private HighQuery driverid=new HighQuery(Long.class);
	public void setDriverid(HighQuery driverid) {
		this.driverid=driverid;
	}
	public HighQuery getDriverid() {
		return this.driverid;
	}
   	/**
   	 * Typed Date, so the criterion can carry date values or a date range, as confirmdate and
   	 * printdate do.
   	 */
   	private HighQuery delidate=new HighQuery(Date.class);
	public void setDelidate(HighQuery delidate) {
		this.delidate=delidate;
	}
	public HighQuery getDelidate() {
		return this.delidate;
	}
   	private HighQuery usestatus=new HighQuery(Long.class);
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus=usestatus;
	}
	public HighQuery getUsestatus() {
		return this.usestatus;
	}
   	private HighQuery delimanid=new HighQuery(Long.class);
	public void setDelimanid(HighQuery delimanid) {
		this.delimanid=delimanid;
	}
	public HighQuery getDelimanid() {
		return this.delimanid;
	}
   	/**
   	 * BigDecimal keeps decimal totals exact; sumcost below uses the same type.
   	 */
   	private HighQuery sumquantity=new HighQuery(BigDecimal.class);
	public void setSumquantity(HighQuery sumquantity) {
		this.sumquantity=sumquantity;
	}
	public HighQuery getSumquantity() {
		return this.sumquantity;
	}
   	private HighQuery sumcost=new HighQuery(BigDecimal.class);
	public void setSumcost(HighQuery sumcost) {
		this.sumcost=sumcost;
	}
	public HighQuery getSumcost() {
		return this.sumcost;
	}
   	private HighQuery dtlcount=new HighQuery(Long.class);
	public void setDtlcount(HighQuery dtlcount) {
		this.dtlcount=dtlcount;
	}
	public HighQuery getDtlcount() {
		return this.dtlcount;
	}
   	private HighQuery inputmanid=new HighQuery(Long.class);
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid=inputmanid;
	}
	public HighQuery getInputmanid() {
		return this.inputmanid;
	}
   	private HighQuery credate=new HighQuery(Date.class);
	public void setCredate(HighQuery credate) {
		this.credate=credate;
	}
	public HighQuery getCredate() {
		return this.credate;
	}
   	private HighQuery confirmmanid=new HighQuery(Long.class);
	public void setConfirmmanid(HighQuery confirmmanid) {
		this.confirmmanid=confirmmanid;
	}
	public HighQuery getConfirmmanid() {
		return this.confirmmanid;
	}
   	private HighQuery confirmdate=new HighQuery(Date.class);
	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate=confirmdate;
	}
	public HighQuery getConfirmdate() {
		return this.confirmdate;
	}
   	/**
   	 * The only String-typed criterion, used for free-text memo matching.
   	 */
   	private HighQuery memo=new HighQuery(String.class);
	public void setMemo(HighQuery memo) {
		this.memo=memo;
	}
	public HighQuery getMemo() {
		return this.memo;
	}
   	private HighQuery printflag=new HighQuery(Long.class);
	public void setPrintflag(HighQuery printflag) {
		this.printflag=printflag;
	}
	public HighQuery getPrintflag() {
		return this.printflag;
	}
   	private HighQuery printmanid=new HighQuery(Long.class);
	public void setPrintmanid(HighQuery printmanid) {
		this.printmanid=printmanid;
	}
	public HighQuery getPrintmanid() {
		return this.printmanid;
	}
   	private HighQuery printdate=new HighQuery(Date.class);
	public void setPrintdate(HighQuery printdate) {
		this.printdate=printdate;
	}
	public HighQuery getPrintdate() {
		return this.printdate;
	}
   	private HighQuery gspunconfirmflag=new HighQuery(Long.class);
	public void setGspunconfirmflag(HighQuery gspunconfirmflag) {
		this.gspunconfirmflag=gspunconfirmflag;
	}
	public HighQuery getGspunconfirmflag() {
		return this.gspunconfirmflag;
	}
   	private HighQuery delivermethod=new HighQuery(Long.class);
	public void setDelivermethod(HighQuery delivermethod) {
		this.delivermethod=delivermethod;
	}
	public HighQuery getDelivermethod() {
		return this.delivermethod;
	}
   	private HighQuery coldstorageflag=new HighQuery(Long.class);
	public void setColdstorageflag(HighQuery coldstorageflag) {
		this.coldstorageflag=coldstorageflag;
	}
	public HighQuery getColdstorageflag() {
		return this.coldstorageflag;
	}
   	private HighQuery vehicleid=new HighQuery(Long.class);
	public void setVehicleid(HighQuery vehicleid) {
		this.vehicleid=vehicleid;
	}
	public HighQuery getVehicleid() {
		return this.vehicleid;
	}


 /**
  * Always returns 0, so any ordering by compareTo treats every query object as equal and leaves
  * their relative order unchanged.
  */
 public int compareTo(Object o) {

    return 0;
  }

 /**
  * The order here differs from the field order: roadid comes last and vehicleid second to last.
  * The list also includes eotstatus, processinstanceid and wf_status, none of which is declared in
  * this class.
  */
 public String[] getAllProperties() {
		return new String[] { "driverid" , "delidate" , "usestatus" , "delimanid" , "sumquantity" , "sumcost" , "dtlcount" , "inputmanid" , "credate" , "confirmmanid" , "confirmdate" , "memo" , "printflag" , "printmanid" , "printdate" , "gspunconfirmflag" , "delivermethod" , "coldstorageflag" , "eotstatus" , "processinstanceid" , "wf_status" , "vehicleid" , "roadid" };
	}
 /**
  * Always returns null, so callers get no description text from this object.
  */
 public String getDescription() {

    return null;
  }


}
