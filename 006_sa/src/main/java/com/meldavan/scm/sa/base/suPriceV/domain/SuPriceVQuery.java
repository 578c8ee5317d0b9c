/*
 * Serves as the query form counterpart of SuPriceV: each searchable field is a HighQuery built
 * with the Java type of the matching entity field, so its condition is typed as Long, String or
 * BigDecimal. Every field starts non-null, so callers can read and fill in a condition without
 * creating one first. A setter replaces the whole condition object. agentid and agentname have no
 * counterpart here, so they cannot be searched through this type.
 */
package com.meldavan.scm.sa.base.suPriceV.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class SuPriceVQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * The class argument mirrors the type of SuPriceV.batchid; if an entity field's type changes,
	 * the matching HighQuery type here must change with it.
	 */
	private HighQuery batchid = new HighQuery(Long.class);

	public void setBatchid(HighQuery batchid) {
		this.batchid = batchid;
	}

	public HighQuery getBatchid() {
		return batchid;
	}

	private HighQuery batchno = new HighQuery(String.class);

	public void setBatchno(HighQuery batchno) {
		this.batchno = batchno;
	}

	public HighQuery getBatchno() {
		return batchno;
	}

	private HighQuery goodsid = new HighQuery(Long.class);

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	private HighQuery supplyname = new HighQuery(String.class);

	public void setSupplyname(HighQuery supplyname) {
		this.supplyname = supplyname;
	}

	public HighQuery getSupplyname() {
		return supplyname;
	}

	private HighQuery totalcost = new HighQuery(BigDecimal.class);

	public void setTotalcost(HighQuery totalcost) {
		this.totalcost = totalcost;
	}

	public HighQuery getTotalcost() {
		return totalcost;
	}

	private HighQuery dtl_lines = new HighQuery(Long.class);

	public void setDtl_lines(HighQuery dtl_lines) {
		this.dtl_lines = dtl_lines;
	}

	public HighQuery getDtl_lines() {
		return dtl_lines;
	}

	private HighQuery goodsqty = new HighQuery(BigDecimal.class);

	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}

	public HighQuery getGoodsqty() {
		return goodsqty;
	}

	private HighQuery unitprice = new HighQuery(BigDecimal.class);

	public void setUnitprice(HighQuery unitprice) {
		this.unitprice = unitprice;
	}

	public HighQuery getUnitprice() {
		return unitprice;
	}

	private HighQuery total_line = new HighQuery(BigDecimal.class);

	public void setTotal_line(HighQuery total_line) {
		this.total_line = total_line;
	}

	public HighQuery getTotal_line() {
		return total_line;
	}

	private HighQuery goodsuseqty = new HighQuery(BigDecimal.class);


	public void setGoodsuseqty(HighQuery goodsuseqty) {
		this.goodsuseqty = goodsuseqty;
	}

	public HighQuery getGoodsuseqty() {
		return goodsuseqty;
	}

	private HighQuery settledmoney = new HighQuery(BigDecimal.class);

	public void setSettledmoney(HighQuery settledmoney) {
		this.settledmoney = settledmoney;
	}

	public HighQuery getSettledmoney() {
		return settledmoney;
	}

	private HighQuery lowestprice = new HighQuery(BigDecimal.class);

	public void setLowestprice(HighQuery lowestprice) {
		this.lowestprice = lowestprice;
	}

	public HighQuery getLowestprice() {
		return lowestprice;
	}

	private HighQuery priceflag = new HighQuery(Long.class);

	public void setPriceflag(HighQuery priceflag) {
		this.priceflag = priceflag;
	}

	public HighQuery getPriceflag() {
		return priceflag;
	}

	/**
	 * Every pair compares as equal, so sorting gives these objects no order of their own.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Names thirteen fields, one for each HighQuery declared here: the same list as
	 * SuPriceV.getAllProperties without agentid and agentname, again with batchid last.
	 */
	public String[] getAllProperties() {
		return new String[] { "batchno", "goodsid", "supplyname",
				"totalcost", "dtl_lines", "goodsqty", "unitprice",
				"total_line", "goodsuseqty", "settledmoney", "lowestprice", "priceflag", "batchid"};
	}

	public String getDescription() {
		return null;
	}
}
