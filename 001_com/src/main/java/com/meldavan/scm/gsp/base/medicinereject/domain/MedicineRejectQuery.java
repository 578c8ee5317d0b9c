/*
 * Holds one HighQuery search condition for each searchable MedicineReject field, each built with
 * the Java type of the value it filters on. Some conditions also receive a second string, such as
 * checkMan.employeeId or goods.goodsid. That string matches a dotted path returned by
 * MedicineReject.getAllProperties. The others receive only a type. Every field starts with its own
 * HighQuery, so a getter returns null only after a setter has been given null.
 */
package com.meldavan.scm.gsp.base.medicinereject.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class MedicineRejectQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Always returns 0; conditions carry no ordering.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	 /**
     * 返检单ID.
     */
	private HighQuery rejectid = new HighQuery(Long.class);

	public HighQuery getRejectid() {
		return this.rejectid;
	}

	public void setRejectid(HighQuery rejectid) {
		this.rejectid = rejectid;
	}

	 /**
     * 创建日期.
     */
	private HighQuery credate = new HighQuery(Date.class);

	public HighQuery getCredate() {
		return this.credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	/**
	 * The path string here points at the related employee object rather than at the checkmanid key
	 * column of MedicineReject.
	 */
	private HighQuery checkmanid = new HighQuery(Long.class, "checkMan.employeeId");

	public HighQuery getCheckmanid() {
	    return this.checkmanid;
	}

	public void setCheckmanid(HighQuery highQuery) {
	    this.checkmanid = highQuery;
	}

	private HighQuery fromcompanyid = new HighQuery(Long.class, "fromCompany.companyid");

	public HighQuery getFromcompanyid() {
	    return this.fromcompanyid;
	}

	public void setFromcompanyid(HighQuery highQuery) {
	    this.fromcompanyid = highQuery;
	}

	private HighQuery lotid = new HighQuery(Long.class, "lotNumber.lotid");

	public HighQuery getLotid() {
	    return this.lotid;
	}

	public void setLotid(HighQuery highQuery) {
	    this.lotid = highQuery;
	}

	 /**
     * 数量.
     */
	private HighQuery goodsqty = new HighQuery(BigDecimal.class);

	public HighQuery getGoodsqty() {
		return this.goodsqty;
	}

	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}

	 /**
     * 商品目录ID.
     */
	private HighQuery goodsid = new HighQuery(Long.class, "goods.goodsid");

	public HighQuery getGoodsid() {
		return this.goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	/**
	 * These are the short field names of this class, not the dotted paths passed to the HighQuery
	 * constructors. credate comes first and rejectid last.
	 */
	public String[] getAllProperties() {

		return new String[] { "credate","checkmanid","fromcompanyid","lotid","goodsqty","goodsid","rejectid"
		 };

	}

	public String getDescription() {
		return null;
	}

}
