/*
 * Holds the query conditions for detail lines, with one HighQuery per column of
 * ShopAreaPriceAlterDtl. Each HighQuery is built with the Java type of its column: Long for ids,
 * String for text, BigDecimal for prices. All fields start non-null, so a caller can fill any
 * condition without creating it first. getAllProperties lists the entity's column names without
 * its dotted paths.
 */
package com.meldavan.scm.retail.price.areapricealter.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class ShopAreaPriceAlterDtlQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;


	/**
	 * Uses Long to match the entity's Long key.
	 */
	private HighQuery pralterdtlid = new HighQuery(Long.class); 

	public void setPralterdtlid(HighQuery pralterdtlid) {
		this.pralterdtlid = pralterdtlid;
	}

	public HighQuery getPralterdtlid() {
		return pralterdtlid;
	}
	private HighQuery memo = new HighQuery(String.class); 

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getMemo() {
		return memo;
	}
	/**
	 * Typed BigDecimal so the condition matches the stored price type.
	 */
	private HighQuery toprice = new HighQuery(BigDecimal.class); 

	public void setToprice(HighQuery toprice) {
		this.toprice = toprice;
	}

	public HighQuery getToprice() {
		return toprice;
	}
	private HighQuery fromprice = new HighQuery(BigDecimal.class); 

	public void setFromprice(HighQuery fromprice) {
		this.fromprice = fromprice;
	}

	public HighQuery getFromprice() {
		return fromprice;
	}
	private HighQuery priceid = new HighQuery(Long.class); 

	public void setPriceid(HighQuery priceid) {
		this.priceid = priceid;
	}

	public HighQuery getPriceid() {
		return priceid;
	}
	private HighQuery priceunit = new HighQuery(String.class); 

	public void setPriceunit(HighQuery priceunit) {
		this.priceunit = priceunit;
	}

	public HighQuery getPriceunit() {
		return priceunit;
	}
	private HighQuery goodsid = new HighQuery(Long.class); 

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}
	private HighQuery pralterid = new HighQuery(Long.class); 

	public void setPralterid(HighQuery pralterid) {
		this.pralterid = pralterid;
	}

	public HighQuery getPralterid() {
		return pralterid;
	}


	/**
	 * Every pair of objects compares as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * Uses the same names in the same order as ShopAreaPriceAlterDtl.getAllProperties up to
	 * pralterdtlid, so each name here also names a column there.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "wf_status",
			"processinstanceid",
			"eotstatus",
			"memo",
			"toprice",
			"fromprice",
			"priceid",
			"priceunit",
			"goodsid",
			"pralterid",
			"pralterdtlid"};
	}
	
	/**
	 * Always returns null.
	 */
	public String getDescription() {
		return null;
		
	}
}
