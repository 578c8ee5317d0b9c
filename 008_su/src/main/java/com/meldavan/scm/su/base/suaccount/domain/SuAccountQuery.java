/*
 * Criteria holder for SuAccount queries, with one HighQuery per entity property, each created with
 * the value class it filters on. getAllProperties exposes only confirmdate, companyid and entryid.
 * These are the three criteria that SuAccountTableForm.doQuery turns into query parameters, and
 * any others are dropped there.
 */
package com.meldavan.scm.su.base.suaccount.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class SuAccountQuery extends EOTEntity {

	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every criterion is created at construction, so a getter returns null only if a caller set
	 * null.
	 */
	private HighQuery id = new HighQuery(Long.class);
	public void setId(HighQuery id)
	{
		this.id = id;
	}
	public HighQuery getId()
	{
			return id;
	} 

	private HighQuery confirmdate = new HighQuery(Date.class);
	public void setConfirmdate(HighQuery confirmdate)
	{
		this.confirmdate = confirmdate;
	}
	public HighQuery getConfirmdate()
	{
			return confirmdate;
	} 

	private HighQuery sourceid = new HighQuery(Long.class);
	public void setSourceid(HighQuery sourceid)
	{
		this.sourceid = sourceid;
	}
	public HighQuery getSourceid()
	{
			return sourceid;
	} 

	private HighQuery summary = new HighQuery(String.class);
	public void setSummary(HighQuery summary)
	{
		this.summary = summary;
	}
	public HighQuery getSummary()
	{
			return summary;
	} 

	private HighQuery sutotal = new HighQuery(Long.class);
	public void setSutotal(HighQuery sutotal)
	{
		this.sutotal = sutotal;
	}
	public HighQuery getSutotal()
	{
			return sutotal;
	} 

	private HighQuery paytotal = new HighQuery(Long.class);
	public void setPaytotal(HighQuery paytotal)
	{
		this.paytotal = paytotal;
	}
	public HighQuery getPaytotal()
	{
			return paytotal;
	} 

	private HighQuery payabletotal = new HighQuery(Long.class);
	public void setPayabletotal(HighQuery payabletotal)
	{
		this.payabletotal = payabletotal;
	}
	public HighQuery getPayabletotal()
	{
			return payabletotal;
	} 
	
	/**
	 * There are criteria for companyid and entryid but none for the name fields.
	 */
	private HighQuery companyid = new HighQuery(Long.class);
	
	public HighQuery getCompanyid() {
		return companyid;
	}
	public void setCompanyid(HighQuery companyid) {
		this.companyid = companyid;
	}
	
	private HighQuery entryid = new HighQuery(Long.class);
	
	public HighQuery getEntryid() {
		return entryid;
	}
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	
	@Override
	public String[] getAllProperties() {
		// Only these three criteria are listed, matching the property names checked in
		// SuAccountTableForm.doQuery.
		return new String[]{"confirmdate","companyid","entryid"};
	}

	@Override
	public int compareTo(Object o) {
		// All criteria objects compare as equal.
		return 0;
	}

	@Override
	public String getDescription() {
		String Description = null;
		// Always null; the criteria holder has no description.
		return Description;
	}


}
