/*
 * Maps one row of the GENSASENDITEM table as a platform entity, with a nullable wrapper field and
 * a plain getter and setter for each column. The primary key tmpid comes from the
 * GENSASENDITEM_seq database sequence. The EOTDefObj constructor instead presets tmpid to -1, so a
 * record built that way has a non-null key before anything else is set. getAllProperties tells the
 * platform which fields exist, and the record declares no child forms of its own.
 */
package com.meldavan.scm.zw.gensasend.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 应收货到发货明细表
 */
@Entity
@Table(name = "GENSASENDITEM")
public class GenSaSendItem extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * The key is filled through the named generator, which draws values from the GENSASENDITEM_seq
	 * sequence when the provider persists a new record.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="GENSASENDITEM_seq")
	@SequenceGenerator(name="GENSASENDITEM_seq",sequenceName="GENSASENDITEM_seq")
	private Long tmpid;
	
	public Long getTmpid(){
		return tmpid;
	}
	
	public void setTmpid(Long tmpid){
		this.tmpid=tmpid;
	}

	@Column(name = "SOURCEID")
	private Long sourceid;
	@Column(name = "CREDATE")
	private java.util.Date credate;
	@Column(name = "COMPANYID")
	private Long companyid;
	@Column(name = "COMPANYNAME")
	private String companyname;
	@Column(name = "MONEY")
	private BigDecimal money;
	@Column(name = "SOURCETABLE")
	private String sourcetable;
	@Column(name = "ENTRYNAME")
	private String entryname;
	@Column(name = "USEMM")
	private Long usemm;
	@Column(name = "CERTTYPE")
	private Long certtype;
	@Column(name = "ACCTYPE")
	private Long acctype;
	@Column(name = "TRANSACTIONID")
	private Long transactionid;
	@Column(name = "COMEFROM")
	private String comefrom;
	@Column(name = "ENTRYID")
	private Long entryid;

	/**
	 * JPA needs this no-arg constructor to build instances when it loads rows.
	 */
	public GenSaSendItem() {
	}

	/**
	 * Presets tmpid to -1 so the key is non-null from the start; every other field stays null.
	 */
	public GenSaSendItem(EOTDefObj eotDefObj) {
		setTmpid(-1L);
	}

	public Long getSourceid() {
		return sourceid;
	}

	public void setSourceid(Long value) {
		this.sourceid = value;
	}

	public java.util.Date getCredate() {
		return credate;
	}

	public void setCredate(java.util.Date value) {
		this.credate = value;
	}

	public Long getCompanyid() {
		return companyid;
	}

	public void setCompanyid(Long value) {
		this.companyid = value;
	}

	public String getCompanyname() {
		return companyname;
	}

	public void setCompanyname(String value) {
		this.companyname = value;
	}

	public BigDecimal getMoney() {
		return money;
	}

	public void setMoney(BigDecimal value) {
		this.money = value;
	}

	public String getSourcetable() {
		return sourcetable;
	}

	public void setSourcetable(String value) {
		this.sourcetable = value;
	}

	public String getEntryname() {
		return entryname;
	}

	public void setEntryname(String value) {
		this.entryname = value;
	}

	public Long getUsemm() {
		return usemm;
	}

	public void setUsemm(Long value) {
		this.usemm = value;
	}

	public Long getCerttype() {
		return certtype;
	}

	public void setCerttype(Long value) {
		this.certtype = value;
	}

	public Long getAcctype() {
		return acctype;
	}

	public void setAcctype(Long value) {
		this.acctype = value;
	}

	public Long getTransactionid() {
		return transactionid;
	}

	public void setTransactionid(Long value) {
		this.transactionid = value;
	}

	public String getComefrom() {
		return comefrom;
	}

	public void setComefrom(String value) {
		this.comefrom = value;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long value) {
		this.entryid = value;
	}

	/**
	 * Reports no child data: returns null for any form id, so callers must check for null before
	 * iterating.
	 */
	public java.util.List<EOTEntity> getChildDataByFormId(String childFormId) {
		java.util.List<EOTEntity> result = null;
		return result;
	}

	/**
	 * Returns a new empty array on each call, meaning the record has no child form ids.
	 */
	public String[] getChildsID() {
		String[] ids = new String[0];
		return ids;
	}

	/**
	 * The lookup in getChilds() runs before delegating, so a map value that is not a List fails
	 * with ClassCastException before EOTEntity distributes anything.
	 */
	@Override
	public void distributeChild(String childFormId) {
		java.util.List childs = (java.util.List) getChilds().get(childFormId);
		super.distributeChild(childFormId);
	}

	/**
	 * Every record compares equal to any object, so a stable sort leaves records in their input
	 * order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Names the fourteen persistent fields, key last; each name must equal a field that has a
	 * getter and setter.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "sourceid", "credate", "companyid",
				"companyname", "money", "sourcetable", "entryname", "usemm",
				"certtype", "acctype", "transactionid", "comefrom", "entryid",
				"tmpid" };
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Like getAllProperties, but mixes dotted paths such as company.companyname and entry.entryid
	 * in with the flat names, 17 entries in all.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "sourceid", "credate", "company.companyid",
				"company.companyname", "company.companyopcode", "companyname",
				"money", "sourcetable", "entryname", "usemm", "certtype",
				"acctype", "transactionid", "comefrom", "entry.entryname",
				"entry.entryid", "tmpid" };
	}

}
