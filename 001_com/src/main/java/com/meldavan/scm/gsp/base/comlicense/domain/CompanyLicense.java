/*
 * Maps one row of the pub_company table to a persistent object whose scalar columns are plain
 * fields with matching accessors. The primary key comes from the pub_company_seq sequence. Links
 * to employees, the parent company and the country are stored as raw Long id columns, while the
 * matching object fields are transient and ignored by JPA. getAllProperties returns the property
 * paths the entity exposes by name. The child-form hooks inherited from EOTEntity answer with
 * null, an empty action or a fixed id. No field is derived from another, so each setter changes
 * only its own column.
 */
package com.meldavan.scm.gsp.base.comlicense.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.common.country.domain.Country;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.util.Date;
import java.util.List;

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
@Table(name = "pub_company")
//Enterprise
public class CompanyLicense extends EOTEntity {
	/**
	 * Returns null on a new instance until the provider assigns a value from pub_company_seq when
	 * the object is persisted.
	 */
	public Long getCompanyid() {
		return companyid;
	}

	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	/**
	 * Fixed at 1, so Java serialization does not reject instances because fields were added or
	 * removed. Absent fields deserialize as null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * JPA creates loaded rows through this no-argument constructor, so it must remain. It leaves
	 * eotstatus as EOTEntity initializes it.
	 */
	public CompanyLicense() {

	}

	/**
	 * The def argument is never read. The only difference from the no-argument constructor is that
	 * eotstatus is set to EOTSTATUS_NULL.
	 */
	public CompanyLicense(EOTDefObj def) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	// 列：companyid
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_company_seq")
	@SequenceGenerator(name = "pub_company_seq", sequenceName = "pub_company_seq")
	private Long companyid;

	/**
	 * 打印标志 0未打印 1已打印
	 */
	// 列：printflag
	@Column(name = "PRINTFLAG")
	private Long printflag;

	/**
	 * 打印日期
	 */
	// 列：printdate
	@Column(name = "PRINTDATE")
	private java.util.Date printdate;


	/**
	 * 打印人
	 */
	// 列：printman.employeeid
	@Transient
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "printmanid", referencedColumnName = "employeeId")
	private Employee printMan;

	/**
	 * 备注
	 */
	// 列：memo
	@Column(name = "MEMO")
	private String memo;

	/**
	 * 财务编码
	 */
	// 列：financeno
	@Column(name = "FINANCENO")
	private String financeno;

	/**
	 * 业务日期
	 */
	// 列：credate
	@Column(name = "CREDATE")
	private java.util.Date credate;

	/**
	 * 公司代码
	 */
	// 列：corpcode
	@Column(name = "CORPCODE")
	private String corpcode;

	/**
	 * 否调入科室 0未调入 1已调入
	 */
	// 列：qudeptflag
	@Column(name = "QUDEPTFLAG")
	private Long qudeptflag;

	/**
	 * 经营期限
	 */
	// 列：managerage
	@Column(name = "MANAGERAGE")
	private String managerage;

	/**
	 * 原id
	 */
	// 列：quondamid
	@Column(name = "QUONDAMID")
	private Long quondamid;

	/**
	 * 单据对应的分店
	 */
	// 列：memberid
	@Column(name = "MEMBERID")
	private Long memberid;

	/**
	 * 使用状况 1启用 2停用
	 */
	// 列：usestatus
	@Column(name = "USESTATUS")
	private Long usestatus;

	/**
	 * 税号
	 */
	// 列：taxnumber
	@Column(name = "TAXNUMBER")
	private String taxnumber;

	/**
	 * 是否银行(否0是1)
	 */
	// 列：bankflag
	@Column(name = "BANKFLAG")
	private Long bankflag;

	/**
	 * 复制数据标志
	 */
	// 列：copydata
	@Column(name = "COPYDATA")
	private Long copydata;

	/**
	 * 单位执照2生产企业许可证3
	 */
	// 列：deptproducerflag
	@Column(name = "DEPTPRODUCERFLAG")
	private Long deptproducerflag;

	/**
	 * 仓库执照
	 */
	// 列：deptstorerflag
	@Column(name = "DEPTSTORERFLAG")
	private Long deptstorerflag;

	/**
	 * 经营执照
	 */
	// 列：deptsalesflag
	@Column(name = "DEPTSALESFLAG")
	private Long deptsalesflag;

	/**
	 * 科室直供标志
	 */
	// 列：deptsupply
	@Column(name = "DEPTSUPPLY")
	private Long deptsupply;

	/**
	 * 生产企业标
	 */
	// 列：producerflag
	@Column(name = "PRODUCERFLAG")
	private Long producerflag;

	/**
	 * 运输企业
	 */
	// 列：transportflag
	@Column(name = "TRANSPORTFLAG")
	private Long transportflag;

	/**
	 * 加工企业
	 */
	// 列：factflag
	@Column(name = "FACTFLAG")
	private Long factflag;

	/**
	 * 客户资质
	 */
	// 列：customflag
	@Column(name = "CUSTOMFLAG")
	private Long customflag;

	/**
	 * 供应商
	 */
	// 列：supplyerflag
	@Column(name = "SUPPLYERFLAG")
	private Long supplyerflag;

	/**
	 * 是否公共
	 */
	// 列：pubflag
	@Column(name = "PUBFLAG")
	private Long pubflag;

	/**
	 * 公司备注
	 */
	// 列：companymemo
	@Column(name = "COMPANYMEMO")
	private String companymemo;

	/**
	 * 单据引用次数
	 */
	// 列：referencedcount
	@Column(name = "REFERENCEDCOUNT")
	private Long referencedcount;

	/**
	 * 录入人
	 */
	// 列：inputman.employeeid
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private Employee inputMan;

	/**
	 * 职能部门工商执照
	 */
	// 列：companycredate
	@Column(name = "COMPANYCREDATE")
	private java.util.Date companycredate;

	/**
	 * 是否是自身单位（1是，0否）
	 */
	// 列：selfflag
	@Column(name = "SELFFLAG")
	private Long selfflag;

	/**
	 * 地域
	 */
	// 列：zone
	@Column(name = "ZONE")
	private String zone;

	/**
	 * 法人代表
	 */
	// 列：legalperson
	@Column(name = "LEGALPERSON")
	private String legalperson;

	/**
	 * 所属公司
	 */
	// 列：parentcompany.companyid
	@Transient
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "parentcompanyid", referencedColumnName = "companyid")
	private Company parentCompany;

	/**
	 * 公司类别
	 */
	// 列：companytype
	@Column(name = "COMPANYTYPE")
	private Long companytype;

	/**
	 * 公司简称
	 */
	// 列：companyshortname
	@Column(name = "COMPANYSHORTNAME")
	private String companyshortname;

	/**
	 * 公司名称
	 */
	// 列：companyname
	@Column(name = "COMPANYNAME")
	private String companyname;

	/**
	 * 公司编号
	 */
	// 列：companyno
	@Column(name = "COMPANYNO")
	private String companyno;

	/**
	 * 公司拼音助记
	 */
	// 列：companypinyin
	@Column(name = "COMPANYPINYIN")
	private String companypinyin;

	/**
	 * 自定义码
	 */
	// 列：companyopcode
	@Column(name = "COMPANYOPCODE")
	private String companyopcode;

	/**
	 * 医保编码
	 */
	// 列：medicode
	@Column(name = "MEDICODE")
	private String medicode;

	/**
	 * 最后修改时间
	 */
	// 列：sys_modifydate
	@Column(name = "SYS_MODIFYDATE")
	private java.util.Date sys_modifydate;

	/**
	 * 处方点
	 */
	// 列：isotclinique
	@Column(name = "ISOTCLINIQUE")
	private Long isotclinique;

	/**
	 * 门诊部
	 */
	// 列：isclinique
	@Column(name = "ISCLINIQUE")
	private Long isclinique;

	/**
	 * 国别
	 */
	// 列：country.countryid
	@Transient
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "countryid")
	private Country country;

	/**
	 * 负责人
	 */
	// 列：leader.employeeid
	@Transient
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "leaderid", referencedColumnName = "employeeid")
	private Employee leader;

	/**
	 * 其他
	 */
	// 列：isotherflag
	@Column(name = "ISOTHERFLAG")
	private Long isotherflag;

	/**
	 * 医疗机构资质
	 */
	// 列：ishospotalflag
	@Column(name = "ISHOSPOTALFLAG")
	private Long ishospotalflag;

	/**
	 * 据配送商(客户)资质(1是，0否）
	 */
	// 列：isdistributorflag
	@Column(name = "ISDISTRIBUTORFLAG")
	private Long isdistributorflag;

	/**
	 * otc(零售)客户资质(1是，0否）
	 */
	// 列：isotcflag
	@Column(name = "ISOTCFLAG")
	private Long isotcflag;

	/**设置（表）打印人
	 * 打印人ID
	 */
	@Column
	private Long printmanid;
	
	/**设置（表）录入人
	 * 录入人ID
	 */
	@Column
	private Long inputmanid;
	
	/**设置（表）打所属公司
	 * 公司ID
	 */
	@Column
	private Long parentcompanyid;
	
	/**设置（表）国别
	 * 国别ID
	 */
	@Column
	private Long countryid;
	
	/**设置（表）负责人
	 * 负责人ID
	 */
	@Column
	private Long leaderid;
	
	/**
	 * All flag fields in this class are Long, not long. A row whose column is empty reads as null
	 * rather than 0, so compare with equals or check for null before unboxing.
	 */
	public Long getPrintflag() {
		return printflag;
	}

	public void setPrintflag(Long printflag) {
		this.printflag = printflag;
	}

	public java.util.Date getPrintdate() {
		return printdate;
	}

	public void setPrintdate(java.util.Date printdate) {
		this.printdate = printdate;
	}

	@Deprecated
	public Employee getPrintMan() {
		return printMan;
	}

	/**
	 * Does not touch printmanid, so saving keeps the old print employee id unless setPrintmanid is
	 * called as well.
	 */
	@Deprecated
	public void setPrintMan(Employee printMan) {
		this.printMan = printMan;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getFinanceno() {
		return financeno;
	}

	public void setFinanceno(String financeno) {
		this.financeno = financeno;
	}

	public java.util.Date getCredate() {
		return credate;
	}

	public void setCredate(java.util.Date credate) {
		this.credate = credate;
	}

	public String getCorpcode() {
		return corpcode;
	}

	public void setCorpcode(String corpcode) {
		this.corpcode = corpcode;
	}

	public Long getQudeptflag() {
		return qudeptflag;
	}

	public void setQudeptflag(Long qudeptflag) {
		this.qudeptflag = qudeptflag;
	}

	public String getManagerage() {
		return managerage;
	}

	public void setManagerage(String managerage) {
		this.managerage = managerage;
	}

	public Long getQuondamid() {
		return quondamid;
	}

	public void setQuondamid(Long quondamid) {
		this.quondamid = quondamid;
	}

	public Long getMemberid() {
		return memberid;
	}

	public void setMemberid(Long memberid) {
		this.memberid = memberid;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the EOTEntity setter so the value lands in this class's USESTATUS field, the same
	 * field getUsestatus reads.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public String getTaxnumber() {
		return taxnumber;
	}

	public void setTaxnumber(String taxnumber) {
		this.taxnumber = taxnumber;
	}

	public Long getBankflag() {
		return bankflag;
	}

	public void setBankflag(Long bankflag) {
		this.bankflag = bankflag;
	}

	public Long getCopydata() {
		return copydata;
	}

	public void setCopydata(Long copydata) {
		this.copydata = copydata;
	}

	public Long getDeptproducerflag() {
		return deptproducerflag;
	}

	public void setDeptproducerflag(Long deptproducerflag) {
		this.deptproducerflag = deptproducerflag;
	}

	public Long getDeptstorerflag() {
		return deptstorerflag;
	}

	public void setDeptstorerflag(Long deptstorerflag) {
		this.deptstorerflag = deptstorerflag;
	}

	public Long getDeptsalesflag() {
		return deptsalesflag;
	}

	public void setDeptsalesflag(Long deptsalesflag) {
		this.deptsalesflag = deptsalesflag;
	}

	public Long getDeptsupply() {
		return deptsupply;
	}

	public void setDeptsupply(Long deptsupply) {
		this.deptsupply = deptsupply;
	}

	public Long getProducerflag() {
		return producerflag;
	}

	public void setProducerflag(Long producerflag) {
		this.producerflag = producerflag;
	}

	public Long getTransportflag() {
		return transportflag;
	}

	public void setTransportflag(Long transportflag) {
		this.transportflag = transportflag;
	}

	public Long getFactflag() {
		return factflag;
	}

	public void setFactflag(Long factflag) {
		this.factflag = factflag;
	}

	public Long getCustomflag() {
		return customflag;
	}

	public void setCustomflag(Long customflag) {
		this.customflag = customflag;
	}

	public Long getSupplyerflag() {
		return supplyerflag;
	}

	public void setSupplyerflag(Long supplyerflag) {
		this.supplyerflag = supplyerflag;
	}

	public Long getPubflag() {
		return pubflag;
	}

	public void setPubflag(Long pubflag) {
		this.pubflag = pubflag;
	}

	public String getCompanymemo() {
		return companymemo;
	}

	public void setCompanymemo(String companymemo) {
		this.companymemo = companymemo;
	}

	public Long getReferencedcount() {
		return referencedcount;
	}

	public void setReferencedcount(Long referencedcount) {
		this.referencedcount = referencedcount;
	}

	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}

	/**
	 * Leaves inputmanid unchanged; set the id separately for the link to be saved.
	 */
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public java.util.Date getCompanycredate() {
		return companycredate;
	}

	public void setCompanycredate(java.util.Date companycredate) {
		this.companycredate = companycredate;
	}

	public Long getSelfflag() {
		return selfflag;
	}

	public void setSelfflag(Long selfflag) {
		this.selfflag = selfflag;
	}

	public String getZone() {
		return zone;
	}

	public void setZone(String zone) {
		this.zone = zone;
	}

	public String getLegalperson() {
		return legalperson;
	}

	public void setLegalperson(String legalperson) {
		this.legalperson = legalperson;
	}

	/**
	 * Transient like the other object links. The persisted parent is parentcompanyid, and neither
	 * this object nor that id appears in getAllProperties.
	 */
	@Deprecated
	public Company getParentCompany() {
		return parentCompany;
	}

	/**
	 * Does not update parentcompanyid.
	 */
	@Deprecated
	public void setParentCompany(Company parentCompany) {
		this.parentCompany = parentCompany;
	}

	public Long getCompanytype() {
		return companytype;
	}

	public void setCompanytype(Long companytype) {
		this.companytype = companytype;
	}

	public String getCompanyshortname() {
		return companyshortname;
	}

	public void setCompanyshortname(String companyshortname) {
		this.companyshortname = companyshortname;
	}

	public String getCompanyname() {
		return companyname;
	}

	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}

	public String getCompanyno() {
		return companyno;
	}

	public void setCompanyno(String companyno) {
		this.companyno = companyno;
	}

	public String getCompanypinyin() {
		return companypinyin;
	}

	public void setCompanypinyin(String companypinyin) {
		this.companypinyin = companypinyin;
	}

	public String getCompanyopcode() {
		return companyopcode;
	}

	public void setCompanyopcode(String companyopcode) {
		this.companyopcode = companyopcode;
	}

	public String getMedicode() {
		return medicode;
	}

	public void setMedicode(String medicode) {
		this.medicode = medicode;
	}

	/**
	 * No code in this class stamps the modification time on save. The value changes only when a
	 * caller sets it.
	 */
	public java.util.Date getSys_modifydate() {
		return sys_modifydate;
	}

	public void setSys_modifydate(java.util.Date sys_modifydate) {
		this.sys_modifydate = sys_modifydate;
	}

	public Long getIsotclinique() {
		return isotclinique;
	}

	public void setIsotclinique(Long isotclinique) {
		this.isotclinique = isotclinique;
	}

	public Long getIsclinique() {
		return isclinique;
	}

	public void setIsclinique(Long isclinique) {
		this.isclinique = isclinique;
	}

	/**
	 * Transient. The stored country link is countryid, and this object stays null after loading
	 * unless a caller sets it.
	 */
	@Deprecated
	public Country getCountry() {
		return country;
	}

	@Deprecated
	public void setCountry(Country country) {
		this.country = country;
	}

	/**
	 * Transient. The stored leader link is leaderid, and setLeader does not update it.
	 */
	@Deprecated
	public Employee getLeader() {
		return leader;
	}

	@Deprecated
	public void setLeader(Employee leader) {
		this.leader = leader;
	}

	public Long getIsotherflag() {
		return isotherflag;
	}

	public void setIsotherflag(Long isotherflag) {
		this.isotherflag = isotherflag;
	}

	public Long getIshospotalflag() {
		return ishospotalflag;
	}

	public void setIshospotalflag(Long ishospotalflag) {
		this.ishospotalflag = ishospotalflag;
	}

	public Long getIsdistributorflag() {
		return isdistributorflag;
	}

	public void setIsdistributorflag(Long isdistributorflag) {
		this.isdistributorflag = isdistributorflag;
	}

	public Long getIsotcflag() {
		return isotcflag;
	}

	public void setIsotcflag(Long isotcflag) {
		this.isotcflag = isotcflag;
	}

	/**
	 * Returns null for every form id, including companyLicenseDtl from getChildsID, so callers
	 * must check for null before iterating.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * Builds a new one-element array on each call, naming companyLicenseDtl as the only child form
	 * id.
	 */
	public String[] getChildsID() {
		return new String[] { "companyLicenseDtl" };
	}

	/**
	 * Does nothing for any childFormId, because this entity holds no child collections.
	 */
	@Override
	public void distributeChild(String childFormId) {

	}

	/**
	 * Every pair compares as equal. A stable sort such as Collections.sort therefore leaves a list
	 * of these in its original order, and a sorted set would keep only the first instance added.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Returns a new array on each call, so callers may change it freely. Entries are bean property
	 * names. Dotted paths such as printMan.employeeId and inputMan.employeeName reach into the
	 * transient Employee objects, so they resolve only when those objects have been set in memory.
	 * memo, parentCompany, country, leader and the five raw id fields are not listed, and
	 * companyid is the last entry.
	 */
	@Override
	public String[] getAllProperties() {
		String[] ids = new String[] { "printflag", "printdate", "printMan.employeeId", "printMan.employeeName",
				"financeno", "credate", "corpcode", "qudeptflag", "managerage", "quondamid", "memberid", "usestatus",
				"taxnumber", "bankflag", "copydata", "deptproducerflag", "deptstorerflag", "deptsalesflag",
				"deptsupply", "producerflag", "transportflag", "factflag", "customflag", "supplyerflag", "pubflag",
				"companymemo", "referencedcount", "inputMan.employeeId", "inputMan.employeeName", "companycredate",
				"selfflag", "zone", "legalperson",
				"companytype",
				"companyshortname", "companyname", "companyno", "companypinyin", "companyopcode", "medicode",
				"sys_modifydate", "isotclinique", "isclinique",
				"isotherflag", "ishospotalflag", "isdistributorflag", "isotcflag", "companyid"
				};
		return ids;

	}

	/**
	 * Always returns null; no fields are combined into a display text.
	 */
	public String getDescription() {
		return null;
	}

	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}

	public Long getPrintmanid() {
		return printmanid;
	}

	/**
	 * Stores the input employee id. This is the value saved to the database, not the transient
	 * inputMan object.
	 */
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	/**
	 * Holds the parent row's companyid. Nothing here checks that it exists or that it differs from
	 * this row's own companyid.
	 */
	public void setParentcompanyid(Long parentcompanyid) {
		this.parentcompanyid = parentcompanyid;
	}

	public Long getParentcompanyid() {
		return parentcompanyid;
	}

	/**
	 * The persisted country reference. getCountry does not read it.
	 */
	public void setCountryid(Long countryid) {
		this.countryid = countryid;
	}

	public Long getCountryid() {
		return countryid;
	}

	/**
	 * The persisted leader reference. It is kept apart from the transient leader object, and each
	 * must be set separately.
	 */
	public void setLeaderid(Long leaderid) {
		this.leaderid = leaderid;
	}

	public Long getLeaderid() {
		return leaderid;
	}

}
