/*
 * Search criteria for employees, one HighQuery per searchable field, each built with the Java type
 * of the value it filters. Every criterion exists from construction, so getters return null only
 * after a setter has been passed null.
 */
package com.meldavan.scm.pub.ym.ymemployee.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * Query Domain of Employee
 */
public class YmEmployeeQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Typed Long to match YmEmployee's employeeid key, while the other criteria use String.
	 */
	private HighQuery  employeeid  = new   HighQuery (java.lang.Long.class);
	
	public void setEmployeeid(HighQuery  employeeid ){
		this.employeeid  = employeeid ;
	}
	
	public HighQuery  getEmployeeid(){
		return this.employeeid ;
	}	
	private HighQuery  employeename = new   HighQuery (java.lang.String.class);
	
	public void setEmployeename(HighQuery  employeename ){
			this.employeename = employeename;
	}
	
	public HighQuery  getEmployeename(){
		return this.employeename;
	}
	
	/**
	 * Named opcode here, while YmEmployee's field is empopcode.
	 */
	private HighQuery  opcode = new   HighQuery (java.lang.String.class);
	
	public void setOpcode(HighQuery  opcode ){
		this.opcode  = opcode ;
	}
	
	public HighQuery  getOpcode(){
		return this.opcode ;
	}	
	private HighQuery  phone  = new   HighQuery (java.lang.String.class);
	
	public void setPhone(HighQuery  phone ){
			this.phone  = phone ;
	}
	
	public HighQuery  getPhone (){
		return this.phone ;
	}
	
	private HighQuery  address  = new   HighQuery (java.lang.String.class);
	
	public void setAddress(HighQuery  address ){
		this.address  = address ;
	}
	
	public HighQuery  getAddress(){
		return this.address ;
	}	
	private HighQuery  contacts  = new   HighQuery (java.lang.String.class);
	
	public void setContacts(HighQuery  contacts ){
			this.contacts  = contacts ;
	}
	
	public HighQuery  getContacts (){
		return this.contacts ;
	}
	private HighQuery  memo  = new   HighQuery (java.lang.String.class);
	
	public void setMemo(HighQuery  memo ){
			this.memo  = memo ;
	}
	
	public HighQuery  getMemo (){
		return this.memo ;
	}
	
	
	public int compareTo(Object obj) {
 		return 0;
	}

	/**
	 * Lists opcode under its own name, plus eotstatus, processinstanceid and wf_status, which have
	 * no HighQuery field in this class.
	 */
	@Override
	public String[] getAllProperties() {
 		return new String[]{"employeename","opcode","eotstatus","processinstanceid","wf_status","phone","address","contacts","memo","employeeid"};
	}

	public String getDescription() {
 		return null;
	}

	
	
}
