/*
 * Holds the keys and quantity for one stock-in line as IDs only: entry and source entry, storage,
 * goods, company, serial detail, batch, lot, position and goods status, plus the unit string and
 * the quantity. Values are set once by the constructor or replaced by setters, and nothing here
 * looks up or validates the IDs.
 */
package com.meldavan.scm.pub.util.info;

import java.io.Serializable;
import java.math.BigDecimal;

public class StinInfo implements Serializable {
	/**
	 * The value equals SaRecordInfo's; each class's stream compatibility depends only on its own
	 * constant, so changing either one breaks deserialization of that class alone.
	 */
	protected static final long serialVersionUID = -431691780876486345L;

	protected Long comefrom; // 入库类型:0采销 1借用 2调拨 3盘点

	protected Long entryid; // 单据ID

	protected Long sourceid; // 来源单据ID

	protected Long storageid; // 仓库ID

	protected Long goodsid; // 货品ID

	protected Long companyid; // 公司ID

	protected String goodsunit; // 货品计量单位

	protected Long goodsdtlid; // 货品序列号明细ID

	protected Long batchid; // 批号ID

	protected Long lotid; // 批次ID

	protected Long posid; // 仓位

	protected Long goodsstatusid; // 货品状态

	/**
	 * BigDecimal equals also compares scale, so 2.0 and 2.00 differ under equals but match under
	 * compareTo when quantities are compared.
	 */
	protected BigDecimal goodsQty; // 货品库存量

	
	
	/**
	 * There is no no-argument constructor. Eleven Long parameters sit in a fixed order, with only
	 * goodsunit and goodsQty of other types, so swapping two IDs such as lotid and batchid
	 * compiles and is stored silently.
	 */
	public StinInfo(Long comefrom, Long entryid, Long sourceid, Long storageid,
			Long goodsid, Long companyid, String goodsunit, Long goodsdtlid,
			Long batchid, Long lotid, Long posid, Long goodsstatusid,
			BigDecimal goodsQty) {
		this.comefrom = comefrom;
		this.entryid = entryid;
		this.sourceid = sourceid;
		this.storageid = storageid;
		this.goodsid = goodsid;
		this.companyid = companyid;
		this.goodsunit = goodsunit;
		this.goodsdtlid = goodsdtlid;
		this.batchid = batchid;
		this.lotid = lotid;
		this.posid = posid;
		this.goodsstatusid = goodsstatusid;
		this.goodsQty = goodsQty;
	}

	public Long getComefrom() {
		return comefrom;
	}

	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getSourceid() {
		return sourceid;
	}

	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}

	public Long getStorageid() {
		return storageid;
	}

	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getCompanyid() {
		return companyid;
	}

	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	public String getGoodsunit() {
		return goodsunit;
	}

	public void setGoodsunit(String goodsunit) {
		this.goodsunit = goodsunit;
	}

	public Long getGoodsdtlid() {
		return goodsdtlid;
	}

	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	public Long getBatchid() {
		return batchid;
	}

	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}

	public Long getLotid() {
		return lotid;
	}

	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}

	public Long getPosid() {
		return posid;
	}

	public void setPosid(Long posid) {
		this.posid = posid;
	}

	public Long getGoodsstatusid() {
		return goodsstatusid;
	}

	public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

	public BigDecimal getGoodsQty() {
		return goodsQty;
	}

	public void setGoodsQty(BigDecimal goodsQty) {
		this.goodsQty = goodsQty;
	}
	
	
}
