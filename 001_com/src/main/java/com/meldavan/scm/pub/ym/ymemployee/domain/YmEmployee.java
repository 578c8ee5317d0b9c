/*
 * JPA entity mapped to the table YM_EMPLOYEE, holding employeename, empopcode, phone, address,
 * contacts and memo as string columns around a sequence-generated Long key. Beyond its getter and
 * setter pairs, it fills in the EOTEntity contract. getAllProperties and getllPropertiesNew return
 * the same ten names, which include eotstatus, processinstanceid and wf_status, none of them
 * declared in this class.
 */
package com.meldavan.scm.pub.ym.ymemployee.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Domain of Employee
 */
@Entity
@Table(name="YM_EMPLOYEE")
public class YmEmployee extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The value comes from the database sequence YM_EMPLOYEE_seq when the entity is first saved.
	 * It stays null on a new instance until then.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="YM_EMPLOYEE_seq")
	@SequenceGenerator(name="YM_EMPLOYEE_seq",sequenceName = "YM_EMPLOYEE_seq")
	private Long employeeid ;
	
	public void setEmployeeid(Long employeeid){
		this.employeeid = employeeid;
	}
	
	public Long  getEmployeeid(){
		return this.employeeid;
	}
	
	public YmEmployee(){

	}

	/**
	 * Sets eotstatus to EOTSTATUS_NULL without reading the argument, and every column starts null.
	 */
	public YmEmployee(EOTDefObj eotDefObj){
		setEotstatus( EOTConstant.EOTSTATUS_NULL );
	}

	@Column(name="EMPLOYEENAME")
	private String  employeename;
	

	
	public void setEmployeename(String employeename) {

			this.employeename = employeename;
		
	}
	public String getEmployeename() {

		return this.employeename;
	}

	@Column(name="EMPOPCODE")
	private String  empopcode;	

	public String  getEmpopcode() {

		return this.empopcode;
	}
	public void setEmpopcode(String empopcode) {

			this.empopcode = empopcode;
		
	}	

	@Column(name="PHONE")
	private String  phone ;	

	public void setPhone(String phone ) {

			this.phone  = phone ;
		
	}
	public String  getPhone () {

		return this.phone ;
	}

	@Column(name="ADDRESS")
	private String  address	;

	public void setAddress(String address) {

			this.address = address;
		
	}	
	public String  getAddress() {

		return this.address;
	}

	@Column(name="CONTACTS")
	private String  contacts ;	

	public void setContacts(String contacts ) {

			this.contacts  = contacts ;
		
	}
	public String  getContacts () {

		return this.contacts ;
	}
	

	@Column(name="MEMO")
	private String  memo;	
	
	public void setMemo(String memo){
			this.memo = memo;
	}
	
	public String  getMemo(){
		return this.memo;
	}
	



	
	
	/**
	 * This entity has no child forms: child data is null and the child id list is empty, so
	 * callers must handle the null.
	 */
	public List<EOTEntity> getChildDataByFormId(String formId) {
 		return  null;
	}

	public String[] getChildsID() {
 		return new String[0];
	}

	/**
	 * Reports every pair as equal, so a stable sort by this ordering keeps the input order.
	 */
	public int compareTo(Object obj) {
 		return 0;
	}

	public String getDescription() {
 		return null;
	}

	@Override
	public String[] getAllProperties() {
 		return new String[]{"employeename","empopcode","eotstatus","processinstanceid","wf_status","phone","address","contacts","memo","employeeid"};
	}

	public String[] getllPropertiesNew() {
 		return new String[]{"employeename","empopcode","eotstatus","processinstanceid","wf_status","phone","address","contacts","memo","employeeid"};
	}
}
