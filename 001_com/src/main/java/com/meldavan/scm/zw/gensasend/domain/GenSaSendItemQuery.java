/*
 * Holds query criteria for GenSaSendItem records. For each entity field there is a HighQuery,
 * built with the Java type of that column, so each criterion treats its input as a Long, Date,
 * BigDecimal or String. Every criterion is created along with the object, so getters return
 * non-null until a setter stores null. getAllProperties lists the same fourteen names in the same
 * order as the entity, which ties each criterion to its column by name.
 */
package com.meldavan.scm.zw.gensasend.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 应收货到发货明细表
 */
public class GenSaSendItemQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;


	/**
	 * The class passed in must match the type of the entity field with the same name, here Long
	 * for the sequence key.
	 */
	private HighQuery tmpid=new HighQuery(java.lang.Long.class);
	
	public HighQuery getTmpid(){
		return tmpid;
	}
	
	public void setTmpid(HighQuery tmpid){
		this.tmpid=tmpid;
	}	
	private HighQuery sourceid=new HighQuery(java.lang.Long.class);
	/**
	 * credate takes Date, so date criteria work on java.util.Date values just as the entity field
	 * does.
	 */
	private HighQuery credate=new HighQuery(java.util.Date.class);
	private HighQuery companyid=new HighQuery(java.lang.Long.class);
	private HighQuery companyname=new HighQuery(java.lang.String.class);
	/**
	 * money takes BigDecimal, the same exact decimal type as the entity amount.
	 */
	private HighQuery money=new HighQuery(java.math.BigDecimal.class);
	private HighQuery sourcetable=new HighQuery(java.lang.String.class);
	private HighQuery entryname=new HighQuery(java.lang.String.class);
	private HighQuery usemm=new HighQuery(java.lang.Long.class);
	private HighQuery certtype=new HighQuery(java.lang.Long.class);
	private HighQuery acctype=new HighQuery(java.lang.Long.class);
	private HighQuery transactionid=new HighQuery(java.lang.Long.class);
	private HighQuery comefrom=new HighQuery(java.lang.String.class);
	private HighQuery entryid=new HighQuery(java.lang.Long.class);

	
	/**
	 * Nothing to set up here, because the field initialisers have already created every criterion.
	 */
	public GenSaSendItemQuery() {
		}

	public HighQuery getSourceid() {
		return sourceid;
	}

	public void setSourceid(HighQuery value) {
		this.sourceid = value;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery value) {
		this.credate = value;
	}

	public HighQuery getCompanyid() {
		return companyid;
	}

	public void setCompanyid(HighQuery value) {
		this.companyid = value;
	}

	public HighQuery getCompanyname() {
		return companyname;
	}

	public void setCompanyname(HighQuery value) {
		this.companyname = value;
	}

	public HighQuery getMoney() {
		return money;
	}

	public void setMoney(HighQuery value) {
		this.money = value;
	}

	public HighQuery getSourcetable() {
		return sourcetable;
	}

	public void setSourcetable(HighQuery value) {
		this.sourcetable = value;
	}

	public HighQuery getEntryname() {
		return entryname;
	}

	public void setEntryname(HighQuery value) {
		this.entryname = value;
	}

	public HighQuery getUsemm() {
		return usemm;
	}

	public void setUsemm(HighQuery value) {
		this.usemm = value;
	}

	public HighQuery getCerttype() {
		return certtype;
	}

	public void setCerttype(HighQuery value) {
		this.certtype = value;
	}

	public HighQuery getAcctype() {
		return acctype;
	}

	public void setAcctype(HighQuery value) {
		this.acctype = value;
	}

	public HighQuery getTransactionid() {
		return transactionid;
	}

	public void setTransactionid(HighQuery value) {
		this.transactionid = value;
	}

	public HighQuery getComefrom() {
		return comefrom;
	}

	public void setComefrom(HighQuery value) {
		this.comefrom = value;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery value) {
		this.entryid = value;
	}

	/**
	 * All query objects compare equal, so a stable sort keeps them in their original order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Must stay in step with the HighQuery fields above: each name has a getter and setter of that
	 * name.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"sourceid","credate","companyid","companyname","money","sourcetable","entryname","usemm","certtype","acctype","transactionid","comefrom","entryid","tmpid"};
	}

	public String getDescription() {
		return null;
	}
}
