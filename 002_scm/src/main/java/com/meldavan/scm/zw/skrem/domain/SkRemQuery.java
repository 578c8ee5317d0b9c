/*
 * Query-side counterpart of SkRem that holds one HighQuery criterion per searchable field. Each
 * HighQuery is created with the Java type of the matching entity column: Long for ids and
 * BigDecimal for remqty and remmoney. This lets a query form keep typed criteria for every field.
 * It lists the same property names as SkRem.getAllProperties, compares every instance as equal,
 * and returns no description.
 */
package com.meldavan.scm.zw.skrem.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class SkRemQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * id
	 */
	private HighQuery seqid = new HighQuery(Long.class);
	/**
	 * Each field starts with its own HighQuery, so the getters return null only after a setter has
	 * stored null.
	 */
	private HighQuery usemm = new HighQuery(Long.class);
	/**
	 * 仓库ID
	 */
	private HighQuery storageid = new HighQuery(Long.class);
	/**
	 * 商品ID
	 */
	private HighQuery goodsid = new HighQuery(Long.class);
	/**
	 * 批号
	 */
	private HighQuery batchid = new HighQuery(Long.class);
	/**
	 * 剩余数量
	 */
	private HighQuery remqty = new HighQuery(BigDecimal.class);
	/**
	 * 剩余金额
	 */
	private HighQuery remmoney = new HighQuery(BigDecimal.class);
	/**
	 * 库存ID
	 */
	private HighQuery stockid = new HighQuery(Long.class);
	/**
	 * 逻辑账目
	 */
	private HighQuery logicmm = new HighQuery(Long.class);
	/**
	 * 科目id
	 */
	private HighQuery entryid = new HighQuery(Long.class);

	public HighQuery getSeqid() {
		return this.seqid;
	}

	/**
	 * Replacing a HighQuery through any setter drops whatever criteria the previous object held.
	 */
	public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}

	public HighQuery getUsemm() {
		return this.usemm;
	}

	public void setUsemm(HighQuery usemm) {
		this.usemm = usemm;
	}

	public HighQuery getStorageid() {
		return this.storageid;
	}

	public void setStorageid(HighQuery storageid) {
		this.storageid = storageid;
	}

	public HighQuery getGoodsid() {
		return this.goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getBatchid() {
		return this.batchid;
	}

	public void setBatchid(HighQuery batchid) {
		this.batchid = batchid;
	}

	public HighQuery getRemqty() {
		return this.remqty;
	}

	public void setRemqty(HighQuery remqty) {
		this.remqty = remqty;
	}

	public HighQuery getRemmoney() {
		return this.remmoney;
	}

	public void setRemmoney(HighQuery remmoney) {
		this.remmoney = remmoney;
	}

	public HighQuery getStockid() {
		return this.stockid;
	}

	public void setStockid(HighQuery stockid) {
		this.stockid = stockid;
	}

	public HighQuery getLogicmm() {
		return this.logicmm;
	}

	public void setLogicmm(HighQuery logicmm) {
		this.logicmm = logicmm;
	}

	public HighQuery getEntryid() {
		return this.entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	/**
	 * Always 0, so query objects have no ordering among themselves.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	public String[] getAllProperties() {

		// Matches SkRem.getAllProperties exactly, so eotstatus, processinstanceid and wf_status
		// appear here although this class declares no such fields.
		return new String[] { "usemm", "storageid", "goodsid", "batchid", "remqty", "remmoney", "stockid", "logicmm", "entryid", "eotstatus", "processinstanceid", "wf_status", "seqid" };
	}

	@Override
	public String getDescription() {
		return null;

	}
}
