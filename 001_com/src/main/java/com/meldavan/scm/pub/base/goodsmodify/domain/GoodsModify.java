/*
 * A requested change of a goods record under GSP control, table gsp_goods_tmp: a full copy of the
 * goods columns with the changed values, which columns and object were changed, the reason and the
 * approval state. reSetGoodsInfos fills the columns from the goods being changed. Ids come from
 * gsp_goods_tmp_seq; relations are @Transient and carried by their id columns.
 */
package com.meldavan.scm.pub.base.goodsmodify.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "gsp_goods_tmp")
public class GoodsModify extends EOTEntity {
	/**
	 * Fixed serialization version for this Serializable entity. Changing it makes previously
	 * serialized instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * JPA needs this no-argument constructor to build instances when loading rows. It sets nothing
	 * itself, so eotstatus keeps whatever value the inherited state starts with.
	 */
	public GoodsModify() {
	}

	/**
	 * Differs from the no-argument constructor only in setting the inherited eotstatus to
	 * EOTConstant.EOTSTATUS_NULL. That status is the only state this constructor assigns.
	 */
	public GoodsModify(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * When pkid is null at persist time, the persistence provider fills it from the named
	 * generator. setPkid can also set it by hand. reSetGoodsInfos replaces it with the held goods'
	 * pkid, so after that call this record's id equals the goods' id value.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_goods_tmp_seq")
	@SequenceGenerator(name = "gsp_goods_tmp_seq", sequenceName = "gsp_goods_tmp_seq")
	private Long pkid;
	/**
	 * goodsid is the persisted link to the goods being changed. setGoods leaves it as it is; only
	 * setGoodsid or reSetGoodsInfos writes it.
	 */
	private Long goodsid;
	private String opcode;
	private String goodspinyin;
	private String goodsname;
	private String currencyname;
	private String goodsengname;
	private String goodsinvname;
	private String goodsshortname;
	private String goodsformalname;
	private String goodsformalpy;
	private String goodsno;
	private String standardno;
	private String barcode;
	private String goodstype;
	private String goodsunit;
	private String firstapprovedocno;
	private String approvedocno;
	private String registdocno;
	/**
	 * Every numeric code, flag and id here is a boxed Long and may be null, for example when a
	 * column is empty or the goods copied had no value. Unboxing such a field into a primitive
	 * long, such as in long f = getAccflag(), throws NullPointerException.
	 */
	private Long standardtype;
	private Long factoryid;
	private Long validperiod;
	private Long respperiod;
	private Long periodunit;
	private String trademark;
	private String prodarea;
	/**
	 * Tax rates, quantities and price are BigDecimal and may be null. BigDecimal.equals also
	 * compares scale, so 0.13 and 0.130 are not equal. Use compareTo, which returns 0 for that
	 * pair, when checking whether a value really changed.
	 */
	private BigDecimal supplytaxrate;
	private BigDecimal salestaxrate;
	private Long fixpricetype;
	private Long varietyid;
	private Long accflag;
	private Long defaultagtflag;
	private Long storagecondition;
	private Long transcondition;
	private Long combinflag;
	private BigDecimal customstax;
	private BigDecimal minreqgoodsqty;
	private String financeno;
	private Long otcflag;
	private Long securityflag;
	private Long chineseflag;
	private Long medicinetype;
	private Long importflag;
	private Long medicineflag;
	/**
	 * setCredate stores the Date reference it receives, so later changes a caller makes to that
	 * Date object show up in this field.
	 */
	private Date credate;
	/**
	 * inputmanid is what gets persisted. setInputMan does not change it, and writing it does not
	 * change inputMan.
	 */
	private Long inputmanid;
	private String memo;
	private Long usestatus;
	private Long nmrmsclassid;
	private BigDecimal price;
	private Long busiscope;
	private Long boxflag;
	private BigDecimal integernx;
	private String function;
	private Long againchkflag;
	private Long keyconserveflag;
	private Long medicinesort;
	private Long toinvdayswarn;
	private Long limitedsaleflag;
	private BigDecimal leastsaleqty;
	private String entryset;
	private String financeno2;
	private String goodscode;
	private Long gspflag;
	/**
	 * approveflag and approveid hold the approval state. reSetGoodsInfos never writes them, so
	 * values set before that call survive it.
	 */
	private Long approveflag;
	/**
	 * modifycolumns is a plain String that nothing in this class writes except setModifycolumns.
	 * Its content is whatever the caller puts there, and reSetGoodsInfos leaves it untouched.
	 */
	private String modifycolumns;
	private Long approveid;
	/**
	 * modifyobj, like modifycolumns, is written only through its setter and is not changed by
	 * reSetGoodsInfos.
	 */
	private String modifyobj;
	/**
	 * firstapprovedate and firstsudate are not part of the copy in reSetGoodsInfos and keep their
	 * existing values across it.
	 */
	private Date firstapprovedate;
	private Date firstsudate;
	private String drugtaboo;
	private String goodsproperties;
	private Long ecodeflag;
	private Long initflag;
	private Long gspcategoryid;
	private String busiscopename;
	private String medicinetypename;
	private Long alonepackflag;
	private Long specialdrug;
	private Long specialcontrol;
	private Long category;
	private Long farmflag;
	private String i_item_code;
	private Long isinfusion;
	private Long isoleflag;
	private Long keygoodsflag;
	private Long licenseclassid;
	private Long matchid;
	/**
	 * modreason is set only through setModreason and survives reSetGoodsInfos unchanged.
	 */
	private String modreason;
	private Long nonpolarflag;
	private String shortcode;
	private Long validflag;
	@Transient
	@ManyToOne
	@JoinColumn(name = "goodsid")
	private Goods goods;
	/**
	 * Like goods, factory is never loaded or saved by JPA. It is independent of factoryid, which
	 * is the value that actually persists.
	 */
	@Transient
	@ManyToOne
	@JoinColumn(name = "factoryid")
	private Factory factory;
	/**
	 * Like goods, inputMan is ignored by JPA and holds only what setInputMan put there. inputmanid
	 * is what persists.
	 */
	@Transient
	@ManyToOne
	@JoinColumn(name = "inputmanid")
	private Employee inputMan;

	public Long getPkid() {
		return pkid;
	}

	public void setPkid(Long pkid) {
		this.pkid = pkid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public String getOpcode() {
		return opcode;
	}

	public void setOpcode(String opcode) {
		this.opcode = opcode;
	}

	public String getGoodspinyin() {
		return goodspinyin;
	}

	public void setGoodspinyin(String goodspinyin) {
		this.goodspinyin = goodspinyin;
	}

	public String getGoodsname() {
		return goodsname;
	}

	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}

	public String getCurrencyname() {
		return currencyname;
	}

	public void setCurrencyname(String currencyname) {
		this.currencyname = currencyname;
	}

	public String getGoodsengname() {
		return goodsengname;
	}

	public void setGoodsengname(String goodsengname) {
		this.goodsengname = goodsengname;
	}

	public String getGoodsinvname() {
		return goodsinvname;
	}

	public void setGoodsinvname(String goodsinvname) {
		this.goodsinvname = goodsinvname;
	}

	public String getGoodsshortname() {
		return goodsshortname;
	}

	public void setGoodsshortname(String goodsshortname) {
		this.goodsshortname = goodsshortname;
	}

	public String getGoodsformalname() {
		return goodsformalname;
	}

	public void setGoodsformalname(String goodsformalname) {
		this.goodsformalname = goodsformalname;
	}

	public String getGoodsformalpy() {
		return goodsformalpy;
	}

	public void setGoodsformalpy(String goodsformalpy) {
		this.goodsformalpy = goodsformalpy;
	}

	public String getGoodsno() {
		return goodsno;
	}

	public void setGoodsno(String goodsno) {
		this.goodsno = goodsno;
	}

	public String getStandardno() {
		return standardno;
	}

	public void setStandardno(String standardno) {
		this.standardno = standardno;
	}

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public String getGoodstype() {
		return goodstype;
	}

	public void setGoodstype(String goodstype) {
		this.goodstype = goodstype;
	}

	public String getGoodsunit() {
		return goodsunit;
	}

	public void setGoodsunit(String goodsunit) {
		this.goodsunit = goodsunit;
	}

	public String getFirstapprovedocno() {
		return firstapprovedocno;
	}

	public void setFirstapprovedocno(String firstapprovedocno) {
		this.firstapprovedocno = firstapprovedocno;
	}

	public String getApprovedocno() {
		return approvedocno;
	}

	public void setApprovedocno(String approvedocno) {
		this.approvedocno = approvedocno;
	}

	public String getRegistdocno() {
		return registdocno;
	}

	public void setRegistdocno(String registdocno) {
		this.registdocno = registdocno;
	}

	public Long getStandardtype() {
		return standardtype;
	}

	public void setStandardtype(Long standardtype) {
		this.standardtype = standardtype;
	}

	public Long getFactoryid() {
		return factoryid;
	}

	public void setFactoryid(Long factoryid) {
		this.factoryid = factoryid;
	}

	public Long getValidperiod() {
		return validperiod;
	}

	public void setValidperiod(Long validperiod) {
		this.validperiod = validperiod;
	}

	public Long getRespperiod() {
		return respperiod;
	}

	public void setRespperiod(Long respperiod) {
		this.respperiod = respperiod;
	}

	public Long getPeriodunit() {
		return periodunit;
	}

	public void setPeriodunit(Long periodunit) {
		this.periodunit = periodunit;
	}

	public String getTrademark() {
		return trademark;
	}

	public void setTrademark(String trademark) {
		this.trademark = trademark;
	}

	public String getProdarea() {
		return prodarea;
	}

	public void setProdarea(String prodarea) {
		this.prodarea = prodarea;
	}

	public BigDecimal getSupplytaxrate() {
		return supplytaxrate;
	}

	public void setSupplytaxrate(BigDecimal supplytaxrate) {
		this.supplytaxrate = supplytaxrate;
	}

	public BigDecimal getSalestaxrate() {
		return salestaxrate;
	}

	public void setSalestaxrate(BigDecimal salestaxrate) {
		this.salestaxrate = salestaxrate;
	}

	public Long getFixpricetype() {
		return fixpricetype;
	}

	public void setFixpricetype(Long fixpricetype) {
		this.fixpricetype = fixpricetype;
	}

	public Long getVarietyid() {
		return varietyid;
	}

	public void setVarietyid(Long varietyid) {
		this.varietyid = varietyid;
	}

	public Long getAccflag() {
		return accflag;
	}

	public void setAccflag(Long accflag) {
		this.accflag = accflag;
	}

	public Long getDefaultagtflag() {
		return defaultagtflag;
	}

	public void setDefaultagtflag(Long defaultagtflag) {
		this.defaultagtflag = defaultagtflag;
	}

	public Long getStoragecondition() {
		return storagecondition;
	}

	public void setStoragecondition(Long storagecondition) {
		this.storagecondition = storagecondition;
	}

	public Long getTranscondition() {
		return transcondition;
	}

	public void setTranscondition(Long transcondition) {
		this.transcondition = transcondition;
	}

	public Long getCombinflag() {
		return combinflag;
	}

	public void setCombinflag(Long combinflag) {
		this.combinflag = combinflag;
	}

	public BigDecimal getCustomstax() {
		return customstax;
	}

	public void setCustomstax(BigDecimal customstax) {
		this.customstax = customstax;
	}

	public BigDecimal getMinreqgoodsqty() {
		return minreqgoodsqty;
	}

	public void setMinreqgoodsqty(BigDecimal minreqgoodsqty) {
		this.minreqgoodsqty = minreqgoodsqty;
	}

	public String getFinanceno() {
		return financeno;
	}

	public void setFinanceno(String financeno) {
		this.financeno = financeno;
	}

	public Long getOtcflag() {
		return otcflag;
	}

	public void setOtcflag(Long otcflag) {
		this.otcflag = otcflag;
	}

	public Long getSecurityflag() {
		return securityflag;
	}

	public void setSecurityflag(Long securityflag) {
		this.securityflag = securityflag;
	}

	public Long getChineseflag() {
		return chineseflag;
	}

	public void setChineseflag(Long chineseflag) {
		this.chineseflag = chineseflag;
	}

	public Long getMedicinetype() {
		return medicinetype;
	}

	public void setMedicinetype(Long medicinetype) {
		this.medicinetype = medicinetype;
	}

	public Long getImportflag() {
		return importflag;
	}

	public void setImportflag(Long importflag) {
		this.importflag = importflag;
	}

	public Long getMedicineflag() {
		return medicineflag;
	}

	public void setMedicineflag(Long medicineflag) {
		this.medicineflag = medicineflag;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getNmrmsclassid() {
		return nmrmsclassid;
	}

	public void setNmrmsclassid(Long nmrmsclassid) {
		this.nmrmsclassid = nmrmsclassid;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public Long getBusiscope() {
		return busiscope;
	}

	public void setBusiscope(Long busiscope) {
		this.busiscope = busiscope;
	}

	public Long getBoxflag() {
		return boxflag;
	}

	public void setBoxflag(Long boxflag) {
		this.boxflag = boxflag;
	}

	public BigDecimal getIntegernx() {
		return integernx;
	}

	public void setIntegernx(BigDecimal integernx) {
		this.integernx = integernx;
	}

	public String getFunction() {
		return function;
	}

	public void setFunction(String function) {
		this.function = function;
	}

	public Long getAgainchkflag() {
		return againchkflag;
	}

	public void setAgainchkflag(Long againchkflag) {
		this.againchkflag = againchkflag;
	}

	public Long getKeyconserveflag() {
		return keyconserveflag;
	}

	public void setKeyconserveflag(Long keyconserveflag) {
		this.keyconserveflag = keyconserveflag;
	}

	public Long getMedicinesort() {
		return medicinesort;
	}

	public void setMedicinesort(Long medicinesort) {
		this.medicinesort = medicinesort;
	}

	public Long getToinvdayswarn() {
		return toinvdayswarn;
	}

	public void setToinvdayswarn(Long toinvdayswarn) {
		this.toinvdayswarn = toinvdayswarn;
	}

	public Long getLimitedsaleflag() {
		return limitedsaleflag;
	}

	public void setLimitedsaleflag(Long limitedsaleflag) {
		this.limitedsaleflag = limitedsaleflag;
	}

	public BigDecimal getLeastsaleqty() {
		return leastsaleqty;
	}

	public void setLeastsaleqty(BigDecimal leastsaleqty) {
		this.leastsaleqty = leastsaleqty;
	}

	public String getEntryset() {
		return entryset;
	}

	public void setEntryset(String entryset) {
		this.entryset = entryset;
	}

	public String getFinanceno2() {
		return financeno2;
	}

	public void setFinanceno2(String financeno2) {
		this.financeno2 = financeno2;
	}

	public String getGoodscode() {
		return goodscode;
	}

	public void setGoodscode(String goodscode) {
		this.goodscode = goodscode;
	}

	public Long getGspflag() {
		return gspflag;
	}

	public void setGspflag(Long gspflag) {
		this.gspflag = gspflag;
	}

	public Long getApproveflag() {
		return approveflag;
	}

	public void setApproveflag(Long approveflag) {
		this.approveflag = approveflag;
	}

	public String getModifycolumns() {
		return modifycolumns;
	}

	public void setModifycolumns(String modifycolumns) {
		this.modifycolumns = modifycolumns;
	}

	public Long getApproveid() {
		return approveid;
	}

	public void setApproveid(Long approveid) {
		this.approveid = approveid;
	}

	public String getModifyobj() {
		return modifyobj;
	}

	public void setModifyobj(String modifyobj) {
		this.modifyobj = modifyobj;
	}

	public Date getFirstapprovedate() {
		return firstapprovedate;
	}

	public void setFirstapprovedate(Date firstapprovedate) {
		this.firstapprovedate = firstapprovedate;
	}

	public Date getFirstsudate() {
		return firstsudate;
	}

	public void setFirstsudate(Date firstsudate) {
		this.firstsudate = firstsudate;
	}

	public String getDrugtaboo() {
		return drugtaboo;
	}

	public void setDrugtaboo(String drugtaboo) {
		this.drugtaboo = drugtaboo;
	}

	public String getGoodsproperties() {
		return goodsproperties;
	}

	public void setGoodsproperties(String goodsproperties) {
		this.goodsproperties = goodsproperties;
	}

	public Long getEcodeflag() {
		return ecodeflag;
	}

	public void setEcodeflag(Long ecodeflag) {
		this.ecodeflag = ecodeflag;
	}

	public Long getInitflag() {
		return initflag;
	}

	public void setInitflag(Long initflag) {
		this.initflag = initflag;
	}

	public Long getGspcategoryid() {
		return gspcategoryid;
	}

	public void setGspcategoryid(Long gspcategoryid) {
		this.gspcategoryid = gspcategoryid;
	}

	public String getBusiscopename() {
		return busiscopename;
	}

	public void setBusiscopename(String busiscopename) {
		this.busiscopename = busiscopename;
	}

	public String getMedicinetypename() {
		return medicinetypename;
	}

	public void setMedicinetypename(String medicinetypename) {
		this.medicinetypename = medicinetypename;
	}

	public Long getAlonepackflag() {
		return alonepackflag;
	}

	public void setAlonepackflag(Long alonepackflag) {
		this.alonepackflag = alonepackflag;
	}

	public Long getSpecialdrug() {
		return specialdrug;
	}

	public void setSpecialdrug(Long specialdrug) {
		this.specialdrug = specialdrug;
	}

	public Long getSpecialcontrol() {
		return specialcontrol;
	}

	public void setSpecialcontrol(Long specialcontrol) {
		this.specialcontrol = specialcontrol;
	}

	public Long getCategory() {
		return category;
	}

	public void setCategory(Long category) {
		this.category = category;
	}

	public Long getFarmflag() {
		return farmflag;
	}

	public void setFarmflag(Long farmflag) {
		this.farmflag = farmflag;
	}

	public String getI_item_code() {
		return i_item_code;
	}

	public void setI_item_code(String i_item_code) {
		this.i_item_code = i_item_code;
	}

	public Long getIsinfusion() {
		return isinfusion;
	}

	public void setIsinfusion(Long isinfusion) {
		this.isinfusion = isinfusion;
	}

	public Long getIsoleflag() {
		return isoleflag;
	}

	public void setIsoleflag(Long isoleflag) {
		this.isoleflag = isoleflag;
	}

	public Long getKeygoodsflag() {
		return keygoodsflag;
	}

	public void setKeygoodsflag(Long keygoodsflag) {
		this.keygoodsflag = keygoodsflag;
	}

	public Long getLicenseclassid() {
		return licenseclassid;
	}

	public void setLicenseclassid(Long licenseclassid) {
		this.licenseclassid = licenseclassid;
	}

	public Long getMatchid() {
		return matchid;
	}

	public void setMatchid(Long matchid) {
		this.matchid = matchid;
	}

	public String getModreason() {
		return modreason;
	}

	public void setModreason(String modreason) {
		this.modreason = modreason;
	}

	public Long getNonpolarflag() {
		return nonpolarflag;
	}

	public void setNonpolarflag(Long nonpolarflag) {
		this.nonpolarflag = nonpolarflag;
	}

	public String getShortcode() {
		return shortcode;
	}

	public void setShortcode(String shortcode) {
		this.shortcode = shortcode;
	}

	public Long getValidflag() {
		return validflag;
	}

	public void setValidflag(Long validflag) {
		this.validflag = validflag;
	}

	public Goods getGoods() {
		return goods;
	}

	/**
	 * Stores the reference only. goodsid and every copied column keep their old values until
	 * reSetGoodsInfos runs, so call it after setGoods when the columns must match the goods.
	 */
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public Factory getFactory() {
		return factory;
	}

	/**
	 * Does not touch factoryid, so the two can disagree. For example, with factoryid 12 and a
	 * Factory set here, the row still saves 12.
	 */
	public void setFactory(Factory factory) {
		this.factory = factory;
	}

	public Employee getInputMan() {
		return inputMan;
	}

	/**
	 * Leaves inputmanid unchanged. To persist a different input employee, call setInputmanid.
	 */
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	/**
	 * Copies the goods held in getGoods() into the flat goods columns of this change record; does
	 * nothing when no goods is held.
	 */
	public void reSetGoodsInfos() {
		// Reads through getGoods rather than the field, so an override of getGoods in a subclass
		// decides which goods is copied.
		Goods goods = getGoods();
		// When the check passes, every listed field is overwritten with the goods' value, nulls
		// included. A null in the goods therefore clears an edited value in this record.
		if (!ObjectHelper.isNULL(goods)) {
			// Copies the link to the goods first so that the record's persisted goodsid matches
			// the held goods.
			this.setGoodsid(goods.getGoodsid());
			// This replaces the record's own identifier with the goods' pkid. Any id assigned
			// earlier, by hand or by the generator, is lost after this line.
			this.setPkid(goods.getPkid());
			this.setOpcode(goods.getOpcode());
			this.setGoodspinyin(goods.getGoodspinyin());
			this.setGoodsname(goods.getGoodsname());
			this.setCurrencyname(goods.getCurrencyname());
			this.setGoodsengname(goods.getGoodsengname());
			this.setGoodsinvname(goods.getGoodsinvname());
			this.setGoodsshortname(goods.getGoodsshortname());
			this.setGoodsformalname(goods.getGoodsformalname());
			this.setGoodsformalpy(goods.getGoodsformalpy());
			this.setGoodsno(goods.getGoodsno());
			this.setStandardno(goods.getStandardno());
			this.setBarcode(goods.getBarcode());
			this.setGoodstype(goods.getGoodstype());
			this.setGoodsunit(goods.getGoodsunit());
			this.setFirstapprovedocno(goods.getFirstapprovedocno());
			this.setApprovedocno(goods.getApprovedocno());
			this.setRegistdocno(goods.getRegistdocno());
			this.setStandardtype(goods.getStandardtype());
			// Only the id is copied. The transient factory object is not updated, so getFactory
			// may still return a different factory than factoryid names.
			this.setFactoryid(goods.getFactoryid());
			this.setValidperiod(goods.getValidperiod());
			this.setRespperiod(goods.getRespperiod());
			this.setPeriodunit(goods.getPeriodunit());
			this.setTrademark(goods.getTrademark());
			this.setProdarea(goods.getProdarea());
			this.setSupplytaxrate(goods.getSupplytaxrate());
			this.setSalestaxrate(goods.getSalestaxrate());
			this.setFixpricetype(goods.getFixpricetype());
			this.setVarietyid(goods.getVarietyid());
			this.setAccflag(goods.getAccflag());
			this.setDefaultagtflag(goods.getDefaultagtflag());
			this.setStoragecondition(goods.getStoragecondition());
			this.setTranscondition(goods.getTranscondition());
			this.setCombinflag(goods.getCombinflag());
			this.setCustomstax(goods.getCustomstax());
			this.setMinreqgoodsqty(goods.getMinreqgoodsqty());
			this.setFinanceno(goods.getFinanceno());
			this.setOtcflag(goods.getOtcflag());
			this.setSecurityflag(goods.getSecurityflag());
			this.setChineseflag(goods.getChineseflag());
			this.setMedicinetype(goods.getMedicinetype());
			this.setImportflag(goods.getImportflag());
			this.setMedicineflag(goods.getMedicineflag());
			// credate takes the goods' Date reference as returned by getCredate.
			this.setCredate(goods.getCredate());
			// Copies the id only. The transient inputMan is left as it was.
			this.setInputmanid(goods.getInputmanid());
			this.setMemo(goods.getMemo());
			this.setUsestatus(goods.getUsestatus());
			this.setNmrmsclassid(goods.getNmrmsclassid());
			this.setPrice(goods.getPrice());
			this.setBusiscope(goods.getBusiscope());
			this.setBoxflag(goods.getBoxflag());
			this.setIntegernx(goods.getIntegernx());
			this.setFunction(goods.getFunction());
			// keyconserveflag is not part of the copy, so between againchkflag and medicinesort
			// the record keeps its own keyconserveflag.
			this.setAgainchkflag(goods.getAgainchkflag());
			this.setMedicinesort(goods.getMedicinesort());
			// toinvdayswarn is not part of the copy and keeps the value it had before the call.
			this.setLimitedsaleflag(goods.getLimitedsaleflag());
			this.setLeastsaleqty(goods.getLeastsaleqty());
			this.setEntryset(goods.getEntryset());
			// goodscode is not part of the copy, so the record keeps its own goodscode while
			// financeno2 and gspflag take the goods' values.
			this.setFinanceno2(goods.getFinanceno2());
			this.setGspflag(goods.getGspflag());
			this.setDrugtaboo(goods.getDrugtaboo());
			this.setGoodsproperties(goods.getGoodsproperties());
			this.setEcodeflag(goods.getEcodeflag());
			this.setInitflag(goods.getInitflag());
			this.setGspcategoryid(goods.getGspcategoryid());
			this.setBusiscopename(goods.getBusiscopename());
			this.setMedicinetypename(goods.getMedicinetypename());
			this.setAlonepackflag(goods.getAlonepackflag());
			this.setSpecialdrug(goods.getSpecialdrug());
			this.setSpecialcontrol(goods.getSpecialcontrol());
			this.setCategory(goods.getCategory());
			this.setFarmflag(goods.getFarmflag());
			this.setI_item_code(goods.getI_item_code());
			this.setIsinfusion(goods.getIsinfusion());
			this.setIsoleflag(goods.getIsoleflag());
			this.setKeygoodsflag(goods.getKeygoodsflag());
			this.setLicenseclassid(goods.getLicenseclassid());
			this.setMatchid(goods.getMatchid());
			this.setNonpolarflag(goods.getNonpolarflag());
			this.setShortcode(goods.getShortcode());
			// The copy ends here. Fields not listed above keep their prior values:
			// keyconserveflag, toinvdayswarn, goodscode, approveflag, modifycolumns, approveid,
			// modifyobj, firstapprovedate, firstsudate and modreason, plus the transient goods,
			// factory and inputMan references.
			this.setValidflag(goods.getValidflag());
		}
	}
}
