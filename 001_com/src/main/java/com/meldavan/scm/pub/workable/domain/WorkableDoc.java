/*
 * Maps one row of PUB_WORKABLE_DOC to an entity holding a record's type, people ids, dates,
 * status, content and memo, with its key drawn from a database sequence. Besides plain getters and
 * setters it implements the EOTEntity hooks a generic client uses: getAllProperties lists the
 * property paths to show, including dotted paths into the related Entry and InvnoEmp objects, and
 * getChildsID with getChildDataByFormId name the child form workableDtl and route requests for it.
 * The related objects are marked @Transient, so Hibernate neither loads nor writes them; they hold
 * values only when their setters are called, while the plain id columns carry the stored links.
 */
package com.meldavan.scm.pub.workable.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "PUB_WORKABLE_DOC")
public class WorkableDoc extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/** The workid. */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PUB_WORKABLE_DOC_seq")
	@SequenceGenerator(name = "PUB_WORKABLE_DOC_seq", sequenceName = "PUB_WORKABLE_DOC_seq")
	private java.lang.Long workid;

	/** The worktype. */
	@Column(name = "WORKTYPE")
	private java.lang.Long worktype;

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

	/** The frommanid. */
	@Column(name = "FROMMANID")
	private java.lang.Long frommanid;

	/** The tomanid. */
	@Column(name = "TOMANID")
	private java.lang.Long tomanid;

	/** The content. */
	@Column(name = "CONTENT")
	private java.lang.String content;

	/** The askdate. */
	@Column(name = "ASKDATE")
	private java.util.Date askdate;

	/** The memo. */
	@Column(name = "MEMO")
	private java.lang.String memo;

	/**
	 * Stored link to the related entry; setting entry alone does not change this column.
	 */
	@Column(name = "ENTRYID")
	private java.lang.Long entryid;

	@Column(name = "FROMDATE")
	private java.util.Date fromdate;

	public java.lang.Long getWorkid() {
		return workid;
	}

	public void setWorkid(java.lang.Long workid) {
		this.workid = workid;
	}

	/**
	 * No-argument constructor Hibernate uses when it builds instances from rows.
	 */
	public WorkableDoc() {
	}

	/**
	 * Instantiates a new workable doc.
	 * 
	 * @param eotDefObj
	 *            the eot def obj
	 */
	public WorkableDoc(EOTDefObj eotDefObj) {

		// A record built from a form definition starts in the EOTSTATUS_NULL state; the
		// no-argument constructor leaves eotstatus to the base class.
		setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}

	/**
	 * Filled only through setEntry; getAllProperties reads entry.entryname from it.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "ENTRYID")
	private Entry entry;

	/**
	 * Pairs frommanid with invnoempid; supplies the swEmp.invnoempopcode and swEmp.invnoempname
	 * paths.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "frommanid", referencedColumnName = "invnoempid")
	private InvnoEmp swEmp;

	/**
	 * Pairs tomanid with invnoempid the same way; supplies the invnoEmp.* paths.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "tomanid", referencedColumnName = "invnoempid")
	private InvnoEmp invnoEmp;

	public Entry getEntry() {
		return entry;
	}

	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	public java.lang.Long getEntryid() {
		return entryid;
	}

	public void setEntryid(java.lang.Long entryid) {
		this.entryid = entryid;
	}

	public java.util.Date getFromdate() {
		return fromdate;
	}

	public void setFromdate(java.util.Date fromdate) {
		this.fromdate = fromdate;
	}

	public InvnoEmp getSwEmp() {
		return swEmp;
	}

	public void setSwEmp(InvnoEmp swEmp) {
		this.swEmp = swEmp;
	}

	public InvnoEmp getInvnoEmp() {
		return invnoEmp;
	}

	public void setInvnoEmp(InvnoEmp invnoEmp) {
		this.invnoEmp = invnoEmp;
	}

	/**
	 * Sets the worktype.
	 * 
	 * @param worktype
	 *            the new worktype
	 */
	public void setWorktype(java.lang.Long worktype) {
		this.worktype = worktype;
	}

	/**
	 * Gets the worktype.
	 * 
	 * @return the worktype
	 */
	public java.lang.Long getWorktype() {
		return this.worktype;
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
		// Overrides the EOTEntity setter so the value is kept in this class's USESTATUS field, the
		// one getUsestatus returns.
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
	 * Sets the frommanid.
	 * 
	 * @param frommanid
	 *            the new frommanid
	 */
	public void setFrommanid(java.lang.Long frommanid) {
		this.frommanid = frommanid;
	}

	/**
	 * Gets the frommanid.
	 * 
	 * @return the frommanid
	 */
	public java.lang.Long getFrommanid() {
		return this.frommanid;
	}

	/**
	 * Sets the tomanid.
	 * 
	 * @param tomanid
	 *            the new tomanid
	 */
	public void setTomanid(java.lang.Long tomanid) {
		this.tomanid = tomanid;
	}

	/**
	 * Gets the tomanid.
	 * 
	 * @return the tomanid
	 */
	public java.lang.Long getTomanid() {
		return this.tomanid;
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
	 * Sets the askdate.
	 * 
	 * @param askdate
	 *            the new askdate
	 */
	public void setAskdate(java.util.Date askdate) {
		this.askdate = askdate;
	}

	/**
	 * Gets the askdate.
	 * 
	 * @return the askdate
	 */
	public java.util.Date getAskdate() {
		return this.askdate;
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

	/**
	 * Exact, case-sensitive match through String.equals; workableDtl delegates to getWorkableDtls,
	 * and any other id, including null, yields null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		List<EOTEntity> details = null;

		if ("workableDtl".equals(childFormId)) {
			details = getWorkableDtls();
		}

		return details;
	}

	private List getWorkableDtls() {
		List details = null;

		// not implemented

		return details;
	}

	/**
	 * Every id listed here must also be handled in getChildDataByFormId.
	 */
	public String[] getChildsID() {

		return new String[] { "workableDtl" };
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Every pair compares as equal, so a stable sort keeps the incoming order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Dotted paths such as invnoEmp.invnoempname go through the related objects, which are
	 * non-null only when their setters were called; entryid and fromdate appear here but not in
	 * getllPropertiesNew.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "worktype", "inputmanid", "credate",
				"confirmdate", "confirmmanid", "usestatus", "frommanid",
				"tomanid", "content", "askdate", "memo", "workid",
				"invnoEmp.invnoempopcode", "invnoEmp.invnoempname",
				"swEmp.invnoempopcode", "swEmp.invnoempname", "fromdate",
				"entryid", "entry.entryname" };
	}

	/**
	 * Replaces inputmanid and confirmmanid with inputMan and confirmMan paths and adds eotstatus,
	 * processinstanceid and wf_status, none of which are declared in this class.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "worktype", "inputMan.employeeId",
				"inputMan.employeeName", "credate", "confirmdate",
				"confirmMan.employeeId", "confirmMan.employeeName",
				"usestatus", "eotstatus", "processinstanceid", "wf_status",
				"frommanid", "tomanid", "content", "askdate", "memo", "workid" };
	}

}
