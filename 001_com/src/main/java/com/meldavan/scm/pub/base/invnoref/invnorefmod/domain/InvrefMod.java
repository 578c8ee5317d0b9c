/*
 * A Hibernate entity mapped to table BMS_INVNO_DOC_MOD. It holds an invoice id (invid), a use
 * status, moddate, modmanid, a memo and entryid. InvrefModService reads invid, usestatus and memo
 * from a saved instance to update the matching InvnoRef. The two property-name arrays list the
 * inherited eotstatus, processinstanceid and wf_status beside the fields declared here, so a new
 * column needs its name added to both arrays and to InvrefModQuery.
 */
package com.meldavan.scm.pub.base.invnoref.invnorefmod.domain;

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
@Table(name = "BMS_INVNO_DOC_MOD")
public class InvrefMod extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The key is drawn from the database sequence BMS_INVNO_DOC_MOD_seq at save time and stays
	 * null until then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_INVNO_DOC_MOD_seq")
	@SequenceGenerator(name = "BMS_INVNO_DOC_MOD_seq", sequenceName = "BMS_INVNO_DOC_MOD_seq")
	private Long modid;

	/**
	 * set modid property
	 * 
	 * @param modid
	 */
	public void setModid(Long modid) {
		this.modid = modid;
	}

	/**
	 * get modid property
	 * 
	 * @return
	 */
	public Long getModid() {
		return modid;
	}

	@Column(name = "INVID")
	private Long invid;

	public InvrefMod() {
	}

	/**
	 * Only eotstatus is set, to EOTConstant.EOTSTATUS_NULL; every mapped field stays null until
	 * its setter is called.
	 */
	public InvrefMod(EOTDefObj eotdefobj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * set invid property
	 * 
	 * @param invid
	 */
	public void setInvid(Long invid) {
		this.invid = invid;
	}

	/**
	 * get invid property
	 * 
	 * @return
	 */
	public Long getInvid() {
		return invid;
	}

	@Column(name = "USESTATUS")
	private Long usestatus;

	/**
	 * set usestatus property
	 * 
	 * @param usestatus
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	/**
	 * get usestatus property
	 * 
	 * @return
	 */
	public Long getUsestatus() {
		return usestatus;
	}

	@Column(name = "MODDATE")
	private java.util.Date moddate;

	/**
	 * set moddate property
	 * 
	 * @param moddate
	 */
	public void setModdate(java.util.Date moddate) {
		this.moddate = moddate;
	}

	/**
	 * get moddate property
	 * 
	 * @return
	 */
	public java.util.Date getModdate() {
		return moddate;
	}

	@Column(name = "MODMANID")
	private Long modmanid;

	/**
	 * set modmanid property
	 * 
	 * @param modmanid
	 */
	public void setModmanid(Long modmanid) {
		this.modmanid = modmanid;
	}

	/**
	 * get modmanid property
	 * 
	 * @return
	 */
	public Long getModmanid() {
		return modmanid;
	}

	@Column(name = "MEMO")
	private String memo;

	/**
	 * set memo property
	 * 
	 * @param memo
	 */
	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * get memo property
	 * 
	 * @return
	 */
	public String getMemo() {
		return memo;
	}

	@Column(name = "ENTRYID")
	private Long entryid;

	/**
	 * set entryid property
	 * 
	 * @param entryid
	 */
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	/**
	 * get entryid property
	 * 
	 * @return
	 */
	public Long getEntryid() {
		return entryid;
	}

	/**
	 * Returns null rather than an empty list, so callers must check for null.
	 */
	public List<EOTEntity> getChildDataByFormId(String formId) {
		return null;
	}

	/**
	 * Every pair of instances compares equal, so a stable sort keeps them in input order.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * entryid appears as a plain value here, giving ten names.
	 */
	@Override
	public String[] getAllProperties() {
		String[] properties = new String[] { "invid", "usestatus", "moddate",
				"modmanid", "memo", "eotstatus", "processinstanceid",
				"wf_status", "entryid", "modid" };
		return properties;
	}

	/**
	 * The same names, but entryid is replaced by the dotted paths entry.entryname and
	 * entry.entryid, giving eleven names.
	 */
	public String[] getllPropertiesNew() {
		String[] properties = new String[] { "invid", "usestatus", "moddate",
				"modmanid", "memo", "eotstatus", "processinstanceid",
				"wf_status", "entry.entryname", "entry.entryid", "modid" };
		return properties;
	}

	public String getDescription() {
		return null;
	}

	/**
	 * An empty array, so there are no child ids to follow.
	 */
	public String[] getChildsID() {
		return new String[] {};
	}
}
