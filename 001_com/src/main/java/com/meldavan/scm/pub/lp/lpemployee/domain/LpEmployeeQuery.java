/*
 * Search criteria for the employee list, passed by LpEmployeeView to LpEmployeeQueryForm. Each
 * LpEmployee column has a HighQuery typed with that column's Java type: Long for employeeid and
 * usestatus, String for the text columns. All fields start non-null, so criteria objects exist
 * before anything is set. getAllProperties also names eotstatus, processinstanceid and wf_status,
 * which have no HighQuery field here.
 */
package com.meldavan.scm.pub.lp.lpemployee.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class LpEmployeeQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Long.class matches the type of LpEmployee.employeeid.
	 */
	private HighQuery employeeid = new HighQuery(Long.class);

	public void setEmployeeid(HighQuery employeeid) {
		this.employeeid = employeeid;
	}

	public HighQuery getEmployeeid() {
		return employeeid;
	}

	private HighQuery employeeopcode = new HighQuery(String.class);

	public void setEmployeeopcode(HighQuery employeeopcode) {
		this.employeeopcode = employeeopcode;
	}

	public HighQuery getEmployeeopcode() {
		return employeeopcode;
	}

	private HighQuery employeename = new HighQuery(String.class);

	public void setEmployeename(HighQuery employeename) {
		this.employeename = employeename;
	}

	public HighQuery getEmployeename() {
		return employeename;
	}

	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getMemo() {
		return memo;
	}

	private HighQuery usestatus = new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}


	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[]{
				"employeeopcode",
				"employeename",
				"memo",
				"usestatus",
				"eotstatus",
				"processinstanceid",
				"wf_status",
				"employeeid"};
	}

	public String getDescription() {
		return null;
	}
}
