/*
 * Search-condition holder for SaSetRec. Each field is a HighQuery built with the Java type of the
 * value it matches. getAllProperties names the fields offered as conditions.
 */
package com.meldavan.scm.sa.order.sasetrec.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

/**
 * 
 * description 销售单回款对应表
 * 
 */
public class SaSetRecQuery  extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Each HighQuery is created when the object is built, so a getter returns null only if null
	 * was passed to its setter.
	 */
	private HighQuery seqid = new HighQuery(Long.class);
	
	private HighQuery total_line = new HighQuery(BigDecimal.class);
	private HighQuery goodsqty = new HighQuery(BigDecimal.class);
	
	/**
	 * These two also carry a dotted path, matching entries in SaSetRec.getAllProperties, while the
	 * other fields give only a type.
	 */
	private HighQuery sarecdtlid = new HighQuery(Long.class,"saReceiveMoneyDtl.sarecdtlid");
	private HighQuery sasettledtlid = new HighQuery(Long.class,"salesSettlementDtl.sasettledtlid");
	
	
	public HighQuery getSeqid() {
		return seqid;
	}

	public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}
	public HighQuery getTotal_line() {
		return total_line;
	}

	public void setTotal_line(HighQuery totalLine) {
		total_line = totalLine;
	}

	public HighQuery getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}

	
	public HighQuery getSarecdtlid() {
		return sarecdtlid;
	}

	public void setSarecdtlid(HighQuery sarecdtlid) {
		this.sarecdtlid = sarecdtlid;
	}

	public HighQuery getSasettledtlid() {
		return sasettledtlid;
	}

	public void setSasettledtlid(HighQuery sasettledtlid) {
		this.sasettledtlid = sasettledtlid;
	}


	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Returns only sarecdtlid, sasettledtlid and seqid; total_line and goodsqty have HighQuery
	 * fields but are not in this list.
	 */
	public String[] getAllProperties() {
		String[] propertyStrings;
		propertyStrings = new String[]{
			"sarecdtlid",
			
			"sasettledtlid",
			
			"seqid",
			
		};
		return propertyStrings;
	}

	public String getDescription() {
		return null;
	}
	

}
