/*
 * Maps one employee record to the pub_employee table as an EOTEntity, holding identity, contact,
 * personal and status columns plus a department reference. Forms and the list view read and write
 * it through the plain accessors. getAllProperties names the property paths the platform works
 * with for the record, including dotted paths into the department. The key is drawn from a
 * database sequence, so code creating new rows does not assign it.
 */
package com.meldavan.scm.pub.base.wemployee.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;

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

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "pub_employee")
public class Wemployee extends EOTEntity {

	/**
	 * Generated through the generator named pub_employee_seq, which is backed by the database
	 * sequence of the same name.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="pub_employee_seq")
	@SequenceGenerator(name="pub_employee_seq", sequenceName="pub_employee_seq")
	private Long employeeid;// 主键　编号
    @Column(name = "EMPLOYEENO")
    private String employeeno;// 员工号
    /**
     * WemployeeTableForm sets this to 0 on new rows, and both the list query and the form's
     * pickers add the condition selfflag <> 1.
     */
    @Column(name = "SELFFLAG")
    private Long selfflag;
    @Column(name = "ADDRESS")
    private String address;// 家庭住址
    @Column(name = "MOBILENO")
    private String mobileno;// 手机
    @Column(name = "PHONE")
    private String phone;// 办公电话
    @Column(name = "EMAIL")
    private String email;// 电子邮件
    /**
     * WemployeeTableForm defaults new rows to ErpUsestatus.NORMAL.
     */
    @Column(name = "USESTATUS")
    private Long usestatus;// 使用状态
    @Column(name = "MEMO")
    private String memo;// 备注
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
	@JoinColumn(name="deptid",referencedColumnName = "companyid")
    private Company dept;// 部门
    @Column(name = "IDCARD")
    private String idcard; // 身份证
    @Column(name = "BIRTHDATE")
    private Date birthdate; // 生日
    @Column(name = "SEX")
    private Long sex; // 性别
    @Column(name = "PINYIN")
    private String pinyin; // 拼音
    /**
     * Editing this in WemployeeForm also fills opcode and pinyin from the new name.
     */
    @Column(name = "EMPLOYEENAME")
    private String employeename; // 姓名
    @Column(name = "OPCODE")
    private String opcode; // 助记符
    @Column
    private Long deptid;

    public Long getEmployeeid () {
        return employeeid;
    }

    public void setEmployeeid (Long employeeid) {
        this.employeeid = employeeid;
    }

    public Wemployee () {
        super();
    }

    /**
     * The obj argument is not read. The only difference from the no-arg constructor is that the
     * entity is marked EOTSTATUS_NULL.
     */
    public Wemployee (EOTDefObj obj)
    {
        super();
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    public Long getSelfflag() {
        return selfflag;
    }

    public void setSelfflag(Long selfflag) {
        this.selfflag = selfflag;
    }

    public String getEmployeeno() {
        return employeeno;
    }

    public void setEmployeeno(String employeeno) {
        this.employeeno = employeeno;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Long getUsestatus() {
        return usestatus;
    }

    /**
     * Overrides the base class setter, so calls made through an EOTEntity reference also land in
     * this field.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    @Deprecated
    public Company getDept() {
        return dept;
    }

    @Deprecated
    public void setDept(Company dept) {
        this.dept = dept;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public Date getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(Date birthdate) {
        this.birthdate = birthdate;
    }

    public Long getSex() {
        return sex;
    }

    public void setSex(Long sex) {
        this.sex = sex;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getEmployeename() {
        return employeename;
    }

    public void setEmployeename(String employeename) {
        this.employeename = employeename;
    }

    public String getOpcode() {
        return opcode;
    }

    public void setOpcode(String opcode) {
        this.opcode = opcode;
    }

    /**
     * Returns 0 for every argument, so any ordering based on compareTo treats all employees as
     * equal.
     */
    public int compareTo (Object o) {
        return 0;
    }

    /**
     * Dotted entries such as dept.companyname are paths through the dept Company object rather
     * than columns of this table.
     */
    @Override
    public String[] getAllProperties() {
		return new String[]{"employeeno", "selfflag", "edulevel", "address", "mobileno", "phone", "email", "usestatus",
				"memo", "dept.companyid", "dept.companyname", "dept.companyopcode", "idcard", "birthdate", "sex",
				"pinyin", "employeename", "opcode", "employeeid"};
	}
    /**
     * Returns the same entries in the same order as getAllProperties, so a change to one list has
     * to be repeated in the other to keep them matching.
     */
    public String[] getllPropertiesNew() {
		return new String[]{"employeeno", "selfflag", "edulevel", "address", "mobileno", "phone", "email", "usestatus",
				"memo", "dept.companyid", "dept.companyname", "dept.companyopcode", "idcard", "birthdate", "sex",
				"pinyin", "employeename", "opcode", "employeeid"};	}

    /**
     * Always returns null.
     */
    public String getDescription() {
        return null;
    }

    public void setDeptid(Long deptid) {
        this.deptid = deptid;
    }
    public Long getDeptid() {
        return deptid;
    }
}
