/*
 * Holds search criteria for these records: each searchable column is a HighQuery built with the
 * Java type of its values, Long for ids and flags and Date for credate. The fields start non-null,
 * and getAllProperties names the same ten fields in declaration order.
 */
package com.meldavan.scm.gsp.base.wmsyhrecord.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class WmsYhRecordQuery extends EOTEntity{

	private static final long serialVersionUID = 1L;
	
	/**
	 * 标识     
	 */
	private HighQuery conserveid = new HighQuery(Long.class);
	/**
	 * 紧急标识     
	 */
	private HighQuery emflag = new HighQuery(Long.class);
	/**
	 * 制单日期      
	 */
	private HighQuery credate = new HighQuery(Date.class);
	/**
	 * 仓库     
	 */
	private HighQuery warehid = new HighQuery(Long.class);
	/**
	 * 货主编号     
	 */
	private HighQuery goodsownerid = new HighQuery(Long.class);
	/**
	 * 商品编号     
	 */
	private HighQuery ownergoodsid = new HighQuery(Long.class);
	/**
	 * 商品     
	 */
	private HighQuery goodsid = new HighQuery(Long.class);
	/**
	 * 货批     
	 */
	private HighQuery lotid = new HighQuery(Long.class);
	/**
	 * 库位     
	 */
	private HighQuery posid = new HighQuery(Long.class);
	/**
	 * 使用状态     
	 */
	private HighQuery usestatus = new HighQuery(Long.class);
	
	public int compareTo(Object obj) {
		return 0;
	}

	public HighQuery getConserveid() {
		return conserveid;
	}

	/**
	 * A setter replaces the preinitialized HighQuery, so a getter returns null only after a null
	 * has been stored through its setter.
	 */
	public void setConserveid(HighQuery conserveid) {
		this.conserveid = conserveid;
	}

	public HighQuery getEmflag() {
		return emflag;
	}

	public void setEmflag(HighQuery emflag) {
		this.emflag = emflag;
	}

	/**
	 * This is the only Date-typed criterion; the other nine carry Long values.
	 */
	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getWarehid() {
		return warehid;
	}

	public void setWarehid(HighQuery warehid) {
		this.warehid = warehid;
	}

	public HighQuery getGoodsownerid() {
		return goodsownerid;
	}

	public void setGoodsownerid(HighQuery goodsownerid) {
		this.goodsownerid = goodsownerid;
	}

	public HighQuery getOwnergoodsid() {
		return ownergoodsid;
	}

	public void setOwnergoodsid(HighQuery ownergoodsid) {
		this.ownergoodsid = ownergoodsid;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getLotid() {
		return lotid;
	}

	public void setLotid(HighQuery lotid) {
		this.lotid = lotid;
	}

	public HighQuery getPosid() {
		return posid;
	}

	public void setPosid(HighQuery posid) {
		this.posid = posid;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	/**
	 * Every name here is also a property of WmsYhRecord, so each criterion lines up with the
	 * entity field of the same name. The array is rebuilt on each call.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{
			"conserveid",	
			"emflag",
			"credate",
			"warehid",
			"goodsownerid",
			"ownergoodsid",
			"goodsid",
			"lotid",
			"posid",
			"usestatus"
			};
	}

	public String getDescription() {
		return null;
	}

	
}
