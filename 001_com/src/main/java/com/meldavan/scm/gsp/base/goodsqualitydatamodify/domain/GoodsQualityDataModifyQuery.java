/*
 * Holds one HighQuery condition for each searchable property of a goods quality record. Each
 * condition is created up front with the Java type its values take: Long for IDs, flags and codes,
 * BigDecimal for quantities, rates and price, String for names and numbers, and Date for
 * timestamps. Callers reach a condition through its getter, or replace it through its setter.
 * Nothing in the class reads the conditions itself. getAllProperties lists the field names as
 * strings for code that works by property name, so that list must keep matching the fields
 * exactly. Only factoryid and inputmanid are also built with a dotted path as a second argument.
 */
package com.meldavan.scm.gsp.base.goodsqualitydatamodify.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Every instance field is a HighQuery, so an instance carries search conditions and never record
 * values. getAllProperties overrides a method of EOTEntity, as its annotation shows.
 */
public class GoodsQualityDataModifyQuery extends EOTEntity {

	/**
	 * Fixed at 1L. If instances pass through Java serialization, changing this value makes data
	 * written with the old value fail to read back.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Each field gets its own new HighQuery per instance. A fresh query object therefore returns
	 * no null from any getter. Two query objects share a condition only when a setter hands the
	 * same instance to both.
	 */
	private HighQuery goodsid = new HighQuery(Long.class);
	//经营范围
	private HighQuery busiscope = new HighQuery(Long.class);
	//盒签名
	private HighQuery boxflag = new HighQuery(Long.class);
	//整件电商数
	private HighQuery integernx = new HighQuery(BigDecimal.class);
	//功能
	private HighQuery function = new HighQuery(String.class);
	//是否再复检
	private HighQuery againchkflag = new HighQuery(Long.class);
	
	//药学分类
	private HighQuery medicinesort = new HighQuery(Long.class);
	//限销标志
	private HighQuery limitedsaleflag = new HighQuery(Long.class);
	//限销数量（小包装）
	private HighQuery leastsaleqty = new HighQuery(BigDecimal.class);
	//入库套组
	private HighQuery entryset = new HighQuery(String.class);
	//电商财务编码(现所有数据) 保留
	private HighQuery financeno2 = new HighQuery(String.class);
		//电商标志
	private HighQuery gspflag = new HighQuery(Long.class);
	
	//ecode标志
	private HighQuery ecodeflag = new HighQuery(Long.class);
	//转化率
	private HighQuery zhl =  new HighQuery(BigDecimal.class);
	//商品组代码
	private HighQuery goodsgroupcode = new HighQuery(String.class);
	//产品组GPGID
	private HighQuery mpgid = new HighQuery(Long.class);
	
	//配伍禁忌
	private HighQuery drugtaboo = new HighQuery(String.class);
	//性状
	private HighQuery goodsproperties = new HighQuery(String.class);
	//商品质量分类ID
	private HighQuery gspcategoryid =  new HighQuery(Long.class);
		//商品质量日志ID
	private HighQuery qlogid = new HighQuery(Long.class);
	//同步ID
	private HighQuery pkid =  new HighQuery(Long.class);
	
	//0：服务器传出本机，1：本机传至服务器
	private HighQuery direction = new HighQuery(Long.class);
	
	//是否传输标志
	private HighQuery tranflag = new HighQuery(Long.class);
	//传输日期
	private HighQuery trandate = new HighQuery(Date.class);
	//审核后 导出时间
	private HighQuery exportdate = new HighQuery(Date.class);
	//审核后 导入时间
	private HighQuery importdate = new HighQuery(Date.class);
	//本地修改时间
	private HighQuery sys_modifydate = new HighQuery(Date.class);
	//第一次使用5标识
	private HighQuery initflag = new HighQuery(Long.class);
	
	//新商品ID
	private HighQuery newgoodsid = new HighQuery(Long.class);
	//品种ID
	private HighQuery varietyid = new HighQuery(Long.class);
	
	
	//零包装拆零标志
	private HighQuery alonepackflag = new HighQuery(Long.class);
	//处方类型名称
	private HighQuery medicinetypename = new HighQuery(String.class);
	
	//经营范围名称
	private HighQuery busiscopename = new HighQuery(String.class);
	
	//保留日
	private HighQuery keysphyconservedays = new HighQuery(Long.class);
	//重点药品
	private HighQuery specialdrug = new HighQuery(Long.class);
	//质量可控制性：普通（0）、单向可追溯（1）
	private HighQuery specialcontrol = new HighQuery(Long.class);
	//助记符 保留
	private HighQuery opcode = new HighQuery(String.class);
	//拼音
	private HighQuery goodspinyin = new HighQuery(String.class);
	//商品名称
	private HighQuery goodsname = new HighQuery(String.class);
	
		//商品币种名称
	private HighQuery currencyname = new HighQuery(String.class);
	//商品外文名
	private HighQuery goodsengname =  new HighQuery(String.class);
	//海关品名
	private HighQuery goodsinvname = new HighQuery(String.class);
	//商品简称
	private HighQuery goodsshortname = new HighQuery(String.class);
	//商品正式名称
	private HighQuery goodsformalname = new HighQuery(String.class);
	//正式名称拼音
	private HighQuery goodsformalpy = new HighQuery(String.class);
	//商品代码
	private HighQuery goodsno = new HighQuery(String.class);
	
	//标准编号
	private HighQuery standardno = new HighQuery(String.class);
	//条形码
	private HighQuery barcode = new HighQuery(String.class);
	
	//注册类别
	private HighQuery goodstype = new HighQuery(String.class);
	//商品单位
	private HighQuery goodsunit = new HighQuery(String.class);
	
	//首次批准文号 保留
	private HighQuery firstapprovedocno = new HighQuery(String.class);
	//批准文号
	private HighQuery approvedocno = new HighQuery(String.class);
	//备案文号 保留
	private  HighQuery registdocno =   new HighQuery(String.class);
	//产品执行标准
	private HighQuery standardtype = new HighQuery(String.class);
	//生产厂家
	private HighQuery factoryid = new HighQuery(Long.class,"factory.factoryid");

		//有效期
	private HighQuery validperiod = new HighQuery(Long.class);
	//经管理责任期
	private HighQuery respperiod = new HighQuery(Long.class);
	//时间单位
	private HighQuery periodunit = new HighQuery(String.class);
	//商标
	private HighQuery trademark = new HighQuery(String.class);
	//产地
	private HighQuery prodarea = new HighQuery(String.class);
	
	//进项税率
	private HighQuery supplytaxrate = new HighQuery(BigDecimal.class);
	//销项税率
	private HighQuery salestaxrate = new HighQuery(BigDecimal.class);

	//全国固价类型
	private HighQuery fixpricetype = new HighQuery(Long.class);
	//医保标志
	private HighQuery accflag = new HighQuery(Long.class);
	
	//默认代理标志
	private HighQuery defaultagtflag = new HighQuery(Long.class);

	//储存条件
	private HighQuery storagecondition = new HighQuery(Long.class);
	//运输条件
	private HighQuery transcondition = new HighQuery(Long.class);
	//组合标志
	private HighQuery combinflag = new HighQuery(Long.class);
	
	//海关税率：
	private HighQuery customstax = new HighQuery(BigDecimal.class);
	//最低申报量
	private HighQuery minreqgoodsqty = new HighQuery(BigDecimal.class);
	//财务编码
	private HighQuery financeno = new HighQuery(String.class);
	//OTC标志
	private HighQuery otcflag = new HighQuery(Long.class);	

	//安全标志位
	private HighQuery securityflag = new HighQuery(Long.class);


	//中药标志
	private HighQuery chineseflag = new HighQuery(Long.class);
	//处方类别
	private HighQuery medicinetype = new HighQuery(Long.class);
	
	//国产进口标志
	private HighQuery importflag = new HighQuery(Long.class);
	//药品标志
	private HighQuery medicineflag = new HighQuery(Long.class);
	
	//创建日期
	private HighQuery credate = new HighQuery(Date.class);
	//所属人员
	private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.inputmanid");
	//备注
	private HighQuery memo = new HighQuery(String.class);
	//使用状态
	private HighQuery usestatus = new HighQuery(Long.class);
	
	//NMRMS分类ID
	private HighQuery nmrmsclassid = new HighQuery(Long.class);
	//价格
	private HighQuery price = new HighQuery(BigDecimal.class);

	/**
	 * goodsid is declared first but sits last in getAllProperties. Code that walks that array in
	 * order meets it after price, not before busiscope.
	 */
	public HighQuery getGoodsid() {
		return goodsid;
	}

	/**
	 * Stores the passed reference as is, so later changes made through the caller's reference show
	 * up here. Passing null replaces the Long-typed condition built at construction, and
	 * getGoodsid then returns null.
	 */
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	/**
	 * Typed Long. The scope's name has its own String condition, busiscopename, so setting one of
	 * the two leaves the other at its default.
	 */
	public HighQuery getBusiscope() {
		return busiscope;
	}

	/**
	 * Like every setter here, it does no type check. A HighQuery built for a type other than Long
	 * is kept as given.
	 */
	public void setBusiscope(HighQuery busiscope) {
		this.busiscope = busiscope;
	}

	public HighQuery getBoxflag() {
		return boxflag;
	}

	public void setBoxflag(HighQuery boxflag) {
		this.boxflag = boxflag;
	}

	/**
	 * Typed BigDecimal, as are leastsaleqty, zhl, supplytaxrate, salestaxrate, customstax,
	 * minreqgoodsqty and price. These eight are the only decimal conditions, and every quantity
	 * and rate here is held that way rather than as Long.
	 */
	public HighQuery getIntegernx() {
		return integernx;
	}

	public void setIntegernx(HighQuery integernx) {
		this.integernx = integernx;
	}

	/**
	 * Despite its name, this is an ordinary String-typed condition. It appears in getAllProperties
	 * under the same string, "function".
	 */
	public HighQuery getFunction() {
		return function;
	}

	public void setFunction(HighQuery function) {
		this.function = function;
	}

	public HighQuery getAgainchkflag() {
		return againchkflag;
	}

	public void setAgainchkflag(HighQuery againchkflag) {
		this.againchkflag = againchkflag;
	}

	public HighQuery getMedicinesort() {
		return medicinesort;
	}

	public void setMedicinesort(HighQuery medicinesort) {
		this.medicinesort = medicinesort;
	}

	/**
	 * limitedsaleflag and leastsaleqty are separate conditions: the flag is typed Long and the
	 * quantity BigDecimal. A search on both must set each one.
	 */
	public HighQuery getLimitedsaleflag() {
		return limitedsaleflag;
	}

	public void setLimitedsaleflag(HighQuery limitedsaleflag) {
		this.limitedsaleflag = limitedsaleflag;
	}

	public HighQuery getLeastsaleqty() {
		return leastsaleqty;
	}

	public void setLeastsaleqty(HighQuery leastsaleqty) {
		this.leastsaleqty = leastsaleqty;
	}

	public HighQuery getEntryset() {
		return entryset;
	}

	public void setEntryset(HighQuery entryset) {
		this.entryset = entryset;
	}

	/**
	 * Independent of financeno. Both are String typed and each has its own entry in
	 * getAllProperties, so setting one never affects the other.
	 */
	public HighQuery getFinanceno2() {
		return financeno2;
	}

	public void setFinanceno2(HighQuery financeno2) {
		this.financeno2 = financeno2;
	}

	public HighQuery getGspflag() {
		return gspflag;
	}

	public void setGspflag(HighQuery gspflag) {
		this.gspflag = gspflag;
	}

	public HighQuery getEcodeflag() {
		return ecodeflag;
	}

	public void setEcodeflag(HighQuery ecodeflag) {
		this.ecodeflag = ecodeflag;
	}

	public HighQuery getZhl() {
		return zhl;
	}

	public void setZhl(HighQuery zhl) {
		this.zhl = zhl;
	}

	public HighQuery getGoodsgroupcode() {
		return goodsgroupcode;
	}

	public void setGoodsgroupcode(HighQuery goodsgroupcode) {
		this.goodsgroupcode = goodsgroupcode;
	}

	public HighQuery getMpgid() {
		return mpgid;
	}

	public void setMpgid(HighQuery mpgid) {
		this.mpgid = mpgid;
	}

	public HighQuery getDrugtaboo() {
		return drugtaboo;
	}

	public void setDrugtaboo(HighQuery drugtaboo) {
		this.drugtaboo = drugtaboo;
	}

	public HighQuery getGoodsproperties() {
		return goodsproperties;
	}

	public void setGoodsproperties(HighQuery goodsproperties) {
		this.goodsproperties = goodsproperties;
	}

	public HighQuery getGspcategoryid() {
		return gspcategoryid;
	}

	public void setGspcategoryid(HighQuery gspcategoryid) {
		this.gspcategoryid = gspcategoryid;
	}

	public HighQuery getQlogid() {
		return qlogid;
	}

	public void setQlogid(HighQuery qlogid) {
		this.qlogid = qlogid;
	}

	/**
	 * pkid and qlogid are both Long-typed ID conditions. Neither is linked to goodsid in this
	 * class.
	 */
	public HighQuery getPkid() {
		return pkid;
	}

	public void setPkid(HighQuery pkid) {
		this.pkid = pkid;
	}

	/**
	 * Typed Long, so the two direction codes in the field's comment are held as Long values, not
	 * as Integer or String.
	 */
	public HighQuery getDirection() {
		return direction;
	}

	public void setDirection(HighQuery direction) {
		this.direction = direction;
	}

	public HighQuery getTranflag() {
		return tranflag;
	}

	public void setTranflag(HighQuery tranflag) {
		this.tranflag = tranflag;
	}

	/**
	 * Typed Date, like exportdate, importdate, sys_modifydate and credate. These five are the only
	 * Date conditions in the class.
	 */
	public HighQuery getTrandate() {
		return trandate;
	}

	public void setTrandate(HighQuery trandate) {
		this.trandate = trandate;
	}

	public HighQuery getExportdate() {
		return exportdate;
	}

	public void setExportdate(HighQuery exportdate) {
		this.exportdate = exportdate;
	}

	public HighQuery getImportdate() {
		return importdate;
	}

	public void setImportdate(HighQuery importdate) {
		this.importdate = importdate;
	}

	/**
	 * The getter and setter keep the field's underscore. getAllProperties names it
	 * "sys_modifydate", so renaming the field or its accessors means changing that string too.
	 */
	public HighQuery getSys_modifydate() {
		return sys_modifydate;
	}

	public void setSys_modifydate(HighQuery sys_modifydate) {
		this.sys_modifydate = sys_modifydate;
	}

	public HighQuery getInitflag() {
		return initflag;
	}

	public void setInitflag(HighQuery initflag) {
		this.initflag = initflag;
	}

	/**
	 * Separate from goodsid, though both are Long typed. Setting one leaves the other at the
	 * default condition it was built with.
	 */
	public HighQuery getNewgoodsid() {
		return newgoodsid;
	}

	public void setNewgoodsid(HighQuery newgoodsid) {
		this.newgoodsid = newgoodsid;
	}

	public HighQuery getVarietyid() {
		return varietyid;
	}

	public void setVarietyid(HighQuery varietyid) {
		this.varietyid = varietyid;
	}

	public HighQuery getAlonepackflag() {
		return alonepackflag;
	}

	public void setAlonepackflag(HighQuery alonepackflag) {
		this.alonepackflag = alonepackflag;
	}

	public HighQuery getMedicinetypename() {
		return medicinetypename;
	}

	public void setMedicinetypename(HighQuery medicinetypename) {
		this.medicinetypename = medicinetypename;
	}

	/**
	 * String typed, unlike the Long-typed busiscope. Name and ID are two unrelated conditions on
	 * this object.
	 */
	public HighQuery getBusiscopename() {
		return busiscopename;
	}

	public void setBusiscopename(HighQuery busiscopename) {
		this.busiscopename = busiscopename;
	}

	public HighQuery getKeysphyconservedays() {
		return keysphyconservedays;
	}

	public void setKeysphyconservedays(HighQuery keysphyconservedays) {
		this.keysphyconservedays = keysphyconservedays;
	}

	public HighQuery getSpecialdrug() {
		return specialdrug;
	}

	public void setSpecialdrug(HighQuery specialdrug) {
		this.specialdrug = specialdrug;
	}

	/**
	 * Typed Long, so the codes given in the field's comment are held as Long values.
	 */
	public HighQuery getSpecialcontrol() {
		return specialcontrol;
	}

	public void setSpecialcontrol(HighQuery specialcontrol) {
		this.specialcontrol = specialcontrol;
	}

	public HighQuery getOpcode() {
		return opcode;
	}

	public void setOpcode(HighQuery opcode) {
		this.opcode = opcode;
	}

	public HighQuery getGoodspinyin() {
		return goodspinyin;
	}

	public void setGoodspinyin(HighQuery goodspinyin) {
		this.goodspinyin = goodspinyin;
	}

	/**
	 * goodsname, goodsshortname, goodsformalname, goodsengname, goodsinvname and goodspinyin are
	 * six separate String conditions. A search that spans several name forms must set each one.
	 */
	public HighQuery getGoodsname() {
		return goodsname;
	}

	public void setGoodsname(HighQuery goodsname) {
		this.goodsname = goodsname;
	}

	public HighQuery getCurrencyname() {
		return currencyname;
	}

	public void setCurrencyname(HighQuery currencyname) {
		this.currencyname = currencyname;
	}

	public HighQuery getGoodsengname() {
		return goodsengname;
	}

	public void setGoodsengname(HighQuery goodsengname) {
		this.goodsengname = goodsengname;
	}

	public HighQuery getGoodsinvname() {
		return goodsinvname;
	}

	public void setGoodsinvname(HighQuery goodsinvname) {
		this.goodsinvname = goodsinvname;
	}

	public HighQuery getGoodsshortname() {
		return goodsshortname;
	}

	public void setGoodsshortname(HighQuery goodsshortname) {
		this.goodsshortname = goodsshortname;
	}

	public HighQuery getGoodsformalname() {
		return goodsformalname;
	}

	public void setGoodsformalname(HighQuery goodsformalname) {
		this.goodsformalname = goodsformalname;
	}

	public HighQuery getGoodsformalpy() {
		return goodsformalpy;
	}

	public void setGoodsformalpy(HighQuery goodsformalpy) {
		this.goodsformalpy = goodsformalpy;
	}

	/**
	 * String typed even though it is a code. Its values are therefore held as text, and leading
	 * zeros are not lost to a numeric conversion.
	 */
	public HighQuery getGoodsno() {
		return goodsno;
	}

	public void setGoodsno(HighQuery goodsno) {
		this.goodsno = goodsno;
	}

	public HighQuery getStandardno() {
		return standardno;
	}

	public void setStandardno(HighQuery standardno) {
		this.standardno = standardno;
	}

	public HighQuery getBarcode() {
		return barcode;
	}

	public void setBarcode(HighQuery barcode) {
		this.barcode = barcode;
	}

	public HighQuery getGoodstype() {
		return goodstype;
	}

	public void setGoodstype(HighQuery goodstype) {
		this.goodstype = goodstype;
	}

	public HighQuery getGoodsunit() {
		return goodsunit;
	}

	public void setGoodsunit(HighQuery goodsunit) {
		this.goodsunit = goodsunit;
	}

	public HighQuery getFirstapprovedocno() {
		return firstapprovedocno;
	}

	public void setFirstapprovedocno(HighQuery firstapprovedocno) {
		this.firstapprovedocno = firstapprovedocno;
	}

	public HighQuery getApprovedocno() {
		return approvedocno;
	}

	public void setApprovedocno(HighQuery approvedocno) {
		this.approvedocno = approvedocno;
	}

	public HighQuery getRegistdocno() {
		return registdocno;
	}

	public void setRegistdocno(HighQuery registdocno) {
		this.registdocno = registdocno;
	}

	public HighQuery getStandardtype() {
		return standardtype;
	}

	public void setStandardtype(HighQuery standardtype) {
		this.standardtype = standardtype;
	}

	/**
	 * One of only two conditions built with a second, dotted argument, "factory.factoryid". Its
	 * entry in getAllProperties is still the plain field name "factoryid".
	 */
	public HighQuery getFactoryid() {
		return factoryid;
	}

	/**
	 * Keeps whatever instance it is given. A replacement built without the "factory.factoryid"
	 * argument no longer carries that path, unlike the condition made at construction.
	 */
	public void setFactoryid(HighQuery factoryid) {
		this.factoryid = factoryid;
	}

	public HighQuery getValidperiod() {
		return validperiod;
	}

	public void setValidperiod(HighQuery validperiod) {
		this.validperiod = validperiod;
	}

	public HighQuery getRespperiod() {
		return respperiod;
	}

	public void setRespperiod(HighQuery respperiod) {
		this.respperiod = respperiod;
	}

	public HighQuery getPeriodunit() {
		return periodunit;
	}

	public void setPeriodunit(HighQuery periodunit) {
		this.periodunit = periodunit;
	}

	public HighQuery getTrademark() {
		return trademark;
	}

	public void setTrademark(HighQuery trademark) {
		this.trademark = trademark;
	}

	public HighQuery getProdarea() {
		return prodarea;
	}

	public void setProdarea(HighQuery prodarea) {
		this.prodarea = prodarea;
	}

	/**
	 * supplytaxrate and salestaxrate are separate BigDecimal conditions. Setting one leaves the
	 * other untouched.
	 */
	public HighQuery getSupplytaxrate() {
		return supplytaxrate;
	}

	public void setSupplytaxrate(HighQuery supplytaxrate) {
		this.supplytaxrate = supplytaxrate;
	}

	public HighQuery getSalestaxrate() {
		return salestaxrate;
	}

	public void setSalestaxrate(HighQuery salestaxrate) {
		this.salestaxrate = salestaxrate;
	}

	public HighQuery getFixpricetype() {
		return fixpricetype;
	}

	public void setFixpricetype(HighQuery fixpricetype) {
		this.fixpricetype = fixpricetype;
	}

	public HighQuery getAccflag() {
		return accflag;
	}

	public void setAccflag(HighQuery accflag) {
		this.accflag = accflag;
	}

	public HighQuery getDefaultagtflag() {
		return defaultagtflag;
	}

	public void setDefaultagtflag(HighQuery defaultagtflag) {
		this.defaultagtflag = defaultagtflag;
	}

	public HighQuery getStoragecondition() {
		return storagecondition;
	}

	public void setStoragecondition(HighQuery storagecondition) {
		this.storagecondition = storagecondition;
	}

	public HighQuery getTranscondition() {
		return transcondition;
	}

	public void setTranscondition(HighQuery transcondition) {
		this.transcondition = transcondition;
	}

	public HighQuery getCombinflag() {
		return combinflag;
	}

	public void setCombinflag(HighQuery combinflag) {
		this.combinflag = combinflag;
	}

	public HighQuery getCustomstax() {
		return customstax;
	}

	public void setCustomstax(HighQuery customstax) {
		this.customstax = customstax;
	}

	public HighQuery getMinreqgoodsqty() {
		return minreqgoodsqty;
	}

	public void setMinreqgoodsqty(HighQuery minreqgoodsqty) {
		this.minreqgoodsqty = minreqgoodsqty;
	}

	/**
	 * String typed, like financeno2. The two are listed separately in getAllProperties.
	 */
	public HighQuery getFinanceno() {
		return financeno;
	}

	public void setFinanceno(HighQuery financeno) {
		this.financeno = financeno;
	}

	public HighQuery getOtcflag() {
		return otcflag;
	}

	public void setOtcflag(HighQuery otcflag) {
		this.otcflag = otcflag;
	}

	public HighQuery getSecurityflag() {
		return securityflag;
	}

	public void setSecurityflag(HighQuery securityflag) {
		this.securityflag = securityflag;
	}

	public HighQuery getChineseflag() {
		return chineseflag;
	}

	public void setChineseflag(HighQuery chineseflag) {
		this.chineseflag = chineseflag;
	}

	public HighQuery getMedicinetype() {
		return medicinetype;
	}

	public void setMedicinetype(HighQuery medicinetype) {
		this.medicinetype = medicinetype;
	}

	public HighQuery getImportflag() {
		return importflag;
	}

	public void setImportflag(HighQuery importflag) {
		this.importflag = importflag;
	}

	public HighQuery getMedicineflag() {
		return medicineflag;
	}

	public void setMedicineflag(HighQuery medicineflag) {
		this.medicineflag = medicineflag;
	}

	/**
	 * credate is one of the five Date-typed conditions, built with Date.class like trandate and
	 * the others.
	 */
	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	/**
	 * Built with the path "inputMan.inputmanid", the second dotted argument in the class. Note the
	 * capital M in its first segment, which differs from the field name's all-lowercase spelling.
	 */
	public HighQuery getInputmanid() {
		return inputmanid;
	}

	/**
	 * A replacement must be built with the same path to match the default. Otherwise the
	 * "inputMan.inputmanid" argument given at construction is lost.
	 */
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getMemo() {
		return memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getNmrmsclassid() {
		return nmrmsclassid;
	}

	public void setNmrmsclassid(HighQuery nmrmsclassid) {
		this.nmrmsclassid = nmrmsclassid;
	}

	/**
	 * price is the last field declared and one of the eight BigDecimal conditions. In
	 * getAllProperties it comes just before goodsid.
	 */
	public HighQuery getPrice() {
		return price;
	}

	public void setPrice(HighQuery price) {
		this.price = price;
	}

	public int compareTo(Object o) {
		return 0;
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Builds a new array on every call, so a caller that changes the returned array affects no
	 * later call.
	 */
	@Override
	public String[] getAllProperties() {
		// Lists all 83 field names in declaration order, except goodsid, which is moved to the
		// end. A field missing from this array is not reported by name, so a new field needs an
		// entry here as well as its getter and setter.
		return new String[]{"busiscope", "boxflag", "integernx", "function", "againchkflag", "medicinesort",
			"limitedsaleflag", "leastsaleqty", "entryset", "financeno2", "gspflag", "ecodeflag", "zhl", "goodsgroupcode",
			"mpgid", "drugtaboo", "goodsproperties", "gspcategoryid", "qlogid", "pkid", "direction", "tranflag", "trandate",
			"exportdate", "importdate", "sys_modifydate", "initflag", "newgoodsid", "varietyid", "alonepackflag",
			"medicinetypename", "busiscopename", "keysphyconservedays", "specialdrug", "specialcontrol", "opcode", "goodspinyin",
			"goodsname", "currencyname", "goodsengname", "goodsinvname", "goodsshortname", "goodsformalname", "goodsformalpy",
			"goodsno", "standardno", "barcode", "goodstype", "goodsunit", "firstapprovedocno", "approvedocno", "registdocno",
			"standardtype", "factoryid", "validperiod", "respperiod", "periodunit", "trademark", "prodarea", "supplytaxrate",
			"salestaxrate", "fixpricetype", "accflag", "defaultagtflag", "storagecondition", "transcondition", "combinflag",
			"customstax", "minreqgoodsqty", "financeno", "otcflag", "securityflag", "chineseflag", "medicinetype", "importflag",
			"medicineflag", "credate", "inputmanid", "memo", "usestatus", "nmrmsclassid", "price", "goodsid"};
	}

}
