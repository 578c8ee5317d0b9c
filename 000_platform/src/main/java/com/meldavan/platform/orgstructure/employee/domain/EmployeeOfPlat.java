/*
 * Plain serializable holder for the logged-in employee's id, name, department id and current
 * subsystem id, with no persistence mapping and no logic. getEmployeeid is a second getter over
 * the same employeeId field, with no matching setter.
 */
package com.meldavan.platform.orgstructure.employee.domain;

import java.io.Serializable;

/**
 * 平台的登录人员：登录后客户端（ClientUserinfo）与服务端（ServerUserinfo）持有的轻量人员对象
 */
public class EmployeeOfPlat implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 人员ID（pub_employee.employeeid） */
	private Long employeeId;

	/** 人员名称 */
	private String employeeName;

	/** 所属部门（公司）ID */
	private Long deptid;

	/** 当前账套ID，登录初始化（LoginServiceInterface）时填入 */
	private Long subsystemid;

	/**
	 * Leaves every field null; callers fill them through the setters.
	 */
	public EmployeeOfPlat() {
	}

	public Long getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(Long employeeId) {
		this.employeeId = employeeId;
	}

	/** 同 getEmployeeId */
	public Long getEmployeeid() {
		return employeeId;
	}

	public String getEmployeeName() {
		return employeeName;
	}

	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}

	public Long getDeptid() {
		return deptid;
	}

	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}

	public Long getSubsystemid() {
		return subsystemid;
	}

	public void setSubsystemid(Long subsystemid) {
		this.subsystemid = subsystemid;
	}
}
