/*
 * Search conditions of the restricted-goods lines (ForbidGoodsDtlView's query form): placepoint and
 * goods of ForbidGoodsDtl, the goods name through the dotted path goods.goodsname.
 */
package com.meldavan.scm.retail.base.forbidgoods.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * Holds one search condition per field for the restricted-goods lines, which the query form fills.
 */
public class ForbidGoodsDtlQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	public ForbidGoodsDtlQuery() {
	}

	@Override
	public String[] getAllProperties() {
		// These names match the fields below, one entry per HighQuery condition.
		String[] str = { "placepointid", "goodsid", "goodsname" };
		return str;
	}

	/**
	 * Typed Long, so it compares placepoint ids and not text.
	 */
	private HighQuery placepointid = new HighQuery(Long.class);

	public HighQuery getPlacepointid() {
		return placepointid;
	}

	public void setPlacepointid(HighQuery placepointid) {
		this.placepointid = placepointid;
	}

	private HighQuery goodsid = new HighQuery(Long.class);

	public HighQuery getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	/**
	 * The condition is bound to the path goods.goodsname, so it matches the name on the linked
	 * goods and not a column of the line itself.
	 */
	private HighQuery goodsname = new HighQuery(String.class, "goods.goodsname");

	public HighQuery getGoodsname() {
		return goodsname;
	}

	public void setGoodsname(HighQuery goodsname) {
		this.goodsname = goodsname;
	}
}
