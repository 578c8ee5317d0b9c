/*
 * Search-criteria holder for StorageQtyComplement, with one HighQuery per field, typed by the
 * value it compares. Criteria for linked records carry the entity's dotted path, for example
 * fromStorage.storageid for defaultfromst and inputMan.employeeId for inputmanid. complementid,
 * upqty, downqty, credate and memo carry no path.
 */
package com.meldavan.scm.st.order.Stqtycomplement.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class StorageQtyComplementQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * No path is given because complementid is a plain column of the entity itself.
	 */
	private HighQuery complementid = new HighQuery(Long.class);

	// 仓库档案实体
	
	private HighQuery storageid = new HighQuery(Long.class, "storage.storageid");
	
	// 货品档案实体
	private HighQuery goodsid = new HighQuery(Long.class, "goods.goodsid");
	
	// 货品属性ID
	private HighQuery goodsdtlid = new HighQuery(Long.class, "goodsDetail.goodsdtlid");

	//追加
	private HighQuery upqty = new HighQuery(BigDecimal.class);
	//扣减
	private HighQuery downqty = new HighQuery(BigDecimal.class);

	// 原仓库档案
	
	private HighQuery defaultfromst = new HighQuery(Long.class, "fromStorage.storageid");
	
	// 条目
	private HighQuery entryid = new HighQuery(Long.class, "entry.entryid");

	// 日期
	private HighQuery credate = new HighQuery(Date.class);
	
	// 制单人实体
	private HighQuery inputmanid = new HighQuery(Long.class, "inputMan.employeeId");

	//原因
	private HighQuery memo = new HighQuery(String.class);
	
	public HighQuery getComplementid() {
		return complementid;
	}

	public void setComplementid(HighQuery complementid) {
		this.complementid = complementid;
	}

	public HighQuery getStorageid() {
		return storageid;
	}

	public void setStorageid(HighQuery storageid) {
		this.storageid = storageid;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getGoodsdtlid() {
		return goodsdtlid;
	}

	public void setGoodsdtlid(HighQuery goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	// 追加
	public HighQuery getUpqty() {
		return upqty;
	}
	
	public void setUpqty(HighQuery upqty) {
		this.upqty = upqty;
	}
	// 扣减
	public HighQuery getDownqty() {
		return downqty;
	}

	public void setDownqty(HighQuery downqty) {
		this.downqty = downqty;
	}
	
	// 原仓库
	public HighQuery getDefaultfromst() {
		return defaultfromst;
	}
	
	public void setDefaultfromst(HighQuery defaultfromst) {
		this.defaultfromst = defaultfromst;
	}
	
	// 条目
	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	// 日期
	public HighQuery getCredate() {
		return credate;
	}
	
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	
	// 制单人实体
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	
	// 原因
	public HighQuery getMemo() {
		return memo;
	}
	
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	/**
	 * All criteria objects compare as equal, so sorting gives them no order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Only seven names are returned; upqty, downqty, entryid and memo have fields and accessors
	 * but are left out of this list.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "complementid", "storageid", "defaultfromst","goodsid", 
				"goodsdtlid", "credate", "inputmanid" };
	}

	public String getDescription() {
		return null;
	}

}
