/*
 * Holds one HighQuery filter for each column of an initial stock record. Each filter is built for
 * the Java type its column holds: Long for ids and flags, java.util.Date for credate, and
 * BigDecimal for quantity, prices and tax rate. Callers fill the filters and read them back
 * through plain getters and setters, and the class keeps no other state. getAllProperties gives
 * the property names in its own order, including eotstatus, processinstanceid and wf_status, which
 * have no filter field in this class.
 */
package com.meldavan.scm.pub.init.stInit.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class StinitQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Every filter field starts as a non-null HighQuery typed to its column, so a getter returns
	 * an empty filter until a setter replaces it. The setters store whatever they are given, null
	 * included, with no check.
	 */
	private HighQuery initid = new HighQuery(Long.class);

	public void setInitid(HighQuery initid) {
		this.initid = initid;
	}

	public HighQuery getInitid() {
		return initid;
	}


	/**
	 * credate is the only filter typed as java.util.Date, so it is the one date column that can be
	 * filtered here.
	 */
	private HighQuery credate = new HighQuery(java.util.Date.class);

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getCredate() {
		return credate;
	}


	private HighQuery storageid = new HighQuery(Long.class);

	public void setStorageid(HighQuery storageid) {
		this.storageid = storageid;
	}

	public HighQuery getStorageid() {
		return storageid;
	}


	private HighQuery goodsid = new HighQuery(Long.class);

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}


	private HighQuery batchid = new HighQuery(Long.class);

	public void setBatchid(HighQuery batchid) {
		this.batchid = batchid;
	}

	public HighQuery getBatchid() {
		return batchid;
	}


	private HighQuery lotid = new HighQuery(Long.class);

	public void setLotid(HighQuery lotid) {
		this.lotid = lotid;
	}

	public HighQuery getLotid() {
		return lotid;
	}


	private HighQuery goodsstatusid = new HighQuery(Long.class);

	public void setGoodsstatusid(HighQuery goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

	public HighQuery getGoodsstatusid() {
		return goodsstatusid;
	}


	private HighQuery posid = new HighQuery(Long.class);

	public void setPosid(HighQuery posid) {
		this.posid = posid;
	}

	public HighQuery getPosid() {
		return posid;
	}


	private HighQuery inputmanid = new HighQuery(Long.class);

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}


	private HighQuery goodsdtlid = new HighQuery(Long.class);

	public void setGoodsdtlid(HighQuery goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	public HighQuery getGoodsdtlid() {
		return goodsdtlid;
	}


	/**
	 * goodsqty is typed as BigDecimal, like costingprice, unitprice and supplytaxrate, so values
	 * compared through it keep their decimal part instead of being whole Long numbers.
	 */
	private HighQuery goodsqty = new HighQuery(java.math.BigDecimal.class);

	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}

	public HighQuery getGoodsqty() {
		return goodsqty;
	}


	/**
	 * Filters on the skinitflag column, which StinitService.genskinit sets to 1 once it has
	 * inserted the bms_sk_init row for a record.
	 */
	private HighQuery skinitflag = new HighQuery(Long.class);

	public void setSkinitflag(HighQuery skinitflag) {
		this.skinitflag = skinitflag;
	}

	public HighQuery getSkinitflag() {
		return skinitflag;
	}


	private HighQuery costingprice = new HighQuery(java.math.BigDecimal.class);

	public void setCostingprice(HighQuery costingprice) {
		this.costingprice = costingprice;
	}

	public HighQuery getCostingprice() {
		return costingprice;
	}


	private HighQuery supplyid = new HighQuery(Long.class);

	public void setSupplyid(HighQuery supplyid) {
		this.supplyid = supplyid;
	}

	public HighQuery getSupplyid() {
		return supplyid;
	}


	private HighQuery agentid = new HighQuery(Long.class);

	public void setAgentid(HighQuery agentid) {
		this.agentid = agentid;
	}

	public HighQuery getAgentid() {
		return agentid;
	}


	private HighQuery supplyerid = new HighQuery(Long.class);

	public void setSupplyerid(HighQuery supplyerid) {
		this.supplyerid = supplyerid;
	}

	public HighQuery getSupplyerid() {
		return supplyerid;
	}


	private HighQuery unitprice = new HighQuery(java.math.BigDecimal.class);

	public void setUnitprice(HighQuery unitprice) {
		this.unitprice = unitprice;
	}

	public HighQuery getUnitprice() {
		return unitprice;
	}


	/**
	 * Filters on usestatus, which StinitService.confirm reads as 1 for a record that has already
	 * been confirmed.
	 */
	private HighQuery usestatus = new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}


	private HighQuery supplytaxrate = new HighQuery(java.math.BigDecimal.class);

	public void setSupplytaxrate(HighQuery supplytaxrate) {
		this.supplytaxrate = supplytaxrate;
	}

	public HighQuery getSupplytaxrate() {
		return supplytaxrate;
	}


	private HighQuery importid = new HighQuery(Long.class);

	public void setImportid(HighQuery importid) {
		this.importid = importid;
	}

	public HighQuery getImportid() {
		return importid;
	}


	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Lists credate first and initid last, which differs from the field order above. A new filter
	 * field is not named here unless its name is added to this array. A fresh array is built on
	 * every call, so changing the returned array does not affect later calls.
	 */
	@Override
	public java.lang.String[] getAllProperties() {
		return new String[]{"credate", "storageid", "goodsid", "batchid", "lotid", "goodsstatusid", "posid", "inputmanid", "goodsdtlid", "goodsqty", "skinitflag", "costingprice", "supplyid", "agentid", "supplyerid", "unitprice", "usestatus", "supplytaxrate", "importid", "eotstatus", "processinstanceid", "wf_status", "initid"};
	}

	public String getDescription() {
		return null;
	}

}
