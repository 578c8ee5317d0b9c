/*
 * Search criteria for unqualified-goods records: each field is a HighQuery built with the value
 * type it filters on and, for association-backed ids, a dotted path such as
 * "storageAccountDtl.storageid" that matches the paths UnqualiGoodsPicker.getAllProperties
 * exposes. Every criterion is created at field initialisation, so callers can fill it through the
 * getter without a null check; the setters replace a criterion as a whole.
 */
package com.meldavan.scm.gsp.base.unqualigoods.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 不合格品录入查询对象
 * 
 */
public class UnqualiGoodsQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * <默认构造函数>
	 */
	public UnqualiGoodsQuery() {
	}

	/**
	 * All query objects compare equal, so sorting them keeps their input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Built with no path argument, like sourceid and credate, because these are plain columns on
	 * the picker rather than paths through an association.
	 */
	private HighQuery unqualifyid = new HighQuery(Long.class);

	public HighQuery getUnqualifyid() {
		return unqualifyid;
	}

	public void setUnqualifyid(HighQuery unqualifyid) {
		this.unqualifyid = unqualifyid;
	}

	/**
	 * 来源单据Id
	 */
	private HighQuery sourceid = new HighQuery(Long.class);

	public HighQuery getSourceid() {
		return sourceid;
	}

	public void setSourceid(HighQuery sourceid) {
		this.sourceid = sourceid;
	}

	/**
	 * 申报人
	 */
	private HighQuery appmanid = new HighQuery(Long.class, "appMan.employeeId");

	public HighQuery getAppmanid() {
		return appmanid;
	}

	public void setAppmanid(HighQuery appmanid) {
		this.appmanid = appmanid;
	}

	/**
	 * 录入日期
	 */
	private HighQuery credate = new HighQuery(Date.class);

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	/**
	 * 仓库
	 */
	private HighQuery storageid = new HighQuery(Long.class, "storageAccountDtl.storageid");

	public HighQuery getStorageid() {
		return storageid;
	}

	public void setStorageid(HighQuery storageid) {
		this.storageid = storageid;
	}

	/**
	 * 质量状态
	 */
	private HighQuery entryid = new HighQuery(Long.class, "entry.entryid");

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	/**
	 * 货位
	 */
	private HighQuery posid = new HighQuery(Long.class, "stPos.posid");

	public HighQuery getPosid() {
		return posid;
	}

	public void setPosid(HighQuery posid) {
		this.posid = posid;
	}

	/**
	 * 货品批号
	 */
	private HighQuery lotid = new HighQuery(Long.class, "lotNumber.lotid");

	public HighQuery getLotid() {
		return lotid;
	}

	public void setLotid(HighQuery lotid) {
		this.lotid = lotid;
	}

	/**
	 * 货品批次
	 */
	private HighQuery batchid = new HighQuery(Long.class, "batchNumber.batchid");

	public HighQuery getBatchid() {
		return batchid;
	}

	public void setBatchid(HighQuery batchid) {
		this.batchid = batchid;
	}

	/**
	 * 规格型号
	 */
	private HighQuery goodsdtlid = new HighQuery(Long.class, "goodsDetail.goodsdtlid");

	public HighQuery getGoodsdtlid() {
		return goodsdtlid;
	}

	public void setGoodsdtlid(HighQuery goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	/**
	 * 商品
	 */
	private HighQuery goodsid = new HighQuery(Long.class, "goods.goodsid");

	public HighQuery getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	/**
	 * Lists seven of the eleven criteria; sourceid, appmanid, entryid and goodsdtlid are held by
	 * this object but not named here.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "unqualifyid", "credate", "storageid" ,"posid", "lotid", "batchid","goodsid" };
	}

	public String getDescription() {
		return null;
	}

}
