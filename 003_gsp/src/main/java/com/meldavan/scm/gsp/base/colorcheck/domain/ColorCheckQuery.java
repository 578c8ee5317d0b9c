/*
 * Criteria holder for searching colorimetric checks. Each field is a HighQuery typed to the value
 * class of the matching ColorCheck column. Where a second argument is given, it is a property path
 * into ColorCheck's associated objects. For example, goodsid targets goods.goodsid and checkmanid
 * targets checkMan.employeeId, the same paths ColorCheck.getAllProperties exposes.
 */
package com.meldavan.scm.gsp.base.colorcheck.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class ColorCheckQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Only the value type Long is given here, with no property path, unlike goodsid below.
	 */
	private HighQuery checkid = new HighQuery(Long.class);

	private HighQuery goodsid = new HighQuery(Long.class, "goods.goodsid");

	private HighQuery entryid = new HighQuery(Long.class, "entry.entryid");

	private HighQuery sourceid = new HighQuery(Long.class);

	private HighQuery sourcetable = new HighQuery(Long.class);

	/**
	 * Typed as BigDecimal to match the stored quantity column in ColorCheck.
	 */
	private HighQuery goodsqty = new HighQuery(BigDecimal.class);

	private HighQuery checkmanid = new HighQuery(Long.class, "checkMan.employeeId");

	private HighQuery checkresult = new HighQuery(Long.class);

	private HighQuery checkdate = new HighQuery(Date.class);

	private HighQuery credate = new HighQuery(Date.class);

	/**
	 * Points at lotNumber.lotid, the path through the transient LotNumber object, not at the raw
	 * lotid column.
	 */
	private HighQuery lotid = new HighQuery(Long.class, "lotNumber.lotid");

	public HighQuery getCheckid() {
		return checkid;
	}

	public void setCheckid(HighQuery checkid) {
		this.checkid = checkid;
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

	public HighQuery getSourceid() {
		return sourceid;
	}

	public void setSourceid(HighQuery sourceid) {
		this.sourceid = sourceid;
	}

	public HighQuery getSourcetable() {
		return sourcetable;
	}

	public void setSourcetable(HighQuery sourcetable) {
		this.sourcetable = sourcetable;
	}

	public HighQuery getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}

	public HighQuery getCheckmanid() {
		return checkmanid;
	}

	public void setCheckmanid(HighQuery checkmanid) {
		this.checkmanid = checkmanid;
	}

	public HighQuery getCheckresult() {
		return checkresult;
	}

	public void setCheckresult(HighQuery checkresult) {
		this.checkresult = checkresult;
	}

	public HighQuery getCheckdate() {
		return checkdate;
	}

	public void setCheckdate(HighQuery checkdate) {
		this.checkdate = checkdate;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getLotid() {
		return lotid;
	}

	public void setLotid(HighQuery lotid) {
		this.lotid = lotid;
	}

	public int compareTo(Object o) {

		return 0;
	}

	public String[] getAllProperties() {
		// Lists six of the eleven criteria. entryid, sourceid, sourcetable, goodsqty and
		// checkresult have fields and accessors but are not named here.
		return new String[] { "goodsid", "checkmanid", "checkdate", "credate", "lotid", "checkid" };
	}

	public String getDescription() {

		return null;
	}

}
