/*
 * Holds one search criterion per column of a supplier return document, each a HighQuery built with
 * the Java type of the value it filters on: Long for ids, flags and counts, Date for dates,
 * BigDecimal for amounts and String for text. Callers fetch a criterion through its getter and
 * fill it in place, because getters hand back the field's own instance, while setters swap in a
 * whole new criterion. Four criteria also pass a dotted path string beside the type.
 * getAllProperties reports a fixed subset of ten names, and compareTo and getDescription return
 * constant values.
 */
package com.meldavan.scm.su.order.sureturndoc.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class SuReturnDocQuery extends EOTEntity {
	
	/**
	 * Fixed at 1, so adding or removing criteria does not change it, and forms serialized before
	 * such a change still pass the version check.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every field starts with a ready instance of its own type, so a getter returns null only
	 * after a setter has stored null.
	 */
	private HighQuery sudocid=new HighQuery(Long.class);
	private HighQuery processinstanceid=new HighQuery(String.class);
	/**
	 * Date criteria such as credate use java.util.Date, whose values carry a time of day as well
	 * as the calendar day.
	 */
	private HighQuery credate=new HighQuery(Date.class);
	/**
	 * Pairs the type with the dotted path "supplyer.supplyid", which differs from the field name;
	 * inputmanid, confirmmanid and agentid follow the same pattern, so renaming a field does not
	 * rename its path, and the reverse holds too.
	 */
	private HighQuery supplyid=new HighQuery(Long.class,"supplyer.supplyid");
	private HighQuery supplyname=new HighQuery(String.class);
	/**
	 * totalcost, total and exchange take BigDecimal values, which hold exact decimals rather than
	 * binary floating point.
	 */
	private HighQuery totalcost=new HighQuery(BigDecimal.class);
	private HighQuery total=new HighQuery(BigDecimal.class);
	/**
	 * The accessors keep the underscore (getDtl_lines, setDtl_lines), so the bean property name is
	 * dtl_lines exactly as written.
	 */
	private HighQuery dtl_lines=new HighQuery(Long.class);
	private HighQuery inputmanid=new HighQuery(Long.class,"inputMan.employeeId");
	private HighQuery arrivedate=new HighQuery(Date.class);
	private HighQuery deliverdate=new HighQuery(Date.class);
	private HighQuery transdocno=new HighQuery(String.class);
	private HighQuery memo=new HighQuery(String.class);
	private HighQuery sutypeid=new HighQuery(Long.class);
	private HighQuery initflag=new HighQuery(Long.class);
	private HighQuery entryid=new HighQuery(Long.class);
	private HighQuery tranmethod=new HighQuery(Long.class);
	private HighQuery midposid=new HighQuery(Long.class);
	private HighQuery targetposid=new HighQuery(Long.class);
	private HighQuery urgenflag=new HighQuery(Long.class);
	private HighQuery tranpriority=new HighQuery(Long.class);
	private HighQuery targetdate=new HighQuery(Date.class);
	private HighQuery delivermethod=new HighQuery(Long.class);
	private HighQuery fmid=new HighQuery(Long.class);
	private HighQuery exchange=new HighQuery(BigDecimal.class);
	private HighQuery printcount=new HighQuery(Long.class);
	private HighQuery printmanid=new HighQuery(Long.class);
	private HighQuery printdate=new HighQuery(Date.class);
	/**
	 * The path keeps its camel case, confirmMan.employeeId, while every field name here is lower
	 * case, so the path must be matched as given, not derived from the field.
	 */
	private HighQuery confirmmanid=new HighQuery(Long.class,"confirmMan.employeeId");
	private HighQuery confirmdate=new HighQuery(Date.class);
	private HighQuery usestatus=new HighQuery(Long.class);
	private HighQuery placepointid=new HighQuery(Long.class);
	private HighQuery wfusestatus=new HighQuery(Long.class);
	private HighQuery wfprocess=new HighQuery(Long.class);
	private HighQuery wfmemo=new HighQuery(String.class);
	private HighQuery agentid=new HighQuery(Long.class,"agent.agentid");
	private HighQuery adjdate=new HighQuery(Date.class);
	private HighQuery placesupplyid=new HighQuery(Long.class);
	private HighQuery comefrom=new HighQuery(Long.class);
	private HighQuery nowmsflag=new HighQuery(Long.class);
	private HighQuery gspunconfirmflag=new HighQuery(Long.class);
	private HighQuery wmsdescr=new HighQuery(String.class);
	private HighQuery wmsdate=new HighQuery(Date.class);
	
	
	/**
	 * Returns the stored instance itself, so conditions set on the result change this query
	 * directly; every getter below behaves the same way.
	 */
	public HighQuery getSudocid() {
		return sudocid;
	}
	/**
	 * Replaces the criterion wholesale and accepts null, after which getSudocid returns null
	 * because no default is restored; every setter below follows this rule.
	 */
	public void setSudocid(HighQuery sudocid) {
		this.sudocid = sudocid;
	}
	public HighQuery getProcessinstanceid() {
		return processinstanceid;
	}
	public void setProcessinstanceid(HighQuery processinstanceid) {
		this.processinstanceid = processinstanceid;
	}
	public HighQuery getCredate() {
		return credate;
	}
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getSupplyid() {
		return supplyid;
	}
	public void setSupplyid(HighQuery supplyid) {
		this.supplyid = supplyid;
	}
	public HighQuery getSupplyname() {
		return supplyname;
	}
	public void setSupplyname(HighQuery supplyname) {
		this.supplyname = supplyname;
	}
	public HighQuery getTotalcost() {
		return totalcost;
	}
	public void setTotalcost(HighQuery totalcost) {
		this.totalcost = totalcost;
	}
	public HighQuery getTotal() {
		return total;
	}
	public void setTotal(HighQuery total) {
		this.total = total;
	}
	public HighQuery getDtl_lines() {
		return dtl_lines;
	}
	public void setDtl_lines(HighQuery dtl_lines) {
		this.dtl_lines = dtl_lines;
	}
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getArrivedate() {
		return arrivedate;
	}
	public void setArrivedate(HighQuery arrivedate) {
		this.arrivedate = arrivedate;
	}
	public HighQuery getDeliverdate() {
		return deliverdate;
	}
	public void setDeliverdate(HighQuery deliverdate) {
		this.deliverdate = deliverdate;
	}
	public HighQuery getTransdocno() {
		return transdocno;
	}
	public void setTransdocno(HighQuery transdocno) {
		this.transdocno = transdocno;
	}
	public HighQuery getMemo() {
		return memo;
	}
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getSutypeid() {
		return sutypeid;
	}
	public void setSutypeid(HighQuery sutypeid) {
		this.sutypeid = sutypeid;
	}
	public HighQuery getInitflag() {
		return initflag;
	}
	public void setInitflag(HighQuery initflag) {
		this.initflag = initflag;
	}
	public HighQuery getEntryid() {
		return entryid;
	}
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	public HighQuery getTranmethod() {
		return tranmethod;
	}
	public void setTranmethod(HighQuery tranmethod) {
		this.tranmethod = tranmethod;
	}
	public HighQuery getMidposid() {
		return midposid;
	}
	public void setMidposid(HighQuery midposid) {
		this.midposid = midposid;
	}
	public HighQuery getTargetposid() {
		return targetposid;
	}
	public void setTargetposid(HighQuery targetposid) {
		this.targetposid = targetposid;
	}
	public HighQuery getUrgenflag() {
		return urgenflag;
	}
	public void setUrgenflag(HighQuery urgenflag) {
		this.urgenflag = urgenflag;
	}
	public HighQuery getTranpriority() {
		return tranpriority;
	}
	public void setTranpriority(HighQuery tranpriority) {
		this.tranpriority = tranpriority;
	}
	public HighQuery getTargetdate() {
		return targetdate;
	}
	public void setTargetdate(HighQuery targetdate) {
		this.targetdate = targetdate;
	}
	public HighQuery getDelivermethod() {
		return delivermethod;
	}
	public void setDelivermethod(HighQuery delivermethod) {
		this.delivermethod = delivermethod;
	}
	public HighQuery getFmid() {
		return fmid;
	}
	public void setFmid(HighQuery fmid) {
		this.fmid = fmid;
	}
	public HighQuery getExchange() {
		return exchange;
	}
	public void setExchange(HighQuery exchange) {
		this.exchange = exchange;
	}
	public HighQuery getPrintcount() {
		return printcount;
	}
	public void setPrintcount(HighQuery printcount) {
		this.printcount = printcount;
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
	public HighQuery getConfirmmanid() {
		return confirmmanid;
	}
	public void setConfirmmanid(HighQuery confirmmanid) {
		this.confirmmanid = confirmmanid;
	}
	public HighQuery getConfirmdate() {
		return confirmdate;
	}
	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getPlacepointid() {
		return placepointid;
	}
	public void setPlacepointid(HighQuery placepointid) {
		this.placepointid = placepointid;
	}
	public HighQuery getWfusestatus() {
		return wfusestatus;
	}
	public void setWfusestatus(HighQuery wfusestatus) {
		this.wfusestatus = wfusestatus;
	}
	public HighQuery getWfprocess() {
		return wfprocess;
	}
	public void setWfprocess(HighQuery wfprocess) {
		this.wfprocess = wfprocess;
	}
	public HighQuery getWfmemo() {
		return wfmemo;
	}
	public void setWfmemo(HighQuery wfmemo) {
		this.wfmemo = wfmemo;
	}
	public HighQuery getAgentid() {
		return agentid;
	}
	public void setAgentid(HighQuery agentid) {
		this.agentid = agentid;
	}
	public HighQuery getAdjdate() {
		return adjdate;
	}
	public void setAdjdate(HighQuery adjdate) {
		this.adjdate = adjdate;
	}
	public HighQuery getPlacesupplyid() {
		return placesupplyid;
	}
	public void setPlacesupplyid(HighQuery placesupplyid) {
		this.placesupplyid = placesupplyid;
	}
	public HighQuery getComefrom() {
		return comefrom;
	}
	public void setComefrom(HighQuery comefrom) {
		this.comefrom = comefrom;
	}
	public HighQuery getNowmsflag() {
		return nowmsflag;
	}
	public void setNowmsflag(HighQuery nowmsflag) {
		this.nowmsflag = nowmsflag;
	}
	public HighQuery getGspunconfirmflag() {
		return gspunconfirmflag;
	}
	public void setGspunconfirmflag(HighQuery gspunconfirmflag) {
		this.gspunconfirmflag = gspunconfirmflag;
	}
	public HighQuery getWmsdescr() {
		return wmsdescr;
	}
	public void setWmsdescr(HighQuery wmsdescr) {
		this.wmsdescr = wmsdescr;
	}
	public HighQuery getWmsdate() {
		return wmsdate;
	}
	public void setWmsdate(HighQuery wmsdate) {
		this.wmsdate = wmsdate;
	}
	/**
	 * Always returns 0 whatever the argument, so any two of these queries compare as equal and a
	 * stable sort leaves them in input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}


	/**
	 * Builds a new array on each call, so a caller may change it without affecting later calls. It
	 * lists only ten of the forty-three criteria, ending with sudocid, and each string must match
	 * a field name exactly, so renaming a field means editing this list.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"credate","supplyid","inputmanid","sutypeid","confirmmanid","confirmdate","usestatus","agentid","comefrom","sudocid"};
	}
	/**
	 * Always returns null, so anything that shows or logs the description must cope with null.
	 */
	public String getDescription() {
		return null;
	}


	
}
