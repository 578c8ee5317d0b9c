/*
 * Holds search criteria for the exception log. Each field is a HighQuery created with the Java
 * type of the matching OrderExcepHandle property: Date for credate and dealdate, Long for the
 * rest. Only nine properties can be filtered. goodsownerid, memo, warehid, message, entryid,
 * fromcancel and sendsmsflag have no criterion here. getAllProperties lists the same nine names in
 * declaration order.
 */
package com.meldavan.scm.pub.inf.order.exception.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class OrderExcepHandleQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;
	/**
	 * Every criterion is built when the object is created, so a getter returns null only after its
	 * setter was given null.
	 */
	private HighQuery pkid = new HighQuery(Long.class);
	
	private HighQuery credate = new HighQuery(Date.class);
	private HighQuery jobflag = new HighQuery(Long.class);
	private HighQuery operationtype = new HighQuery(Long.class);
	private HighQuery jobid = new HighQuery(Long.class);
	private HighQuery jobdtlid = new HighQuery(Long.class);
	private HighQuery dealflag = new HighQuery(Long.class);
	private HighQuery dealdate = new HighQuery(Date.class);
	private HighQuery fromwmsflag = new HighQuery(Long.class);
	
	
	public HighQuery getPkid() {
		return pkid;
	}
	public void setPkid(HighQuery pkid) {
		this.pkid = pkid;
	}
	public HighQuery getCredate() {
		return credate;
	}
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getJobflag() {
		return jobflag;
	}
	public void setJobflag(HighQuery jobflag) {
		this.jobflag = jobflag;
	}
	public HighQuery getOperationtype() {
		return operationtype;
	}
	public void setOperationtype(HighQuery operationtype) {
		this.operationtype = operationtype;
	}
	public HighQuery getJobid() {
		return jobid;
	}
	public void setJobid(HighQuery jobid) {
		this.jobid = jobid;
	}
	public HighQuery getJobdtlid() {
		return jobdtlid;
	}
	public void setJobdtlid(HighQuery jobdtlid) {
		this.jobdtlid = jobdtlid;
	}
	public HighQuery getDealflag() {
		return dealflag;
	}
	public void setDealflag(HighQuery dealflag) {
		this.dealflag = dealflag;
	}
	public HighQuery getDealdate() {
		return dealdate;
	}
	public void setDealdate(HighQuery dealdate) {
		this.dealdate = dealdate;
	}
	public HighQuery getFromwmsflag() {
		return fromwmsflag;
	}
	public void setFromwmsflag(HighQuery fromwmsflag) {
		this.fromwmsflag = fromwmsflag;
	}

	/**
	 * Returns 0 for every argument, so all query objects compare as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	@Override
	public String[] getAllProperties() {
		// The names must match the HighQuery fields above; a criterion left out of this list is
		// not reported as a property.
		return new String[] { "pkid", "credate", "jobflag", "operationtype", "jobid", "jobdtlid", "dealflag", "dealdate","fromwmsflag" };
	}
	
	public String getDescription() {		
		return null;
	}

}
