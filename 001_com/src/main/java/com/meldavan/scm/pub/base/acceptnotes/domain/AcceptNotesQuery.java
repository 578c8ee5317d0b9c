/*
 * Holds one HighQuery condition for each AcceptNotes property, describing search criteria rather
 * than a stored row. Each HighQuery is created up front with the Java type of the matching
 * AcceptNotes field, so a getter returns a ready object unless a setter has replaced it with null.
 * getAllProperties names only a subset of these conditions.
 */
package com.meldavan.scm.pub.base.acceptnotes.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class AcceptNotesQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	public AcceptNotesQuery() {
	}

	/**
	 * Long.class matches the entity's Long id.
	 */
	private HighQuery seqid = new HighQuery(Long.class);

	public HighQuery getSeqid() {
		return seqid;
	}

	public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}

	/**
	 * Date-typed conditions are built with java.util.Date, the same type the entity fields use.
	 */
	private HighQuery cashdate = new HighQuery(java.util.Date.class);

	public HighQuery getCashdate() {
		return this.cashdate;
	}

	public void setCashdate(HighQuery cashdate) {
		this.cashdate = cashdate;
	}

	/**
	 * The Long id and code columns each get a Long-typed condition.
	 */
	private HighQuery notestype = new HighQuery(java.lang.Long.class);

	public HighQuery getNotestype() {
		return this.notestype;
	}

	public void setNotestype(HighQuery notestype) {
		this.notestype = notestype;
	}

	private HighQuery usestatus = new HighQuery(java.lang.Long.class);

	public HighQuery getUsestatus() {
		return this.usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	private HighQuery cashempid = new HighQuery(java.lang.Long.class);

	public HighQuery getCashempid() {
		return this.cashempid;
	}

	public void setCashempid(HighQuery cashempid) {
		this.cashempid = cashempid;
	}

	private HighQuery discountempid = new HighQuery(java.lang.Long.class);

	public HighQuery getDiscountempid() {
		return this.discountempid;
	}

	public void setDiscountempid(HighQuery discountempid) {
		this.discountempid = discountempid;
	}

	private HighQuery discountdate = new HighQuery(java.util.Date.class);

	public HighQuery getDiscountdate() {
		return this.discountdate;
	}

	public void setDiscountdate(HighQuery discountdate) {
		this.discountdate = discountdate;
	}

	private HighQuery endorsedate = new HighQuery(java.util.Date.class);

	public HighQuery getEndorsedate() {
		return this.endorsedate;
	}

	public void setEndorsedate(HighQuery endorsedate) {
		this.endorsedate = endorsedate;
	}

	private HighQuery endorseid = new HighQuery(java.lang.Long.class);

	public HighQuery getEndorseid() {
		return this.endorseid;
	}

	public void setEndorseid(HighQuery endorseid) {
		this.endorseid = endorseid;
	}

	private HighQuery comedate = new HighQuery(java.util.Date.class);

	public HighQuery getComedate() {
		return this.comedate;
	}

	public void setComedate(HighQuery comedate) {
		this.comedate = comedate;
	}

	private HighQuery companyid = new HighQuery(java.lang.Long.class);

	public HighQuery getCompanyid() {
		return this.companyid;
	}

	public void setCompanyid(HighQuery companyid) {
		this.companyid = companyid;
	}

	/**
	 * dept is a String on the entity, so its condition is String-typed.
	 */
	private HighQuery dept = new HighQuery(java.lang.String.class);

	public HighQuery getDept() {
		return this.dept;
	}

	public void setDept(HighQuery dept) {
		this.dept = dept;
	}

	private HighQuery bankid = new HighQuery(java.lang.Long.class);

	public HighQuery getBankid() {
		return this.bankid;
	}

	public void setBankid(HighQuery bankid) {
		this.bankid = bankid;
	}

	/**
	 * BigDecimal matches the entity's exact money type.
	 */
	private HighQuery money = new HighQuery(java.math.BigDecimal.class);

	public HighQuery getMoney() {
		return this.money;
	}

	public void setMoney(HighQuery money) {
		this.money = money;
	}

	/**
	 * String.class matches the entity's text accdate, not Date like the other date conditions.
	 */
	private HighQuery accdate = new HighQuery(java.lang.String.class);

	public HighQuery getAccdate() {
		return this.accdate;
	}

	public void setAccdate(HighQuery accdate) {
		this.accdate = accdate;
	}

	private HighQuery enddate = new HighQuery(java.util.Date.class);

	public HighQuery getEnddate() {
		return this.enddate;
	}

	public void setEnddate(HighQuery enddate) {
		this.enddate = enddate;
	}

	private HighQuery credate = new HighQuery(java.util.Date.class);

	public HighQuery getCredate() {
		return this.credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	private HighQuery notesno = new HighQuery(java.lang.String.class);

	public HighQuery getNotesno() {
		return this.notesno;
	}

	/**
	 * Setting null here leaves getNotesno returning null rather than an empty condition.
	 */
	public void setNotesno(HighQuery notesno) {
		this.notesno = notesno;
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Lists eight names: cashdate, notestype, usestatus, accdate, enddate, credate, notesno and
	 * seqid; the other ten conditions, such as money, dept and the id fields, are not returned
	 * here.
	 */
	public String[] getAllProperties() {
		return new String[] { "cashdate", "notestype", "usestatus", "accdate", "enddate", "credate", "notesno", "seqid", };
	}

	public String getDescription() {
		return null;
	}

}
