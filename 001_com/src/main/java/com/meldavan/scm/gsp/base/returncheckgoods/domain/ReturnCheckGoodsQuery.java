/*
 * Search criteria for ReturnCheckGoods records. Each field is a HighQuery built with the Java type
 * of the value it filters on. The criteria for associated records also carry a dotted property
 * path such as goods.goodsid or company.companyid. Every criterion is created with the object, so
 * a getter returns null only after a setter has stored null. getAllProperties names just seven of
 * the thirteen criteria.
 */
package com.meldavan.scm.gsp.base.returncheckgoods.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 
 * 名称：ReturnCheckGoodsQuery （退货物品验证表）
 * 
 */
public class ReturnCheckGoodsQuery extends EOTEntity {

	/**
	 * Treats every pair of query objects as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	private static final long serialVersionUID = 1L;
	/**
	 * Criteria built from the value type alone, like this one, have no path argument; those given
	 * a second argument name a dotted property path.
	 */
	private HighQuery checkid = new HighQuery(Long.class);
	private HighQuery checkdate = new HighQuery(Date.class);
	private HighQuery rgdtlid = new HighQuery(Long.class);
	private HighQuery checkmanid = new HighQuery(Long.class,
			"checkMan.employeeId");
	private HighQuery rgtype = new HighQuery(Long.class);
	private HighQuery checkdocno = new HighQuery(String.class);
	private HighQuery arrivedate = new HighQuery(Date.class);
	private HighQuery goodsstatusid = new HighQuery(Long.class,
			"goodsStatus.goodsstatusid");
	private HighQuery lotid = new HighQuery(Long.class, "lotNumber.lotid");
	private HighQuery companyid = new HighQuery(Long.class, "company.companyid");
	private HighQuery credate = new HighQuery(Date.class);
	private HighQuery goodsid = new HighQuery(Long.class, "goods.goodsid");
	private HighQuery entryid = new HighQuery(Long.class, "entry.entryid");

	public HighQuery getCheckid() {
		return checkid;
	}

	public void setCheckid(HighQuery checkid) {
		this.checkid = checkid;
	}

	public HighQuery getCheckdate() {
		return checkdate;
	}

	public void setCheckdate(HighQuery checkdate) {
		this.checkdate = checkdate;
	}

	public HighQuery getRgdtlid() {
		return rgdtlid;
	}

	public void setRgdtlid(HighQuery rgdtlid) {
		this.rgdtlid = rgdtlid;
	}

	public HighQuery getCheckmanid() {
		return checkmanid;
	}

	public void setCheckmanid(HighQuery checkmanid) {
		this.checkmanid = checkmanid;
	}

	public HighQuery getRgtype() {
		return rgtype;
	}

	public void setRgtype(HighQuery rgtype) {
		this.rgtype = rgtype;
	}

	public HighQuery getCheckdocno() {
		return checkdocno;
	}

	public void setCheckdocno(HighQuery checkdocno) {
		this.checkdocno = checkdocno;
	}

	public HighQuery getArrivedate() {
		return arrivedate;
	}

	public void setArrivedate(HighQuery arrivedate) {
		this.arrivedate = arrivedate;
	}

	public HighQuery getGoodsstatusid() {
		return goodsstatusid;
	}

	public void setGoodsstatusid(HighQuery goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

	public HighQuery getLotid() {
		return lotid;
	}

	public void setLotid(HighQuery lotid) {
		this.lotid = lotid;
	}

	public HighQuery getCompanyid() {
		return companyid;
	}

	public void setCompanyid(HighQuery companyid) {
		this.companyid = companyid;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	@Override
	public String[] getAllProperties() {
		// Lists seven criteria; rgdtlid, rgtype, checkdocno, arrivedate, credate and entryid have
		// accessors but are absent here.
		String[] props = { "checkid", "checkmanid", "checkdate", "companyid",
				"goodsid", "lotid", "goodsstatusid" };
		return props;
	}

	/**
	 * Always returns null.
	 */
	public String getDescription() {
		return null;
	}

}
