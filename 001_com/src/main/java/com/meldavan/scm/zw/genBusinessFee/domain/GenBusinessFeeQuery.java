/*
 * Carries one HighQuery criterion for each GenBusinessFee column, each created with that column's
 * Java type and exposed through a setter and getter. getAllProperties names those columns plus
 * wf_status and processinstanceid, which have no criterion field here. compareTo always returns 0
 * and getDescription returns null.
 */
package com.meldavan.scm.zw.genBusinessFee.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class GenBusinessFeeQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Each criterion starts out non-null, so a fresh query object can be read field by field
	 * without null checks until a setter replaces one.
	 */
	private HighQuery sourceid = new HighQuery(Long.class);

	/**
	 * Replaces the whole criterion, including its type. Nothing stops a caller from passing null
	 * or a HighQuery built for another class, and the same holds for every setter below.
	 */
	public void setSourceid(HighQuery sourceid) {
		this.sourceid = sourceid;
	}

	public HighQuery getSourceid() {
		return this.sourceid;
	}

	private HighQuery comfrom = new HighQuery(String.class);

	public void setComfrom(HighQuery comfrom) {
		this.comfrom = comfrom;
	}

	public HighQuery getComfrom() {
		return this.comfrom;
	}

	private HighQuery credate = new HighQuery(Date.class);

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getCredate() {
		return this.credate;
	}

	private HighQuery sadate = new HighQuery(Date.class);

	public void setSadate(HighQuery sadate) {
		this.sadate = sadate;
	}

	public HighQuery getSadate() {
		return this.sadate;
	}

	/**
	 * Typed Long, matching GenBusinessFee.customid.
	 */
	private HighQuery customid = new HighQuery(Long.class);

	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}

	public HighQuery getCustomid() {
		return this.customid;
	}

	/**
	 * Typed BigDecimal, matching the money column.
	 */
	private HighQuery money = new HighQuery(BigDecimal.class);

	public void setMoney(HighQuery money) {
		this.money = money;
	}

	public HighQuery getMoney() {
		return this.money;
	}

	private HighQuery entryid = new HighQuery(Long.class);

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getEntryid() {
		return this.entryid;
	}

	private HighQuery sourcetable = new HighQuery(String.class);

	public void setSourcetable(HighQuery sourcetable) {
		this.sourcetable = sourcetable;
	}

	public HighQuery getSourcetable() {
		return this.sourcetable;
	}

	private HighQuery certtype = new HighQuery(Long.class);

	public void setCerttype(HighQuery certtype) {
		this.certtype = certtype;
	}

	public HighQuery getCerttype() {
		return this.certtype;
	}

	private HighQuery acctype = new HighQuery(Long.class);

	public void setAcctype(HighQuery acctype) {
		this.acctype = acctype;
	}

	public HighQuery getAcctype() {
		return this.acctype;
	}

	private HighQuery feetmpid = new HighQuery(Long.class);

	public void setFeetmpid(HighQuery feetmpid) {
		this.feetmpid = feetmpid;
	}

	public HighQuery getFeetmpid() {
		return this.feetmpid;
	}

	private HighQuery companyid = new HighQuery(Long.class);

	public void setCompanyid(HighQuery companyid) {
		this.companyid = companyid;
	}

	public HighQuery getCompanyid() {
		return this.companyid;
	}

	private HighQuery companyname = new HighQuery(String.class);

	public void setCompanyname(HighQuery companyname) {
		this.companyname = companyname;
	}

	public HighQuery getCompanyname() {
		return this.companyname;
	}

	private HighQuery transactionid = new HighQuery(Long.class);

	public void setTransactionid(HighQuery transactionid) {
		this.transactionid = transactionid;
	}

	public HighQuery getTransactionid() {
		return this.transactionid;
	}

	private HighQuery entryname = new HighQuery(String.class);

	public void setEntryname(HighQuery entryname) {
		this.entryname = entryname;
	}

	public HighQuery getEntryname() {
		return this.entryname;
	}

	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Keeps the order of GenBusinessFee.getAllProperties, with wf_status, processinstanceid and
	 * transactionid inserted before entryname and sourceid last.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "comfrom",
				"credate",
				"sadate",
				"customid",
				"money",
				"entryid",
				"sourcetable",
				"certtype",
				"acctype",
				"feetmpid",
				"companyid",
				"companyname",
				"wf_status",
				"processinstanceid",
				"transactionid",
				"entryname",
				"sourceid" };
	}

	/**
	 * Returns null, so the query supplies no description text.
	 */
	public String getDescription() {
		return null;
	}
}
