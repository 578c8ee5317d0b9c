/*
 * Holds search criteria for sales price approval records, one HighQuery per filterable field. Each
 * criterion is created with the Java type of its value. The agent, customer and goods ids also get
 * an explicit dotted property path. Callers read or swap these objects through the getters and
 * setters, and getAllProperties names the subset that is listed.
 */
package com.meldavan.scm.price.base.salespriceapp.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class SalesPriceAppQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Every criterion is created at construction, so a getter returns a non-null HighQuery unless
	 * a setter has replaced it with null.
	 */
	private HighQuery approveid = new HighQuery(Long.class);
	private HighQuery credate = new HighQuery(Date.class);
	private HighQuery approvedate = new HighQuery(Date.class);

	// 审批状态
	private HighQuery approvestatus = new HighQuery(Long.class);
	// 销售明细ID
	private HighQuery salesdtlid = new HighQuery(Long.class);
	// 商品单价
	private HighQuery price = new HighQuery(BigDecimal.class);
	private HighQuery goodsqty = new HighQuery(BigDecimal.class);

	/**
	 * Only the agent, customer and goods id criteria pass a dotted path as a second argument; the
	 * others are built from the value type alone.
	 */
	private HighQuery agentid = new HighQuery(Long.class, "agent.agentid");

	// 客户ID
	private HighQuery customid = new HighQuery(Long.class, "custom.customid");
	
	private HighQuery approveflag = new HighQuery(Long.class);
	
	private HighQuery goodsid = new HighQuery(Long.class, "goods.goodsid");
	public SalesPriceAppQuery() {
	}

	public HighQuery getApproveid() {
		return approveid;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public HighQuery getApprovedate() {
		return approvedate;
	}
	
	public HighQuery getApprovestatus() {
		return approvestatus;
	}

	public HighQuery getSalesdtlid() {
		return salesdtlid;
	}

	public HighQuery getPrice() {
		return price;
	}

	public HighQuery getGoodsqty() {
		return goodsqty;
	}

	public HighQuery getAgentid() {
		return agentid;
	}

	public HighQuery getCustomid() {
		return customid;
	}

	public HighQuery getApproveflag() {
		return approveflag;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}
	
	public void setApproveid(HighQuery approveid) {
		this.approveid = approveid;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public void setApprovedate(HighQuery approvedate) {
		this.approvedate = approvedate;
	}

	public void setApprovestatus(HighQuery approvestatus) {
		this.approvestatus = approvestatus;
	}

	public void setSalesdtlid(HighQuery salesdtlid) {
		this.salesdtlid = salesdtlid;
	}

	public void setPrice(HighQuery price) {
		this.price = price;
	}

	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}

	public void setAgentid(HighQuery agentid) {
		this.agentid = agentid;
	}

	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}

	public void setApproveflag(HighQuery approveflag) {
		this.approveflag = approveflag;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	/**
	 * Always returns 0, so all query objects compare equal.
	 */
	public int compareTo(Object o) {

		return 0;
	}

	/**
	 * Lists six criteria. approvedate, salesdtlid, price, goodsqty and agentid have fields and
	 * accessors but are not named here.
	 */
	public String[] getAllProperties() {
		return new String[] { "credate", "approvestatus", "customid", "approveflag", "goodsid", "approveid"};
	}

	/**
	 * Returns null; no description is built.
	 */
	public String getDescription() {
		return null;
	}

}
