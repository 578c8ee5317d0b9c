/*
 * Holds one search condition per column of the message-setting table, each a HighQuery built with
 * that column's Java type, so a query form can collect typed criteria for every column. It covers
 * the same columns as AutoSendset except nextexedate, which has neither a condition field nor a
 * place in the property list.
 */
package com.meldavan.scm.pub.message.autosendset.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class AutoSendsetQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	public AutoSendsetQuery() {
	}

	/**
	 * Each condition starts non-null with its column's type, so a getter returns null only after a
	 * setter was given null.
	 */
	private HighQuery seqid = new HighQuery(Long.class);

	public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}

	public HighQuery getSeqid() {
		return seqid;
	}

	private HighQuery entryid = new HighQuery(Long.class);

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	private HighQuery accno = new HighQuery(String.class);

	public void setAccno(HighQuery accno) {
		this.accno = accno;
	}

	public HighQuery getAccno() {
		return accno;
	}

	private HighQuery inputmanid = new HighQuery(Long.class);

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	private HighQuery usestatus = new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getMemo() {
		return memo;
	}

	/**
	 * Date matches the entity's credate column, while sendtime is a String condition because the
	 * entity stores it as text.
	 */
	private HighQuery credate = new HighQuery(Date.class);

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getCredate() {
		return credate;
	}

	private HighQuery sendtime = new HighQuery(String.class);

	public void setSendtime(HighQuery sendtime) {
		this.sendtime = sendtime;
	}

	public HighQuery getSendtime() {
		return sendtime;
	}

	private HighQuery sqlcontent = new HighQuery(String.class);

	public void setSqlcontent(HighQuery sqlcontent) {
		this.sqlcontent = sqlcontent;
	}

	public HighQuery getSqlcontent() {
		return sqlcontent;
	}

	/**
	 * Like the entity, this imposes no order, since every pair compares as 0, and getDescription
	 * gives null.
	 */
	public int compareTo(Object object) {
		return 0;
	}

	/**
	 * Lists wf_status, processinstanceid and eotstatus although no condition fields for them are
	 * declared in this class.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "entryid",
				"wf_status",
				"processinstanceid",
				"eotstatus",
				"accno",
				"inputmanid",
				"usestatus",
				"memo",
				"credate",
				"sendtime",
				"sqlcontent",
				"seqid" };
	}

	public String getDescription() {
		return null;
	}
}
