/*
 * Stock-quantity row for one goods item, keyed by ids for the storage, lot, batch, position, goods
 * status and goods detail, with the business quantity as mapped columns. The related object for
 * each id sits in a separate unannotated field and is set independently of the id, so an id and
 * its object stay in step only if the caller keeps them so. Two values are derived rather than
 * stored: the batch-age date comes from the attached BatchNumber, and the whole-package quantity
 * comes from busiqty and the attached GoodsDetail's pack size, so both depend on those objects
 * being set first.
 */
package com.meldavan.scm.pub.stqtypicker.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import javax.persistence.Column;

@SuppressWarnings("serial")
public class GoodsQtyInfo extends EOTEntity {
	
	/**
	 * Adds nothing to the inherited property list and returns exactly what EOTEntity gives.
	 */
	@Override
	public String[] getAllProperties() {
		return super.getAllProperties();
	}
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

	@Column
	private BigDecimal busiqty;
	
	//批次账龄时间,取批次的创建日期
	private Date sudate;

	/**
	 * Reads the date from the attached BatchNumber's credate, not from the sudate field, so
	 * setSudate has no effect on what is returned; with no batch attached it returns null.
	 */
	public Date getSudate() {
		if(!ObjectHelper.isNULL(this.getBatchNumber())){
			return this.getBatchNumber().getCredate();
		}else{
			return null;
		}
	}

	public void setSudate(Date sudate) {
		this.sudate = sudate;
	}

	//整数量=业务数量/包装大小

	private BigDecimal wholeqty;

	/**
	 * Divides busiqty by the pack size to one decimal place, rounding half up: busiqty 25 with
	 * pack size 12 gives 2.083, which is returned as 2.1.
	 */
	public BigDecimal getWholeqty(){
		BigDecimal busqty = this.getBusiqty();
		// A missing GoodsDetail counts as pack size zero, which falls through to the zero result
		// below.
		BigDecimal packsize = ObjectHelper.isNULL(this.getGoodsDetail()) ? BigDecimal.ZERO : this.getGoodsDetail().getPacksize();
		// Only a strictly positive pack size is divided by, so a zero or negative size never
		// reaches divide and never raises a division by zero.
		if (packsize.compareTo(BigDecimal.ZERO) > 0)
		{
			return busqty.divide(packsize, 1, RoundingMode.HALF_UP);   
		}
		return BigDecimal.ZERO;
	}

	public void setWholeqty(BigDecimal wholeqty) {
		this.wholeqty = wholeqty;
	}
	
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
