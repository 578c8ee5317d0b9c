/*
 * Holds search conditions for leave requests: one HighQuery per searchable column, each built with
 * the Java type of the matching OaLeavereq value. The HighQuery instances are created when the
 * object is constructed, so every getter returns a non-null condition unless a setter replaces it.
 * getAllProperties reports the field names, which gives generic query code one typed condition for
 * each listed name.
 */
package com.meldavan.scm.pub.oa.leavereq.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class OaLeavereqQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;

	//Fields
	
	private HighQuery leavereqid = new HighQuery(Long.class);

	/**
	 * Replaces the whole condition object. Passing null leaves the getter returning null.
	 */
	public void setLeavereqid(HighQuery newValue) {
	  this.leavereqid = newValue;
	}
	public HighQuery getLeavereqid() {
	  return this.leavereqid;
	}
	
	/**
	 * Long-typed condition on the employee key.
	 */
	private HighQuery employeeid = new HighQuery(Long.class);

	public void setEmployeeid(HighQuery newValue) {
	  this.employeeid = newValue;
	}
	public HighQuery getEmployeeid() {
	  return this.employeeid;
	}
	
	/**
	 * Named "leavetype", not "leavetypeid" as in the entity, but still typed Long. It matches the
	 * "leavetype" entry in OaLeavereq.getllPropertiesNew.
	 */
	private HighQuery leavetype = new HighQuery(Long.class);

	public void setLeavetype(HighQuery newValue) {
	  this.leavetype = newValue;
	}
	public HighQuery getLeavetype() {
	  return this.leavetype;
	}
	
	/**
	 * The Date class gives the leave start date a date-typed condition; enddate, acenddate and
	 * credate follow the same pattern.
	 */
	private HighQuery leavedate = new HighQuery(Date.class);

	public void setLeavedate(HighQuery newValue) {
	  this.leavedate = newValue;
	}
	public HighQuery getLeavedate() {
	  return this.leavedate;
	}
	
	private HighQuery enddate = new HighQuery(Date.class);

	public void setEnddate(HighQuery newValue) {
	  this.enddate = newValue;
	}
	public HighQuery getEnddate() {
	  return this.enddate;
	}
	
	private HighQuery acenddate = new HighQuery(Date.class);

	public void setAcenddate(HighQuery newValue) {
	  this.acenddate = newValue;
	}
	public HighQuery getAcenddate() {
	  return this.acenddate;
	}
	
	/**
	 * String-typed condition, as for memo.
	 */
	private HighQuery leavereason = new HighQuery(String.class);

	public void setLeavereason(HighQuery newValue) {
	  this.leavereason = newValue;
	}
	public HighQuery getLeavereason() {
	  return this.leavereason;
	}
	
	/**
	 * Uses BigDecimal to match the entity's duration column.
	 */
	private HighQuery duration = new HighQuery(BigDecimal.class);

	public void setDuration(HighQuery newValue) {
	  this.duration = newValue;
	}
	public HighQuery getDuration() {
	  return this.duration;
	}
	
	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery newValue) {
	  this.memo = newValue;
	}
	public HighQuery getMemo() {
	  return this.memo;
	}
	
	/**
	 * Long-typed condition on the status code.
	 */
	private HighQuery usestatus = new HighQuery(Long.class);

	public void setUsestatus(HighQuery newValue) {
	  this.usestatus = newValue;
	}
	public HighQuery getUsestatus() {
	  return this.usestatus;
	}
	
	private HighQuery inputmanid = new HighQuery(Long.class);

	public void setInputmanid(HighQuery newValue) {
	  this.inputmanid = newValue;
	}
	public HighQuery getInputmanid() {
	  return this.inputmanid;
	}
	
	private HighQuery credate = new HighQuery(Date.class);

	public void setCredate(HighQuery newValue) {
	  this.credate = newValue;
	}
	public HighQuery getCredate() {
	  return this.credate;
	}
	
	private HighQuery entryid = new HighQuery(Long.class);

	public void setEntryid(HighQuery newValue) {
	  this.entryid = newValue;
	}
	public HighQuery getEntryid() {
	  return this.entryid;
	}
	


	/**
	 * Always returns 0, so query objects never order relative to one another.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	

	/**
	 * These names match the HighQuery fields above one for one, with leavereqid listed last.
	 * Unlike the entity's list, they contain no dotted paths.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{
				"employeeid",
				"leavetype",
				"leavedate",
				"enddate",
				"acenddate",
				"leavereason",
				"duration",
				"memo",
				"usestatus",
				"inputmanid",
				"credate",
				"entryid",
				"leavereqid"
		};
	}

	/**
	 * Returns null, so no text description is provided for this query object.
	 */
	public String getDescription() {
		return null;
	}
	

}
