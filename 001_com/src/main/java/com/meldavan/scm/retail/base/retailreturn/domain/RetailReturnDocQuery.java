/*
 * Holds one search condition per column of a retail return document, each a HighQuery created with
 * the Java type of its column, so callers fill in only the conditions they need and read them back
 * through the matching getters. Every field starts non-null, so a fresh instance can be read
 * without null checks until a setter puts something else in place. getAllProperties lists the
 * property names for callers that walk the conditions by name; a field left out of that
 * hand-written list is not reachable through it, so new fields need an entry there as well as a
 * getter and setter.
 */
package com.meldavan.scm.retail.base.retailreturn.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class RetailReturnDocQuery extends EOTEntity{

	/**
	 * Pinned to 1 so adding or removing a condition field does not by itself change the
	 * serialization id that Java would otherwise compute from the class shape.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The class passed to HighQuery records the column type: Long here and for the other ids,
	 * flags and counts, BigDecimal for amounts and rates, Date for dates, and String for card
	 * numbers, names, invoice numbers and the reserved columns.
	 */
	private HighQuery rsaid = new HighQuery(java.lang.Long.class) ;//零售退货编号
	/**
	 * Replaces the whole condition object instead of copying into it, as every setter here does;
	 * passing null makes the getter return null from then on, unlike the non-null default.
	 */
	public void setRsaid(HighQuery rsaid) {
		this.rsaid = rsaid;
	}
	/**
	 * Returns the live instance, so changes a caller makes on it take effect in this query without
	 * calling the setter.
	 */
	public HighQuery getRsaid() {
		return rsaid;
	}
	/**
	 * Creation date and document date are separate Date conditions, each set and read
	 * independently of the other.
	 */
	private HighQuery credate = new HighQuery(Date.class) ;//制单日期
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getCredate() {
		return credate;
	}
	private HighQuery useday = new HighQuery(Date.class) ;//单据日期
	public void setUseday(HighQuery useday) {
		this.useday = useday;
	}
	public HighQuery getUseday() {
		return useday;
	}
	private HighQuery placepointid = new HighQuery(java.lang.Long.class) ;//销售点编号（收银机号）
	public void setPlacepointid(HighQuery placepointid) {
		this.placepointid = placepointid;
	}
	public HighQuery getPlacepointid() {
		return placepointid;
	}
	private HighQuery cashierid = new HighQuery(java.lang.Long.class) ;//收银员编号
	public void setCashierid(HighQuery cashierid) {
		this.cashierid = cashierid;
	}
	public HighQuery getCashierid() {
		return cashierid;
	}
	private HighQuery insiderid = new HighQuery(java.lang.Long.class) ;//营业员编号
	public void setInsiderid(HighQuery insiderid) {
		this.insiderid = insiderid;
	}
	public HighQuery getInsiderid() {
		return insiderid;
	}
	/**
	 * Typed String, unlike the Long ids around it, so the card number is kept as text.
	 */
	private HighQuery cncardid = new HighQuery(java.lang.String.class) ;//VIP卡号
	public void setCncardid(HighQuery cncardid) {
		this.cncardid = cncardid;
	}
	public HighQuery getCncardid() {
		return cncardid;
	}
	/**
	 * Amount conditions use BigDecimal, which keeps exact decimal values: 0.1 plus 0.2 gives
	 * exactly 0.3, where double arithmetic gives 0.30000000000000004.
	 */
	private HighQuery receivalmoney = new HighQuery(BigDecimal.class) ;//应收金额
	public void setReceivalmoney(HighQuery receivalmoney) {
		this.receivalmoney = receivalmoney;
	}
	public HighQuery getReceivalmoney() {
		return receivalmoney;
	}
	private HighQuery realmoney = new HighQuery(BigDecimal.class) ;//实收金额
	public void setRealmoney(HighQuery realmoney) {
		this.realmoney = realmoney;
	}
	public HighQuery getRealmoney() {
		return realmoney;
	}
	private HighQuery changemoney = new HighQuery(BigDecimal.class) ;//找零金额
	public void setChangemoney(HighQuery changemoney) {
		this.changemoney = changemoney;
	}
	public HighQuery getChangemoney() {
		return changemoney;
	}
	/**
	 * The field name keeps its underscore, and getAllProperties spells it "dtl_lines" to match;
	 * renaming one without the other breaks lookup by name.
	 */
	private HighQuery dtl_lines = new HighQuery(java.lang.Long.class) ;//退货商品项数
	public void setDtl_lines(HighQuery dtl_lines) {
		this.dtl_lines = dtl_lines;
	}
	public HighQuery getDtl_lines() {
		return dtl_lines;
	}
	private HighQuery rsaclass = new HighQuery(java.lang.Long.class) ;//零售渠道类型
	public void setRsaclass(HighQuery rsaclass) {
		this.rsaclass = rsaclass;
	}
	public HighQuery getRsaclass() {
		return rsaclass;
	}
	private HighQuery handinid = new HighQuery(java.lang.Long.class) ;//流水号（销售退货上交申请）
	public void setHandinid(HighQuery handinid) {
		this.handinid = handinid;
	}
	public HighQuery getHandinid() {
		return handinid;
	}
	private HighQuery handinflag = new HighQuery(java.lang.Long.class) ;//上交标志
	public void setHandinflag(HighQuery handinflag) {
		this.handinflag = handinflag;
	}
	public HighQuery getHandinflag() {
		return handinflag;
	}
	private HighQuery prescribeid = new HighQuery(java.lang.Long.class) ;//关联药方单号
	public void setPrescribeid(HighQuery prescribeid) {
		this.prescribeid = prescribeid;
	}
	public HighQuery getPrescribeid() {
		return prescribeid;
	}
	private HighQuery bagnum = new HighQuery(java.lang.Long.class) ;//重复上传包号
	public void setBagnum(HighQuery bagnum) {
		this.bagnum = bagnum;
	}
	public HighQuery getBagnum() {
		return bagnum;
	}
	private HighQuery usestatus = new HighQuery(java.lang.Long.class) ;//处理状态
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}
	/**
	 * Rate, discount and pre-adjustment amount are three separate BigDecimal conditions; nothing
	 * here computes one from the others, so each must be set on its own.
	 */
	private HighQuery manualrate = new HighQuery(BigDecimal.class) ;//单据手工调价率
	public void setManualrate(HighQuery manualrate) {
		this.manualrate = manualrate;
	}
	public HighQuery getManualrate() {
		return manualrate;
	}
	private HighQuery manualmoney = new HighQuery(BigDecimal.class) ;//单据手工调价折扣额
	public void setManualmoney(HighQuery manualmoney) {
		this.manualmoney = manualmoney;
	}
	public HighQuery getManualmoney() {
		return manualmoney;
	}
	private HighQuery manualpremoney = new HighQuery(BigDecimal.class) ;//单据手工调价前金额
	public void setManualpremoney(HighQuery manualpremoney) {
		this.manualpremoney = manualpremoney;
	}
	public HighQuery getManualpremoney() {
		return manualpremoney;
	}
	private HighQuery marketrate = new HighQuery(BigDecimal.class) ;//促销率
	public void setMarketrate(HighQuery marketrate) {
		this.marketrate = marketrate;
	}
	public HighQuery getMarketrate() {
		return marketrate;
	}
	private HighQuery marketmoney = new HighQuery(BigDecimal.class) ;//促销额
	public void setMarketmoney(HighQuery marketmoney) {
		this.marketmoney = marketmoney;
	}
	public HighQuery getMarketmoney() {
		return marketmoney;
	}
	private HighQuery marketpremoney = new HighQuery(BigDecimal.class) ;//促销前金额
	public void setMarketpremoney(HighQuery marketpremoney) {
		this.marketpremoney = marketpremoney;
	}
	public HighQuery getMarketpremoney() {
		return marketpremoney;
	}
	private HighQuery rsatype = new HighQuery(java.lang.Long.class) ;//销售类型
	public void setRsatype(HighQuery rsatype) {
		this.rsatype = rsatype;
	}
	public HighQuery getRsatype() {
		return rsatype;
	}
	/**
	 * The dtl-prefixed amounts are distinct conditions from the document-level manual and
	 * promotion amounts above, even where the labels are close.
	 */
	private HighQuery dtlmanualmoney = new HighQuery(BigDecimal.class) ;//行调价折扣额
	public void setDtlmanualmoney(HighQuery dtlmanualmoney) {
		this.dtlmanualmoney = dtlmanualmoney;
	}
	public HighQuery getDtlmanualmoney() {
		return dtlmanualmoney;
	}
	private HighQuery dtlreducedmoney = new HighQuery(BigDecimal.class) ;//行调后金额
	public void setDtlreducedmoney(HighQuery dtlreducedmoney) {
		this.dtlreducedmoney = dtlreducedmoney;
	}
	public HighQuery getDtlreducedmoney() {
		return dtlreducedmoney;
	}
	private HighQuery dtlmanualpremoney = new HighQuery(BigDecimal.class) ;//行调前金额
	public void setDtlmanualpremoney(HighQuery dtlmanualpremoney) {
		this.dtlmanualpremoney = dtlmanualpremoney;
	}
	public HighQuery getDtlmanualpremoney() {
		return dtlmanualpremoney;
	}
	private HighQuery dtlmarketmoney = new HighQuery(BigDecimal.class) ;//行促销额
	public void setDtlmarketmoney(HighQuery dtlmarketmoney) {
		this.dtlmarketmoney = dtlmarketmoney;
	}
	public HighQuery getDtlmarketmoney() {
		return dtlmarketmoney;
	}
	private HighQuery dtlmarketpremoney = new HighQuery(BigDecimal.class) ;//行促销前金额
	public void setDtlmarketpremoney(HighQuery dtlmarketpremoney) {
		this.dtlmarketpremoney = dtlmarketpremoney;
	}
	public HighQuery getDtlmarketpremoney() {
		return dtlmarketpremoney;
	}
	private HighQuery combpremoney = new HighQuery(BigDecimal.class) ;//联合促销折扣额
	public void setCombpremoney(HighQuery combpremoney) {
		this.combpremoney = combpremoney;
	}
	public HighQuery getCombpremoney() {
		return combpremoney;
	}
	private HighQuery thisintegral = new HighQuery(BigDecimal.class) ;//本次积分
	public void setThisintegral(HighQuery thisintegral) {
		this.thisintegral = thisintegral;
	}
	public HighQuery getThisintegral() {
		return thisintegral;
	}
	private HighQuery recstflag = new HighQuery(java.lang.Long.class) ;//正单的回传标记
	public void setRecstflag(HighQuery recstflag) {
		this.recstflag = recstflag;
	}
	public HighQuery getRecstflag() {
		return recstflag;
	}
	/**
	 * The five reserved String conditions share one shape and appear in getAllProperties in the
	 * same order, zxcolumn1 through zxcolumn5.
	 */
	private HighQuery zxcolumn1 = new HighQuery(java.lang.String.class) ;//预留1
	public void setZxcolumn1(HighQuery zxcolumn1) {
		this.zxcolumn1 = zxcolumn1;
	}
	public HighQuery getZxcolumn1() {
		return zxcolumn1;
	}
	private HighQuery zxcolumn2 = new HighQuery(java.lang.String.class) ;//预留2
	public void setZxcolumn2(HighQuery zxcolumn2) {
		this.zxcolumn2 = zxcolumn2;
	}
	public HighQuery getZxcolumn2() {
		return zxcolumn2;
	}
	private HighQuery zxcolumn3 = new HighQuery(java.lang.String.class) ;//预留3
	public void setZxcolumn3(HighQuery zxcolumn3) {
		this.zxcolumn3 = zxcolumn3;
	}
	public HighQuery getZxcolumn3() {
		return zxcolumn3;
	}
	private HighQuery zxcolumn4 = new HighQuery(java.lang.String.class) ;//预留4
	public void setZxcolumn4(HighQuery zxcolumn4) {
		this.zxcolumn4 = zxcolumn4;
	}
	public HighQuery getZxcolumn4() {
		return zxcolumn4;
	}
	private HighQuery zxcolumn5 = new HighQuery(java.lang.String.class) ;//预留5
	public void setZxcolumn5(HighQuery zxcolumn5) {
		this.zxcolumn5 = zxcolumn5;
	}
	public HighQuery getZxcolumn5() {
		return zxcolumn5;
	}
	/**
	 * Settlement, invoice and requisition references follow the same pattern: Long for the ids and
	 * the invoicing person, String for the invoice number, Date for the invoice date.
	 */
	private HighQuery sasettlecertid = new HighQuery(java.lang.Long.class) ;//结算单号
	public void setSasettlecertid(HighQuery sasettlecertid) {
		this.sasettlecertid = sasettlecertid;
	}
	public HighQuery getSasettlecertid() {
		return sasettlecertid;
	}
	private HighQuery invno = new HighQuery(java.lang.String.class) ;//发票号
	public void setInvno(HighQuery invno) {
		this.invno = invno;
	}
	public HighQuery getInvno() {
		return invno;
	}
	private HighQuery invdate = new HighQuery(Date.class) ;//开票日期
	public void setInvdate(HighQuery invdate) {
		this.invdate = invdate;
	}
	public HighQuery getInvdate() {
		return invdate;
	}
	private HighQuery invmanid = new HighQuery(java.lang.Long.class) ;//开票人
	public void setInvmanid(HighQuery invmanid) {
		this.invmanid = invmanid;
	}
	public HighQuery getInvmanid() {
		return invmanid;
	}
	private HighQuery groupreqdocid = new HighQuery(java.lang.Long.class) ;//集团销售退货申请编号
	public void setGroupreqdocid(HighQuery groupreqdocid) {
		this.groupreqdocid = groupreqdocid;
	}
	public HighQuery getGroupreqdocid() {
		return groupreqdocid;
	}
	private HighQuery integpremoney = new HighQuery(BigDecimal.class) ;//积分折扣额
	public void setIntegpremoney(HighQuery integpremoney) {
		this.integpremoney = integpremoney;
	}
	public HighQuery getIntegpremoney() {
		return integpremoney;
	}
	private HighQuery voucherpremoney = new HighQuery(BigDecimal.class) ;//抵用券折扣额
	public void setVoucherpremoney(HighQuery voucherpremoney) {
		this.voucherpremoney = voucherpremoney;
	}
	public HighQuery getVoucherpremoney() {
		return voucherpremoney;
	}
	/**
	 * Print flag and print person are Long, the print date is Date; they are independent
	 * conditions with no link enforced between them here.
	 */
	private HighQuery printflag = new HighQuery(java.lang.Long.class) ;//是否打印小票标记
	public void setPrintflag(HighQuery printflag) {
		this.printflag = printflag;
	}
	public HighQuery getPrintflag() {
		return printflag;
	}
	private HighQuery printmanid = new HighQuery(java.lang.Long.class) ;//小票打印人
	public void setPrintmanid(HighQuery printmanid) {
		this.printmanid = printmanid;
	}
	public HighQuery getPrintmanid() {
		return printmanid;
	}
	private HighQuery printdate = new HighQuery(Date.class) ;//小票打印日期
	public void setPrintdate(HighQuery printdate) {
		this.printdate = printdate;
	}
	public HighQuery getPrintdate() {
		return printdate;
	}
	/**
	 * Rounded payment and rounding amount are separate BigDecimal conditions; nothing here derives
	 * one from the other.
	 */
	private HighQuery receiptmoney = new HighQuery(BigDecimal.class) ;//取整后实付
	public void setReceiptmoney(HighQuery receiptmoney) {
		this.receiptmoney = receiptmoney;
	}
	public HighQuery getReceiptmoney() {
		return receiptmoney;
	}
	private HighQuery ignoremoney = new HighQuery(BigDecimal.class) ;//取整额
	public void setIgnoremoney(HighQuery ignoremoney) {
		this.ignoremoney = ignoremoney;
	}
	public HighQuery getIgnoremoney() {
		return ignoremoney;
	}
	/**
	 * Long-typed condition with no label of its own; it is still listed in getAllProperties, so
	 * name-based access reaches it.
	 */
	private HighQuery isbackflag = new HighQuery(java.lang.Long.class) ;
	public void setIsbackflag(HighQuery isbackflag) {
		this.isbackflag = isbackflag;
	}
	public HighQuery getIsbackflag() {
		return isbackflag;
	}
	private HighQuery personcardid = new HighQuery(java.lang.String.class) ;//员工卡号
	public void setPersoncardid(HighQuery personcardid) {
		this.personcardid = personcardid;
	}
	public HighQuery getPersoncardid() {
		return personcardid;
	}
	/**
	 * Employee name is a String condition alongside the String card number just above.
	 */
	private HighQuery personname = new HighQuery(java.lang.String.class) ;//员工姓名
	public void setPersonname(HighQuery personname) {
		this.personname = personname;
	}
	public HighQuery getPersonname() {
		return personname;
	}
	/**
	 * Always returns 0, so any ordering built on it treats every pair of queries as equal; a
	 * stable sort leaves them in input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * Every call builds a new array, so a caller may change the returned array without affecting
	 * later calls.
	 */
	@Override
	public String[] getAllProperties() {
		// The order differs from the field order: rsaid comes last instead of first, and
		// "eotstatus", "processinstanceid" and "wf_status" are names with no field declared in
		// this class.
		return new String[]{"credate","useday","placepointid","cashierid","insiderid","cncardid","receivalmoney","realmoney",
				"changemoney","dtl_lines","rsaclass","handinid","handinflag","prescribeid","bagnum","usestatus","manualrate",
				"manualmoney","manualpremoney","marketrate","marketmoney","marketpremoney","rsatype","dtlmanualmoney",
				"dtlreducedmoney","dtlmanualpremoney","dtlmarketmoney","dtlmarketpremoney","combpremoney","thisintegral",
				"recstflag","zxcolumn1","zxcolumn2","zxcolumn3","zxcolumn4","zxcolumn5","sasettlecertid","invno","invdate",
				"invmanid","groupreqdocid","integpremoney","voucherpremoney","printflag","printmanid","printdate",
				"receiptmoney","ignoremoney","isbackflag","personcardid","personname",
				"eotstatus","processinstanceid","wf_status","rsaid"
		};
	}
	/**
	 * Always returns null, so callers that show or log the description must handle a null value.
	 */
	public String getDescription() {
		return null;
	}
}
