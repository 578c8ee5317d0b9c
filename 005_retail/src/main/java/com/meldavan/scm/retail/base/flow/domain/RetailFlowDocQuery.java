/*
 * Holds one filter criterion per column of a retail flow document, each a HighQuery created with
 * the Java type its values take: 19 are Long, 20 BigDecimal, 4 Date and 9 String. Every field
 * starts with its own HighQuery, so a fresh instance never yields null from a getter until a
 * setter is passed null. Getters hand back the stored object itself, so a caller can fill in a
 * criterion in place instead of building and setting a new one. getAllProperties names the same
 * fifty-two fields as strings.
 */
package com.meldavan.scm.retail.base.flow.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Apart from the fields with their getters and setters, the only members are the three methods at
 * the end: compareTo, getAllProperties and getDescription.
 */
public class RetailFlowDocQuery  extends EOTEntity{
	/**
	 * Fixed serial version for Java serialization; changing it makes objects serialized under the
	 * old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * rsaid is declared first but appears last in getAllProperties, so the array order does not
	 * follow declaration order.
	 */
	private HighQuery rsaid = new HighQuery(Long.class);

	/**
	 * Every setter stores its argument as given, null included, replacing the HighQuery that was
	 * there; the matching getter then returns that argument or null.
	 */
	public  void setRsaid(HighQuery rsaid) {
		this.rsaid = rsaid;
	}

	/**
	 * Every getter returns the live field, not a copy, so changes made through the returned
	 * HighQuery stay in this query object.
	 */
	public HighQuery getRsaid() {
		return this.rsaid;
	}
	
	/**
	 * First of the twenty BigDecimal criteria; setters do no type check, so a HighQuery built for
	 * another value type could be stored here without complaint.
	 */
	private HighQuery voucherpremoney = new HighQuery(BigDecimal.class);

	public  void setVoucherpremoney(HighQuery voucherpremoney) {
		this.voucherpremoney = voucherpremoney;
	}

	public HighQuery getVoucherpremoney() {
		return this.voucherpremoney;
	}
	
	/**
	 * printflag, like the other flag-named columns, is built with Long rather than Boolean, so its
	 * criterion is numeric.
	 */
	private HighQuery printflag = new HighQuery(Long.class);

	public  void setPrintflag(HighQuery printflag) {
		this.printflag = printflag;
	}

	public HighQuery getPrintflag() {
		return this.printflag;
	}
	
	private HighQuery printmanid = new HighQuery(Long.class);

	public  void setPrintmanid(HighQuery printmanid) {
		this.printmanid = printmanid;
	}

	public HighQuery getPrintmanid() {
		return this.printmanid;
	}
	
	/**
	 * One of four Date-typed criteria, together with credate, useday and invdate.
	 */
	private HighQuery printdate = new HighQuery(Date.class);

	public  void setPrintdate(HighQuery printdate) {
		this.printdate = printdate;
	}

	public HighQuery getPrintdate() {
		return this.printdate;
	}
	
	private HighQuery receiptmoney = new HighQuery(BigDecimal.class);

	public  void setReceiptmoney(HighQuery receiptmoney) {
		this.receiptmoney = receiptmoney;
	}

	public HighQuery getReceiptmoney() {
		return this.receiptmoney;
	}
	
	private HighQuery ignoremoney = new HighQuery(BigDecimal.class);

	public  void setIgnoremoney(HighQuery ignoremoney) {
		this.ignoremoney = ignoremoney;
	}

	public HighQuery getIgnoremoney() {
		return this.ignoremoney;
	}
	
	private HighQuery isbackflag = new HighQuery(Long.class);

	public  void setIsbackflag(HighQuery isbackflag) {
		this.isbackflag = isbackflag;
	}

	public HighQuery getIsbackflag() {
		return this.isbackflag;
	}
	
	/**
	 * First of nine String-typed criteria; the others are personname, cncardid, zxcolumn1 to
	 * zxcolumn5 and invno.
	 */
	private HighQuery personcardid = new HighQuery(String.class);

	public  void setPersoncardid(HighQuery personcardid) {
		this.personcardid = personcardid;
	}

	public HighQuery getPersoncardid() {
		return this.personcardid;
	}
	
	private HighQuery personname = new HighQuery(String.class);

	public  void setPersonname(HighQuery personname) {
		this.personname = personname;
	}

	public HighQuery getPersonname() {
		return this.personname;
	}
	
	private HighQuery credate = new HighQuery(Date.class);

	public  void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getCredate() {
		return this.credate;
	}
	
	/**
	 * useday is built with Date.class, the same value type as credate, not a numeric type.
	 */
	private HighQuery useday= new HighQuery(Date.class);

	public  void setUseday(HighQuery useday) {
		this.useday = useday;
	}

	public HighQuery getUseday() {
		return this.useday;
	}
	
	private HighQuery placepointid = new HighQuery(Long.class);

	public  void setPlacepointid(HighQuery placepointid) {
		this.placepointid = placepointid;
	}

	public HighQuery getPlacepointid() {
		return this.placepointid;
	}
	
	private HighQuery cashierid = new HighQuery(Long.class);

	public  void setCashierid(HighQuery cashierid) {
		this.cashierid = cashierid;
	}

	public HighQuery getCashierid() {
		return this.cashierid;
	}
	
	private HighQuery insiderid = new HighQuery(Long.class);

	public  void setInsiderid(HighQuery insiderid) {
		this.insiderid = insiderid;
	}

	public HighQuery getInsiderid() {
		return this.insiderid;
	}
	
	private HighQuery cncardid = new HighQuery(String.class);

	public  void setCncardid(HighQuery cncardid) {
		this.cncardid = cncardid;
	}

	public HighQuery getCncardid() {
		return this.cncardid;
	}
	
	private HighQuery receivalmoney = new HighQuery(BigDecimal.class);

	public  void setReceivalmoney(HighQuery receivalmoney) {
		this.receivalmoney = receivalmoney;
	}

	public HighQuery getReceivalmoney() {
		return this.receivalmoney;
	}
	
	private HighQuery realmoney = new HighQuery(BigDecimal.class);

	public  void setRealmoney(HighQuery realmoney) {
		this.realmoney = realmoney;
	}

	public HighQuery getRealmoney() {
		return this.realmoney;
	}
	
	private HighQuery changemoney = new HighQuery(BigDecimal.class);

	public  void setChangemoney(HighQuery changemoney) {
		this.changemoney = changemoney;
	}

	public HighQuery getChangemoney() {
		return this.changemoney;
	}
	
	/**
	 * dtl_lines is the only field whose name has an underscore, and the string in getAllProperties
	 * keeps that underscore to match it.
	 */
	private HighQuery dtl_lines = new HighQuery(Long.class);

	public  void setDtl_lines(HighQuery dtl_lines) {
		this.dtl_lines = dtl_lines;
	}

	public HighQuery getDtl_lines() {
		return this.dtl_lines;
	}
	
	private HighQuery rsaclass = new HighQuery(Long.class);

	public  void setRsaclass(HighQuery rsaclass) {
		this.rsaclass = rsaclass;
	}

	public HighQuery getRsaclass() {
		return this.rsaclass;
	}
	
	private HighQuery handinid = new HighQuery(Long.class);

	public  void setHandinid(HighQuery handinid) {
		this.handinid = handinid;
	}

	public HighQuery getHandinid() {
		return this.handinid;
	}
	
	private HighQuery handinflag = new HighQuery(Long.class);

	public  void setHandinflag(HighQuery handinflag) {
		this.handinflag = handinflag;
	}

	public HighQuery getHandinflag() {
		return this.handinflag;
	}
	
	private HighQuery prescribeid = new HighQuery(Long.class);

	public  void setPrescribeid(HighQuery prescribeid) {
		this.prescribeid = prescribeid;
	}

	public HighQuery getPrescribeid() {
		return this.prescribeid;
	}
	
	private HighQuery bagnum = new HighQuery(Long.class);

	public  void setBagnum(HighQuery bagnum) {
		this.bagnum = bagnum;
	}

	public HighQuery getBagnum() {
		return this.bagnum;
	}
	
	private HighQuery usestatus = new HighQuery(Long.class);

	public  void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return this.usestatus;
	}
	
	/**
	 * manualrate and marketrate share BigDecimal with the money columns, so rates and amounts use
	 * one value type.
	 */
	private HighQuery manualrate = new HighQuery(BigDecimal.class);

	public  void setManualrate(HighQuery manualrate) {
		this.manualrate = manualrate;
	}

	public HighQuery getManualrate() {
		return this.manualrate;
	}
	
	private HighQuery manualmoney = new HighQuery(BigDecimal.class);

	public  void setManualmoney(HighQuery manualmoney) {
		this.manualmoney = manualmoney;
	}

	public HighQuery getManualmoney() {
		return this.manualmoney;
	}
	
	private HighQuery manualpremoney = new HighQuery(BigDecimal.class);

	public  void setManualpremoney(HighQuery manualpremoney) {
		this.manualpremoney = manualpremoney;
	}

	public HighQuery getManualpremoney() {
		return this.manualpremoney;
	}
	
	private HighQuery marketrate = new HighQuery(BigDecimal.class);

	public  void setMarketrate(HighQuery marketrate) {
		this.marketrate = marketrate;
	}

	public HighQuery getMarketrate() {
		return this.marketrate;
	}
	
	private HighQuery marketmoney = new HighQuery(BigDecimal.class);

	public  void setMarketmoney(HighQuery marketmoney) {
		this.marketmoney = marketmoney;
	}

	public HighQuery getMarketmoney() {
		return this.marketmoney;
	}
	
	private HighQuery marketpremoney = new HighQuery(BigDecimal.class);

	public  void setMarketpremoney(HighQuery marketpremoney) {
		this.marketpremoney = marketpremoney;
	}

	public HighQuery getMarketpremoney() {
		return this.marketpremoney;
	}
	
	private HighQuery rsatype = new HighQuery(Long.class);

	public  void setRsatype(HighQuery rsatype) {
		this.rsatype = rsatype;
	}

	public HighQuery getRsatype() {
		return this.rsatype;
	}
	
	/**
	 * The five dtl-prefixed BigDecimal criteria are separate objects from manualmoney,
	 * manualpremoney, marketmoney and marketpremoney, so setting one leaves its like-named partner
	 * untouched.
	 */
	private HighQuery dtlmanualmoney = new HighQuery(BigDecimal.class);

	public  void setDtlmanualmoney(HighQuery dtlmanualmoney) {
		this.dtlmanualmoney = dtlmanualmoney;
	}

	public HighQuery getDtlmanualmoney() {
		return this.dtlmanualmoney;
	}
	
	private HighQuery dtlreducedmoney = new HighQuery(BigDecimal.class);

	public  void setDtlreducedmoney(HighQuery dtlreducedmoney) {
		this.dtlreducedmoney = dtlreducedmoney;
	}

	public HighQuery getDtlreducedmoney() {
		return this.dtlreducedmoney;
	}
	
	private HighQuery dtlmanualpremoney = new HighQuery(BigDecimal.class);

	public  void setDtlmanualpremoney(HighQuery dtlmanualpremoney) {
		this.dtlmanualpremoney = dtlmanualpremoney;
	}

	public HighQuery getDtlmanualpremoney() {
		return this.dtlmanualpremoney;
	}
	
	private HighQuery dtlmarketmoney = new HighQuery(BigDecimal.class);

	public  void setDtlmarketmoney(HighQuery dtlmarketmoney) {
		this.dtlmarketmoney = dtlmarketmoney;
	}

	public HighQuery getDtlmarketmoney() {
		return this.dtlmarketmoney;
	}
	
	private HighQuery dtlmarketpremoney = new HighQuery(BigDecimal.class);

	public  void setDtlmarketpremoney(HighQuery dtlmarketpremoney) {
		this.dtlmarketpremoney = dtlmarketpremoney;
	}

	public HighQuery getDtlmarketpremoney() {
		return this.dtlmarketpremoney;
	}
	
	private HighQuery combpremoney = new HighQuery(BigDecimal.class);

	public  void setCombpremoney(HighQuery combpremoney) {
		this.combpremoney = combpremoney;
	}

	public HighQuery getCombpremoney() {
		return this.combpremoney;
	}
	
	private HighQuery thisintegral = new HighQuery(BigDecimal.class);

	public  void setThisintegral(HighQuery thisintegral) {
		this.thisintegral = thisintegral;
	}

	public HighQuery getThisintegral() {
		return this.thisintegral;
	}
	
	private HighQuery recstflag = new HighQuery(Long.class);

	public  void setRecstflag(HighQuery recstflag) {
		this.recstflag = recstflag;
	}

	public HighQuery getRecstflag() {
		return this.recstflag;
	}
	
	/**
	 * zxcolumn1 to zxcolumn5 are five String criteria with no type difference between them.
	 */
	private HighQuery zxcolumn1 = new HighQuery(String.class);

	public  void setZxcolumn1(HighQuery zxcolumn1) {
		this.zxcolumn1 = zxcolumn1;
	}

	public HighQuery getZxcolumn1() {
		return this.zxcolumn1;
	}
	
	private HighQuery zxcolumn2 = new HighQuery(String.class);

	public  void setZxcolumn2(HighQuery zxcolumn2) {
		this.zxcolumn2 = zxcolumn2;
	}

	public HighQuery getZxcolumn2() {
		return this.zxcolumn2;
	}
	
	private HighQuery zxcolumn3 = new HighQuery(String.class);

	public  void setZxcolumn3(HighQuery zxcolumn3) {
		this.zxcolumn3 = zxcolumn3;
	}

	public HighQuery getZxcolumn3() {
		return this.zxcolumn3;
	}
	
	private HighQuery zxcolumn4 = new HighQuery(String.class);

	public  void setZxcolumn4(HighQuery zxcolumn4) {
		this.zxcolumn4 = zxcolumn4;
	}

	public HighQuery getZxcolumn4() {
		return this.zxcolumn4;
	}
	
	private HighQuery zxcolumn5 = new HighQuery(String.class);

	public  void setZxcolumn5(HighQuery zxcolumn5) {
		this.zxcolumn5 = zxcolumn5;
	}

	public HighQuery getZxcolumn5() {
		return this.zxcolumn5;
	}
	
	/**
	 * sasettlecertid, invmanid and groupreqdocid are the last of the Long criteria; invno beside
	 * them is String and invdate is Date.
	 */
	private HighQuery sasettlecertid = new HighQuery(Long.class);

	public  void setSasettlecertid(HighQuery sasettlecertid) {
		this.sasettlecertid = sasettlecertid;
	}

	public HighQuery getSasettlecertid() {
		return this.sasettlecertid;
	}
	
	private HighQuery invno = new HighQuery(String.class);

	public  void setInvno(HighQuery invno) {
		this.invno = invno;
	}

	public HighQuery getInvno() {
		return this.invno;
	}
	
	private HighQuery invdate = new HighQuery(Date.class);

	public  void setInvdate(HighQuery invdate) {
		this.invdate = invdate;
	}

	public HighQuery getInvdate() {
		return this.invdate;
	}
	
	private HighQuery invmanid = new HighQuery(Long.class);

	public  void setInvmanid(HighQuery invmanid) {
		this.invmanid = invmanid;
	}

	public HighQuery getInvmanid() {
		return this.invmanid;
	}
	
	private HighQuery groupreqdocid = new HighQuery(Long.class);

	public  void setGroupreqdocid(HighQuery groupreqdocid) {
		this.groupreqdocid = groupreqdocid;
	}

	public HighQuery getGroupreqdocid() {
		return this.groupreqdocid;
	}
	
	private HighQuery integpremoney = new HighQuery(BigDecimal.class);

	public  void setIntegpremoney(HighQuery integpremoney) {
		this.integpremoney = integpremoney;
	}

	public HighQuery getIntegpremoney() {
		return this.integpremoney;
	}

	/**
	 * Returns 0 for any argument, so every pair of these objects compares as equal and a stable
	 * sort leaves their relative order unchanged.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Builds a new array on each call, so a caller may change it without affecting later calls. It
	 * holds all fifty-two field names in declaration order except rsaid, which is moved to the
	 * end. Nothing ties the strings to the fields, so adding or renaming a field takes a matching
	 * edit here to keep the list in step.
	 */
	public String[] getAllProperties() {
		return new String[]{
				"voucherpremoney",
				"printflag",
		"printmanid",
		"printdate",
		"receiptmoney",
		"ignoremoney",
		"isbackflag",
		"personcardid",
		"personname",
		"credate",
		"useday",
		"placepointid",
		"cashierid",
		"insiderid",
		"cncardid",
		"receivalmoney",
		"realmoney",
		"changemoney",
		"dtl_lines",
		"rsaclass",
		"handinid",
		"handinflag",
		"prescribeid",
		"bagnum",
		"usestatus",
		"manualrate",
		"manualmoney",
		"manualpremoney",
		"marketrate",
		"marketmoney",
		"marketpremoney",
		"rsatype",
		"dtlmanualmoney",
		"dtlreducedmoney",
		"dtlmanualpremoney",
		"dtlmarketmoney",
		"dtlmarketpremoney",
		"combpremoney",
		"thisintegral",
		"recstflag",
		"zxcolumn1",
		"zxcolumn2",
		"zxcolumn3",
		"zxcolumn4",
		"zxcolumn5",
		"sasettlecertid",
		"invno",
		"invdate",
		"invmanid",
		"groupreqdocid",
		"integpremoney",
		"rsaid"};
	}

	/**
	 * Returns null, so callers get no description text and have to allow for null.
	 */
	public String getDescription() {
		return null;
	}
}
