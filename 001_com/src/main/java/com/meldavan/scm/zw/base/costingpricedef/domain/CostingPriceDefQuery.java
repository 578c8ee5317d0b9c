/*
 * Query-form bean for CostingPriceDef. Each field is a HighQuery created for Long values. The
 * stockid and goodsid fields also carry the nested paths stock.stockid and goods.goodsid, which
 * match the paths CostingPriceDef lists in getAllProperties.
 */
package com.meldavan.scm.zw.base.costingpricedef.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class CostingPriceDefQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The fields start non-null, so each getter returns a HighQuery unless a setter has replaced
	 * it.
	 */
	private HighQuery seqid = new HighQuery(Long.class);
	
	private HighQuery stockid = new HighQuery(Long.class,"stock.stockid");
	
	private HighQuery goodsid = new HighQuery(Long.class,"goods.goodsid");

	public HighQuery getSeqid() {
		return seqid;
	}

	public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}

	public HighQuery getStockid() {
		return stockid;
	}

	public void setStockid(HighQuery stockid) {
		this.stockid = stockid;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	/**
	 * Returns 0, so instances never order relative to each other.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}

	 
	@Override
	public String[] getAllProperties() {
		return  new String[] {"stockid","goodsid" ,"seqid"};
	}

	@Override
	public String getDescription() {
		return null;
	}

}
