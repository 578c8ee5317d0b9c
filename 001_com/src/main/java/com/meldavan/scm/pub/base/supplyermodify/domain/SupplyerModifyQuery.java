/*
 * Carries search criteria for SupplyerModify records. Each field is a HighQuery built with the
 * Java type of the value it filters (Long, String or Date), and most use the same name as a
 * SupplyerModify column. Six criteria also pass a dotted property path into an associated object,
 * such as supplyer.supplyid or licenseClass.docid, instead of the plain id column. Every field
 * starts as a fresh HighQuery, so getters return a non-null object until a setter replaces it. The
 * class extends EOTEntity directly, not SupplyerModify, and has no criterion for fmid, comperson,
 * quaperson or modreason.
 */
package com.meldavan.scm.pub.base.supplyermodify.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 企业信息客户端修改暂存表查询实体类
 *
 */
public class SupplyerModifyQuery extends EOTEntity{
	/**
	 * Fixed version id used by Java serialization if instances of this class are serialized.
	 */
	private static final long serialVersionUID = 1L;
			
			/**
			 * Each criterion is created per instance here, so two query objects never share a
			 * HighQuery unless a setter hands the same one to both.
			 */
			private HighQuery pkid = new HighQuery(Long.class);//主键
			
			private HighQuery legalperson = new HighQuery(String.class);//法人代表
			
			private HighQuery zone = new HighQuery(String.class);//区域			
				
			private HighQuery taxnumber = new HighQuery(String.class);//税号
			
			private HighQuery gspflag = new HighQuery(Long.class);//是否GSP
			
			private HighQuery isfarmerflag = new HighQuery(Long.class);//是否是个体工商户
			
			private HighQuery address = new HighQuery(String.class);//通信地址
		
			private HighQuery registadd = new HighQuery(String.class);//注册地址
			
			/**
			 * Built with the path country.countryid, the id property inside SupplyerModify's
			 * country object, rather than a plain column name as used for fields like gspflag.
			 */
			private HighQuery countryid = new HighQuery(Long.class,"country.countryid");//所属国家
			
			/**
			 * Same pattern as countryid, through the city object's cityid.
			 */
			private HighQuery cityid = new HighQuery(Long.class,"city.cityid");//所属城市			
			
			private HighQuery importflag = new HighQuery(Long.class);//是否导入数据
			
			/**
			 * The path inputMan.employeeId is the same property name
			 * SupplyerModify.getAllProperties lists for the input employee.
			 */
			private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");//录入人
		
			/**
			 * Typed Date to match SupplyerModify.credate.
			 */
			private HighQuery credate = new HighQuery(Date.class);//录入时间

			private HighQuery supplymemo = new HighQuery(String.class);//单位简介 
			
			private HighQuery usestatus = new HighQuery(Long.class);//启用状态

			private HighQuery supplyname = new HighQuery(String.class);//供应商企业全称
			
			private HighQuery corpcode = new HighQuery(String.class);//供应商企业英文名称
			
			private HighQuery supplypinyin = new HighQuery(String.class);//供应商快码
			
			private HighQuery supplyno = new HighQuery(String.class);//供应商编码
			
			private HighQuery supplyopcode = new HighQuery(String.class);//供应商助记码
			
			/**
			 * The path supplyer.supplyid goes through the supplier object, while SupplyerModify
			 * also keeps supplyid as a column of its own.
			 */
			private HighQuery supplyid = new HighQuery(Long.class,"supplyer.supplyid");// 供应商
			
			private HighQuery approveid = new HighQuery(Long.class);//关联单据ID
			
			private HighQuery approveflag = new HighQuery(Long.class);//是否确认
			
			private HighQuery modifyobj = new HighQuery(String.class);//更改的表名
			
			private HighQuery modifycolumns = new HighQuery(String.class);//更改的列名
			
			private HighQuery initflag = new HighQuery(Long.class);//是否初始化
			
			private HighQuery confirmdate = new HighQuery(Date.class);//审核时间
			
			/**
			 * The path confirmMan.employeeId is the same property SupplyerModify.getAllProperties
			 * lists for the confirming employee.
			 */
			private HighQuery confirmmanid = new HighQuery(Long.class,"confirmMan.employeeId");//审核人
			
			private HighQuery medicode = new HighQuery(String.class);//医疗机构编码
			
			private HighQuery gspcategoryid = new HighQuery(Long.class);//GSP认证分类

			/**
			 * The path licenseClass.docid matches the docid that SupplyerModify's licenseclassid
			 * column joins to.
			 */
			private HighQuery licenseclassid = new HighQuery(Long.class,"licenseClass.docid");//经营许可证分类

			/**
			 * Returns the held instance itself, so changes made on the returned HighQuery alter
			 * this query's criterion.
			 */
			public HighQuery getLicenseclassid() {
				return licenseclassid;
			}

			/**
			 * Replaces the criterion object; passing null leaves the field null, and later
			 * getLicenseclassid calls then return null.
			 */
			public void setLicenseclassid(HighQuery licenseclassid) {
				this.licenseclassid = licenseclassid;
			}
			
			
			/**
			 * pkid is built without a path, so it names SupplyerModify's primary key property
			 * directly.
			 */
			public HighQuery getPkid() {
				return pkid;
			}

			public void setPkid(HighQuery pkid) {
				this.pkid = pkid;
			}

			/**
			 * 获取法人代表
			 */
			public HighQuery getLegalperson() {
				return this.legalperson;
			}

			/**
			 * 设置法人代表
			 * @param legalperson	法人代表
			 */
			public void setLegalperson(HighQuery legalperson) {
				this.legalperson = legalperson;
			}
			
			/**
			 * 获取所在区域
			 */
			public HighQuery getZone() {
				return this.zone;
			}

			/**
			 * 设置所在区域
			 * @param zone	所在区域
			 */
			public void setZone(HighQuery zone) {
				this.zone = zone;
			}
			
			/**
			 * 获取税号
			 */
			public HighQuery getTaxnumber() {
				return this.taxnumber;
			}

			/**
			 * 设置税号
			 * @param taxnumber	税号
			 */
			public void setTaxnumber(HighQuery taxnumber) {
				this.taxnumber = taxnumber;
			}
			
			/**
			 * 获取是否GSP认证
			 */
			public HighQuery getGspflag() {
				return this.gspflag;
			}

			/**
			 * 设置是否GSP认证
			 * @param gspflag	是否GSP认证
			 */
			public void setGspflag(HighQuery gspflag) {
				this.gspflag = gspflag;
			}
			
			/**
			 * 获取是否是个体工商户
			 */
			public HighQuery getIsfarmerflag() {
				return this.isfarmerflag;
			}

			/**
			 * 设置是否是个体工商户
			 * @param isfarmerflag	是否是个体工商户
			 */
			public void setIsfarmerflag(HighQuery isfarmerflag) {
				this.isfarmerflag = isfarmerflag;
			}

			/**
			 * 获取通信地址
			 */
			public HighQuery getAddress() {
				return this.address;
			}

			/**
			 * 设置通信地址
			 * @param address	通信地址
			 */
			public void setAddress(HighQuery address) {
				this.address = address;
			}
			
			/**
			 * 获取注册地址
			 */
			public HighQuery getRegistadd() {
				return this.registadd;
			}

			/**
			 * 设置注册地址
			 * @param registadd	注册地址
			 */
			public void setRegistadd(HighQuery registadd) {
				this.registadd = registadd;
			}
			
			/**
			 * 获取所属国家
			 */
			public HighQuery getCountryid() {
				// Named countryid but returns the criterion built with the country.countryid path.
				return this.countryid;
			}

			/**
			 * 设置所属国家
			 * @param countryid	所属国家
			 */
			public void setCountryid(HighQuery countryid) {
				this.countryid = countryid;
			}
			
			/**
			 * 获取所属城市
			 */
			public HighQuery getCityid() {
				return this.cityid;
			}

			/**
			 * 设置所属城市
			 * @param cityid	所属城市
			 */
			public void setCityid(HighQuery cityid) {
				this.cityid = cityid;
			}
			
			/**
			 * 获取是否从外部系统导入数据
			 */
			public HighQuery getImportflag() {
				return this.importflag;
			}

			/**
			 * 设置是否从外部系统导入数据
			 * @param importflag	是否从外部系统导入数据
			 */
			public void setImportflag(HighQuery importflag) {
				this.importflag = importflag;
			}
			
			/**
			 * 获取录入人
			 */
			public HighQuery getInputmanid() {
				return this.inputmanid;
			}

			/**
			 * 设置录入人
			 * @param inputmanid	录入人
			 */
			public void setInputmanid(HighQuery inputmanid) {
				this.inputmanid = inputmanid;
			}
			
			/**
			 * 获取录入时间
			 */
			public HighQuery getCredate() {
				return this.credate;
			}

			/**
			 * 设置录入时间
			 * @param credate	录入时间
			 */
			public void setCredate(HighQuery credate) {
				this.credate = credate;
			}
			
			/**
			 * 获取单位简介
			 */
			public HighQuery getSupplymemo() {
				return this.supplymemo;
			}

			/**
			 * 设置单位简介
			 * @param supplymemo	单位简介
			 */
			public void setSupplymemo(HighQuery supplymemo) {
				this.supplymemo = supplymemo;
			}
			
			/**
			 * 获取启用状态
			 */
			public HighQuery getUsestatus() {
				return this.usestatus;
			}

			/**
			 * 设置启用状态
			 * @param usestatus	启用状态
			 */
			public void setUsestatus(HighQuery usestatus) {
				this.usestatus = usestatus;
			}
			
			/**
			 * 获取供应商企业全称
			 */
			public HighQuery getSupplyname() {
				return this.supplyname;
			}

			/**
			 * 设置供应商企业全称
			 * @param supplyname	供应商企业全称
			 */
			public void setSupplyname(HighQuery supplyname) {
				this.supplyname = supplyname;
			}
			
			/**
			 * 获取供应商企业英文名称
			 */
			public HighQuery getCorpcode() {
				return this.corpcode;
			}

			/**
			 * 设置供应商企业英文名称
			 * @param corpcode	供应商企业英文名称
			 */
			public void setCorpcode(HighQuery corpcode) {
				this.corpcode = corpcode;
			}
			
			/**
			 * 获取供应商快码
			 */
			public HighQuery getSupplypinyin() {
				return this.supplypinyin;
			}

			/**
			 * 设置供应商快码
			 * @param supplypinyin	供应商快码
			 */
			public void setSupplypinyin(HighQuery supplypinyin) {
				this.supplypinyin = supplypinyin;
			}
			
			/**
			 * 获取供应商编码
			 */
			public HighQuery getSupplyno() {
				return this.supplyno;
			}

			/**
			 * 设置供应商编码
			 * @param supplyno	供应商编码
			 */
			public void setSupplyno(HighQuery supplyno) {
				this.supplyno = supplyno;
			}
			
			/**
			 * 获取供应商助记码
			 */
			public HighQuery getSupplyopcode() {
				return this.supplyopcode;
			}

			/**
			 * 设置供应商助记码
			 * @param supplyopcode	供应商助记码
			 */
			public void setSupplyopcode(HighQuery supplyopcode) {
				this.supplyopcode = supplyopcode;
			}
			
			/**
			 * 获取供应商
			 */
			public HighQuery getSupplyid() {
				// Returns the criterion built with supplyer.supplyid, not one on SupplyerModify's
				// own supplyid column.
				return this.supplyid;
			}

			/**
			 * 设置供应商
			 * @param supplyid	供应商
			 */
			public void setSupplyid(HighQuery supplyid) {
				this.supplyid = supplyid;
			}
			
			/**
			 * 获取关联ID
			 */
			public HighQuery getApproveid() {
				return this.approveid;
			}

			/**
			 * 设置关联ID
			 * @param approveid	关联ID
			 */
			public void setApproveid(HighQuery approveid) {
				this.approveid = approveid;
			}
			
			/**
			 * 获取是否确认
			 */
			public HighQuery getApproveflag() {
				return this.approveflag;
			}

			/**
			 * 设置是否确认
			 * @param approveflag	是否确认
			 */
			public void setApproveflag(HighQuery approveflag) {
				this.approveflag = approveflag;
			}
			
			/**
			 * 获取更改的表名
			 */
			public HighQuery getModifyobj() {
				return this.modifyobj;
			}

			/**
			 * 设置更改的表名
			 * @param modifyobj	更改的表名
			 */
			public void setModifyobj(HighQuery modifyobj) {
				this.modifyobj = modifyobj;
			}
			
			/**
			 * 获取更改的列名
			 */
			public HighQuery getModifycolumns() {
				return this.modifycolumns;
			}

			/**
			 * 设置更改的列名
			 * @param modifycolumns	更改的列名
			 */
			public void setModifycolumns(HighQuery modifycolumns) {
				this.modifycolumns = modifycolumns;
			}
			
			/**
			 * 获取是否初始化
			 */
			public HighQuery getInitflag() {
				return this.initflag;
			}

			/**
			 * 设置是否初始化
			 * @param initflag	是否初始化
			 */
			public void setInitflag(HighQuery initflag) {
				this.initflag = initflag;
			}
			
			/**
			 * 获取审核日期
			 */
			public HighQuery getConfirmdate() {
				return this.confirmdate;
			}

			/**
			 * 设置审核日期
			 * @param confirmdate	审核日期
			 */
			public void setConfirmdate(HighQuery confirmdate) {
				this.confirmdate = confirmdate;
			}
			
			/**
			 * 获取审核人
			 */
			public HighQuery getConfirmmanid() {
				return this.confirmmanid;
			}

			/**
			 * 设置审核人
			 * @param confirmmanid	审核人
			 */
			public void setConfirmmanid(HighQuery confirmmanid) {
				this.confirmmanid = confirmmanid;
			}
			
			/**
			 * 获取医疗机构编码
			 */
			public HighQuery getMedicode() {
				return this.medicode;
			}

			/**
			 * 设置医疗机构编码
			 * @param medicode	医疗机构编码
			 */
			public void setMedicode(HighQuery medicode) {
				this.medicode = medicode;
			}
			
			/**
			 * 获取GSP认证分类
			 */
			public HighQuery getGspcategoryid() {
				return this.gspcategoryid;
			}

			/**
			 * 设置GSP认证分类
			 * @param gspcategoryid	GSP认证分类
			 */
			public void setGspcategoryid(HighQuery gspcategoryid) {
				this.gspcategoryid = gspcategoryid;
			}
			

			
			public int compareTo(Object obj) {
				//TODO 加入单据比较逻辑
				return 0;
			}

			/**
			 * Returns a new ten-entry array on each call. Entries are this class's own field
			 * names, including licenseclassid and inputmanid, rather than the dotted paths those
			 * fields hold, and many criteria such as pkid, taxnumber or confirmdate are not
			 * listed.
			 */
			@Override
			public String[] getAllProperties() {
				return new String[]{"supplyid","supplyname","supplyopcode",
						"corpcode","gspflag","licenseclassid",
						"importflag","usestatus","credate",
						"inputmanid"};
			}

			public String getDescription() {
				return null;
			}
		}
