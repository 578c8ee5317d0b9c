/*
 * Maps one row of OA_CAPTITAL_ADJU: a sequence-generated id, the entry id, creation date, input
 * man id, use status, the tocaptital amount, department id and captital id. The Employee,
 * OaCaptital and Dept references are @Transient, so JPA neither loads nor stores them. Only the
 * scalar id columns are persisted, and the object fields hold whatever callers set on them.
 * getEOTId exposes the key to the platform, and the property arrays list the paths used to show or
 * query the entity.
 */
package com.meldavan.scm.pub.oa.captitaladju.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.captital.domain.OaCaptital;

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
@Table(name = "OA_CAPTITAL_ADJU")
public class OaCaptiadju extends EOTEntity {

	private static final long serialVersionUID = 1L;

	// Fields
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_CAPTITAL_ADJU_seq")
	@SequenceGenerator(name = "OA_CAPTITAL_ADJU_seq", sequenceName = "OA_CAPTITAL_ADJU_seq")
	private Long captitaladjuid;
	@Column(name = "ENTRYID")
	private Long entryid;
	@Column(name = "CREDATE")
	private Date credate;
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	/**
	 * The setter overrides the base class method, so platform code that sets the use status writes
	 * this column.
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "TOCAPTITAL")
	private BigDecimal tocaptital;
	@Column(name = "DEPTID")
	private Long deptid;

	public Long getCaptitaladjuid() {
		return captitaladjuid;
	}

	public void setCaptitaladjuid(Long captitaladjuid) {
		this.captitaladjuid = captitaladjuid;
	}

	/**
	 * Mapped like the other columns even though it is declared after the accessors.
	 */
	@Column(name = "CAPTITALID")
	private Long captitalid;

	@Override
	public Long getEOTId() {
		return this.getCaptitaladjuid();
	}

	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;
	@Transient
	@JoinColumn(name = "captitalid", referencedColumnName = "captitalid")
	private OaCaptital oaCaptital;
	
	@Transient
	@JoinColumn(name = "deptid", referencedColumnName = "companyid")
	private Dept dept;

	// Constructors

	/** default constructor */
	public OaCaptiadju() {
	}

	/**
	 * The argument is not used; this constructor only sets eotstatus to EOTSTATUS_NULL, which the
	 * no-argument constructor does not do.
	 */
	public OaCaptiadju(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Long getCaptitalid() {
		return captitalid;
	}

	public void setCaptitalid(Long captitalid) {
		this.captitalid = captitalid;
	}

	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public OaCaptital getOaCaptital() {
		return oaCaptital;
	}

	public void setOaCaptital(OaCaptital oaCaptital) {
		this.oaCaptital = oaCaptital;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return credate;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	public void setTocaptital(BigDecimal tocaptital) {
		this.tocaptital = tocaptital;
	}

	public BigDecimal getTocaptital() {
		return tocaptital;
	}

	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}

	public Long getDeptid() {
		return deptid;
	}


	/**
	 * Returns null for every form id, so the entity supplies no child data.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String [0];
	}

	/**
	 * Always returns 0, so any two instances compare equal and a stable sort keeps their order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Dotted paths such as dept.deptName read through the transient objects, so they can only
		// resolve when those objects have been set.
		return new String[] { "entryid", "credate", "inputmanid", "usestatus", "tocaptital","oaCaptital.catital","dept.deptName","captitaladjuid","inputMan.employeeName"};
	}
	public String[] getllPropertiesNew() {
		// A second property list that adds the workflow and status fields wf_status,
		// processinstanceid and eotstatus to the entity's own columns.
		return new String[] { "entry.entryname", "entry.entryid", "credate", "inputMan.employeeId", "inputMan.employeeName", "usestatus", "wf_status","processinstanceid","eotstatus","tocaptital","deptid","captitaladjuid"};
	}
	public String getDescription() {
		return null;
	}

	public Dept getDept() {
		return dept;
	}

	public void setDept(Dept dept) {
		this.dept = dept;
	}
}
