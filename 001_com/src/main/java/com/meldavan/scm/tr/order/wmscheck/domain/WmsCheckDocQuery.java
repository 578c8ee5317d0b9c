/*
 * Holds search criteria for WmsCheckDoc as one HighQuery per filterable field, each built with the
 * value type it filters on. Fields given a second argument carry a dotted path into a related
 * object (company, storer, agent) instead of a plain property name. getAllProperties names six of
 * the eight fields, leaving out usestatus and sourceid.
 */
package com.meldavan.scm.tr.order.wmscheck.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class WmsCheckDocQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	private HighQuery rgid;
	private HighQuery credate;
	private HighQuery companyid;
	private HighQuery storerid;
	private HighQuery usestatus;
	private HighQuery rgtype;
	private HighQuery agentid;
	private HighQuery sourceid;

	/**
	 * Builds every criterion up front, so the getters return null only if a setter later replaces
	 * one. rgid, sourceid and the id filters are Long, while credate is Date.
	 */
	public WmsCheckDocQuery() {
		rgid = new HighQuery(java.lang.Long.class);
		credate = new HighQuery(java.util.Date.class);
		companyid = new HighQuery(java.lang.Long.class, "company.companyid");
		storerid = new HighQuery(java.lang.Long.class, "storer.storerid");
		usestatus = new HighQuery(java.lang.Long.class);
		rgtype = new HighQuery(java.lang.Long.class);
		agentid = new HighQuery(java.lang.Long.class, "agent.agentid");
		sourceid = new HighQuery(java.lang.Long.class);
	}

	/**
	 * Returns 0 for any argument, so all query objects compare equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	public HighQuery getRgid() {
		return rgid;
	}

	public void setRgid(HighQuery rgid) {
		this.rgid = rgid;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getCompanyid() {
		return companyid;
	}

	public void setCompanyid(HighQuery companyid) {
		this.companyid = companyid;
	}

	public HighQuery getStorerid() {
		return storerid;
	}

	public void setStorerid(HighQuery storerid) {
		this.storerid = storerid;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getRgtype() {
		return rgtype;
	}

	public void setRgtype(HighQuery rgtype) {
		this.rgtype = rgtype;
	}

	public HighQuery getAgentid() {
		return agentid;
	}

	public void setAgentid(HighQuery agentid) {
		this.agentid = agentid;
	}

	public HighQuery getSourceid() {
		return sourceid;
	}

	public void setSourceid(HighQuery sourceid) {
		this.sourceid = sourceid;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "rgid", "credate", "rgtype", "companyid", "agentid", "storerid" };
	}

	public String getDescription() {
		return null;
	}

}
