/*
 * Holds one filter criterion per supply-order field for building searches over those orders; each
 * criterion is a HighQuery tagged with the Java type its values take. A criterion created with a
 * second, dotted string such as "placeMan.employeeId" carries a path that goes through an
 * associated object instead of naming a field of the order itself. Callers either read a criterion
 * through its getter and fill it in place, or swap in a new one through its setter.
 * getAllProperties then names the nine criteria offered as the standard set.
 */
package com.meldavan.scm.retail.base.manualsupply.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class ManualsupplyQuery extends EOTEntity{
 private static final long serialVersionUID = 1L;
  
 	/**
 	 * Criteria built with only a type carry no path, so the field name alone identifies the
 	 * property; reqsupplyid and the flag fields below work the same way.
 	 */
 	private HighQuery placesupplyid=new HighQuery(Long.class);
 	private HighQuery placecenterid=new HighQuery(Long.class,"distributCenter.placecenterid");
 	private HighQuery placepointid=new HighQuery(Long.class,"placepointdtl.placepointid");
 	private HighQuery counterid=new HighQuery(Long.class,"retCounter.counterid");
 	private HighQuery reqsupplyid=new HighQuery(Long.class);
 	private HighQuery placemethod=new HighQuery(Long.class);
 	private HighQuery usestatus=new HighQuery(Long.class);
 	/**
 	 * Three person criteria, placemanid, printmanid and supplyerid, each resolve to employeeId on
 	 * a different associated object, so each can filter on its own employee independently of the
 	 * others.
 	 */
 	private HighQuery placemanid=new HighQuery(Long.class,"placeMan.employeeId");
 	/**
 	 * placedate and printdate are the only Date-typed criteria, and total and docdiscount the only
 	 * BigDecimal ones; every other criterion except memo expects Long values.
 	 */
 	private HighQuery placedate=new HighQuery(Date.class);
 	private HighQuery urgentflag=new HighQuery(Long.class);
 	private HighQuery dtl_lines=new HighQuery(Long.class);
 	private HighQuery total=new HighQuery(BigDecimal.class);
 	private HighQuery printflag=new HighQuery(Long.class);
 	private HighQuery printmanid=new HighQuery(Long.class,"printMan.employeeId");
 	private HighQuery printdate=new HighQuery(Date.class);
 	private HighQuery genbillflag=new HighQuery(Long.class);
 	private HighQuery supplyerid=new HighQuery(Long.class,"supplyerMan.employeeId");
 	private HighQuery memo=new HighQuery(String.class);
 	private HighQuery agentid=new HighQuery(Long.class);
 	private HighQuery genpostflag=new HighQuery(Long.class);
 	private HighQuery docdiscount=new HighQuery(BigDecimal.class);
 	private HighQuery delivermethod=new HighQuery(Long.class);

 	

    
    /**
     * Getters hand back the stored criterion object itself, so setting values on it changes this
     * query without any setter call.
     */
    public HighQuery getPlacesupplyid() {
 		return placesupplyid;
 	} 
	
 	/**
 	 * Setters store the given object as is with no null check, so passing null makes the matching
 	 * getter return null afterwards.
 	 */
 	public void setPlacesupplyid(HighQuery placesupplyid) {
 	
 		this.placesupplyid = placesupplyid;
 	} 
    public HighQuery getPlacecenterid() {
 		return placecenterid;
 	} 
	
 	public void setPlacecenterid(HighQuery placecenterid) {
 	
 		this.placecenterid = placecenterid;
 	} 
    public HighQuery getPlacepointid() {
 		return placepointid;
 	} 
	
 	public void setPlacepointid(HighQuery placepointid) {
 	
 		this.placepointid = placepointid;
 	} 
    public HighQuery getCounterid() {
 		return counterid;
 	} 
	
 	public void setCounterid(HighQuery counterid) {
 	
 		this.counterid = counterid;
 	} 
    public HighQuery getReqsupplyid() {
 		return reqsupplyid;
 	} 
	
 	public void setReqsupplyid(HighQuery reqsupplyid) {
 	
 		this.reqsupplyid = reqsupplyid;
 	} 
    public HighQuery getPlacemethod() {
 		return placemethod;
 	} 
	
 	public void setPlacemethod(HighQuery placemethod) {
 	
 		this.placemethod = placemethod;
 	} 
    public HighQuery getUsestatus() {
 		return usestatus;
 	} 
	
 	public void setUsestatus(HighQuery usestatus) {
 	
 		this.usestatus = usestatus;
 	} 
    public HighQuery getPlacemanid() {
 		return placemanid;
 	} 
	
 	public void setPlacemanid(HighQuery placemanid) {
 	
 		this.placemanid = placemanid;
 	} 
    public HighQuery getPlacedate() {
 		return placedate;
 	} 
	
 	public void setPlacedate(HighQuery placedate) {
 	
 		this.placedate = placedate;
 	} 
    public HighQuery getUrgentflag() {
 		return urgentflag;
 	} 
	
 	public void setUrgentflag(HighQuery urgentflag) {
 	
 		this.urgentflag = urgentflag;
 	} 
    public HighQuery getDtl_lines() {
 		return dtl_lines;
 	} 
	
 	public void setDtl_lines(HighQuery dtl_lines) {
 	
 		this.dtl_lines = dtl_lines;
 	} 
    public HighQuery getTotal() {
 		return total;
 	} 
	
 	public void setTotal(HighQuery total) {
 	
 		this.total = total;
 	} 
    public HighQuery getPrintflag() {
 		return printflag;
 	} 
	
 	public void setPrintflag(HighQuery printflag) {
 	
 		this.printflag = printflag;
 	} 
    public HighQuery getPrintmanid() {
 		return printmanid;
 	} 
	
 	public void setPrintmanid(HighQuery printmanid) {
 	
 		this.printmanid = printmanid;
 	} 
    public HighQuery getPrintdate() {
 		return printdate;
 	} 
	
 	public void setPrintdate(HighQuery printdate) {
 	
 		this.printdate = printdate;
 	} 
    public HighQuery getGenbillflag() {
 		return genbillflag;
 	} 
	
 	public void setGenbillflag(HighQuery genbillflag) {
 	
 		this.genbillflag = genbillflag;
 	} 
    public HighQuery getSupplyerid() {
 		return supplyerid;
 	} 
	
 	public void setSupplyerid(HighQuery supplyerid) {
 	
 		this.supplyerid = supplyerid;
 	} 
    public HighQuery getMemo() {
 		return memo;
 	} 
	
 	public void setMemo(HighQuery memo) {
 	
 		this.memo = memo;
 	} 
    public HighQuery getAgentid() {
 		return agentid;
 	} 
	
 	public void setAgentid(HighQuery agentid) {
 	
 		this.agentid = agentid;
 	} 
    public HighQuery getGenpostflag() {
 		return genpostflag;
 	} 
	
 	public void setGenpostflag(HighQuery genpostflag) {
 	
 		this.genpostflag = genpostflag;
 	} 
    public HighQuery getDocdiscount() {
 		return docdiscount;
 	} 
	
 	public void setDocdiscount(HighQuery docdiscount) {
 	
 		this.docdiscount = docdiscount;
 	} 
    public HighQuery getDelivermethod() {
 		return delivermethod;
 	} 
	
 	public void setDelivermethod(HighQuery delivermethod) {
 	
 		this.delivermethod = delivermethod;
 	} 

	/**
	 * Returns 0 for every argument, so any ordering of these query objects treats all of them as
	 * equal.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Lists nine of the twenty-two criteria, in this order. reqsupplyid, urgentflag, dtl_lines,
	 * total, memo, agentid, the print and person criteria, and the bill and post flags are left
	 * out of this set.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{
	 			"placesupplyid",
	 			"placedate",
	 			"placecenterid",
	 			"placepointid",
	 			"counterid",
	 			"placemethod",
	 			"usestatus",
	 			"docdiscount",
	 			"delivermethod",
				 	};
	}

	/**
	 * Always returns null, so this query supplies no description text.
	 */
	public String getDescription() {
		return null;
	}
 
}
