/*
 * Persistent annual-plan record mapped to table OA_ANNUALPLAN, with a sequence-generated id and
 * the plain columns exposed through getters and setters. The department and employee objects are
 * kept beside their id columns but are not persisted. They are reachable only through the property
 * paths listed for the platform. The remaining platform hooks return fixed values: no child data,
 * no description, all plans compare equal, and the EOT id is the database id.
 */
package com.meldavan.scm.pub.oa.annulplan.domain;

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
@Table(name="OA_ANNUALPLAN")
public class Annulplan extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
	
	


/**
 * The id comes from the OA_ANNUALPLAN_seq sequence named by the generator. It stays null until the
 * entity is saved.
 */
@Id
@GeneratedValue(strategy=GenerationType.AUTO, generator="OA_ANNUALPLAN_seq")
@SequenceGenerator(name = "OA_ANNUALPLAN_seq", sequenceName = "OA_ANNUALPLAN_seq")
private Long annualplanid;
public void setAnnualplanid(Long annualplanid) {
        this.annualplanid = annualplanid;
}
public Long getAnnualplanid() {
        return this.annualplanid;
}

@Column(name="USERSTATE")
private Long userstate;
public void setUserstate(Long userstate) {
        this.userstate = userstate;
}
public Long getUserstate() {
        return this.userstate;
}

@Column(name="CREDATE")
private Date credate;
public void setCredate(Date credate) {
        this.credate = credate;
}
public Date getCredate() {
        return this.credate;
}

@Column(name="INPUTMANID")
private Long inputmanid;
public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
}
public Long getInputmanid() {
        return this.inputmanid;
}

@Column(name="YEARS")
private Long years;
public void setYears(Long years) {
        this.years = years;
}
public Long getYears() {
        return this.years;
}

@Column(name="METHODS")
private String methods;
public void setMethods(String methods) {
        this.methods = methods;
}
public String getMethods() {
        return this.methods;
}

@Column(name="JOBCONTENT")
private String jobcontent;
public void setJobcontent(String jobcontent) {
        this.jobcontent = jobcontent;
}
public String getJobcontent() {
        return this.jobcontent;
}

@Column(name="OBJECTICE")
private String objectice;
public void setObjectice(String objectice) {
        this.objectice = objectice;
}
public String getObjectice() {
        return this.objectice;
}

@Column(name="DEPTID")
private Long deptid;
public void setDeptid(Long deptid) {
        this.deptid = deptid;
}
public Long getDeptid() {
        return this.deptid;
}

@Column(name="EMPLOYEEID")
private Long employeeid;
public void setEmployeeid(Long employeeid) {
        this.employeeid = employeeid;
}
public Long getEmployeeid() {
        return this.employeeid;
}
@Column(name="STARTDATE")
private Date startdate;
@Column(name="ENDDATE")
private Date enddate;
@Column(name="MEMO")
private String memo;
@Column(name="ISFINISH")
private Long isfinish;
public Long getIsfinish() {
	return isfinish;
}
public void setIsfinish(Long isfinish) {
	this.isfinish = isfinish;
}
public String getMemo() {
	return memo;
}
public void setMemo(String memo) {
	this.memo = memo;
}
public Date getStartdate() {
	return startdate;
}
public void setStartdate(Date startdate) {
	this.startdate = startdate;
}
public Date getEnddate() {
	return enddate;
}
public void setEnddate(Date enddate) {
	this.enddate = enddate;
}
@Transient
@JoinColumn(name="employeeid",referencedColumnName="employeeid")
private Employee employee;
@Transient
@JoinColumn(name="deptid",referencedColumnName="companyid")
private Dept dept;

public Employee getEmployee() {
	return employee;
}
public void setEmployee(Employee employee) {
	this.employee = employee;
}
public Dept getDept() {
	return dept;
}
public void setDept(Dept dept) {
	this.dept = dept;
}
/**
 * The EOTDefObj argument is ignored. This constructor only sets the status to EOTSTATUS_NULL,
 * while the no-argument constructor leaves the status as the base class sets it.
 */
public Annulplan(EOTDefObj eotDefObj) {
	this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
}
public Annulplan(){
	
}



/**
 * Returns null for any child form id, and getChildsID below lists no child forms.
 */
public List<EOTEntity> getChildDataByFormId(String childFormId) {
	return null;
}

public String[] getChildsID() {
	return new String[]{};
}

/**
 * Every pair compares equal, so a stable sort keeps plans in their existing order.
 */
public int compareTo(Object o) {
	return 0;
}

/**
 * These property paths include "dept.deptName" and "employee.employeeName", which read through the
 * transient dept and employee objects. Those paths only have values when those objects were set.
 */
@Override
public String[] getAllProperties() {
		return new String[]{
            "userstate","credate","inputmanid","years","methods","jobcontent","objectice","deptid","employeeid",
            "annualplanid","dept.deptName","employee.employeeName","startdate","enddate","memo","isfinish"};
            
}
/**
 * Returns a separate list whose first entries are "wf_status", "processinstanceid" and
 * "eotstatus", followed mostly by Annulplan's plain columns.
 */
public String[] getllPropertiesNew() {
	return new String[]{
        "wf_status","processinstanceid","eotstatus","userstate","credate","inputMan.employeeId","inputMan.employeeName","years","methods","jobcontent","objectice","deptid","employeeid",
        "annualplanid"};
        
}

public String getDescription() {
	return null;
}
/**
 * Returns annualplanid, so the value is null for a plan that has not been saved yet.
 */
@Override
public Long getEOTId() { 
	return this.getAnnualplanid();
}
 
}
