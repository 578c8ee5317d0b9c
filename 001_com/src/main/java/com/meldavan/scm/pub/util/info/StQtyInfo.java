/*
 * Describes a stock quantity at one storage position for one goods, lot and goods detail, together
 * with the position type. Each of these is held either as a loaded object or as a bare ID, in two
 * parallel field sets that are never synchronized. The ID constructor fills only the ID fields and
 * the object constructor only the object fields, leaving the rest null, and a setter on one side
 * never updates the other.
 */
package com.meldavan.scm.pub.util.info;

import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.tr.base.postype.domain.PosType;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * No serialVersionUID is declared, so the serialization runtime derives one from the class shape,
 * and any change to its fields or methods alters that value.
 */
public class StQtyInfo implements Serializable{
	private StPos stPos;
	private Long posid;
	private Goods goods;
	private Long goodsid;
	private LotNumber LotNumber;
	private Long lotid;
	private GoodsDetail goodsDetail;
	private Long goodsdetailid;
	private BigDecimal goodsqty;
	private PosType posType;
	private Long postypeid;
	/**
	 * @param posid
	 * @param goodsid
	 * @param lotid
	 * @param goodsdetailid
	 * @param goodsqty
	 * @param postypeid
	 */
	public StQtyInfo(Long posid, Long goodsid, Long lotid,
			Long goodsdetailid, BigDecimal goodsqty, Long postypeid) {
		// Only the ID fields and goodsqty are set; stPos, goods, LotNumber, goodsDetail and
		// posType stay null.
		super();
		this.posid = posid;
		this.goodsid = goodsid;
		this.lotid = lotid;
		this.goodsdetailid = goodsdetailid;
		this.goodsqty = goodsqty;
		this.postypeid = postypeid;
	}
	/**
	 * @param stPos
	 * @param goods
	 * @param lotNumber
	 * @param goodsDetail
	 * @param goodsqty
	 * @param posType
	 */
	public StQtyInfo(StPos stPos, Goods goods,
			com.meldavan.scm.pub.base.lot.domain.LotNumber lotNumber,
			GoodsDetail goodsDetail, BigDecimal goodsqty, PosType posType) {
		super();
		this.stPos = stPos;
		this.goods = goods;
		// LotNumber on the left is the field, not the type, because in an expression the variable
		// name takes precedence over the type name; the parameter type above is written fully
		// qualified.
		LotNumber = lotNumber;
		this.goodsDetail = goodsDetail;
		this.goodsqty = goodsqty;
		this.posType = posType;
	}
	/**
	 * 无参构造方法
	 */
	public StQtyInfo() {
		// Every field stays null until it is filled through a setter.
		super();
	}
	public StPos getStPos() {
		return stPos;
	}
	public void setStPos(StPos stPos) {
		this.stPos = stPos;
	}
	public Goods getGoods() {
		return goods;
	}
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	public LotNumber getLotNumber() {
		return LotNumber;
	}
	public void setLotNumber(LotNumber lotNumber) {
		LotNumber = lotNumber;
	}
	public GoodsDetail getGoodsDetail() {
		return goodsDetail;
	}
	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}
	public BigDecimal getGoodsqty() {
		return goodsqty;
	}
	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}
	public PosType getPosType() {
		return posType;
	}
	public void setPosType(PosType posType) {
		this.posType = posType;
	}
	public Long getPosid() {
		return posid;
	}
	public void setPosid(Long posid) {
		this.posid = posid;
	}
	public Long getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public Long getLotid() {
		return lotid;
	}
	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}
	public Long getGoodsdetailid() {
		return goodsdetailid;
	}
	public void setGoodsdetailid(Long goodsdetailid) {
		this.goodsdetailid = goodsdetailid;
	}
	public Long getPostypeid() {
		return postypeid;
	}
	public void setPostypeid(Long postypeid) {
		this.postypeid = postypeid;
	}
	
	
}
