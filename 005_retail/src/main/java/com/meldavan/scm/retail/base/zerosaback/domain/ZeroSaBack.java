/*
 * Holds one retail sale detail line together with fields from its sale header, as a plain data
 * carrier for the platform's entity layer. Every field is reached through a getter and setter that
 * reads or writes it directly, with no checks, conversion or derived values, so totals, sums and
 * flags hold only what a caller put in. Only rsadtlid is left without @Transient, so the other
 * fields are excluded from any JPA mapping of this class. Two string arrays expose property names
 * to code that works by name. getAllProperties mirrors the declared fields, while
 * getllPropertiesNew uses a different set that includes dotted paths into related objects.
 */
package com.meldavan.scm.retail.base.zerosaback.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Transient;

/**
 * 零售业-零售信息
 */

public class ZeroSaBack extends EOTEntity
{
	/**
	 * Fixed at 1L so that a class change such as adding a field does not make older serialized
	 * instances unreadable; fields missing from an older stream read back as null.
	 */
	private static final long serialVersionUID = 1L;

	// 明细ID
	private Long rsadtlid;
	
	public Long getRsadtlid()
	{
	    return this.rsadtlid;
	}
	
	/**
	 * Stores the value as given; null is accepted, and nothing checks it against the line's rsaid
	 * or parentrsadtlid.
	 */
	public void setRsadtlid(final Long rsadtlid)
	{
	    this.rsadtlid = rsadtlid;
	}

	// 销售单ID
	@Transient
	private Long rsaid;
	// 门店ID
	@Transient
	private Long placepointid;
	// 门店名称
	@Transient
	private String placepointname;
	// 柜台ID
	@Transient
	private Long counterid;
	// 营业员ID
	@Transient
	private Long clerkerid;
	// 商品ID
	@Transient
	private Long goodsid;
	// 商品编码
	@Transient
	private String opcode;
	// 商品名称
	@Transient
	private String goodsname;
	// 商品类别
	@Transient
	private String goodstype;
	// 生产地
	@Transient
	private String prodarea;
	// 税率
	@Transient
	private Long taxrate;
	// 价格类型ID
	@Transient
	private Long priceid;
	// 该价格类型下的原价
	@Transient
	private BigDecimal unitprice;
	// 零售总金额
	@Transient
	private BigDecimal total_line;
	// 实际销售价
	@Transient
	private BigDecimal useprice;
	// 实际销售金额
	@Transient
	private BigDecimal realmoney;
	// 该经营方式下的原价
	@Transient
	private BigDecimal resaprice;
	// 数量
	@Transient
	private BigDecimal goodsqty;
	// 单位
	@Transient
	private String goodsunit;
	// 是否处方
	@Transient
	private Long prescribeflag;
	// 处方单零售明细ID
	@Transient
	private Long prescriptiondtlid;
	// 组合货品销售来源
	@Transient
	private Long combinesourceid;
	// 是否赠送
	@Transient
	private Long presentflag;
	// 拆零销售
	@Transient
	private Long breaksales;
	// 相关零售明细ID
	@Transient
	private Long orrsadtlid;
	// 货品使用状态
	@Transient
	private Long usestatus;
	// 仓库ID
	@Transient
	private Long storageid;
	// 包装规格ID
	@Transient
	private Long goodsdtlid;
	// 批号ID
	@Transient
	private Long batchid;
	// 货位ID
	@Transient
	private Long posid;
	// 批次ID
	@Transient
	private Long lotid;
	// 货品现状ID
	@Transient
	private Long goodsstatusid;
	// 手工费率
	@Transient
	private BigDecimal manualrate;
	// 手工费金额
	@Transient
	private BigDecimal manualmoney;
	// 手工费优惠金额
	@Transient
	private BigDecimal manualpremoney;
	// 营销费率
	@Transient
	private BigDecimal marketrate;
	// 营销费金额
	@Transient
	private BigDecimal marketmoney;
	// 营销费优惠金额
	@Transient
	private BigDecimal marketpremoney;
	// 主品手工费金额
	@Transient
	private BigDecimal mainmanualmoney;
	// 主品手工费优惠
	@Transient
	private BigDecimal mainmanualpremoney;
	// 主品营销费金额
	@Transient
	private BigDecimal mainmarketmoney;
	// 主品营销费优惠
	@Transient
	private BigDecimal mainmarketpremoney;
	// 父明细ID
	@Transient
	private Long parentrsadtlid;
	// 是否导购销售
	@Transient
	private Long shoppeflag;
	// 组合销售货品销售数量
	@Transient
	private BigDecimal combinegoodsqty;
	// 组合销售货品销售优惠价格
	@Transient
	private BigDecimal reducedprice;
	// 组合销售货品销售优惠金额
	@Transient
	private BigDecimal reducedmoney;
	// 组合销售货品优惠金额
	@Transient
	private BigDecimal combpremoney;
	// 组合销售货品销售价
	@Transient
	private BigDecimal combprice;
	// 是否处方单
	@Transient
	private Long recipeflag;
	// 处方单编码
	@Transient
	private String recipeno;
	// 开处方日期
	@Transient
	private Date reciptdate;
	// 开处方医院
	@Transient
	private String recipehospital;
	// 开处方医生
	@Transient
	private String recipedoctor;
	// 证照ID
	@Transient
	private Long skcertid;
	// 销售明细备注
	@Transient
	private String memo;
	/**
	 * The five zxcolumn fields are plain strings that appear under these exact names in both
	 * getAllProperties and getllPropertiesNew, so renaming one means editing both arrays.
	 */
	@Transient
	private String zxcolumn1;
	@Transient
	private String zxcolumn2;
	@Transient
	private String zxcolumn3;
	@Transient
	private String zxcolumn4;
	@Transient
	private String zxcolumn5;
	// 销售成本单价
	@Transient
	private BigDecimal costingprice;
	// 销售成本金额
	@Transient
	private BigDecimal costingmoney;
	// 不参与打折
	@Transient
	private Long nopromflag;
	// 创建日期
	@Transient
	private Date credate;
	// 使用日期
	@Transient
	private Date useday;
	// 收银员ID
	@Transient
	private Long cashierid;
	// 会员ID
	@Transient
	private Long insiderid;
	// 卡号
	@Transient
	private String cncardid;
	// 收款金额
	@Transient
	private BigDecimal receivalmoney;
	// 找零金额
	@Transient
	private BigDecimal changemoney;
	// 零售单类型
	@Transient
	private Long rsaclass;
	// 交班单ID
	@Transient
	private Long handinid;
	// 是否交班
	@Transient
	private Long handinflag;
	// 处方单ID
	@Transient
	private Long prescribeid;
	// 袋数
	@Transient
	private Long bagnum;
	// 零售类型
	@Transient
	private Long rsatype;
	// 明细手工费金额汇总
	@Transient
	private BigDecimal dtlmanualmoney;
	// 明细优惠金额汇总
	@Transient
	private BigDecimal dtlreducedmoney;
	// 明细手工费优惠金额汇总
	@Transient
	private BigDecimal dtlmanualpremoney;
	// 明细营销费金额汇总
	@Transient
	private BigDecimal dtlmarketmoney;
	// 明细营销费优惠金额汇总
	@Transient
	private BigDecimal dtlmarketpremoney;
	// 本次积分
	@Transient
	private BigDecimal thisintegral;
	// 加工服务状态
	@Transient
	private Long recstflag;

	/**
	 * Leaves every field null and does not set eotstatus, unlike the constructor below, so the
	 * status is whatever the superclass initialization leaves.
	 */
	public ZeroSaBack()
	{
	}

	/**
	 * The EOTDefObj argument is never read; this constructor differs from the no-argument one only
	 * by setting eotstatus after the superclass constructor has run.
	 */
	public ZeroSaBack(EOTDefObj eotDefObj)
	{
	    super();
	    // Goes through the inherited setter, so an object built this way starts with eotstatus
	    // EOTSTATUS_NULL while every data field is still null.
	    setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	/**
	 * Header values such as rsaid, placepointid, counterid and clerkerid are repeated on each line
	 * object; nothing here keeps them equal across lines of the same sale.
	 */
	public Long getRsaid() {
		return rsaid;
	}
	public void setRsaid(Long rsaid) {
		this.rsaid = rsaid;
	}
	public Long getPlacepointid() {
		return placepointid;
	}
	public void setPlacepointid(Long placepointid) {
		this.placepointid = placepointid;
	}
	public String getPlacepointname() {
		return placepointname;
	}
	public void setPlacepointname(String placepointname) {
		this.placepointname = placepointname;
	}
	public Long getCounterid() {
		return counterid;
	}
	public void setCounterid(Long counterid) {
		this.counterid = counterid;
	}
	public Long getClerkerid() {
		return clerkerid;
	}
	public void setClerkerid(Long clerkerid) {
		this.clerkerid = clerkerid;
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
	public String getGoodsname() {
		return goodsname;
	}
	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}
	public String getGoodstype() {
		return goodstype;
	}
	public void setGoodstype(String goodstype) {
		this.goodstype = goodstype;
	}
	public String getProdarea() {
		return prodarea;
	}
	public void setProdarea(String prodarea) {
		this.prodarea = prodarea;
	}
	/**
	 * taxrate is a Long, so only whole numbers fit; a fractional rate cannot be stored in this
	 * field.
	 */
	public Long getTaxrate() {
		return taxrate;
	}
	public void setTaxrate(Long taxrate) {
		this.taxrate = taxrate;
	}
	public Long getPriceid() {
		return priceid;
	}
	public void setPriceid(Long priceid) {
		this.priceid = priceid;
	}
	/**
	 * unitprice is the original price under the price type in priceid, while resaprice further
	 * down is the original price under the business mode; both are set independently and neither
	 * is computed from the other.
	 */
	public BigDecimal getUnitprice() {
		return unitprice;
	}
	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}
	/**
	 * total_line and realmoney are stored values only; this class never multiplies price by
	 * quantity, so useprice 12.50 with goodsqty 2 gives realmoney 25.00 only if the caller sets
	 * it.
	 */
	public BigDecimal getTotal_line() {
		return total_line;
	}
	public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}
	public BigDecimal getUseprice() {
		return useprice;
	}
	public void setUseprice(BigDecimal useprice) {
		this.useprice = useprice;
	}
	public BigDecimal getRealmoney() {
		return realmoney;
	}
	public void setRealmoney(BigDecimal realmoney) {
		this.realmoney = realmoney;
	}
	public BigDecimal getResaprice() {
		return resaprice;
	}
	public void setResaprice(BigDecimal resaprice) {
		this.resaprice = resaprice;
	}
	/**
	 * goodsqty is a BigDecimal, so fractional quantities such as 0.5 can be held; compare amounts
	 * with compareTo, because BigDecimal.equals treats 1.0 and 1.00 as different.
	 */
	public BigDecimal getGoodsqty() {
		return goodsqty;
	}
	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}
	public String getGoodsunit() {
		return goodsunit;
	}
	public void setGoodsunit(String goodsunit) {
		this.goodsunit = goodsunit;
	}
	public Long getPrescribeflag() {
		return prescribeflag;
	}
	public void setPrescribeflag(Long prescribeflag) {
		this.prescribeflag = prescribeflag;
	}
	public Long getPrescriptiondtlid() {
		return prescriptiondtlid;
	}
	public void setPrescriptiondtlid(Long prescriptiondtlid) {
		this.prescriptiondtlid = prescriptiondtlid;
	}
	public Long getCombinesourceid() {
		return combinesourceid;
	}
	public void setCombinesourceid(Long combinesourceid) {
		this.combinesourceid = combinesourceid;
	}
	/**
	 * Flags such as presentflag and prescribeflag are Long, not boolean; null is distinct from
	 * every value, and unboxing a null into a long throws NullPointerException.
	 */
	public Long getPresentflag() {
		return presentflag;
	}
	public void setPresentflag(Long presentflag) {
		this.presentflag = presentflag;
	}
	public Long getBreaksales() {
		return breaksales;
	}
	public void setBreaksales(Long breaksales) {
		this.breaksales = breaksales;
	}
	public Long getOrrsadtlid() {
		return orrsadtlid;
	}
	public void setOrrsadtlid(Long orrsadtlid) {
		this.orrsadtlid = orrsadtlid;
	}
	public Long getUsestatus() {
		return usestatus;
	}
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	public Long getStorageid() {
		return storageid;
	}
	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}
	public Long getGoodsdtlid() {
		return goodsdtlid;
	}
	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}
	public Long getBatchid() {
		return batchid;
	}
	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}
	public Long getPosid() {
		return posid;
	}
	public void setPosid(Long posid) {
		this.posid = posid;
	}
	public Long getLotid() {
		return lotid;
	}
	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}
	public Long getGoodsstatusid() {
		return goodsstatusid;
	}
	public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}
	/**
	 * The manual fee and marketing fee groups each keep rate, amount and discount separately; no
	 * method derives the amount from the rate, so a rate of 0.05 on 100.00 yields manualmoney 5.00
	 * only when the caller sets it.
	 */
	public BigDecimal getManualrate() {
		return manualrate;
	}
	public void setManualrate(BigDecimal manualrate) {
		this.manualrate = manualrate;
	}
	public BigDecimal getManualmoney() {
		return manualmoney;
	}
	public void setManualmoney(BigDecimal manualmoney) {
		this.manualmoney = manualmoney;
	}
	public BigDecimal getManualpremoney() {
		return manualpremoney;
	}
	public void setManualpremoney(BigDecimal manualpremoney) {
		this.manualpremoney = manualpremoney;
	}
	public BigDecimal getMarketrate() {
		return marketrate;
	}
	public void setMarketrate(BigDecimal marketrate) {
		this.marketrate = marketrate;
	}
	public BigDecimal getMarketmoney() {
		return marketmoney;
	}
	public void setMarketmoney(BigDecimal marketmoney) {
		this.marketmoney = marketmoney;
	}
	public BigDecimal getMarketpremoney() {
		return marketpremoney;
	}
	public void setMarketpremoney(BigDecimal marketpremoney) {
		this.marketpremoney = marketpremoney;
	}
	/**
	 * The main* amounts are separate from the line's own manualmoney and marketmoney; setting one
	 * group never updates the other.
	 */
	public BigDecimal getMainmanualmoney() {
		return mainmanualmoney;
	}
	public void setMainmanualmoney(BigDecimal mainmanualmoney) {
		this.mainmanualmoney = mainmanualmoney;
	}
	public BigDecimal getMainmanualpremoney() {
		return mainmanualpremoney;
	}
	public void setMainmanualpremoney(BigDecimal mainmanualpremoney) {
		this.mainmanualpremoney = mainmanualpremoney;
	}
	public BigDecimal getMainmarketmoney() {
		return mainmarketmoney;
	}
	public void setMainmarketmoney(BigDecimal mainmarketmoney) {
		this.mainmarketmoney = mainmarketmoney;
	}
	public BigDecimal getMainmarketpremoney() {
		return mainmarketpremoney;
	}
	public void setMainmarketpremoney(BigDecimal mainmarketpremoney) {
		this.mainmarketpremoney = mainmarketpremoney;
	}
	/**
	 * parentrsadtlid and orrsadtlid hold ids of other detail lines as plain numbers with no
	 * lookup, so an id pointing at no existing line is not detected here.
	 */
	public Long getParentrsadtlid() {
		return parentrsadtlid;
	}
	public void setParentrsadtlid(Long parentrsadtlid) {
		this.parentrsadtlid = parentrsadtlid;
	}
	public Long getShoppeflag() {
		return shoppeflag;
	}
	public void setShoppeflag(Long shoppeflag) {
		this.shoppeflag = shoppeflag;
	}
	/**
	 * The combined-sale values (combinegoodsqty, reducedprice, reducedmoney, combpremoney,
	 * combprice) are stored independently, so a change to one must be matched by the caller in the
	 * others.
	 */
	public BigDecimal getCombinegoodsqty() {
		return combinegoodsqty;
	}
	public void setCombinegoodsqty(BigDecimal combinegoodsqty) {
		this.combinegoodsqty = combinegoodsqty;
	}
	public BigDecimal getReducedprice() {
		return reducedprice;
	}
	public void setReducedprice(BigDecimal reducedprice) {
		this.reducedprice = reducedprice;
	}
	public BigDecimal getReducedmoney() {
		return reducedmoney;
	}
	public void setReducedmoney(BigDecimal reducedmoney) {
		this.reducedmoney = reducedmoney;
	}
	public BigDecimal getCombpremoney() {
		return combpremoney;
	}
	public void setCombpremoney(BigDecimal combpremoney) {
		this.combpremoney = combpremoney;
	}
	public BigDecimal getCombprice() {
		return combprice;
	}
	public void setCombprice(BigDecimal combprice) {
		this.combprice = combprice;
	}
	public Long getRecipeflag() {
		return recipeflag;
	}
	public void setRecipeflag(Long recipeflag) {
		this.recipeflag = recipeflag;
	}
	public String getRecipeno() {
		return recipeno;
	}
	public void setRecipeno(String recipeno) {
		this.recipeno = recipeno;
	}
	/**
	 * Returns the stored Date itself, not a copy, so a caller mutating it changes this object's
	 * value; the same holds for credate and useday and for the Date passed to each setter.
	 */
	public Date getReciptdate() {
		return reciptdate;
	}
	public void setReciptdate(Date reciptdate) {
		this.reciptdate = reciptdate;
	}
	public String getRecipehospital() {
		return recipehospital;
	}
	public void setRecipehospital(String recipehospital) {
		this.recipehospital = recipehospital;
	}
	public String getRecipedoctor() {
		return recipedoctor;
	}
	public void setRecipedoctor(String recipedoctor) {
		this.recipedoctor = recipedoctor;
	}
	public Long getSkcertid() {
		return skcertid;
	}
	public void setSkcertid(Long skcertid) {
		this.skcertid = skcertid;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getZxcolumn1() {
		return zxcolumn1;
	}
	public void setZxcolumn1(String zxcolumn1) {
		this.zxcolumn1 = zxcolumn1;
	}
	public String getZxcolumn2() {
		return zxcolumn2;
	}
	public void setZxcolumn2(String zxcolumn2) {
		this.zxcolumn2 = zxcolumn2;
	}
	public String getZxcolumn3() {
		return zxcolumn3;
	}
	public void setZxcolumn3(String zxcolumn3) {
		this.zxcolumn3 = zxcolumn3;
	}
	public String getZxcolumn4() {
		return zxcolumn4;
	}
	public void setZxcolumn4(String zxcolumn4) {
		this.zxcolumn4 = zxcolumn4;
	}
	public String getZxcolumn5() {
		return zxcolumn5;
	}
	public void setZxcolumn5(String zxcolumn5) {
		this.zxcolumn5 = zxcolumn5;
	}
	public BigDecimal getCostingprice() {
		return costingprice;
	}
	public void setCostingprice(BigDecimal costingprice) {
		this.costingprice = costingprice;
	}
	public BigDecimal getCostingmoney() {
		return costingmoney;
	}
	public void setCostingmoney(BigDecimal costingmoney) {
		this.costingmoney = costingmoney;
	}
	public Long getNopromflag() {
		return nopromflag;
	}
	public void setNopromflag(Long nopromflag) {
		this.nopromflag = nopromflag;
	}
	public Date getCredate() {
		return credate;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	public Date getUseday() {
		return useday;
	}
	public void setUseday(Date useday) {
		this.useday = useday;
	}
	public Long getCashierid() {
		return cashierid;
	}
	public void setCashierid(Long cashierid) {
		this.cashierid = cashierid;
	}
	public Long getInsiderid() {
		return insiderid;
	}
	public void setInsiderid(Long insiderid) {
		this.insiderid = insiderid;
	}
	public String getCncardid() {
		return cncardid;
	}
	public void setCncardid(String cncardid) {
		this.cncardid = cncardid;
	}
	/**
	 * receivalmoney and changemoney are stored separately; no code here checks that the change
	 * equals the money received minus the sale amount.
	 */
	public BigDecimal getReceivalmoney() {
		return receivalmoney;
	}
	public void setReceivalmoney(BigDecimal receivalmoney) {
		this.receivalmoney = receivalmoney;
	}
	public BigDecimal getChangemoney() {
		return changemoney;
	}
	public void setChangemoney(BigDecimal changemoney) {
		this.changemoney = changemoney;
	}
	/**
	 * rsaclass and rsatype are separate Long codes, and their setters accept any value, including
	 * null.
	 */
	public Long getRsaclass() {
		return rsaclass;
	}
	public void setRsaclass(Long rsaclass) {
		this.rsaclass = rsaclass;
	}
	public Long getHandinid() {
		return handinid;
	}
	public void setHandinid(Long handinid) {
		this.handinid = handinid;
	}
	public Long getHandinflag() {
		return handinflag;
	}
	public void setHandinflag(Long handinflag) {
		this.handinflag = handinflag;
	}
	public Long getPrescribeid() {
		return prescribeid;
	}
	public void setPrescribeid(Long prescribeid) {
		this.prescribeid = prescribeid;
	}
	public Long getBagnum() {
		return bagnum;
	}
	public void setBagnum(Long bagnum) {
		this.bagnum = bagnum;
	}
	public Long getRsatype() {
		return rsatype;
	}
	public void setRsatype(Long rsatype) {
		this.rsatype = rsatype;
	}
	/**
	 * The dtl* totals are stored, not summed from detail lines, so they go stale when line amounts
	 * change unless the caller resets them.
	 */
	public BigDecimal getDtlmanualmoney() {
		return dtlmanualmoney;
	}
	public void setDtlmanualmoney(BigDecimal dtlmanualmoney) {
		this.dtlmanualmoney = dtlmanualmoney;
	}
	public BigDecimal getDtlreducedmoney() {
		return dtlreducedmoney;
	}
	public void setDtlreducedmoney(BigDecimal dtlreducedmoney) {
		this.dtlreducedmoney = dtlreducedmoney;
	}
	public BigDecimal getDtlmanualpremoney() {
		return dtlmanualpremoney;
	}
	public void setDtlmanualpremoney(BigDecimal dtlmanualpremoney) {
		this.dtlmanualpremoney = dtlmanualpremoney;
	}
	public BigDecimal getDtlmarketmoney() {
		return dtlmarketmoney;
	}
	public void setDtlmarketmoney(BigDecimal dtlmarketmoney) {
		this.dtlmarketmoney = dtlmarketmoney;
	}
	public BigDecimal getDtlmarketpremoney() {
		return dtlmarketpremoney;
	}
	public void setDtlmarketpremoney(BigDecimal dtlmarketpremoney) {
		this.dtlmarketpremoney = dtlmarketpremoney;
	}
	public BigDecimal getThisintegral() {
		return thisintegral;
	}
	public void setThisintegral(BigDecimal thisintegral) {
		this.thisintegral = thisintegral;
	}
	public Long getRecstflag() {
		return recstflag;
	}
	public void setRecstflag(Long recstflag) {
		this.recstflag = recstflag;
	}
	/**
	 * Returns null for any form id, so callers must check for null before iterating the result.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}
	/**
	 * Returns a new zero-length array on every call, never null, so callers can loop over it
	 * without a check and find no child ids.
	 */
	public String[] getChildsID()
	{
		return new String[]{};
	}
	/**
	 * Returns 0 for every argument, including null, and never reads it, so all instances rank
	 * equal and a stable sort such as List.sort leaves them in their input order.
	 */
	public int compareTo(Object o)
	{
		return 0;
	}

	/**
	 * Names follow the field declarations one for one and in the same order; a field added to the
	 * class must be added here by hand, or name-driven code will not see it.
	 */
	@Override
	public String[] getAllProperties() {		
		// A new array is built on each call, so a caller may change the returned array without
		// affecting later calls.
		return new String[]{"rsadtlid",
				"rsaid",
				"placepointid",
				"placepointname",
				"counterid",
				"clerkerid",
				"goodsid",
				"opcode",
				"goodsname",
				"goodstype",
				"prodarea",
				"taxrate",
				"priceid",
				"unitprice",
				"total_line",
				"useprice",
				"realmoney",
				"resaprice",
				"goodsqty",
				"goodsunit",
				"prescribeflag",
				"prescriptiondtlid",
				"combinesourceid",
				"presentflag",
				"breaksales",
				"orrsadtlid",
				"usestatus",
				"storageid",
				"goodsdtlid",
				"batchid",
				"posid",
				"lotid",
				"goodsstatusid",
				"manualrate",
				"manualmoney",
				"manualpremoney",
				"marketrate",
				"marketmoney",
				"marketpremoney",
				"mainmanualmoney",
				"mainmanualpremoney",
				"mainmarketmoney",
				"mainmarketpremoney",
				"parentrsadtlid",
				"shoppeflag",
				"combinegoodsqty",
				"reducedprice",
				"reducedmoney",
				"combpremoney",
				"combprice",
				"recipeflag",
				"recipeno",
				"reciptdate",
				"recipehospital",
				"recipedoctor",
				"skcertid",
				"memo",
				"zxcolumn1",
				"zxcolumn2",
				"zxcolumn3",
				"zxcolumn4",
				"zxcolumn5",
				"costingprice",
				"costingmoney",
				"nopromflag",
				"credate",
				"useday",
				"cashierid",
				"insiderid",
				"cncardid",
				"receivalmoney",
				"changemoney",
				"rsaclass",
				"handinid",
				"handinflag",
				"prescribeid",
				"bagnum",
				"rsatype",
				"dtlmanualmoney",
				"dtlreducedmoney",
				"dtlmanualpremoney",
				"dtlmarketmoney",
				"dtlmarketpremoney",
				"thisintegral",
				"recstflag"};
	}
	
	/**
	 * Always returns null, so code that shows or concatenates the description must handle null.
	 */
	public String getDescription() {
		return null;
	}
	
	/**
	 * Unlike getAllProperties, this list puts rsadtlid last. It adds names with no field in this
	 * class, such as examprice, eotstatus and wf_status, and reaches ids and labels through dotted
	 * paths like goods.goodsid and lotNumber.lotno, so a reader resolving these names needs those
	 * related properties on the object it reads.
	 */
	public String[] getllPropertiesNew() {
		// Fields listed by getAllProperties such as placepointname, goodstype, prodarea,
		// cashierid, credate, thisintegral and the dtl* totals are not named here, so anything
		// built from this list leaves them out.
		return new String[] {
				"examprice",
				"accflag",
				"ecodes",
				"peifangmanid",
				"shenfangmanid",
				"ignoremoney",
				"isbackflag",
				"sumbackqty",
				"eotstatus",
				"processinstanceid",
				"wf_status",
				"rsaid",
				"placepointid",
				"counterid",
				"clerkerid",
				"goods.goodsid",
				"goods.goodsname",
				"goods.opcode",
				"taxrate",
				"priceType.opcode",
				"priceType.pricename",
				"priceType.priceid",
				"unitprice",
				"total_line",
				"useprice",
				"realmoney",
				"resaprice",
				"goodsqty",
				"goodsunit",
				"prescribeflag",
				"prescriptiondtlid",
				"combinesourceid",
				"presentflag",
				"breaksales",
				"orrsadtlid",
				"usestatus",
				"storage.storageid",
				"storage.storagename",
				"goodsDetail.goodsdtlid",
				"goodsDetail.packname",
				"goodsDetail.packsize",
				"batchNumber.batchid",
				"batchNumber.batchno",
				"stPos.posid",
				"stPos.posno",
				"lotNumber.lotid",
				"lotNumber.lotno",
				"lotNumber.invaliddate",
				"lotNumber.proddate",
				"lotNumber.approvedocno",
				"goodsStatus.goodsstatusid",
				"goodsStatus.goodsstatus",
				"goodsStatus.qualitystatus",
				"manualrate",
				"manualmoney",
				"manualpremoney",
				"marketrate",
				"marketmoney",
				"marketpremoney",
				"mainmanualmoney",
				"mainmanualpremoney",
				"mainmarketmoney",
				"mainmarketpremoney",
				"parentrsadtlid",
				"shoppeflag",
				"combinegoodsqty",
				"reducedprice",
				"reducedmoney",
				"combpremoney",
				"combprice",
				"recipeflag",
				"recipeno",
				"reciptdate",
				"recipehospital",
				"recipedoctor",
				"skcertid",
				"memo",
				"zxcolumn1",
				"zxcolumn2",
				"zxcolumn3",
				"zxcolumn4",
				"zxcolumn5",
				"costingprice",
				"costingmoney",
				"nopromflag",
				"groupreqdtlid",
				"mainintegpremoney",
				"mainvouchpremoney",
				"inspointsflag",
				"insdiscflag",
				"nousevouflag",
				"islimit",
				"dtlintegral",
				"rsadtlid"
		};
	}
}
