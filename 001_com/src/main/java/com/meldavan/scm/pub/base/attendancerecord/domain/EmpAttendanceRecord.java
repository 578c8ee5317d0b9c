/*
 * Maps one attendance entry to the employee_attendance_record table. Each entry holds a sign-in
 * time, a sign-out time, a day and a memo, plus the employee's id. The Employee association is
 * marked @Transient, so JPA neither loads nor saves it, and the plain employeeid column is the
 * only stored link to an employee. Two property-name lists describe the record to the platform:
 * one reaches into the employee's fields and the other uses the flat id.
 */
package com.meldavan.scm.pub.base.attendancerecord.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * 员工考勤记录
 */
@Entity
@Table(name = "employee_attendance_record")
public class EmpAttendanceRecord extends EOTEntity {
	private static final long serialVersionUID = 1L;

	// 主键
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "employee_attendance_record_seq")
	@SequenceGenerator(name = "employee_attendance_record_seq", sequenceName = "employee_attendance_record_seq")
	private Long recordid;
	@Column(name = "MEMO")
	private String memo;
	@Column(name = "SIGNOUTTIME")
	private Date signouttime;
	@Column(name = "SIGNTIME")
	private Date signtime;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "employeeid", referencedColumnName = "employeeid")
	private Employee employee;
	@Column(name = "USEDAY")
	private Date useday;
	/**
	 * Persisted employee key, written and read directly through setEmployeeid and getEmployeeid.
	 */
	@Column
	private Long employeeid;


	public Long getRecordid() {
		return recordid;
	}

	public void setRecordid(Long recordid) {
		this.recordid = recordid;
	}

	public EmpAttendanceRecord() {
	}

	/**
	 * The argument is not read; this constructor only sets the EOTSTATUS_NULL status, while the
	 * no-argument constructor leaves the status as inherited.
	 */
	public EmpAttendanceRecord(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * @return the memo
	 */
	public String getMemo() {
		return memo;
	}

	/**
	 * @param memo
	 *            the memo to set
	 */
	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * @return the signouttime
	 */
	public Date getSignouttime() {
		return signouttime;
	}

	/**
	 * @param signouttime
	 *            the signouttime to set
	 */
	public void setSignouttime(Date signouttime) {
		this.signouttime = signouttime;
	}

	/**
	 * @return the signtime
	 */
	public Date getSigntime() {
		return signtime;
	}

	/**
	 * @param signtime
	 *            the signtime to set
	 */
	public void setSigntime(Date signtime) {
		this.signtime = signtime;
	}

	/**
	 * @return the employee
	 */
	@Deprecated
	public Employee getEmployee() {
		return employee;
	}

	/**
	 * @param employee
	 *            the employee to set
	 */
	@Deprecated
	public void setEmployee(Employee employee) {
		this.employee = employee;
	}

	/**
	 * @return the useday
	 */
	public Date getUseday() {
		return useday;
	}

	/**
	 * @param useday
	 *            the useday to set
	 */
	public void setUseday(Date useday) {
		this.useday = useday;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * Child distribution is left to the inherited implementation; this record declares no child
	 * forms, since getChildsID returns an empty array.
	 */
	@Override
	public void distributeChild(String childFormId) {
		List data = (List) this.getChilds().get(childFormId);
		super.distributeChild(childFormId);
	}

	/**
	 * Every record compares equal to every other, so no ordering among records is defined here.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// The employee.employeeId and employee.employeeName paths go through the transient
		// association, so they have a value only when an Employee has been set in memory.
		return new String[] { "memo", "signouttime", "signtime",
				"employee.employeeId", "employee.employeeName", "useday",
				"recordid" };
	}
	/**
	 * Same properties, but the employee is given as the flat employeeid column instead of nested
	 * paths, the same names the query class lists.
	 */
	public String[] getllPropertiesNew(){
		return new String[]{"memo","signouttime","signtime","employeeid","useday","recordid"};
	}
	public String getDescription() {
		return null;
	}

	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}

	public Long getEmployeeid() {
		return employeeid;
	}

}
