/*
 * JPA entity for one license-modification record in table gsp_company_license_tmp, holding the
 * license's code, dates, scopes, approval and bank data. The relation objects company, inputMan,
 * licenseType and entry are marked @Transient, so JPA neither stores nor loads them. The plain id
 * columns companyid, inputmanid, licensetypeid and entryid therefore carry the references to other
 * rows. getAllProperties still names paths through those relation objects for the EOTEntity layer.
 * The EOTDefObj constructor marks a new object with EOTSTATUS_NULL, while the no-argument
 * constructor leaves the status as EOTEntity initializes it.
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
@Table(name = "gsp_company_license_tmp")
public class CompanyLicenseMotify extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * JPA needs this no-argument constructor to instantiate rows it loads; it does not set
	 * eotstatus.
	 */
	public CompanyLicenseMotify() {
	}

	/**
	 * The named generator makes Hibernate take pkid from the database sequence
	 * gsp_company_license_tmp_seq on save, so callers leave pkid null for new rows.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_company_license_tmp_seq")
	@SequenceGenerator(name = "gsp_company_license_tmp_seq", sequenceName = "gsp_company_license_tmp_seq")
	private Long pkid;
	
	/**
	 * licenseid is an ordinary column with no generator, so it keeps whatever value the caller
	 * sets, null included.
	 */
	@Column(name = "LICENSEID")
	private Long licenseid;

	public Long getPkid() {
		return pkid;
	}

	public void setPkid(Long pkid) {
		this.pkid = pkid;
	}

	/**
	 * 所属公司
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "companyid")
	private Company company;

	/**
	 * 录入人
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;

	/**
	 * 生成日期
	 */
	@Column(name = "CREDATE")
	private Date credate;

	/**
	 * 相关公司
	 */
	@Column(name = "RELATCOMPANY")
	private String relatcompany;

	/**
	 * 备案许可类型
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "licensetypeid")
	private LicenseType licenseType;

	/*
	 * 岗位
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;

	/**
	 * 备案许可号
	 */
	@Column(name = "LICENSECODE")
	private String licensecode;

	/**
	 * 相关商品
	 */
	@Column(name = "RELATGOODS")
	private String relatgoods;

	/**
	 * 主要内容
	 */
	@Column(name = "MAINCONTENT")
	private String maincontent;

	/**
	 * 签约时间
	 */
	@Column(name = "SIGNDATE")
	private Date signdate;

	/**
	 * 签约部门
	 */
	@Column(name = "SIGNDEPARTMENT")
	private String signdepartment;

	/**
	 * 有效期起
	 */
	@Column(name = "VALIDONDATE")
	private Date validondate;

	/**
	 * 有效期止
	 */
	@Column(name = "VALIDENDDATE")
	private Date validenddate;

	/**
	 * 文档操作码
	 */
	@Column(name = "FILESOPCODE")
	private String filesopcode;

	/**
	 * 使用状态
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;

	/**
	 * 经营范围描述
	 */
	@Column(name = "GOODSBUSISCOPE")
	private String goodsbusiscope;

	/**
	 * 分类范围描述
	 */
	@Column(name = "GOODSCLASSCOPE")
	private String goodsclasscope;

	/*
	 * 评论
	 */
	@Column(name = "MEMO")
	private String memo;

	/**
	 * 经营范围IDS
	 */
	@Column(name = "GOODSBUSISCOPEIDS")
	private String goodsbusiscopeids;

	/**
	 * 分类范围IDS
	 */
	@Column(name = "GOODSCLASSCOPEIDS")
	private String goodsclasscopeids;

	/*
	 * 停用原因
	 */
	@Column(name = "STOPREASON")
	private Long stopreason;

	/*
	 * 文件附件
	 */
	@Column(name = "FILEGROUPID")
	private Long filegroupid;

	/*
	 * 审核标志
	 */
	@Column(name = "APPROVEFLAG")
	private Long approveflag;

	/*
	 * 审核人
	 */
	@Column(name = "APPROVEID")
	private Long approveid;
	/* 委托商品范围 */
	@Column(name = "GOODSENTRUST")
	private String goodsentrust;
	/* 委托商品范围IDS */
	@Column(name = "GOODSENTRUSTIDS")
	private String goodsentrustids;
	/* 委托员工范围 */
	@Column(name = "EMPLOYEEENTRUST")
	private String employeeentrust;
	/* 委托员工范IDS */
	@Column(name = "EMPLOYEEENTRUSTIDS")
	private String employeeentrustids;
	/* 有效标志 */
	@Column(name = "licenseflag")
	private Long licenseflag;
	/* 年份 */
	@Column(name = "YEAR")
	private String year;
	/* 开户行 */
	@Column(name = "BANKNAME")
	private String bankname;

	/*
	 * 银行账号
	 */
	@Column(name = "ACCNO")
	private String accno;
	/**
	 * 授权类型
	 */
	@Column(name = "ENTRUSTTYPE")
	private Long entrusttype;

	/**
	 * 不包括的查询码
	 */
	@Column(name = "NOINCLUDECODE")
	private Long noincludecode;

	/**
	 * 修改原因
	 */
	@Column(name = "MODREASON")
	private String modreason;

	@Column
	private Long companyid;

	/**
	 * 录入人ID
	 */
	@Column
	private Long inputmanid;

	/**
	 * licensetypeid is the persisted reference; the licenseType object never reaches the row.
	 */
	@Column
	private Long licensetypeid;

	/**
	 * entryid is written to the row; the entry object beside it is transient.
	 */
	@Column
	private Long entryid;

	public String getModreason() {
		return modreason;
	}

	public void setModreason(String modreason) {
		this.modreason = modreason;
	}

	public Long getNoincludecode() {
		return noincludecode;
	}

	public void setNoincludecode(Long noincludecode) {
		this.noincludecode = noincludecode;
	}

	public Long getLicenseid() {
		return this.licenseid;
	}

	public void setLicenseid(Long licenseid) {
		this.licenseid = licenseid;
	}

	@Deprecated
	public Company getCompany() {
		return this.company;
	}

	@Deprecated
	public void setCompany(Company company) {
		this.company = company;
	}

	/**
	 * inputMan is transient like company. The stored reference is inputmanid, and the join
	 * annotation on inputMan has no effect.
	 */
	@Deprecated
	public Employee getInputMan() {
		return this.inputMan;
	}

	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Date getCredate() {
		return this.credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public String getRelatcompany() {
		return this.relatcompany;
	}

	public void setRelatcompany(String relatcompany) {
		this.relatcompany = relatcompany;
	}

	/**
	 * licenseType is never persisted or loaded, so it must be read through licensetypeid.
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
	 * entry is populated only by application code, never by JPA.
	 */
	@Deprecated
	public Entry getEntry() {
		return this.entry;
	}

	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	public String getLicensecode() {
		return this.licensecode;
	}

	public void setLicensecode(String licensecode) {
		this.licensecode = licensecode;
	}

	public String getRelatgoods() {
		return this.relatgoods;
	}

	public void setRelatgoods(String relatgoods) {
		this.relatgoods = relatgoods;
	}

	public String getMaincontent() {
		return this.maincontent;
	}

	public void setMaincontent(String maincontent) {
		this.maincontent = maincontent;
	}

	public Date getSigndate() {
		return this.signdate;
	}

	public void setSigndate(Date signdate) {
		this.signdate = signdate;
	}

	public String getSigndepartment() {
		return this.signdepartment;
	}

	public void setSigndepartment(String signdepartment) {
		this.signdepartment = signdepartment;
	}

	public Date getValidondate() {
		return this.validondate;
	}

	public void setValidondate(Date validondate) {
		this.validondate = validondate;
	}

	public Date getValidenddate() {
		return this.validenddate;
	}

	public void setValidenddate(Date validenddate) {
		this.validenddate = validenddate;
	}

	public String getFilesopcode() {
		return this.filesopcode;
	}

	public void setFilesopcode(String filesopcode) {
		this.filesopcode = filesopcode;
	}

	/**
	 * usestatus is stored as a Long code; the values it can take are not defined in this class.
	 */
	public Long getUsestatus() {
		return this.usestatus;
	}

	/**
	 * The setter overrides one declared higher in the EOTEntity hierarchy, so callers working
	 * through the base type still write this field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public String getGoodsbusiscope() {
		return this.goodsbusiscope;
	}

	public void setGoodsbusiscope(String goodsbusiscope) {
		this.goodsbusiscope = goodsbusiscope;
	}

	public String getGoodsclasscope() {
		return this.goodsclasscope;
	}

	public void setGoodsclasscope(String goodsclasscope) {
		this.goodsclasscope = goodsclasscope;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getGoodsbusiscopeids() {
		return goodsbusiscopeids;
	}

	public void setGoodsbusiscopeids(String goodsbusiscopeids) {
		this.goodsbusiscopeids = goodsbusiscopeids;
	}

	public String getGoodsclasscopeids() {
		return goodsclasscopeids;
	}

	public void setGoodsclasscopeids(String goodsclasscopeids) {
		this.goodsclasscopeids = goodsclasscopeids;
	}

	public Long getStopreason() {
		return stopreason;
	}

	public void setStopreason(Long stopreason) {
		this.stopreason = stopreason;
	}

	public Long getFilegroupid() {
		return filegroupid;
	}

	public void setFilegroupid(Long filegroupid) {
		this.filegroupid = filegroupid;
	}

	public Long getApproveflag() {
		return approveflag;
	}

	public void setApproveflag(Long approveflag) {
		this.approveflag = approveflag;
	}

	public Long getApproveid() {
		return approveid;
	}

	public void setApproveid(Long approveid) {
		this.approveid = approveid;
	}

	/**
	 * Returns 0 for any argument, so every pair of instances compares as equal. A stable sort such
	 * as Collections.sort therefore leaves a list in its input order.
	 */
	public int compareTo(Object o) {
		return 0;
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

	public Long getLicenseflag() {
		return licenseflag;
	}

	public void setLicenseflag(Long licenseflag) {
		this.licenseflag = licenseflag;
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

	public Long getEntrusttype() {
		return entrusttype;
	}

	public void setEntrusttype(Long entrusttype) {
		this.entrusttype = entrusttype;
	}

	/**
	 * Returns a new 42-entry array on each call. Dotted entries such as "company.companyname" walk
	 * into the transient relation objects, while the persisted id columns companyid, inputmanid,
	 * licensetypeid and entryid are not listed. Reading these paths from a loaded instance
	 * therefore meets null relation objects unless they were set in code.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "licenseid", "company.companyid",
				"company.companyname", "company.companyopcode",
				"inputMan.employeeId", "inputMan.employeeName", "credate",
				"entry.entryname", "entry.entryid", "relatcompany",
				"licenseType.licensename", "licenseType.licensetypeid",
				"licensecode", "relatgoods", "maincontent", "signdate",
				"signdepartment", "validondate", "validenddate", "filesopcode",
				"usestatus", "goodsbusiscope", "goodsclasscope", "memo",
				"goodsbusiscopeids", "goodsclasscopeids", "stopreason",
				"filegroupid", "approveflag", "approveid", "pkid",
				"goodsentrust", "goodsentrustids", "employeeentrust",
				"employeeentrustids", "year", "bankname", "accno",
				"licenseflag", "entrusttype", "noincludecode", "modreason" };
	}

	/**
	 * The eotDefObj argument is ignored; the only effect is setting eotstatus to EOTSTATUS_NULL,
	 * which the no-argument constructor does not do.
	 */
	public CompanyLicenseMotify(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * Always returns null, so any display built from this method shows no description for this
	 * record.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * These four id accessors set and read the only persisted links to company, input employee,
	 * license type and entry. A new record must set them directly, because the matching relation
	 * objects are not stored.
	 */
	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	public Long getCompanyid() {
		return companyid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setLicensetypeid(Long licensetypeid) {
		this.licensetypeid = licensetypeid;
	}

	public Long getLicensetypeid() {
		return licensetypeid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}

}
