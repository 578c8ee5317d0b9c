/*
 * JPA entity for one row of OA_LEAVEREQ, extending EOTEntity. Its references to the employee, the
 * leave type, the department and the person who entered the row are stored as plain Long key
 * columns. The matching Employee, OaLeavetype and Dept objects are @Transient, so JPA neither
 * loads nor saves them, and callers must fill them through their setters. getAllProperties exposes
 * the column properties together with dotted paths that read through those transient objects.
 */
package com.meldavan.scm.pub.oa.leavereq.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.leavetype.domain.OaLeavetype;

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

/**
 * OaLeavereq entity. 
 */ 
@Entity
@Table(name="OA_LEAVEREQ")
public class OaLeavereq extends EOTEntity{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Stays null until the entity is saved. It is then drawn from the database sequence
	 * OA_LEAVEREQ_seq through the named generator.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_LEAVEREQ_seq")
	@SequenceGenerator(name = "OA_LEAVEREQ_seq", sequenceName = "OA_LEAVEREQ_seq")
	private Long leavereqid;
	/**
	 * Only this raw key is persisted. Changing it does not update the employee object, and setting
	 * the employee object does not update it.
	 */
	@Column(name="EMPLOYEEID")
	private Long employeeid;
	@Column(name="LEAVETYPEID")
	private Long leavetypeid;
	@Column(name="LEAVEDATE")
	private Date leavedate;
	@Column(name="ENDDATE")
	private Date enddate;
	@Column(name="ACENDDATE")
	private Date acenddate;
	@Column(name="LEAVEREASON")
	private String leavereason;
	/**
	 * BigDecimal keeps fractional durations exact.
	 */
	@Column(name="DURATION")
	private BigDecimal duration;
	@Column(name="MEMO")
	private String memo;
	
	
	/**
	 * The setter for this column overrides one declared in EOTEntity.
	 */
	@Column(name="USESTATUS")
	private Long usestatus;
	
	
	@Column(name="INPUTMANID")
	private Long inputmanid;
	@Column(name="CREDATE")
	private Date credate;
	@Column(name="ENTRYID")
	private Long entryid;
	
	@Column(name="DEPTID")
	private Long deptid;
	
	@Column(name="FREQUENCY")
	private Long frequency;
	
	@Transient
	@JoinColumn(name="inputmanid",referencedColumnName="employeeid")
	private Employee inputMan;
	
	@Transient	
	@JoinColumn(name="employeeid",referencedColumnName="employeeid")
	private Employee employee;
	
	@Transient	
	@JoinColumn(name="leavetypeid",referencedColumnName="leavetypeid")
	private OaLeavetype oaLeavetype;
	/**
	 * The link pairs deptid with the referenced "companyid" column. Like the other related
	 * objects, it is transient and filled only by setDept.
	 */
	@Transient	
	@JoinColumn(name="deptid",referencedColumnName="companyid")
	private Dept dept;

	public Long getLeavereqid() {
		return leavereqid;
	}
	public void setLeavereqid(Long leavereqid) {
		this.leavereqid = leavereqid;
	}
	// Constructors


	/** default constructor */
	public OaLeavereq() {
	}

	
	/**
	 * The platform identifier is the leave request id, so it is null before the first save.
	 */
	@Override
	public Long getEOTId() {
		return this.getLeavereqid();
	}
	/**
	 * The argument is not read. The only effect is that eotstatus is set to EOTSTATUS_NULL, and
	 * every mapped field stays null.
	 */
	public OaLeavereq(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	public Long getDeptid()
	{
		return this.deptid;
	}
	/**
	 * Sets only the key. The dept object is neither cleared nor reloaded, so the key and the
	 * object can disagree until setDept is called.
	 */
	public void setDeptid(Long id)
	{
		this.deptid = id;
	}
	public Dept getDept()
	{
		return this.dept;
	}
	public void setDept(Dept d)
	{
		this.dept = d;
	}
	
	public Employee getInputMan() {
		return this.inputMan;
	}
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	public Employee getEmployee() {
		return this.employee;
	}
	public void setEmployee(Employee employee) {
		this.employee = employee;
	}
	public void setEmployeeid(Long value) {
		  this.employeeid = value;
	}
	
	public Long getEmployeeid() {
		  return this.employeeid;
	}
	public Long getLeavetypeid() {
		return leavetypeid;
	}
	public void setLeavetypeid(Long leavetypeid) {
		this.leavetypeid = leavetypeid;
	}
	
	public void setLeavedate(Date value) {
		  this.leavedate = value;
	}
	
	public Date getLeavedate() {
		  return this.leavedate;
	}
	
	public void setEnddate(Date value) {
		  this.enddate = value;
	}
	
	public Date getEnddate() {
		  return this.enddate;
	}
	
	public void setAcenddate(Date value) {
		  this.acenddate = value;
	}
	
	public Date getAcenddate() {
		  return this.acenddate;
	}
	
	public void setLeavereason(String value) {
		  this.leavereason = value;
	}
	
	public String getLeavereason() {
		  return this.leavereason;
	}
	
	public void setDuration(BigDecimal value) {
		  this.duration = value;
	}
	
	public BigDecimal getDuration() {
		  return this.duration;
	}
	
	public void setMemo(String value) {
		  this.memo = value;
	}
	
	public String getMemo() {
		  return this.memo;
	}
	
	@Override
	public void setUsestatus(Long value) {
		  this.usestatus = value;
	}
	
	public Long getUsestatus() {
		  return this.usestatus;
	}
	
	public void setInputmanid(Long value) {
		  this.inputmanid = value;
	}
	
	public Long getInputmanid() {
		  return this.inputmanid;
	}
	
	public void setCredate(Date value) {
		  this.credate = value;
	}
	
	public Date getCredate() {
		  return this.credate;
	}
	
	public void setEntryid(Long value) {
		  this.entryid = value;
	}
	
	public Long getEntryid() {
		  return this.entryid;
	}
	
	

	/**
	 * No child data is provided: this returns null for every form id, and getChildsID returns an
	 * empty array.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}
	
	public String[] getChildsID() {
		return new String[0];
	}

	/**
	 * Every comparison returns 0, so all instances rank as equal, and a stable sort keeps them in
	 * their input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	

	/**
	 * Every name must resolve to a getter on this class. Dotted entries such as
	 * "employee.employeeName" or "oaLeavetype.reguladays" read through the transient objects, so
	 * they depend on the caller having set employee, inputMan, oaLeavetype and dept.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{
				"employeeid",
				"leavetypeid",
				"leavedate",
				"enddate",
				"acenddate",
				"leavereason",
				"duration",
				"memo",
				"usestatus",
				"inputmanid",
				"credate",
				"entryid",
				"leavereqid",
				"employee.employeeName",
				"inputMan.employeeName",
				"oaLeavetype.leavename",
				"oaLeavetype.hasreguladays",
				"oaLeavetype.reguladays",
				"deptid",
				"dept.deptName",
				"frequency",
		};
	}
	
	/**
	 * A separate list that differs from getAllProperties: it names "leavetype" where
	 * getAllProperties names "leavetypeid", and it adds "inputMan.employeeId" and "entry.*" paths.
	 */
	public String[] getllPropertiesNew(){
		return new String[]{
				"employeeid",
				"leavetype",
				"leavedate",
				"enddate",
				"acenddate",
				"leavereason",
				"duration",
				"memo",
				"usestatus",
				"inputMan.employeeId",
				"inputMan.employeeName",
				"credate",
				"entry.entryname",
				"entry.entryid",
				"leavereqid"
		};
		
	}

	/**
	 * Returns null, so no text description is provided for this entity.
	 */
	public String getDescription() {
		return null;
	}
	public OaLeavetype getOaLeavetype() {
		return oaLeavetype;
	}
	public void setOaLeavetype(OaLeavetype oaLeavetype) {
		this.oaLeavetype = oaLeavetype;
	}
	/**
	 * Persisted in the FREQUENCY column. The value is kept exactly as set, with no range check.
	 */
	public Long getFrequency()
	{
		return this.frequency;
	}
	public void setFrequency(Long f)
	{
		this.frequency = f;
	}
	

}
