/*
 * Maps one history row of company license data to the gsp_company_license_tmp_his table. The
 * license fields are plain columns, and the row has its own sequence-generated key, pkid. The
 * related company, input employee, license type and entry appear twice: as Long id columns that
 * are persisted, and as transient object fields that the persistence layer skips, so those objects
 * exist only when a caller sets them. getAllProperties names the fields and reaches into the
 * transient objects through dotted paths. The EOTDefObj constructor uses the status setter
 * inherited from EOTEntity.
 */
package com.meldavan.scm.gsp.base.companylicensemotify.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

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
@Table(name = "gsp_company_license_tmp_his")
public class CompanyLicenseMotifyHis extends EOTEntity {
    // Fields

    private static final long serialVersionUID = 1L;

    /**
     * This key belongs to this history row alone and is assigned from the named database sequence
     * when the row is persisted, so a new instance reads null here until then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_company_license_his_seq")
    @SequenceGenerator(name = "gsp_company_license_his_seq", sequenceName = "gsp_company_license_his_seq")
    private Long pkid;

    /**
     * @return the pkid
     */
    public Long getPkid() {
        return this.pkid;
    }

    /**
     * @param pkid the pkid to set
     */
    public void setPkid(Long pkid) {
        this.pkid = pkid;
    }

    /**
     * This is separate from pkid and is an ordinary column that nothing in this mapping makes
     * unique, so several history rows can hold the same licenseid.
     */
    @Column(name = "LICENSEID")
    private Long licenseid;

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "companyid")
    private Company company;

    /**
     * This field is also transient, so the employeeid join is never applied and the input employee
     * is stored only through the Long inputmanid field.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
    private Employee inputMan;

    @Column(name = "CREDATE")
    private Date credate;

    @Column(name = "RELATCOMPANY")
    private String relatcompany;

    /**
     * Being transient, this field is not filled on load; licensetypeid holds the stored value.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "licensetypeid")
    private LicenseType licenseType;

    /**
     * Being transient, this field is not filled on load; entryid holds the stored value.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "entryid")
    private Entry entry;

    @Column(name = "LICENSECODE")
    private String licensecode;

    @Column(name = "RELATGOODS")
    private String relatgoods;

    @Column(name = "MAINCONTENT")
    private String maincontent;

    @Column(name = "SIGNDATE")
    private Date signdate;

    @Column(name = "SIGNDEPARTMENT")
    private String signdepartment;

    @Column(name = "VALIDONDATE")
    private Date validondate;

    @Column(name = "VALIDENDDATE")
    private Date validenddate;

    @Column(name = "FILESOPCODE")
    private String filesopcode;

    @Column(name = "USESTATUS")
    private Long usestatus;

    @Column(name = "GOODSBUSISCOPE")
    private String goodsbusiscope;

    @Column(name = "GOODSCLASSCOPE")
    private String goodsclasscope;

    @Column(name = "MEMO")
    private String memo;

    /**
     * The id list and the scope text in goodsbusiscope are separate columns, and setting one never
     * updates the other; the same holds for the class scope pair below.
     */
    @Column(name = "GOODSBUSISCOPEIDS")
    private String goodsbusiscopeids;

    @Column(name = "GOODSCLASSCOPEIDS")
    private String goodsclasscopeids;

    @Column(name = "STOPREASON")
    private Long stopreason;

    @Column(name = "FILEGROUPID")
    private Long filegroupid;

    @Column(name = "APPROVEFLAG")
    private Long approveflag;

    @Column(name = "APPROVEID")
    private Long approveid;

    /**
     * Each entrust name field has a matching ids field below it, and both are stored
     * independently, so keeping them in step is up to the caller.
     */
    @Column(name = "GOODSENTRUST")
    private String goodsentrust; //委托生产商

    @Column(name = "GOODSENTRUSTIDS")
    private String goodsentrustids; //委托生产商ids

    @Column(name = "EMPLOYEEENTRUST")
    private String employeeentrust; //委托经营商

    @Column(name = "EMPLOYEEENTRUSTIDS")
    private String employeeentrustids; //委托经营商ids

    @Column(name = "licenseflag")
    private Long licenseflag;

    @Column(name = "YEAR")
    private String year; //年份

    @Column(name = "BANKNAME")
    private String bankname;//基本账户开户行

    @Column(name = "ACCNO")
    private String accno;//账户

    @Column(name = "ENTRUSTTYPE")
    private Long entrusttype;//委托类型

    /**
     * The column is a plain Long, so values other than the two the comment names are not rejected
     * here.
     */
    @Column(name = "NOINCLUDECODE")
    private Long noincludecode; // 证照编号是否包含在审批登记, 0 - 包含 1 -不包含

    /**
     * These four Long fields are what actually store the related ids. With no name given, each
     * maps to a column named like the field, which is the same column the transient objects above
     * name in their JoinColumn.
     */
    @Column
    private Long companyid;
    @Column
    private Long inputmanid;
    @Column
    private Long licensetypeid;
    @Column
    private Long entryid;

    // Constructors
    /** default constructor */
    public CompanyLicenseMotifyHis() {
    }

    /**
     * The eotDefObj argument is ignored; this constructor only marks the new instance with
     * EOTSTATUS_NULL, which the no-argument constructor does not do.
     */
    public CompanyLicenseMotifyHis(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    public Long getNoincludecode() {
        return noincludecode;
    }

    public void setNoincludecode(Long noincludecode) {
        this.noincludecode = noincludecode;
    }

    /**
     * @return the goodsentrust
     */
    public String getGoodsentrust() {
        return this.goodsentrust;
    }

    /**
     * @param goodsentrust the goodsentrust to set
     */
    public void setGoodsentrust(String goodsentrust) {
        this.goodsentrust = goodsentrust;
    }

    /**
     * @return the goodsentrustids
     */
    public String getGoodsentrustids() {
        return this.goodsentrustids;
    }

    /**
     * @param goodsentrustids the goodsentrustids to set
     */
    public void setGoodsentrustids(String goodsentrustids) {
        this.goodsentrustids = goodsentrustids;
    }

    /**
     * @return the employeeentrust
     */
    public String getEmployeeentrust() {
        return this.employeeentrust;
    }

    /**
     * @param employeeentrust the employeeentrust to set
     */
    public void setEmployeeentrust(String employeeentrust) {
        this.employeeentrust = employeeentrust;
    }

    /**
     * @return the employeeentrustids
     */
    public String getEmployeeentrustids() {
        return this.employeeentrustids;
    }

    /**
     * @param employeeentrustids the employeeentrustids to set
     */
    public void setEmployeeentrustids(String employeeentrustids) {
        this.employeeentrustids = employeeentrustids;
    }

    /**
     * @return the licenseflag
     */
    public Long getLicenseflag() {
        return this.licenseflag;
    }

    /**
     * @param licenseflag the licenseflag to set
     */
    public void setLicenseflag(Long licenseflag) {
        this.licenseflag = licenseflag;
    }

    /**
     * @return the year
     */
    public String getYear() {
        return this.year;
    }

    /**
     * @param year the year to set
     */
    public void setYear(String year) {
        this.year = year;
    }

    /**
     * @return the bankname
     */
    public String getBankname() {
        return this.bankname;
    }

    /**
     * @param bankname the bankname to set
     */
    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    /**
     * @return the accno
     */
    public String getAccno() {
        return this.accno;
    }

    /**
     * @param accno the accno to set
     */
    public void setAccno(String accno) {
        this.accno = accno;
    }

    /**
     * @return the entrusttype
     */
    public Long getEntrusttype() {
        return this.entrusttype;
    }

    /**
     * @param entrusttype the entrusttype to set
     */
    public void setEntrusttype(Long entrusttype) {
        this.entrusttype = entrusttype;
    }

    /**
     * 记录ID
     */
    public Long getLicenseid() {
        return this.licenseid;
    }

    public void setLicenseid(Long licenseid) {
        this.licenseid = licenseid;
    }

    /**
     * Reads only the transient company object, which loading does not fill; getCompanyid returns
     * the stored id.
     */
    @Deprecated
    public Company getCompany() {
        return this.company;
    }

    @Deprecated
    public void setCompany(Company company) {
        this.company = company;
    }

    /**
     * Returns only what setInputMan stored; the persisted value is in getInputmanid.
     */
    @Deprecated
    public Employee getInputMan() {
        return this.inputMan;
    }

    @Deprecated
    public void setInputMan(Employee inputMan) {
        this.inputMan = inputMan;
    }

    /**
     * 建档日期
     */
    public Date getCredate() {
        return this.credate;
    }

    public void setCredate(Date credate) {
        this.credate = credate;
    }

    /**
     * 委托商
     */
    public String getRelatcompany() {
        return this.relatcompany;
    }

    public void setRelatcompany(String relatcompany) {
        this.relatcompany = relatcompany;
    }

    /**
     * Returns only what setLicenseType stored; the persisted value is in getLicensetypeid.
     */
    @Deprecated
    public LicenseType getLicenseType() {
        return this.licenseType;
    }

    @Deprecated
    public void setLicenseType(LicenseType licenseType) {
        this.licenseType = licenseType;
    }

    /**
     * Returns only what setEntry stored; the persisted value is in getEntryid.
     */
    @Deprecated
    public Entry getEntry() {
        return this.entry;
    }

    @Deprecated
    public void setEntry(Entry entry) {
        this.entry = entry;
    }

    /**
     * 证照编号
     */
    public String getLicensecode() {
        return this.licensecode;
    }

    public void setLicensecode(String licensecode) {
        this.licensecode = licensecode;
    }

    /**
     * 委托商品
     */
    public String getRelatgoods() {
        return this.relatgoods;
    }

    public void setRelatgoods(String relatgoods) {
        this.relatgoods = relatgoods;
    }

    /**
     * 委托内容id
     */
    public String getMaincontent() {
        return this.maincontent;
    }

    public void setMaincontent(String maincontent) {
        this.maincontent = maincontent;
    }

    /**
     * 发证日期
     */
    public Date getSigndate() {
        return this.signdate;
    }

    public void setSigndate(Date signdate) {
        this.signdate = signdate;
    }

    /**
     * 发证单位
     */
    public String getSigndepartment() {
        return this.signdepartment;
    }

    public void setSigndepartment(String signdepartment) {
        this.signdepartment = signdepartment;
    }

    /**
     * 有效期起始时间
     */
    public Date getValidondate() {
        return this.validondate;
    }

    public void setValidondate(Date validondate) {
        this.validondate = validondate;
    }

    /**
     * 有效期截止时间
     */
    public Date getValidenddate() {
        return this.validenddate;
    }

    public void setValidenddate(Date validenddate) {
        this.validenddate = validenddate;
    }

    /**
     * 初始文件夹
     */
    public String getFilesopcode() {
        return this.filesopcode;
    }

    public void setFilesopcode(String filesopcode) {
        this.filesopcode = filesopcode;
    }

    /**
     * 使用状态
     */
    public Long getUsestatus() {
        return this.usestatus;
    }

    /**
     * Because this setter overrides the EOTEntity method, a call made through an EOTEntity
     * reference writes this class's usestatus field.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    /**
     * 经营范围
     */
    public String getGoodsbusiscope() {
        return this.goodsbusiscope;
    }

    public void setGoodsbusiscope(String goodsbusiscope) {
        this.goodsbusiscope = goodsbusiscope;
    }

    /**
     * 产品范围
     */
    public String getGoodsclasscope() {
        return this.goodsclasscope;
    }

    public void setGoodsclasscope(String goodsclasscope) {
        this.goodsclasscope = goodsclasscope;
    }

    /**
     * 备注
     */
    public String getMemo() {
        return this.memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * 经营范围ID（,分割）
     */
    public String getGoodsbusiscopeids() {
        return this.goodsbusiscopeids;
    }

    public void setGoodsbusiscopeids(String goodsbusiscopeids) {
        this.goodsbusiscopeids = goodsbusiscopeids;
    }

    /**
     * 产品范围ID（,分割）
     */
    public String getGoodsclasscopeids() {
        return this.goodsclasscopeids;
    }

    public void setGoodsclasscopeids(String goodsclasscopeids) {
        this.goodsclasscopeids = goodsclasscopeids;
    }

    /**
     * 停用原因
     */
    public Long getStopreason() {
        return this.stopreason;
    }

    public void setStopreason(Long stopreason) {
        this.stopreason = stopreason;
    }

    /**
     * 电子档案文件组ID
     */
    public Long getFilegroupid() {
        return this.filegroupid;
    }

    public void setFilegroupid(Long filegroupid) {
        this.filegroupid = filegroupid;
    }

    /**
     * 审批结果
     */
    public Long getApproveflag() {
        return this.approveflag;
    }

    public void setApproveflag(Long approveflag) {
        this.approveflag = approveflag;
    }

    /**
     * 审批单据号
     */
    public Long getApproveid() {
        return this.approveid;
    }

    public void setApproveid(Long approveid) {
        this.approveid = approveid;
    }

    /**
     * Returns 0 for any argument, so in a sort by this method all instances rank equal and a
     * stable sort keeps their input order.
     */
    public int compareTo(Object other) {
        return 0;
    }

    /**
     * Nested names such as company.companyname and licenseType.licensename are paths through the
     * transient objects, so they yield values only when those objects were set by hand. The stored
     * fields companyid, inputmanid, licensetypeid and entryid are not listed under their own
     * names. pkid appears after approveid rather than first.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{
                "licenseid", "company.companyid", "company.companyname", "company.companyopcode",
                "inputMan.employeeId", "inputMan.employeeName", "credate",
                "entry.entryname", "entry.entryid", "relatcompany",
                "licenseType.licensename", "licenseType.licensetypeid", "licensecode",
                "relatgoods",
                "maincontent", "signdate", "signdepartment", "validondate", "validenddate",
                "filesopcode", "usestatus", "goodsbusiscope", "goodsclasscope", "memo",
                "goodsbusiscopeids", "goodsclasscopeids", "stopreason", "filegroupid",
                "approveflag", "approveid", "pkid", "goodsentrust", "goodsentrustids",
                "employeeentrust", "employeeentrustids", "year", "bankname", "accno",
                "licenseflag", "entrusttype", "noincludecode"};
    }

    /**
     * Always returns null, so callers get no description text from this entity.
     */
    public String getDescription() {
        return null;
    }

    /**
     * Sets only the persisted company id and leaves the transient company object alone, so the two
     * can disagree until both are set.
     */
    public void setCompanyid(Long companyid) {
        this.companyid = companyid;
    }

    public Long getCompanyid() {
        return companyid;
    }

    /**
     * This setter follows the same rule as setCompanyid and does not touch the transient inputMan
     * object.
     */
    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }

    public Long getInputmanid() {
        return inputmanid;
    }

    /**
     * This setter does not touch the transient licenseType object.
     */
    public void setLicensetypeid(Long licensetypeid) {
        this.licensetypeid = licensetypeid;
    }

    public Long getLicensetypeid() {
        return licensetypeid;
    }

    /**
     * This setter does not touch the transient entry object.
     */
    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

    public Long getEntryid() {
        return entryid;
    }
}
