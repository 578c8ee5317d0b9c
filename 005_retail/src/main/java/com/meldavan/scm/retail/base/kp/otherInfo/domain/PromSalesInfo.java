/*
 * Holds the outcome of applying a promotion to one goods item: a type code, descriptive text, and
 * totals at the original and promotional prices. All values start null and are only set by
 * callers.
 */
package com.meldavan.scm.retail.base.kp.otherInfo.domain;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;

public class PromSalesInfo extends EOTEntity {
	private static final long serialVersionUID = 1L;

	private Long promtype;//促销类型
	private String prominfo;//促销信息
	private BigDecimal total;//原价总额
	private BigDecimal prom_total;//促销价总额
	private Long goodsid;//商品id

	public Long getPromtype() {
		return promtype;
	}

	public void setPromtype(Long promtype) {
		this.promtype = promtype;
	}

	public String getProminfo() {
		return prominfo;
	}

	public void setProminfo(String prominfo) {
		this.prominfo = prominfo;
	}

	public BigDecimal getTotal() {
		return total;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	public BigDecimal getProm_total() {
		return prom_total;
	}

	public void setProm_total(BigDecimal prom_total) {
		this.prom_total = prom_total;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Returns a new array each call, naming all five fields in declaration order; a new field must
	 * be added here by its exact name to appear in the list.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"promtype","prominfo","total","prom_total","goodsid"};
	}

}
