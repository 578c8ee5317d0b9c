/*
 * Holds one shortage found by insertOrUpdate: the BMS detail id and the smaller quantity WMS
 * reported, passed to genSaFetch.
 */
package com.meldavan.scm.pub.inf.order.out.service;

import java.math.BigDecimal;

public class WmsShortInfo {
	private Long iodtlid;
	private BigDecimal goodsqty;
	
	public Long getIodtlid() {
		return iodtlid;
	}
	
	public void setIodtlid(Long iodtlid) {
		this.iodtlid = iodtlid;
	}
	
	public BigDecimal getGoodsqty() {
		return goodsqty;
	}
	
	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}
	
}
