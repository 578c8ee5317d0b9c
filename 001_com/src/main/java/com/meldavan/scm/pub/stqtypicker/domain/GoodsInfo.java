/*
 * Entity row for one goods entry in the stock-quantity picker, holding the goods id, last unit
 * price, quantity and sales count as mapped columns, plus a Goods object kept alongside the id.
 * Its accessors only store and return values, and compareTo and getDescription return fixed
 * results.
 */
package com.meldavan.scm.pub.stqtypicker.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Transient;

public class GoodsInfo extends EOTEntity {

	@Column
	private Long goodsid;
	
	@Column
	private BigDecimal lastunitprice;
	
	@Transient
	private Goods goods;
	
	@Column
	private BigDecimal goodsqty;
	
	@Column
	private Long salescount;

	public BigDecimal getLastunitprice() {
		return lastunitprice;
	}

	public void setLastunitprice(BigDecimal lastunitprice) {
		this.lastunitprice = lastunitprice;
	}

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

	public Long getSalescount() {
		return salescount;
	}

	public void setSalescount(Long salescount) {
		this.salescount = salescount;
	}

	public int compareTo(Object arg0) {
		return 0;
	}

	public String getDescription() {
		return null;
	}
}
