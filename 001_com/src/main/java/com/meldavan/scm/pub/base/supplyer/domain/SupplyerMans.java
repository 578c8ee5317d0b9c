/*
 * Maps one contact-person row of pub_company_info for a supplier company. The row holds the person
 * code, phone, mobile, fax, email, address, postcode, zone and memo, with the company id, input
 * employee id and employee id stored as plain columns. The company and input-employee objects are
 * @Transient and come only from their setters or from setParentEntity, which expects the owning
 * Supplyer. getAllProperties names the stored fields and dotted paths into those two objects.
 */
package com.meldavan.scm.pub.base.supplyer.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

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

/**
 * 企业联系人
 * <li>Table PUB_COMPANY_INFO</li>
 */
@Entity
@Table(name = "pub_company_info")
public class SupplyerMans extends EOTEntity {


    private static final long serialVersionUID = 1L;

    /**
     * Key taken from the database sequence pub_company_info_seq; it stays null until the
     * persistence provider assigns it on persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_company_info_seq")
    @SequenceGenerator(name = "pub_company_info_seq", sequenceName = "pub_company_info_seq")
    private Long companyinfoid;//联系人ID

    public Long getCompanyinfoid() {
        return companyinfoid;
    }

    public void setCompanyinfoid(Long companyinfoid) {
        this.companyinfoid = companyinfoid;
    }

    @Column(name = "PERSONNO")
    private String personno; //人员编码

    /**
     * The stored input-employee id; the transient inputMan object is kept separately, and
     * setInputMan does not update this value.
     */
    @Column(name = "inputmanid")
    private Long inputmanid;//业务员ID

    /**
     * Transient, so the employee object is never loaded with the row; "inputMan.employeeId" and
     * "inputMan.employeeName" in getAllProperties resolve only after setInputMan.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId")
    private Employee inputMan; //业务员

    @Column(name = "CREDATE")
    private Date credate; //日期

    @Column(name = "MEMO")
    private String memo; //备注

    @Column(name = "ZONECODE")
    private String zonecode; //国籍

    @Column(name = "POSTCODE")
    private String postcode; //邮编

    @Column(name = "ADDR")
    private String addr; //地址

    @Column(name = "FAX")
    private String fax; //传真

    @Column(name = "EMAIL")
    private String email; //电子邮件

    @Column(name = "MOBILE")
    private String mobile; //手机

    @Column(name = "TELEPHONE")
    private String telephone; //电话

    @Column(name = "CONTACTMAN")
    private String contactman; //联系人

    @Column(name = "COMPANYFUNCTION")
    private Long companyfunction;

    /**
     * The stored company link; setSupplyer and setParentEntity leave it unchanged, so it changes
     * only through setCompanyid.
     */
    @Column(name = "companyid")
    private Long companyid;

    public Long getManagerflag() {
        return managerflag;
    }

    public Long getEmployeeid() {
        return employeeid;
    }

    public void setEmployeeid(Long employeeid) {
        this.employeeid = employeeid;
    }

    public void setManagerflag(Long managerflag) {
        this.managerflag = managerflag;
    }

    @Column(name = "MANAGERFLAG")
    private Long managerflag;


    @Column(name = "EMPLOYEEID")
    private Long employeeid;


    /**
     * 默认的构造方法
     */
    public SupplyerMans() {
    }

    /**
     * The EOTDefObj argument is ignored; this constructor differs from the no-argument one only in
     * setting eotstatus to EOTConstant.EOTSTATUS_NULL.
     */
    public SupplyerMans(EOTDefObj eotDefObj) {
        super();
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    /**
     * Transient, so the company object is neither loaded nor saved; it is set by setParentEntity
     * or setSupplyer and is independent of the companyid column.
     */
    @Transient

    @ManyToOne(optional = false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "companyid", referencedColumnName = "supplyid")
    private Supplyer supplyer; //企业

    @Deprecated
    public Supplyer getSupplyer() {
        return supplyer;
    }

    @Deprecated
    public void setSupplyer(Supplyer supplyer) {
        this.supplyer = supplyer;
    }


    public String getPersonno() {
        return personno;
    }

    public void setPersonno(String personno) {
        this.personno = personno;
    }

    @Deprecated
    public Employee getInputMan() {
        return inputMan;
    }

    @Deprecated
    public void setInputMan(Employee inputMan) {
        this.inputMan = inputMan;
    }

    public Date getCredate() {
        return credate;
    }

    public void setCredate(Date credate) {
        this.credate = credate;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getZonecode() {
        return zonecode;
    }

    public void setZonecode(String zonecode) {
        this.zonecode = zonecode;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getContactman() {
        return contactman;
    }

    public void setContactman(String contactman) {
        this.contactman = contactman;
    }

    public Long getCompanyfunction() {
        return companyfunction;
    }

    public void setCompanyfunction(Long companyfunction) {
        this.companyfunction = companyfunction;
    }

    public Long getInputmanid() {
        return inputmanid;
    }

    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }

    public Long getCompanyid() {
        return companyid;
    }

    public void setCompanyid(Long companyid) {
        this.companyid = companyid;
    }

    public int compareTo(Object arg0) {
        return 0;
    }


    /**
     * The company appears only as "supplyer.supplyid", not as companyid, so that value comes from
     * the object passed to setParentEntity rather than from the stored column; "employeeid" and
     * "managerflag" are plain stored columns.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{
                "personno",
                "inputMan.employeeId",
                "inputMan.employeeName",
                "credate",
                "memo",
                "zonecode",
                "postcode",
                "addr",
                "fax",
                "email",
                "mobile",
                "telephone",
                "contactman",
                "companyfunction",
                "supplyer.supplyid",
                "companyinfoid",
                "managerflag",
                "employeeid"
        };

    }

    public String getDescription() {
        return null;
    }

    @Override
    public void setParentEntity(EOTEntity parentEntity) {
        // The parent must be a Supplyer or null; any other type throws ClassCastException here,
        // before super.setParentEntity runs. A null parent clears supplyer.
        this.setSupplyer((Supplyer) parentEntity);
        super.setParentEntity(parentEntity);
    }


}
