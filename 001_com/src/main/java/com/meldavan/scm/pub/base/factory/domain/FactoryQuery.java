/*
 * Holds advanced-query criteria for factory records, with one HighQuery for each filterable
 * column. Each criterion is built with the Java type of its column, so it can be handled as a
 * Long, String or Date. Every field starts with a new HighQuery, so the getters return null only
 * after a setter has been given null. getAllProperties lists only a subset of the criteria.
 */
package com.meldavan.scm.pub.base.factory.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 信拉高级查询实体
 */
public class FactoryQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Types follow SuperFactory's columns: ids, status and flags as Long, texts as String, and the
	 * creation date as Date.
	 */
	private HighQuery factoryid = new HighQuery(Long.class);
	private HighQuery factoryopcode = new HighQuery(String.class);
	private HighQuery factoryno = new HighQuery(String.class);
	private HighQuery factorypinyin = new HighQuery(String.class);
	private HighQuery factoryname = new HighQuery(String.class);
	private HighQuery corpcode = new HighQuery(String.class);
	private HighQuery usestatus = new HighQuery(Long.class);
	private HighQuery memo = new HighQuery(String.class);
	private HighQuery credate = new HighQuery(Date.class);
	/**
	 * Filters on the raw inputmanid column as a Long, not on an employee association.
	 */
	private HighQuery inputmanid = new HighQuery(Long.class);
	private HighQuery gspflag = new HighQuery(Long.class);
	private HighQuery taxnumber = new HighQuery(String.class);

	private HighQuery zone = new HighQuery(String.class);

	private HighQuery legalperson = new HighQuery(String.class);

	/**
	 * Returns 0 for every argument, so query objects never order against each other.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Lists seven of the fourteen criteria; factoryno, factorypinyin, corpcode, memo, taxnumber,
	 * zone and legalperson have fields and accessors but are left out here.
	 */
	public String[] getAllProperties() {
		return new String[] { "factoryopcode", "factoryname", "usestatus",
				"credate", "inputmanid", "gspflag", "factoryid" };
	}

	public String getDescription() {
		return null;
	}

	public HighQuery getFactoryid() {
		return factoryid;
	}

	/**
	 * Replacing a criterion discards the default instance, including its Long type binding.
	 */
	public void setFactoryid(HighQuery factoryid) {
		this.factoryid = factoryid;
	}

	public HighQuery getFactoryopcode() {
		return factoryopcode;
	}

	public void setFactoryopcode(HighQuery factoryopcode) {
		this.factoryopcode = factoryopcode;
	}

	public HighQuery getFactoryno() {
		return factoryno;
	}

	public void setFactoryno(HighQuery factoryno) {
		this.factoryno = factoryno;
	}

	public HighQuery getFactorypinyin() {
		return factorypinyin;
	}

	public void setFactorypinyin(HighQuery factorypinyin) {
		this.factorypinyin = factorypinyin;
	}

	public HighQuery getFactoryname() {
		return factoryname;
	}

	public void setFactoryname(HighQuery factoryname) {
		this.factoryname = factoryname;
	}

	public HighQuery getCorpcode() {
		return corpcode;
	}

	public void setCorpcode(HighQuery corpcode) {
		this.corpcode = corpcode;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getMemo() {
		return memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getGspflag() {
		return gspflag;
	}

	public void setGspflag(HighQuery gspflag) {
		this.gspflag = gspflag;
	}

	public HighQuery getTaxnumber() {
		return taxnumber;
	}

	public void setTaxnumber(HighQuery taxnumber) {
		this.taxnumber = taxnumber;
	}

	public HighQuery getZone() {
		return zone;
	}

	public void setZone(HighQuery zone) {
		this.zone = zone;
	}

	public HighQuery getLegalperson() {
		return legalperson;
	}

	public void setLegalperson(HighQuery legalperson) {
		this.legalperson = legalperson;
	}

}
