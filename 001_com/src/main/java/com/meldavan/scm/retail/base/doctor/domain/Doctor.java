/*
 * Maps a doctor record onto table resa_doctor. It inherits the sequence-generated key and the
 * personal and certificate columns from SuperDoctor, and adds contact, skill and foreign-key
 * columns. The links to employee, department, post, creator and modifier are stored as plain Long
 * ids. The matching Employee, Dept and Entry object fields are @Transient, so JPA neither loads
 * nor saves them, and they hold only what callers set. getAllProperties lists the record's
 * property paths, including paths through those transient objects.
 */
package com.meldavan.scm.retail.base.doctor.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "resa_doctor")
public class Doctor extends SuperDoctor {

	private static final long serialVersionUID = 1L;

	/**
	 * 员工
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "employeeid", referencedColumnName = "employeeid")
	private Employee employee;
	/**
	 * 所属机构
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "deptid", referencedColumnName = "companyid")
	private Dept dept;
	/**
	 * 所属岗位
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;

	/**
	 * 建档人
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;
	/**
	 * 修改人
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "modifymanid", referencedColumnName = "employeeid")
	private Employee modifyMan;

	public Doctor() {
	}

	/**
	 * Ignores its argument and sets eotstatus to EOTSTATUS_NULL, which the no-argument constructor
	 * does not do; it runs the implicit no-argument SuperDoctor constructor, not
	 * SuperDoctor(EOTDefObj).
	 */
	public Doctor(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * 获取员工
	 */
	@Deprecated
	public Employee getEmployee() {
		// Returns only what setEmployee stored: the field is @Transient, so it is not filled from
		// the employeeid column and is null on a loaded object until a caller sets it.
		return employee;
	}

	/**
	 * 设置员工
	 */
	@Deprecated
	public void setEmployee(Employee employee) {
		this.employee = employee;
	}

	/**
	 * 获取所属机构
	 */
	@Deprecated
	public Dept getDept() {
		return dept;
	}

	/**
	 * 设置所属机构
	 */
	@Deprecated
	public void setDept(Dept dept) {
		this.dept = dept;
	}

	/**
	 * 获取所属岗位
	 */
	@Deprecated
	public Entry getEntry() {
		return entry;
	}

	/**
	 * 设置所属岗位
	 */
	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	/**
	 * 获取建档人
	 */
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}

	/**
	 * 设置建档人
	 */
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	/**
	 * 获取修改人
	 */
	@Deprecated
	public Employee getModifyMan() {
		return modifyMan;
	}

	/**
	 * 设置修改人
	 */
	@Deprecated
	public void setModifyMan(Employee modifyMan) {
		this.modifyMan = modifyMan;
	}

	/**
	 * Replaces SuperDoctor's child form id "storeOfPharmacist" with "storeOfDoctor"; a new array
	 * is built on every call.
	 */
	@Override
	public String[] getChildsID() {
		return new String[] { "storeOfDoctor" };
	}

	/**
	 * Returns 0 for any argument, so any two doctors compare as equal under this ordering.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Repeats SuperDoctor's list entry for entry and appends specialskill, profile, section,
	 * telphone, mobilephone and times; the employee and inputMan entries are paths through
	 * transient associations, not stored columns.
	 */
	public String[] getAllProperties() {
		return new String[] { "employee.employeeId", "employee.opcode",
				"employee.employeeName", "sex", "birthdate", "address",
				"edulevel", "specialty", "jobedu", "certifino", "approvedate",
				"signdept", "signdate", "usestatus", "inputMan.employeeId",
				"inputMan.employeeName", "credate", "modifydate", "memo",
				"doctorid", "medicinetype","specialskill","profile","section","telphone","mobilephone","times"};
	}

	/**
	 * Always null; no description text is built.
	 */
	public String getDescription() {
		return null;
	}

	@Column
	private Long times;
	/**
	 * Stored key behind the transient employee field; neither setter updates the other, so callers
	 * must keep them in step.
	 */
	@Column
	private Long employeeid;
	@Column
	private Long deptid;
	@Column
	private Long entryid;
	@Column
	private Long inputmanid;
	@Column
	private Long modifymanid;
	@Column
	private String specialskill;
	@Column
	private String profile;
	@Column
	private Long section;
	@Column
	private String telphone;
	@Column
	private String mobilephone;
	

	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}

	public Long getEmployeeid() {
		return employeeid;
	}

	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}

	public Long getDeptid() {
		return deptid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setModifymanid(Long modifymanid) {
		this.modifymanid = modifymanid;
	}

	public Long getModifymanid() {
		return modifymanid;
	}

	public String getSpecialskill() {
		return specialskill;
	}

	public void setSpecialskill(String specialskill) {
		this.specialskill = specialskill;
	}

	public String getProfile() {
		return profile;
	}

	public void setProfile(String profile) {
		this.profile = profile;
	}

	public Long getSection() {
		return section;
	}

	public void setSection(Long section) {
		this.section = section;
	}

	public String getTelphone() {
		return telphone;
	}

	public void setTelphone(String telphone) {
		this.telphone = telphone;
	}

	public String getMobilephone() {
		return mobilephone;
	}

	public void setMobilephone(String mobilephone) {
		this.mobilephone = mobilephone;
	}

}
