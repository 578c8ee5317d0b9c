/*
 * Holds one search condition per WorkableDoc column, each a HighQuery built with that column's
 * Java type (Long, Date or String), so a query screen can attach criteria field by field. Every
 * condition starts as its own HighQuery instead of null, so getters return null only after a
 * caller passes null to a setter. Conditions exist for workid through memo; the entity's entryid
 * and fromdate have none. Although it extends EOTEntity, nothing here is mapped to a table, so it
 * is never stored.
 */
package com.meldavan.scm.pub.workable.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * Query conditions for WorkableDoc.
 */

public class WorkableDocQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/** The workid。 */
	private HighQuery workid = new HighQuery(java.lang.Long.class);

	/**
	 * @param workid
	 *            the workid to set.
	 */
	public void setWorkid(HighQuery workid) {
		// Replacing a condition drops the Long-typed instance made at construction; a replacement
		// should be built for the same type.
		this.workid = workid;
	}

	/**
	 * @return Returns the workid.
	 */
	public HighQuery getWorkid() {

		return workid;

	}

	/** The worktype。 */
	private HighQuery worktype = new HighQuery(java.lang.Long.class);

	/**
	 * @param worktype
	 *            the worktype to set.
	 */
	public void setWorktype(HighQuery worktype) {
		this.worktype = worktype;
	}

	/**
	 * @return Returns the worktype.
	 */
	public HighQuery getWorktype() {

		return worktype;

	}

	/** The inputmanid。 */
	private HighQuery inputmanid = new HighQuery(java.lang.Long.class);

	/**
	 * @param inputmanid
	 *            the inputmanid to set.
	 */
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	/**
	 * @return Returns the inputmanid.
	 */
	public HighQuery getInputmanid() {

		return inputmanid;

	}

	/** The credate。 */
	private HighQuery credate = new HighQuery(java.util.Date.class);

	/**
	 * @param credate
	 *            the credate to set.
	 */
	public void setCredate(HighQuery credate) {
		// Date-typed like confirmdate and askdate, matching the java.util.Date fields of the
		// entity.
		this.credate = credate;
	}

	/**
	 * @return Returns the credate.
	 */
	public HighQuery getCredate() {

		return credate;

	}

	/** The confirmdate。 */
	private HighQuery confirmdate = new HighQuery(java.util.Date.class);

	/**
	 * @param confirmdate
	 *            the confirmdate to set.
	 */
	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}

	/**
	 * @return Returns the confirmdate.
	 */
	public HighQuery getConfirmdate() {

		return confirmdate;

	}

	/** The confirmmanid。 */
	private HighQuery confirmmanid = new HighQuery(java.lang.Long.class);

	/**
	 * @param confirmmanid
	 *            the confirmmanid to set.
	 */
	public void setConfirmmanid(HighQuery confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	/**
	 * @return Returns the confirmmanid.
	 */
	public HighQuery getConfirmmanid() {

		return confirmmanid;

	}

	/** The usestatus。 */
	private HighQuery usestatus = new HighQuery(java.lang.Long.class);

	/**
	 * @param usestatus
	 *            the usestatus to set.
	 */
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	/**
	 * @return Returns the usestatus.
	 */
	public HighQuery getUsestatus() {

		return usestatus;

	}

	/** The frommanid。 */
	private HighQuery frommanid = new HighQuery(java.lang.Long.class);

	/**
	 * @param frommanid
	 *            the frommanid to set.
	 */
	public void setFrommanid(HighQuery frommanid) {
		this.frommanid = frommanid;
	}

	/**
	 * @return Returns the frommanid.
	 */
	public HighQuery getFrommanid() {

		return frommanid;

	}

	/** The tomanid。 */
	private HighQuery tomanid = new HighQuery(java.lang.Long.class);

	/**
	 * @param tomanid
	 *            the tomanid to set.
	 */
	public void setTomanid(HighQuery tomanid) {
		this.tomanid = tomanid;
	}

	/**
	 * @return Returns the tomanid.
	 */
	public HighQuery getTomanid() {

		return tomanid;

	}

	/** The content。 */
	private HighQuery content = new HighQuery(java.lang.String.class);

	/**
	 * @param content
	 *            the content to set.
	 */
	public void setContent(HighQuery content) {
		// String-typed, as is memo; the other conditions are Long or Date.
		this.content = content;
	}

	/**
	 * @return Returns the content.
	 */
	public HighQuery getContent() {

		return content;

	}

	/** The askdate。 */
	private HighQuery askdate = new HighQuery(java.util.Date.class);

	/**
	 * @param askdate
	 *            the askdate to set.
	 */
	public void setAskdate(HighQuery askdate) {
		this.askdate = askdate;
	}

	/**
	 * @return Returns the askdate.
	 */
	public HighQuery getAskdate() {

		return askdate;

	}

	/** The memo。 */
	private HighQuery memo = new HighQuery(java.lang.String.class);

	/**
	 * @param memo
	 *            the memo to set.
	 */
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	/**
	 * @return Returns the memo.
	 */
	public HighQuery getMemo() {

		return memo;

	}

	public String getDescription() {
		// No description is provided for a query object.
		return null;
	}

	public int compareTo(Object o) {
		// Every query compares equal to every other.
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "worktype", "inputmanid", "credate",
				"confirmdate", "confirmmanid", "usestatus", "eotstatus",
				"processinstanceid", "wf_status", "frommanid", "tomanid",
				"content", "askdate", "memo", "workid" };
	}

}
