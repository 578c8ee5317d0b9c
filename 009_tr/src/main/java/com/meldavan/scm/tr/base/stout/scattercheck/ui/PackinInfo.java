/*
 * Entity holding an in/out record id, its detail id, a business type and a goods quantity, with
 * plain getters and setters.
 */
package com.meldavan.scm.tr.base.stout.scattercheck.ui;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;

public class PackinInfo  extends EOTEntity {


	private static final long serialVersionUID = 1L;

	private Long inoutid;
	
	private Long iodtlid;
	private Long busitype;
	private BigDecimal goodsqty;

	public Long getInoutid() {
		return inoutid;
	}

	public void setInoutid(Long inoutid) {
		this.inoutid = inoutid;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public Long getBusitype() {
		return busitype;
	}

	public void setBusitype(Long busitype) {
		this.busitype = busitype;
	}

	public Long getIodtlid() {
		return iodtlid;
	}

	public void setIodtlid(Long iodtlid) {
		this.iodtlid = iodtlid;
	}

	/**
	 * Returns 0 for any argument, so every instance orders as equal to every other.
	 */
	public int compareTo(Object toBeCompared) {

		return 0;
	}	
}
