/*
 * Maps rows of GENBUSINESSFEE_V describing a business fee: source row and table, dates, customer,
 * money, entry id and name, certtype, acctype, feetmpid, company and transaction. Every persisted
 * field is a plain column with a setter and getter, and no associations are mapped.
 * getAllProperties lists the flat names. getllPropertiesNew swaps some of them for dotted
 * customer, entry and company paths. The class reports no child forms and no description, and
 * every instance compares equal.
 */
package com.meldavan.scm.zw.genBusinessFee.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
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
@Table(name = "GENBUSINESSFEE_V")
public class GenBusinessFee extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * sourceid doubles as the primary key and is generated from the GENBUSINESSFEE_V_seq sequence
	 * named in both annotations.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "GENBUSINESSFEE_V_seq")
	@SequenceGenerator(name = "GENBUSINESSFEE_V_seq", sequenceName = "GENBUSINESSFEE_V_seq")
	private Long sourceid;

	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}

	public Long getSourceid() {
		return sourceid;
	}

	/** Default Constructor */
	public GenBusinessFee() {

	}

	/**
	 * The argument is ignored; the constructor only sets eotstatus to EOTConstant.EOTSTATUS_NULL.
	 */
	public GenBusinessFee(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * Stored as a String in column COMFROM.
	 */
	@Column(name = "COMFROM")
	private String comfrom;

	public void setComfrom(String comfrom) {
		this.comfrom = comfrom;
	}

	public String getComfrom() {
		return this.comfrom;
	}

	@Column(name = "CREDATE")
	private Date credate;

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return this.credate;
	}

	@Column(name = "SADATE")
	private Date sadate;

	public void setSadate(Date sadate) {
		this.sadate = sadate;
	}

	public Date getSadate() {
		return this.sadate;
	}

	@Column(name = "CUSTOMID")
	private Long customid;

	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	public Long getCustomid() {
		return this.customid;
	}

	/**
	 * A single BigDecimal amount, with no separate credit and debit split.
	 */
	@Column(name = "MONEY")
	private BigDecimal money;

	public void setMoney(BigDecimal money) {
		this.money = money;
	}

	public BigDecimal getMoney() {
		return this.money;
	}

	@Column(name = "ENTRYID")
	private Long entryid;

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return this.entryid;
	}

	@Column(name = "SOURCETABLE")
	private String sourcetable;

	public void setSourcetable(String sourcetable) {
		this.sourcetable = sourcetable;
	}

	public String getSourcetable() {
		return this.sourcetable;
	}

	@Column(name = "CERTTYPE")
	private Long certtype;

	public void setCerttype(Long certtype) {
		this.certtype = certtype;
	}

	public Long getCerttype() {
		return this.certtype;
	}

	@Column(name = "ACCTYPE")
	private Long acctype;

	public void setAcctype(Long acctype) {
		this.acctype = acctype;
	}

	public Long getAcctype() {
		return this.acctype;
	}

	@Column(name = "FEETMPID")
	private Long feetmpid;

	public void setFeetmpid(Long feetmpid) {
		this.feetmpid = feetmpid;
	}

	public Long getFeetmpid() {
		return this.feetmpid;
	}

	@Column(name = "COMPANYID")
	private Long companyid;

	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	public Long getCompanyid() {
		return this.companyid;
	}

	/**
	 * Kept in its own column alongside companyid, so the name can be read without loading any
	 * company object.
	 */
	@Column(name = "COMPANYNAME")
	private String companyname;

	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}

	public String getCompanyname() {
		return this.companyname;
	}

	@Column(name = "TRANSACTIONID")
	private Long transactionid;

	public void setTransactionid(Long transactionid) {
		this.transactionid = transactionid;
	}

	public Long getTransactionid() {
		return this.transactionid;
	}

	@Column(name = "ENTRYNAME")
	private String entryname;

	public void setEntryname(String entryname) {
		this.entryname = entryname;
	}

	public String getEntryname() {
		return this.entryname;
	}

	/**
	 * Returns null for every form id, so this entity yields no child rows.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * The array is empty because no child forms are declared.
	 */
	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * Always returns 0, so all instances compare equal.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Lists the flat column names with the sourceid key last. Unlike CurrentAccIORecord, it has no
	 * eotstatus entry.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "comfrom", "credate", "sadate", "customid", "money", "entryid", "sourcetable", "certtype", "acctype", "feetmpid", "companyid", "companyname", "entryname", "sourceid" };
	}

	/**
	 * Replaces customid, entryid and companyid with customer, entry and company paths
	 * (customopcode, customname, customid, entryname, entryid, companyid, companyname,
	 * companyopcode) and adds wf_status and processinstanceid. None of customer, entry, company,
	 * wf_status or processinstanceid is a field declared in this class.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "comfrom",
				"credate",
				"sadate",
				"customer.customopcode",
				"customer.customname",
				"customer.customid",
				"money",
				"entry.entryname",
				"entry.entryid",
				"sourcetable",
				"certtype",
				"acctype",
				"feetmpid",
				"company.companyid",
				"company.companyname",
				"company.companyopcode",
				"companyname",
				"wf_status",
				"processinstanceid",
				"transactionid",
				"entryname",
				"sourceid" };
	}

	public String getDescription() {
		return null;
	}
}
