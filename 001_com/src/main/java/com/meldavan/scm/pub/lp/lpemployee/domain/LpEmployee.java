/*
 * JPA entity for table LP_EMPLOYEE that holds an employee's code, name, memo and usage status,
 * keyed by a sequence-generated id. Besides plain accessors, it returns the property-name lists
 * the platform asks for. getAllProperties lists the mapped fields, and getllPropertiesNew adds
 * eotstatus, processinstanceid and wf_status, which are not declared in this class.
 */
package com.meldavan.scm.pub.lp.lpemployee.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "LP_EMPLOYEE")

public class LpEmployee extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Drawn from sequence LP_EMPLOYEE_seq, so it stays null on new rows until save assigns it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "LP_EMPLOYEE_seq")
	@SequenceGenerator(name = "LP_EMPLOYEE_seq", sequenceName = "LP_EMPLOYEE_seq")
	private Long employeeid;

	@Column(name = "EMPLOYEEOPCODE")
	private String employeeopcode;
	@Column(name = "EMPLOYEENAME")
	private String employeename;
	@Column(name = "MEMO")
	private String memo;
	/**
	 * A Long rather than a primitive, so an unset status is null; LpEmployeeTableForm.beforeNew
	 * sets the initial value for new rows.
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;

	public Long getEmployeeid() {
		return employeeid;
	}

	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}

	public LpEmployee() {
	}

	/**
	 * Sets the inherited status to EOTSTATUS_NULL, which the no-argument constructor leaves
	 * untouched.
	 */
	public LpEmployee(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}

	public void setEmployeeopcode(String employeeopcode) {
		this.employeeopcode = employeeopcode;
	}

	public String getEmployeeopcode() {
		return this.employeeopcode;
	}

	public void setEmployeename(String employeename) {
		this.employeename = employeename;
	}

	public String getEmployeename() {
		return this.employeename;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return this.memo;
	}

	/**
	 * Overrides the base setter so that the value lands in this entity's mapped USESTATUS column.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return this.usestatus;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * An empty array together with the null from getChildDataByFormId means the entity has no
	 * child records.
	 */
	public String[] getChildsID() {
		return new String[]{};
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * The names are plain strings matched to the field names, so renaming a field means editing
	 * this list and getllPropertiesNew as well.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{
				"employeeopcode",
				"employeename",
				"memo",
				"usestatus",
				"employeeid"};
	}

	public String[] getllPropertiesNew() {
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
