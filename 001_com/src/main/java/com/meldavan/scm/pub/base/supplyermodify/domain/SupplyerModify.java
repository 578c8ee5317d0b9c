/*
 * Holds one staged copy of a supplier's company details in table gsp_supplyer_tmp. Alongside the
 * company details it keeps approval fields (approveid, approveflag, confirmdate, confirmmanid) and
 * the modifyobj and modifycolumns strings. Each link to another record is kept twice: a persisted
 * Long id column, and an object field marked @Transient, which JPA neither stores nor loads, so
 * that object is present only when code sets it. reSetSupplyerInfos copies company fields from the
 * attached Supplyer object onto this record, and setLicenseClass keeps licenseclassid in step with
 * its object. getAllProperties returns the plain and dotted property paths of the entity, the
 * dotted ones reading through those transient objects.
 */
package com.meldavan.scm.pub.base.supplyermodify.domain;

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
 * 
 * 企业信息客户端修改暂存表实体类
 */
@Entity
@Table(name="gsp_supplyer_tmp")
public class SupplyerModify extends EOTEntity{
		/**
		 * Assigned on persist from the database sequence gsp_supplyer_tmp_seq through the named
		 * generator; setPkid can also set it directly.
		 */
		@Id
		@GeneratedValue(strategy=GenerationType.AUTO,generator="gsp_supplyer_tmp_seq")
		@SequenceGenerator(name="gsp_supplyer_tmp_seq",sequenceName="gsp_supplyer_tmp_seq")
		private Long pkid;//主键
		
		@Column(name="LEGALPERSON")
		private String legalperson; //法人代表

		@Column(name="ZONE")
		private String zone; //区域
		
		@Column(name="TAXNUMBER")
		private String taxnumber; //税号

		@Column(name="GSPFLAG")
		private Long gspflag; //是否GSP
		
		@Column(name="ISFARMERFLAG")
		private Long isfarmerflag; //是否是个体工商户
		
		@Column(name="ADDRESS")
		private String address; //通信地址

		@Column(name="REGISTADD")
		private String registadd; //注册地址

		@Column(name="COUNTRYID")
		private  Long countryid;
		/**
		 * 所属国家
		 */
		@ManyToOne
		@Fetch(FetchMode.JOIN)
		@JoinColumn(name="countryid")
		@Transient
		private Country country;
		
		/**
		 * Stored city id; like country, the city object is transient and is not filled from this
		 * column.
		 */
		@Column(name="CITYID")
		private  Long cityid;
		/**
		 * 所属城市
		 */
		@ManyToOne
		@Fetch(FetchMode.JOIN)
		@JoinColumn(name="cityid")
		@Transient
		private City city;
		
		@Column(name="IMPORTFLAG")
		private Long importflag; //是否导入数据
		
		/**
		 * Stored id of the input employee; setInputMan does not touch this value, so it and the
		 * transient inputMan object can differ.
		 */
		@Column(name="INPUTMANID")
		private Long inputmanid;
		
		/**
		 * 录入人
		 */
		@ManyToOne
		@Fetch(FetchMode.JOIN)
		@JoinColumn(name="inputmanid",referencedColumnName="employeeid")
		@Transient
		private Employee inputMan;
		
		@Column(name="CREDATE")
		private Date credate; //录入时间

		@Column(name="SUPPLYMEMO")
		private String supplymemo; //单位简介

		@Column(name="MODREASON")
		private String modreason; //修改原因
		
		@Column(name="USESTATUS")
		private Long usestatus; //启用状态

		@Column(name="SUPPLYNAME")
		private String supplyname; //供应商企业全称

		@Column(name="CORPCODE")
		private String corpcode; //供应商企业英文名称
		
		@Column(name="SUPPLYPINYIN")
		private String supplypinyin; //供应商企业快码
		
		@Column(name="SUPPLYNO")
		private String supplyno; //供应商编码
		
		@Column(name="SUPPLYOPCODE")
		private String supplyopcode; //供应商助记码
		
		/**
		 * The persisted link to the supplier; reSetSupplyerInfos overwrites it with the id of the
		 * attached Supplyer object when one is set.
		 */
		@Column(name="SUPPLYID")
		private Long supplyid;
		
		/**
		 * 供应商
		 */
		@ManyToOne(optional = false)
		@Fetch(FetchMode.JOIN)
		@JoinColumn(name="supplyid")
		@Transient
		private Supplyer supplyer;
		
		@Column(name="APPROVEID")
		private Long approveid;//关联单据
		
		@Column(name="APPROVEFLAG")
		private Long approveflag;//是否确认
		
		@Column(name="MODIFYOBJ")
		private String modifyobj;//修改对象
		
		@Column(name="MODIFYCOLUMNS")
		private String modifycolumns;//修改内容
		
		@Column(name="INITFLAG")
		private Long initflag; //是否初始化
		
		@Column(name="CONFIRMDATE")
		private Date confirmdate;//审核时间
		
		/**
		 * Stored id of the confirming employee; setConfirmMan leaves it unchanged.
		 */
		@Column(name="CONFIRMMANID")
		private Long confirmmanid;
		
		/**
		 * 确认人
		 */
		@ManyToOne
		@Fetch(FetchMode.JOIN)
		@JoinColumn(name="confirmmanid")
		@Transient
		private Employee confirmMan;//确认人
		
		@Column(name="MEDICODE")
		private String medicode; //医疗机构编码

		@Column(name="GSPCATEGORYID")
		private Long gspcategoryid; //GSP认证分类
		
		
		
		/**
		 * Column that links to LicenseClass.docid; setLicenseClass copies the docid here whenever
		 * it receives a non-null class.
		 */
		@Column(name="licenseclassid")
		private Long licenseclassid;
		
		/**
		 * Transient like the other objects, but unlike them its setter also writes the matching id
		 * column.
		 */
		@ManyToOne
		@Fetch(FetchMode.JOIN)
		@JoinColumn(name="licenseclassid",referencedColumnName="docid")
		@Transient
		private LicenseClass licenseClass; //经营许可证分类
		
		/**
		 * 资金方式
		 */
		@ManyToOne
		@Fetch(FetchMode.JOIN)
		@JoinColumn(name="fmid")
		@Transient
		private ForMoney forMoney;  //资金方式
		
		@Column(name="COMPERSON")
		private String comperson;
		@Column(name="QUAPERSON")
		private String quaperson;
		
		/**
		 * With no name given, JPA maps this field to a column named fmid, the same name the
		 * transient forMoney object's join column uses.
		 */
		@Column
		private  Long fmid;  //资金方式
		
		public String getComperson() {
			return comperson;
		}

		public void setComperson(String comperson) {
			this.comperson = comperson;
		}

		public String getQuaperson() {
			return quaperson;
		}

		public String getModreason() {
			return modreason;
		}

		public void setModreason(String modreason) {
			this.modreason = modreason;
		}

		public void setQuaperson(String quaperson) {
			this.quaperson = quaperson;
		}

		/**
		 * JPA needs a no-argument constructor to build instances when loading rows; this one does
		 * not set eotstatus, leaving whatever EOTEntity gives it.
		 */
		public SupplyerModify(){
		}
		
		/**
		 * 构造函数
		 * @param eotDefObj 单据包装后的值对象
		 */
		public SupplyerModify(EOTDefObj eotDefObj){
			// The eotDefObj argument is never read; apart from super(), the only effect is the
			// status set below.
			super();
			// Marks the new object with EOTConstant.EOTSTATUS_NULL, which the no-argument
			// constructor does not do.
			this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
		};

		public int compareTo(Object obj) {
			//TODO 加入单据比较逻辑
			return 0;
		}

		/**
		 * 获取法人代表
		 */
		public String getLegalperson() {
			return this.legalperson;
		}

		/**
		 * 设置法人代表
		 * @param legalperson	法人代表
		 */
		public void setLegalperson(String legalperson) {
			this.legalperson = legalperson;
		}
		
		/**
		 * 获取所在区域
		 */
		public String getZone() {
			return this.zone;
		}

		/**
		 * 设置所在区域
		 * @param zone	所在区域
		 */
		public void setZone(String zone) {
			this.zone = zone;
		}
		
		/**
		 * 获取税号
		 */
		public String getTaxnumber() {
			return this.taxnumber;
		}

		/**
		 * 设置税号
		 * @param taxnumber	税号
		 */
		public void setTaxnumber(String taxnumber) {
			this.taxnumber = taxnumber;
		}
		
		/**
		 * 获取是否GSP认证
		 */
		public Long getGspflag() {
			return this.gspflag;
		}

		/**
		 * 设置是否GSP认证
		 * @param gspflag	是否GSP认证
		 */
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
		 * 获取通信地址
		 */
		public String getAddress() {
			return this.address;
		}

		/**
		 * 设置通信地址
		 * @param address	通信地址
		 */
		public void setAddress(String address) {
			this.address = address;
		}
		
		/**
		 * 获取注册地址
		 */
		public String getRegistadd() {
			return this.registadd;
		}

		/**
		 * 设置注册地址
		 * @param registadd	注册地址
		 */
		public void setRegistadd(String registadd) {
			this.registadd = registadd;
		}
		
		/**
		 * 获取所属国家
		 */
		@Deprecated
		public Country getCountry() {
			// Returns only what setCountry stored, never a value loaded from countryid.
			return this.country;
		}

		/**
		 * 设置所属国家
		 * @param country	所属国家
		 */
		@Deprecated
		public void setCountry(Country country) {
			this.country = country;
		}
		
		/**
		 * 获取所属城市
		 */
		@Deprecated
		public City getCity() {
			return this.city;
		}

		/**
		 * 设置所属城市
		 * @param city	所属城市
		 */
		@Deprecated
		public void setCity(City city) {
			this.city = city;
		}
		
		/**
		 * 获取是否从外部系统导入
		 */
		public Long getImportflag() {
			return this.importflag;
		}

		/**
		 * 设置是否从外部系统导入
		 * @param importflag	是否从外部系统导入
		 */
		public void setImportflag(Long importflag) {
			this.importflag = importflag;
		}
		
		/**
		 * 获取录入人
		 */
		@Deprecated
		public Employee getInputMan() {
			return this.inputMan;
		}

		/**
		 * 设置录入人
		 * @param inputMan	录入人
		 */
		@Deprecated
		public void setInputMan(Employee inputMan) {
			this.inputMan = inputMan;
		}
		
		/**
		 * 获取录入时间
		 */
		public Date getCredate() {
			return this.credate;
		}

		/**
		 * 设置录入时间
		 * @param credate	录入时间
		 */
		public void setCredate(Date credate) {
			this.credate = credate;
		}
		
		/**
		 * 获取单位简介
		 */
		public String getSupplymemo() {
			return this.supplymemo;
		}

		/**
		 * 设置单位简介
		 * @param supplymemo	单位简介
		 */
		public void setSupplymemo(String supplymemo) {
			this.supplymemo = supplymemo;
		}
		
		/**
		 * 获取启用状态
		 */
		public Long getUsestatus() {
			return this.usestatus;
		}

		/**
		 * Overrides the EOTEntity setter, so base-class code that calls setUsestatus writes this
		 * entity's usestatus field; reSetSupplyerInfos also calls it with the supplier's value.
		 */
		@Override
		public void setUsestatus(Long usestatus) {
			this.usestatus = usestatus;
		}
		
		/**
		 * 获取供应商企业全称
		 */
		public String getSupplyname() {
			return this.supplyname;
		}

		/**
		 * 设置供应商企业全称
		 * @param supplyname	供应商企业全称
		 */
		public void setSupplyname(String supplyname) {
			this.supplyname = supplyname;
		}
		
		/**
		 * 获取供应商企业英文名称
		 */
		public String getCorpcode() {
			return this.corpcode;
		}

		/**
		 * 设置供应商企业英文名称
		 * @param corpcode	供应商企业英文名称
		 */
		public void setCorpcode(String corpcode) {
			this.corpcode = corpcode;
		}
		
		/**
		 * 获取供应商企业快码
		 */
		public String getSupplypinyin() {
			return this.supplypinyin;
		}

		/**
		 * 设置供应商企业快码
		 * @param supplypinyin	供应商企业快码
		 */
		public void setSupplypinyin(String supplypinyin) {
			this.supplypinyin = supplypinyin;
		}		
		
		/**
		 * 获取供应商编码
		 */
		public String getSupplyno() {
			return this.supplyno;
		}

		/**
		 * 设置供应商编码
		 * @param supplyno	供应商编码
		 */
		public void setSupplyno(String supplyno) {
			this.supplyno = supplyno;
		}
		
		/**
		 * 获取供应商助记码
		 */
		public String getSupplyopcode() {
			return this.supplyopcode;
		}

		/**
		 * 设置供应商助记码
		 * @param supplyopcode	供应商助记码
		 */
		public void setSupplyopcode(String supplyopcode) {
			this.supplyopcode = supplyopcode;
		}
		
		/**
		 * 获取供应商
		 */
		@Deprecated
		public Supplyer getSupplyer() {
			// Returns the object reSetSupplyerInfos copies from; it is null unless setSupplyer was
			// called, and in that case that method copies nothing.
			return this.supplyer;
		}

		/**
		 * 设置供应商
		 * @param supplyer	供应商
		 */
		@Deprecated
		public void setSupplyer(Supplyer supplyer) {
			this.supplyer = supplyer;
		}
		
		/**
		 * 获取关联ID
		 */
		public Long getApproveid() {
			return this.approveid;
		}

		/**
		 * 设置关联ID
		 * @param approveid	关联ID
		 */
		public void setApproveid(Long approveid) {
			this.approveid = approveid;
		}
		
		/**
		 * 获取是否确认
		 */
		public Long getApproveflag() {
			return this.approveflag;
		}

		/**
		 * 设置是否确认
		 * @param approveflag	是否确认
		 */
		public void setApproveflag(Long approveflag) {
			this.approveflag = approveflag;
		}
		
		/**
		 * 获取更改的表名
		 */
		public String getModifyobj() {
			return this.modifyobj;
		}

		/**
		 * 设置更改的表名
		 * @param modifyobj	更改的表名
		 */
		public void setModifyobj(String modifyobj) {
			this.modifyobj = modifyobj;
		}
		
		/**
		 * 获取更改的列名
		 */
		public String getModifycolumns() {
			return this.modifycolumns;
		}

		/**
		 * 设置更改的列名
		 * @param modifycolumns	更改的列名
		 */
		public void setModifycolumns(String modifycolumns) {
			this.modifycolumns = modifycolumns;
		}
		
		/**
		 * 获取是否初始化
		 */
		public Long getInitflag() {
			return this.initflag;
		}

		/**
		 * 设置是否初始化
		 * @param initflag	是否初始化
		 */
		public void setInitflag(Long initflag) {
			this.initflag = initflag;
		}
		
		/**
		 * 获取审核日期
		 */
		public Date getConfirmdate() {
			return this.confirmdate;
		}

		/**
		 * 设置审核日期
		 * @param confirmdate	审核日期
		 */
		public void setConfirmdate(Date confirmdate) {
			this.confirmdate = confirmdate;
		}
		
		/**
		 * 获取审核人
		 */
		@Deprecated
		public Employee getConfirmMan() {
			return this.confirmMan;
		}

		/**
		 * 设置审核人
		 * @param confirmMan	审核人
		 */
		@Deprecated
		public void setConfirmMan(Employee confirmMan) {
			this.confirmMan = confirmMan;
		}
		
		/**
		 * 获取医疗机构编码
		 */
		public String getMedicode() {
			return this.medicode;
		}

		/**
		 * 设置医疗机构编码
		 * @param medicode	医疗机构编码
		 */
		public void setMedicode(String medicode) {
			this.medicode = medicode;
		}
		
		/**
		 * 获取GSP认证分类
		 */
		public Long getGspcategoryid() {
			return this.gspcategoryid;
		}

		/**
		 * 设置GSP认证分类
		 * @param gspcategoryid	GSP认证分类
		 */
		public void setGspcategoryid(Long gspcategoryid) {
			this.gspcategoryid = gspcategoryid;
		}
		
		/**
		 * 获取经营许可证分类
		 */
		@Deprecated
		public LicenseClass getLicenseClass() {
			return this.licenseClass;
		}

		/**
		 * 设置经营许可证分类
		 * @param licenseClass	经营许可证分类
		 */
		@Deprecated
		public void setLicenseClass(LicenseClass licenseClass) {
			// A null argument skips the id update, so licenseclassid keeps its old value: after
			// setLicenseclassid(5L), setLicenseClass(null) leaves licenseclassid at 5 while
			// getLicenseClass returns null.
			if (licenseClass != null) {
				// Whatever docid the class holds, null included, replaces licenseclassid; a class
				// with docid 8 sets licenseclassid to 8.
				Long docid = licenseClass.getDocid();
				this.setLicenseclassid(docid);
			}
			this.licenseClass = licenseClass;
			
		}
		
		
		/**
		 * 获取资金方式
		 */
		@Deprecated
		public ForMoney getForMoney() {
			return forMoney;
		}

		/**
		 * 设置资金方式
		 * @param forMoney	资金方式
		 */
		@Deprecated
		public void setForMoney(ForMoney forMoney) {
			this.forMoney = forMoney;
		}

		/**
		 * Scalar id accessors; these hold the values stored for each link, separate from the
		 * deprecated object accessors above.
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

		/**
		 * Also called by setLicenseClass, so a later setLicenseClass with a non-null class
		 * overrides a value set here.
		 */
		public void setLicenseclassid(Long licenseclassid) {
			this.licenseclassid = licenseclassid;
		}
		
		/**
		 * Builds a new array on each call. Plain names match this class's fields, and dotted names
		 * such as city.province.provincename or forMoney.fmname go through the transient objects,
		 * so their values come from whatever objects were set rather than from the stored id
		 * columns. countryid, cityid, inputmanid, confirmmanid, licenseclassid and fmid appear
		 * only as paths through their objects, while supplyid and pkid appear as plain names.
		 */
		@Override
		public String[] getAllProperties() {
			return new String[]{
					"legalperson",
					"zone",
					"taxnumber",
					"gspflag",
					"forMoney.fmid",
					"forMoney.fmopcode",
					"forMoney.fmname",
					"forMoney.fmrate",
					"forMoney.fmsign",
					"isfarmerflag",
					"address",
					"registadd",
					"country.countryid",
					"country.countryopcode",
					"country.countryname",
					"city.cityid",
					"city.cityname",
					"city.cityopcode",
					"city.province.provinceid",
					"city.province.provincename",
					"city.province.provinceopcode",
					"importflag",
					"inputMan.employeeId",
					"inputMan.employeeName",
					"credate",
					"supplymemo",
					"usestatus",
					"supplyname",
					"corpcode",
					"supplypinyin",
					"supplyno",
					"supplyopcode",
					"supplyid",
					"approveid",
					"approveflag",
					"modifyobj",
					"modifycolumns",
					"initflag",
					"confirmdate",
					"confirmMan.employeeId",
					"confirmMan.employeeName",
					"medicode",
					"gspcategoryid",
					"licenseClass.docid",
					"licenseClass.classname",
					"licenseClass.classopcode",
					"eotstatus",
					"pkid",
					"comperson",
					"quaperson",
					"modreason"
			};
		}
			
		/**
		 * 从关联的供应商复制企业信息
		 */
		public void reSetSupplyerInfos() {
			// Reads the transient supplier object, not the supplyid column, so on a freshly loaded
			// row this copies nothing unless setSupplyer was called first.
			Supplyer supplyerDef = getSupplyer();
			// ObjectHelper.isNULL decides whether anything is copied; when it reports null, every
			// field below keeps its current value.
			if (!ObjectHelper.isNULL(supplyerDef)) {
				this.setSupplyid(supplyerDef.getSupplyid());
				this.setSupplyname(supplyerDef.getSupplyname());
				this.setSupplyopcode(supplyerDef.getSupplyopcode());
				this.setSupplypinyin(supplyerDef.getSupplypinyin());
				this.setUsestatus(supplyerDef.getUsestatus());
				this.setGspflag(supplyerDef.getGspflag());
				// Order matters here: setLicenseClass on the next line replaces this id with the
				// class's docid when the supplier has a class object, and leaves the supplier's
				// licenseclassid in place when that object is null.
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
				// Fields not copied here, such as supplyno, supplymemo, countryid, cityid, fmid,
				// credate and modreason, keep this record's own values.
				this.setIsfarmerflag(supplyerDef.getIsfarmerflag());
			}
		}
		

		public String getDescription() {
			return null;
		}
		
	/**
	 * Only the fmid column is persisted for the funds link, and setForMoney never calls this, so
	 * this setter alone decides what id is stored.
	 */
	public void setFmid(Long fmid) {
		this.fmid = fmid;
	}
	
	public Long getFmid() {
		return this.fmid;
	}
	
	public void setPkid(Long pkid) {
		this.pkid=pkid;
	}
	
	public Long getPkid() {
		return this.pkid;
	}
}
