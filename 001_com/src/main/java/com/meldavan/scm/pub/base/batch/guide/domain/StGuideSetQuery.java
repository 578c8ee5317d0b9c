/*
 * Holds one HighQuery condition for each of 41 attributes, each built with the type its values
 * take. The types are Long for ids and flags, BigDecimal for prices, rates and payparams, String
 * for codes, memos and certificate numbers, and Date for credate. Conditions start non-null and
 * change only through their setters; nothing else in the class reads them. getAllProperties lists
 * every condition plus three names this class does not declare.
 */
package com.meldavan.scm.pub.base.batch.guide.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public  class StGuideSetQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;


	/**
	 * batchid is the first field but the last name in getAllProperties, so field order and list
	 * order do not match.
	 */
	private HighQuery batchid = new HighQuery(Long.class);

	public void setBatchid(HighQuery batchid) {
		this.batchid = batchid;
	}

	public HighQuery getBatchid() {
		return this.batchid;
	}

	private HighQuery guideprice1 = new HighQuery(BigDecimal.class);

	/**
	 * Like every setter here, it swaps in the given object as-is. Passing null leaves the field
	 * null in place of the condition made at construction.
	 */
	public void setGuideprice1(HighQuery guideprice1) {
		this.guideprice1 = guideprice1;
	}

	public HighQuery getGuideprice1() {
		return this.guideprice1;
	}

	/**
	 * Prefixed names such as sagroup_, su_ and saback_ keep the underscore in their accessors,
	 * e.g. getSagroup_batchid. They appear the same way in getAllProperties.
	 */
	private HighQuery sagroup_batchid = new HighQuery(Long.class);

	public void setSagroup_batchid(HighQuery sagroup_batchid) {
		this.sagroup_batchid = sagroup_batchid;
	}

	public HighQuery getSagroup_batchid() {
		return this.sagroup_batchid;
	}

	private HighQuery taxesunitprice = new HighQuery(BigDecimal.class);

	public void setTaxesunitprice(HighQuery taxesunitprice) {
		this.taxesunitprice = taxesunitprice;
	}

	public HighQuery getTaxesunitprice() {
		return this.taxesunitprice;
	}

	/**
	 * priceflag is a Long condition, not a Boolean, so its values are whole numbers.
	 */
	private HighQuery priceflag = new HighQuery(Long.class);

	public void setPriceflag(HighQuery priceflag) {
		this.priceflag = priceflag;
	}

	public HighQuery getPriceflag() {
		return this.priceflag;
	}

	private HighQuery batchmemo = new HighQuery(String.class);

	public void setBatchmemo(HighQuery batchmemo) {
		this.batchmemo = batchmemo;
	}

	public HighQuery getBatchmemo() {
		return this.batchmemo;
	}

	private HighQuery privateunitprice1 = new HighQuery(BigDecimal.class);

	public void setPrivateunitprice1(HighQuery privateunitprice1) {
		this.privateunitprice1 = privateunitprice1;
	}

	public HighQuery getPrivateunitprice1() {
		return this.privateunitprice1;
	}

	private HighQuery su_highid = new HighQuery(Long.class);

	public void setSu_highid(HighQuery su_highid) {
		this.su_highid = su_highid;
	}

	public HighQuery getSu_highid() {
		return this.su_highid;
	}

	/**
	 * guideprice and guideprice1 are separate BigDecimal conditions, and both names are listed.
	 */
	private HighQuery guideprice = new HighQuery(BigDecimal.class);

	public void setGuideprice(HighQuery guideprice) {
		this.guideprice = guideprice;
	}

	public HighQuery getGuideprice() {
		return this.guideprice;
	}

	/**
	 * payparams uses BigDecimal, like the price fields, not Long like the ids.
	 */
	private HighQuery payparams = new HighQuery(BigDecimal.class);

	public void setPayparams(HighQuery payparams) {
		this.payparams = payparams;
	}

	public HighQuery getPayparams() {
		return this.payparams;
	}

	/**
	 * batchno and batchsortno are String conditions, so their values are compared as text, not
	 * numbers.
	 */
	private HighQuery batchno = new HighQuery(String.class);

	public void setBatchno(HighQuery batchno) {
		this.batchno = batchno;
	}

	public HighQuery getBatchno() {
		return this.batchno;
	}

	private HighQuery batchsortno = new HighQuery(String.class);

	public void setBatchsortno(HighQuery batchsortno) {
		this.batchsortno = batchsortno;
	}

	public HighQuery getBatchsortno() {
		return this.batchsortno;
	}

	/**
	 * createfrom and sourceid are Long conditions.
	 */
	private HighQuery createfrom = new HighQuery(Long.class);

	public void setCreatefrom(HighQuery createfrom) {
		this.createfrom = createfrom;
	}

	public HighQuery getCreatefrom() {
		return this.createfrom;
	}

	private HighQuery sourceid = new HighQuery(Long.class);

	public void setSourceid(HighQuery sourceid) {
		this.sourceid = sourceid;
	}

	public HighQuery getSourceid() {
		return this.sourceid;
	}

	/**
	 * The detail id here is spelled goodsdtlid, while StGuideSetDtlQuery names its condition
	 * goodsdetailid.
	 */
	private HighQuery goodsid = new HighQuery(Long.class);

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getGoodsid() {
		return this.goodsid;
	}

	private HighQuery goodsdtlid = new HighQuery(Long.class);

	public void setGoodsdtlid(HighQuery goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	public HighQuery getGoodsdtlid() {
		return this.goodsdtlid;
	}

	private HighQuery inputmanid = new HighQuery(Long.class);

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getInputmanid() {
		return this.inputmanid;
	}

	/**
	 * credate is the only Date condition in this class.
	 */
	private HighQuery credate = new HighQuery(Date.class);

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getCredate() {
		return this.credate;
	}

	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getMemo() {
		return this.memo;
	}

	/**
	 * notaxsuprice, unitprice and baseprice share BigDecimal with the other price conditions.
	 */
	private HighQuery notaxsuprice = new HighQuery(BigDecimal.class);

	public void setNotaxsuprice(HighQuery notaxsuprice) {
		this.notaxsuprice = notaxsuprice;
	}

	public HighQuery getNotaxsuprice() {
		return this.notaxsuprice;
	}

	private HighQuery unitprice = new HighQuery(BigDecimal.class);

	public void setUnitprice(HighQuery unitprice) {
		this.unitprice = unitprice;
	}

	public HighQuery getUnitprice() {
		return this.unitprice;
	}

	/**
	 * oldbatchid is a Long condition of its own, separate from batchid and sagroup_batchid.
	 */
	private HighQuery oldbatchid = new HighQuery(Long.class);

	public void setOldbatchid(HighQuery oldbatchid) {
		this.oldbatchid = oldbatchid;
	}

	public HighQuery getOldbatchid() {
		return this.oldbatchid;
	}

	/**
	 * companyid through limitcustomsetid are Long id conditions.
	 */
	private HighQuery companyid = new HighQuery(Long.class);

	public void setCompanyid(HighQuery companyid) {
		this.companyid = companyid;
	}

	public HighQuery getCompanyid() {
		return this.companyid;
	}

	private HighQuery empid = new HighQuery(Long.class);

	public void setEmpid(HighQuery empid) {
		this.empid = empid;
	}

	public HighQuery getEmpid() {
		return this.empid;
	}

	private HighQuery deputyid = new HighQuery(Long.class);

	public void setDeputyid(HighQuery deputyid) {
		this.deputyid = deputyid;
	}

	public HighQuery getDeputyid() {
		return this.deputyid;
	}

	private HighQuery limitid = new HighQuery(Long.class);

	public void setLimitid(HighQuery limitid) {
		this.limitid = limitid;
	}

	public HighQuery getLimitid() {
		return this.limitid;
	}

	private HighQuery limitcustomsetid = new HighQuery(Long.class);

	public void setLimitcustomsetid(HighQuery limitcustomsetid) {
		this.limitcustomsetid = limitcustomsetid;
	}

	public HighQuery getLimitcustomsetid() {
		return this.limitcustomsetid;
	}

	/**
	 * taxrate is BigDecimal, like the prices.
	 */
	private HighQuery taxrate = new HighQuery(BigDecimal.class);

	public void setTaxrate(HighQuery taxrate) {
		this.taxrate = taxrate;
	}

	public HighQuery getTaxrate() {
		return this.taxrate;
	}


	private HighQuery qualityinfo = new HighQuery(String.class);

	public void setQualityinfo(HighQuery qualityinfo) {
		this.qualityinfo = qualityinfo;
	}

	public HighQuery getQualityinfo() {
		return this.qualityinfo;
	}

	/**
	 * bannedcustomerid and bannedcustomersetid are Long id conditions.
	 */
	private HighQuery bannedcustomerid = new HighQuery(Long.class);

	public void setBannedcustomerid(HighQuery bannedcustomerid) {
		this.bannedcustomerid = bannedcustomerid;
	}

	public HighQuery getBannedcustomerid() {
		return this.bannedcustomerid;
	}

	private HighQuery bannedcustomersetid = new HighQuery(Long.class);

	public void setBannedcustomersetid(HighQuery bannedcustomersetid) {
		this.bannedcustomersetid = bannedcustomersetid;
	}

	public HighQuery getBannedcustomersetid() {
		return this.bannedcustomersetid;
	}

	/**
	 * A Long condition, matching the Long usestatus column of StGuideSetDtl.
	 */
	private HighQuery usestatus = new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return this.usestatus;
	}


	
	/**
	 * registcertnum, filingcertnum, businesscertificate and approvedocno are all String
	 * conditions.
	 */
	private HighQuery registcertnum = new HighQuery(String.class);

	public void setRegistcertnum(HighQuery registcertnum) {
		this.registcertnum = registcertnum;
	}

	public HighQuery getRegistcertnum() {
		return this.registcertnum;
	}

	private HighQuery filingcertnum = new HighQuery(String.class);

	public void setFilingcertnum(HighQuery filingcertnum) {
		this.filingcertnum = filingcertnum;
	}

	public HighQuery getFilingcertnum() {
		return this.filingcertnum;
	}

	private HighQuery businesscertificate = new HighQuery(String.class);

	public void setBusinesscertificate(HighQuery businesscertificate) {
		this.businesscertificate = businesscertificate;
	}

	public HighQuery getBusinesscertificate() {
		return this.businesscertificate;
	}

	private HighQuery approvedocno = new HighQuery(String.class);

	public void setApprovedocno(HighQuery approvedocno) {
		this.approvedocno = approvedocno;
	}

	public HighQuery getApprovedocno() {
		return this.approvedocno;
	}

	/**
	 * The saback_ ids are Long, and saback_memo further down is String.
	 */
	private HighQuery saback_salerid = new HighQuery(Long.class);

	public void setSaback_salerid(HighQuery saback_salerid) {
		this.saback_salerid = saback_salerid;
	}

	public HighQuery getSaback_salerid() {
		return this.saback_salerid;
	}

	private HighQuery saback_customid = new HighQuery(Long.class);

	public void setSaback_customid(HighQuery saback_customid) {
		this.saback_customid = saback_customid;
	}

	public HighQuery getSaback_customid() {
		return this.saback_customid;
	}

	private HighQuery saback_deptid = new HighQuery(Long.class);

	public void setSaback_deptid(HighQuery saback_deptid) {
		this.saback_deptid = saback_deptid;
	}

	public HighQuery getSaback_deptid() {
		return this.saback_deptid;
	}

	private HighQuery saback_memo = new HighQuery(String.class);

	public void setSaback_memo(HighQuery saback_memo) {
		this.saback_memo = saback_memo;
	}

	public HighQuery getSaback_memo() {
		return this.saback_memo;
	}

	private HighQuery baseprice = new HighQuery(BigDecimal.class);

	public void setBaseprice(HighQuery baseprice) {
		this.baseprice = baseprice;
	}

	public HighQuery getBaseprice() {
		return this.baseprice;
	}

	
	/**
	 * Always returns null, so this holder has no description text.
	 */
	@Override
	public String getDescription() {
		return null;

		}

	/**
	 * Builds a new 44-entry array on each call: the 41 declared conditions plus eotstatus,
	 * processinstanceid and wf_status, which are not fields here. A condition field added without
	 * its name here is left out of this list.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "guideprice1", "sagroup_batchid",
				"taxesunitprice", "priceflag", "batchmemo",
				"privateunitprice1", "su_highid", "guideprice", "payparams",
				"batchno", "batchsortno", "createfrom", "sourceid", "goodsid",
				"goodsdtlid", "inputmanid", "credate", "memo", "notaxsuprice",
				"unitprice", "oldbatchid", "companyid", "empid", "deputyid",
				"limitid", "limitcustomsetid", "taxrate", "qualityinfo",
				"bannedcustomerid", "bannedcustomersetid", "usestatus",
				"eotstatus", "registcertnum", "filingcertnum",
				"businesscertificate", "approvedocno", "processinstanceid",
				"wf_status", "saback_salerid", "saback_customid",
				"saback_deptid", "saback_memo", "baseprice", "batchid" };
	}

	/**
	 * Always 0, so any two instances compare as equal.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}

}
