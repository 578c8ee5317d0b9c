/*
 * Maps one row of pub_workable_dtl, a detail line with its own key workdtlid drawn from
 * pub_workable_dtl_seq and a WORKID column sharing the name of WorkableDoc's key. It carries the
 * same people, date, status, content and memo columns as the header but none of its type, from, to
 * or ask fields. The link to the header is only that number; no association object is mapped. Of
 * the EOTEntity hooks, the child-form pair reports no children, and the two property lists give
 * the names the generic client reads.
 */
package com.meldavan.scm.pub.workable.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "pub_workable_dtl")
public class WorkableDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/** The workdtlid. */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_workable_dtl_seq")
	@SequenceGenerator(name = "pub_workable_dtl_seq", sequenceName = "pub_workable_dtl_seq")
	private java.lang.Long workdtlid;

	/** The workid. */
	@Column(name = "WORKID")
	private java.lang.Long workid;

	/** The inputmanid. */
	@Column(name = "INPUTMANID")
	private java.lang.Long inputmanid;

	/** The credate. */
	@Column(name = "CREDATE")
	private java.util.Date credate;

	/** The confirmdate. */
	@Column(name = "CONFIRMDATE")
	private java.util.Date confirmdate;

	/** The confirmmanid. */
	@Column(name = "CONFIRMMANID")
	private java.lang.Long confirmmanid;

	/** The usestatus. */
	@Column(name = "USESTATUS")
	private java.lang.Long usestatus;

	/** The content. */
	@Column(name = "CONTENT")
	private java.lang.String content;

	/** The memo. */
	@Column(name = "MEMO")
	private java.lang.String memo;

	public java.lang.Long getWorkdtlid() {
		return workdtlid;
	}

	public void setWorkdtlid(java.lang.Long workdtlid) {
		this.workdtlid = workdtlid;
	}

	/**
	 * Used by Hibernate when loading rows.
	 */
	public WorkableDtl() {
	}

	/**
	 * Instantiates a new workable dtl.
	 * 
	 * @param eotDefObj
	 *            the eot def obj
	 */
	public WorkableDtl(EOTDefObj eotDefObj) {

		// Form-created lines start in the EOTSTATUS_NULL state; rows loaded by Hibernate do not
		// pass through here.
		setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}

	/**
	 * Sets the workid.
	 * 
	 * @param workid
	 *            the new workid
	 */
	public void setWorkid(java.lang.Long workid) {
		// Only the number is stored; to group lines under a header, set it to that header's
		// workid.
		this.workid = workid;
	}

	/**
	 * Gets the workid.
	 * 
	 * @return the workid
	 */
	public java.lang.Long getWorkid() {
		return this.workid;
	}

	/**
	 * Sets the inputmanid.
	 * 
	 * @param inputmanid
	 *            the new inputmanid
	 */
	public void setInputmanid(java.lang.Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	/**
	 * Gets the inputmanid.
	 * 
	 * @return the inputmanid
	 */
	public java.lang.Long getInputmanid() {
		return this.inputmanid;
	}

	/**
	 * Sets the credate.
	 * 
	 * @param credate
	 *            the new credate
	 */
	public void setCredate(java.util.Date credate) {
		this.credate = credate;
	}

	/**
	 * Gets the credate.
	 * 
	 * @return the credate
	 */
	public java.util.Date getCredate() {
		return this.credate;
	}

	/**
	 * Sets the confirmdate.
	 * 
	 * @param confirmdate
	 *            the new confirmdate
	 */
	public void setConfirmdate(java.util.Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	/**
	 * Gets the confirmdate.
	 * 
	 * @return the confirmdate
	 */
	public java.util.Date getConfirmdate() {
		return this.confirmdate;
	}

	/**
	 * Sets the confirmmanid.
	 * 
	 * @param confirmmanid
	 *            the new confirmmanid
	 */
	public void setConfirmmanid(java.lang.Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	/**
	 * Gets the confirmmanid.
	 * 
	 * @return the confirmmanid
	 */
	public java.lang.Long getConfirmmanid() {
		return this.confirmmanid;
	}

	/**
	 * Sets the usestatus.
	 * 
	 * @param usestatus
	 *            the new usestatus
	 */
	@Override
	public void setUsestatus(java.lang.Long usestatus) {
		// Overrides the base setter so the value goes into this class's USESTATUS field.
		this.usestatus = usestatus;
	}

	/**
	 * Gets the usestatus.
	 * 
	 * @return the usestatus
	 */
	public java.lang.Long getUsestatus() {
		return this.usestatus;
	}

	/**
	 * Sets the content.
	 * 
	 * @param content
	 *            the new content
	 */
	public void setContent(java.lang.String content) {
		this.content = content;
	}

	/**
	 * Gets the content.
	 * 
	 * @return the content
	 */
	public java.lang.String getContent() {
		return this.content;
	}

	/**
	 * Sets the memo.
	 * 
	 * @param memo
	 *            the new memo
	 */
	public void setMemo(java.lang.String memo) {
		this.memo = memo;
	}

	/**
	 * Gets the memo.
	 * 
	 * @return the memo
	 */
	public java.lang.String getMemo() {
		return this.memo;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {

		// Always null, matching the empty list from getChildsID.
		return null;
	}

	public String[] getChildsID() {

		// Empty array rather than null, so callers can loop over it without a null check.
		return new String[] {};
	}

	public String getDescription() {
		return null;
	}

	public int compareTo(Object o) {
		// Any two lines compare as equal, so sorting by this order changes nothing.
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "workid", "inputmanid", "credate",
				"confirmdate", "confirmmanid", "usestatus", "eotstatus",
				"processinstanceid", "wf_status", "content", "memo",
				"workdtlid" };
	}

	/**
	 * Same as getAllProperties except that inputmanid becomes inputMan.employeeId and
	 * inputMan.employeeName, and confirmmanid becomes the two confirmMan paths, giving 14 entries
	 * instead of 12.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "workid", "inputMan.employeeId",
				"inputMan.employeeName", "credate", "confirmdate",
				"confirmMan.employeeId", "confirmMan.employeeName",
				"usestatus", "eotstatus", "processinstanceid", "wf_status",
				"content", "memo", "workdtlid" };
	}

}
