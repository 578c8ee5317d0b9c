/*
 * Criteria holder for trainee searches, carrying an employee-id condition and a department-id
 * condition as HighQuery objects typed to Long. It has no persistence mapping, and
 * getAllProperties names the two criteria for the EOTEntity framework.
 */
package com.meldavan.scm.gsp.base.trainqry.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class TrainEmpQuery extends EOTEntity{
		
	private static final long serialVersionUID = 1L;

	/**
	 * Each criterion is created per instance with Long as its value type, so a new query object
	 * never holds null conditions.
	 */
	private HighQuery employeeid = new HighQuery(Long.class);

	private HighQuery deptid = new HighQuery(Long.class);

	public TrainEmpQuery() {
		super();
	}
	
	public HighQuery getEmployeeid() {
		return employeeid;
	}

	public void setEmployeeid(HighQuery employeeid) {
		this.employeeid = employeeid;
	}
	
	public HighQuery getDeptid() {
		return deptid;
	}

	public void setDeptid(HighQuery deptid) {
		this.deptid = deptid;
	}
	
	@Override
	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String getDescription() {
		return null;
	}
	
	@Override
	public String[] getAllProperties() {
		String[] array = { "employeeid"
		,"deptid" };
		return array;
	}
}
