/*
 * Search-criteria holder for EotLogin, with one HighQuery per searchable column built with that
 * column's Java type: Long for ids, String for text and Date for credate. Every field starts with
 * its own HighQuery, so the getters return non-null unless a setter was given null. There is no
 * criterion for logtype. getAllProperties lists the same twelve names as
 * EotLogin.getllPropertiesNew.
 */
package com.meldavan.scm.eotLogin.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class EotLoginQuery extends EOTEntity{

	private static final long serialVersionUID = 1L;
	/**
	* loginid
	*/
	
	private HighQuery loginid = new HighQuery(Long.class);
	/**
	 * Passing null discards the default criterion, and getLoginid then returns null; the other
	 * setters behave the same way.
	 */
	public void setLoginid(HighQuery loginid ) {
		this.loginid = loginid;
	}
	public HighQuery getLoginid() {
		return  loginid;
	}
	/**
	* IP
	*/
	
	private HighQuery ip = new HighQuery(String.class);
	public void setIp(HighQuery ip ) {
		this.ip = ip;
	}
	public HighQuery getIp() {
		return  ip;
	}
	/**
	* MAC
	*/
	
	private HighQuery mac = new HighQuery(String.class);
	public void setMac(HighQuery mac ) {
		this.mac = mac;
	}
	public HighQuery getMac() {
		return  mac;
	}
	/**
	* 账号
	*/
	
	private HighQuery account = new HighQuery(String.class);
	public void setAccount(HighQuery account ) {
		this.account = account;
	}
	public HighQuery getAccount() {
		return  account;
	}
	/**
	* 密码
	*/
	
	private HighQuery password = new HighQuery(String.class);
	public void setPassword(HighQuery password ) {
		this.password = password;
	}
	public HighQuery getPassword() {
		return  password;
	}
	/**
	* 员工ID
	*/
	
	private HighQuery employeeid = new HighQuery(Long.class);
	public void setEmployeeid(HighQuery employeeid ) {
		this.employeeid = employeeid;
	}
	public HighQuery getEmployeeid() {
		return  employeeid;
	}
	/**
	* 员工角色ID
	*/
	
	private HighQuery employeeroleid = new HighQuery(Long.class);
	public void setEmployeeroleid(HighQuery employeeroleid ) {
		this.employeeroleid = employeeroleid;
	}
	public HighQuery getEmployeeroleid() {
		return  employeeroleid;
	}
	/**
	* 创建日期
	*/
	
	private HighQuery credate = new HighQuery(Date.class);
	/**
	 * Typed with java.util.Date, the same type as EotLogin.credate.
	 */
	public void setCredate(HighQuery credate ) {
		this.credate = credate;
	}
	public HighQuery getCredate() {
		return  credate;
	}
	/**
	* 角色ID(当前角色)
	*/
	
	private HighQuery roleid = new HighQuery(Long.class);
	public void setRoleid(HighQuery roleid ) {
		this.roleid = roleid;
	}
	public HighQuery getRoleid() {
		return  roleid;
	}

	/**
	 * All criteria objects compare equal to one another.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * eotstatus, processinstanceid and wf_status have no HighQuery field in this class.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "ip" , "mac" , "account" , "password" , "employeeid" , "employeeroleid" , "credate" , "roleid" , "eotstatus" ,"processinstanceid", "wf_status", "loginid"};
	}
	public String getDescription() {
		return null;
	}

}
