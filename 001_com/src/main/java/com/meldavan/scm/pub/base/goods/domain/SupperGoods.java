/*
 * Columns of a goods record in pub_goods, shared by Goods and GoodsLicense: identity and names,
 * approval and registration numbers, units, tax rates, storage and GSP control flags. The id
 * comes from pub_goods_seq. Property names are those Goods.getAllProperties lists for the forms.
 */
package com.meldavan.scm.pub.base.goods.domain;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.SequenceGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@MappedSuperclass
public class SupperGoods extends EOTEntity {
	/**
	 * Fixed class version for Java serialization. Because it is set by hand, adding or removing
	 * fields does not change it, so data written before such a change still reads back, with
	 * fields that were absent left null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Flag and code columns like this one are boxed Long with no default, so a new instance holds
	 * null until set. Unboxing null into a long throws NullPointerException, so test these with a
	 * null check, or with equals against a Long constant.
	 */
	private Long accflag;
	private Long againchkflag;
	private Long alonepackflag;
	private String approvedocno;
	private String barcode;
	/**
	 * Money, rate and quantity columns are BigDecimal, whose equals also compares scale: 13 and
	 * 13.00 are not equal, yet compareTo returns 0 for them. That makes compareTo the right test
	 * when checking whether such a value changed.
	 */
	private BigDecimal bidprice;
	private Long boxflag;
	private Long busiscope;
	private String busiscopename;
	private Long category;
	private Long chineseflag;
	/**
	 * TemporalType.TIMESTAMP keeps both the date and the time of day when credate is written, as
	 * it does for exportdate, importdate, sys_modifydate and trandate below.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date credate;
	private String currencyname;
	private BigDecimal customstax;
	private Long defaultagtflag;
	/**
	 * Underscore names are kept as they stand, so the accessors are getDiff_entryid and
	 * setDiff_entryid and bean-property tools see a property named diff_entryid. Renaming the
	 * field also renames the column it maps to.
	 */
	private Long diff_entryid;
	private Long ecodeflag;
	/**
	 * factoryid is a plain Long with no mapped relation, so nothing here loads or checks a
	 * matching row. Comparing two such ids with == tests object identity and is only dependable
	 * inside Long's cache range of -128 to 127. Two boxed values of 1000 may compare unequal, so
	 * use equals.
	 */
	private Long factoryid;
	private Long farmflag;
	private String firstapprovedocno;
	private Long fixpricetype;
	private Long fqxfl;
	private String goodsengname;
	private String goodsformalname;
	private String goodsformalpy;
	/**
	 * A new instance gets goodsid from the generator when it is persisted, and the field stays
	 * null until then. allocationSize is left at JPA's default of 50, so the provider may reserve
	 * ids in blocks, and consecutive saves need not get consecutive numbers.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_goods_seq")
	@SequenceGenerator(name = "pub_goods_seq", sequenceName = "pub_goods_seq")
	private Long goodsid;
	private String goodsinvname;
	private String goodsname;
	private String goodsno;
	private String goodspinyin;
	private String goodsshortname;
	private String goodstype;
	private BigDecimal goodstypeqty;
	private String goodsunit;
	private Long gspcategoryid;
	private Long gspflag;
	private String i_item_code;
	private Long importflag;
	private Long initflag;
	private Long isinfusion;
	private Long isoleflag;
	private Long keygoodsflag;
	private Long licenseclassid;
	private Long limitedsaleflag;
	private BigDecimal limitqty;
	private Long matchid;
	private Long medicineflag;
	private Long medicinesort;
	private Long medicinetype;
	private String medicinetypename;
	private BigDecimal minreqgoodsqty;
	private Long neadateunit;
	private Long nearlydate;
	private Long nonpolarflag;
	/**
	 * String columns such as opcode are stored exactly as set. The setter does no trimming, case
	 * change or length check, so any limit on the column is met or broken only when the row is
	 * written.
	 */
	private String opcode;
	private Long otcflag;
	private Long periodunit;
	private String prodarea;
	private BigDecimal proprice;
	private String registdocno;
	private Long respperiod;
	private BigDecimal salestaxrate;
	private Long securityflag;
	private Long specialcontrol;
	private Long specialdrug;
	private String standardno;
	private Long standardtype;
	private Long storagecondition;
	private BigDecimal supplytaxrate;
	private String taxnumber;
	private String trademark;
	private Long transcondition;
	private Long usestatus;
	private Long validflag;
	private Long validperiod;
	private Long varietyid;
	private String zx_personname;
	private Long inputmanid;
	private String shortcode;
	private String adapmodel;
	private Long combinflag;
	private String direction;
	private Long docid;
	private String drugtaboo;
	private String entryset;
	/**
	 * exportdate and the other Date fields are mutable objects held by reference. Changing a Date
	 * obtained from a getter changes this entity's state without any setter being called.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date exportdate;
	private Long feuoflag;
	private String financeno;
	private String financeno2;
	private String function;
	private String goods;
	private String goodsgroupcode;
	private String goodsproperties;
	private String hpfl;
	@Temporal(TemporalType.TIMESTAMP)
	private Date importdate;
	private BigDecimal integernx;
	private Long keysphyconservedays;
	private BigDecimal leastsaleqty;
	private String matchname;
	private String memo;
	private Long mpgid;
	private Long newgoodsid;
	private Long nmrmsclassid;
	private String othermemo;
	private Long pkid;
	private BigDecimal price;
	private String productionno;
	private String pub_goods;
	private Long qlogid;
	private String rawtypes;
	private String reportno;
	/**
	 * Nothing in this class fills sys_modifydate. It changes only through setSys_modifydate, so it
	 * holds whatever the caller last set.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date sys_modifydate;
	@Temporal(TemporalType.TIMESTAMP)
	private Date trandate;
	private Long tranflag;
	private String unchecked;
	private String zhl;

	public Long getAccflag() {
		return accflag;
	}

	public void setAccflag(Long accflag) {
		this.accflag = accflag;
	}

	public Long getAgainchkflag() {
		return againchkflag;
	}

	public void setAgainchkflag(Long againchkflag) {
		this.againchkflag = againchkflag;
	}

	public Long getAlonepackflag() {
		return alonepackflag;
	}

	public void setAlonepackflag(Long alonepackflag) {
		this.alonepackflag = alonepackflag;
	}

	public String getApprovedocno() {
		return approvedocno;
	}

	public void setApprovedocno(String approvedocno) {
		this.approvedocno = approvedocno;
	}

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public BigDecimal getBidprice() {
		return bidprice;
	}

	public void setBidprice(BigDecimal bidprice) {
		this.bidprice = bidprice;
	}

	public Long getBoxflag() {
		return boxflag;
	}

	public void setBoxflag(Long boxflag) {
		this.boxflag = boxflag;
	}

	public Long getBusiscope() {
		return busiscope;
	}

	public void setBusiscope(Long busiscope) {
		this.busiscope = busiscope;
	}

	public String getBusiscopename() {
		return busiscopename;
	}

	public void setBusiscopename(String busiscopename) {
		this.busiscopename = busiscopename;
	}

	public Long getCategory() {
		return category;
	}

	public void setCategory(Long category) {
		this.category = category;
	}

	public Long getChineseflag() {
		return chineseflag;
	}

	public void setChineseflag(Long chineseflag) {
		this.chineseflag = chineseflag;
	}

	/**
	 * Returns the stored Date, not a copy. To change the creation time, pass a new Date to
	 * setCredate rather than editing the returned object.
	 */
	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public String getCurrencyname() {
		return currencyname;
	}

	public void setCurrencyname(String currencyname) {
		this.currencyname = currencyname;
	}

	public BigDecimal getCustomstax() {
		return customstax;
	}

	public void setCustomstax(BigDecimal customstax) {
		this.customstax = customstax;
	}

	public Long getDefaultagtflag() {
		return defaultagtflag;
	}

	public void setDefaultagtflag(Long defaultagtflag) {
		this.defaultagtflag = defaultagtflag;
	}

	public Long getDiff_entryid() {
		return diff_entryid;
	}

	public void setDiff_entryid(Long diff_entryid) {
		this.diff_entryid = diff_entryid;
	}

	public Long getEcodeflag() {
		return ecodeflag;
	}

	public void setEcodeflag(Long ecodeflag) {
		this.ecodeflag = ecodeflag;
	}

	public Long getFactoryid() {
		return factoryid;
	}

	public void setFactoryid(Long factoryid) {
		this.factoryid = factoryid;
	}

	public Long getFarmflag() {
		return farmflag;
	}

	public void setFarmflag(Long farmflag) {
		this.farmflag = farmflag;
	}

	public String getFirstapprovedocno() {
		return firstapprovedocno;
	}

	public void setFirstapprovedocno(String firstapprovedocno) {
		this.firstapprovedocno = firstapprovedocno;
	}

	public Long getFixpricetype() {
		return fixpricetype;
	}

	public void setFixpricetype(Long fixpricetype) {
		this.fixpricetype = fixpricetype;
	}

	public Long getFqxfl() {
		return fqxfl;
	}

	public void setFqxfl(Long fqxfl) {
		this.fqxfl = fqxfl;
	}

	public String getGoodsengname() {
		return goodsengname;
	}

	public void setGoodsengname(String goodsengname) {
		this.goodsengname = goodsengname;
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

	/**
	 * Null before the first persist, so code that needs the key right after creating an instance
	 * has to persist or flush first.
	 */
	public Long getGoodsid() {
		return goodsid;
	}

	/**
	 * Stores any value, including one the sequence never issued. Nothing here stops two instances
	 * from sharing the same goodsid.
	 */
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public String getGoodsinvname() {
		return goodsinvname;
	}

	public void setGoodsinvname(String goodsinvname) {
		this.goodsinvname = goodsinvname;
	}

	public String getGoodsname() {
		return goodsname;
	}

	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}

	public String getGoodsno() {
		return goodsno;
	}

	public void setGoodsno(String goodsno) {
		this.goodsno = goodsno;
	}

	public String getGoodspinyin() {
		return goodspinyin;
	}

	public void setGoodspinyin(String goodspinyin) {
		this.goodspinyin = goodspinyin;
	}

	public String getGoodsshortname() {
		return goodsshortname;
	}

	public void setGoodsshortname(String goodsshortname) {
		this.goodsshortname = goodsshortname;
	}

	public String getGoodstype() {
		return goodstype;
	}

	public void setGoodstype(String goodstype) {
		this.goodstype = goodstype;
	}

	public BigDecimal getGoodstypeqty() {
		return goodstypeqty;
	}

	public void setGoodstypeqty(BigDecimal goodstypeqty) {
		this.goodstypeqty = goodstypeqty;
	}

	public String getGoodsunit() {
		return goodsunit;
	}

	public void setGoodsunit(String goodsunit) {
		this.goodsunit = goodsunit;
	}

	public Long getGspcategoryid() {
		return gspcategoryid;
	}

	public void setGspcategoryid(Long gspcategoryid) {
		this.gspcategoryid = gspcategoryid;
	}

	public Long getGspflag() {
		return gspflag;
	}

	public void setGspflag(Long gspflag) {
		this.gspflag = gspflag;
	}

	public String getI_item_code() {
		return i_item_code;
	}

	public void setI_item_code(String i_item_code) {
		this.i_item_code = i_item_code;
	}

	public Long getImportflag() {
		return importflag;
	}

	public void setImportflag(Long importflag) {
		this.importflag = importflag;
	}

	public Long getInitflag() {
		return initflag;
	}

	public void setInitflag(Long initflag) {
		this.initflag = initflag;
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

	public Long getLimitedsaleflag() {
		return limitedsaleflag;
	}

	public void setLimitedsaleflag(Long limitedsaleflag) {
		this.limitedsaleflag = limitedsaleflag;
	}

	/**
	 * Returns null when the column is unset. A call such as limitqty.compareTo(x) then throws
	 * NullPointerException, so check for null first.
	 */
	public BigDecimal getLimitqty() {
		return limitqty;
	}

	public void setLimitqty(BigDecimal limitqty) {
		this.limitqty = limitqty;
	}

	public Long getMatchid() {
		return matchid;
	}

	public void setMatchid(Long matchid) {
		this.matchid = matchid;
	}

	public Long getMedicineflag() {
		return medicineflag;
	}

	public void setMedicineflag(Long medicineflag) {
		this.medicineflag = medicineflag;
	}

	public Long getMedicinesort() {
		return medicinesort;
	}

	public void setMedicinesort(Long medicinesort) {
		this.medicinesort = medicinesort;
	}

	public Long getMedicinetype() {
		return medicinetype;
	}

	public void setMedicinetype(Long medicinetype) {
		this.medicinetype = medicinetype;
	}

	public String getMedicinetypename() {
		return medicinetypename;
	}

	public void setMedicinetypename(String medicinetypename) {
		this.medicinetypename = medicinetypename;
	}

	public BigDecimal getMinreqgoodsqty() {
		return minreqgoodsqty;
	}

	public void setMinreqgoodsqty(BigDecimal minreqgoodsqty) {
		this.minreqgoodsqty = minreqgoodsqty;
	}

	public Long getNeadateunit() {
		return neadateunit;
	}

	public void setNeadateunit(Long neadateunit) {
		this.neadateunit = neadateunit;
	}

	public Long getNearlydate() {
		return nearlydate;
	}

	public void setNearlydate(Long nearlydate) {
		this.nearlydate = nearlydate;
	}

	public Long getNonpolarflag() {
		return nonpolarflag;
	}

	public void setNonpolarflag(Long nonpolarflag) {
		this.nonpolarflag = nonpolarflag;
	}

	public String getOpcode() {
		return opcode;
	}

	public void setOpcode(String opcode) {
		this.opcode = opcode;
	}

	public Long getOtcflag() {
		return otcflag;
	}

	public void setOtcflag(Long otcflag) {
		this.otcflag = otcflag;
	}

	public Long getPeriodunit() {
		return periodunit;
	}

	public void setPeriodunit(Long periodunit) {
		this.periodunit = periodunit;
	}

	public String getProdarea() {
		return prodarea;
	}

	public void setProdarea(String prodarea) {
		this.prodarea = prodarea;
	}

	public BigDecimal getProprice() {
		return proprice;
	}

	public void setProprice(BigDecimal proprice) {
		this.proprice = proprice;
	}

	public String getRegistdocno() {
		return registdocno;
	}

	public void setRegistdocno(String registdocno) {
		this.registdocno = registdocno;
	}

	public Long getRespperiod() {
		return respperiod;
	}

	public void setRespperiod(Long respperiod) {
		this.respperiod = respperiod;
	}

	/**
	 * Returns the BigDecimal with the scale it was set with. Nothing here rounds it or fixes its
	 * scale.
	 */
	public BigDecimal getSalestaxrate() {
		return salestaxrate;
	}

	public void setSalestaxrate(BigDecimal salestaxrate) {
		this.salestaxrate = salestaxrate;
	}

	public Long getSecurityflag() {
		return securityflag;
	}

	public void setSecurityflag(Long securityflag) {
		this.securityflag = securityflag;
	}

	public Long getSpecialcontrol() {
		return specialcontrol;
	}

	public void setSpecialcontrol(Long specialcontrol) {
		this.specialcontrol = specialcontrol;
	}

	public Long getSpecialdrug() {
		return specialdrug;
	}

	public void setSpecialdrug(Long specialdrug) {
		this.specialdrug = specialdrug;
	}

	public String getStandardno() {
		return standardno;
	}

	public void setStandardno(String standardno) {
		this.standardno = standardno;
	}

	public Long getStandardtype() {
		return standardtype;
	}

	public void setStandardtype(Long standardtype) {
		this.standardtype = standardtype;
	}

	public Long getStoragecondition() {
		return storagecondition;
	}

	public void setStoragecondition(Long storagecondition) {
		this.storagecondition = storagecondition;
	}

	public BigDecimal getSupplytaxrate() {
		return supplytaxrate;
	}

	public void setSupplytaxrate(BigDecimal supplytaxrate) {
		this.supplytaxrate = supplytaxrate;
	}

	public String getTaxnumber() {
		return taxnumber;
	}

	public void setTaxnumber(String taxnumber) {
		this.taxnumber = taxnumber;
	}

	public String getTrademark() {
		return trademark;
	}

	public void setTrademark(String trademark) {
		this.trademark = trademark;
	}

	public Long getTranscondition() {
		return transcondition;
	}

	public void setTranscondition(Long transcondition) {
		this.transcondition = transcondition;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getValidflag() {
		return validflag;
	}

	public void setValidflag(Long validflag) {
		this.validflag = validflag;
	}

	public Long getValidperiod() {
		return validperiod;
	}

	public void setValidperiod(Long validperiod) {
		this.validperiod = validperiod;
	}

	public Long getVarietyid() {
		return varietyid;
	}

	public void setVarietyid(Long varietyid) {
		this.varietyid = varietyid;
	}

	public String getZx_personname() {
		return zx_personname;
	}

	public void setZx_personname(String zx_personname) {
		this.zx_personname = zx_personname;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public String getShortcode() {
		return shortcode;
	}

	public void setShortcode(String shortcode) {
		this.shortcode = shortcode;
	}

	public String getAdapmodel() {
		return adapmodel;
	}

	public void setAdapmodel(String adapmodel) {
		this.adapmodel = adapmodel;
	}

	/**
	 * Returns the boxed flag as stored. A null here is not the same value as 0, so comparisons
	 * have to handle both.
	 */
	public Long getCombinflag() {
		return combinflag;
	}

	public void setCombinflag(Long combinflag) {
		this.combinflag = combinflag;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public Long getDocid() {
		return docid;
	}

	public void setDocid(Long docid) {
		this.docid = docid;
	}

	public String getDrugtaboo() {
		return drugtaboo;
	}

	public void setDrugtaboo(String drugtaboo) {
		this.drugtaboo = drugtaboo;
	}

	public String getEntryset() {
		return entryset;
	}

	public void setEntryset(String entryset) {
		this.entryset = entryset;
	}

	public Date getExportdate() {
		return exportdate;
	}

	public void setExportdate(Date exportdate) {
		this.exportdate = exportdate;
	}

	public Long getFeuoflag() {
		return feuoflag;
	}

	public void setFeuoflag(Long feuoflag) {
		this.feuoflag = feuoflag;
	}

	public String getFinanceno() {
		return financeno;
	}

	public void setFinanceno(String financeno) {
		this.financeno = financeno;
	}

	public String getFinanceno2() {
		return financeno2;
	}

	public void setFinanceno2(String financeno2) {
		this.financeno2 = financeno2;
	}

	public String getFunction() {
		return function;
	}

	public void setFunction(String function) {
		this.function = function;
	}

	/**
	 * goods here is a String column, while GoodsHis has a field of the same name holding a Goods
	 * object. The two getGoods methods return different types.
	 */
	public String getGoods() {
		return goods;
	}

	public void setGoods(String goods) {
		this.goods = goods;
	}

	public String getGoodsgroupcode() {
		return goodsgroupcode;
	}

	public void setGoodsgroupcode(String goodsgroupcode) {
		this.goodsgroupcode = goodsgroupcode;
	}

	public String getGoodsproperties() {
		return goodsproperties;
	}

	public void setGoodsproperties(String goodsproperties) {
		this.goodsproperties = goodsproperties;
	}

	public String getHpfl() {
		return hpfl;
	}

	public void setHpfl(String hpfl) {
		this.hpfl = hpfl;
	}

	public Date getImportdate() {
		return importdate;
	}

	public void setImportdate(Date importdate) {
		this.importdate = importdate;
	}

	public BigDecimal getIntegernx() {
		return integernx;
	}

	public void setIntegernx(BigDecimal integernx) {
		this.integernx = integernx;
	}

	public Long getKeysphyconservedays() {
		return keysphyconservedays;
	}

	public void setKeysphyconservedays(Long keysphyconservedays) {
		this.keysphyconservedays = keysphyconservedays;
	}

	public BigDecimal getLeastsaleqty() {
		return leastsaleqty;
	}

	public void setLeastsaleqty(BigDecimal leastsaleqty) {
		this.leastsaleqty = leastsaleqty;
	}

	public String getMatchname() {
		return matchname;
	}

	public void setMatchname(String matchname) {
		this.matchname = matchname;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Long getMpgid() {
		return mpgid;
	}

	public void setMpgid(Long mpgid) {
		this.mpgid = mpgid;
	}

	public Long getNewgoodsid() {
		return newgoodsid;
	}

	public void setNewgoodsid(Long newgoodsid) {
		this.newgoodsid = newgoodsid;
	}

	public Long getNmrmsclassid() {
		return nmrmsclassid;
	}

	public void setNmrmsclassid(Long nmrmsclassid) {
		this.nmrmsclassid = nmrmsclassid;
	}

	public String getOthermemo() {
		return othermemo;
	}

	public void setOthermemo(String othermemo) {
		this.othermemo = othermemo;
	}

	public Long getPkid() {
		return pkid;
	}

	public void setPkid(Long pkid) {
		this.pkid = pkid;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public String getProductionno() {
		return productionno;
	}

	public void setProductionno(String productionno) {
		this.productionno = productionno;
	}

	public String getPub_goods() {
		return pub_goods;
	}

	public void setPub_goods(String pub_goods) {
		this.pub_goods = pub_goods;
	}

	public Long getQlogid() {
		return qlogid;
	}

	public void setQlogid(Long qlogid) {
		this.qlogid = qlogid;
	}

	public String getRawtypes() {
		return rawtypes;
	}

	public void setRawtypes(String rawtypes) {
		this.rawtypes = rawtypes;
	}

	public String getReportno() {
		return reportno;
	}

	public void setReportno(String reportno) {
		this.reportno = reportno;
	}

	/**
	 * Like the other Date getters, this hands back the stored object itself, so an edit to it
	 * shows up in this entity.
	 */
	public Date getSys_modifydate() {
		return sys_modifydate;
	}

	public void setSys_modifydate(Date sys_modifydate) {
		this.sys_modifydate = sys_modifydate;
	}

	public Date getTrandate() {
		return trandate;
	}

	public void setTrandate(Date trandate) {
		this.trandate = trandate;
	}

	public Long getTranflag() {
		return tranflag;
	}

	public void setTranflag(Long tranflag) {
		this.tranflag = tranflag;
	}

	public String getUnchecked() {
		return unchecked;
	}

	public void setUnchecked(String unchecked) {
		this.unchecked = unchecked;
	}

	public String getZhl() {
		return zhl;
	}

	public void setZhl(String zhl) {
		// As with every setter in this class, null is accepted and stored, and no validation or
		// logging takes place.
		this.zhl = zhl;
	}
}
