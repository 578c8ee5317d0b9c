/*
 * Query-criteria holder for EntryCustomerAlterRecord, not mapped to any table. Each field is a
 * HighQuery with the value type of one record property. Some also carry a second string, a path
 * through the record's associations.
 */
package com.meldavan.scm.pub.base.altercustomerrecord.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class EntryCustomerAlterRecordQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

    // 下面这类属性字段是用于查询，所以不应该是数据库字段!
	/** default constructor */
	public EntryCustomerAlterRecordQuery() {
	}
	
	private HighQuery recordid = new HighQuery(java.lang.Long.class);

	/**
	 * The path "customer.customid" is the same nested path listed by
	 * EntryCustomerAlterRecord.getAllProperties, not the plain customid column.
	 */
	private HighQuery customid = new HighQuery(java.lang.Long.class,"customer.customid");

	/**
	 * Same pattern, with the employee id reached through alterMan.
	 */
	private HighQuery altermanid = new HighQuery(java.lang.Long.class,"alterMan.employeeId");

	/**
	 * Typed as Date, so the criterion holds date values for the alterdate property.
	 */
	private HighQuery alterdate = new HighQuery(java.util.Date.class);

	private HighQuery entryid = new HighQuery(java.lang.Long.class,"entry.entryid");

	private HighQuery operation = new HighQuery(java.lang.Long.class);

	private HighQuery alterlog = new HighQuery(java.lang.String.class);

	
	public HighQuery getRecordid() {
		return this.recordid;
	}

	public void setRecordid(HighQuery recordid) {
		this.recordid = recordid;
	}

	public HighQuery getCustomid() {
		return this.customid;
	}

	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}

	public HighQuery getAltermanid() {
		return this.altermanid;
	}

	public void setAltermanid(HighQuery altermanid) {
		this.altermanid = altermanid;
	}

	public HighQuery getAlterdate() {
		return this.alterdate;
	}

	public void setAlterdate(HighQuery alterdate) {
		this.alterdate = alterdate;
	}

	public HighQuery getEntryid() {
		return this.entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getOperation() {
		return this.operation;
	}

	public void setOperation(HighQuery operation) {
		this.operation = operation;
	}

	public HighQuery getAlterlog() {
		return this.alterlog;
	}

	public void setAlterlog(HighQuery alterlog) {
		this.alterlog = alterlog;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// These are the plain field names of this class, unlike the nested paths the entity lists.
		return new String[]{"eotstatus","customid","altermanid","alterdate","entryid","operation","alterlog","recordid"};
	}

	public String getDescription() {
		return null;
	}

}
