/*
 * Holds the search criteria for receive documents as one HighQuery object per filterable field,
 * each built with its value type, and Long or Date here. Callers read or replace a criterion
 * through its getter and setter. getAllProperties returns the names of those fields as strings so
 * that generic code can find them. compareTo and getDescription return fixed values.
 */
package com.meldavan.scm.tr.order.receive.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class ReceiveDocQuery extends EOTEntity{

    private static final long serialVersionUID = 1L;
	/**
	 * Returns 0 for any argument, so every instance compares equal to every other.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	private HighQuery reid=new HighQuery(Long.class);
	private HighQuery usestatus=new HighQuery(Long.class);
	private HighQuery retype=new HighQuery(Long.class);
	/**
	 * The second argument is a dotted path to the nested property, unlike reid, usestatus, retype
	 * and credate, which pass only a type.
	 */
	private HighQuery entryid=new HighQuery(Long.class,"entry.entryid");
	private HighQuery agentid=new HighQuery(Long.class,"agent.agentid");	
	private HighQuery credate=new HighQuery(Date.class);
	private HighQuery companyid=new HighQuery(Long.class,"company.companyid");
	private HighQuery storerid=new HighQuery(Long.class,"storer.storerid");

	public HighQuery getReid() {
		return reid;
	}
	public void setReid(HighQuery reid) {
		this.reid = reid;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getRetype() {
		return retype;
	}
	public void setRetype(HighQuery retype) {
		this.retype = retype;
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
	@Override
	public String[] getAllProperties() {	
		return new String[]{"usestatus", "retype", "entryid", "agentid", "credate", "companyid", "storerid","reid"};
	}
	public String getDescription() {
		return null;
	}

}
