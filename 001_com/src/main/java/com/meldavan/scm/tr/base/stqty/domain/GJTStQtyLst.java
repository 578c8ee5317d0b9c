/*
 * Holds a Goods together with a quantity, a discount and a place string, and carries no JPA
 * annotations. getAllProperties reports goodsqty and five paths into goods; seqid, discount and
 * placepointno are left out of that list.
 */
package com.meldavan.scm.tr.base.stqty.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;

public class GJTStQtyLst extends EOTEntity {

	private String seqid;
	private Goods goods;
	//库存数量
	private BigDecimal goodsqty;
	//折扣
	private BigDecimal discount;
	//存放地
	private String placepointno;
	
	
	public String getSeqid() {
		return seqid;
	}

	public void setSeqid(String seqid) {
		this.seqid = seqid;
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

	public BigDecimal getDiscount() {
		return discount;
	}

	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}

	public String getPlacepointno() {
		return placepointno;
	}

	public void setPlacepointno(String placepointno) {
		this.placepointno = placepointno;
	}
	


	/**
	 * Always returns 0, so every pair compares equal and a stable sort leaves the order unchanged.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Dotted entries reach into the Goods object. For example, goods.price yields nothing useful
	 * while goods is null.
	 */
	@Override
	public String[] getAllProperties() {
		String proplist[] = null;
		
		proplist = new String[]{"goodsqty","goods.goodsid","goods.goodsname","goods.goodstype","goods.prodarea", "goods.price"};
		
		
		return proplist;
	}


}
