/*
 * Holds one HighQuery criterion per filterable column, each created with the Java type of its
 * values. Date is used for credate and confirmdate, and Long for the rest. Seven of them also get
 * a second string that repeats the field name. Getters and setters pass the held objects in and
 * out with no checks. getAllProperties returns a hand-written name list that is not derived from
 * the fields and is longer than them, so it must be edited separately when columns change.
 */
package com.meldavan.scm.sa.order.sagroupbill.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class SaGroupBillQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;
	/**
	 * salesid, entryid and the two Date criteria are built without the name argument that the
	 * other seven receive.
	 */
	private HighQuery salesid = new HighQuery(Long.class);
	private HighQuery credate = new HighQuery(Date.class);
	private HighQuery customid = new HighQuery(Long.class, "customid");
	private HighQuery chainid = new HighQuery(Long.class, "chainid");
	private HighQuery salerid = new HighQuery(Long.class, "salerid");
	private HighQuery salesdeptid = new HighQuery(Long.class, "salesdeptid");
	private HighQuery confirmanid = new HighQuery(Long.class, "confirmanid");
	private HighQuery confirmdate = new HighQuery(Date.class);
	private HighQuery entryid = new HighQuery(Long.class);
	private HighQuery agentid = new HighQuery(Long.class, "agentid");
	private HighQuery apentryid = new HighQuery(Long.class, "apentryid");

	public HighQuery getSalesid() {
		return salesid;
	}

	public void setSalesid(HighQuery salesid) {
		this.salesid = salesid;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getCustomid() {
		return customid;
	}

	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}

	public HighQuery getSalerid() {
		return salerid;
	}

	public void setSalerid(HighQuery salerid) {
		this.salerid = salerid;
	}

	public HighQuery getSalesdeptid() {
		return salesdeptid;
	}

	public void setSalesdeptid(HighQuery salesdeptid) {
		this.salesdeptid = salesdeptid;
	}


	public HighQuery getConfirmanid() {
		return confirmanid;
	}

	public void setConfirmanid(HighQuery confirmanid) {
		this.confirmanid = confirmanid;
	}

	public HighQuery getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}


	public HighQuery getAgentid() {
		return agentid;
	}

	public void setAgentid(HighQuery agentid) {
		this.agentid = agentid;
	}

	public HighQuery getApentryid() {
		return apentryid;
	}

	public void setApentryid(HighQuery apentryid) {
		this.apentryid = apentryid;
	}

	public HighQuery getChainid() {
		return chainid;
	}

	public void setChainid(HighQuery chainid) {
		this.chainid = chainid;
	}

	/**
	 * Always returns 0 and never reads arg0, so any two instances, or an instance and null,
	 * compare as equal.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// A new array on each call. Its order is fixed but differs from the field order: chainid
		// leads and salesid comes last.
		return new String[] {"chainid","credate", "customid","invtype", "settletypeid",
				 "salerid", "salesdeptid", "targetposid", "confirmanid",
				"confirmdate", "inputmanid","entryid",  "stsetid",
				"fmid","approvemanid","approvedate","assessdate","receivedate",
				"printmanid","printdate",
				"comefrom","agentid","apentryid","salesid"};
	}

	/**
	 * Returns null, so any caller showing a description must handle the null case.
	 */
	public String getDescription() {
		return null;
	}

}
