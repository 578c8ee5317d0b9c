/*
 * Holds one staff row from table OA_PJM_EMP, which links an employee (employeeid) to a
 * project-setup record (pjmageid) and carries a selfflag value. The row key comes from sequence
 * OA_PJM_EMP_seq. Related Employee and OaPjmage objects are kept in transient fields, so JPA does
 * not load them and a caller must set them. The dotted property paths read through them. Rows of
 * this kind are what OaPjmage reports under the child form id "oaPjmemp"; this type has no
 * children of its own.
 */
package com.meldavan.scm.pub.oa.projectmage.domain;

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

/**
 * 
 * 项目相关人员表
 */

@Entity
@Table(name = "OA_PJM_EMP")
public class OaPjmemp extends EOTEntity {

	private static final long serialVersionUID = 1L;

	// Fields
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_PJM_EMP_seq")
	@SequenceGenerator(name = "OA_PJM_EMP_seq", sequenceName = "OA_PJM_EMP_seq")
	private Long pjmempid;
	public Long getPjmempid() {
		return this.pjmempid;
	}

	public void setPjmempid(Long pjmempid) {
		this.pjmempid = pjmempid;
	}
	
	/**
	 * Exposes pjmempid as the platform id; it is null until the sequence value has been assigned
	 * on persist.
	 */
	@Override
	public Long getEOTId() {
		return getPjmempid();
	}

	@Column(name = "CREDATE")
	private Date credate;

	@Column(name = "INPUTMANID")
	private Long inputmanid;

	@Column(name = "USESTATUS")
	private Long usestatus;

	@Column(name = "MEMO")
	private String memo;

	@Column(name = "SELFFLAG")
	private Long selfflag;

	/**
	 * Id of the employee on the project; the transient employee field is meant to hold the
	 * matching object but is not filled from this column.
	 */
	@Column(name = "EMPLOYEEID")
	private Long employeeid;

	/**
	 * Key of the owning OaPjmage row, stored as a plain Long with no JPA relationship behind it.
	 */
	@Column(name = "PJMAGEID")
	private Long pjmageid;

	public OaPjmemp() {

	}

	/**
	 * Ignores its argument and only sets eotstatus to EOTSTATUS_NULL.
	 */
	public OaPjmemp(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}
	
	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;

	@Transient
	@JoinColumn(name = "employeeid", referencedColumnName = "employeeid")
	private Employee employee;
	
	@Transient
	@JoinColumn(name = "pjmageid", referencedColumnName = "pjmageid")
	private OaPjmage oaPjmage;
	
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
	public OaPjmage getOaPjmage() {
		return oaPjmage;
	}
	public void setOaPjmage(OaPjmage oaPjmage) {
		this.oaPjmage = oaPjmage;
	}
	// Property accessors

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

	/**
	 * Overrides the base setter so that status updates made through EOTEntity reach this row's
	 * USESTATUS column.
	 */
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

	public void setSelfflag(Long selfflag) {
		this.selfflag = selfflag;
	}

	public Long getSelfflag() {
		return this.selfflag;
	}

	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}

	public Long getEmployeeid() {
		return this.employeeid;
	}

	public void setPjmageid(Long pjmageid) {
		this.pjmageid = pjmageid;
	}

	public Long getPjmageid() {
		return this.pjmageid;
	}

	/**
	 * 根据子表名，返回该子表相应数据；本表没有子表
	 * @param childFormId, 子表单名称
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// Staff rows have no child tables, so every form id, null included, gives null.
		return null;
	}

	/**
	 * An empty array rather than null, so a loop over the child ids runs zero times.
	 */
	public String[] getChildsID() {
		return new String[0];
	}

	public int compareTo(Object o) {
		
		return 0;
	}

	@Override
	public String[] getAllProperties() {		
        // The dotted entries read from the transient employee and oaPjmage objects, so they only
        // carry values once those objects have been set.
        String[] s = {
			"credate",
			"inputmanid",
			"usestatus",
			"memo",
			"selfflag",
			"employeeid",
			"pjmageid",
			"pjmempid",
			"employee.employeeName",
			"oaPjmage.pjmname",
			"employee.opcode"
	};			
		return s;
	}
	
	
	/**
	 * 返回包含工作流字段的属性数组
	 */
	
	public String[] getllPropertiesNew() {
		// This workflow list takes the entering employee from inputMan rather than inputmanid,
		// adds eotstatus, processinstanceid and wf_status, and leaves out the dotted display
		// paths.
		String[] s = { 
			"credate",
			"inputMan.employeeId",
			"inputMan.employeeName",
			"usestatus",
				"wf_status",
				"processinstanceid",
				"eotstatus",
			"memo",
			"selfflag",
			"employeeid",
				"pjmageid",
				"pjmempid" };
		return s;
	}

	public String getDescription() {
		
		return null;
	}
}
