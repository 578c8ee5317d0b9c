/*
 * Holds one HighQuery criterion per RealQtyCut field. Every id criterion except cutrealid is built
 * with a dotted path into an associated object, such as goods.goodsid, so it names the same route
 * that RealQtyCut.getAllProperties uses and not the flat id column. cutrealid and realqty are
 * built with their type only. The accessors only return or replace a criterion object.
 */
package com.meldavan.scm.tr.order.trqtycutorder.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

/**
 * RealQtyCutQueryClass
 * 
 * 
 */
public class RealQtyCutQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * 属性cutrealid
	 */
	private HighQuery cutrealid = new HighQuery(Long.class);
	/**
	 * 属性goodsid
	 */
	private HighQuery goodsid = new HighQuery(Long.class, "goods.goodsid");
	/**
	 * 属性goodsdtlid
	 */
	private HighQuery goodsdtlid = new HighQuery(Long.class,"goodsDetail.goodsdtlid");
	/**
	 * 属性batchid
	 */
	private HighQuery batchid = new HighQuery(Long.class,"batchNumber.batchid");
	/**
	 * 属性lotid
	 */
	private HighQuery lotid = new HighQuery(Long.class,"lotNumber.lotid");
	/**
	 * 属性posid
	 */
	private HighQuery posid = new HighQuery(Long.class,"stPos.posid");
	/**
	 * 属性goodsstatusid
	 */
	private HighQuery goodsstatusid = new HighQuery(Long.class,"goodsStatus.goodsstatusid");
	/**
	 * 属性realqty
	 */
	private HighQuery realqty = new HighQuery(BigDecimal.class);

	/**
	 * getCutrealid
	 * @return HighQuery
	 * 
	 */
	public HighQuery getCutrealid() {
		// cutrealid is typed Long and given no path, matching the key's own property name on
		// RealQtyCut.
		return cutrealid;
	}

	/**
	 * setCutrealid
	 * @param cutrealid cutrealid
	 */
	public void setCutrealid(HighQuery cutrealid) {
		this.cutrealid = cutrealid;
	}

	/**
	 * getGoodsid
	 * @return HighQuery
	 * 
	 */
	public HighQuery getGoodsid() {
		// The goods.goodsid path given at construction must match a path RealQtyCut exposes, so
		// renaming the goods field or Goods.goodsid means editing this string as well.
		return goodsid;
	}

	/**
	 * setGoodsid
	 * @param goodsid goodsid
	 */
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	/**
	 * getGoodsdtlid
	 * @return HighQuery
	 * 
	 */
	public HighQuery getGoodsdtlid() {
		return goodsdtlid;
	}

	/**
	 * setGoodsdtlid
	 * @param goodsdtlid goodsdtlid
	 */
	public void setGoodsdtlid(HighQuery goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	/**
	 * getBatchid
	 * @return HighQuery
	 * 
	 */
	public HighQuery getBatchid() {
		return batchid;
	}

	/**
	 * setBatchid
	 * @param batchid batchid
	 */
	public void setBatchid(HighQuery batchid) {
		this.batchid = batchid;
	}

	/**
	 * getLotid
	 * @return HighQuery
	 * 
	 */
	public HighQuery getLotid() {
		return lotid;
	}

	/**
	 * setLotid
	 * @param lotid lotid
	 */
	public void setLotid(HighQuery lotid) {
		this.lotid = lotid;
	}

	/**
	 * getPosid
	 * @return HighQuery
	 * 
	 */
	public HighQuery getPosid() {
		return posid;
	}

	/**
	 * setPosid
	 * @param posid posid
	 */
	public void setPosid(HighQuery posid) {
		// This criterion targets stPos.posid as a Long, although GenQtyCutParamQuery types its
		// posid criterion as String.
		this.posid = posid;
	}

	/**
	 * getGoodsstatusid
	 * @return HighQuery
	 * 
	 */
	public HighQuery getGoodsstatusid() {
		return goodsstatusid;
	}

	/**
	 * setGoodsstatusid
	 * @param goodsstatusid goodsstatusid
	 */
	public void setGoodsstatusid(HighQuery goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

	/**
	 * getRealqty
	 * @return HighQuery
	 * 
	 */
	public HighQuery getRealqty() {
		// realqty is typed BigDecimal to match RealQtyCut.realqty.
		return realqty;
	}

	/**
	 * setRealqty
	 * @param realqty realqty
	 */
	public void setRealqty(HighQuery realqty) {
		this.realqty = realqty;
	}

	/**
	 * compareTo
	 * @param o o
	 * @return int
	 * 
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String[] getAllProperties() {
		// Returns seven flat names in field order, matching this class's own fields, whereas
		// RealQtyCut.getAllProperties returns dotted paths.
		return new String[] { "cutrealid", "goodsid", "goodsdtlid",
				"batchid", "lotid", "posid", "goodsstatusid" };
	}

	/**
	 * getDescription
	 * @return String
	 * 
	 */
	public String getDescription() {
		return null;
	}

}
