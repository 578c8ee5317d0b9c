/*
 * Maps one row of gsp_company_license: a license record that belongs to a supplier company. It
 * stores the license code, issuing body, validity dates, business scope, entrust details, bank
 * data and audit fields. The company, license type, entry department and input employee objects
 * are all marked @Transient, so only their id columns (companyid, licensetypeid, entryid,
 * inputmanid) are read and written with the row. The objects themselves are filled by their
 * setters or, for the company, by setParentEntity. getEffectivedate works out the remaining days
 * from validenddate on every call. getAllProperties exposes that derived value alongside the
 * stored columns and dotted paths into the associated objects.
 */
package com.meldavan.scm.pub.base.supplyer.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import java.text.SimpleDateFormat;
import java.util.Calendar;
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
 * 企业证照明细
 * <li>Table GSP_COMPANY_LICENSE</li>
 */
@Entity
@Table(name = "gsp_company_license")
public class SupplyerLicenseDtl extends EOTEntity {


    private static final long serialVersionUID = 1L;

    /**
     * Key taken from the database sequence gsp_company_license_seq through the generator of the
     * same name; it stays null on a new object until the persistence provider assigns it on
     * persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_company_license_seq")
    @SequenceGenerator(name = "gsp_company_license_seq", sequenceName = "gsp_company_license_seq")
    private Long licenseid;//证照明细ID

    public Long getLicenseid() {
        return licenseid;
    }

    public void setLicenseid(Long licenseid) {
        this.licenseid = licenseid;
    }

    @Column(name = "YEAR")
    private String year; //年份
    @Column(name = "BANKNAME")
    private String bankname; //开户银行
    @Column(name = "ACCNO")
    private String accno; //银行账号
    @Column(name = "licenseflag")
    private Long licenseflag; //标记

    /**
     * 默认的构造方法
     */
    public SupplyerLicenseDtl() {
    }

    /**
     * The EOTDefObj argument is ignored; unlike the no-argument constructor, this one sets
     * eotstatus to EOTConstant.EOTSTATUS_NULL, so the two constructors leave a new object in
     * different status states.
     */
    public SupplyerLicenseDtl(EOTDefObj eotDefObj) {
        super();
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getAccno() {
        return accno;
    }

    public void setAccno(String accno) {
        this.accno = accno;
    }

    public Long getLicenseflag() {
        return licenseflag;
    }

    public void setLicenseflag(Long licenseflag) {
        this.licenseflag = licenseflag;
    }

    /**
     * Not stored in the table; it only holds the last result of getEffectivedate, which overwrites
     * it on every call, so a value passed to setEffectivedate lasts only until the next get.
     */
    @Transient
    private String effectivedate;//有效期限剩余天数

    /**
     * Returns the whole days from today to validenddate as a decimal string, the fixed expired
     * text when that date has passed, or null when validenddate is null; the result is also
     * written into the effectivedate field.
     */
    public String getEffectivedate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date enddate = validenddate;
        try {
            if (enddate == null) {
                effectivedate = null;
            } else {
                // Formatting with the day pattern and parsing back drops the time of day, so both
                // values become local midnight; an end date of today, whatever its time, therefore
                // counts as 0 days rather than a fraction.
                Date smdate = sdf.parse(sdf.format(new Date()));
                Date bdate = sdf.parse(sdf.format(enddate));
                Calendar cal = Calendar.getInstance();
                cal.setTime(smdate);
                Long time1 = cal.getTimeInMillis();
                cal.setTime(bdate);
                Long time2 = cal.getTimeInMillis();
                // The millisecond gap divided by 86,400,000 gives whole days: an end date three
                // days after today gives 259,200,000 ms and the result 3, while an end date of
                // yesterday gives -86,400,000 ms and the result -1.
                Long between_days = (time2 - time1) / (1000 * 3600 * 24);
                // Zero, meaning the license ends today, still counts as valid and yields "0"; only
                // negative counts turn into the expired text.
                if (between_days >= 0) {
                    effectivedate = between_days.toString();
                } else {
                    effectivedate = "已过期";
                }
            }
        } catch (Exception e) {
            // A failure is only printed; the method then returns whatever effectivedate held
            // before, which may be an earlier result or a value set through setEffectivedate.
            e.printStackTrace();
        }
        return effectivedate;
    }

    public String getIsphoto() {
        return isphoto;
    }

    public void setIsphoto(String isphoto) {
        this.isphoto = isphoto;
    }

    public void setEffectivedate(String effectivedate) {
        this.effectivedate = effectivedate;
    }

    /**
     * Transient, so the company object is neither loaded nor saved with this row; the stored link
     * is the companyid column, and setSupplyer does not touch companyid, so the two can disagree
     * unless both are set.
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

    @Column(name = "LASTMODIFYUID")
    private Long lastmodifyuid; //最后修改人
    @Column(name = "LASTMODIFYTIME")
    private Date lastmodifytime; //最后修改时间

    public Long getLastmodifyuid() {
        return lastmodifyuid;
    }

    public void setLastmodifyuid(Long lastmodifyuid) {
        this.lastmodifyuid = lastmodifyuid;
    }

    public Date getLastmodifytime() {
        return lastmodifytime;
    }

    public void setLastmodifytime(Date lastmodifytime) {
        this.lastmodifytime = lastmodifytime;
    }

    @Column(name = "NOINCLUDECODE")
    private Long noincludecode;

    public Long getNoincludecode() {
        return noincludecode;
    }

    public void setNoincludecode(Long noincludecode) {
        this.noincludecode = noincludecode;
    }

    @Transient
    @Column(name = "MODIFYMANNAME")
    private String modifymanname; //最后修改人名字

    public String getModifymanname() {
        return modifymanname;
    }

    public void setModifymanname(String modifymanname) {
        this.modifymanname = modifymanname;
    }

    /**
     * Each entrust text field is paired with an ids field; the setters update each string on its
     * own, and this class never checks that a text and its ids agree.
     */
    @Column(name = "GOODSENTRUST")
    private String goodsentrust; //商品委托
    @Column(name = "GOODSENTRUSTIDS")
    private String goodsentrustids; //商品委托ids
    @Column(name = "EMPLOYEEENTRUST")
    private String employeeentrust; //人员委托
    @Column(name = "EMPLOYEEENTRUSTIDS")
    private String employeeentrustids; //人员委托ids

    public String getGoodsentrust() {
        return goodsentrust;
    }

    public void setGoodsentrust(String goodsentrust) {
        this.goodsentrust = goodsentrust;
    }

    public String getGoodsentrustids() {
        return goodsentrustids;
    }

    public void setGoodsentrustids(String goodsentrustids) {
        this.goodsentrustids = goodsentrustids;
    }

    public String getEmployeeentrust() {
        return employeeentrust;
    }

    public void setEmployeeentrust(String employeeentrust) {
        this.employeeentrust = employeeentrust;
    }

    public String getEmployeeentrustids() {
        return employeeentrustids;
    }

    public void setEmployeeentrustids(String employeeentrustids) {
        this.employeeentrustids = employeeentrustids;
    }

    @Column(name = "FILEGROUPID")
    private Long filegroupid; //附件组ID


    @Column(name = "STOPREASON")
    private Long stopreason; //停用原因

    /**
     * Stored apart from the goodsclasscope text column; as with the goodsbusiscope pair, nothing
     * here keeps the ids and the text in step.
     */
    @Column(name = "GOODSCLASSCOPEIDS")
    private String goodsclasscopeids; //经营范围编码

    public Long getFilegroupid() {
        return filegroupid;
    }

    public void setFilegroupid(Long filegroupid) {
        this.filegroupid = filegroupid;
    }

    public Long getStopreason() {
        return stopreason;
    }

    public void setStopreason(Long stopreason) {
        this.stopreason = stopreason;
    }

    public String getGoodsclasscopeids() {
        return goodsclasscopeids;
    }

    public void setGoodsclasscopeids(String goodsclasscopeids) {
        this.goodsclasscopeids = goodsclasscopeids;
    }

    public String getGoodsbusiscopeids() {
        return goodsbusiscopeids;
    }

    public void setGoodsbusiscopeids(String goodsbusiscopeids) {
        this.goodsbusiscopeids = goodsbusiscopeids;
    }

    @Column(name = "GOODSBUSISCOPEIDS")
    private String goodsbusiscopeids; //经营品种
    @Column(name = "MEMO")
    private String memo; //备注

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    @Column(name = "GOODSCLASSCOPE")
    private String goodsclasscope; //经营范围

    public String getGoodsclasscope() {
        return goodsclasscope;
    }

    public void setGoodsclasscope(String goodsclasscope) {
        this.goodsclasscope = goodsclasscope;
    }

    @Column(name = "GOODSBUSISCOPE")
    private String goodsbusiscope; //经营品种

    public String getGoodsbusiscope() {
        return goodsbusiscope;
    }

    public void setGoodsbusiscope(String goodsbusiscope) {
        this.goodsbusiscope = goodsbusiscope;
    }

    @Column(name = "USESTATUS")
    private Long usestatus; //状态

    public Long getUsestatus() {
        return usestatus;
    }

    /**
     * Overrides the base-class setter, so any call to setUsestatus made through an EOTEntity
     * reference writes this entity's USESTATUS field.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    @Column(name = "FILESOPCODE")
    private String filesopcode; //附件操作编码

    public String getFilesopcode() {
        return filesopcode;
    }

    public void setFilesopcode(String filesopcode) {
        this.filesopcode = filesopcode;
    }

    /**
     * The only input to getEffectivedate; a null here makes the remaining-days value null as well.
     */
    @Column(name = "VALIDENDDATE")
    private Date validenddate; //证照到期时间  

    public Date getValidenddate() {
        return validenddate;
    }

    public void setValidenddate(Date validenddate) {
        this.validenddate = validenddate;
    }

    @Column(name = "VALIDONDATE")
    private Date validondate; //证照生效时间  

    public Date getValidondate() {
        return validondate;
    }

    public void setValidondate(Date validondate) {
        this.validondate = validondate;
    }

    @Column(name = "SIGNDEPARTMENT")
    private String signdepartment; //发证机关  

    public String getSigndepartment() {
        return signdepartment;
    }

    public void setSigndepartment(String signdepartment) {
        this.signdepartment = signdepartment;
    }

    @Column(name = "SIGNDATE")
    private Date signdate; //签发日期  

    public Date getSigndate() {
        return signdate;
    }

    public void setSigndate(Date signdate) {
        this.signdate = signdate;
    }

    @Column(name = "MAINCONTENT")
    private String maincontent; //证照主要内容  

    public String getMaincontent() {
        return maincontent;
    }

    public void setMaincontent(String maincontent) {
        this.maincontent = maincontent;
    }

    @Column(name = "RELATGOODS")
    private String relatgoods; //控制品种范围  

    public String getRelatgoods() {
        return relatgoods;
    }

    public void setRelatgoods(String relatgoods) {
        this.relatgoods = relatgoods;
    }

    @Column(name = "LICENSECODE")
    private String licensecode; //证照编码  

    public String getLicensecode() {
        return licensecode;
    }

    public void setLicensecode(String licensecode) {
        this.licensecode = licensecode;
    }

    /**
     * The license-type id that is actually stored; the licenseType object below is transient and
     * its setter does not change this id.
     */
    @Column(name = "LICENSETYPEID")
    private Long licensetypeid; //证照类型ID
    @Transient

    @ManyToOne(optional = false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "licensetypeid")
    private LicenseType licenseType; //证照类型

    public Long getLicensetypeid() {
        return licensetypeid;
    }

    public void setLicensetypeid(Long licensetypeid) {
        this.licensetypeid = licensetypeid;
    }

    @Deprecated
    public LicenseType getLicenseType() {
        return licenseType;
    }

    @Deprecated
    public void setLicenseType(LicenseType licenseType) {
        this.licenseType = licenseType;
    }

    @Column(name = "RELATCOMPANY")
    private String relatcompany; //相关企业信息ID

    public String getRelatcompany() {
        return relatcompany;
    }

    public void setRelatcompany(String relatcompany) {
        this.relatcompany = relatcompany;
    }

    @Column(name = "ENTRYID")
    private Long entryid; //录入部门ID

    public Long getEntryid() {
        return entryid;
    }

    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

    /**
     * Transient. The getAllProperties entries entry.entryname and entry.entryid name properties of
     * this object, which exists only once setEntry has been called; the stored department is
     * entryid.
     */
    @Transient

    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "entryid")
    private Entry entry; //录入部门

    @Deprecated
    public Entry getEntry() {
        return entry;
    }

    @Deprecated
    public void setEntry(Entry entry) {
        this.entry = entry;
    }

    @Column(name = "CREDATE")
    private Date credate; //创建日期

    public Date getCredate() {
        return credate;
    }

    public void setCredate(Date credate) {
        this.credate = credate;
    }

    @Column(name = "INPUTMANID")
    private Long inputmanid; //录入人ID

    public Long getInputmanid() {
        return inputmanid;
    }

    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }

    @Column(name = "ENTRUSTTYPE")
    private Long entrusttype;//是否委托

    public Long getEntrusttype() {
        return entrusttype;
    }

    public void setEntrusttype(Long entrusttype) {
        this.entrusttype = entrusttype;
    }

    /**
     * Transient. The row stores only inputmanid; the inputMan.employeeId and inputMan.employeeName
     * entries in getAllProperties name properties of this object, which is present only when
     * setInputMan has been called.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
    private Employee inputMan; //录入人

    /**
     * The company id held in the row; setSupplyer and setParentEntity leave it unchanged, so it
     * changes only through setCompanyid.
     */
    @Column(name = "companyid")
    private Long companyid;

    @Column(name = "comefrom")
    private Long comefrom; //来源

    public Long getCompanyid() {
        return companyid;
    }

    public void setCompanyid(Long companyid) {
        this.companyid = companyid;
    }

    public Long getComefrom() {
        return comefrom;
    }

    public void setComefrom(Long comefrom) {
        this.comefrom = comefrom;
    }


    /**
     * Transient with no column; it holds only what setIsphoto assigns.
     */
    @Transient
    private String isphoto; //是否扫描照片

    @Deprecated
    public Employee getInputMan() {
        return inputMan;
    }

    @Deprecated
    public void setInputMan(Employee inputMan) {
        this.inputMan = inputMan;
    }

    public int compareTo(Object arg0) {
        return 0;
    }


    /**
     * Lists the property names, in display order, that this entity reports to the platform base
     * class. Plain entries match getters here; for example, "effectivedate" maps to
     * getEffectivedate, so the computed remaining days appear among them. Dotted entries reach
     * into the transient licenseType, entry and inputMan objects.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{
                "filegroupid",
                "stopreason",
                "goodsclasscopeids",
                "goodsbusiscopeids",
                "memo",
                "goodsclasscope",
                "goodsbusiscope",
                "usestatus",
                "filesopcode",
                "validenddate",
                "validondate",
                "signdepartment",
                "signdate",
                "maincontent",
                "relatgoods",
                "licensecode",
                "licenseType.licensename",
                "licenseType.entrust",
                "licenseType.licensetypeid",
                "relatcompany",
                "entry.entryname",
                "entry.entryid",
                "credate",
                "inputMan.employeeId",
                "inputMan.employeeName",
                "eotstatus",
                "licenseid",
                "goodsentrust",
                "goodsentrustids",
                "employeeentrust",
                "employeeentrustids",
                "lastmodifyuid",
                "lastmodifytime",
                "modifymanname",
                "year",
                "bankname",
                "accno",
                "licenseflag",
                "entrusttype",
                "effectivedate",
                "isphoto",
                "noincludecode"
        };

    }

    public String getDescription() {
        return null;
    }

    @Override
    public void setParentEntity(EOTEntity parentEntity) {
        // Only a Supplyer parent is copied into supplyer, and companyid stays as it was; every
        // parent, including null or another type, is still passed on to the base class.
        if (parentEntity instanceof Supplyer)
            this.setSupplyer((Supplyer) parentEntity);
        super.setParentEntity(parentEntity);
    }

}
