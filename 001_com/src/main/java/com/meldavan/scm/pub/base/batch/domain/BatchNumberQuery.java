/*
 * Holds the search conditions for batch records as four HighQuery criteria, each built with the
 * Java type of its values. Every field starts with its own criterion, so a fresh object never
 * returns null from a getter unless a setter has stored null. getAllProperties names these four
 * fields in declaration order.
 */
package com.meldavan.scm.pub.base.batch.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * BatchNumberQuery entity.
 * 
 * @see com.meldavan.platform.base.EOTEntity
 */
public class BatchNumberQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	private HighQuery batchid = new HighQuery(Long.class);
	private HighQuery credate = new HighQuery(Date.class);
	/**
	 * Also passes the path goods.goodsid, which matches the goods association of BatchNumber, even
	 * though the field itself is named goodsid.
	 */
	private HighQuery goodsid = new HighQuery(Long.class, "goods.goodsid");
	private HighQuery batchno = new HighQuery(String.class);

	public HighQuery getBatchid() {
		return batchid;
	}

	public void setBatchid(HighQuery batchid) {
		this.batchid = batchid;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getBatchno() {
		return batchno;
	}

	public void setBatchno(HighQuery batchno) {
		this.batchno = batchno;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] {
				"batchid", "credate", 
				"goodsid",
				"batchno"
				};
	}

	public String getDescription() {
		return null;
	}

}
