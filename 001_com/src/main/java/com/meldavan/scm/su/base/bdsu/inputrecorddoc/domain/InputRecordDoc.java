/*
 * Maps one row of table BD_SUPPLYERGOODS_DOC as a JPA entity built on EOTEntity. It holds entry,
 * confirmation, status, memo, creation and input-person values, keyed by a sequence-generated
 * recordid. Apart from plain accessors, it answers the framework-facing hooks. getChildsID names a
 * single child form, inputRecordDtl, which getChildDataByFormId checks for before delegating. Two
 * property-name arrays list the bindable fields, one with raw ids and one with dotted paths.
 */
package com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BD_SUPPLYERGOODS_DOC")
public class InputRecordDoc extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * The JPA provider fills recordid from the database sequence BD_SUPPLYERGOODS_DOC_seq when the
	 * row is persisted. With AUTO the provider picks the strategy, and the named generator points
	 * it at that sequence.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BD_SUPPLYERGOODS_DOC_seq")
	@SequenceGenerator(name = "BD_SUPPLYERGOODS_DOC_seq", sequenceName = "BD_SUPPLYERGOODS_DOC_seq")
	private Long recordid;

	public Long getRecordid() {
		return recordid;
	}

	public void setRecordid(Long recordid) {
		this.recordid = recordid;
	}

	public InputRecordDoc() {
	}

	/**
	 * The argument is never read. Unlike the no-argument constructor, this one marks the new
	 * entity with eotstatus EOTConstant.EOTSTATUS_NULL through the inherited setter.
	 */
	public InputRecordDoc(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Column(name = "ENTRYID")
	private Long entryid;

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}

	@Column(name = "CONFIRMDATE")
	private Date confirmdate;

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public Date getConfirmdate() {
		return confirmdate;
	}

	@Column(name = "CONFIRMMANID")
	private Long confirmmanid;

	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	public Long getConfirmmanid() {
		return confirmmanid;
	}

	@Column(name = "USESTATUS")
	private Long usestatus;

	/**
	 * Overrides the EOTEntity setter so the value lands in this class's USESTATUS column field,
	 * which getUsestatus reads back.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	@Column(name = "MEMO")
	private String memo;

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return memo;
	}

	@Column(name = "CREDATE")
	private Date credate;

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return credate;
	}

	@Column(name = "INPUTMANID")
	private Long inputmanid;

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public String getDescription() {
		return null;
	}

	@SuppressWarnings("rawtypes")
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("inputRecordDtl".equals(childFormId)) {
			List childs = getInputRecordDtls();
			return childs;
		}
		return null;
	}

	@SuppressWarnings("rawtypes")
	private List getInputRecordDtls() {
		return null;
	}

	public String[] getChildsID() {

		return new String[] { "inputRecordDtl" };
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		String[] tmp = { "entryid", "wf_status", "processinstanceid", "eotstatus", "confirmdate", "confirmmanid",
				"usestatus", "memo", "credate", "inputmanid", "recordid" };
		return tmp;
	}

	public String[] getllPropertiesNew() {

		String[] tmp = { "entry.entryname", "entry.entryid", "wf_status", "processinstanceid", "eotstatus",
				"confirmdate", "confirmMan.employeeId", "confirmMan.employeeName", "usestatus", "memo", "credate",
				"inputMan.employeeId", "inputMan.employeeName", "recordid" };
		return tmp;
	}

}
