/*
 * Holds one HighQuery criterion per searchable field of the adjustment temp data. Each criterion
 * is built with the Java type of its value, and fields that point at a related record also get a
 * dotted path argument such as storage.storageid. A caller fills a criterion through its getter,
 * or replaces the whole object through the setter. getAllProperties returns the property names
 * that belong to this query. The class extends EOTEntity but keeps no state beyond these criteria,
 * so compareTo and getDescription return fixed values.
 */
package com.meldavan.scm.tr.order.adjusttmp.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 调整单临时表生成动作查询参数对象类
 * 
 */
public class AdjustTmpQuery extends EOTEntity  {
	/**
	 * 序列化编号
	 */

	private static final long serialVersionUID = 1L;

	/**
	 * 调整单信息主键
	 */
	private HighQuery stadjustid = new HighQuery(Long.class);
	/**
	 * 建档日期
	 */
	private HighQuery credate = new HighQuery(Date.class);
	/**
	 * 存储组织
	 */
	private HighQuery storageid = new HighQuery(Long.class, "storage.storageid");
	/**
	 * 调整时间
	 */
	private HighQuery adjustdate = new HighQuery(Date.class);


	/**
	 * 调整单来源。
	 */
	private HighQuery comefrom = new HighQuery(Long.class);
	/**
	 * 来源流转单ID
	 */
	private HighQuery sourceid = new HighQuery(Long.class);
	/**
	 * 委托方
	 */
	private HighQuery companyid = new HighQuery(Long.class, "company.companyid");
	/**
	 * 产品
	 */
	private HighQuery goodsid = new HighQuery(Long.class, "goods.goodsid");
	/**
	 * 商品编号
	 */
	private HighQuery goodsdtlid = new HighQuery(Long.class, "goodsDetail.goodsdtlid");
	/**
	 * 批号
	 */
	private HighQuery batchid = new HighQuery(Long.class, "batchNumber.batchid");
	/**
	 * 随货序列号
	 */
	private HighQuery lotid = new HighQuery(Long.class, "lotNumber.lotid");
	/**
	 * 调整货位
	 */
	private HighQuery posid = new HighQuery(Long.class, "stPos.posid");

	/**
	 * 新货位
	 */
	private HighQuery newposid = new HighQuery(Long.class, "newStPos.posid");




	/**
	 * 比较
	 */
	public int compareTo(Object e) {
		// Returns 0 for every argument, so any sort that relies on this method treats all query
		// objects as equal.
		return 0;
	}
	
	/**
	 * 获取调整单信息主键
	 * 
	 */
	public HighQuery getStadjustid() { 
		// Returns the field's criterion object itself, so changes made through this reference are
		// seen by every later reader of this query.
		return stadjustid;
	}
	
	/**
	 * 设置调整单信息主键
	 * 
	 * @param stadjustid 调整单信息主键 
	 */
	public void setStadjustid( HighQuery stadjustid) {
		// Replaces the criterion built at construction; a null argument leaves the getter
		// returning null rather than an empty criterion.
		this.stadjustid = stadjustid;
	}
	
	/**
	 * 获取建档日期
	 * 
	 */
	public HighQuery getCredate() { 
		return credate;
	}
	
	/**
	 * 设置建档日期
	 * 
	 * @param credate 建档日期 
	 */
	public void setCredate( HighQuery credate) {
		this.credate = credate;
	}
	
	/**
	 * 获取存储组织
	 * 
	 */
	public HighQuery getStorageid() { 
		return storageid;
	}
	
	/**
	 * 设置存储组织
	 * 
	 * @param storageid 存储组织 
	 */
	public void setStorageid( HighQuery storageid) {
		// A replacement for storageid must be built with its own path argument, because the
		// storage.storageid path given at construction belongs to the old object.
		this.storageid = storageid;
	}
	
	/**
	 * 获取调整时间
	 * 
	 */
	public HighQuery getAdjustdate() { 
		return adjustdate;
	}
	
	/**
	 * 设置调整时间
	 * 
	 * @param adjustdate 调整时间 
	 */
	public void setAdjustdate( HighQuery adjustdate) {
		this.adjustdate = adjustdate;
	}

	/**
	 * 获取调整单来源。
	 * 
	 */
	public HighQuery getComefrom() { 
		return comefrom;
	}
	
	/**
	 * 设置调整单来源。
	 * 
	 * @param comefrom 调整单来源。 
	 */
	public void setComefrom( HighQuery comefrom) {
		this.comefrom = comefrom;
	}
	
	/**
	 * 获取来源流转单ID
	 * 
	 */
	public HighQuery getSourceid() { 
		return sourceid;
	}
	
	/**
	 * 设置来源流转单ID
	 * 
	 * @param sourceid 来源流转单ID 
	 */
	public void setSourceid( HighQuery sourceid) {
		this.sourceid = sourceid;
	}
	
	/**
	 * 获取委托方
	 * 
	 */
	public HighQuery getCompanyid() { 
		return companyid;
	}
	
	/**
	 * 设置委托方
	 * 
	 * @param companyid 委托方 
	 */
	public void setCompanyid( HighQuery companyid) {
		this.companyid = companyid;
	}
	
	/**
	 * 获取产品
	 * 
	 */
	public HighQuery getGoodsid() { 
		return goodsid;
	}
	
	/**
	 * 设置产品
	 * 
	 * @param goodsid 产品 
	 */
	public void setGoodsid( HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	
	/**
	 * 获取商品编号
	 * 
	 */
	public HighQuery getGoodsdtlid() { 
		return goodsdtlid;
	}
	
	/**
	 * 设置商品编号
	 * 
	 * @param goodsdtlid 商品编号 
	 */
	public void setGoodsdtlid( HighQuery goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}
	
	/**
	 * 获取批号ID
	 * 
	 */
	public HighQuery getBatchid() { 
		return batchid;
	}
	
	/**
	 * 设置批号ID
	 * 
	 * @param batchid 批号ID 
	 */
	public void setBatchid( HighQuery batchid) {
		this.batchid = batchid;
	}
	
	/**
	 * 获取随货序列号
	 * 
	 */
	public HighQuery getLotid() { 
		return lotid;
	}
	
	/**
	 * 设置随货序列号
	 * 
	 * @param lotid 随货序列号 
	 */
	public void setLotid( HighQuery lotid) {
		this.lotid = lotid;
	}
	
	/**
	 * 获取调整货位
	 * 
	 */
	public HighQuery getPosid() { 
		return posid;
	}
	
	/**
	 * 设置调整货位
	 * 
	 * @param posid 调整货位 
	 */
	public void setPosid( HighQuery posid) {
		this.posid = posid;
	}


	/**
	 * Criterion for the new position, built with the newStPos.posid path and kept separate from
	 * posid, which uses stPos.posid.
	 */
	public HighQuery getNewposid() {
		return newposid;
	}

	public void setNewposid(HighQuery newposid) {
		this.newposid = newposid;
	}

	/**
	 * 获取查询字段
	 * 
	 */
	@Override 
	public String[] getAllProperties() {
		// Returns a new array on each call, so callers may change it without affecting this query;
		// the names come in this fixed order, with stadjustid last.
		return new String[] {
											"credate",
											"storageid",
											"adjustdate",
											"comefrom",
											"sourceid",
											"companyid",
											"goodsid",
											"goodsdtlid",
											"batchid",
											"lotid",
											"posid",
											"goodsstatusid",
			"newposid",
											"stadjustid"
		};
	}
	
	/**
	 * 获取表结构属性对应的描述
	 * 
	 */
	public String getDescription() {
		// Always null; no description text is supplied for this query.
		return null;
	}



}
