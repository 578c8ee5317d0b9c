/*
 * Criteria holder that the view passes to its query form. Each searchable property is a HighQuery
 * typed with that property's class, giving typed conditions on docid, credate, busitstatus,
 * busitype and seqid.
 */
package com.meldavan.scm.pub.base.busistatusquery.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class BusiStatusQueryQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Each HighQuery is created up front with its value class, so getters return null only if a
	 * setter has put null there.
	 */
	private HighQuery seqid = new HighQuery(Long.class);

	private HighQuery docid = new HighQuery(Long.class);

	private HighQuery credate = new HighQuery(Date.class);

	private HighQuery busitstatus = new HighQuery(Long.class);

	private HighQuery busitype = new HighQuery(Long.class);
	
	public HighQuery getSeqid() {
		return seqid;
	}
	public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}
	public HighQuery getDocid() {
		return docid;
	}
	public void setDocid(HighQuery docid) {
		this.docid = docid;
	}
	public HighQuery getCredate() {
		return credate;
	}
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getBusitstatus() {
		return busitstatus;
	}
	public void setBusitstatus(HighQuery busitstatus) {
		this.busitstatus = busitstatus;
	}
	public HighQuery getBusitype() {
		return busitype;
	}
	public void setBusitype(HighQuery busitype) {
		this.busitype = busitype;
	}
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * Names the five criteria fields; memo, sourceid, iserpdata and sourceidtype have no criteria
	 * here.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"docid", 
	           "credate", "busitstatus", "busitype", "seqid"};
	}
	public String getDescription() {
		return null;
	}
}
