/*
 * Holds one search criterion per column of a supplier detail row. Each criterion is a HighQuery
 * built with the Java type that column carries: Long for ids and statuses, BigDecimal for prices,
 * Date for dates and String for the memo. Callers replace or read criteria through the paired
 * setters and getters. getAllProperties reports the property names the query covers.
 */
package com.meldavan.scm.su.base.bdsu.susupplyer.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class SuSupplyerDtlQuery extends  EOTEntity  { 

private static final long serialVersionUID = 1L;

	/**
	 * Every criterion is initialised where it is declared, so a fresh query carries a HighQuery
	 * for each column. A getter returns null only after its setter was given null.
	 */
	private HighQuery supplydtlid = new HighQuery(Long.class);

	public void setSupplydtlid(HighQuery supplydtlid) {
		this.supplydtlid = supplydtlid;
	}
	public HighQuery getSupplydtlid() {
		return this.supplydtlid;
	}
	private HighQuery supplyid = new HighQuery(Long.class);

	public void setSupplyid(HighQuery supplyid) {
		this.supplyid = supplyid;
	}
	public HighQuery getSupplyid() {
		return this.supplyid;
	}
	private HighQuery goodsid = new HighQuery(Long.class);

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	public HighQuery getGoodsid() {
		return this.goodsid;
	}
	/**
	 * The three price criteria are typed BigDecimal, unlike the id and status criteria, which are
	 * typed Long.
	 */
	private HighQuery unitprice = new HighQuery(BigDecimal.class);

	public void setUnitprice(HighQuery unitprice) {
		this.unitprice = unitprice;
	}
	public HighQuery getUnitprice() {
		return this.unitprice;
	}
	private HighQuery baseprice = new HighQuery(BigDecimal.class);

	public void setBaseprice(HighQuery baseprice) {
		this.baseprice = baseprice;
	}
	public HighQuery getBaseprice() {
		return this.baseprice;
	}
	private HighQuery backprice = new HighQuery(BigDecimal.class);

	public void setBackprice(HighQuery backprice) {
		this.backprice = backprice;
	}
	public HighQuery getBackprice() {
		return this.backprice;
	}
	private HighQuery inputmanid = new HighQuery(Long.class);

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getInputmanid() {
		return this.inputmanid;
	}
	private HighQuery credate = new HighQuery(Date.class);

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getCredate() {
		return this.credate;
	}
	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getMemo() {
		return this.memo;
	}
	private HighQuery usestatus = new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getUsestatus() {
		return this.usestatus;
	}
	private HighQuery confirmmanid = new HighQuery(Long.class);

	public void setConfirmmanid(HighQuery confirmmanid) {
		this.confirmmanid = confirmmanid;
	}
	public HighQuery getConfirmmanid() {
		return this.confirmmanid;
	}
	private HighQuery confirmdate = new HighQuery(Date.class);

	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}
	public HighQuery getConfirmdate() {
		return this.confirmdate;
	}
	private HighQuery entryid = new HighQuery(Long.class);

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	public HighQuery getEntryid() {
		return this.entryid;
	}
	
	public int compareTo(Object o) {
		return 0;
	}
	
	@Override
	public String[] getAllProperties(){
		// Sixteen names: the thirteen criteria declared above plus eotstatus, processinstanceid
		// and wf_status, which this class declares no field for. supplydtlid is listed last even
		// though it is declared first. A new array is built on every call, so a caller may change
		// it without affecting later calls.
		return new String[]{ "supplyid",  "goodsid",  "unitprice",  "baseprice",  "backprice",  "inputmanid",  "credate",  "memo",  "usestatus",  "confirmmanid",  "confirmdate" ,   "eotstatus",
				"processinstanceid",
				"wf_status", "entryid", "supplydtlid"};
	}

	public String getDescription() {
		return null;
	}
}
