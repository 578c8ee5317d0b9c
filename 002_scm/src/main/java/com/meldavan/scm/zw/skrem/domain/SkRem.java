/*
 * JPA entity mapped to table BMS_SK_REM and keyed by seqid. For each storage, goods and batch it
 * records the remaining quantity and money, along with the usemm, stockid, logicmm and entryid
 * values. It also provides the property lists the platform uses: flat column names, and a second
 * list that follows storage, goods, batchNumber and entry paths. It declares no children, compares
 * every instance as equal, and returns no description.
 */
package com.meldavan.scm.zw.skrem.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BMS_SK_REM")
public class SkRem extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The AUTO strategy with the named generator takes seqid values from the database sequence
	 * BMS_SK_REM_seq.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SK_REM_seq")
	@SequenceGenerator(name = "BMS_SK_REM_seq", sequenceName = "BMS_SK_REM_seq")
	private Long seqid;

	@Column(name = "USEMM")
	private Long usemm;
	/**
	 * 仓库 id
	 */

	@Column(name = "STORAGEID")
	private Long storageid;
	/**
	 * 商品ID
	 */

	@Column(name = "GOODSID")
	private Long goodsid;
	/**
	 * 批号
	 */

	@Column(name = "BATCHID")
	private Long batchid;
	/**
	 * 剩余数量
	 */

	@Column(name = "REMQTY")
	private BigDecimal remqty;
	/**
	 * 剩余金额
	 */

	@Column(name = "REMMONEY")
	private BigDecimal remmoney;
	/**
	 * 库存Id
	 */

	@Column(name = "STOCKID")
	private Long stockid;
	/**
	 * 逻辑账目
	 */

	@Column(name = "LOGICMM")
	private Long logicmm;
	/**
	 * 科目id
	 */

	@Column(name = "ENTRYID")
	private Long entryid;

	public Long getSeqid() {
		return this.seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public SkRem() {
		super();
	}

	/**
	 * Starts with seqid -1 while every other field stays null.
	 */
	public SkRem(EOTDefObj eotDefObj) {
		this.setSeqid(new Long(-1));
	}

	public Long getUsemm() {
		return this.usemm;
	}

	public void setUsemm(Long usemm) {
		this.usemm = usemm;
	}

	public Long getStorageid() {
		return this.storageid;
	}

	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}

	public Long getGoodsid() {
		return this.goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getBatchid() {
		return this.batchid;
	}

	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}

	public BigDecimal getRemqty() {
		return this.remqty;
	}

	public void setRemqty(BigDecimal remqty) {
		this.remqty = remqty;
	}

	public BigDecimal getRemmoney() {
		return this.remmoney;
	}

	public void setRemmoney(BigDecimal remmoney) {
		this.remmoney = remmoney;
	}

	public Long getStockid() {
		return this.stockid;
	}

	public void setStockid(Long stockid) {
		this.stockid = stockid;
	}

	public Long getLogicmm() {
		return this.logicmm;
	}

	public void setLogicmm(Long logicmm) {
		this.logicmm = logicmm;
	}

	public Long getEntryid() {
		return this.entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	/**
	 * Returns null for every form id, in line with getChildsID, which declares no children.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;

	}

	public String[] getChildsID() {
		return new String[] {};
	}

	@Override
	public void distributeChild(String childFormId) {
		List list = (List) this.getChilds().get(childFormId);
		super.distributeChild(childFormId);
	}

	/**
	 * Every pair compares as equal, so a stable sort such as Collections.sort leaves SkRem lists
	 * in their current order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	public String[] getAllProperties() {

		// Flat names of the mapped columns plus eotstatus, processinstanceid and wf_status, which
		// this class does not declare.
		return new String[] { "usemm", "storageid", "goodsid", "batchid", "remqty", "remmoney", "stockid", "logicmm", "entryid", "eotstatus", "processinstanceid", "wf_status", "seqid" };
	}

	@Override
	public String[] getllPropertiesNew() {

		// Nested version of the same list: storageid, goodsid, batchid and entryid are reached
		// through storage, goods, batchNumber and entry, each paired with a display property such
		// as storagename, goodsname, batchno or entryname.
		return new String[] { "usemm", "storage.storageid", "storage.storagename", "goods.goodsid", "goods.goodsname", "goods.opcode", "batchNumber.batchid", "batchNumber.batchno", "remqty", "remmoney", "stockid", "logicmm", "entry.entryname", "entry.entryid", "eotstatus", "processinstanceid", "wf_status", "seqid" };
	}

	@Override
	public String getDescription() {
		return null;

	}
}
