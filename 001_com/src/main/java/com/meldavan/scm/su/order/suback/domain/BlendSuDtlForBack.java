/*
 * In-memory holder joining a SuDoc header, one SuDtl line, its Goods, LotNumber and GoodsStatus,
 * and a stQty quantity under a sudocdtlid key. It has no behaviour beyond accessors, and nothing
 * checks that the header, line and goods belong together, so whoever fills it must keep them
 * consistent. Unlike BlendSuBackDtl, it refers to the SuDoc and SuDtl types rather than the
 * SuBackDoc ones.
 */
package com.meldavan.scm.su.order.suback.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;

import java.math.BigDecimal;

public class BlendSuDtlForBack extends EOTEntity{

	private Long sudocdtlid;
	
	private SuDtl sudtl;
	
	private SuDoc sudoc;
	
	private Goods goods;
			
	private LotNumber lotNumber;
	
	private BigDecimal stQty;//未退之外的签入数量
	
	private GoodsStatus goodsStatus;
	
	private static final long serialVersionUID = 1L;

	public Long getSudocdtlid() {
		return sudocdtlid;
	}

	public void setSudocdtlid(Long sudocdtlid) {
		this.sudocdtlid = sudocdtlid;
	}

	public SuDtl getSudtl() {
		return sudtl;
	}

	public void setSudtl(SuDtl sudtl) {
		this.sudtl = sudtl;
	}

	public SuDoc getSudoc() {
		return sudoc;
	}

	public void setSudoc(SuDoc sudoc) {
		this.sudoc = sudoc;
	}

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public LotNumber getLotNumber() {
		return lotNumber;
	}

	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}

	public BigDecimal getStQty() {
		return stQty;
	}

	public void setStQty(BigDecimal stQty) {
		this.stQty = stQty;
	}

	public GoodsStatus getGoodsStatus() {
		return goodsStatus;
	}

	public void setGoodsStatus(GoodsStatus goodsStatus) {
		this.goodsStatus = goodsStatus;
	}

	/**
	 * Returns 0 for any argument, so all instances are equal under natural ordering. A stable sort
	 * keeps their input order, and a TreeSet would hold only one of them.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String getDescription() {
		return null;
	}
	

}
