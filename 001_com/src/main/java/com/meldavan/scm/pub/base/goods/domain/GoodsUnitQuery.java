/*
 * Carries filter criteria for searching goods unit records, with one HighQuery for each searchable
 * field: seqid, goodsid, goodsdtlid, goodsunit and goodsunitid. Each criterion is created eagerly,
 * so the getters return null only after a setter has replaced a criterion with null.
 */
package com.meldavan.scm.pub.base.goods.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class GoodsUnitQuery extends EOTEntity
{
	private static final long serialVersionUID = 1L;
	/**
	 * The class argument matches the type of the GoodsUnit field: Long for the ids and String for
	 * goodsunit.
	 */
	private HighQuery seqid = new HighQuery(Long.class);
	private HighQuery goodsid = new HighQuery(Long.class);
	private HighQuery goodsdtlid = new HighQuery(Long.class);
	private HighQuery goodsunit = new HighQuery(String.class);
	private HighQuery goodsunitid = new HighQuery(Long.class);

	public HighQuery getSeqid() {
		return seqid;
	}

	public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	
	public HighQuery getGoodsdtlid() {
		return goodsdtlid;
	}

	public void setGoodsdtlid(HighQuery goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	public HighQuery getGoodsunit() {
		return goodsunit;
	}

	public void setGoodsunit(HighQuery goodsunit) {
		this.goodsunit = goodsunit;
	}

	public HighQuery getGoodsunitid() {
		return goodsunitid;
	}

	public void setGoodsunitid(HighQuery goodsunitid) {
		this.goodsunitid = goodsunitid;
	}

	@Override
	public String[] getAllProperties()
	{
		// Names exactly the five criterion fields.
		return new String[] { "seqid", "goodsid", "goodsdtlid", "goodsunit", "goodsunitid" };
	}

	@Override
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String getDescription() {
		return null;
	}

}
