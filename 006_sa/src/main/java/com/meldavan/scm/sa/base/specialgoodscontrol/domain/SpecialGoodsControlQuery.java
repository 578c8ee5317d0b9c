/*
 * Holds the query conditions for searching control records. Each field is a HighQuery that carries
 * the value type of the matching entity column, and getAllProperties lists which of them are
 * offered. goodsid is bound to the nested path goods.goodsid instead of a column of its own.
 */
package com.meldavan.scm.sa.base.specialgoodscontrol.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

/**
 * 特殊商品控制查询
**/
public class SpecialGoodsControlQuery extends EOTEntity
{
	private static final long serialVersionUID = 1L;

	/**
	 * seqid has a condition object and accessors but is not among the names returned by
	 * getAllProperties.
	 */
	private HighQuery seqid = new HighQuery(Long.class);
	private HighQuery allsalesqty = new HighQuery(BigDecimal.class);
	private HighQuery frequency = new HighQuery(Long.class);
	private HighQuery maxsalseqty = new HighQuery(BigDecimal.class);
	private HighQuery goodsid = new HighQuery(Long.class,"goods.goodsid");
	
	public HighQuery getSeqid() {
		return seqid;
	}

	public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}

	public HighQuery getAllsalesqty() {
		return allsalesqty;
	}

	public void setAllsalesqty(HighQuery allsalesqty) {
		this.allsalesqty = allsalesqty;
	}

	public HighQuery getFrequency() {
		return frequency;
	}

	public void setFrequency(HighQuery frequency) {
		this.frequency = frequency;
	}

	public HighQuery getMaxsalseqty() {
		return maxsalseqty;
	}

	public void setMaxsalseqty(HighQuery maxsalseqty) {
		this.maxsalseqty = maxsalseqty;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	@Override
	public int compareTo(Object b1) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[]{				
				"goodsid", "allsalesqty", "frequency", "maxsalseqty"
	        };
	}
	
	@Override
	public String getDescription() {
		return null;
	}

}
