/*
 * Search criteria for the goods price entity, with one HighQuery per filterable field, each built
 * with the Java type of the value it filters. The id criteria are also given a dotted path into
 * the entity's references, for example priceType.priceid rather than the flat priceid column. The
 * platform class HighQuery is not shown, so how the criteria are turned into a query is not
 * visible here. All criteria objects are created when the instance is built, so the getters never
 * return null unless a setter was passed null.
 */
package com.meldavan.scm.price.base.goodsprice.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class GoodsPriceQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	private HighQuery gdspriceid = new HighQuery(Long.class);

	private HighQuery usestatus = new HighQuery(Long.class);

	private HighQuery refrenceprice = new HighQuery(BigDecimal.class);

	private HighQuery discount = new HighQuery(BigDecimal.class);

	private HighQuery price = new HighQuery(BigDecimal.class);

	public HighQuery getGdspriceid() {
		return gdspriceid;
	}

	public void setGdspriceid(HighQuery gdspriceid) {
		this.gdspriceid = gdspriceid;
	}

	public HighQuery getPriceid() {
		return this.priceid;
	}

	public void setPriceid(HighQuery priceid) {
		this.priceid = priceid;
	}

	public HighQuery getGoodsid() {
		return this.goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getPrice() {
		return this.price;
	}

	public void setPrice(HighQuery price) {
		this.price = price;
	}

	public HighQuery getDiscount() {
		return this.discount;
	}

	public void setDiscount(HighQuery discount) {
		this.discount = discount;
	}

	public HighQuery getRefrencepriceid() {
		return this.refrencepriceid;
	}

	public void setRefrencepriceid(HighQuery refrencepriceid) {
		this.refrencepriceid = refrencepriceid;
	}

	public HighQuery getRefrenceprice() {
		return this.refrenceprice;
	}

	public void setRefrenceprice(HighQuery refrenceprice) {
		this.refrenceprice = refrenceprice;
	}

	public HighQuery getUsestatus() {
		return this.usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Only the three id criteria are listed. The price, discount, reference price, use status and
	 * gdspriceid criteria are left out even though they have accessors.
	 */
	public String[] getAllProperties() {
		String[] properties = { "goodsid", "priceid", "refrencepriceid" };
		return properties;
	}

	/**
	 * These fields sit below the methods but are still initialised during construction, before any
	 * getter can run.
	 */
	private HighQuery priceid = new HighQuery(Long.class, "priceType.priceid");

	private HighQuery goodsid = new HighQuery(Long.class, "goods.goodsid");

	/**
	 * The path goes through refrencePriceType, the transient reference on GoodsPrice, not the
	 * refrencepriceid column.
	 */
	private HighQuery refrencepriceid = new HighQuery(Long.class,
			"refrencePriceType.priceid");

	public String getDescription() {
		return null;
	}
}
