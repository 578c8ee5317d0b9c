/*
 * Holds search criteria for EntryCustomer records. Each filterable field is a HighQuery built with
 * the Java type of its value: Long for ids, flags and codes, Date for firstapprovedate and String
 * for customname. Three criteria also carry a dotted path (priceType.priceid, customer.customname,
 * customer.customid) that matches a path EntryCustomer lists in getAllProperties; the rest share
 * their name with an EntryCustomer field. getAllProperties names the criteria to expose, and the
 * accessors let callers read or swap each HighQuery.
 */
package com.meldavan.scm.pub.base.entrycustomer.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class EntryCustomerQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Every criterion starts as its own non-null HighQuery, so a getter returns null only after a
	 * setter stored null.
	 */
	private HighQuery entrycustomerid = new HighQuery(Long.class);
	private HighQuery sausestatus = new HighQuery(Long.class);
	private HighQuery comefrom = new HighQuery(Long.class);
	/**
	 * Built with the path priceType.priceid instead of relying on the bare name priceid, which
	 * EntryCustomer also uses for its stored column.
	 */
	private HighQuery priceid = new HighQuery(Long.class,"priceType.priceid");
	private HighQuery reqprintquflag = new HighQuery(Long.class);
	private HighQuery invtype = new HighQuery(Long.class);
	private HighQuery delivermethod = new HighQuery(Long.class);
	private HighQuery tranmethodid = new HighQuery(Long.class);
	private HighQuery settletypeid = new HighQuery(Long.class);
	private HighQuery firstapprovedate = new HighQuery(Date.class);
	private HighQuery gspusestatus = new HighQuery(Long.class);
	/**
	 * Customer criteria are given paths into the customer object, since this query object has no
	 * customer field of its own.
	 */
	private HighQuery customname=new HighQuery(String.class,"customer.customname");
	private HighQuery customid=new HighQuery(Long.class,"customer.customid");
	private HighQuery financeflag=new HighQuery(Long.class);
	public HighQuery getFinanceflag() {
		return financeflag;
	}

	public void setFinanceflag(HighQuery financeflag) {
		this.financeflag = financeflag;
	}

	// Constructors
	public EntryCustomerQuery() {
	}

	/**
	 * Always 0, so all query objects compare equal.
	 */
	public int compareTo(Object o) {

		return 0;
	}

	/**
	 * Criterion names returned as a new array on each call; a criterion added as a field also
	 * needs its name added here to be exposed.
	 */
	@Override
	public String[] getAllProperties() {
		String[] gImpIds = { "initflag", "comefrom", "priceid", "reqprintquflag", "invtype", 
				"delivermethod", "tranmethodid", "settletypeid", "gspusestatus","customid",
				 "customname", "entrycustomerid", "sausestatus","financeflag"};
		return gImpIds;
	}

	public HighQuery getEntrycustomerid() {
		return entrycustomerid;
	}

	public void setEntrycustomerid(HighQuery entrycustomerid) {
		this.entrycustomerid = entrycustomerid;
	}

	public HighQuery getSausestatus() {
		return sausestatus;
	}

	public void setSausestatus(HighQuery sausestatus) {
		this.sausestatus = sausestatus;
	}

	public HighQuery getComefrom() {
		return comefrom;
	}
	
	public HighQuery getCustomname() {
		return customname;
	}

	public void setCustomname(HighQuery customname) {
		this.customname = customname;
	}

	public void setComefrom(HighQuery comefrom) {
		this.comefrom = comefrom;
	}

	public HighQuery getPriceid() {
		return priceid;
	}

	public void setPriceid(HighQuery priceid) {
		this.priceid = priceid;
	}

	public HighQuery getReqprintquflag() {
		return reqprintquflag;
	}

	public void setReqprintquflag(HighQuery reqprintquflag) {
		this.reqprintquflag = reqprintquflag;
	}

	public HighQuery getInvtype() {
		return invtype;
	}

	public void setInvtype(HighQuery invtype) {
		this.invtype = invtype;
	}

	public HighQuery getDelivermethod() {
		return delivermethod;
	}

	public void setDelivermethod(HighQuery delivermethod) {
		this.delivermethod = delivermethod;
	}

	public HighQuery getTranmethodid() {
		return tranmethodid;
	}

	public void setTranmethodid(HighQuery tranmethodid) {
		this.tranmethodid = tranmethodid;
	}

	public HighQuery getSettletypeid() {
		return settletypeid;
	}

	public void setSettletypeid(HighQuery settletypeid) {
		this.settletypeid = settletypeid;
	}

	public HighQuery getFirstapprovedate() {
		return firstapprovedate;
	}

	public void setFirstapprovedate(HighQuery firstapprovedate) {
		this.firstapprovedate = firstapprovedate;
	}

	public HighQuery getGspusestatus() {
		return gspusestatus;
	}

	public void setGspusestatus(HighQuery gspusestatus) {
		this.gspusestatus = gspusestatus;
	}

	public HighQuery getCustomid() {
		return customid;
	}

	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}

	/**
	 * Returns null; no description text is built for a query.
	 */
	public String getDescription() {

		return null;
	}

}
