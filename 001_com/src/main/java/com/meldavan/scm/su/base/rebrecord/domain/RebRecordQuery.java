/*
 * Holds query criteria for rebate records, one HighQuery per RebRecord column, each built with
 * that column's Java type (Long, BigDecimal, String or Date). This lets the query form build typed
 * conditions. Every field is initialised, so a fresh instance already has a criterion object for
 * each column. It carries no criteria for the supplier, goods or employee references.
 */
package com.meldavan.scm.su.base.rebrecord.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 厂商返利记录
 * 
 */

public class RebRecordQuery extends  EOTEntity {
	private static final long serialVersionUID = 1L;
	
 //  rebrecordid
		private HighQuery rebrecordid = new HighQuery(Long.class);
	/**
	 * The key criterion is declared first but follows the same pattern as the other fields:
	 * initialised non-null, and replaced wholesale by its setter.
	 */
	public void setRebrecordid(HighQuery rebrecordid) {
		this.rebrecordid = rebrecordid;
	}	
	public HighQuery getRebrecordid() {
		return rebrecordid;
	}
	
	/**
	 * Always null, as in RebRecord.
	 */
	public String getDescription() {
		return null;
	}

// 	 supplyid
	private HighQuery supplyid = new HighQuery(Long.class);

//	 goodsid
	private HighQuery goodsid = new HighQuery(Long.class);

//	 rebatetype
	private HighQuery rebatetype = new HighQuery(Long.class);

//	 rebatemoney
	private HighQuery rebatemoney = new HighQuery(BigDecimal.class);

//	 sudocdtlid
	private HighQuery sudocdtlid = new HighQuery(Long.class);

//	 memo
	private HighQuery memo = new HighQuery(String.class);

//	 usestatus
	private HighQuery usestatus = new HighQuery(Long.class);

//	 inputmanid
	private HighQuery inputmanid = new HighQuery(Long.class);

//	 credate
	private HighQuery credate = new HighQuery(Date.class);

//	 entryid
	private HighQuery entryid = new HighQuery(Long.class);


	/**
	 * Each setter swaps in a whole new HighQuery rather than changing the existing one, so any
	 * condition held by the old object goes with it.
	 */
	public void setSupplyid(HighQuery supplyid) {
		this.supplyid = supplyid;
	}

	public HighQuery getSupplyid() {
		return supplyid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	public void setRebatetype(HighQuery rebatetype) {
		this.rebatetype = rebatetype;
	}

	public HighQuery getRebatetype() {
		return rebatetype;
	}

	public void setRebatemoney(HighQuery rebatemoney) {
		this.rebatemoney = rebatemoney;
	}

	public HighQuery getRebatemoney() {
		return rebatemoney;
	}

	public void setSudocdtlid(HighQuery sudocdtlid) {
		this.sudocdtlid = sudocdtlid;
	}

	public HighQuery getSudocdtlid() {
		return sudocdtlid;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getMemo() {
		return memo;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	/**
	 * 比较函数。
	 * 
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(Object o) {
		// Always 0, so all query objects compare as equal.
		return 0;
	}
	
	/**
	 * 获取所有属性。
	 * 
	 * @see EOTEntity#getAllProperties()
	 */
	@Override
	public String[] getAllProperties() {
		// Lists only direct column names plus eotstatus, processinstanceid and wf_status. Unlike
		// RebRecord, it has no dotted reference paths and no rebateid.
		return new String[] { "supplyid", "goodsid", "rebatetype",
				"rebatemoney", "sudocdtlid", "memo", "eotstatus",
				"processinstanceid", "wf_status", "usestatus", "inputmanid",
				"credate", "entryid", "rebrecordid" };
	}
}
