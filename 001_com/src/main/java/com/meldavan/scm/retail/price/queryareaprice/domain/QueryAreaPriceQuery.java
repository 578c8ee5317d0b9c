/*
 * Holds one HighQuery per column of QueryAreaPrice, each built with that column's Java type: Long
 * for the ids, BigDecimal for price and String for priceunit. It has no @Entity or @Table, so JPA
 * does not map it.
 */
package com.meldavan.scm.retail.price.queryareaprice.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class QueryAreaPriceQuery  extends EOTEntity{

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
	/**
	 * A replacement should be built with BigDecimal.class, like the default, so it keeps the same
	 * value type as the PRICE column it stands for.
	 */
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

	
	//区域
	private HighQuery areadocid = new HighQuery(java.lang.Long.class);
	public void setAreadocid(HighQuery areadocid) {
		this.areadocid = areadocid;
	}
	public HighQuery getAreadocid() {
		return areadocid;
	}	
		

	/**
	 * Always 0, so sorting leaves these objects in their input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}


	/**
	 * Lists the same plain column names as QueryAreaPrice, but none of its dotted related-object
	 * paths.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"wf_status","processinstanceid","eotstatus","price","priceunit","priceid","goodsid","areadocid","seqid"
        };
	}
	/**
	 * Returns null; no description text is built.
	 */
	public String getDescription() {
		return null;
	}
}
