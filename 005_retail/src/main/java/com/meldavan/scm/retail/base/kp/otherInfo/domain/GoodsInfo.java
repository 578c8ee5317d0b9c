/*
 * Pairs a goods id with a quantity, both declared as columns, while the Goods object is marked
 * transient and is never filled from goodsid here, so callers must set it themselves.
 */
package com.meldavan.scm.retail.base.kp.otherInfo.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Transient;

public class GoodsInfo extends EOTEntity{
	@Column
	private Long goodsid;
	/**
	 * Excluded from persistence; stays null unless set.
	 */
	@Transient
	private Goods goods;
	@Column
	private BigDecimal goodsqty;
	public Long getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public Goods getGoods() {
		return goods;
	}
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	public BigDecimal getGoodsqty() {
		return goodsqty;
	}
	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}
	public int compareTo(Object arg0) {
		return 0;
	}
	public String getDescription() {
		return null;
	}	
	
}
