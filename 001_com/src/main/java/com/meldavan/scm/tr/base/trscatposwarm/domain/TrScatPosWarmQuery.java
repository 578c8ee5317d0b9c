/*
 * Carries one HighQuery criterion per searchable field of the warning-value setting, each built
 * with the Java type its value is compared as. Callers fill the criteria through the getters or
 * replace them through the setters. getAllProperties names the criteria fields offered.
 */
package com.meldavan.scm.tr.base.trscatposwarm.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 分散点持续变压预警值设置
 */
public class TrScatPosWarmQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * goodsid and storageid are the only criteria given a second argument, the property path
	 * through goods and storage. defmvpackqty is typed Long here.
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

		// credate has a criterion field but is not in this list.
		return new String[] { "mvposdayout", "defmvpackqty", "downqty", "goodsid", "storageid", "seqid" };
	}

	public String getDescription() {

		return null;
	}

	
}
