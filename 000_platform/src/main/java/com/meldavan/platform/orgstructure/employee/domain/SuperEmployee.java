/*
 * JPA mapped superclass with the shared employee columns. Each field maps to the upper-case column
 * of its own name, and the employeeId key is filled from the pub_employee_seq sequence. getEOTId
 * returns that key so EOTEntity-based code sees it. Concrete subclasses add the entity and table
 * mapping and their own columns. Apart from getEOTId and the alias getter getEmployeeid, the class
 * holds only getters and setters.
 */
package com.meldavan.platform.orgstructure.employee.domain;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.SequenceGenerator;

import com.meldavan.platform.base.EOTEntity;

/**
 * 人员（表 pub_employee）的基类：人员的公共列，项目的 Employee 加上 @Entity/@Table 及其余列
 */
@MappedSuperclass
public class SuperEmployee extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * AUTO with a named generator lets the JPA provider pick the strategy, and it uses the
	 * pub_employee_seq sequence when sequences are used. The id stays null until the provider
	 * assigns it on persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_employee_seq")
	@SequenceGenerator(name = "pub_employee_seq", sequenceName = "pub_employee_seq")
	@Column(name = "EMPLOYEEID")
	private Long employeeId;

	/** 人员名称 */
	@Column(name = "EMPLOYEENAME")
	private String employeeName;

	/** 编码，也是登录账号 */
	@Column(name = "OPCODE")
	private String opcode;

	@Column(name = "PINYIN")
	private String pinyin;

	/** 工号 */
	@Column(name = "EMPLOYEENO")
	private String employeeno;

	@Column(name = "SEX")
	private String sex;

	@Column(name = "BIRTHDATE")
	private Date birthdate;

	/** 身份证号 */
	@Column(name = "IDCARD")
	private String idCard;

	/** 所属部门（pub_company.companyid） */
	@Column(name = "DEPTID")
	private Long deptid;

	@Column(name = "EMAIL")
	private String email;

	@Column(name = "PHONE")
	private String phone;

	@Column(name = "MOBILENO")
	private String mobileno;

	@Column(name = "ADDRESS")
	private String address;

	@Column(name = "MEMO")
	private String memo;

	@Column(name = "USESTATUS")
	private Long usestatus;

	/** 学历 */
	@Column(name = "EDULEVEL")
	private Long edulevel;

	/** 1 表示本公司人员 */
	@Column(name = "SELFFLAG")
	private Long selfflag;

	/** 登录口令（MD5Util.MD5） */
	@Column(name = "WEBPASS")
	private String webpass;

	public SuperEmployee() {
	}

	public Long getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(Long employeeId) {
		this.employeeId = employeeId;
	}

	/** 同 getEmployeeId */
	public Long getEmployeeid() {
		// Second getter over the same field, without a setter, so bean introspection sees a
		// read-only employeeid property next to employeeId.
		return employeeId;
	}

	public String getEmployeeName() {
		return employeeName;
	}

	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}

	public String getOpcode() {
		return opcode;
	}

	public void setOpcode(String opcode) {
		this.opcode = opcode;
	}

	public String getPinyin() {
		return pinyin;
	}

	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}

	public String getEmployeeno() {
		return employeeno;
	}

	public void setEmployeeno(String employeeno) {
		this.employeeno = employeeno;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public Date getBirthdate() {
		return birthdate;
	}

	public void setBirthdate(Date birthdate) {
		this.birthdate = birthdate;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public Long getDeptid() {
		return deptid;
	}

	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getMobileno() {
		return mobileno;
	}

	public void setMobileno(String mobileno) {
		this.mobileno = mobileno;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getEdulevel() {
		return edulevel;
	}

	public void setEdulevel(Long edulevel) {
		this.edulevel = edulevel;
	}

	public Long getSelfflag() {
		return selfflag;
	}

	public void setSelfflag(Long selfflag) {
		this.selfflag = selfflag;
	}

	public String getWebpass() {
		return webpass;
	}

	public void setWebpass(String webpass) {
		this.webpass = webpass;
	}

	/**
	 * Reads through getEmployeeId, so a subclass that overrides that getter also changes the id
	 * reported here.
	 */
	@Override
	public Long getEOTId() {
		return getEmployeeId();
	}
}
