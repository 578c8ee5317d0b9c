/*
 * Holds one search criterion per goods-license attribute, each a HighQuery created with the Java
 * type its value must have. Ids, flags and codes use Long, prices, rates and quantities use
 * BigDecimal, timestamps use Date, and names and text use String. Every field starts with its own
 * criterion object, and each getter returns that same object, so callers fill in criteria in place
 * rather than building new ones. Two criteria, inputmanid and factoryid, also carry a dotted path
 * to a related object's property. getAllProperties names seven of the fields, while the ordering
 * and description hooks return fixed values.
 */
package com.meldavan.scm.gsp.base.goodslicense.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Extends EOTEntity so the platform can hold it as an entity, yet it stores no raw goods data,
 * only criteria. Adding a searchable attribute means a new HighQuery field with the right value
 * type plus a getter and setter named after it. Listing that field in getAllProperties is a
 * separate step.
 */
public class GoodsLicenseQuery extends EOTEntity{
	
	/**
	 * Fixed at 1 so the serialized form is matched by this value rather than a computed one;
	 * changing it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The only criterion without a label comment; it is typed Long like the other ids and is one
	 * of the names returned by getAllProperties, so renaming it means updating that list too.
	 */
	private HighQuery goodsid = new HighQuery(Long.class);

	// 商品售价
	private HighQuery price = new HighQuery(BigDecimal.class);
	
	// 药智网类别ID
	private HighQuery nmrmsclassid = new HighQuery(Long.class);

	// 使用状态
	private HighQuery usestatus = new HighQuery(Long.class);

	// 备注
	private HighQuery memo = new HighQuery(String.class);
	
	// 录入人
	private HighQuery inputmanid = new HighQuery(Long.class, "inputMan.employeeId");

	// 创建时间
	private HighQuery credate = new HighQuery(Date.class);

	// 是否药品	
	private HighQuery medicineflag = new HighQuery(Long.class);
	
	// 是否进口
	private HighQuery importflag = new HighQuery(Long.class);
	
	// 剂型分类
	private HighQuery medicinetype = new HighQuery(Long.class);
	
	// 是否中药材
	private HighQuery chineseflag = new HighQuery(Long.class);
	
	// 是否医疗器械
	private HighQuery securityflag = new HighQuery(Long.class);
	
	// 药品类型
	private HighQuery otcflag = new HighQuery(Long.class);
	
	// 企业产品分类码
	private HighQuery financeno = new HighQuery(String.class);
	
	// 商品最小请货量
	private HighQuery minreqgoodsqty = new HighQuery(BigDecimal.class);
	
	// 关税税率
	private HighQuery customstax = new HighQuery(BigDecimal.class);
	
	// 是否联合用药品
	private HighQuery combinflag = new HighQuery(Long.class);
	
	// 运输条件
	private HighQuery transcondition = new HighQuery(Long.class);
	
	// 储藏条件
	private HighQuery storagecondition = new HighQuery(Long.class);
	
	// 缺省代理票据
	private HighQuery defaultagtflag = new HighQuery(Long.class);
	
	// 是否计算库龄
	private HighQuery accflag = new HighQuery(Long.class);
	
	// 定价方式
	private HighQuery fixpricetype = new HighQuery(Long.class);
	
	// 销项税率
	private HighQuery salestaxrate = new HighQuery(BigDecimal.class);
	
	// 进项税率
	private HighQuery supplytaxrate = new HighQuery(BigDecimal.class);
	
	// 生产地
	private HighQuery prodarea = new HighQuery(String.class);
	
	// 商标
	private HighQuery trademark = new HighQuery(String.class);
	
	// 有效期计量单位
	private HighQuery periodunit = new HighQuery(String.class);
	
	// 保质期
	private HighQuery respperiod = new HighQuery(Long.class);
	
	// 有效期
	private HighQuery validperiod = new HighQuery(Long.class);
	
	// 生产厂商ID
	private HighQuery factoryid = new HighQuery(Long.class, "factory.factoryid");

	// 执行的标准
	private HighQuery standardtype = new HighQuery(String.class);

	// 注册批准文号
	private HighQuery registdocno = new HighQuery(String.class);

	// 批准文号
	private HighQuery approvedocno = new HighQuery(String.class);

	// 首次批准文号
	private HighQuery firstapprovedocno = new HighQuery(String.class);

	// 包装单位
	private HighQuery goodsunit = new HighQuery(String.class);

	// 剂型
	private HighQuery goodstype = new HighQuery(String.class);

	// 商品条码
	private HighQuery barcode = new HighQuery(String.class);

	// 规格
	private HighQuery standardno = new HighQuery(String.class);

	// 商品编号
	private HighQuery goodsno = new HighQuery(String.class);

	// 商品正式拼音
	private HighQuery goodsformalpy = new HighQuery(String.class);

	// 商品正式名称
	private HighQuery goodsformalname = new HighQuery(String.class);

	// 商品简称
	private HighQuery goodsshortname = new HighQuery(String.class);

	// 商品外文名称
	private HighQuery goodsinvname = new HighQuery(String.class);

	// 商品英文名称
	private HighQuery goodsengname = new HighQuery(String.class);

	// 通用名称
	private HighQuery currencyname = new HighQuery(String.class);

	// 商品名称
	private HighQuery goodsname = new HighQuery(String.class);

	// 商品拼音
	private HighQuery goodspinyin = new HighQuery(String.class);

	// 助记符
	private HighQuery opcode = new HighQuery(String.class);
	
	// 是否特殊管理
	private HighQuery specialcontrol = new HighQuery(Long.class);

	// 是否特殊药品
	private HighQuery specialdrug = new HighQuery(Long.class);

	// 重点养护天数
	private HighQuery keysphyconservedays = new HighQuery(Long.class);

	// 商品经营范围
	private HighQuery busiscopename = new HighQuery(String.class);

	// 剂型分类名称
	private HighQuery medicinetypename = new HighQuery(String.class);

	// 是否单方制剂
	private HighQuery alonepackflag = new HighQuery(Long.class);

	// 品种ID
	private HighQuery varietyid = new HighQuery(Long.class);

	// 新商品ID
	private HighQuery newgoodsid = new HighQuery(Long.class);

	// 初始化标志
	private HighQuery initflag = new HighQuery(Long.class);

	// 业务数据修改时间
	private HighQuery sys_modifydate = new HighQuery(Date.class);

	// 同步发送时间
	private HighQuery importdate = new HighQuery(Date.class);

	// 同步接收时间
	private HighQuery exportdate = new HighQuery(Date.class);

	// 对接日期
	private HighQuery trandate = new HighQuery(Date.class);

	// 对接标志
	private HighQuery tranflag = new HighQuery(Long.class);

	// 流向
	private HighQuery direction = new HighQuery(Long.class);

	// 商品批次ID
	private HighQuery pkid = new HighQuery(Long.class);

	// 外部系统的商品ID
	private HighQuery qlogid = new HighQuery(Long.class);

	// 商品GSP类别ID
	private HighQuery gspcategoryid = new HighQuery(Long.class);

	// 商品特征备注
	private HighQuery goodsproperties = new HighQuery(String.class);

	// 药品禁忌
	private HighQuery drugtaboo = new HighQuery(String.class);

	// 药品监控品种ID
	private HighQuery mpgid = new HighQuery(Long.class);

	// 商品特征码
	private HighQuery goodsgroupcode = new HighQuery(String.class);

	// 折合率
	private HighQuery zhl = new HighQuery(BigDecimal.class);
	
	// 是否电子监管码
	private HighQuery ecodeflag = new HighQuery(Long.class);

	// 是否GSP检查
	private HighQuery gspflag = new HighQuery(Long.class);

	// 生产质量要点
	private HighQuery financeno2 = new HighQuery(String.class);

	// 储藏注意事项
	private HighQuery entryset = new HighQuery(String.class);

	// 最小销售量
	private HighQuery leastsaleqty = new HighQuery(BigDecimal.class);

	// 是否限量销售
	private HighQuery limitedsaleflag = new HighQuery(Long.class);

	// 用药分类
	private HighQuery medicinesort = new HighQuery(Long.class);

	// 是否再次检查
	private HighQuery againchkflag = new HighQuery(Long.class);

	// 品规作用说明
	private HighQuery function = new HighQuery(String.class);

	// 积分金额
	private HighQuery integernx = new HighQuery(BigDecimal.class);

	// 是否拼箱
	private HighQuery boxflag = new HighQuery(Long.class);

	// 经营范围
	private HighQuery busiscope = new HighQuery(Long.class);
	
	/**
	 * Returns the field itself, not a copy, so any change a caller makes to the returned HighQuery
	 * is made to this query's criterion; every getter below works the same way.
	 */
	public HighQuery getGoodsid() {
		return goodsid;
	}

	/**
	 * Replaces the whole criterion, discarding the default created at declaration; null is stored
	 * as given, after which getGoodsid returns null instead of a criterion object. Every setter
	 * below behaves this way.
	 */
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	/**
	 * Price is typed BigDecimal like the tax rates, quantities, zhl and integernx; a replacement
	 * criterion should be built with the same class to keep the value type consistent.
	 */
	public HighQuery getPrice() {
		return price;
	}

	public void setPrice(HighQuery price) {
		this.price = price;
	}

	public HighQuery getNmrmsclassid() {
		return nmrmsclassid;
	}

	public void setNmrmsclassid(HighQuery nmrmsclassid) {
		this.nmrmsclassid = nmrmsclassid;
	}

	/**
	 * usestatus is typed Long and is the last name in getAllProperties.
	 */
	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getMemo() {
		return memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	/**
	 * Unlike most criteria, inputmanid was built with a second argument, the path
	 * inputMan.employeeId, so its field name and that path differ.
	 */
	public HighQuery getInputmanid() {
		return inputmanid;
	}

	/**
	 * A replacement must be created with the same path argument, for example new
	 * HighQuery(Long.class, "inputMan.employeeId"); one built with only Long.class no longer
	 * carries the path.
	 */
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	/**
	 * credate is a Date criterion and the first name returned by getAllProperties.
	 */
	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	/**
	 * medicineflag and the other yes/no attributes below are typed Long rather than Boolean, so a
	 * criterion built for them expects a Long value.
	 */
	public HighQuery getMedicineflag() {
		return medicineflag;
	}

	public void setMedicineflag(HighQuery medicineflag) {
		this.medicineflag = medicineflag;
	}

	public HighQuery getImportflag() {
		return importflag;
	}

	public void setImportflag(HighQuery importflag) {
		this.importflag = importflag;
	}

	public HighQuery getMedicinetype() {
		return medicinetype;
	}

	public void setMedicinetype(HighQuery medicinetype) {
		this.medicinetype = medicinetype;
	}

	public HighQuery getChineseflag() {
		return chineseflag;
	}

	public void setChineseflag(HighQuery chineseflag) {
		this.chineseflag = chineseflag;
	}

	public HighQuery getSecurityflag() {
		return securityflag;
	}

	public void setSecurityflag(HighQuery securityflag) {
		this.securityflag = securityflag;
	}

	public HighQuery getOtcflag() {
		return otcflag;
	}

	public void setOtcflag(HighQuery otcflag) {
		this.otcflag = otcflag;
	}

	/**
	 * financeno and financeno2 are separate String criteria despite the similar names, and each
	 * carries its own label.
	 */
	public HighQuery getFinanceno() {
		return financeno;
	}

	public void setFinanceno(HighQuery financeno) {
		this.financeno = financeno;
	}

	public HighQuery getMinreqgoodsqty() {
		return minreqgoodsqty;
	}

	public void setMinreqgoodsqty(HighQuery minreqgoodsqty) {
		this.minreqgoodsqty = minreqgoodsqty;
	}

	public HighQuery getCustomstax() {
		return customstax;
	}

	public void setCustomstax(HighQuery customstax) {
		this.customstax = customstax;
	}

	public HighQuery getCombinflag() {
		return combinflag;
	}

	public void setCombinflag(HighQuery combinflag) {
		this.combinflag = combinflag;
	}

	public HighQuery getTranscondition() {
		return transcondition;
	}

	public void setTranscondition(HighQuery transcondition) {
		this.transcondition = transcondition;
	}

	public HighQuery getStoragecondition() {
		return storagecondition;
	}

	public void setStoragecondition(HighQuery storagecondition) {
		this.storagecondition = storagecondition;
	}

	public HighQuery getDefaultagtflag() {
		return defaultagtflag;
	}

	public void setDefaultagtflag(HighQuery defaultagtflag) {
		this.defaultagtflag = defaultagtflag;
	}

	/**
	 * accflag appears in getAllProperties; renaming it requires the same change there.
	 */
	public HighQuery getAccflag() {
		return accflag;
	}

	public void setAccflag(HighQuery accflag) {
		this.accflag = accflag;
	}

	public HighQuery getFixpricetype() {
		return fixpricetype;
	}

	public void setFixpricetype(HighQuery fixpricetype) {
		this.fixpricetype = fixpricetype;
	}

	/**
	 * salestaxrate and supplytaxrate are independent BigDecimal criteria; nothing here links one
	 * to the other.
	 */
	public HighQuery getSalestaxrate() {
		return salestaxrate;
	}

	public void setSalestaxrate(HighQuery salestaxrate) {
		this.salestaxrate = salestaxrate;
	}

	public HighQuery getSupplytaxrate() {
		return supplytaxrate;
	}

	public void setSupplytaxrate(HighQuery supplytaxrate) {
		this.supplytaxrate = supplytaxrate;
	}

	public HighQuery getProdarea() {
		return prodarea;
	}

	public void setProdarea(HighQuery prodarea) {
		this.prodarea = prodarea;
	}

	public HighQuery getTrademark() {
		return trademark;
	}

	public void setTrademark(HighQuery trademark) {
		this.trademark = trademark;
	}

	public HighQuery getPeriodunit() {
		return periodunit;
	}

	public void setPeriodunit(HighQuery periodunit) {
		this.periodunit = periodunit;
	}

	/**
	 * respperiod and validperiod hold Long counts, while the unit is kept in a separate String
	 * criterion, periodunit.
	 */
	public HighQuery getRespperiod() {
		return respperiod;
	}

	public void setRespperiod(HighQuery respperiod) {
		this.respperiod = respperiod;
	}

	public HighQuery getValidperiod() {
		return validperiod;
	}

	public void setValidperiod(HighQuery validperiod) {
		this.validperiod = validperiod;
	}

	/**
	 * factoryid also carries a path, factory.factoryid, so a replacement passed to setFactoryid
	 * must be built with that same second argument to keep it.
	 */
	public HighQuery getFactoryid() {
		return factoryid;
	}

	public void setFactoryid(HighQuery factoryid) {
		this.factoryid = factoryid;
	}

	public HighQuery getStandardtype() {
		return standardtype;
	}

	public void setStandardtype(HighQuery standardtype) {
		this.standardtype = standardtype;
	}

	public HighQuery getRegistdocno() {
		return registdocno;
	}

	public void setRegistdocno(HighQuery registdocno) {
		this.registdocno = registdocno;
	}

	public HighQuery getApprovedocno() {
		return approvedocno;
	}

	public void setApprovedocno(HighQuery approvedocno) {
		this.approvedocno = approvedocno;
	}

	public HighQuery getFirstapprovedocno() {
		return firstapprovedocno;
	}

	public void setFirstapprovedocno(HighQuery firstapprovedocno) {
		this.firstapprovedocno = firstapprovedocno;
	}

	public HighQuery getGoodsunit() {
		return goodsunit;
	}

	public void setGoodsunit(HighQuery goodsunit) {
		this.goodsunit = goodsunit;
	}

	/**
	 * goodstype is a String criterion while medicinetype is Long; the two are distinct fields.
	 */
	public HighQuery getGoodstype() {
		return goodstype;
	}

	public void setGoodstype(HighQuery goodstype) {
		this.goodstype = goodstype;
	}

	public HighQuery getBarcode() {
		return barcode;
	}

	public void setBarcode(HighQuery barcode) {
		this.barcode = barcode;
	}

	public HighQuery getStandardno() {
		return standardno;
	}

	public void setStandardno(HighQuery standardno) {
		this.standardno = standardno;
	}

	public HighQuery getGoodsno() {
		return goodsno;
	}

	public void setGoodsno(HighQuery goodsno) {
		this.goodsno = goodsno;
	}

	public HighQuery getGoodsformalpy() {
		return goodsformalpy;
	}

	public void setGoodsformalpy(HighQuery goodsformalpy) {
		this.goodsformalpy = goodsformalpy;
	}

	public HighQuery getGoodsformalname() {
		return goodsformalname;
	}

	public void setGoodsformalname(HighQuery goodsformalname) {
		this.goodsformalname = goodsformalname;
	}

	public HighQuery getGoodsshortname() {
		return goodsshortname;
	}

	public void setGoodsshortname(HighQuery goodsshortname) {
		this.goodsshortname = goodsshortname;
	}

	public HighQuery getGoodsinvname() {
		return goodsinvname;
	}

	public void setGoodsinvname(HighQuery goodsinvname) {
		this.goodsinvname = goodsinvname;
	}

	public HighQuery getGoodsengname() {
		return goodsengname;
	}

	public void setGoodsengname(HighQuery goodsengname) {
		this.goodsengname = goodsengname;
	}

	public HighQuery getCurrencyname() {
		return currencyname;
	}

	public void setCurrencyname(HighQuery currencyname) {
		this.currencyname = currencyname;
	}

	/**
	 * goodsname is the plain name criterion; goodsformalname, goodsshortname and the
	 * foreign-language names are separate String fields, and only goodsname is listed in
	 * getAllProperties.
	 */
	public HighQuery getGoodsname() {
		return goodsname;
	}

	public void setGoodsname(HighQuery goodsname) {
		this.goodsname = goodsname;
	}

	public HighQuery getGoodspinyin() {
		return goodspinyin;
	}

	public void setGoodspinyin(HighQuery goodspinyin) {
		this.goodspinyin = goodspinyin;
	}

	/**
	 * opcode is among the seven names listed by getAllProperties.
	 */
	public HighQuery getOpcode() {
		return opcode;
	}

	public void setOpcode(HighQuery opcode) {
		this.opcode = opcode;
	}

	public HighQuery getSpecialcontrol() {
		return specialcontrol;
	}

	public void setSpecialcontrol(HighQuery specialcontrol) {
		this.specialcontrol = specialcontrol;
	}

	public HighQuery getSpecialdrug() {
		return specialdrug;
	}

	public void setSpecialdrug(HighQuery specialdrug) {
		this.specialdrug = specialdrug;
	}

	public HighQuery getKeysphyconservedays() {
		return keysphyconservedays;
	}

	public void setKeysphyconservedays(HighQuery keysphyconservedays) {
		this.keysphyconservedays = keysphyconservedays;
	}

	/**
	 * busiscopename is the String criterion and busiscope, near the end, the Long one; they are
	 * separate fields.
	 */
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

	public HighQuery getAlonepackflag() {
		return alonepackflag;
	}

	public void setAlonepackflag(HighQuery alonepackflag) {
		this.alonepackflag = alonepackflag;
	}

	public HighQuery getVarietyid() {
		return varietyid;
	}

	public void setVarietyid(HighQuery varietyid) {
		this.varietyid = varietyid;
	}

	public HighQuery getNewgoodsid() {
		return newgoodsid;
	}

	public void setNewgoodsid(HighQuery newgoodsid) {
		this.newgoodsid = newgoodsid;
	}

	public HighQuery getInitflag() {
		return initflag;
	}

	public void setInitflag(HighQuery initflag) {
		this.initflag = initflag;
	}

	/**
	 * The underscore is kept in the accessor names, so the bean property derived from
	 * getSys_modifydate and setSys_modifydate is sys_modifydate, matching the field.
	 */
	public HighQuery getSys_modifydate() {
		return sys_modifydate;
	}

	public void setSys_modifydate(HighQuery sys_modifydate) {
		this.sys_modifydate = sys_modifydate;
	}

	/**
	 * importdate and exportdate are both Date criteria; each has its own accessors and neither is
	 * set from the other.
	 */
	public HighQuery getImportdate() {
		return importdate;
	}

	public void setImportdate(HighQuery importdate) {
		this.importdate = importdate;
	}

	public HighQuery getExportdate() {
		return exportdate;
	}

	public void setExportdate(HighQuery exportdate) {
		this.exportdate = exportdate;
	}

	/**
	 * trandate is a Date criterion and tranflag a Long one; they are independent fields with
	 * separate setters.
	 */
	public HighQuery getTrandate() {
		return trandate;
	}

	public void setTrandate(HighQuery trandate) {
		this.trandate = trandate;
	}

	public HighQuery getTranflag() {
		return tranflag;
	}

	public void setTranflag(HighQuery tranflag) {
		this.tranflag = tranflag;
	}

	public HighQuery getDirection() {
		return direction;
	}

	public void setDirection(HighQuery direction) {
		this.direction = direction;
	}

	/**
	 * pkid is an ordinary Long criterion like the others; nothing in this class treats it as a
	 * key.
	 */
	public HighQuery getPkid() {
		return pkid;
	}

	public void setPkid(HighQuery pkid) {
		this.pkid = pkid;
	}

	public HighQuery getQlogid() {
		return qlogid;
	}

	public void setQlogid(HighQuery qlogid) {
		this.qlogid = qlogid;
	}

	public HighQuery getGspcategoryid() {
		return gspcategoryid;
	}

	public void setGspcategoryid(HighQuery gspcategoryid) {
		this.gspcategoryid = gspcategoryid;
	}

	public HighQuery getGoodsproperties() {
		return goodsproperties;
	}

	public void setGoodsproperties(HighQuery goodsproperties) {
		this.goodsproperties = goodsproperties;
	}

	public HighQuery getDrugtaboo() {
		return drugtaboo;
	}

	public void setDrugtaboo(HighQuery drugtaboo) {
		this.drugtaboo = drugtaboo;
	}

	public HighQuery getMpgid() {
		return mpgid;
	}

	public void setMpgid(HighQuery mpgid) {
		this.mpgid = mpgid;
	}

	public HighQuery getGoodsgroupcode() {
		return goodsgroupcode;
	}

	public void setGoodsgroupcode(HighQuery goodsgroupcode) {
		this.goodsgroupcode = goodsgroupcode;
	}

	public HighQuery getZhl() {
		return zhl;
	}

	/**
	 * Typed BigDecimal; a replacement built with another class would change the value type this
	 * criterion expects.
	 */
	public void setZhl(HighQuery zhl) {
		this.zhl = zhl;
	}

	public HighQuery getEcodeflag() {
		return ecodeflag;
	}

	public void setEcodeflag(HighQuery ecodeflag) {
		this.ecodeflag = ecodeflag;
	}

	/**
	 * gspflag is a Long criterion and, with accflag, one of the flags named in getAllProperties.
	 */
	public HighQuery getGspflag() {
		return gspflag;
	}

	public void setGspflag(HighQuery gspflag) {
		this.gspflag = gspflag;
	}

	public HighQuery getFinanceno2() {
		return financeno2;
	}

	public void setFinanceno2(HighQuery financeno2) {
		this.financeno2 = financeno2;
	}

	public HighQuery getEntryset() {
		return entryset;
	}

	public void setEntryset(HighQuery entryset) {
		this.entryset = entryset;
	}

	/**
	 * leastsaleqty and minreqgoodsqty are both BigDecimal criteria, so fractional quantities can
	 * be expressed.
	 */
	public HighQuery getLeastsaleqty() {
		return leastsaleqty;
	}

	public void setLeastsaleqty(HighQuery leastsaleqty) {
		this.leastsaleqty = leastsaleqty;
	}

	public HighQuery getLimitedsaleflag() {
		return limitedsaleflag;
	}

	public void setLimitedsaleflag(HighQuery limitedsaleflag) {
		this.limitedsaleflag = limitedsaleflag;
	}

	public HighQuery getMedicinesort() {
		return medicinesort;
	}

	public void setMedicinesort(HighQuery medicinesort) {
		this.medicinesort = medicinesort;
	}

	public HighQuery getAgainchkflag() {
		return againchkflag;
	}

	public void setAgainchkflag(HighQuery againchkflag) {
		this.againchkflag = againchkflag;
	}

	/**
	 * The field is named function and its accessors getFunction and setFunction; it is a plain
	 * String criterion.
	 */
	public HighQuery getFunction() {
		return function;
	}

	public void setFunction(HighQuery function) {
		this.function = function;
	}

	public HighQuery getIntegernx() {
		return integernx;
	}

	public void setIntegernx(HighQuery integernx) {
		this.integernx = integernx;
	}

	public HighQuery getBoxflag() {
		return boxflag;
	}

	public void setBoxflag(HighQuery boxflag) {
		this.boxflag = boxflag;
	}

	/**
	 * busiscope is typed Long; a replacement criterion should be built with Long.class, not the
	 * String class that busiscopename uses.
	 */
	public HighQuery getBusiscope() {
		return busiscope;
	}

	public void setBusiscope(HighQuery busiscope) {
		this.busiscope = busiscope;
	}

	/**
	 * Always returns 0, so every pair of instances compares as equal, and any ordering built on
	 * this method treats all of them as the same.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Returns null for every instance, so any caller reading the description has to handle null.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * Builds a new array on every call, so a caller that alters the returned array does not affect
	 * later calls. Each entry must match a field name here exactly, and all seven listed do.
	 */
	@Override
	public String[] getAllProperties() {
		// Only seven criteria are listed, in this order: credate, opcode, goodsname, goodsid,
		// accflag, gspflag, usestatus. Fields such as price or barcode are absent from this list
		// even though they have getters and setters.
		return new String[] {
				"credate", "opcode", "goodsname", "goodsid", "accflag", "gspflag", "usestatus"
		};
	}

}
