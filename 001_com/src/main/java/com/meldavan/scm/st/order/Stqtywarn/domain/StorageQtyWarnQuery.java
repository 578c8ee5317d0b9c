/*
 * Describes the search criteria for storage quantity warning records. Each field is a HighQuery
 * built with the Java type of the value it filters on, and getAllProperties names the criteria
 * exposed as properties. Every HighQuery is created when the object is built, so a getter returns
 * null only after a setter has stored null.
 */
package com.meldavan.scm.st.order.Stqtywarn.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class StorageQtyWarnQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;
	
	private HighQuery complementid = new HighQuery(Long.class);
	private HighQuery storageid = new HighQuery(Long.class);
	private HighQuery goodsid = new HighQuery(Long.class);
	private HighQuery goodsdtlid = new HighQuery(Long.class);
	private HighQuery upqty = new HighQuery(BigDecimal.class);
	private HighQuery downqty = new HighQuery(BigDecimal.class);
	private HighQuery defaultfromst= new HighQuery(Long.class);
	/**
	 * Unlike the other criteria, entryid and inputmanid pass a dotted name as a second argument,
	 * and that name differs from the field's own name.
	 */
	private HighQuery entryid= new HighQuery(Long.class,"entry.entryid");
	private HighQuery credate= new HighQuery(Date.class);
	private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");
	private HighQuery memo = new HighQuery(String.class);

	/**
	 * Returns 0 for any argument, so every pair of instances compares as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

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

	public HighQuery getUpqty() {
		return upqty;
	}

	public void setUpqty(HighQuery upqty) {
		this.upqty = upqty;
	}

	public HighQuery getDownqty() {
		return downqty;
	}

	public void setDownqty(HighQuery downqty) {
		this.downqty = downqty;
	}

	public HighQuery getDefaultfromst() {
		return defaultfromst;
	}

	public void setDefaultfromst(HighQuery defaultfromst) {
		this.defaultfromst = defaultfromst;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getMemo() {
		return memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	/**
	 * Names six of the eleven criteria. upqty, downqty, defaultfromst, entryid and memo are held
	 * and have accessors, but they are not in this list.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
				"complementid","storageid","goodsid","goodsdtlid",
				"credate","inputmanid"
		};
	}

	/**
	 * Returns null, because no text description is built for this query.
	 */
	public String getDescription() {
		return null;
	}
	

}
