/*
 * Bundles one HighQuery criterion per searchable field of the warning setting, typed to match
 * TrScatterPos: Long for seqid and defmvpackqty, Date for credate, and BigDecimal for the daily
 * average and downward ratio. Callers read or swap criteria through the accessors.
 */
package com.meldavan.scm.tr.base.trscatterpos.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 变压预警值设置
 */
public class TrScatterPosQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The goodsid and storageid criteria carry a second argument, the path goods.goodsid or
	 * storage.storageid. That path names the property through the association rather than the
	 * plain id columns.
	 */
	private HighQuery seqid = new HighQuery(Long.class);// ID
	// 业务日期
	private HighQuery credate = new HighQuery(Date.class);
	// 每日均量
	private HighQuery mvposdayout = new HighQuery(BigDecimal.class);
	// 预设金额
	private HighQuery defmvpackqty = new HighQuery(Long.class);
	// 下浮比例
	private HighQuery downqty = new HighQuery(BigDecimal.class);
	// 商品ID
	private HighQuery goodsid = new HighQuery(Long.class, "goods.goodsid");
	// 库房ID
	private HighQuery storageid = new HighQuery(Long.class, "storage.storageid");

	public HighQuery getSeqid() {
		return seqid;
	}

	public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getMvposdayout() {
		return mvposdayout;
	}

	public void setMvposdayout(HighQuery mvposdayout) {
		this.mvposdayout = mvposdayout;
	}

	public HighQuery getDefmvpackqty() {
		return defmvpackqty;
	}

	public void setDefmvpackqty(HighQuery defmvpackqty) {
		this.defmvpackqty = defmvpackqty;
	}

	public HighQuery getDownqty() {
		return downqty;
	}

	public void setDownqty(HighQuery downqty) {
		this.downqty = downqty;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getStorageid() {
		return storageid;
	}

	public void setStorageid(HighQuery storageid) {
		this.storageid = storageid;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {

		// Lists six criteria; credate is defined above but left out of this list.
		return new String[] { "mvposdayout", "defmvpackqty", "downqty", "goodsid", "storageid", "seqid" };
	}

	public String getDescription() {

		return null;
	}

}
