/*
 * Holds one credit-term record as plain bean properties: the customer, salesperson and department,
 * the entering user, the credit level, day counts, and a start and end date. getAllProperties
 * names the fourteen simple properties that have matching getters here. getllPropertiesNew mixes
 * some of those names with dotted paths into saler, entry and customer objects, which this class
 * does not hold. The class has no child records and no ordering of its own.
 */
package com.meldavan.scm.pub.base.creditdays.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.List;

import javax.persistence.Transient;

public class CreditDays extends EOTEntity {
	private static final long serialVersionUID = 1L;	 
	
	private java.lang.Long customid;

    public java.lang.Long getCustomid() {
	    return customid;
    }

    public void setCustomid(java.lang.Long customid) {
	    this.customid = customid;
    }

	public CreditDays() {

	}

	/**
	 * Ignores its argument and only marks the new record with EOTSTATUS_NULL, leaving every
	 * property null; the no-argument constructor does not set this status.
	 */
	public CreditDays(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public void setCredit_level(java.lang.Long credit_level) {
		this.credit_level = credit_level;
	}

	public java.lang.Long getCredit_level() {
		return credit_level;
	}

	public void setSalerid(java.lang.Long salerid) {
		this.salerid = salerid;
	}

	public java.lang.Long getSalerid() {
		return salerid;
	}

	public void setEntryid(java.lang.Long entryid) {
		this.entryid = entryid;
	}

	public java.lang.Long getEntryid() {
		return entryid;
	}

	public void setDays(java.lang.Long days) {
		this.days = days;
	}

	public java.lang.Long getDays() {
		return days;
	}

	public void setOwedays(java.lang.Long owedays) {
		this.owedays = owedays;
	}

	public java.lang.Long getOwedays() {
		return owedays;
	}

	public void setDays_tmp(java.lang.Long days_tmp) {
		this.days_tmp = days_tmp;
	}

	public java.lang.Long getDays_tmp() {
		return days_tmp;
	}

	public void setBegindate(java.util.Date begindate) {
		this.begindate = begindate;
	}

	public java.util.Date getBegindate() {
		return begindate;
	}

	public void setEnddate(java.util.Date enddate) {
		this.enddate = enddate;
	}

	public java.util.Date getEnddate() {
		return enddate;
	}

	public void setSalername(java.lang.String salername) {
		this.salername = salername;
	}

	public java.lang.String getSalername() {
		return salername;
	}

	public void setCustomname(java.lang.String customname) {
		this.customname = customname;
	}

	public java.lang.String getCustomname() {
		return customname;
	}

	public void setEntryname(java.lang.String entryname) {
		this.entryname = entryname;
	}

	public java.lang.String getEntryname() {
		return entryname;
	}

	public void setSalerdeptid(java.lang.Long salerdeptid) {
		this.salerdeptid = salerdeptid;
	}

	public java.lang.Long getSalerdeptid() {
		return salerdeptid;
	}

	public void setSalerdeptname(java.lang.String salerdeptname) {
		this.salerdeptname = salerdeptname;
	}

	public java.lang.String getSalerdeptname() {
		return salerdeptname;
	}
	
	/**
	 * Returns null for any form id rather than an empty list, so callers must check for null
	 * before iterating.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * The empty array means this record has no child forms to ask getChildDataByFormId about.
	 */
	public String[] getChildsID() {
		return new String[0];
	}

	/**
	 * Every pair compares equal, so a stable sort leaves records in their existing order.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Each name matches a getter and setter pair on this class, so adding a property means keeping
	 * all three in step, along with the same list in CreditDaysQuery.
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
     * Entries such as saler.employeeName are paths through saler, entry and customer objects that
     * have no fields here; plain names such as days still match this class, and customid appears
     * only as customer.customid.
     */
    public String[] getllPropertiesNew() {
        return new String[] {

            				"credit_level",
							"saler.employeeName",
							"saler.employeeId",
							"entry.entryname",
							"entry.entryid",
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
							"customer.customopcode",
							"customer.customname",
							"customer.customid"

	    };
	}

	//客户信用等级
    @Transient
    private java.lang.Long credit_level;
	
	 @Transient
    private java.lang.Long salerid;
	
	 @Transient
    private java.lang.Long entryid;
	
	//授信期限
	 @Transient
    private java.lang.Long days;
	
	 @Transient
    private java.lang.Long owedays;
	
	 @Transient
    private java.lang.Long days_tmp;
	
	//开始日期
	 @Transient
    private java.util.Date begindate;
	
	//结束日期
	 @Transient
    private java.util.Date enddate;
	
	 @Transient
    private java.lang.String salername;
	
	//客户
	 @Transient
    private java.lang.String customname;
	
	//录入人
	 @Transient
    private java.lang.String entryname;
	
	 @Transient
    private java.lang.Long salerdeptid;
	
	 @Transient
    private java.lang.String salerdeptname;

	/**
	 * Always null; this entity supplies no description text.
	 */
	public String getDescription() {
		return null;
	}

}
