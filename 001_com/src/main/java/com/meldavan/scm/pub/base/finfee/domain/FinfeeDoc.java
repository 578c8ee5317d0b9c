/*
 * Maps one row of BMS_FINFEE_DOC: a header holding person ids, dates, fee-entry and entry ids, a
 * use status, a yyyymm period string and four BigDecimal totals. Besides plain accessors, it
 * answers the platform's generic questions. getChildsID names its three child form ids, and
 * getChildDataByFormId resolves a form id to child rows. The property-name arrays list which
 * fields and dotted paths, such as entry.entryname, the platform reads. The Entry reference is not
 * persisted, so feeentryid is the stored link.
 */
package com.meldavan.scm.pub.base.finfee.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import java.math.BigDecimal;
import java.util.Date;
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
@Table(name = "BMS_FINFEE_DOC")
public class FinfeeDoc extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * docid stays null until the entity is saved; then it is taken from the sequence
	 * BMS_FINFEE_DOC_seq through the generator of the same name.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_FINFEE_DOC_seq")
	@SequenceGenerator(name = "BMS_FINFEE_DOC_seq", sequenceName = "BMS_FINFEE_DOC_seq")
	private Long docid;
	@Column(name = "MEMO")
	private String memo;
	@Column(name = "CONFIRMMANID")
	private Long confirmmanid;
	@Column(name = "CONFIRMDATE")
	private Date confirmdate;
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	@Column(name = "CREDATE")
	private Date credate;
	@Column(name = "FEEENTRYID")
	private Long feeentryid;
	@Column(name = "ENTRYID")
	private Long entryid;
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "TOTAL")
	private BigDecimal total;
	@Column(name = "TOTALSJ")
	private BigDecimal totalsj;
	@Column(name = "TOTALSW")
	private BigDecimal totalsw;

	@Column(name = "TOTALTG")
	private BigDecimal totaltg;
	@Column(name = "YYYYMM")
	private String yyyymm;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="feeentryid",referencedColumnName="entryid")
	private Entry entry;

	public Long getDocid() {
		return docid;
	}

	public void setDocid(Long docid) {
		this.docid = docid;
	}

	public FinfeeDoc() {

	}

	/**
	 * Starts the document with eotstatus set to EOTSTATUS_NULL; the EOTDefObj argument is not
	 * read.
	 */
	public FinfeeDoc(EOTDefObj eotDefObj) {

		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public BigDecimal getTotalsj() {
		return totalsj;
	}

	public void setTotalsj(BigDecimal totalsj) {
		this.totalsj = totalsj;
	}

	public BigDecimal getTotalsw() {
		return totalsw;
	}

	public void setTotalsw(BigDecimal totalsw) {
		this.totalsw = totalsw;
	}

	public BigDecimal getTotaltg() {
		return totaltg;
	}

	public void setTotaltg(BigDecimal totaltg) {
		this.totaltg = totaltg;
	}

	public Entry getEntry() {
		return entry;
	}

	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return this.memo;
	}

	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	public Long getConfirmmanid() {
		return this.confirmmanid;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public Date getConfirmdate() {
		return this.confirmdate;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return this.inputmanid;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return this.credate;
	}

	public void setFeeentryid(Long feeentryid) {
		this.feeentryid = feeentryid;
	}

	public Long getFeeentryid() {
		return this.feeentryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return this.entryid;
	}

	/**
	 * Overrides the base-class setter, so calls made through EOTEntity store into this class's
	 * USESTATUS column field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return this.usestatus;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	public BigDecimal getTotal() {
		return this.total;
	}

	public void setYyyymm(String yyyymm) {
		this.yyyymm = yyyymm;
	}

	public String getYyyymm() {
		return this.yyyymm;
	}

	/**
	 * Dispatches on the exact, case-sensitive form id from getChildsID; any other id, or null,
	 * returns null. Each branch delegates to a private helper that returns null as well, so
	 * callers must handle null for every id.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		
		if ("finfeeDtlsw".equals(childFormId)) {
			List details = getFinfeeDtlsws();
			return details;
		}
		else if ("finfeeDtlsj".equals(childFormId)) {
			List details = getFinfeeDtlsjs();
			return details;
		} 
		else if ("finfeeDtltg".equals(childFormId)) {
			List details = getFinfeeDtltgs();
			return details;
		} else
		return null;
	}

	private List getFinfeeDtltgs() {
		return null;
	}

	private List getFinfeeDtlsjs() {
		return null;
	}

	private List getFinfeeDtlsws() {
		return null;
	}

	/**
	 * 返回子单据FormId
	 * 
	 * */
	public String[] getChildsID() {
		// Each id here must match a branch in getChildDataByFormId, or its children resolve to
		// null.
		return new String[]{"finfeeDtlsw", "finfeeDtlsj", "finfeeDtltg"};
	}

	/**
	 * Returns 0 for every argument, so all documents rank equal, and a stable sort such as
	 * Collections.sort keeps their incoming order.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Includes the dotted path "entry.entryname", which reads through the entry field; that field
	 * stays null unless setEntry was called.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"memo", "confirmmanid", "confirmdate", "inputmanid", "credate", "feeentryid", "entryid", "usestatus", "total", "yyyymm","docid","entry.entryname","totalsj","totalsw","totaltg"};
	}

	/**
	 * Unlike getAllProperties, this list adds confirmMan and inputMan paths and the workflow names
	 * wf_status, processinstanceid and eotstatus, and it leaves out totalsj, totalsw and totaltg.
	 */
	public String[] getllPropertiesNew() {
		return new String[]{"memo", "confirmMan.employeeId","confirmMan.employeeName", "confirmdate", "inputMan.employeeId","inputMan.employeeName", "credate", "feeentryid","entry.entryname","entry.entryid", "usestatus", "total","wf_status","processinstanceid","yyyymm","eotstatus","docid"};
		
	}

	public String getDescription() {
		return null;
	}

}
