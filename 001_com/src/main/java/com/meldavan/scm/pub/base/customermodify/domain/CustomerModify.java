/*
 * Holds one pending change to a customer record as a JPA entity stored in table gsp_customer_tmp.
 * The customer's fields are flattened into plain columns, alongside change data such as the
 * reason, the changed columns, the approval flag and the creator. Links to other records are
 * persisted only as numeric ids (customid, countryid, cityid, inputmanid, confirmmanid,
 * licenseclassid, fmid). The matching Customer, Country, City, Employee, LicenseClass and ForMoney
 * fields are @Transient, so JPA neither saves nor loads them, and they hold a value only while a
 * caller sets one. reSetCustomerInfos copies a held Customer into the flat columns, and
 * getAllProperties names the property paths, including nested paths through those in-memory
 * objects.
 */
package com.meldavan.scm.pub.base.customermodify.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.common.city.domain.City;
import com.meldavan.platform.common.country.domain.Country;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.licenseclass.domain.LicenseClass;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;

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
@Table(name = "gsp_customer_tmp")
public class CustomerModify extends EOTEntity {
	/**
	 * Primary key drawn from the database sequence gsp_customer_tmp_seq when the row is first
	 * persisted, so it stays null on a new instance until then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_customer_tmp_seq")
	@SequenceGenerator(name = "gsp_customer_tmp_seq", sequenceName = "gsp_customer_tmp_seq")
	private Long pkid;

	public Long getPkid() {
		return pkid;
	}

	public void setPkid(Long pkid) {
		this.pkid = pkid;
	}

	public CustomerModify() {
	}

	/**
	 * The EOTDefObj argument is never read; the only effect is setting eotstatus to
	 * EOTConstant.EOTSTATUS_NULL, which the no-argument constructor does not do.
	 */
	public CustomerModify(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * 修改原因
	 */
	@Column(name = "MODREASON")
	private String modreason;

	public String getModreason() {
		return modreason;
	}

	public void setModreason(String modreason) {
		this.modreason = modreason;
	}

	/**
	 * Persisted id of the customer being changed; the customer object itself is transient, so this
	 * column is the only stored link, and reSetCustomerInfos overwrites it from that object.
	 */
	@Column(name = "CUSTOMID")
	private Long customid;

	public Long getCustomid() {
		return customid;
	}

	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	/**
	 * Stored employee id of the confirming person; the confirmMan object is transient and
	 * setConfirmMan does not write this column, so both must be set separately.
	 */
	@Column(name = "CONFIRMMANID")
	private Long confirmmanid;

	public Long getConfirmmanid() {
		return confirmmanid;
	}

	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	/**
	 * The countryid, cityid and inputmanid fields read by these accessors are declared further
	 * down, next to their transient object counterparts.
	 */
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

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	// replace by: fmid
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "FMID")
	private ForMoney forMoney;

	/**
	 * Persisted currency id that takes the place of the transient forMoney; setForMoney never
	 * updates it, so a caller that sets only the object leaves this column unchanged.
	 */
	@Column(name = "fmid")
	private Long fmid;

	public Long getFmid() {
		return fmid;
	}

	public void setFmid(Long fmid) {
		this.fmid = fmid;
	}

	public Long getLicenseclassid() {
		return licenseclassid;
	}

	public void setLicenseclassid(Long licenseclassid) {
		this.licenseclassid = licenseclassid;
	}

	@Deprecated
	public ForMoney getForMoney() {
		return forMoney;
	}

	@Deprecated
	public void setForMoney(ForMoney forMoney) {
		this.forMoney = forMoney;
	}

	@Column(name = "COMPERSON")
	/**
	 * 联系人
	 */
	private String comperson;

	public String getComperson() {
		return comperson;
	}

	public void setComperson(String comperson) {
		this.comperson = comperson;
	}

	@Column(name = "QUAPERSON")
	/**
	 * 质量负责人
	 */
	private String quaperson;

	public String getQuaperson() {
		return quaperson;
	}

	public void setQuaperson(String quaperson) {
		this.quaperson = quaperson;
	}

	@Transient
	@ManyToOne(optional = false)
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "customid")
	private Customer customer;

	@Deprecated
	public Customer getCustomer() {
		return customer;
	}

	@Deprecated
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	/**
	 * 标示同一单据下的对象的排序
	 */
	private Long sortport;

	public Long getSortport() {
		return sortport;
	}

	public void setSortport(Long sortport) {
		this.sortport = sortport;
	}

	/**
	 * 备注
	 */
	@Column(name = "MEMO")
	private String memo;
	/**
	 * 创建日期
	 */
	@Column(name = "CREDATE")
	private Date credate;

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	@Column(name = "USESTATUS")
	private Long usestatus;

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the EOTEntity setter but stores into this class's own usestatus field, which is
	 * mapped to column USESTATUS and is also read by getUsestatus here.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	@Column(name = "MEDICODE")
	/**
	 * 注册证
	 */
	private String medicode;

	public String getMedicode() {
		return medicode;
	}

	public void setMedicode(String medicode) {
		this.medicode = medicode;
	}

	/**
	 * 修改列
	 */
	@Column(name = "MODIFYCOLUMNS")
	private String modifycolumns;

	public String getModifycolumns() {
		return modifycolumns;
	}

	public void setModifycolumns(String modifycolumns) {
		this.modifycolumns = modifycolumns;
	}

	/**
	 * 修改对应的值
	 */
	@Column(name = "MODIFYOBJ")
	private String modifyobj;

	public String getModifyobj() {
		return modifyobj;
	}

	public void setModifyobj(String modifyobj) {
		this.modifyobj = modifyobj;
	}

	/**
	 * approveflag and approveid are plain persisted Longs; nothing in this class sets or checks
	 * them.
	 */
	@Column(name = "APPROVEFLAG")
	private Long approveflag;
	@Column(name = "APPROVEID")
	private Long approveid;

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

	// replace by: confirmmanid
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "CONFIRMMANID", referencedColumnName = "employeeId")
	private Employee confirmMan;

	/**
	 * Returns the in-memory employee only; after a load it is null and the stored link is
	 * confirmmanid.
	 */
	@Deprecated
	public Employee getConfirmMan() {
		return confirmMan;
	}

	@Deprecated
	public void setConfirmMan(Employee confirmMan) {
		this.confirmMan = confirmMan;
	}

	/**
	 * initflag为1需要去重(同向对冲)和ERP系统上同步 0表示不用同步，不需要新增
	 */
	@Column(name = "INITFLAG")
	private Long initflag;

	public Long getInitflag() {
		return initflag;
	}

	public void setInitflag(Long initflag) {
		this.initflag = initflag;
	}

	@Column(name = "GSPCATEGORYID")
	private Long gspcategoryid;

	public Long getGspcategoryid() {
		return gspcategoryid;
	}

	public void setGspcategoryid(Long gspcategoryid) {
		this.gspcategoryid = gspcategoryid;
	}

	@Column(name = "LEGALPERSON")
	/**
	 * 法人代表
	 */
	private String legalperson;

	public String getLegalperson() {
		return legalperson;
	}

	public void setLegalperson(String legalperson) {
		this.legalperson = legalperson;
	}

	@Column(name = "ZONE")
	/**
	 * 邮编
	 */
	private String zone;

	public String getZone() {
		return zone;
	}

	public void setZone(String zone) {
		this.zone = zone;
	}

	@Column(name = "TAXNUMBER")
	/**
	 * 税号
	 */
	private String taxnumber;

	public String getTaxnumber() {
		return taxnumber;
	}

	public void setTaxnumber(String taxnumber) {
		this.taxnumber = taxnumber;
	}

	@Column(name = "GSPFLAG")
	/**
	 * 通过GSP的标志，0未通过，1已经通过
	 */
	private Long gspflag;

	public Long getGspflag() {
		return gspflag;
	}

	public void setGspflag(Long gspflag) {
		this.gspflag = gspflag;
	}

	@Column(name = "ADDRESS")
	/**
	 * 实际地址
	 */
	private String address;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	@Column(name = "REGISTADD")
	/**
	 * 注册地址
	 */
	private String registadd;

	public String getRegistadd() {
		return registadd;
	}

	public void setRegistadd(String registadd) {
		this.registadd = registadd;
	}

	@Column(name = "CUSTOMERTYPE")
	/**
	 * 客户类型id 0表示供应商，1表示客户，2表示供应商兼客户
	 */
	private Long customertype;

	public Long getCustomertype() {
		return customertype;
	}

	public void setCustomertype(Long customertype) {
		this.customertype = customertype;
	}

	/**
	 * Persisted country link; setCountry does not update it, and reSetCustomerInfos copies the
	 * country object but not this id, so it keeps its prior value after that call.
	 */
	@Column(name = "countryid")
	/**
	 * 国家id
	 */
	private Long countryid;

	/**
	 * Transient country object; the nested paths country.countryid, country.countryopcode and
	 * country.countryname in getAllProperties resolve through this field.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "countryid")
	private Country country;

	@Deprecated
	public Country getCountry() {
		return country;
	}

	@Deprecated
	public void setCountry(Country country) {
		this.country = country;
	}

	@Column(name = "CITYID")
	/**
	 * 城市id
	 */
	private Long cityid;

	/**
	 * Transient city object; unlike country, reSetCustomerInfos sets both this object and the
	 * persisted cityid, and getAllProperties reaches province values through it as city.province.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "cityid")
	private City city;

	@Deprecated
	public City getCity() {
		return city;
	}

	@Deprecated
	public void setCity(City city) {
		this.city = city;
	}

	@Column(name = "inputmanid")
	/**
	 * 录入人id
	 */
	private Long inputmanid;

	/**
	 * Transient employee object behind inputMan.employeeId and inputMan.employeeName; the stored
	 * value is inputmanid, which setInputMan does not change.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId")
	private Employee inputMan;

	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}

	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	@Column(name = "CUSTOMNAME")
	/**
	 * 客户全称
	 */
	private String customname;

	public String getCustomname() {
		return customname;
	}

	public void setCustomname(String customname) {
		this.customname = customname;
	}

	@Column(name = "CORPCODE")
	/**
	 * 组织机构代码
	 */
	private String corpcode;

	public String getCorpcode() {
		return corpcode;
	}

	public void setCorpcode(String corpcode) {
		this.corpcode = corpcode;
	}

	@Column(name = "CUSTOMPINYIN")
	/**
	 * 客户简称(拼音)
	 */
	private String custompinyin;

	public String getCustompinyin() {
		return custompinyin;
	}

	public void setCustompinyin(String custompinyin) {
		this.custompinyin = custompinyin;
	}

	@Column(name = "CUSTOMNO")
	/**
	 * 客户简号
	 */
	private String customno;

	public String getCustomno() {
		return customno;
	}

	public void setCustomno(String customno) {
		this.customno = customno;
	}

	@Column(name = "CUSTOMOPCODE")
	/**
	 * 代码
	 */
	private String customopcode;

	public String getCustomopcode() {
		return customopcode;
	}

	public void setCustomopcode(String customopcode) {
		this.customopcode = customopcode;
	}

	@Column(name = "LICENSECLASSID")
	/**
	 * 上柜等级id
	 */
	private Long licenseclassid;

	/**
	 * Transient license class; the stored link is licenseclassid, and setLicenseClass is the only
	 * object setter here that keeps its id column in step.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "LICENSECLASSID", referencedColumnName = "docid")
	private LicenseClass licenseClass;

	@Deprecated
	public LicenseClass getLicenseClass() {
		return licenseClass;
	}

	/**
	 * When the argument is non-null its docid is copied into licenseclassid, so for a LicenseClass
	 * with docid 5 the persisted id becomes 5; passing null clears the object but leaves
	 * licenseclassid as it was.
	 */
	@Deprecated
	public void setLicenseClass(LicenseClass licenseClass) {
		if (licenseClass != null) {
			Long docid1 = licenseClass.getDocid();
			setLicenseclassid(docid1);
		}
		this.licenseClass = licenseClass;
	}

	/**
	 * Property names and dotted paths in a fixed order, where a dot steps into an associated
	 * object, e.g. city.province.provincename goes through city then province; the nested entries
	 * depend on the transient objects being set.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "eotstatus", "customid", "customopcode",
				"customno", "custompinyin", "corpcode", "customname", "memo",
				"credate", "inputMan.employeeId", "inputMan.employeeName",
				"usestatus", "city.cityid", "city.cityname", "city.cityopcode",
				"country.countryid", "country.countryopcode",
				"country.countryname", "city.province.provinceid",
				"city.province.provincename", "city.province.provinceopcode",
				"customertype", "registadd", "address", "gspflag", "taxnumber",
				"zone", "legalperson", "gspcategoryid", "medicode",
				"initflag", "confirmMan.employeeId",
				"confirmMan.employeeName", "confirmdate", "modifycolumns",
				"modifyobj", "approveflag", "approveid", "pkid",
				"licenseClass.classopcode", "licenseClass.classname",
				"licenseClass.docid", "forMoney.fmid", "forMoney.fmopcode",
				"forMoney.fmname", "forMoney.fmrate", "forMoney.fmsign",
				"sortport", "comperson", "quaperson", "modreason" };
	}

	/**
	 * Always returns 0, so any two instances compare as equal under this method.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Always returns null; no description text is built.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * 重新设置Customer的信息
	 */
	public void reSetCustomerInfos() {
		// Reads the in-memory customer; if ObjectHelper.isNULL reports it as null, the method
		// changes nothing.
		Customer customer = getCustomer();
		if (!ObjectHelper.isNULL(customer)) {
			this.setCustomid(customer.getCustomid());
			this.setCustomname(customer.getCustomname());
			this.setCustomopcode(customer.getCustomopcode());
			this.setCustomno(customer.getCustomno());
			this.setCustompinyin(customer.getCustompinyin());
			this.setCustomertype(customer.getCustomertype());
			// Goes through this class's overridden setUsestatus, so the value lands in the local
			// USESTATUS field.
			this.setUsestatus(customer.getUsestatus());
			this.setCountry(customer.getCountry());
			this.setCity(customer.getCity());
			this.setCityid(customer.getCityid());
			this.setGspflag(customer.getGspflag());
			this.setLicenseClass(customer.getLicenseClass());
			// Runs after setLicenseClass, so the customer's licenseclassid replaces the docid just
			// copied: with a license class of docid 7 and a customer licenseclassid of null, the
			// result is null.
			this.setLicenseclassid(customer.getLicenseclassid());
			this.setZone(customer.getZone());
			this.setTaxnumber(customer.getTaxnumber());
			this.setCorpcode(customer.getCorpcode());
			this.setLegalperson(customer.getLegalperson());
			this.setMedicode(customer.getMedicode());
			this.setRegistadd(customer.getRegistadd());
			this.setAddress(customer.getAddress());
			// Only these customer fields are copied; memo, credate, change columns, contacts,
			// inputmanid, countryid and fmid keep their current values.
			this.setInitflag(customer.getInitflag());
		}
	}

}
