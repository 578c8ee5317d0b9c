/*
 * Query-criteria holder for bank notes: each BankNotes property has a matching HighQuery field
 * built with the value type to compare, and relation keys also get the dotted path on BankNotes to
 * match against. The fields are created when the object is built, so a new instance has a
 * criterion object for every property, which callers reach and fill through the getters.
 * getAllProperties names the criteria exposed as its property set.
 */
package com.meldavan.scm.sa.base.banknotes.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class BankNotesQuery extends EOTEntity {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Every criterion starts non-null; only a setter called with null leaves one empty.
	 */
	private  HighQuery seqid = new HighQuery(Long.class);
	
	
	private HighQuery cashdate = new HighQuery(Date.class);
	private HighQuery notestype = new HighQuery(Long.class);
	private HighQuery usestatus = new HighQuery(Long.class);
	/**
	 * The second argument points the id criterion at the relation path listed in
	 * BankNotes.getAllProperties; for example, cashempid matches against cashemp.employeeId rather
	 * than a column of its own name.
	 */
	private HighQuery cashempid = new HighQuery(Long.class,"cashemp.employeeId");
	private HighQuery discountempid = new HighQuery(Long.class,"discountemp.employeeId");
	private HighQuery discountdate = new HighQuery(Date.class);
	private HighQuery endorsedate = new HighQuery(Date.class);
	private HighQuery endorseid= new HighQuery(Long.class,"endorse.companyid");
	private HighQuery comedate = new HighQuery(Date.class);
	private HighQuery companyid= new HighQuery(Long.class,"company.companyid");
	private HighQuery dept = new HighQuery(String.class);
	private HighQuery bankid= new HighQuery(Long.class,"bank.bankid");
	private HighQuery money = new HighQuery(BigDecimal.class);
	private HighQuery accdate = new HighQuery(String.class);
	private HighQuery enddate = new HighQuery(Date.class);	
	private HighQuery credate = new HighQuery(Date.class);
	private HighQuery notesno = new HighQuery(String.class);
	
	
	public HighQuery getSeqid() {
		return seqid;
	}

	public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}

	public HighQuery getCashdate() {
		return cashdate;
	}

	public void setCashdate(HighQuery cashdate) {
		this.cashdate = cashdate;
	}

	public HighQuery getNotestype() {
		return notestype;
	}

	public void setNotestype(HighQuery notestype) {
		this.notestype = notestype;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getCashempid() {
		return cashempid;
	}

	public void setCashempid(HighQuery cashempid) {
		this.cashempid = cashempid;
	}

	public HighQuery getDiscountempid() {
		return discountempid;
	}

	public void setDiscountempid(HighQuery discountempid) {
		this.discountempid = discountempid;
	}

	public HighQuery getDiscountdate() {
		return discountdate;
	}

	public void setDiscountdate(HighQuery discountdate) {
		this.discountdate = discountdate;
	}

	public HighQuery getEndorsedate() {
		return endorsedate;
	}

	public void setEndorsedate(HighQuery endorsedate) {
		this.endorsedate = endorsedate;
	}

	public HighQuery getEndorseid() {
		return endorseid;
	}

	public void setEndorseid(HighQuery endorseid) {
		this.endorseid = endorseid;
	}

	public HighQuery getComedate() {
		return comedate;
	}

	public void setComedate(HighQuery comedate) {
		this.comedate = comedate;
	}

	public HighQuery getCompanyid() {
		return companyid;
	}

	public void setCompanyid(HighQuery companyid) {
		this.companyid = companyid;
	}

	public HighQuery getDept() {
		return dept;
	}

	public void setDept(HighQuery dept) {
		this.dept = dept;
	}

	public HighQuery getBankid() {
		return bankid;
	}

	public void setBankid(HighQuery bankid) {
		this.bankid = bankid;
	}

	public HighQuery getMoney() {
		return money;
	}

	public void setMoney(HighQuery money) {
		this.money = money;
	}

	public HighQuery getAccdate() {
		return accdate;
	}

	public void setAccdate(HighQuery accdate) {
		this.accdate = accdate;
	}

	public HighQuery getEnddate() {
		return enddate;
	}

	public void setEnddate(HighQuery enddate) {
		this.enddate = enddate;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getNotesno() {
		return notesno;
	}

	public void setNotesno(HighQuery notesno) {
		this.notesno = notesno;
	}

	/**
	 * 以具体的属性实现接口方法
	 */
	public int compareTo(Object o) {
		// Returns 0 for every pair, so query holders carry no ordering.
		return 0;
	}
	
	/**
	 * 复写获取属性集方法。
	 */
	@Override
	public String[] getAllProperties(){
		// usestatus, dept, credate and notesno have criteria fields but are not listed here. The
		// trailing comma after seqid is allowed in Java array initializers and adds no element.
		return new String[] { 
				"cashdate" ,
				"notestype" ,
				"cashempid" ,
				"discountempid" ,
				"discountdate" ,
				"endorsedate" ,
				"endorseid" ,
				"comedate" ,
				"companyid" ,
				"bankid" ,
				"money" ,
				"accdate" ,
				"enddate" ,
				"seqid" ,
		};
		
	}
	
	/**
	 * Returns null: a query holder has no text description.
	 */
	public String getDescription() {
		return null;
	}
	

}
