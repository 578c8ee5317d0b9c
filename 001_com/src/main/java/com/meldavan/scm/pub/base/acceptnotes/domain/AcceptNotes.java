/*
 * Maps one row of the pub_notes table to a persistent object: a sequence-generated seqid plus
 * seventeen columns holding a note number, dates, an amount and several Long ids and codes.
 * Because @Id sits on a field, JPA reads and writes the fields directly, while the getters and
 * setters serve callers. The EOTDefObj constructor marks a new instance with EOTSTATUS_NULL, and
 * getAllProperties names all eighteen mapped properties.
 */
package com.meldavan.scm.pub.base.acceptnotes.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "pub_notes")

public class AcceptNotes extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Ids come from the database sequence pub_notes_seq through the named generator; a new
	 * instance keeps a null seqid until it is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_notes_seq")
	@SequenceGenerator(name = "pub_notes_seq", sequenceName = "pub_notes_seq")
	private java.lang.Long seqid;

	public java.lang.Long getSeqid() {
		return seqid;
	}

	public void setSeqid(java.lang.Long seqid) {
		this.seqid = seqid;
	}

	@Column(name = "NOTESNO")
	private java.lang.String notesno;

	@Column(name = "CREDATE")
	private java.util.Date credate;

	@Column(name = "ENDDATE")
	private java.util.Date enddate;

	/**
	 * accdate is a String, unlike the java.util.Date fields, so it is stored and compared as text.
	 */
	@Column(name = "ACCDATE")
	private java.lang.String accdate;

	/**
	 * BigDecimal keeps the amount exact; scale and precision follow the column.
	 */
	@Column(name = "MONEY")
	private java.math.BigDecimal money;

	@Column(name = "BANKID")
	private java.lang.Long bankid;

	@Column(name = "DEPT")
	private java.lang.String dept;

	@Column(name = "COMPANYID")
	private java.lang.Long companyid;

	@Column(name = "COMEDATE")
	private java.util.Date comedate;

	@Column(name = "ENDORSEID")
	private java.lang.Long endorseid;

	@Column(name = "ENDORSEDATE")
	private java.util.Date endorsedate;

	@Column(name = "DISCOUNTDATE")
	private java.util.Date discountdate;

	@Column(name = "DISCOUNTEMPID")
	private java.lang.Long discountempid;

	@Column(name = "CASHEMPID")
	private java.lang.Long cashempid;

	/**
	 * usestatus and notestype are plain Long codes; no range is checked here.
	 */
	@Column(name = "USESTATUS")
	private java.lang.Long usestatus;

	@Column(name = "NOTESTYPE")
	private java.lang.Long notestype;

	@Column(name = "CASHDATE")
	private java.util.Date cashdate;

	public java.lang.String getNotesno() {
		return this.notesno;
	}

	public AcceptNotes() {
	}

	/**
	 * The EOTDefObj argument is never read; the constructor only sets eotstatus to EOTSTATUS_NULL,
	 * which the no-argument constructor leaves unset.
	 */
	public AcceptNotes(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public void setNotesno(java.lang.String notesno) {
		this.notesno = notesno;
	}

	public java.util.Date getCredate() {
		return this.credate;
	}

	public void setCredate(java.util.Date credate) {
		this.credate = credate;
	}

	public java.util.Date getEnddate() {
		return this.enddate;
	}

	public void setEnddate(java.util.Date enddate) {
		this.enddate = enddate;
	}

	public java.lang.String getAccdate() {
		return this.accdate;
	}

	public void setAccdate(java.lang.String accdate) {
		this.accdate = accdate;
	}

	public java.math.BigDecimal getMoney() {
		return this.money;
	}

	public void setMoney(java.math.BigDecimal money) {
		this.money = money;
	}

	public java.lang.Long getBankid() {
		return this.bankid;
	}

	public void setBankid(java.lang.Long bankid) {
		this.bankid = bankid;
	}

	public java.lang.String getDept() {
		return this.dept;
	}

	public void setDept(java.lang.String dept) {
		this.dept = dept;
	}

	public java.lang.Long getCompanyid() {
		return this.companyid;
	}

	public void setCompanyid(java.lang.Long companyid) {
		this.companyid = companyid;
	}

	public java.util.Date getComedate() {
		return this.comedate;
	}

	public void setComedate(java.util.Date comedate) {
		this.comedate = comedate;
	}

	public java.lang.Long getEndorseid() {
		return this.endorseid;
	}

	public void setEndorseid(java.lang.Long endorseid) {
		this.endorseid = endorseid;
	}

	public java.util.Date getEndorsedate() {
		return this.endorsedate;
	}

	public void setEndorsedate(java.util.Date endorsedate) {
		this.endorsedate = endorsedate;
	}

	public java.util.Date getDiscountdate() {
		return this.discountdate;
	}

	public void setDiscountdate(java.util.Date discountdate) {
		this.discountdate = discountdate;
	}

	public java.lang.Long getDiscountempid() {
		return this.discountempid;
	}

	public void setDiscountempid(java.lang.Long discountempid) {
		this.discountempid = discountempid;
	}

	public java.lang.Long getCashempid() {
		return this.cashempid;
	}

	public void setCashempid(java.lang.Long cashempid) {
		this.cashempid = cashempid;
	}

	public java.lang.Long getUsestatus() {
		return this.usestatus;
	}

	public void setUsestatus(java.lang.Long usestatus) {
		this.usestatus = usestatus;
	}

	public java.lang.Long getNotestype() {
		return this.notestype;
	}

	public void setNotestype(java.lang.Long notestype) {
		this.notestype = notestype;
	}

	public java.util.Date getCashdate() {
		return this.cashdate;
	}

	public void setCashdate(java.util.Date cashdate) {
		this.cashdate = cashdate;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * The order follows field declaration with seqid last; a newly mapped field must be added here
	 * to appear in this list.
	 */
	public String[] getAllProperties() {
		return new String[] { "notesno", "credate", "enddate", "accdate", "money", "bankid", "dept", "companyid", "comedate", "endorseid", "endorsedate", "discountdate", "discountempid",
				"cashempid", "usestatus", "notestype", "cashdate", "seqid", };
	}

	public String getDescription() {
		return null;
	}

}
