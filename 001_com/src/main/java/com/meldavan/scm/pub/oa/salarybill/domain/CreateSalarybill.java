/*
 * Carries a year, a month and a grant date as a plain EOTEntity with no table mapping.
 * getAllProperties exposes exactly those three names, which match the getter and setter pairs
 * below.
 */
package com.meldavan.scm.pub.oa.salarybill.domain;

import com.meldavan.platform.base.EOTEntity;

import java.util.Date;

public class CreateSalarybill extends EOTEntity {

	private static final long serialVersionUID = 1L;


	private Long years;
	private Long months;
	private Date grantdate;

	
	public Long getYears() {
		return years;
	}
	public void setYears(Long years) {
		this.years = years;
	}
	public Long getMonths() {
		return months;
	}
	public void setMonths(Long months) {
		this.months = months;
	}

	/**
	 * Reports every pair of instances as equal, so ordering by it keeps whatever order they
	 * already have.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[]{"years","months","grantdate"};
	}

	public String getDescription() {
		return null;
	}
	public Date getGrantdate() {
		return grantdate;
	}
	public void setGrantdate(Date grantdate) {
		this.grantdate = grantdate;
	}


}
