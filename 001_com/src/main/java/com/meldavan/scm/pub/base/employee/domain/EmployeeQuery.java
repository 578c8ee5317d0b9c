/*
 * Holds employee search criteria. Each searchable field (name, opcode, sex, birthdate, id) is a
 * HighQuery created with the Java type its values take: String, Date or Long. getAllProperties
 * lists those five names. getDescription and getObj return null.
 */
package com.meldavan.scm.pub.base.employee.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class EmployeeQuery extends EOTEntity {

	public EmployeeQuery() {
	}

	private HighQuery employeeName = new HighQuery(java.lang.String.class);

	private HighQuery opcode = new HighQuery(java.lang.String.class);

	private HighQuery sex = new HighQuery(java.lang.String.class);

	private HighQuery birthdate = new HighQuery(java.util.Date.class);

	private HighQuery employeeId = new HighQuery(java.lang.Long.class);

	public HighQuery getEmployeeName() {
		return employeeName;
	}

	public void setEmployeeName(HighQuery employeeName) {
		this.employeeName = employeeName;
	}

	public HighQuery getOpcode() {
		return opcode;
	}

	public void setOpcode(HighQuery opcode) {
		this.opcode = opcode;
	}

	public HighQuery getSex() {
		return sex;
	}

	public void setSex(HighQuery sex) {
		this.sex = sex;
	}

	public HighQuery getBirthdate() {
		return birthdate;
	}

	public void setBirthdate(HighQuery birthdate) {
		this.birthdate = birthdate;
	}

	public HighQuery getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(HighQuery employeeId) {
		this.employeeId = employeeId;
	}

	public String getDescription() {
		return null;
	}

	@Override
	public int compareTo(Object o) {
		// Returning 0 makes any two queries compare equal, so a stable sort such as
		// Collections.sort keeps their order.
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "employeeName", "opcode", "employeeId", "birthdate", "sex" };
	}

	@Override
	public Object getObj() {
		return null;
	}

}
