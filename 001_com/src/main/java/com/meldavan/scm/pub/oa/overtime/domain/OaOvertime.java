/*
 * Maps one overtime record to table OA_AT_OVERTIME. It holds the employee, department, start and
 * end times, duration, overtime type, time-off days and status. Plain column fields carry the
 * stored ids. The Employee and Dept objects beside them are transient, so they are neither loaded
 * nor saved with the row and hold only what other code sets. getEOTId exposes overworkid as the
 * platform id, and the two property-name arrays list property paths by name, including dotted
 * paths into those transient objects.
 */
package com.meldavan.scm.pub.oa.overtime.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.math.BigDecimal;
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
@Table(name = "OA_AT_OVERTIME")
public class OaOvertime extends EOTEntity {

	

	/**
	 * 序列化号
	 */
	private static final long serialVersionUID = 1L;
	// Fields
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="OA_AT_OVERTIME_seq")
	@SequenceGenerator(name = "OA_AT_OVERTIME_seq", sequenceName = "OA_AT_OVERTIME_seq")
	private Long overworkid;

	@Column(name = "ENTRYID")
	private Long entryid;
	@Column(name = "CREDATE")
	private Date credate;
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "MEMO")
	private String memo;
	@Column(name = "DURATION")
	private BigDecimal duration;
	@Column(name = "OVERWORKTYPE")
	private Long overworktype;
	@Column(name = "EMPLOYEEID")
	private Long employeeid;
	@Column(name = "OVERCONTENT")
	private String overcontent;
	@Column(name = "OVERENDDATE")
	private Date overenddate;
	@Column(name = "OVERSTARTDATE")
	private Date overstartdate;
	/**
	 * BigDecimal, so part days such as 0.5 can be stored.
	 */
	@Column(name = "OFFDAYS")
	private BigDecimal  offdays;//调休天数
	@Column(name = "ALREADYOFF")
	private Long alreadyoff;//已补
	@Column(name = "DEPTID")
	private Long deptid;

	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;
	@Transient
	@JoinColumn(name = "employeeid", referencedColumnName = "employeeid")
	private Employee employee;
	
	@Transient
	@JoinColumn(name = "deptid", referencedColumnName = "companyid")
	private Dept dept;
	
	public Long getOverworkid() {
		return overworkid;
	}

	/**
	 * 获取业务主键ID
	 * 
	 * @return
	 */
	@Override
	public Long getEOTId() {
		// Returns the sequence-generated primary key, which stays null until the record is saved
		// or the id is set.
		return this.getOverworkid();
	}

	public void setOverworkid(Long overworkid) {
		this.overworkid = overworkid;
	}

	/** default constructor */
	public OaOvertime() {
	}

	/**
	 * Description 初始化独有字段
	 */
	public OaOvertime(EOTDefObj eotDefObj) {
		// The EOTDefObj argument is not read. Only this constructor sets eotstatus to
		// EOTSTATUS_NULL; the no-argument one leaves it as EOTEntity initialises it.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Long getDeptid() {
		return deptid;
	}

	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}

	public Dept getDept() {
		return dept;
	}

	public void setDept(Dept dept) {
		this.dept = dept;
	}

	public BigDecimal getOffdays() {
		return offdays;
	}

	public void setOffdays(BigDecimal offdays) {
		this.offdays = offdays;
	}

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

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return this.entryid;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return this.credate;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return this.inputmanid;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return this.usestatus;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return this.memo;
	}

	public void setDuration(BigDecimal duration) {
		this.duration = duration;
	}

	public BigDecimal getDuration() {
		return this.duration;
	}

	public void setOverworktype(Long overworktype) {
		this.overworktype = overworktype;
	}

	public Long getOverworktype() {
		return this.overworktype;
	}

	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}

	public Long getEmployeeid() {
		return this.employeeid;
	}

	public void setOvercontent(String overcontent) {
		this.overcontent = overcontent;
	}

	public String getOvercontent() {
		return this.overcontent;
	}

	public void setOverenddate(Date overenddate) {
		this.overenddate = overenddate;
	}

	public Date getOverenddate() {
		return this.overenddate;
	}

	public void setOverstartdate(Date overstartdate) {
		this.overstartdate = overstartdate;
	}

	public Date getOverstartdate() {
		return this.overstartdate;
	}

	/**
	 * Returns null for any form id; getChildsID gives an empty array, so the record declares no
	 * child forms.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		String[] res = {};
		return res;
	}

	/**
	 * Always 0, so every pair of records compares as equal and a stable sort leaves a list in its
	 * original order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	// get All Fields
	@Override
	public String[] getAllProperties() {
		// Names the persisted columns and overworkid, plus dotted paths into the transient
		// employee, inputMan and dept objects.
		String[] res = { "entryid",

		"credate",

		"inputmanid",

		"usestatus",

		"memo",

		"duration",

		"overworktype",

		"employeeid",

		"overcontent",

		"overenddate",

		"overstartdate",
		
		"overworkid",
		"employee.employeeName",
		"inputMan.employeeName",
		"offdays",
		"alreadyoff",
		"deptid",
		"dept.deptName",

		};
		return res;
	}

	// get All Fields New
	public String[] getllPropertiesNew() {
		// Differs from getAllProperties: it adds the entry paths, inputMan.employeeId and the
		// workflow fields wf_status, processinstanceid and eotstatus, and leaves out offdays,
		// alreadyoff, deptid and dept.deptName.
		String[] res = {
				"entry.entryname",
				
				"entry.entryid",

				"credate",

				"inputMan.employeeId",				
				
				"inputMan.employeeName",

				"usestatus",

				"wf_status",

				"processinstanceid",

				"eotstatus",

				"memo",

				"duration",

				"overworktype",

				"employeeid",

				"overcontent",

				"overenddate",

				"overstartdate",
				
				"overworkid",
				};
		return res;
	}

	public String getDescription() {
		return null;
	}

	public Long getAlreadyoff() {
		return alreadyoff;
	}

	public void setAlreadyoff(Long alreadyoff) {
		this.alreadyoff = alreadyoff;
	}

}
