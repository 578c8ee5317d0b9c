/*
 * Holds the query criteria for price rows, one HighQuery for each filterable attribute of
 * PriceQuery. Each criterion records its value type. The three id criteria also carry the dotted
 * property path into the related object that they filter on, for example goods.goodsid.
 * getAllProperties names the five criteria fields.
 */
package com.meldavan.scm.retail.base.pricequery.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class PriceQueryQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;	
	private HighQuery placepointid = new HighQuery(Long.class,"placepointDtl.placepointid");	
	private HighQuery goodsid = new HighQuery(Long.class,"goods.goodsid");
	private HighQuery priceid = new HighQuery(Long.class,"priceType.priceid");
	/**
	 * Unlike the id criteria above, this criterion and the one for price are built without a
	 * property path; priceunit and price are direct fields of PriceQuery with the same names.
	 */
	private HighQuery priceunit = new HighQuery(String.class);
	
	private HighQuery price = new HighQuery(BigDecimal.class);
	
	public HighQuery getPlacepointid() {
		return placepointid;
	}

	public void setPlacepointid(HighQuery placepointid) {
		this.placepointid = placepointid;
	}
	public HighQuery getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	public HighQuery getPriceid() {
		return priceid;
	}

	public void setPriceid(HighQuery priceid) {
		this.priceid = priceid;
	}
	public HighQuery getPriceunit() {
		return priceunit;
	}

	public void setPriceunit(HighQuery priceunit) {
		this.priceunit = priceunit;
	}

	public HighQuery getPrice() {
		return price;
	}

	public void setPrice(HighQuery price) {
		this.price = price;
	}

	public int compareTo(Object o) {
		return 0;
	}

	
	@Override
	public String[] getAllProperties() {
		return new String[] {"goodsid", "placepointid", "priceid", "priceunit", "price"};
	}

	public String getDescription() {
		return null;
	}
	
}
