/*
 * Hibernate entity mapped to table BMS_CREDIT_MANAGEMENT. It holds a credit amount, day count,
 * date range, status and memo, plus the ids of a customer, department, entry, checker and
 * inputter. The related objects (dept, customer, entry, checkMan, inputMan) are @Transient, so
 * Hibernate neither loads nor stores them, and only the plain id columns persist. The deprecated
 * object setters for entry, checkMan and inputMan copy the related object's id into its column
 * field. getAllProperties lists flat names alongside dotted paths through those transient objects.
 */
package com.meldavan.scm.sa.base.creditmanagement.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import java.math.BigDecimal;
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

@Entity
@Table(name = "BMS_CREDIT_MANAGEMENT")
public class	CreditManagement extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The primary key is drawn from the database sequence BMS_CREDIT_MANAGEMENT_seq through the
	 * named generator. It stays null until the entity is first saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_CREDIT_MANAGEMENT_seq")
	@SequenceGenerator(name = "BMS_CREDIT_MANAGEMENT_seq", sequenceName = "BMS_CREDIT_MANAGEMENT_seq")
	private Long creditid; 
	public Long getCreditid(){
		return this.creditid;
	}
	public void setCreditid(Long creditid){
		this.creditid=creditid;
	}
	
	public CreditManagement() {
	}

	/**
	 * The EOTDefObj argument is not used. The only effect is to set the status to EOTSTATUS_NULL,
	 * which the no-argument constructor does not do.
	 */
	public CreditManagement(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Column(name = "INSUREFLAG")
	private Long insureflag; 
	public Long getInsureflag() {
		return insureflag; 
	}

	public void setInsureflag(Long insureflag) {
		
		this.insureflag = insureflag;
	}
	
	@Column(name = "DATA")
	private Long data;
	public void setData(Long data) {
		this.data = data;
	}

	public Long getData() {
		return this.data;
	}

	@Column(name = "DEPTID")
	private Long deptid; 
	public void setDeptid(Long deptid){
		this.deptid=deptid;
	}
	public Long getDeptid(){
		return this.deptid;
	}
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "DEPTID", referencedColumnName = "companyid")
	private Dept dept;

	@Deprecated
	public Dept getDept() {
		return dept;
	}

	@Deprecated
	public void setDept(Dept dept) {
		this.dept = dept;
	}
	
	@Column(name = "MEMO")
	private String  memo;
	public void setMemo(String  memo){
		this.memo=memo;
	}
	public String getMemo(){
		return this.memo;
	}
	
	@Column(name = "TAKEUPMONEY")
	private  Long  takeupmoney;
	public void setTakeupmoney(Long  takeupmoney){
		this.takeupmoney=takeupmoney;
	}
	public Long getTakeupmoney(){
		return this.takeupmoney;
	}
	
	@Column(name = "USESTATUS")
	private Long usestatus; 
	/**
	 * Overrides the base class setter, so the value lands in this class's own mapped USESTATUS
	 * field.
	 */
	@Override
	public void setUsestatus(Long usestatus){
		this.usestatus=usestatus;
	}
	public Long getUsestatus(){
		return this.usestatus;
	}
	
	@Column(name = "ENDDATE")
	private Date enddate; 
	public void setEnddate(Date enddate){
		this.enddate=enddate;
	}
	public Date getEnddate(){
		return this.enddate;
	}
	
	@Column(name = "BEGINDATE")
	private Date begindate; 
	public void setBegindate(Date begindate){
		this.begindate=begindate;
	}
	public Date getBegindate(){
		return this.begindate;
	}
	
	@Column(name = "DAYS")
	private Long days; 
	public void setDays(Long days){
		this.days=days;
	}
	public Long getDays(){
		return this.days;
	}
	
	/**
	 * Credit is held as BigDecimal for exact decimals, while takeupmoney is a Long column.
	 */
	@Column(name = "CREDIT")
	private BigDecimal credit; 
	public void setCredit(BigDecimal credit){
		this.credit=credit;
	}
	public BigDecimal getCredit(){
		return this.credit;
	}
	
	@Column(name = "CUSTOMID")
	private Long customid; 
	public void setCustomid(Long customid){
		this.customid=customid;
	}
	public Long getCustomid(){
		return this.customid;
	}
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "customid")
	private Customer customer;
	public Customer getCustomer(){
		return this.customer;
	}
	public void setCustomer(Customer customer){
		this.customer=customer;
	}
	

	
	@Column(name = "ENTRYID")
	private Long entryid; 
	public void setEntryid(Long entryid){
		this.entryid=entryid;
	}
	public Long getEntryid(){
		return this.entryid;
	}
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "ENTRYID")
	private Entry entry;

	@Deprecated
	public Entry getEntry() {
		return entry;
	}

	/**
	 * The id is copied only when both the entry and its id are non-null. Passing null clears the
	 * entry object but leaves entryid as it was.
	 */
	@Deprecated
	public void setEntry(Entry entry) {
		if(entry!=null && entry.getEntryid()!=null)
			this.entryid=entry.getEntryid();
		this.entry = entry;
	}
	
	@Column(name = "CHECKMANID")
	private Long checkmanid; 
	public void setCheckmanid(Long checkmanid){
		this.checkmanid=checkmanid;
	}
	public Long getCheckmanid(){
		return this.checkmanid;
	}
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "CHECKMANID", referencedColumnName = "employeeId")
	private Employee checkMan;

	@Deprecated
	public Employee getCheckMan() {
		return checkMan;
	}

	/**
	 * For example, an Employee whose id is 7 sets checkmanid to 7. A null employee, or one with a
	 * null id, leaves checkmanid unchanged.
	 */
	@Deprecated
	public void setCheckMan(Employee checkMan) {
		if(checkMan!=null && checkMan.getEmployeeId()!=null)
			this.checkmanid=checkMan.getEmployeeId();
		this.checkMan = checkMan;
	}
	
	@Column(name = "CHECKDATE")
	private Date checkdate; 
	public void setCheckdate(Date checkdate){
		this.checkdate=checkdate;
	}
	public Date getCheckdate(){
		return this.checkdate;
	}
	
	@Column(name = "CREDATE")
	private Date credate; 
	public void setCredate(Date credate){
		this.credate=credate;
	}
	public Date getCredate(){
		return this.credate;
	}
	
	@Column(name = "INPUTMANID")
	private Long inputmanid; 
	public void setInputmanid(Long inputmanid){
		this.inputmanid=inputmanid;
	}
	public Long getInputmanid(){
		return this.inputmanid;
	}
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId")
	private Employee inputMan;

	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}

	/**
	 * Syncs inputmanid under the same null rules as setCheckMan.
	 */
	@Deprecated
	public void setInputMan(Employee inputMan) {
		if(inputMan!=null && inputMan.getEmployeeId()!=null)
			this.inputmanid=inputMan.getEmployeeId();
		this.inputMan = inputMan;
	}

	// 子表关联
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// No child tables are linked, so every form id yields null rather than an empty list.
		return null;
	}

	public String[] getChildsID() {
		// The empty array declares that the entity has no child forms.
		return new String[] {};
	}

	// 定义对象的比较
	public int compareTo(Object o) {
		// Every instance compares equal to any object, so a stable sort leaves the input order
		// unchanged.
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// The dotted paths such as "dept.deptName" or "checkMan.employeeName" go through transient
		// fields. They have values only when code has set those objects, since Hibernate never
		// fills them.
		return new String[] { "wf_status", "processinstanceid", "eotstatus","memo",
				"takeupmoney", "usestatus" ,"enddate" , "begindate", "days", "credit",
				"checkdate", "credate" ,"creditid" , "dept.deptId", "dept.opcode",
				"dept.deptName", "customer.customopcode",
				"customer.customname", "customid", "entry.entryname", "entry.entryid", "checkMan.employeeId",
				"checkMan.employeeName", "inputMan.employeeId", "inputMan.employeeName",
				"data", "insureflag"
				};
	}

	@Override
	public Long getEOTId() {		
		// The platform id is the database key, so it is null for an unsaved entity.
		return getCreditid();
	}

	public String getDescription() {
		// No description text is provided for this entity.
		return null;
	}

	
}
