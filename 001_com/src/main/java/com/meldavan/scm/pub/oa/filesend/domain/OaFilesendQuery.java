/*
 * Holds search criteria for OaFilesend, with one HighQuery for each persisted column of the
 * entity. Each HighQuery is built with the Java type of its column: Long for ids, status, codes
 * and counts, Date for the three dates, and String for text. Every field starts with its own new
 * HighQuery, so getters never return null unless a setter has stored null. The entity's Employee
 * references have no criterion here.
 */
package com.meldavan.scm.pub.oa.filesend.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class OaFilesendQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Each criterion's class argument mirrors the entity field type; filesendid is a Long on
	 * OaFilesend, so Long.class is passed.
	 */
	private HighQuery filesendid = new HighQuery(java.lang.Long.class);

	public void setFilesendid(HighQuery filesendid) {
		this.filesendid = filesendid;
	}

	public HighQuery getFilesendid() {
		return this.filesendid;
	}

	private HighQuery entryid = new HighQuery(java.lang.Long.class);

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getEntryid() {
		return this.entryid;
	}

	/**
	 * Date criterion matching the java.util.Date creation time on the entity; receivedate and
	 * senddate below use the same type.
	 */
	private HighQuery credate = new HighQuery(java.util.Date.class);

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getCredate() {
		return this.credate;
	}

	private HighQuery inputmanid = new HighQuery(java.lang.Long.class);

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getInputmanid() {
		return this.inputmanid;
	}

	private HighQuery usestatus = new HighQuery(java.lang.Long.class);

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return this.usestatus;
	}
	/**
	 * String criterion for free text; feedback, sendreason and filename are built the same way.
	 */
	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getMemo() {
		return this.memo;
	}
	
	private HighQuery feedback = new HighQuery(String.class);

	public void setFeedback(HighQuery feedback) {
		this.feedback = feedback;
	}

	public HighQuery getFeedback() {
		return this.feedback;
	}
	
	private HighQuery sendreason = new HighQuery(String.class);

	public void setSendreason(HighQuery sendreason) {
		this.sendreason = sendreason;
	}

	public HighQuery getSendreason() {
		return this.sendreason;
	}

	private HighQuery receivedate = new HighQuery(java.util.Date.class);

	public void setReceivedate(HighQuery receivedate) {
		this.receivedate = receivedate;
	}

	public HighQuery getReceivedate() {
		return this.receivedate;
	}
	private HighQuery senddate = new HighQuery(java.util.Date.class);

	public void setSenddate(HighQuery senddate) {
		this.senddate = senddate;
	}

	public HighQuery getSenddate() {
		return this.senddate;
	}
	
	private HighQuery receivemanid = new HighQuery(java.lang.Long.class);

	public void setReceivemanid(HighQuery receivemanid) {
		this.receivemanid = receivemanid;
	}

	public HighQuery getReceivemanid() {
		return this.receivemanid;
	}
	
	private HighQuery sendmanid = new HighQuery(java.lang.Long.class);

	public void setSendmanid(HighQuery sendmanid) {
		this.sendmanid = sendmanid;
	}

	public HighQuery getSendmanid() {
		return this.sendmanid;
	}
	
	private HighQuery importance = new HighQuery(java.lang.Long.class);

	public void setImportance(HighQuery importance) {
		this.importance = importance;
	}

	public HighQuery getImportance() {
		return this.importance;
	}
	
	/**
	 * Long.class here is the same class as the java.lang.Long used by the other numeric criteria,
	 * because java.lang is imported by default.
	 */
	private HighQuery fileqty = new HighQuery(Long.class);

	public void setFileqty(HighQuery fileqty) {
		this.fileqty = fileqty;
	}

	public HighQuery getFileqty() {
		return this.fileqty;
	}
	
	private HighQuery filetype = new HighQuery(java.lang.Long.class);

	public void setFiletype(HighQuery filetype) {
		this.filetype = filetype;
	}

	public HighQuery getFiletype() {
		return this.filetype;
	}
	
	private HighQuery filename = new HighQuery(String.class);

	public void setFilename(HighQuery filename) {
		this.filename = filename;
	}

	public HighQuery getFilename() {
		return this.filename;
	}
	/**
	 * Always 0, so query objects compare as equal and keep their order under a stable sort.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Lists the entity's column names without the Employee paths, and adds wf_status,
	 * processinstanceid and eotstatus, which have no HighQuery field in this class.
	 */
	public String[] getAllProperties() {
		return new String[] { "entryid", "credate", "inputmanid",
				"usestatus", "wf_status", "processinstanceid",
				"eotstatus","memo", "feedback", "sendreason",
				"receivedate","senddate","receivemanid","sendmanid","importance",
				"fileqty","filetype","filename","filesendid"};
	}
	
	/**
	 * Returns null for every instance.
	 */
	public String getDescription() {
		return null;
	}
}
