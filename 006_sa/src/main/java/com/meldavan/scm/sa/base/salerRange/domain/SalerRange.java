/*
 * Persists one row of table BMS_SA_SALERRANGE, which records an employee with a memo, use status,
 * entering employee, entry date and system id. The primary key is drawn from sequence
 * BMS_SA_SALERRANGE_seq. Two Employee references live in memory only, so the UI can show names and
 * codes through dotted property paths. One child collection is exposed under the id "salerDtl",
 * the same id the master table form gives its detail grid.
 */
package com.meldavan.scm.sa.base.salerRange.domain;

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
@Table(name = "BMS_SA_SALERRANGE")
public class SalerRange extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**销售人员范围表ID*/
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SA_SALERRANGE_seq")
	@SequenceGenerator(name = "BMS_SA_SALERRANGE_seq", sequenceName = "BMS_SA_SALERRANGE_seq")
	private Long
		salerrangeid;

	public Long getSalerrangeid() {
		return salerrangeid;
	}

	public void setSalerrangeid(Long salerrangeid) {
		this.salerrangeid = salerrangeid;
	}

	/**销售人员*/
	@Column(name = "EMPLOYEEID")
	private Long
		employeeid;

	/**备注*/
	@Column(name = "MEMO")
	private String
		memo;

	/**使用状态*/
	@Column(name = "USESTATUS")
	private Long
		usestatus;

	/**录入人*/
	@Column(name = "INPUTMANID")
	private Long
		inputmanid;

	/**录入日期*/
	@Column(name = "CREDATE")
	private Date
		credate;

	/**系统id*/
	@Column(name = "ENTRYID")
	private Long
		entryid;

	public SalerRange() {
		super();
	}
	
	/**
	 * Takes an EOTDefObj but does not read it; it marks the new instance with EOTSTATUS_NULL,
	 * which the no-arg constructor does not do.
	 */
	public SalerRange(EOTDefObj eotDefObj) {
		super();
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**录入人*/
	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee
		inputMan;

	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	/**销售人员*/
	@Transient
	@JoinColumn(name = "employeeid", referencedColumnName = "employeeid")
	private Employee
		employee;

	/**
	 * Also transient; getAllProperties reads employee.opcode and employee.employeeName through it.
	 */
	public Employee getEmployee() {
		return employee;
	}

	public void setEmployee(Employee employee) {
		this.employee = employee;
	}

	/**销售人员*/
	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}

	public Long getEmployeeid() {
		return employeeid;
	}

	/**备注*/
	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return memo;
	}

	/**使用状态*/
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**录入人*/
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	/**录入日期*/
	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return credate;
	}

	/**系统id*/
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}

	/**
	 * Returns the result of getSalerDtls for "salerDtl" and null for any other id, including a
	 * null id, since equals is called on the literal.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if("salerDtl".equals(childFormId)){
			List salerDtl = this.getSalerDtls();
			return salerDtl;
		}
		return null;
	}

	private List getSalerDtls() {
		return null;
	}
	
	/**
	 * Each id listed here must be one that getChildDataByFormId accepts.
	 */
	public String[] getChildsID() {
		return new String[] { "salerDtl" };
	}
	
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * 返回所有需要显示的字段集合
	 */
	public String[] getAllProperties() {
		// Dotted entries such as inputMan.employeeName are read through the transient Employee
		// fields, so they show values only once those objects are set.
		return new String[] {"employeeid","memo","usestatus","inputmanid","credate","entryid","salerrangeid","inputMan.employeeName","employee.opcode","employee.employeeName"};
	}
	
	public String[] getllPropertiesNew() {
		return new String[] {"employeeid","memo","eotstatus","processinstanceid","wf_status","usestatus","inputMan.employeeId","inputMan.employeeName","credate","entry.entryname","entry.entryid","salerrangeid"};
	}

	public String getDescription() {
		return null;
	}
}
