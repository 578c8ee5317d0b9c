/*
 * Holds one HighQuery per column of QuerySubShopPrice, each built with the Java type of its
 * column: Long for the ids and the place point, BigDecimal for price and String for priceunit. It
 * has no JPA annotations, so it is never mapped to a table.
 */
package com.meldavan.scm.retail.price.querysubshopprice.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class QuerySubShopPriceQuery  extends EOTEntity{

	private static final long serialVersionUID = 1L;
	
	// id
	private HighQuery seqid = new HighQuery(java.lang.Long.class);
	public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}
	public HighQuery getSeqid() {
		return seqid;
	}
	
	// 零售价格
	private HighQuery price = new HighQuery(java.math.BigDecimal.class);
	public void setPrice(HighQuery price) {
		this.price = price;
	}
	public HighQuery getPrice() {
		return price;
	}

	
	// 计价单位
	private HighQuery priceunit = new HighQuery(java.lang.String.class);
	public void setPriceunit(HighQuery priceunit) {
		this.priceunit = priceunit;
	}
	public HighQuery getPriceunit() {
		return priceunit;
	}

	
	//价格种类
	private HighQuery priceid = new HighQuery(java.lang.Long.class);
    public void setPriceid(HighQuery priceid) {
		this.priceid = priceid;
	}
	public HighQuery getPriceid() {
		return priceid;
	}

	
	//货品
	private HighQuery goodsid = new HighQuery(java.lang.Long.class);
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	public HighQuery getGoodsid() {
		return goodsid;
	}

	
	//饭堂
	private HighQuery placepointid = new HighQuery(java.lang.Long.class);
	/**
	 * A replacement should be built with Long.class to keep the same value type as the
	 * PLACEPOINTID column.
	 */
	public void setPlacepointid(HighQuery placepointid) {
		this.placepointid = placepointid;
	}
	public HighQuery getPlacepointid() {
		return placepointid;
	}	
		

	/**
	 * Always 0, so sorting keeps these objects in input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}


	/**
	 * Same plain names as QuerySubShopPrice, without its dotted paths into related objects.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"wf_status","processinstanceid","eotstatus","price","priceunit","priceid","goodsid","placepointid","seqid"
        };
	}
	/**
	 * Returns null; no description text is built.
	 */
	public String getDescription() {
		return null;
	}
}
