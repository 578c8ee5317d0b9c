/*
 * Holds one HighQuery criterion per searchable column of a SuBackDoc query, each built with the
 * Java type its values take (Long, Date, String or BigDecimal) and, for a few, a second string
 * argument. Callers read or replace each criterion through its getter and setter pair. No state is
 * shared between fields and no call order is required. Every field gets its own new HighQuery when
 * the object is created, so a getter returns a non-null object unless a setter has stored null.
 * getAllProperties exposes a fixed subset of the field names, and compareTo and getDescription
 * return constants.
 */
package com.meldavan.scm.su.order.suback.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class SuBackDocQuery extends EOTEntity {

	/**
	 * Serialization version. getSerialversionuid below returns the same literal, so the two must
	 * be changed together.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * This getter sits apart from its setter, setInputmanid, further down, but the pair behaves
	 * like every other one here.
	 */
	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public HighQuery getSudocid() {
		return sudocid;
	}

	/**
	 * Setters store the argument as given, with no null check, so passing null makes the matching
	 * getter return null instead of a criterion.
	 */
	public void setSudocid(HighQuery sudocid) {
		this.sudocid = sudocid;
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
	 * Returns the literal 1L rather than reading serialVersionUID, so it stays correct only while
	 * both values agree.
	 */
	public static long getSerialversionuid() {
		return 1L;
	}

	/**
	 * Only sudocid, supplyid, inputmanid, printmanid, confirmmanid and agentid pass a second
	 * string argument. Here it is the field's own name, while the others pass a dotted path such
	 * as inputMan.employeeId.
	 */
	private HighQuery sudocid = new HighQuery(Long.class, "sudocid");

	/**
	 * Date-typed criteria are credate, arrivedate, deliverdate, targetdate, printdate,
	 * confirmdate, adjdate and wmsdate.
	 */
	private HighQuery credate = new HighQuery(Date.class);

	/**
	 * The path segment is spelled supplyer, as written, and must stay exactly so wherever the
	 * string is matched.
	 */
	private HighQuery supplyid = new HighQuery(Long.class, "supplyer.supplyid");
	
	/**
	 * This field is typed String and has no path, unlike supplyid beside it.
	 */
	private HighQuery supplyname = new HighQuery(String.class);

	/**
	 * The criterion is keyed on the employeeId inside inputMan rather than on a column called
	 * inputmanid. printmanid and confirmmanid follow the same pattern with printMan and
	 * confirmMan.
	 */
	private HighQuery inputmanid = new HighQuery(Long.class,
			"inputMan.employeeId");

	private HighQuery arrivedate = new HighQuery(Date.class);

	private HighQuery deliverdate = new HighQuery(Date.class);

	private HighQuery transdocno = new HighQuery(String.class);

	private HighQuery memo = new HighQuery(String.class);

	private HighQuery sutypeid = new HighQuery(Long.class);

	private HighQuery initflag = new HighQuery(Long.class);

	private HighQuery tranmethod = new HighQuery(Long.class);

	private HighQuery midposid = new HighQuery(Long.class);

	private HighQuery targetposid = new HighQuery(Long.class);

	private HighQuery urgenflag = new HighQuery(Long.class);

	private HighQuery tranpriority = new HighQuery(Long.class);

	private HighQuery targetdate = new HighQuery(Date.class);

	private HighQuery delivermethod = new HighQuery(Long.class);

	/**
	 * This is the only criterion typed BigDecimal.
	 */
	private HighQuery exchange = new HighQuery(BigDecimal.class);

	private HighQuery printcount = new HighQuery(Long.class);

	private HighQuery printmanid = new HighQuery(Long.class,
			"printMan.employeeId");

	private HighQuery printdate = new HighQuery(Date.class);

	private HighQuery confirmmanid = new HighQuery(Long.class,
			"confirmMan.employeeId");

	private HighQuery confirmdate = new HighQuery(Date.class);

	private HighQuery usestatus = new HighQuery(Long.class);

	private HighQuery placepointid = new HighQuery(Long.class);

	private HighQuery wfusestatus = new HighQuery(Long.class);

	private HighQuery wfprocess = new HighQuery(Long.class);

	private HighQuery wfmemo = new HighQuery(String.class);

	/**
	 * Keyed on agent.agentid, so the field name and the path differ only in the agent prefix.
	 */
	private HighQuery agentid = new HighQuery(Long.class, "agent.agentid");

	private HighQuery adjdate = new HighQuery(Date.class);

	private HighQuery placesupplyid = new HighQuery(Long.class);

	private HighQuery comefrom = new HighQuery(Long.class);

	private HighQuery nowmsflag = new HighQuery(Long.class);

	private HighQuery gspunconfirmflag = new HighQuery(Long.class);

	private HighQuery wmsdescr = new HighQuery(String.class);

	private HighQuery wmsdate = new HighQuery(Date.class);

	/**
	 * The body is empty because every criterion is built by its field initializer, and those
	 * initializers run before this body.
	 */
	public SuBackDocQuery() {

	}

	/**
	 * Always returns 0, so any two instances compare as equal whatever criteria they hold.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Always returns null, so no description is ever available from this class.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * Returns eight of the thirty-seven criterion names, using the exact field names and in this
	 * fixed order. Fields left out, such as memo or wmsdate, still have getters and setters but do
	 * not appear in this array. A new array is created on every call, so callers may change it
	 * without affecting later calls.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "sudocid",
				"credate", "confirmdate", "supplyid", "confirmmanid",
				"inputmanid", "agentid", "usestatus" };
	}

}
