/*
 * Carries pending quantities for one goods item, identified by goodsid and opcode and shown by
 * goodsname. The quantities are awaiting plan release, awaiting scheduling and awaiting
 * warehousing. The class has no JPA mapping, so every value arrives through its setter, and each
 * BigDecimal stays null until set. Callers must treat a missing quantity as null, not zero.
 */
package com.meldavan.scm.su.base.subusiacc.domain;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;

public class QueryqtyOnRoute   extends EOTEntity{
	private static final long serialVersionUID = 1L;
	//商品名称
	private String goodsname ;
	//商品编号
	private String opcode;
	//商品Id
	private Long goodsid;
	//待计划下达数
	private BigDecimal waitplanqty;
	//待排产数
	private BigDecimal waitsconqty;
	//待入库
    private BigDecimal waitinqty;
	
    
	public String getGoodsname() {
		return goodsname;
	}
	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}
	public String getOpcode() {
		return opcode;
	}
	public void setOpcode(String opcode) {
		this.opcode = opcode;
	}
	public Long getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public BigDecimal getWaitplanqty() {
		return waitplanqty;
	}
	public void setWaitplanqty(BigDecimal waitplanqty) {
		this.waitplanqty = waitplanqty;
	}
	public BigDecimal getWaitsconqty() {
		return waitsconqty;
	}
	public void setWaitsconqty(BigDecimal waitsconqty) {
		this.waitsconqty = waitsconqty;
	}
	public BigDecimal getWaitinqty() {
		return waitinqty;
	}
	public void setWaitinqty(BigDecimal waitinqty) {
		this.waitinqty = waitinqty;
	}
	/**
	 * Always returns null, so no description text is offered.
	 */
	public String getDescription() {
		
		return null ;
	}
	/**
	 * Returns 0 for any argument, null included, so no instance is ordered before another.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}
   
}
