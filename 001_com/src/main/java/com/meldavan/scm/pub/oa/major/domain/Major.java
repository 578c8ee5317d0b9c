/*
 * Persistent record of one employee's professional qualification, mapped to OA_MAJOR: certifying
 * body, certificate number, award and expiry dates, creator, creation time and usage state. The id
 * comes from the OA_MAJOR_seq sequence and also serves as the platform id. The two Employee
 * references are transient and carry display data only, read through the dotted paths in the
 * property lists, while the table stores plain ids.
 */
package com.meldavan.scm.pub.oa.major.domain;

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
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "OA_MAJOR")
public class Major extends EOTEntity {
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_MAJOR_seq")
	@SequenceGenerator(name = "OA_MAJOR_seq", sequenceName = "OA_MAJOR_seq")
	private Long majorid;

	public void setMajorid(Long majorid) {
		this.majorid = majorid;
	}

	/**
	 * The platform identifies records by this value, so an unsaved Major has a null id.
	 */
	@Override
	public Long getEOTId() {
		return getMajorid();
	}

	public Long getMajorid() {
		return majorid;
	}

	public Major() {
	}

	/**
	 * The definition object is not read; the record only starts in the platform's empty status.
	 */
	public Major(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Column(name = "MAJORNAME")
	private String majorname;// 专业名称

	@Column(name = "EMPLOYEEID")
	private Long employeeid;// 业务员ID

	@Column(name = "CERTIFIID")
	private String certifiid;// 认证机构

	@Column(name = "CERTIFICATE")
	private Long certificate;// 岗位证号

	@Column(name = "CONFERDATE")
	private Date conferdate;// 获证日期

	@Column(name = "VALIDITY")
	private Date validity;// 证书有效期至

	@Column(name = "INPUTMANID")
	private Long inputmanid;// 录入人ID

	@Column(name = "CREDATE")
	private Date credate;// 录入时间

	/**
	 * Usage state as the other classes use it: 1 for a new draft and 2 once confirmed and formal.
	 * The table form treats null as 0 and locks both 0 and 2 against editing and deletion.
	 */
	@Column(name = "USERSTATE")
	private Long userstate;// 使用状态

	@Column(name = "ORGAN")
	private String organ;// 该信息的出处（初始）
	
	@Column(name = "MEMO")
	private String memo;
	
	@Column(name="ENTRYID")
	private Long entryid;

	/**
	 * Transient, so JPA neither saves nor loads it; callers set it themselves, as beforeNew and
	 * MajorAction do.
	 */
	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;

	@Transient
	@JoinColumn(name = "employeeid", referencedColumnName = "employeeid")
	private Employee employee; // 员工

	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Employee getEmployee() {
		return employee;
	}

	public void setEmployee(Employee employee) {
		this.employee = employee;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setMajorname(String majorname) {
		this.majorname = majorname;
	}

	public String getMajorname() {
		return majorname;
	}

	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}

	public Long getEmployeeid() {
		return employeeid;
	}

	public void setCertifiid(String certifiid) {
		this.certifiid = certifiid;
	}

	public String getCertifiid() {
		return certifiid;
	}

	public void setConferdate(Date conferdate) {
		this.conferdate = conferdate;
	}

	public Date getValidity() {
		return validity;
	}

	public void setValidity(Date validity) {
		this.validity = validity;
	}

	public Date getConferdate() {
		return conferdate;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return credate;
	}

	public void setUserstate(Long userstate) {
		this.userstate = userstate;
	}

	public Long getUserstate() {
		return userstate;
	}

	public void setOrgan(String organ) {
		this.organ = organ;
	}

	public String getOrgan() {
		return organ;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * No child forms hang off a Major, so there is no child data either.
	 */
	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * Every Major compares equal to every other, so sorting by this keeps no meaningful order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Property paths read from this entity. The dotted entries reach into the transient Employee
	 * objects and depend on those objects having been set; entryid is not listed.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
		"majorname"
		, "employeeid"
		, "certifiid"
		, "certificate"
		, "conferdate"
		, "validity"
		, "inputmanid"
		, "inputMan.employeeName"
		, "credate"
		, "userstate"
		, "organ"
		, "majorid"
		, "employee.employeeName"
		, "employee.opcode"
		, "memo"
		};
	}
	
	/**
	 * Alternate property list that adds the workflow fields eotstatus, processinstanceid and
	 * wf_status, and uses inputMan.employeeId in place of inputmanid.
	 */
	public String[] getllPropertiesNew() {
		return new String[] {
		"majorname"
		, "employeeid"
		, "certifiid"
		, "certificate"
		, "conferdate"
		, "validity"
		, "inputMan.employeeId"
		, "inputMan.employeeName"
		, "credate"
		, "userstate"
		, "eotstatus"
		, "processinstanceid"
		, "wf_status"
		, "organ"
		, "majorid"
		};
	}

	public String getDescription() {
		return null;
	}

	/**
	 * 岗位证号
	 */
	public Long getCertificate() {
		return certificate;
	}

	public void setCertificate(Long certificate) {
		this.certificate = certificate;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
}
