/*
 * Holds one row of goods quantity data: a set of Long ids (goods, storage, lot, batch, position,
 * goods status, goods detail) declared as columns, plus busiqty as the quantity. Beside each id
 * sits a matching object field with no mapping annotation. The ids and objects are independent:
 * setting goodsid does not load or change goods, and setting goods does not update goodsid, so
 * code that fills one side must keep the other consistent itself. The property list comes
 * unchanged from the base class.
 */
package com.meldavan.scm.retail.base.kp.otherInfo.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;

import javax.persistence.Column;

public class GoodsQtyInfo extends EOTEntity{
	@Column
	private Long stqtylstid;
	@Column
	private Long goodsid;
	@Column
	private Long storageid;
	@Column
	private Long lotid;
	@Column
	private Long batchid;
	@Column
	private Long posid;
	@Column
	private Long goodsstatusid;
	@Column
	private Long goodsdtlid;
	/**
	 * Starts null, and nothing here defaults it to zero, so code adding quantities must handle a
	 * missing value.
	 */
	@Column
	private BigDecimal busiqty;
	
	
	/**
	 * Only delegates, so the property names reported are whatever EOTEntity computes for this
	 * class.
	 */
	@Override
	public String[] getAllProperties() {
		return super.getAllProperties();
	}
	/**
	 * These object fields carry no column annotation and are only set through their setters; a row
	 * loaded with ids alone leaves them null.
	 */
	private Goods goods;
	private Storage storage;
	private LotNumber lotNumber;
	private BatchNumber batchNumber;
	private StPos stPos;
	private GoodsStatus goodsStatus;
	private GoodsDetail goodsDetail;
	
	public Goods getGoods() {
		return goods;
	}
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	public Storage getStorage() {
		return storage;
	}
	public void setStorage(Storage storage) {
		this.storage = storage;
	}
	public LotNumber getLotNumber() {
		return lotNumber;
	}
	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}
	public BatchNumber getBatchNumber() {
		return batchNumber;
	}
	public void setBatchNumber(BatchNumber batchNumber) {
		this.batchNumber = batchNumber;
	}
	public StPos getStPos() {
		return stPos;
	}
	public void setStPos(StPos stPos) {
		this.stPos = stPos;
	}
	public GoodsStatus getGoodsStatus() {
		return goodsStatus;
	}
	public void setGoodsStatus(GoodsStatus goodsStatus) {
		this.goodsStatus = goodsStatus;
	}
	public GoodsDetail getGoodsDetail() {
		return goodsDetail;
	}
	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}
	public int compareTo(Object arg0) {
		return 0;
	}
	public String getDescription() {
		return null;
	}
	public Long getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public Long getStorageid() {
		return storageid;
	}
	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}
	public Long getLotid() {
		return lotid;
	}
	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}
	public Long getBatchid() {
		return batchid;
	}
	public void setBatchid(Long batchid) {
		this.batchid = batchid;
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
	public Long getGoodsdtlid() {
		return goodsdtlid;
	}
	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}
	public BigDecimal getBusiqty() {
		return busiqty;
	}
	public void setBusiqty(BigDecimal busiqty) {
		this.busiqty = busiqty;
	}
	public Long getStqtylstid() {
		return stqtylstid;
	}
	public void setStqtylstid(Long stqtylstid) {
		this.stqtylstid = stqtylstid;
	}
	
}
