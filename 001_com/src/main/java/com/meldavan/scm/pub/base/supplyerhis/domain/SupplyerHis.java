/*
 * Maps one row of table gsp_supplyer_his. Each row is a snapshot of a supplier's master data, kept
 * together with approval fields (approveid, approveflag) and change notes (modifyobj,
 * modifycolumns). Links to the supplier, country, city, employees, license class and currency are
 * stored only as numeric id columns. The matching object fields are @Transient, so JPA neither
 * writes nor loads them, and their deprecated accessors just hold whatever was put there in
 * memory. reSetSupplyerInfos pulls a subset of values from the in-memory Supplyer into the
 * snapshot, so setSupplyer must come first.
 */
package com.meldavan.scm.pub.base.supplyerhis.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.common.city.domain.City;
import com.meldavan.platform.common.country.domain.Country;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.licenseclass.domain.LicenseClass;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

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
 * <p>
 * 
 * @title: 供应商历史档案实体类
 * 
 * @description: 供应商历史档案实体类
 *              </p>
 */
@Entity
@Table(name = "gsp_supplyer_his")
public class SupplyerHis extends EOTEntity {
	
	/**
	 * Primary key drawn from sequence gsp_supplyer_his_seq when the entity is persisted. A newly
	 * constructed object holds null here until then, unless setPkid is called, and
	 * getAllProperties lists it as pkid.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_supplyer_his_seq")
	@SequenceGenerator(name = "gsp_supplyer_his_seq", sequenceName = "gsp_supplyer_his_seq")
	private Long pkid;

	public Long getPkid() {
		return pkid;
	}

	public void setPkid(Long pkid) {
		this.pkid = pkid;
	}
	
	/**
	 * No-argument constructor as JPA requires for loading rows; unlike the other constructor it
	 * leaves eotstatus as the base class initialises it.
	 */
	public SupplyerHis() {

	}

	/**
	 * Builds a blank snapshot and sets its eotstatus to EOTConstant.EOTSTATUS_NULL only after the
	 * base constructor has run, so this status wins over any default assigned in EOTEntity.
	 */
	public SupplyerHis(EOTDefObj eotDefObj) {
		super();
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * 联系人
	 */
	@Column(name = "COMPERSON")
	private String comperson;

	/**
	 * Free-text QUAPERSON column; reSetSupplyerInfos does not copy it from the supplier, so it
	 * keeps whatever the caller set, and getAllProperties lists it as quaperson.
	 */
	@Column(name = "QUAPERSON")
	private String quaperson;

	/**
	 * 联系人
	 * 
	 * @return
	 */
	public String getComperson() {
		return comperson;
	}

	/**
	 * 联系人
	 * 
	 * @param compersonParm
	 */
	public void setComperson(String compersonParm) {
		this.comperson = compersonParm;
	}

	public String getQuaperson() {
		return quaperson;
	}

	public void setQuaperson(String quapersonParm) {
		this.quaperson = quapersonParm;
	}

	/**
	 * 法人
	 */
	@Column(name = "LEGALPERSON")
	private String legalperson;

	/**
	 * 归类
	 */
	@Column(name = "ZONE")
	private String zone;

	/**
	 * 税号
	 */
	@Column(name = "TAXNUMBER")
	private String taxnumber;

	/**
	 * GSP认证标识
	 */
	@Column(name = "GSPFLAG")
	private Long gspflag;

	/**
	 * 是否属于药材种植单位
	 */
	@Column(name = "ISFARMERFLAG")
	private Long isfarmerflag;

	/**
	 * 经营地址
	 */
	@Column(name = "ADDRESS")
	private String address;

	/**
	 * 注册地址
	 */
	@Column(name = "REGISTADD")
	private String registadd;

	/**
	 * COUNTRYID is the stored country link. The country object below is transient, so setting only
	 * the object changes nothing in the database, and reSetSupplyerInfos copies neither of them.
	 */
	@Column(name = "COUNTRYID")
	private Long countryid;
	/**
	 * 国家
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "countryid")
	private Country country;

	/**
	 * Stored city link, arranged like countryid; getAllProperties reaches the transient city
	 * object down two levels, to city.province.
	 */
	@Column(name = "CITYID")
	private Long cityid;
	/**
	 * 城市
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "cityid")
	private City city;

	/**
	 * 导入标识
	 */
	@Column(name = "IMPORTFLAG")
	private Long importflag;

	/**
	 * Stored id of the employee who entered the row. The transient inputMan names employeeid as
	 * its referenced column and is exposed by getAllProperties as inputMan.employeeId and
	 * inputMan.employeeName.
	 */
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	/**
	 * 录入人
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;

	/**
	 * 录入日期
	 */
	@Column(name = "CREDATE")
	private Date credate;

	/**
	 * 摘要
	 */
	@Column(name = "SUPPLYMEMO")
	private String supplymemo;

	/**
	 * 使用状态
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;

	/**
	 * 供应商名称
	 */
	@Column(name = "SUPPLYNAME")
	private String supplyname;

	/**
	 * 企业代码
	 */
	@Column(name = "CORPCODE")
	private String corpcode;

	/**
	 * 助记码
	 */
	@Column(name = "SUPPLYPINYIN")
	private String supplypinyin;

	/**
	 * 供应商编号
	 */
	@Column(name = "SUPPLYNO")
	private String supplyno;

	/**
	 * 供应商编码
	 */
	@Column(name = "SUPPLYOPCODE")
	private String supplyopcode;

	/**
	 * Persisted supplier link that reSetSupplyerInfos overwrites with the attached supplier's
	 * supplyid. The supplyer object itself stays transient and appears in getAllProperties only as
	 * supplyer.supplyid.
	 */
	@Column(name = "SUPPLYID")
	private Long supplyid;

	/**
	 * 供应商
	 */
	@Transient
	@ManyToOne(optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "supplyid")
	private Supplyer supplyer;

	/**
	 * 审批标识
	 */
	@Column(name = "APPROVEID")
	private Long approveid;

	/**
	 * 审批结果
	 */
	@Column(name = "APPROVEFLAG")
	private Long approveflag;

	/**
	 * 修改字段名
	 */
	@Column(name = "MODIFYOBJ")
	private String modifyobj;

	/**
	 * 修改字段备注
	 */
	@Column(name = "MODIFYCOLUMNS")
	private String modifycolumns;

	/**
	 * 初始化标识
	 */
	@Column(name = "INITFLAG")
	private Long initflag;

	/**
	 * 初始化确认日期
	 */
	@Column(name = "CONFIRMDATE")
	private Date confirmdate;

	/**
	 * Stored id of the confirming employee; the transient confirmMan beside it is never written,
	 * so change this id to change the stored confirmer.
	 */
	@Column(name = "CONFIRMMANID")
	private Long confirmmanid;
	/**
	 * 初始化确认人
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "confirmmanid")
	private Employee confirmMan;

	/**
	 * 医学ID
	 */
	@Column(name = "MEDICODE")
	private String medicode;

	/**
	 * 经营类别代码
	 */
	@Column(name = "GSPCATEGORYID")
	private Long gspcategoryid;

	/**
	 * Stored license class id, referencing docid on the license class side. reSetSupplyerInfos
	 * copies both this id and the transient licenseClass object from the supplier so they stay in
	 * step.
	 */
	@Column(name = "licenseclassid")
	private Long licenseclassid;
	/**
	 * 证照分类层次
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "licenseclassid", referencedColumnName = "docid")
	private LicenseClass licenseClass;

	/**
	 * Stored currency id. reSetSupplyerInfos leaves it and forMoney untouched, and
	 * getAllProperties reaches the currency only through forMoney paths such as forMoney.fmrate.
	 */
	@Column(name = "fmid")
	private Long fmid;
	/**
	 * 货币
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "fmid")
	private ForMoney forMoney;

	/**
	 * 法人
	 * 
	 * @return
	 */
	public String getLegalperson() {
		return legalperson;
	}

	/**
	 * 法人
	 * 
	 * @param legalpersonParm
	 */
	public void setLegalperson(String legalpersonParm) {
		this.legalperson = legalpersonParm;
	}

	/**
	 * 归类
	 * 
	 * @return
	 */
	public String getZone() {
		return zone;
	}

	/**
	 * 归类
	 * 
	 * @param zoneParm
	 */
	public void setZone(String zoneParm) {
		this.zone = zoneParm;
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

	public Long getIsfarmerflag() {
		return isfarmerflag;
	}

	public void setIsfarmerflag(Long isfarmerflag) {
		this.isfarmerflag = isfarmerflag;
	}

	/**
	 * 经营地址
	 * 
	 * @return
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * 经营地址
	 * 
	 * @param addressParm
	 */
	public void setAddress(String addressParm) {
		this.address = addressParm;
	}

	/**
	 * 注册地址
	 * 
	 * @return
	 */
	public String getRegistadd() {
		return registadd;
	}

	/**
	 * 注册地址
	 * 
	 * @param registaddParm
	 */
	public void setRegistadd(String registaddParm) {
		this.registadd = registaddParm;
	}

	/**
	 * 国家
	 * 
	 * @return
	 */
	@Deprecated
	public Country getCountry() {
		// Returns only what setCountry or other code put in memory. Because the field is
		// transient, a row loaded by JPA has null here unless something sets it, even when
		// getCountryid has a value.
		return country;
	}

	/**
	 * 国家
	 * 
	 * @param countryParm
	 */
	@Deprecated
	public void setCountry(Country countryParm) {
		this.country = countryParm;
	}

	/**
	 * 城市
	 * 
	 * @return
	 */
	@Deprecated
	public City getCity() {
		return city;
	}

	/**
	 * 城市
	 * 
	 * @param cityParm
	 */
	@Deprecated
	public void setCity(City cityParm) {
		this.city = cityParm;
	}

	/**
	 * 导入标识
	 * 
	 * @return
	 */
	public Long getImportflag() {
		return importflag;
	}

	/**
	 * 导入标识
	 * 
	 * @param importflagParm
	 */
	public void setImportflag(Long importflagParm) {
		this.importflag = importflagParm;
	}

	/**
	 * 录入人
	 * 
	 * @return
	 */
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}

	/**
	 * 录入人
	 * 
	 * @param inputManParm
	 */
	@Deprecated
	public void setInputMan(Employee inputManParm) {
		this.inputMan = inputManParm;
	}

	/**
	 * 录入日期
	 * 
	 * @return
	 */
	public Date getCredate() {
		return credate;
	}

	/**
	 * 录入日期
	 * 
	 * @param credateParm
	 */
	public void setCredate(Date credateParm) {
		this.credate = credateParm;
	}

	/**
	 * 摘要
	 * 
	 * @return
	 */
	public String getSupplymemo() {
		return supplymemo;
	}

	/**
	 * 摘要
	 * 
	 * @param supplymemoParm
	 */
	public void setSupplymemo(String supplymemoParm) {
		this.supplymemo = supplymemoParm;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the EOTEntity setter so the value lands in this class's usestatus field, mapped to
	 * column USESTATUS; reSetSupplyerInfos passes the supplier's status through here.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	/**
	 * 名称
	 * 
	 * @return
	 */
	public String getSupplyname() {
		return supplyname;
	}

	/**
	 * 名称
	 * 
	 * @param supplynameParm
	 */
	public void setSupplyname(String supplynameParm) {
		this.supplyname = supplynameParm;
	}

	/**
	 * 企业代码
	 * 
	 * @return
	 */
	public String getCorpcode() {
		return corpcode;
	}

	/**
	 * 企业代码
	 * 
	 * @param corpcodeParm
	 */
	public void setCorpcode(String corpcodeParm) {
		this.corpcode = corpcodeParm;
	}

	/**
	 * 助记码
	 * 
	 * @return
	 */
	public String getSupplypinyin() {
		return supplypinyin;
	}

	/**
	 * 助记码
	 * 
	 * @param supplypinyinParm
	 */
	public void setSupplypinyin(String supplypinyinParm) {
		this.supplypinyin = supplypinyinParm;
	}

	/**
	 * 供应商编号
	 * 
	 * @return
	 */
	public String getSupplyno() {
		return supplyno;
	}

	/**
	 * 供应商编号
	 * 
	 * @param supplynoParm
	 */
	public void setSupplyno(String supplynoParm) {
		this.supplyno = supplynoParm;
	}

	/**
	 * 供应商编码
	 * 
	 * @return
	 */
	public String getSupplyopcode() {
		return supplyopcode;
	}

	/**
	 * 供应商编码
	 * 
	 * @param supplyopcodeParm
	 */
	public void setSupplyopcode(String supplyopcodeParm) {
		this.supplyopcode = supplyopcodeParm;
	}

	/**
	 * 供应商
	 * 
	 * @return
	 */
	@Deprecated
	public Supplyer getSupplyer() {
		// Hands back the in-memory supplier that reSetSupplyerInfos reads from; JPA does not fill
		// it because the field is transient.
		return supplyer;
	}

	/**
	 * 供应商
	 * 
	 * @param supplyerParm
	 */
	@Deprecated
	public void setSupplyer(Supplyer supplyerParm) {
		// Attach the source supplier with this before calling reSetSupplyerInfos; setting it alone
		// does not change supplyid or any stored column.
		this.supplyer = supplyerParm;
	}

	/**
	 * 审批标识
	 * 
	 * @return
	 */
	public Long getApproveid() {
		return approveid;
	}

	/**
	 * 审批标识
	 * 
	 * @param approveidParm
	 */
	public void setApproveid(Long approveidParm) {
		this.approveid = approveidParm;
	}

	/**
	 * 审批结果
	 * 
	 * @return
	 */
	public Long getApproveflag() {
		return approveflag;
	}

	/**
	 * 审批结果
	 * 
	 * @param approveflagParm
	 */
	public void setApproveflag(Long approveflagParm) {
		this.approveflag = approveflagParm;
	}

	/**
	 * 修改字段名
	 * 
	 * @return
	 */
	public String getModifyobj() {
		return modifyobj;
	}

	/**
	 * 修改字段名
	 * 
	 * @param modifyobjParm
	 */
	public void setModifyobj(String modifyobjParm) {
		this.modifyobj = modifyobjParm;
	}

	/**
	 * 修改字段备注
	 * 
	 * @return
	 */
	public String getModifycolumns() {
		return modifycolumns;
	}

	/**
	 * 修改字段备注
	 * 
	 * @param modifycolumnsParm
	 */
	public void setModifycolumns(String modifycolumnsParm) {
		this.modifycolumns = modifycolumnsParm;
	}

	/**
	 * 初始化标识
	 * 
	 * @return
	 */
	public Long getInitflag() {
		return initflag;
	}

	/**
	 * 初始化标识
	 * 
	 * @param initflagParm
	 */
	public void setInitflag(Long initflagParm) {
		this.initflag = initflagParm;
	}

	/**
	 * 初始化确认日期
	 * 
	 * @return
	 */
	public Date getConfirmdate() {
		return confirmdate;
	}

	/**
	 * 初始化确认日期
	 * 
	 * @param confirmdateParm
	 */
	public void setConfirmdate(Date confirmdateParm) {
		this.confirmdate = confirmdateParm;
	}

	/**
	 * 初始化确认人
	 * 
	 * @return
	 */
	@Deprecated
	public Employee getConfirmMan() {
		return confirmMan;
	}

	/**
	 * 初始化确认人
	 * 
	 * @param confirmManParm
	 */
	@Deprecated
	public void setConfirmMan(Employee confirmManParm) {
		this.confirmMan = confirmManParm;
	}

	/**
	 * 医学ID
	 * 
	 * @return
	 */
	public String getMedicode() {
		return medicode;
	}

	/**
	 * 医学ID
	 * 
	 * @param medicodeParm
	 */
	public void setMedicode(String medicodeParm) {
		this.medicode = medicodeParm;
	}

	/**
	 * 经营类别代码
	 * 
	 * @return
	 */
	public Long getGspcategoryid() {
		return gspcategoryid;
	}

	/**
	 * 经营类别代码
	 * 
	 * @param gspcategoryidParm
	 */
	public void setGspcategoryid(Long gspcategoryidParm) {
		this.gspcategoryid = gspcategoryidParm;
	}

	/**
	 * 证照分类层次
	 * 
	 * @return
	 */
	@Deprecated
	public LicenseClass getLicenseClass() {
		return licenseClass;
	}

	/**
	 * 证照分类层次
	 * 
	 * @param licenseClassParm
	 */
	@Deprecated
	public void setLicenseClass(LicenseClass licenseClassParm) {
		this.licenseClass = licenseClassParm;
	}

	/**
	 * 货币
	 * 
	 * @return
	 */
	@Deprecated
	public ForMoney getForMoney() {
		return forMoney;
	}

	/**
	 * 货币
	 * 
	 * @param forMoneyParm
	 */
	@Deprecated
	public void setForMoney(ForMoney forMoneyParm) {
		this.forMoney = forMoneyParm;
	}

	public int compareTo(Object o) {

		return 0;
	}

	/**
	 * Returns dotted property paths: plain column fields, eotstatus and pkid, plus paths into the
	 * transient objects such as city.province.provincename. Scalar ids like fmid and cityid are
	 * not listed by name; their values appear only through the related objects.
	 */
	@Override
	public String[] getAllProperties() {
		// A new array is built on every call, so a caller editing the result does not affect later
		// calls; a property added to the class appears here only if added by hand.
		String[] arrObj = new String[] { "legalperson", "zone",
				"taxnumber", "gspflag", "forMoney.fmid", "forMoney.fmopcode",
				"forMoney.fmname", "forMoney.fmrate", "forMoney.fmsign",
				"isfarmerflag", "address", "registadd", "country.countryid",
				"country.countryopcode", "country.countryname", "city.cityid",
				"city.cityname", "city.cityopcode", "city.province.provinceid",
				"city.province.provincename", "city.province.provinceopcode",
				"importflag", "inputMan.employeeId", "inputMan.employeeName",
				"credate", "supplymemo", "usestatus", "supplyname",
				"corpcode", "supplypinyin", "supplyno", "supplyopcode",
				"supplyer.supplyid", "approveid", "approveflag", "modifyobj",
				"modifycolumns", "initflag", "confirmdate",
				"confirmMan.employeeId", "confirmMan.employeeName", "medicode",
				"gspcategoryid", "licenseClass.docid",
				"licenseClass.classname", "licenseClass.classopcode",
				"eotstatus", "pkid", "comperson", "quaperson" };

		return arrObj;
	}

	/**
	 * Copies supplier master values from the object given to setSupplyer into this snapshot,
	 * overwriting what is here. Example: with an attached supplier whose supplyid is 7,
	 * getSupplyid returns 7 after the call. Contact persons, country, city, currency, memo,
	 * supplyno, approval and modification fields are left as they were and must be filled
	 * separately.
	 */
	public void reSetSupplyerInfos() {
		Supplyer supplyerDef = this.getSupplyer();
		// When ObjectHelper.isNULL reports no attached supplier, the method returns without
		// changing anything, so calling it before setSupplyer has no effect.
		if (!ObjectHelper.isNULL(supplyerDef)) {
			this.setSupplyid(supplyerDef.getSupplyid());
			this.setSupplyname(supplyerDef.getSupplyname());
			this.setSupplyopcode(supplyerDef.getSupplyopcode());
			this.setSupplypinyin(supplyerDef.getSupplypinyin());
			this.setUsestatus(supplyerDef.getUsestatus());
			this.setGspflag(supplyerDef.getGspflag());
			// Both the id and the transient license class object are copied, keeping
			// getLicenseclassid and getLicenseClass consistent with each other.
			this.setLicenseclassid(supplyerDef.getLicenseclassid());
			this.setLicenseClass(supplyerDef.getLicenseClass());
			this.setZone(supplyerDef.getZone());
			this.setTaxnumber(supplyerDef.getTaxnumber());
			this.setCorpcode(supplyerDef.getCorpcode());
			this.setLegalperson(supplyerDef.getLegalperson());
			this.setMedicode(supplyerDef.getMedicode());
			this.setRegistadd(supplyerDef.getRegistadd());
			this.setAddress(supplyerDef.getAddress());
			this.setImportflag(supplyerDef.getImportflag());
			this.setInitflag(supplyerDef.getInitflag());
			this.setIsfarmerflag(supplyerDef.getIsfarmerflag());
		}
	}

	/**
	 * 描述
	 * 
	 * @return
	 */
	public String getDescription() {

		return null;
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

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getSupplyid() {
		return supplyid;
	}

	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}

	public Long getConfirmmanid() {
		return confirmmanid;
	}

	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	public Long getLicenseclassid() {
		return licenseclassid;
	}

	public void setLicenseclassid(Long licenseclassid) {
		this.licenseclassid = licenseclassid;
	}

	public Long getFmid() {
		return fmid;
	}

	public void setFmid(Long fmid) {
		this.fmid = fmid;
	}
}
