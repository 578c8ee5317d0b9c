/*
 * Declares the columns shared by customer entities: identity, names and codes, tax and legal
 * details, GSP and status flags, dates, and several ids of related records kept as plain Long
 * values instead of associations. As a JPA mapped superclass it has no table of its own, and each
 * entity subclass maps these fields into its own table. The key customid is generated from a
 * database sequence. SaInvInfo and CustomerTrPos name this column as the referencedColumnName of
 * their companyid joins.
 */
package com.meldavan.scm.pub.base.customer.domain;

import com.meldavan.platform.base.EOTEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.SequenceGenerator;

@MappedSuperclass
public class SuperCustomer extends EOTEntity{

	/**
	 * 机构ID
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="pub_customer_seq")
	@SequenceGenerator(name="pub_customer_seq",sequenceName="pub_company_seq")
	private Long customid;
	
	/**
	 * 许可证级别
	 */
	@Column(name = "CUSTOMLEVEL")
	private String customlevel;
	
	/**
	 * Null on a new instance until the persistence provider assigns it. The generator named
	 * pub_customer_seq draws from the database sequence pub_company_seq, not from one called
	 * pub_customer_seq.
	 */
	public Long getCustomid() {
		return customid;
	}

	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	public String getCustomlevel() {
		return customlevel;
	}

	public void setCustomlevel(String customlevel) {
		this.customlevel = customlevel;
	}

	public String getReportno() {
		return reportno;
	}

	public void setReportno(String reportno) {
		this.reportno = reportno;
	}

	public String getComperson() {
		return comperson;
	}

	public void setComperson(String comperson) {
		this.comperson = comperson;
	}

	public String getQuaperson() {
		return quaperson;
	}

	public void setQuaperson(String quaperson) {
		this.quaperson = quaperson;
	}

	/**
	 * A boxed Long, so a NULL SORTPORT column loads as null, and unboxing it to long would throw
	 * NullPointerException.
	 */
	public Long getSortport() {
		return sortport;
	}

	public void setSortport(Long sortport) {
		this.sortport = sortport;
	}

	/**
	 * 客户编码
	 */
	@Column(name = "REPORTNO")
	private String reportno;
	/**
	 * 责任人
	 */
	@Column(name = "COMPERSON")
	private String comperson;
	/**
	 * 质量人
	 */
	@Column(name = "QUAPERSON")
	private String quaperson;
	
	/**
	 * 分拣港口
	 */
	@Column(name = "SORTPORT")
	private Long  sortport;
	
	/**
	 * 是否初始建立公司 
	 */
	@Column(name="INITFLAG")
	private Long initflag;
	
	/**
	 * 机构备注
	 */
	@Column(name="MEDICODE")
	private String medicode;
	
	/**
	 * 机构GSP分类
	 */
	@Column(name="GSPCATEGORYID")
	private Long gspcategoryid;
	
	/**
	 * 法人代表
	 */
	@Column(name="LEGALPERSON")
	private String legalperson;
	
	/**
	 * 所属区域
	 */
	@Column(name="ZONE")
	private String zone;
	
	/**
	 * 纳税登记号
	 */
	@Column(name="TAXNUMBER")
	private String taxnumber;
	
	/**
	 * 销售商GSP标志
	 * 
	 * */	
	@Column(name="GSPFLAG")
	private Long gspflag;
	
	/**
	 * 工程地址
	 */
	@Column(name="ADDRESS")
	private String address;
	
	
	/**
	 * 注册地址
	 */
	@Column(name="REGISTADD")
	private String registadd;
	
	
	/**
	 * 客户分类
	 */	
	@Column(name="CUSTOMERTYPE")
	private Long customertype;
	
	/**
	 * 是否外资承包商
	 */
	@Column(name="WZCBFLAG")
	private Long wzcbflag;
	@Column(name="USESTATUS")
	private Long usestatus;

	/**
	 * 创建日期
	 */
	@Column(name="CREDATE")
	private Date credate;
	
	/**
	 * 备注
	 */
	@Column(name="MEMO")
	private String memo;
	
	/**
	 * 机构名称
	 */
	@Column(name="CUSTOMNAME")
	private String customname;
	
	/**
	 * 机构编码
	 */
	@Column(name="CORPCODE")
	private String corpcode;
	
	/**
	 * 机构拼音
	 */
	@Column(name="CUSTOMPINYIN")
	private String custompinyin;
	
	/**
	 * 外部编码
	 */
	@Column(name="CUSTOMNO")
	private String customno;
	
	/**
	 * 机构操作编码
	 */
	@Column(name="CUSTOMOPCODE")
	private String customopcode;
	
	@Column(name="CONFIRMDATE")
	private Date confirmdate;
	
	/**
	 * 核算方式
	 */
	@Column(name = "fmid")
	private Long fmid;
	
	/**
	 * 国家
	 */
	@Column(name = "countryid")
	private Long countryid;
	/**
	 * 城市
	 */
	@Column(name = "cityid")
	private Long cityid;
	
	
	/**
	 * 客户确认人
	 */
	@Column(name="confirmmanid")
	private Long confirmmanid;
	
	/**
	 * 录入人
	 */
	@Column(name="inputmanid")
	private Long inputmanid;
	/**
	 * 许可证分类
	 */
	@Column(name="licenseclassid")
	private Long licenseclassid;
	/**
	 * 财务帐号
	 */
	@Column(name="financeno")
	private String financeno;
	
	
	
// Setter and getter
	public Long getInitflag() {
		// initflag, gspflag and wzcbflag are boxed Long values, so an unset column gives null.
		// Check for null, or compare with equals, before treating one of them as a number.
		return initflag;
	}

	public void setInitflag(Long initflag) {
		this.initflag = initflag;
	}
	public String getMedicode() {
		return medicode;
	}
	public void setMedicode(String medicode) {
		this.medicode = medicode;
	}
	public Long getGspcategoryid() {
		return gspcategoryid;
	}
	public void setGspcategoryid(Long gspcategoryid) {
		this.gspcategoryid = gspcategoryid;
	}
	public String getLegalperson() {
		return legalperson;
	}
	public void setLegalperson(String legalperson) {
		this.legalperson = legalperson;
	}
	
	
	public String getZone() {
		return zone;
	}
	public void setZone(String zone) {
		this.zone = zone;
	}
	public String getTaxnumber() {
		return taxnumber;
	}
	public void setTaxnumber(String taxnumber) {
		this.taxnumber = taxnumber;
	}
	public Long getGspflag() {
		return gspflag;
	}
	public void setGspflag(Long gspflag) {
		this.gspflag = gspflag;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getRegistadd() {
		return registadd;
	}
	public Long getWzcbflag() {
		return wzcbflag;
	}
	public void setWzcbflag(Long wzcbflag) {
		this.wzcbflag = wzcbflag;
	}
	public void setRegistadd(String registadd) {
		this.registadd = registadd;
	}
	
	/**
	 * customertype, gspflag, usestatus, credate, customname, corpcode, customopcode and customid
	 * share their names with the criteria in CustomerQuery, so keep the two classes in step when
	 * renaming.
	 */
	public Long getCustomertype() {
		return customertype;
	}
	public void setCustomertype(Long customertype) {
		this.customertype = customertype;
	}
	
	public Date getConfirmdate() {
		return confirmdate;
	}
	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}
	
	/**
	 * Both date getters return the stored Date object itself, not a copy. Calling setTime on the
	 * result therefore changes this entity's field and the value that will be written back.
	 */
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
	public String getCustomname() {
		return customname;
	}
	public void setCustomname(String customname) {
		this.customname = customname;
	}
	public String getCorpcode() {
		return corpcode;
	}
	public void setCorpcode(String corpcode) {
		this.corpcode = corpcode;
	}
	public String getCustompinyin() {
		return custompinyin;
	}
	public void setCustompinyin(String custompinyin) {
		this.custompinyin = custompinyin;
	}
	public String getCustomno() {
		return customno;
	}
	public void setCustomno(String customno) {
		this.customno = customno;
	}
	public String getCustomopcode() {
		return customopcode;
	}
	public void setCustomopcode(String customopcode) {
		this.customopcode = customopcode;
	}
	public Long getUsestatus() {
		return usestatus;
	}
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
		
	}
	public Long getFmid() {
		return fmid;
	}
	public void setFmid(Long fmid) {
		this.fmid = fmid;
	}
	public Long getCountryid() {
		return countryid;
	}
	public void setCountryid(Long countryid) {
		this.countryid = countryid;
	}
	public Long getCityid() {
		return cityid;
	}
	public void setCityid(Long cityid) {
		this.cityid = cityid;
	}
	public Long getConfirmmanid() {
		return confirmmanid;
	}
	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}
	public Long getInputmanid() {
		return inputmanid;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Long getLicenseclassid() {
		return licenseclassid;
	}
	public void setLicenseclassid(Long licenseclassid) {
		this.licenseclassid = licenseclassid;
	}
	public String getFinanceno() {
		return financeno;
	}
	public void setFinanceno(String financeno) {
		this.financeno = financeno;
	}
	/**
	 * Always returns null, so callers get no description text.
	 */
	@Override
	public String getDescription() {
		return null;
	}

	/**
	 * Returns 0 for any argument, so a sorted set ordered this way keeps only one customer, and a
	 * stable sort leaves the list order unchanged.
	 */
	@Override
	public int compareTo(Object arg0) {
		return 0;
	}

}
