/*
 * Plain, unannotated holder of a credit setting keyed by salerid, customid and entryid, with an
 * amount, a day count and a total. The two isLimited checks treat a null-like credit or creditdays
 * as no limit.
 */
package com.meldavan.scm.sa.base.sacreditadj.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.util.ObjectHelper;

import java.math.BigDecimal;

public class Credit extends EOTEntity {

	// Fields
	private static final long serialVersionUID = 1L;
	private Long salerid;
	private Long customid;
	private Long entryid;
	private java.math.BigDecimal credit;
	private Long creditdays;
	private java.math.BigDecimal total;

	// Property accessors
	public Long getSalerid() {
		return this.salerid;
	}

	public void setSalerid(Long salerid) {
		this.salerid = salerid;
	}

	public Long getCustomid() {
		return this.customid;
	}

	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	public Long getEntryid() {
		return this.entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public java.math.BigDecimal getCredit() {
		return this.credit;
	}

	public void setCredit(java.math.BigDecimal credit) {
		this.credit = credit;
	}

	public Long getCreditdays() {
		return this.creditdays;
	}

	public void setCreditdays(Long creditdays) {
		this.creditdays = creditdays;
	}

	public java.math.BigDecimal getTotal() {
		return this.total;
	}

	public void setTotal(java.math.BigDecimal total) {
		this.total = total;
	}

	public Credit() {
	}

	/** minimal constructor */
	public Credit(Long salerid, Long customid, Long entryid) {
		// Leaves credit, creditdays and total null, so both isLimited checks return false until
		// those are set.
		this.salerid = salerid;
		this.customid = customid;
		this.entryid = entryid;
	}

	/**
	 * Reports every pair as equal, giving no ordering.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	public String getDescription() {
		return null;
	}

	/**
	 * True when ObjectHelper.isNULL does not report credit as null; a fresh Credit() returns
	 * false.
	 */
	public boolean isLimitedCredit() {
		return !ObjectHelper.isNULL(credit);
	}

	/**
	 * Same test, applied to creditdays.
	 */
	public boolean isLimitedCreditDays() {
		return !ObjectHelper.isNULL(creditdays);
	}
}
