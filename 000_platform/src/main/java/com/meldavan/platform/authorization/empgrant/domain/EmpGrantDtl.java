/*
 * Maps one row of EOT_EMP_GRANT_DTL, which links one employee to one role. An employee with
 * several roles therefore has several rows. The sequence-generated empgrantdtlid is the EOT id
 * that EOTEntity.compareTo uses to order rows.
 */
package com.meldavan.platform.authorization.empgrant.domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import com.meldavan.platform.base.EOTEntity;

/**
 * 人员授予的角色（表 EOT_EMP_GRANT_DTL）
 */
@Entity
@Table(name = "EOT_EMP_GRANT_DTL")
public class EmpGrantDtl extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Sequence key, null until the row is first persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "EOT_EMP_GRANT_DTL_seq")
	@SequenceGenerator(name = "EOT_EMP_GRANT_DTL_seq", sequenceName = "EOT_EMP_GRANT_DTL_seq")
	private Long empgrantdtlid;

	/** 人员ID */
	@Column(name = "EMPLOYEEID")
	private Long employeeid;

	/** 角色ID */
	@Column(name = "ROLEID")
	private Long roleid;

	public Long getEmpgrantdtlid() {
		return empgrantdtlid;
	}

	public void setEmpgrantdtlid(Long empgrantdtlid) {
		this.empgrantdtlid = empgrantdtlid;
	}

	public Long getEmployeeid() {
		return employeeid;
	}

	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}

	public Long getRoleid() {
		return roleid;
	}

	/**
	 * Holds the roleid of the Role granted to the employee.
	 */
	public void setRoleid(Long roleid) {
		this.roleid = roleid;
	}

	@Override
	public Long getEOTId() {
		return getEmpgrantdtlid();
	}

	/**
	 * Explicit property order, replacing the reflective listing in EOTEntity.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "empgrantdtlid", "employeeid", "roleid" };
	}
}
