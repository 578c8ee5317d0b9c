/*
 * Carries search criteria for CreditDays records. For each entity property it holds a HighQuery
 * built with that property's value type: Long, Date or String. The property names, and the list
 * from getAllProperties, are the same as in CreditDays, so each criterion matches its entity
 * property by name.
 */
package com.meldavan.scm.pub.base.creditdays.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class CreditDaysQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Every criterion is created eagerly, so a getter returns a ready HighQuery rather than null
	 * unless a setter was passed null.
	 */
	private HighQuery customid = new HighQuery(java.lang.Long.class);

public void setCustomid(HighQuery customid) {
	this.customid = customid;
}

public HighQuery getCustomid() {
	return customid;
}

	//客户信用等级
	private HighQuery credit_level = new HighQuery(java.lang.Long.class);

	/**
	 * Setters replace the whole HighQuery object, so a caller still holding the old one no longer
	 * affects this query.
	 */
	public void setCredit_level(HighQuery credit_level) {
		this.credit_level = credit_level;
	}

	public HighQuery getCredit_level() {
		return credit_level;
	}

	private HighQuery salerid = new HighQuery(java.lang.Long.class);

	public void setSalerid(HighQuery salerid) {
		this.salerid = salerid;
	}

	public HighQuery getSalerid() {
		return salerid;
	}

	private HighQuery entryid = new HighQuery(java.lang.Long.class);

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	//授信期限
	private HighQuery days = new HighQuery(java.lang.Long.class);

	public void setDays(HighQuery days) {
		this.days = days;
	}

	public HighQuery getDays() {
		return days;
	}

	private HighQuery owedays = new HighQuery(java.lang.Long.class);

	public void setOwedays(HighQuery owedays) {
		this.owedays = owedays;
	}

	public HighQuery getOwedays() {
		return owedays;
	}

	private HighQuery days_tmp = new HighQuery(java.lang.Long.class);

	public void setDays_tmp(HighQuery days_tmp) {
		this.days_tmp = days_tmp;
	}

	public HighQuery getDays_tmp() {
		return days_tmp;
	}

	//开始日期
	private HighQuery begindate = new HighQuery(java.util.Date.class);

	public void setBegindate(HighQuery begindate) {
		this.begindate = begindate;
	}

	public HighQuery getBegindate() {
		return begindate;
	}

	//结束日期
	private HighQuery enddate = new HighQuery(java.util.Date.class);

	public void setEnddate(HighQuery enddate) {
		this.enddate = enddate;
	}

	public HighQuery getEnddate() {
		return enddate;
	}

	/**
	 * String-typed criteria like this one mirror the String properties of CreditDays; changing a
	 * property's type in the entity needs the matching class here too.
	 */
	private HighQuery salername = new HighQuery(java.lang.String.class);

	public void setSalername(HighQuery salername) {
		this.salername = salername;
	}

	public HighQuery getSalername() {
		return salername;
	}

	//客户
	private HighQuery customname = new HighQuery(java.lang.String.class);

	public void setCustomname(HighQuery customname) {
		this.customname = customname;
	}

	public HighQuery getCustomname() {
		return customname;
	}

	//录入人
	private HighQuery entryname = new HighQuery(java.lang.String.class);

	public void setEntryname(HighQuery entryname) {
		this.entryname = entryname;
	}

	public HighQuery getEntryname() {
		return entryname;
	}

	private HighQuery salerdeptid = new HighQuery(java.lang.Long.class);

	public void setSalerdeptid(HighQuery salerdeptid) {
		this.salerdeptid = salerdeptid;
	}

	public HighQuery getSalerdeptid() {
		return salerdeptid;
	}

	private HighQuery salerdeptname = new HighQuery(java.lang.String.class);

	public void setSalerdeptname(HighQuery salerdeptname) {
		this.salerdeptname = salerdeptname;
	}

	public HighQuery getSalerdeptname() {
		return salerdeptname;
	}
	
	/**
	 * Always 0, so query objects have no ordering among themselves.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}
	
	/**
	 * Same fourteen names, in the same order, as CreditDays.getAllProperties; keep both lists in
	 * step when a property is added.
	 */
	@Override
	public String[] getAllProperties() {
        return new String[] {
							"credit_level",
							"salerid",
							"entryid",
							"days",
							"owedays",
							"days_tmp",
							"begindate",
							"enddate",
							"salername",
							"customname",
							"entryname",
							"salerdeptid",
							"salerdeptname",
							"customid"
	    };
	}

	/**
	 * Returns null; the criteria object has no description.
	 */
	public String getDescription() {
		return null;
	}
 
}
