/*
 * Query form for bid price change rows. Each field is a HighQuery bound to the Java type of the
 * matching entity column, and callers fill it with search conditions. goodsid is bound to the
 * nested path goods.goodsid rather than a plain property name. getAllProperties names the fields
 * exposed for querying; it leaves out bidid even though a bidid condition exists.
 */
package com.meldavan.scm.price.base.bidpricemotify.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class BidPriceMotifyQuery extends EOTEntity{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Every condition starts as a new HighQuery of the matching type, so the getters never return
	 * null unless a setter replaces one with null.
	 */
	private HighQuery pkid = new HighQuery(Long.class);
	private HighQuery biddtlid = new HighQuery(Long.class);
	private HighQuery bidid = new HighQuery(Long.class);
	/**
	 * The second argument points this condition at goods.goodsid instead of a property named
	 * goodsid.
	 */
	private HighQuery goodsid = new HighQuery(Long.class,"goods.goodsid");
	private HighQuery price = new HighQuery(BigDecimal.class);
	private HighQuery approveflag = new HighQuery(Long.class);
	private HighQuery approveid = new HighQuery(Long.class);

	public HighQuery getPkid() {
		return pkid;
	}

	public HighQuery getBiddtlid() {
		return biddtlid;
	}

	public HighQuery getBidid() {
		return bidid;
	}


	public HighQuery getGoodsid() {
		return goodsid;
	}

	public HighQuery getPrice() {
		return price;
	}

	public HighQuery getApproveflag() {
		return approveflag;
	}

	public HighQuery getApproveid() {
		return approveid;
	}

	public void setPkid(HighQuery pkid) {
		this.pkid = pkid;
	}

	public void setBiddtlid(HighQuery biddtlid) {
		this.biddtlid = biddtlid;
	}

	public void setBidid(HighQuery bidid) {
		this.bidid = bidid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public void setPrice(HighQuery price) {
		this.price = price;
	}
	


	public void setApproveflag(HighQuery approveflag) {
		this.approveflag = approveflag;
	}

	public void setApproveid(HighQuery approveid) {
		this.approveid = approveid;
	}

	@Override
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] {
			      "biddtlid"
			    , "goodsid"
			    , "price"
			    , "approveflag"
			    , "approveid" , "pkid" 
		};
	}

	@Override
	public String getDescription() {
		return null;
	}
	
	

}
