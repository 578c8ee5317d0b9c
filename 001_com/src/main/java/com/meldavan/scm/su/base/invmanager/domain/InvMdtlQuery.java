/*
 * Collects one HighQuery search criterion for each searchable InvMdtl column, each created with
 * that column's Java type so the criteria match the entity's Long, Date and BigDecimal fields. The
 * criteria are present from construction, and a setter replaces the whole object. Only twelve
 * columns are covered; the invoice, backdays, usebackmoney, actotal and diffmoney columns of
 * InvMdtl have no criterion.
 */
package com.meldavan.scm.su.base.invmanager.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class InvMdtlQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	private HighQuery dtlid = new HighQuery(Long.class);// 序号

	public void setDtlid(HighQuery dtlid) {
		this.dtlid = dtlid;
	}

	public HighQuery getDtlid() {
		return this.dtlid;
	}

	private HighQuery publicorprivate = new HighQuery(Long.class);// 公有或私有

	public void setPublicorprivate(HighQuery publicorprivate) {
		this.publicorprivate = publicorprivate;
	}

	public HighQuery getPublicorprivate() {
		return this.publicorprivate;
	}

	/**
	 * sudate is typed Date to match InvMdtl.sudate, and sudtlid and sudocid below are Long like
	 * their entity columns.
	 */
	private HighQuery sudate = new HighQuery(Date.class);

	public void setSudate(HighQuery sudate) {
		this.sudate = sudate;
	}

	public HighQuery getSudate() {
		return this.sudate;
	}

	private HighQuery usestatus = new HighQuery(Long.class);// 使用状态

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return this.usestatus;
	}

	/**
	 * backmoney, backprice, unitprice and goodsqty are all BigDecimal criteria, matching the
	 * entity's decimal columns.
	 */
	private HighQuery backmoney = new HighQuery(BigDecimal.class);// 返利金额

	public void setBackmoney(HighQuery backmoney) {
		this.backmoney = backmoney;
	}

	public HighQuery getBackmoney() {
		return this.backmoney;
	}

	private HighQuery backprice = new HighQuery(BigDecimal.class);// 返利价格

	public void setBackprice(HighQuery backprice) {
		this.backprice = backprice;
	}

	public HighQuery getBackprice() {
		return this.backprice;
	}

	private HighQuery unitprice = new HighQuery(BigDecimal.class);// 商品价格

	public void setUnitprice(HighQuery unitprice) {
		this.unitprice = unitprice;
	}

	public HighQuery getUnitprice() {
		return this.unitprice;
	}

	private HighQuery goodsqty = new HighQuery(BigDecimal.class);// 商品数量

	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}

	public HighQuery getGoodsqty() {
		return this.goodsqty;
	}

	private HighQuery goodsid = new HighQuery(Long.class);// 商品ID

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getGoodsid() {
		return this.goodsid;
	}

	private HighQuery sudtlid = new HighQuery(Long.class);

	public void setSudtlid(HighQuery sudtlid) {
		this.sudtlid = sudtlid;
	}

	public HighQuery getSudtlid() {
		return this.sudtlid;
	}

	private HighQuery sudocid = new HighQuery(Long.class);

	public void setSudocid(HighQuery sudocid) {
		this.sudocid = sudocid;
	}

	public HighQuery getSudocid() {
		return this.sudocid;
	}

	private HighQuery docid = new HighQuery(Long.class);// 主表的编号

	public void setDocid(HighQuery docid) {
		this.docid = docid;
	}

	public HighQuery getDocid() {
		return this.docid;
	}

	/**
	 * Treats any two query objects as equal in ordering.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Uses the same names, in the same order, as the first fifteen entries of
	 * InvMdtl.getAllProperties. wf_status, processinstanceid and eotstatus have no HighQuery field
	 * in this class; every other name matches a field declared here.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "publicorprivate", "sudate", "wf_status",
				"processinstanceid", "eotstatus", "usestatus",
				"backmoney", "backprice", "unitprice",
				"goodsqty", "goodsid", "sudtlid",
				"sudocid", "docid", "dtlid" };
	}
}
