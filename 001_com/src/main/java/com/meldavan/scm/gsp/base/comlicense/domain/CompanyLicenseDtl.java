/*
 * Maps one row of the gsp_company_license table: a single license record held by a company, with
 * its code, validity dates, scope texts, delegation fields and audit fields. Links to the license
 * type, entry, input employee and parent company are stored as plain id columns (licensetypeid,
 * entryid, inputmanid, companyid). Matching object fields sit beside them but are marked
 * @Transient, so they are not persisted from this class. getEffectivedate derives the days
 * remaining from validenddate on every call. getAllProperties and setParentEntity override hooks
 * from EOTEntity, and the parent link is made through setParentEntity.
 */
package com.meldavan.scm.gsp.base.comlicense.domain;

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
import javax.persistence.FetchType;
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
@Table(name = "gsp_company_license")
public class CompanyLicenseDtl extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Primary key, filled from the database sequence gsp_company_license_seq when the entity is
	 * first persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_company_license_seq")
	@SequenceGenerator(name = "gsp_company_license_seq", sequenceName = "gsp_company_license_seq")
	private Long licenseid;
	
	@Column(name = "YEAR")
	private String year;
	
	@Column(name = "BANKNAME")
	private String bankname;
	
	@Column(name = "ACCNO")
	private String accno;
	
	@Column(name="licenseflag")
	private Long licenseflag;	
	
	@Column(name="FILEGROUPID")
	private Long filegroupid;
	
	@Column(name="STOPREASON")
	private Long stopreason;
	
	@Column(name="GOODSCLASSCOPEIDS")
	private String goodsclasscopeids;
	
	@Column(name="GOODSBUSISCOPEIDS")
	private String goodsbusiscopeids;

	@Column(name="MEMO")
	private String memo;
	
	@Column(name="GOODSCLASSCOPE")
	private String goodsclasscope;
	
	@Column(name="GOODSBUSISCOPE")
	private String goodsbusiscope;
	
	@Column(name = "USESTATUS")
	private Long usestatus;
	
	@Column(name="FILESOPCODE")
	private String filesopcode;
	
	@Column(name = "VALIDENDDATE")
	private Date validenddate;
	
	@Column(name = "VALIDONDATE")
	private Date validondate;
	
	@Column(name = "SIGNDEPARTMENT")
	private String signdepartment;
	
	@Column(name = "SIGNDATE")
	private Date signdate;
	
	@Column(name = "MAINCONTENT")
	private String maincontent;
	
	@Column(name = "RELATGOODS")
	private String relatgoods;
	
	@Column(name = "LICENSECODE")
	private String licensecode;
	
	@Transient
	@ManyToOne(optional = false)    //这种是多对一
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="licensetypeid")
	private LicenseType licenseType ;
	
	@Column(name="RELATCOMPANY")
	private String relatcompany;
	
	/**
	 * Transient like licenseType; the persisted link is the entryid column, and the two are not
	 * kept in step by this class.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name="entryid")
	private Entry entry;
	
	@Column(name = "CREDATE")
	private Date credate;
	
	/**
	 * 委托商品
	 */
	@Column(name = "GOODSENTRUST")
	private String goodsentrust;
	
	/**
	 * 委托商品ID
	 */
	@Column(name = "GOODSENTRUSTIDS")
	private String goodsentrustids;
	
	/**
	 * 委托人员
	 */
	@Column(name = "EMPLOYEEENTRUST")
	private String employeeentrust;
	
	/**
	 * 委托人员ID
	 */
	@Column(name = "EMPLOYEEENTRUSTIDS")
	private String employeeentrustids;
	
	/**
	 * 最后修改人
	 */
	@Column(name = "LASTMODIFYUID")
	private Long lastmodifyuid;
	
	/**
	 * 委托类别
	 */
	@Column(name = "ENTRUSTTYPE")
	private Long entrusttype;
	
	/**
	 * 最后修改时间
	 */
	@Column(name = "LASTMODIFYTIME")
	private Date lastmodifytime;
	
	/**
	 * 修改人名称
	 */
	@Transient
	@Column(name = "MODIFYMANNAME")
	private String modifymanname;
	@Column(name = "comefrom")
	private Long comefrom;
	
	@Column(name = "NOINCLUDECODE")
	private Long noincludecode;
	
	/**
	 * 许可证有效期
	 */
	@Transient
	private String effectivedate;
	
	/**
	 * Transient; the employee link that is saved is the inputmanid column, which joins on
	 * employeeid.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan ;
	
	public Long getLicenseid() {
		return licenseid;
	}

	public void setLicenseid(Long licenseid) {
		this.licenseid = licenseid;
	}

	/**
	 * JPA needs this no-argument constructor to build instances when loading rows.
	 */
	public CompanyLicenseDtl(){
	};
	
	/**
	 * Ignores the passed EOTDefObj and only sets eotstatus to EOTConstant.EOTSTATUS_NULL, leaving
	 * every other field at its default.
	 */
	public CompanyLicenseDtl(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL) ;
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
	 * Returns the whole days from today to validenddate as a decimal string, "已过期" once the end
	 * date is past, or null when there is no end date. Each call overwrites the effectivedate
	 * field, so a value passed to setEffectivedate is replaced on the next read.
	 */
	public String getEffectivedate() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");  
		Date enddate = this.validenddate;
        try {
        	if(enddate == null){
        		effectivedate = null;
        	}else{
        		// Formatting to "yyyy-MM-dd" and parsing back drops the time of day in the default
        		// time zone, so both dates start at midnight and a partial day does not count.
        		Date smdate = sdf.parse(sdf.format(new Date()));
    			Date bdate = sdf.parse(sdf.format(enddate));
    			Calendar cal = Calendar.getInstance();
    			cal.setTime(smdate);
    			Long time1 = cal.getTimeInMillis();
    			cal.setTime(bdate);
    			Long time2 = cal.getTimeInMillis();
    			// 1000*3600*24 is 86,400,000 ms per day and fits in an int. For example, an end
    			// date three days after today gives 259,200,000 ms, which is 3 days, and an end
    			// date of today gives 0.
    			Long between_days=(time2-time1)/(1000*3600*24);
    			// Zero still counts as valid, so a license ending today reads "0". Only an end
    			// date before today, such as yesterday at -1, yields "已过期".
    			if(between_days>=0){
    				effectivedate = between_days.toString();
    			}else{
    				effectivedate = "已过期";
    			}
        	}
			
		} catch (Exception e) {
			// On a parse failure the trace is printed and the method returns whatever
			// effectivedate held before, which may be a value from an earlier call.
			e.printStackTrace();
		}
		return effectivedate;
	}

	public void setEffectivedate(String effectivedate) {
		this.effectivedate = effectivedate;
	}

	public Long getNoincludecode() {
		return noincludecode;
	}
	
	public void setNoincludecode(Long noincludecode) {
		this.noincludecode = noincludecode;
	}

	public Long getEntrusttype() {
		return entrusttype;
	}

	public void setEntrusttype(Long entrusttype) {
		this.entrusttype = entrusttype;
	}

	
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

	public String getModifymanname() {
		return modifymanname;
	}

	public void setModifymanname(String modifymanname) {
		this.modifymanname = modifymanname;
	}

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

	/**
	 * Starts as a new CompanyLicense, so getCompanyLicense is non-null until a caller sets it. It
	 * is transient, and the saved parent key is the separate companyid column, which neither
	 * setCompanyLicense nor setParentEntity updates.
	 */
	@Transient
	@ManyToOne(optional = false,fetch=FetchType.LAZY)
	@JoinColumn(name = "companyid", referencedColumnName = "companyid")
	private CompanyLicense companyLicense = new CompanyLicense() ;

	@Column
	private Long licensetypeid;
	
	@Column
	private Long entryid;
	
	@Column
	private Long inputmanid;
	
	@Column
	private Long companyid;
	
	@Deprecated
	public void setCompanyLicense(CompanyLicense companyLicense) {
		this.companyLicense = companyLicense;
	}

	@Deprecated
	public CompanyLicense getCompanyLicense() {
		return companyLicense;
	}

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

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getGoodsclasscope() {
		return goodsclasscope;
	}

	public void setGoodsclasscope(String goodsclasscope) {
		this.goodsclasscope = goodsclasscope;
	}

	public String getGoodsbusiscope() {
		return goodsbusiscope;
	}

	public void setGoodsbusiscope(String goodsbusiscope) {
		this.goodsbusiscope = goodsbusiscope;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the base-class setter and stores the value in this class's own USESTATUS column
	 * field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public String getFilesopcode() {
		return filesopcode;
	}

	public void setFilesopcode(String filesopcode) {
		this.filesopcode = filesopcode;
	}

	public Date getValidenddate() {
		return validenddate;
	}

	public void setValidenddate(Date validenddate) {
		this.validenddate = validenddate;
	}

	public Date getValidondate() {
		return validondate;
	}

	public void setValidondate(Date validondate) {
		this.validondate = validondate;
	}

	public String getSigndepartment() {
		return signdepartment;
	}

	public void setSigndepartment(String signdepartment) {
		this.signdepartment = signdepartment;
	}

	public Date getSigndate() {
		return signdate;
	}

	public void setSigndate(Date signdate) {
		this.signdate = signdate;
	}

	public String getMaincontent() {
		return maincontent;
	}

	public void setMaincontent(String maincontent) {
		this.maincontent = maincontent;
	}

	public String getRelatgoods() {
		return relatgoods;
	}

	public void setRelatgoods(String relatgoods) {
		this.relatgoods = relatgoods;
	}

	public String getLicensecode() {
		return licensecode;
	}

	public void setLicensecode(String licensecode) {
		this.licensecode = licensecode;
	}

	@Deprecated
	public LicenseType getLicenseType() {
		return licenseType;
	}

	@Deprecated
	public void setLicenseType(LicenseType licenseType) {
		this.licenseType = licenseType;
	}

	public String getRelatcompany() {
		return relatcompany;
	}

	public void setRelatcompany(String relatcompany) {
		this.relatcompany = relatcompany;
	}

	@Deprecated
	public Entry getEntry() {
		return entry;
	}

	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}

	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	/**
	 * Returns 0 for every argument, so any comparison treats all records as equal.
	 */
	public int compareTo(Object obj) {
		return 0;
	}
	
	/**
	 * Lists the property names this entity reports through EOTEntity. It includes transient values
	 * (effectivedate, modifymanname) and dotted paths into the related objects, such as
	 * licenseType.licensename and inputMan.employeeName. A new field is not included unless its
	 * name is added here.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{
			//公共属性
			"filegroupid","stopreason","goodsclasscopeids",
			"goodsbusiscopeids", "memo","goodsclasscope", 
			 "goodsbusiscope", "usestatus", "filesopcode",
			 "validenddate", "validondate", "signdepartment", "signdate",
			 "maincontent", "relatgoods", "licensecode",
			 "licenseType.licensename","licenseType.licensetypeid",
			 "relatcompany", "entry.entryname","entry.entryid","credate",
			 "inputMan.employeeId","inputMan.employeeName",
			 "eotstatus","licenseid","lastmodifyuid","lastmodifytime",
			 "modifymanname","year","bankname","accno",
			 "employeeentrustids","employeeentrust",
			 "licenseflag","goodsentrust","goodsentrustids",
			 "entrusttype","comefrom","effectivedate","licensetypeid","noincludecode"};
	}

	/**
	 * Always returns null; no description text is built for this record.
	 */
	public String getDescription() {
		return null;
	}

	
	/**
	 * Casts the parent to CompanyLicense before the base class records it, so a parent of any
	 * other EOTEntity type throws ClassCastException and the base call never runs. A null parent
	 * passes the cast and clears the company link.
	 */
	@Override
	public void setParentEntity(EOTEntity parentEntity) {
		setCompanyLicense((CompanyLicense)parentEntity) ;
		super.setParentEntity(parentEntity);
	}
	
	
	
	/**
	 * Plain id column behind the license type; setting it does not change the transient
	 * licenseType object, nor does setting that object change this id.
	 */
	public void setLicensetypeid(Long licensetypeid) {
		this.licensetypeid = licensetypeid;
	}

	public Long getLicensetypeid() {
		return licensetypeid;
	}

	/**
	 * Persisted entry link; it is independent of the transient entry object.
	 */
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}

	/**
	 * Persisted link to the input employee, matched against employeeid; the inputMan object is not
	 * updated with it.
	 */
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	/**
	 * Persisted parent key; setParentEntity only sets the companyLicense object, so this value has
	 * to be set on its own.
	 */
	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	public Long getCompanyid() {
		return companyid;
	}

	public Long getComefrom() {
		return comefrom;
	}

	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}
}
