/*
 * A pharmacist on duty today as the prescription screens list them: the employee, the name and
 * the medicine type (Chinese or Western) the pharmacist reviews.
 */
package com.meldavan.scm.retail.base.pharmacist.domain;

import com.meldavan.platform.base.EOTEntity;

public class PharmacistDayInfo extends EOTEntity {
	private static final long serialVersionUID = 1L;

	private Long employeeid;
	private String employeename;
	private Long medicinetype;

	public Long getEmployeeid() {
		return employeeid;
	}

	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}

	public String getEmployeename() {
		return employeename;
	}

	public void setEmployeename(String employeename) {
		this.employeename = employeename;
	}

	public Long getMedicinetype() {
		return medicinetype;
	}

	public void setMedicinetype(Long medicinetype) {
		this.medicinetype = medicinetype;
	}
}
