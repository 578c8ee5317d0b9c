/*
 * JPA entity for one row of EOT_LOGIN: the client IP and MAC, account and password, employee and
 * role ids, creation date and a log type, keyed by a sequence-generated loginid. EotLoginDao
 * saves, merges and queries it through Hibernate. The employee reference is transient and is
 * filled in only by callers. getAllProperties and getllPropertiesNew give the property names the
 * platform works with, the first adding employee.employeeName and logtype.
 */
package com.meldavan.scm.eotLogin.domain;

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
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name="EOT_LOGIN")
public class EotLogin extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The id comes from the database sequence EOT_LOGIN_seq on insert, so a new record keeps
	 * loginid null until it is saved. EotLoginDao.attachDirty treats a null loginid as an insert
	 * and a non-null one as an update.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="EOT_LOGIN_seq")
	@SequenceGenerator(name="EOT_LOGIN_seq",sequenceName="EOT_LOGIN_seq")
	private Long loginid;			//loginid
	/**
	* IP
	*/
	@Column(name = "IP")
	private String ip;
	/**
	* MAC
	*/
	@Column(name = "MAC")
	private String mac;
	/**
	* 账号
	*/
	@Column(name = "ACCOUNT")
	private String account;
	/**
	* 密码
	*/
	@Column(name = "PASSWORD")
	private String password;
	/**
	* 员工ID
	*/
	@Column(name = "EMPLOYEEID")
	private Long employeeid;
	/**
	* 员工角色ID
	*/
	@Column(name = "EMPLOYEEROLEID")
	private Long employeeroleid;
	/**
	* 创建日期
	*/
	@Column(name = "CREDATE")
	private Date credate;
	/**
	* 角色ID(当前角色)
	*/
	@Column(name = "ROLEID")
	private Long roleid;
	
	
	@Column(name = "logtype")
	private Long logtype;
	
	public Long getLoginid() {
		return loginid;
	}
	public void setLoginid(Long loginid) {
		this.loginid = loginid;
	}
	/**
	 * Hibernate needs this no-argument constructor to build instances when it loads rows.
	 */
	public EotLogin(){}
	
	/**
	 * Only the inherited status is set, to EOTConstant.EOTSTATUS_NULL; every mapped field starts
	 * null.
	 */
	public EotLogin(EOTDefObj eotDefObj){
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	@Transient
	@JoinColumn(name="account",referencedColumnName="employeeId")
	private Employee employee;
	
	public Employee getEmployee() {
		return employee;
	}
	public void setEmployee(Employee employee) {
		this.employee = employee;
	}
	
	public void setIp(String ip) {
		this.ip = ip;
	}
	public String getIp() {
		return ip;
	}
	
	public void setMac(String mac) {
		this.mac = mac;
	}
	public String getMac() {
		return mac;
	}
	
	public void setAccount(String account) {
		this.account = account;
	}
	public String getAccount() {
		return account;
	}
	
	public void setPassword(String password) {
		this.password = password;
	}
	public String getPassword() {
		return password;
	}
	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}
	public Long getEmployeeid() {
		return employeeid;
	}
	public void setEmployeeroleid(Long employeeroleid) {
		this.employeeroleid = employeeroleid;
	}
	public Long getEmployeeroleid() {
		return employeeroleid;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	public Date getCredate() {
		return credate;
	}
	public void setRoleid(Long roleid) {
		this.roleid = roleid;
	}
	public Long getRoleid() {
		return roleid;
	}
	/**
	 * Returns null for any form id, not an empty list.
	 */
	@SuppressWarnings("unchecked")
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[]{};
	}

	/**
	 * Every instance compares equal to any other, so a stable sort such as Collections.sort leaves
	 * a list of these in its input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Fourteen names; the nested employee.employeeName and logtype are the two that
		// getllPropertiesNew leaves out.
		return new String[] { "ip" , "mac" , "account" , "password" , "employeeid" , "employeeroleid" , "credate" , "roleid" , "eotstatus" ,"processinstanceid", "wf_status", "loginid" ,"employee.employeeName","logtype"};
	}
	
	public String[] getllPropertiesNew() {
		return new String[] { "ip" , "mac" , "account" , "password" , "employeeid" , "employeeroleid" , "credate" , "roleid" , "eotstatus" ,"processinstanceid", "wf_status", "loginid" };
	}

	public String getDescription() {
		return null;
	}
	public Long getLogtype() {
		return logtype;
	}
	public void setLogtype(Long logtype) {
		this.logtype = logtype;
	}
	

}
