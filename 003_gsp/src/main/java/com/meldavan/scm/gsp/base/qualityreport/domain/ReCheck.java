/*
 * Unannotated holder pairing a goods status id with its status text. compareTo returns 0 for any
 * argument, so every instance compares equal to every other.
 */
package com.meldavan.scm.gsp.base.qualityreport.domain;

import com.meldavan.platform.base.EOTEntity;

public class ReCheck extends EOTEntity {
	private static final long serialVersionUID = 1L;

	private Long goodsstatusid;
	
	private String goodsstatus;

	public String getGoodsstatus() {
		return goodsstatus;
	}

	public void setGoodsstatus(String goodsstatus) {
		this.goodsstatus = goodsstatus;
	}

	public Long getGoodsstatusid() {
		return goodsstatusid;
	}

	public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

	public int compareTo(Object arg0) {
		return 0;
	}
	
}
