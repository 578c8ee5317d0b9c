/*
 * JPA entity mapped to GSP_COMPANY_EMPLOYEE, with one row linking an employee to a company and a
 * licence. Only seqid, companyid, licenseid, employeeid and employeename are stored. The employee
 * and company objects are transient and hold only what callers put into them. The property arrays
 * include dotted paths such as company.companyname, which resolve only once those objects are
 * filled in.
 */
package com.meldavan.scm.gsp.entrust.employee.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;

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
@Table(name = "GSP_COMPANY_EMPLOYEE")
public class Etemployee extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Primary key drawn from the sequence GSP_COMPANY_EMPLOYEE_seq when the row is first saved. It
	 * stays null until then.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="GSP_COMPANY_EMPLOYEE_seq")
	@SequenceGenerator(name="GSP_COMPANY_EMPLOYEE_seq", sequenceName="GSP_COMPANY_EMPLOYEE_seq")
	private java.lang.Long seqid;
	public void setSeqid(java.lang.Long seqid) {
		  this.seqid = seqid;
   }
   
   public java.lang.Long getSeqid() {
		  return this.seqid;  
   }

  public Etemployee(){
  }
	/** minimal constructor */
	public Etemployee(EOTDefObj eotDefObj) {
		// Starts the entity in the EOTSTATUS_NULL status.
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	


	@Column(name = "COMPANYID")
	private Long companyid;
	
	@Column(name = "LICENSEID")
	private Long licenseid;
	
	@Column(name = "EMPLOYEEID")
	private Long employeeid;
	
	@Column(name = "EMPLOYEENAME")
	private String employeename;

	@Transient
	@JoinColumn(name = "employeeid")
	private Employee employee;
	
	public Employee getEmployee(){
		return this.employee;
	}
	public void setEmployee(Employee employee){
		this.employee=employee;
	}
	

	/**
	 * Also transient: the stored link is companyid, and this field stays null until setCompany is
	 * called.
	 */
	@Transient
	@JoinColumn(name = "companyid")
	private Company company;
	
	public Company getCompany() {
		return company;
	}

	public void setCompany(Company company) {
		this.company = company;
	}
	
	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	public Long getCompanyid() {
		return this.companyid;
	}
	public void setLicenseid(Long licenseid) {
		this.licenseid = licenseid;
	}

	public Long getLicenseid() {
		return this.licenseid;
	}
	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}

	public Long getEmployeeid() {
		return this.employeeid;
	}
	public void setEmployeename(String employeename) {
		this.employeename = employeename;
	}

	public String getEmployeename() {
		return this.employeename;
	}

	/**
	 * Empty array, so the entity declares no child records.
	 */
	public String[] getChildsID() {
		return new String[] {};
	}
	
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
	return null;
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" }) 
	public int compareTo(Object o) {
		
		return 0;
	}
	
	/**
	 * Dotted paths such as employee.opcode read through the transient objects, so those objects
	 * must be set first.
	 */
	public String[] getAllProperties() {
		return new String[] {"companyid","licenseid","employeeid","company.companyname","employeeid","employee.opcode","employeename","seqid"};
	}

	/**
	 * Variant list that reads company fields through the company object and adds eotstatus,
	 * processinstanceid and wf_status.
	 */
	public String[] getllPropertiesNew() {
		return new String[] {"company.companyid","company.companyname","company.companyopcode","licenseid","employeeid","employeename","eotstatus","processinstanceid","wf_status","seqid"};
	}

	public String getDescription() {
		return null;
	}
}
