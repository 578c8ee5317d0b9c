/*
 * Collects the search criteria for goods-modification records: one HighQuery per column, each
 * built with the Java type its value is handled as (Long, String, BigDecimal or Date). Three of
 * them are also given a dotted path into a related object: goodsid gets goods.goodsid, factoryid
 * gets factory.factoryid and inputmanid gets inputMan.employeeId. The rest carry only a type.
 * Every field is initialized at construction, so a fresh instance has a non-null criterion behind
 * every getter until a setter stores something else. Callers read a criterion through its getter,
 * fill it or swap it through the setter, and pass the object on as an EOTEntity. Its
 * getAllProperties override names seven of the fields: credate, opcode, goodsname, goodsid,
 * accflag, gspflag and usestatus.
 */
package com.meldavan.scm.pub.base.goodsmodify.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 基础数据-商品修改信息表Query
 */
public class GoodsModifyQuery extends EOTEntity {

	/**
	 * Read only by Java serialization; it stays at 1L, and changing it makes objects written under
	 * the old value unreadable when loaded back.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 主键ID
	 */
	private HighQuery pkid = new HighQuery(Long.class);

	/**
	 * 商品ID
	 */
	private HighQuery goodsid = new HighQuery(Long.class, "goods.goodsid");

	/**
	 * 商品编号
	 */
	private HighQuery opcode = new HighQuery(String.class);

	/**
	 * 商品名拼音码
	 */
	private HighQuery goodspinyin = new HighQuery(String.class);

	/**
	 * 商品自定义名
	 */
	private HighQuery goodsname = new HighQuery(String.class);

	/**
	 * 商品通用名
	 */
	private HighQuery currencyname = new HighQuery(String.class);

	/**
	 * 商品英文名
	 */
	private HighQuery goodsengname = new HighQuery(String.class);

	/**
	 * 商品发票名称
	 */
	private HighQuery goodsinvname = new HighQuery(String.class);

	/**
	 * 商品简称
	 */
	private HighQuery goodsshortname = new HighQuery(String.class);

	/**
	 * 商品正式名称
	 */
	private HighQuery goodsformalname = new HighQuery(String.class);

	/**
	 * 商品正式名拼音码
	 */
	private HighQuery goodsformalpy = new HighQuery(String.class);

	/**
	 * 商品货号
	 */
	private HighQuery goodsno = new HighQuery(String.class);

	/**
	 * 商品规格
	 */
	private HighQuery standardno = new HighQuery(String.class);

	/**
	 * 商品条码
	 */
	private HighQuery barcode = new HighQuery(String.class);

	/**
	 * 商品类型
	 */
	private HighQuery goodstype = new HighQuery(String.class);

	/**
	 * 商品单位
	 */
	private HighQuery goodsunit = new HighQuery(String.class);

	/**
	 * 首次批准文号
	 */
	private HighQuery firstapprovedocno = new HighQuery(String.class);

	/**
	 * 批准文号
	 */
	private HighQuery approvedocno = new HighQuery(String.class);

	/**
	 * 注册证号
	 */
	private HighQuery registdocno = new HighQuery(String.class);

	/**
	 * 药品标准
	 */
	private HighQuery standardtype = new HighQuery(String.class);

	/**
	 * 所属上游ID
	 */
	private HighQuery factoryid = new HighQuery(Long.class, "factory.factoryid");

	/**
	 * 有效期
	 */
	private HighQuery validperiod = new HighQuery(Long.class);

	/**
	 * 警戒期
	 */
	private HighQuery respperiod = new HighQuery(Long.class);

	/**
	 * 警戒期单位(月或者日)
	 */
	private HighQuery periodunit = new HighQuery(String.class);

	/**
	 * 商标
	 */
	private HighQuery trademark = new HighQuery(String.class);

	/**
	 * 产地
	 */
	private HighQuery prodarea = new HighQuery(String.class);

	/**
	 * 进项税率
	 */
	private HighQuery supplytaxrate = new HighQuery(BigDecimal.class);

	/**
	 * 销项税率
	 */
	private HighQuery salestaxrate = new HighQuery(BigDecimal.class);

	/**
	 * 价格类型
	 */
	private HighQuery fixpricetype = new HighQuery(Long.class);

	/**
	 * 商品品种ID
	 */
	private HighQuery varietyid = new HighQuery(Long.class);

	/**
	 * 附加税率
	 */
	private HighQuery accflag = new HighQuery(Long.class);

	/**
	 * 默认代理标志
	 */
	private HighQuery defaultagtflag = new HighQuery(Long.class);

	/**
	 * 贮藏条件
	 */
	private HighQuery storagecondition = new HighQuery(Long.class);

	/**
	 * 运输条件
	 */
	private HighQuery transcondition = new HighQuery(Long.class);

	/**
	 * 组合状态
	 */
	private HighQuery combinflag = new HighQuery(Long.class);

	/**
	 * 备案商品号
	 */
	private HighQuery customstax = new HighQuery(BigDecimal.class);

	/**
	 * 最小起订量
	 */
	private HighQuery minreqgoodsqty = new HighQuery(BigDecimal.class);

	/**
	 * 财务简称
	 */
	private HighQuery financeno = new HighQuery(String.class);

	/**
	 * OTC标志
	 */
	private HighQuery otcflag = new HighQuery(Long.class);

	/**
	 * 品种安全状态
	 */
	private HighQuery securityflag = new HighQuery(Long.class);

	/**
	 * 注册中药标志
	 */
	private HighQuery chineseflag = new HighQuery(Long.class);

	/**
	 * 药品分类
	 */
	private HighQuery medicinetype = new HighQuery(Long.class);

	/**
	 * 进口标志
	 */
	private HighQuery importflag = new HighQuery(Long.class);

	/**
	 * 药械标志
	 */
	private HighQuery medicineflag = new HighQuery(Long.class);

	/**
	 * 创建日期
	 */
	private HighQuery credate = new HighQuery(Date.class);

	/**
	 * 输入人id
	 */
	private HighQuery inputmanid = new HighQuery(Long.class, "inputMan.employeeId");

	/**
	 * 备注信息
	 */
	private HighQuery memo = new HighQuery(String.class);

	/**
	 * 使用状态
	 */
	private HighQuery usestatus = new HighQuery(Long.class);

	/**
	 * nmrms商品归类Id
	 */
	private HighQuery nmrmsclassid = new HighQuery(Long.class);

	/**
	 * 参考价格
	 */
	private HighQuery price = new HighQuery(BigDecimal.class);

	/**
	 * 经营类别
	 */
	private HighQuery busiscope = new HighQuery(Long.class);

	/**
	 * 整件标志
	 */
	private HighQuery boxflag = new HighQuery(Long.class);

	/**
	 * 报损率或者领样率
	 */
	private HighQuery integernx = new HighQuery(BigDecimal.class);

	/**
	 * 管理类别
	 */
	private HighQuery function = new HighQuery(String.class);

	/**
	 * 使用复核标志
	 */
	private HighQuery againchkflag = new HighQuery(Long.class);

	/**
	 * 养护标志
	 */
	private HighQuery keyconserveflag = new HighQuery(Long.class);

	/**
	 * 药品类别(处方药还是非处方药)
	 */
	private HighQuery medicinesort = new HighQuery(Long.class);

	/**
	 * 近效期预警标志(按天)
	 */
	private HighQuery toinvdayswarn = new HighQuery(Long.class);

	/**
	 * 限销品种类别
	 */
	private HighQuery limitedsaleflag = new HighQuery(Long.class);

	/**
	 * 限销售最小数量
	 */
	private HighQuery leastsaleqty = new HighQuery(BigDecimal.class);

	/**
	 * 录单格式
	 */
	private HighQuery entryset = new HighQuery(String.class);
	/**
	 * String-typed criterion with no description of its own; it is independent of financeno, so
	 * setting one never affects the other, and it is absent from the getAllProperties list.
	 */
	private HighQuery financeno2 = new HighQuery(String.class);

	/**
	 * 商品路由维码
	 */
	private HighQuery goodscode = new HighQuery(String.class);

	/**
	 * GSP药品分类(0,无，1，处方药,2非处方药,3OTC)
	 */
	private HighQuery gspflag = new HighQuery(Long.class);

	/**
	 * 审核标志
	 */
	private HighQuery approveflag = new HighQuery(Long.class);

	/**
	 * 商品修改的字段
	 */
	private HighQuery modifycolumns = new HighQuery(String.class);

	/**
	 * 审核人ID
	 */
	private HighQuery approveid = new HighQuery(Long.class);

	/**
	 * 修改对象
	 */
	private HighQuery modifyobj = new HighQuery(String.class);

	/**
	 * 首次批准日期
	 */
	private HighQuery firstapprovedate = new HighQuery(Date.class);

	/**
	 * SU建档日期
	 */
	private HighQuery firstsudate = new HighQuery(Date.class);

	/**
	 * 药品禁忌
	 */
	private HighQuery drugtaboo = new HighQuery(String.class);

	/**
	 * 商品属性
	 */
	private HighQuery goodsproperties = new HighQuery(String.class);

	/**
	 * 中国e码标志
	 */
	private HighQuery ecodeflag = new HighQuery(Long.class);

	/**
	 * 初始化商品必填字段标志
	 */
	private HighQuery initflag = new HighQuery(Long.class);

	/**
	 * GSP分类ID
	 */
	private HighQuery gspcategoryid = new HighQuery(Long.class);

	/**
	 * 经营类别名称
	 */
	private HighQuery busiscopename = new HighQuery(String.class);

	/**
	 * 药品分类名称
	 */
	private HighQuery medicinetypename = new HighQuery(String.class);
	
	/**
	 * 独立包装规格标志
	 */
	private HighQuery alonepackflag = new HighQuery(Long.class);
	
	/**
	 * 特殊药品标识
	 */
	private HighQuery specialdrug = new HighQuery(Long.class);

	/**
	 * 特殊管制类型
	 */
	private HighQuery specialcontrol = new HighQuery(Long.class);
	/**
	 * Hands back the field itself rather than a copy, so whatever the caller sets on the returned
	 * HighQuery changes this query directly; every getter in this class works the same way, and
	 * none of them creates a criterion lazily.
	 */
	public HighQuery getPkid() {
		return pkid;
	}

	/**
	 * Replaces the whole criterion instead of altering it, so the Long type given in the field's
	 * initializer is not carried over and the caller must pass one built for the same type.
	 * Storing null makes later getPkid calls return null. Every setter in this class follows this
	 * rule.
	 */
	public void setPkid(HighQuery pkid) {
		this.pkid = pkid;
	}

	/**
	 * goodsid is one of the seven names returned by getAllProperties, so this getter backs a
	 * listed property; its default criterion is typed Long and bound to the path goods.goodsid.
	 */
	public HighQuery getGoodsid() {
		return goodsid;
	}

	/**
	 * A replacement built as new HighQuery(Long.class) alone would lose the goods.goodsid path
	 * that the initializer supplies, so build it with the same two arguments to keep the field
	 * behaving as it did.
	 */
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	/**
	 * Listed by getAllProperties as opcode; its criterion is String-typed, unlike goodsid, which
	 * is Long.
	 */
	public HighQuery getOpcode() {
		return opcode;
	}

	public void setOpcode(HighQuery opcode) {
		this.opcode = opcode;
	}

	/**
	 * goodspinyin sits beside goodsname, and goodsformalpy beside goodsformalname, but each is its
	 * own String criterion, so every one of them is set separately.
	 */
	public HighQuery getGoodspinyin() {
		return goodspinyin;
	}

	public void setGoodspinyin(HighQuery goodspinyin) {
		this.goodspinyin = goodspinyin;
	}

	/**
	 * Listed by getAllProperties; goodsname is String-typed and has no path argument, unlike
	 * goodsid.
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

	/**
	 * firstapprovedocno and approvedocno are separate String criteria; setting one leaves the
	 * other unchanged.
	 */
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

	public HighQuery getFactoryid() {
		return factoryid;
	}

	/**
	 * Passing a HighQuery built without the factory.factoryid path drops the path set by the
	 * initializer; pass both the Long type and the path to keep it.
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

	/**
	 * periodunit is a String criterion kept apart from respperiod and validperiod, which are Long;
	 * setting any one of them leaves the others as they were.
	 */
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
	 * Both tax-rate criteria, this one and salestaxrate, are BigDecimal-typed, so a replacement
	 * should be built with BigDecimal.class rather than a floating-point type.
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

	public HighQuery getVarietyid() {
		return varietyid;
	}

	public void setVarietyid(HighQuery varietyid) {
		this.varietyid = varietyid;
	}

	/**
	 * accflag is listed by getAllProperties and is typed Long, not BigDecimal like the tax-rate
	 * fields.
	 */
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

	/**
	 * customstax is typed BigDecimal, like the tax rates and quantities, not String; a replacement
	 * should keep that type.
	 */
	public HighQuery getCustomstax() {
		return customstax;
	}

	public void setCustomstax(HighQuery customstax) {
		this.customstax = customstax;
	}

	/**
	 * minreqgoodsqty and leastsaleqty are the quantity criteria, and both are BigDecimal-typed, so
	 * fractional quantities fit; count-like fields such as validperiod and toinvdayswarn are Long
	 * instead.
	 */
	public HighQuery getMinreqgoodsqty() {
		return minreqgoodsqty;
	}

	public void setMinreqgoodsqty(HighQuery minreqgoodsqty) {
		this.minreqgoodsqty = minreqgoodsqty;
	}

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
	 * credate is the only Date-typed field in the getAllProperties list and its first entry;
	 * firstapprovedate and firstsudate are the other Date criteria.
	 */
	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	/**
	 * Replacing this criterion loses the inputMan.employeeId path from the initializer unless the
	 * new one carries it; that path is camel-cased while the field name is all lower case, so copy
	 * it exactly.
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

	/**
	 * usestatus is the last name in getAllProperties; its criterion is Long-typed.
	 */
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
	 * price is BigDecimal-typed, matching the other money and rate fields in this class.
	 */
	public HighQuery getPrice() {
		return price;
	}

	public void setPrice(HighQuery price) {
		this.price = price;
	}

	public HighQuery getBusiscope() {
		return busiscope;
	}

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
	 * integernx is BigDecimal-typed like price; keep that type when replacing it.
	 */
	public HighQuery getIntegernx() {
		return integernx;
	}

	public void setIntegernx(HighQuery integernx) {
		this.integernx = integernx;
	}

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

	public HighQuery getKeyconserveflag() {
		return keyconserveflag;
	}

	public void setKeyconserveflag(HighQuery keyconserveflag) {
		this.keyconserveflag = keyconserveflag;
	}

	public HighQuery getMedicinesort() {
		return medicinesort;
	}

	public void setMedicinesort(HighQuery medicinesort) {
		this.medicinesort = medicinesort;
	}

	public HighQuery getToinvdayswarn() {
		return toinvdayswarn;
	}

	public void setToinvdayswarn(HighQuery toinvdayswarn) {
		this.toinvdayswarn = toinvdayswarn;
	}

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

	public HighQuery getFinanceno2() {
		return financeno2;
	}

	public void setFinanceno2(HighQuery financeno2) {
		this.financeno2 = financeno2;
	}

	public HighQuery getGoodscode() {
		return goodscode;
	}

	public void setGoodscode(HighQuery goodscode) {
		this.goodscode = goodscode;
	}

	/**
	 * gspflag appears in getAllProperties and is typed Long, so the codes in its field comment are
	 * held as Long values, not strings.
	 */
	public HighQuery getGspflag() {
		return gspflag;
	}

	public void setGspflag(HighQuery gspflag) {
		this.gspflag = gspflag;
	}

	public HighQuery getApproveflag() {
		return approveflag;
	}

	public void setApproveflag(HighQuery approveflag) {
		this.approveflag = approveflag;
	}

	/**
	 * modifycolumns and modifyobj are both String-typed criteria and, like approveflag and
	 * approveid, are not in the getAllProperties list.
	 */
	public HighQuery getModifycolumns() {
		return modifycolumns;
	}

	public void setModifycolumns(HighQuery modifycolumns) {
		this.modifycolumns = modifycolumns;
	}

	public HighQuery getApproveid() {
		return approveid;
	}

	public void setApproveid(HighQuery approveid) {
		this.approveid = approveid;
	}

	public HighQuery getModifyobj() {
		return modifyobj;
	}

	public void setModifyobj(HighQuery modifyobj) {
		this.modifyobj = modifyobj;
	}

	/**
	 * One of three Date criteria together with credate and firstsudate; it is a separate field
	 * from firstapprovedocno, which is String-typed.
	 */
	public HighQuery getFirstapprovedate() {
		return firstapprovedate;
	}

	public void setFirstapprovedate(HighQuery firstapprovedate) {
		this.firstapprovedate = firstapprovedate;
	}

	public HighQuery getFirstsudate() {
		return firstsudate;
	}

	public void setFirstsudate(HighQuery firstsudate) {
		this.firstsudate = firstsudate;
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

	public HighQuery getEcodeflag() {
		return ecodeflag;
	}

	public void setEcodeflag(HighQuery ecodeflag) {
		this.ecodeflag = ecodeflag;
	}

	public HighQuery getInitflag() {
		return initflag;
	}

	public void setInitflag(HighQuery initflag) {
		this.initflag = initflag;
	}

	/**
	 * gspcategoryid (Long) and the name fields busiscopename and medicinetypename (String) sit
	 * alongside busiscope and medicinetype; each is its own criterion, so a filter on an id and
	 * one on its name are set separately.
	 */
	public HighQuery getGspcategoryid() {
		return gspcategoryid;
	}

	public void setGspcategoryid(HighQuery gspcategoryid) {
		this.gspcategoryid = gspcategoryid;
	}

	public HighQuery getBusiscopename() {
		return busiscopename;
	}

	public void setBusiscopename(HighQuery busiscopename) {
		this.busiscopename = busiscopename;
	}

	public HighQuery getMedicinetypename() {
		return medicinetypename;
	}

	public void setMedicinetypename(HighQuery medicinetypename) {
		this.medicinetypename = medicinetypename;
	}
	
	/**
	 * alonepackflag, specialdrug and specialcontrol are the last fields declared, all Long-typed,
	 * and none of them is in getAllProperties.
	 */
	public HighQuery getAlonepackflag() {
		return alonepackflag;
	}

	public void setAlonepackflag(HighQuery alonepackflag) {
		this.alonepackflag = alonepackflag;
	}
	
	/**
	 * @return the specialdrug
	 */
	public HighQuery getSpecialdrug() {
		return specialdrug;
	}

	/**
	 * @param specialdrug
	 *            the specialdrug to set
	 */
	public void setSpecialdrug(HighQuery specialdrug) {
		this.specialdrug = specialdrug;
	}
	
	/**
	 * @return the specialcontrol
	 */
	public HighQuery getSpecialcontrol() {
		return specialcontrol;
	}

	/**
	 * @param specialcontrol
	 *            the specialcontrol to set
	 */
	public void setSpecialcontrol(HighQuery specialcontrol) {
		this.specialcontrol = specialcontrol;
	}

	/**
	 * Builds a fresh array on each call, so a caller may change the returned array without
	 * affecting later calls. The seven entries appear in the order credate, opcode, goodsname,
	 * goodsid, accflag, gspflag, usestatus, and each matches a field of this class with a getter
	 * of the same name. Other fields, such as pkid or financeno2, are not named here.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"credate","opcode","goodsname","goodsid","accflag","gspflag","usestatus"};
	}


	public int compareTo(Object o) {
		return 0;
	}

	public String getDescription() {
		return null;
	}
}
