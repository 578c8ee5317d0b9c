/*
 * Holds the search criteria for departments: each field is a HighQuery typed for its value (Long,
 * String or Date), and getAllProperties names the four criteria fields in the order deptName,
 * deptId, inputmanid, credate.
 */
package com.meldavan.scm.pub.base.dept.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class DeptQuery extends EOTEntity{

	private static final long serialVersionUID = 1L;
	private HighQuery deptId = new HighQuery(Long.class);//部门ID
	private HighQuery deptName = new HighQuery(String.class);//部门名称
	/**
	 * Unlike the others, this criterion carries an explicit path, so it matches the input man's
	 * employeeId through the association rather than a plain field named inputmanid.
	 */
	private HighQuery inputmanid = new HighQuery(Long.class,"inputman.employeeId");//录入人ID
	private HighQuery credate = new HighQuery(Date.class);//创建日期
	public HighQuery getDeptId() {
		return deptId;
	}
	public void setDeptId(HighQuery deptId) {
		this.deptId = deptId;
	}
	public HighQuery getDeptName() {
		return deptName;
	}
	public void setDeptName(HighQuery deptName) {
		this.deptName = deptName;
	}
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getCredate() {
		return credate;
	}
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public String getDescription() {
		return null;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] {"deptName","deptId","inputmanid","credate"};
	}

	public Object getObj() {
		return null;
	}

}
