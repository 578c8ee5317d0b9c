/*
 * Holds one employee sign record, stored in the EMPLOYEE_SIGN_RECORD table: the day it applies to,
 * the sign time, a numeric sign type and the employee id, keyed by a sequence-generated recordid.
 * The view, table form and property form each create a bare instance with the no-argument
 * constructor. A new row in the table form also gets its use and EOT status set there. Two
 * property-name lists describe the record to the platform. getAllProperties reaches through the
 * employee reference, while getllPropertiesNew uses the flat employeeid column.
 */
package com.meldavan.scm.pub.base.signrecord.domain;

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
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * 
 * @ClassName: 考勤设备记录
 */
@Entity
@Table(name = "EMPLOYEE_SIGN_RECORD")
public class EmpSignRecord extends EOTEntity {

	/** @Fields serialVersionUID */
	private static final long serialVersionUID = 1L;
    
	
	/**
	 * The key comes from the database sequence EMPLOYEE_SIGN_RECORD_seq through the generator of
	 * the same name, so a record built in the UI has a null recordid until it is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "EMPLOYEE_SIGN_RECORD_seq")
	@SequenceGenerator(name = "EMPLOYEE_SIGN_RECORD_seq", sequenceName = "EMPLOYEE_SIGN_RECORD_seq")
	private Long recordid;
	
	/**
	 * @param recordid the recordid to set
	 */
	public void setRecordid(Long recordid) {
		this.recordid = recordid;
	}

	/** 
	 * <p>@return the id</p>
	 */
	public Long getRecordid() {
		return recordid;
	}

	/**
	 * Stored in USEDAY, separately from signtime, so the day and the exact sign time are two
	 * independent values.
	 */
	@Column(name="USEDAY")
	private Date useday;

	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "employeeid", referencedColumnName = "employeeid")
	private Employee employee;
	
	@Column(name = "SIGNTIME")
	private Date signtime;
	
	/**
	 * Kept as a plain Long code; nothing in this class checks or limits its value.
	 */
	@Column(name = "SIGNTYPE")
	private Long signtype;
	
	/**
	 * Has no explicit name, so the column name comes from the default mapping of the field name.
	 */
	@Column
	private Long employeeid;
	
	/**
	 * JPA needs this constructor, and the view and table forms use it to build blank records.
	 */
	public EmpSignRecord() {
	}

	/**
	 * @param eotDefObj
	 */
	public EmpSignRecord(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * @return the useday
	 */
	public Date getUseday() {
		return useday;
	}

	/**
	 * @param useday the useday to set
	 */
	public void setUseday(Date useday) {
		this.useday = useday;
	}

	/**
	 * @deprecated use getEmployeeid() instead
	 * @return
	 */
	@Deprecated
	public Employee getEmployee() {
		return employee;
	}

	/**
	 * @deprecated use setEmployeeid() instead
	 * @param employee
	 */
	@Deprecated
	public void setEmployee(Employee employee) {
		this.employee = employee;
	}

	/**
	 * @return the signtime
	 */
	public Date getSigntime() {
		return signtime;
	}

	/**
	 * @param signtime the signtime to set
	 */
	public void setSigntime(Date signtime) {
		this.signtime = signtime;
	}

	/**
	 * @return the signtype
	 */
	public Long getSigntype() {
		return signtype;
	}

	/**
	 * @param signtype the signtype to set
	 */
	public void setSigntype(Long signtype) {
		this.signtype = signtype;
	}

	/**
	 * The record has no child forms, so a lookup by any child form id gives null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * An empty array tells callers that there are no child form ids to walk.
	 */
	public String[] getChildsID() {
		return new String[]{};
	}

	@Override
	public void distributeChild(String childFormId) {
		List list = (List)this.getChilds().get(childFormId);
		super.distributeChild(childFormId);
	}
	
	public int compareTo(Object o) {
		
		return 0;
	}

	/**
	 * The nested paths employee.employeeId and employee.employeeName can only be resolved when the
	 * employee reference has been set by hand, because JPA does not fill it.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"useday", "employee.employeeId",
				"employee.employeeName", "signtime", "signtype", "recordid" };
	}
	
	/**
	 * The same fields as getAllProperties, but with the stored employeeid column in place of the
	 * nested employee paths.
	 */
	public String[] getllPropertiesNew() {
		return new String[] {"useday", "employeeid", "signtime", "signtype", "recordid" };
	}

	public String getDescription() {
		
		return null;
	}

	/** 
	 * <p>@param employeeid the employeeid to set</p>
	 */
	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}

	/** 
	 * <p>@return the employeeid</p>
	 */
	public Long getEmployeeid() {
		return employeeid;
	}

}
