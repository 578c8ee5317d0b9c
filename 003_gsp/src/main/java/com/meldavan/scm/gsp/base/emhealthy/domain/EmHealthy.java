/*
 * Maps one employee health-check record to the gsp_direct_employee_healthy table through JPA. The
 * key comes from a sequence. Plain columns hold the year, dates, hospital, check items and steps,
 * plus raw id columns for the employee, input man, entry and dept. The matching Employee, Entry
 * and Dept objects are marked transient, so JPA neither stores nor loads them and they live in
 * memory only. getAllProperties names the record's properties, including dotted paths into those
 * objects.
 */
package com.meldavan.scm.gsp.base.emhealthy.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import java.util.Date;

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

@Entity
@Table(name = "gsp_direct_employee_healthy")
public class EmHealthy extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The key is drawn from the database sequence gsp_dirhealthy_seq through the generator of the
	 * same name, so a new record has a null id until JPA assigns one when it is persisted.
	 */
	@Id
	@GeneratedValue(strategy =GenerationType.AUTO,generator="gsp_dirhealthy_seq")
	@SequenceGenerator(name="gsp_dirhealthy_seq",sequenceName="gsp_dirhealthy_seq")
	private Long healthyid;


	public Long getHealthyid() {
		return healthyid;
	}
	public void setHealthyid(Long healthyid) {
		this.healthyid = healthyid;
	}
	public EmHealthy() {
	}
	/**
	 * The EOTDefObj argument is never read; this constructor only sets the status to
	 * EOTSTATUS_NULL, which the no-argument constructor does not do.
	 */
	public EmHealthy(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	@Column(name="CHECKYEAR")
	private Long checkyear;
	@Column(name="HEALTHYNO")
	private String healthyno;
	@Column(name="EMPLOYEEID")
	private Long employeeid;
	@Transient
	@ManyToOne(optional=false)
	@JoinColumn(name="EMPLOYEEID")
	private Employee employee;
	@Column(name="CHECKDATE")
	private Date checkdate;
	@Column(name="HEALTHINFO")
	private String healthinfo;
	@Column(name="MEMO")
	private String memo;
	@Column(name="CREDATE")
	private Date credate;
	@Column(name="INPUTMANID")
	private Long inputmanid;
	/**
	 * Transient like employee; the INPUTMANID value lives only in inputmanid.
	 */
	@Transient
	@ManyToOne(optional=false)
	@JoinColumn(name="inputmanid",referencedColumnName="employeeId")
	private Employee inputMan;
	@Column(name="PRINTNO")
	private String printno;
	@Column(name="PRINTLINE")
	private Long printline;
	@Column(name="FILEGROUPID")
	private Long filegroupid;
	@Column(name="ENTRYID")
	private Long entryid;
	/**
	 * Transient; the ENTRYID column is read and written only through entryid.
	 */
	@Transient
	@ManyToOne(optional=false)
	@JoinColumn(name="entryid")
	private Entry entry;
	@Column(name="CHECKITEM")
	private String checkitem;
	@Column(name="TAKESTEPS")
	private String takesteps;
	@Column(name="HOSPITAL")
	private String hospital;
	@Column(name="POSTID")
	private Long postid;
	@Column(name="DEPTID")
	private Long deptid;
	/**
	 * Transient; DEPTID is carried by deptid, so dept stays null on a loaded record until set.
	 */
	@Transient
	@ManyToOne(optional=false)
	@JoinColumn(name="DEPTID",referencedColumnName="companyid")
	private Dept dept;
	
	public Long getCheckyear() {
		return checkyear;
	}
	public void setCheckyear(Long checkyear) {
		this.checkyear = checkyear;
	}
	public String getHealthyno() {
		return healthyno;
	}
	public void setHealthyno(String healthyno) {
		this.healthyno = healthyno;
	}
	public Long getEmployeeid() {
		return employeeid;
	}
	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}
	public Employee getEmployee() {
		return employee;
	}
	public void setEmployee(Employee employee) {
		this.employee = employee;
	}
	public Date getCheckdate() {
		return checkdate;
	}
	public void setCheckdate(Date checkdate) {
		this.checkdate = checkdate;
	}
	public String getHealthinfo() {
		return healthinfo;
	}
	public void setHealthinfo(String healthinfo) {
		this.healthinfo = healthinfo;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public Date getCredate() {
		return credate;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	public Long getInputmanid() {
		return inputmanid;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Employee getInputMan() {
		return inputMan;
	}
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	public String getPrintno() {
		return printno;
	}
	public void setPrintno(String printno) {
		this.printno = printno;
	}
	public Long getPrintline() {
		return printline;
	}
	public void setPrintline(Long printline) {
		this.printline = printline;
	}
	public Long getFilegroupid() {
		return filegroupid;
	}
	public void setFilegroupid(Long filegroupid) {
		this.filegroupid = filegroupid;
	}
	public Long getEntryid() {
		return entryid;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	public Entry getEntry() {
		return entry;
	}
	public void setEntry(Entry entry) {
		this.entry = entry;
	}
	public String getCheckitem() {
		return checkitem;
	}
	public void setCheckitem(String checkitem) {
		this.checkitem = checkitem;
	}
	public String getTakesteps() {
		return takesteps;
	}
	public void setTakesteps(String takesteps) {
		this.takesteps = takesteps;
	}
	public String getHospital() {
		return hospital;
	}
	public void setHospital(String hospital) {
		this.hospital = hospital;
	}
	public Long getPostid() {
		return postid;
	}
	public void setPostid(Long postid) {
		this.postid = postid;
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
	
	/**
	 * Always returns 0, so any two records compare as equal and no ordering can be drawn from this
	 * method.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * Returns null, so a record has no description text.
	 */
	@Override
	public String getDescription() {
		return null;
	}
	
	/**
	 * Dotted names such as employee.employeeName and dept.deptName point into the transient
	 * employee, inputMan, entry and dept objects rather than the raw id fields, while healthyid is
	 * listed last.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"checkyear","healthyno","employee.employeeId","employee.employeeName","checkdate","healthinfo","memo","credate","inputMan.employeeId","inputMan.employeeName","printno","printline","filegroupid","entry.entryname","entry.entryid","checkitem","takesteps","hospital","postid","dept.deptId","dept.deptName","dept.opcode","healthyid"};
	}
	/**
	 * Builds a new empty array on every call, so no properties are named here.
	 */
	@Override
	public String[] getllPropertiesNew() {
		return new String[]{};
	}
	
}
