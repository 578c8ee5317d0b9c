/*
 * JPA entity for one row of OA_ZC_OUTBOUND_DOC, with its id taken from a database sequence and
 * plain id columns for entry, department, input person, outbound person and confirmer. The Dept
 * and Employee references sit beside those ids but are not persisted. The EOTEntity hooks give the
 * platform its id, its property paths and a single-table shape with no child records.
 */
package com.meldavan.scm.pub.oa.outbound.outbounddoc.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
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
@Table(name = "OA_ZC_OUTBOUND_DOC")
public class OutboundDoc extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Assigned from the OA_ZC_OUTBOUND_DOC_seq sequence on save, so it stays null until then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_ZC_OUTBOUND_DOC_seq")
	@SequenceGenerator(name = "OA_ZC_OUTBOUND_DOC_seq", sequenceName = "OA_ZC_OUTBOUND_DOC_seq")
	private Long docid;

	@Column(name = "ENTRYID")
	private Long entryid;

	@Column(name = "DEPTID")
	private Long deptid;

	@Column(name = "MEMO")
	private String memo;

	@Column(name = "OUTDATE")
	private Date outdate;

	@Column(name = "INPUTMANID")
	private Long inputmanid;

	@Column(name = "USERSTATE")
	private Long userstate;

	@Column(name = "CREDATE")
	private Date credate;

	@Column(name = "OUTMANID")
	private Long outmanid;

	// 审核人
	@Column(name = "CONFIRMMANID")
	private Long confirmmanid;

	@Transient
	@JoinColumn(name = "deptid", referencedColumnName = "companyid")
	public Dept dept;

	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;

	@Transient
	@JoinColumn(name = "outmanid", referencedColumnName = "employeeid")
	private Employee employee;

	public Long getDocid() {
		return docid;
	}

	public void setDocid(Long docid) {
		this.docid = docid;
	}

	/**
	 * Exposes docid as the platform id, so it is null for an unsaved document.
	 */
	public Long getEOTId() {
		return this.getDocid();
	}

	public OutboundDoc() {

	}

	/**
	 * The argument is ignored. Unlike the no-argument constructor, this one starts the entity with
	 * EOTSTATUS_NULL as its status.
	 */
	public OutboundDoc(EOTDefObj defObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Long getConfirmmanid() {
		return confirmmanid;
	}

	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	public Dept getDept() {
		return dept;
	}

	public void setDept(Dept dept) {
		this.dept = dept;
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
		return entryid;
	}

	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}

	public Long getDeptid() {
		return deptid;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return memo;
	}

	public void setOutdate(Date outdate) {
		this.outdate = outdate;
	}

	public Date getOutdate() {
		return outdate;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setUserstate(Long userstate) {
		this.userstate = userstate;
	}

	public Long getUserstate() {
		return userstate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return credate;
	}

	public void setOutmanid(Long outmanid) {
		this.outmanid = outmanid;
	}

	public Long getOutmanid() {
		return outmanid;
	}

	/**
	 * 获取子表记录
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * An empty array states that the document has no child tables.
	 */
	public String[] getChildsID() {
		return new String[0];
	}

	/**
	 * Every pair compares equal, so a stable sort leaves documents in their existing order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "entryid", "deptid", "memo", "outdate",
				"inputmanid", "userstate", "credate", "outmanid", "docid",
				"inputMan.employeeName", "employee.employeeName", "employee.opcode",
				"dept.deptName", "confirmmanid", "wf_status" };
	}

	/**
	 * A separate list, not an override of getAllProperties. It adds processinstanceid and
	 * eotstatus and leaves out the dept and confirmer fields.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "entry.entryname", "entry.entryid", "deptid",
				"memo", "outdate", "inputMan.employeeId",
				"inputMan.employeeName", "wf_status",
				"processinstanceid", "eotstatus", "userstate", "credate",
				"outmanid", "docid" };
	}

	/**
	 * No text description is provided.
	 */
	public String getDescription() {
		return null;
	}

}
