/*
 * Holds one typed search criterion per column of a price-alteration header, for the query form of
 * that document to fill in and pass on. Every criterion is a HighQuery created up front with the
 * Java class of its values: Long for ids, flags and counts, Date for dates, BigDecimal for amounts
 * and rates, and String for text. A new object therefore already carries a full set of empty
 * criteria. Setters swap in a whole HighQuery rather than edit the one held. getAllProperties
 * names the properties the framework walks, and compareTo and getDescription answer the rest of
 * the EOTEntity contract with fixed values.
 */
package com.meldavan.scm.su.order.suPriceAlter.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class SuPriceAlterQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Criterion on docid, built for Long values; it is declared first but sits last in
	 * getAllProperties, so code that walks that array reaches it after every other column.
	 */
	private HighQuery docid = new HighQuery( Long.class );
	
	/**
	 * Setters store whatever HighQuery they are given, including null, and the getter hands back
	 * that same reference, so a caller that passes null later gets null instead of an empty
	 * criterion.
	 */
	public void setDocid(HighQuery docid) {
		this.docid = docid;
	}
	public HighQuery getDocid() {
		return docid;
	}
	/**
	 * Date-typed criterion; within this class the argument given to HighQuery is the only place a
	 * criterion's value type is fixed, so changing a column's type means changing that argument.
	 */
	private HighQuery credate = new HighQuery( Date.class );
	
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getCredate() {
		return credate;
	}
	private HighQuery supplyid = new HighQuery( Long.class );
	
	public void setSupplyid(HighQuery supplyid) {
		this.supplyid = supplyid;
	}
	public HighQuery getSupplyid() {
		return supplyid;
	}
	private HighQuery supplyname = new HighQuery( String.class );
	
	public void setSupplyname(HighQuery supplyname) {
		this.supplyname = supplyname;
	}
	public HighQuery getSupplyname() {
		return supplyname;
	}
	/**
	 * Amount criteria such as totalcost and total use BigDecimal, which keeps decimal values exact
	 * rather than rounding them through binary floating point.
	 */
	private HighQuery totalcost = new HighQuery( BigDecimal.class );
	
	public void setTotalcost(HighQuery totalcost) {
		this.totalcost = totalcost;
	}
	public HighQuery getTotalcost() {
		return totalcost;
	}
	private HighQuery total = new HighQuery( BigDecimal.class );
	
	public void setTotal(HighQuery total) {
		this.total = total;
	}
	public HighQuery getTotal() {
		return total;
	}
	/**
	 * dtl_lines keeps its underscore, and its accessors follow it as getDtl_lines and
	 * setDtl_lines, matching the dtl_lines entry in getAllProperties; a lookup of the property by
	 * name depends on that exact spelling.
	 */
	private HighQuery dtl_lines = new HighQuery( Long.class );
	
	public void setDtl_lines(HighQuery dtl_lines) {
		this.dtl_lines = dtl_lines;
	}
	public HighQuery getDtl_lines() {
		return dtl_lines;
	}
	private HighQuery inputmanid = new HighQuery( Long.class );
	
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	private HighQuery arrivedate = new HighQuery( Date.class );
	
	public void setArrivedate(HighQuery arrivedate) {
		this.arrivedate = arrivedate;
	}
	public HighQuery getArrivedate() {
		return arrivedate;
	}
	private HighQuery deliverdate = new HighQuery( Date.class );
	
	public void setDeliverdate(HighQuery deliverdate) {
		this.deliverdate = deliverdate;
	}
	public HighQuery getDeliverdate() {
		return deliverdate;
	}
	private HighQuery transdocno = new HighQuery( String.class );
	
	public void setTransdocno(HighQuery transdocno) {
		this.transdocno = transdocno;
	}
	public HighQuery getTransdocno() {
		return transdocno;
	}
	private HighQuery memo = new HighQuery( String.class );
	
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getMemo() {
		return memo;
	}
	private HighQuery sutypeid = new HighQuery( Long.class );
	
	public void setSutypeid(HighQuery sutypeid) {
		this.sutypeid = sutypeid;
	}
	public HighQuery getSutypeid() {
		return sutypeid;
	}
	private HighQuery initflag = new HighQuery( Long.class );
	
	public void setInitflag(HighQuery initflag) {
		this.initflag = initflag;
	}
	public HighQuery getInitflag() {
		return initflag;
	}
	private HighQuery entryid = new HighQuery( Long.class );
	
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	public HighQuery getEntryid() {
		return entryid;
	}
	private HighQuery tranmethod = new HighQuery( Long.class );
	
	public void setTranmethod(HighQuery tranmethod) {
		this.tranmethod = tranmethod;
	}
	public HighQuery getTranmethod() {
		return tranmethod;
	}
	private HighQuery midposid = new HighQuery( Long.class );
	
	public void setMidposid(HighQuery midposid) {
		this.midposid = midposid;
	}
	public HighQuery getMidposid() {
		return midposid;
	}
	private HighQuery targetposid = new HighQuery( Long.class );
	
	public void setTargetposid(HighQuery targetposid) {
		this.targetposid = targetposid;
	}
	public HighQuery getTargetposid() {
		return targetposid;
	}
	private HighQuery urgenflag = new HighQuery( Long.class );
	
	public void setUrgenflag(HighQuery urgenflag) {
		this.urgenflag = urgenflag;
	}
	public HighQuery getUrgenflag() {
		return urgenflag;
	}
	private HighQuery tranpriority = new HighQuery( Long.class );
	
	public void setTranpriority(HighQuery tranpriority) {
		this.tranpriority = tranpriority;
	}
	public HighQuery getTranpriority() {
		return tranpriority;
	}
	private HighQuery targetdate = new HighQuery( Date.class );
	
	public void setTargetdate(HighQuery targetdate) {
		this.targetdate = targetdate;
	}
	public HighQuery getTargetdate() {
		return targetdate;
	}
	private HighQuery delivermethod = new HighQuery( Long.class );
	
	public void setDelivermethod(HighQuery delivermethod) {
		this.delivermethod = delivermethod;
	}
	public HighQuery getDelivermethod() {
		return delivermethod;
	}
	private HighQuery fmid = new HighQuery( Long.class );
	
	public void setFmid(HighQuery fmid) {
		this.fmid = fmid;
	}
	public HighQuery getFmid() {
		return fmid;
	}
	/**
	 * exchange is the only BigDecimal criterion besides the two amounts, so it takes fractional
	 * values such as 6.85 rather than whole numbers.
	 */
	private HighQuery exchange = new HighQuery( BigDecimal.class );
	
	public void setExchange(HighQuery exchange) {
		this.exchange = exchange;
	}
	public HighQuery getExchange() {
		return exchange;
	}
	private HighQuery printcount = new HighQuery( Long.class );
	
	public void setPrintcount(HighQuery printcount) {
		this.printcount = printcount;
	}
	public HighQuery getPrintcount() {
		return printcount;
	}
	private HighQuery printmanid = new HighQuery( Long.class );
	
	public void setPrintmanid(HighQuery printmanid) {
		this.printmanid = printmanid;
	}
	public HighQuery getPrintmanid() {
		return printmanid;
	}
	private HighQuery printdate = new HighQuery( Date.class );
	
	public void setPrintdate(HighQuery printdate) {
		this.printdate = printdate;
	}
	public HighQuery getPrintdate() {
		return printdate;
	}
	private HighQuery confirmmanid = new HighQuery( Long.class );
	
	public void setConfirmmanid(HighQuery confirmmanid) {
		this.confirmmanid = confirmmanid;
	}
	public HighQuery getConfirmmanid() {
		return confirmmanid;
	}
	private HighQuery confirmdate = new HighQuery( Date.class );
	
	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}
	public HighQuery getConfirmdate() {
		return confirmdate;
	}
	private HighQuery usestatus = new HighQuery( Long.class );
	
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}
	private HighQuery placepointid = new HighQuery( Long.class );
	
	public void setPlacepointid(HighQuery placepointid) {
		this.placepointid = placepointid;
	}
	public HighQuery getPlacepointid() {
		return placepointid;
	}
	private HighQuery wfusestatus = new HighQuery( Long.class );
	
	public void setWfusestatus(HighQuery wfusestatus) {
		this.wfusestatus = wfusestatus;
	}
	public HighQuery getWfusestatus() {
		return wfusestatus;
	}
	private HighQuery wfprocess = new HighQuery( Long.class );
	
	public void setWfprocess(HighQuery wfprocess) {
		this.wfprocess = wfprocess;
	}
	public HighQuery getWfprocess() {
		return wfprocess;
	}
	private HighQuery wfmemo = new HighQuery( String.class );
	
	public void setWfmemo(HighQuery wfmemo) {
		this.wfmemo = wfmemo;
	}
	public HighQuery getWfmemo() {
		return wfmemo;
	}
	
	/**
	 * From here on the criteria use a compact layout and a this-qualified return, but each still
	 * behaves like the ones above: a field set up with its value class plus a plain getter and
	 * setter.
	 */
	private HighQuery agentid = new HighQuery(Long.class);
	public void setAgentid( HighQuery agentid ){
		this.agentid = agentid;
	}
	public HighQuery getAgentid(){
		return this.agentid;
	}
	
	private HighQuery adjdate = new HighQuery(Date.class);
	public void setAdjdate( HighQuery adjdate ){
		this.adjdate = adjdate;
	}
	public HighQuery getAdjdate(){
		return this.adjdate;
	}
	
	private HighQuery placesupplyid = new HighQuery(Long.class);
	public void setPlacesupplyid( HighQuery placesupplyid ){
		this.placesupplyid = placesupplyid;
	}
	public HighQuery getPlacesupplyid(){
		return this.placesupplyid;
	}
	
	private HighQuery comefrom = new HighQuery(Long.class);
	public void setComefrom( HighQuery comefrom ){
		this.comefrom = comefrom;
	}
	public HighQuery getComefrom(){
		return this.comefrom;
	}
	
	/**
	 * nowmsflag, gspunconfirmflag and the other flags are Long criteria, so a flag criterion takes
	 * numeric values, not strings or booleans.
	 */
	private HighQuery nowmsflag = new HighQuery(Long.class);
	public void setNowmsflag(HighQuery nowmsflag) {
		this.nowmsflag = nowmsflag;
	}
	public HighQuery getNowmsflag() {
		return nowmsflag;
	}
	
	private HighQuery gspunconfirmflag = new HighQuery(Long.class);
	
	public void setGspunconfirmflag(HighQuery gspunconfirmflag) {
		this.gspunconfirmflag = gspunconfirmflag;
	}
	public HighQuery getGspunconfirmflag() {
		return gspunconfirmflag;
	}
	
	private HighQuery wmsdescr = new HighQuery(String.class);
	public void setWmsdescr(HighQuery wmsdescr) {
		this.wmsdescr = wmsdescr;
	}
	public HighQuery getWmsdescr() {
		return wmsdescr;
	}
	
	private HighQuery wmsdate = new HighQuery(Date.class);
	public void setWmsdate(HighQuery wmsdate) {
		this.wmsdate = wmsdate;
	}
	public HighQuery getWmsdate() {
		return wmsdate;
	}
	
	/**
	 * workmemo is a String criterion like memo and wfmemo, and it is listed in getAllProperties
	 * just before docid.
	 */
	private HighQuery workmemo = new HighQuery( String.class );
	public void setWorkmemo(HighQuery workmemo) {
		this.workmemo = workmemo;
	}	
	public HighQuery getWorkmemo() {
		return workmemo;
	}	

	/**
	 * Always returns 0, so every pair of query objects counts as equal and this method gives no
	 * ordering between them.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Lists, in this order, the property names that generic form and query code can walk; the
	 * order differs from the field order, with docid last.
	 */
	public String[] getAllProperties() {
		// The array also holds eotstatus, processinstanceid and wf_status, which have no HighQuery
		// field in this class. A new criterion field is not picked up by code that walks this list
		// until its name is added here.
		return new String[]{"credate", "supplyid", "supplyname", "totalcost", "total", "dtl_lines", "inputmanid", "arrivedate", "deliverdate", "transdocno", "memo", "sutypeid", "initflag", "entryid", "tranmethod", "midposid", "targetposid", "urgenflag", "tranpriority", "targetdate", "delivermethod", "fmid", "exchange", "printcount", "printmanid", "printdate", "confirmmanid", "confirmdate", "usestatus", "placepointid", "wfusestatus", "wfprocess", "wfmemo", "agentid", "adjdate", "placesupplyid", "comefrom", "nowmsflag", "gspunconfirmflag", "wmsdescr", "wmsdate", "eotstatus", "processinstanceid", "wf_status", "workmemo", "docid"};
	}


	/**
	 * Returns null, so anything that shows a description gets no text for a query object.
	 */
	public String getDescription() {
		return null;
	}

	}
