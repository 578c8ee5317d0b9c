/*
 * Bundles the search criteria for stock movement details. Each field is a HighQuery built with the
 * value type to match and, for some, a dotted path into StockBusiacc properties such as
 * goods.goodsid or entryGoods.supplyerMan.employeeId. Getters hand out these criterion objects,
 * and setters swap a whole criterion, path included, rather than just its value. getAllProperties
 * names seven of the criteria by this class's own field names. compareTo and getDescription are
 * constant stubs.
 */
package com.meldavan.scm.su.base.stockbusiacc.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

/**
 * 进销存信息
 */

public class StockBusiaccQuery extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
	/**
	 * 主料
	 */
	private HighQuery goodsid = new HighQuery(Long.class,"goods.goodsid");

	/**
	 * 采购员ID
	 */
	private HighQuery supplyermanid = new HighQuery(Long.class,"entryGoods.supplyerMan.employeeId");

	/**
	 * 厂商
	 */
	private HighQuery factoryid = new HighQuery(Long.class);
	
	/**
	 * 收发存流水号（公司代码）
	 */
	private HighQuery busiaccid = new HighQuery(Long.class,"busiacc.busiaccid");
	
	
	/*
	 * 包装尺寸
	 */
	private HighQuery goodsdtlid = new HighQuery(Long.class);
	
	/**
	 * 重置后的最高库存数
	 */
	private HighQuery refupqty = new HighQuery(BigDecimal.class);
	
	/**
	 * 重置后的最低库存数
	 */
	private HighQuery refdownqty = new HighQuery(BigDecimal.class);
	
	/**
	 * 最高库存数
	 */
	private HighQuery upqty = new HighQuery(BigDecimal.class);
	
	/**
	 * 最低库存数
	 */
	private HighQuery downqty = new HighQuery(BigDecimal.class);
	
	/**
	 * 供货计划占用与发运待验收数量之和
	 */
	private HighQuery suplanqty = new HighQuery(BigDecimal.class);
	
	/**
	 * ST天数内库存
	 */
	private HighQuery stqty = new HighQuery(BigDecimal.class);
	
	/**
	 * 重置期内流入数量
	 */
	private HighQuery nostinqty = new HighQuery(BigDecimal.class);
	
	/**
	 * 重置期内出库数量
	 */
	private HighQuery nostoutqty = new HighQuery(BigDecimal.class);
	
	/**
	 * Criterion on lowqty built with only its BigDecimal value type and no property path, unlike
	 * goodsid or busiaccid above.
	 */
	private HighQuery lowqty = new HighQuery(BigDecimal.class);
	
	/**
	 * 订单
	 */
	private HighQuery entryid = new HighQuery(Long.class);
	
	
	/**
	 * 重置期内流入数量
	 */
	private HighQuery reflowqty = new HighQuery(BigDecimal.class);
	
	
	public HighQuery getGoodsid() {
		return goodsid;
	}
	/**
	 * Replaces the entire criterion object, so a path given at construction, such as
	 * goods.goodsid, is lost unless the new object carries one.
	 */
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	public HighQuery getSupplyermanid() {
		return supplyermanid;
	}
	public void setSupplyermanid(HighQuery supplyermanid) {
		this.supplyermanid = supplyermanid;
	}
	public HighQuery getFactoryid() {
		return factoryid;
	}
	public void setFactoryid(HighQuery factoryid) {
		this.factoryid = factoryid;
	}
	public HighQuery getBusiaccid() {
		return busiaccid;
	}
	public void setBusiaccid(HighQuery busiaccid) {
		this.busiaccid = busiaccid;
	}
	public HighQuery getGoodsdtlid() {
		return goodsdtlid;
	}
	public void setGoodsdtlid(HighQuery goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}
	public HighQuery getRefupqty() {
		return refupqty;
	}
	public void setRefupqty(HighQuery refupqty) {
		this.refupqty = refupqty;
	}
	public HighQuery getRefdownqty() {
		return refdownqty;
	}
	public void setRefdownqty(HighQuery refdownqty) {
		this.refdownqty = refdownqty;
	}
	public HighQuery getUpqty() {
		return upqty;
	}
	public void setUpqty(HighQuery upqty) {
		this.upqty = upqty;
	}
	public HighQuery getDownqty() {
		return downqty;
	}
	public void setDownqty(HighQuery downqty) {
		this.downqty = downqty;
	}
	public HighQuery getSuplanqty() {
		return suplanqty;
	}
	public void setSuplanqty(HighQuery suplanqty) {
		this.suplanqty = suplanqty;
	}
	public HighQuery getStqty() {
		return stqty;
	}
	public void setStqty(HighQuery stqty) {
		this.stqty = stqty;
	}
	public HighQuery getNostinqty() {
		return nostinqty;
	}
	public void setNostinqty(HighQuery nostinqty) {
		this.nostinqty = nostinqty;
	}
	public HighQuery getNostoutqty() {
		return nostoutqty;
	}
	public void setNostoutqty(HighQuery nostoutqty) {
		this.nostoutqty = nostoutqty;
	}
	public HighQuery getLowqty() {
		return lowqty;
	}
	
	public HighQuery getEntryid() {
		return entryid;
	}
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	public HighQuery getReflowqty() {
		return reflowqty;
	}
	public void setReflowqty(HighQuery reflowqty) {
		this.reflowqty = reflowqty;
	}
	public HighQuery getGoodsname() {
		return goodsname;
	}
	public void setGoodsname(HighQuery goodsname) {
		this.goodsname = goodsname;
	}


	public HighQuery getOpcode() {
		return opcode;
	}
	public void setOpcode(HighQuery opcode) {
		this.opcode = opcode;
	}
	public HighQuery getShortcode() {
		return shortcode;
	}
	public void setShortcode(HighQuery shortcode) {
		this.shortcode = shortcode;
	}
	public void setLowqty(HighQuery lowqty) {
		this.lowqty = lowqty;
	}
	/**
	 * Declared after the methods, but field initializers still run during construction. These
	 * criteria already exist before any getter can be called.
	 */
	private HighQuery goodsname = new HighQuery(String.class,"goods.goodsname");
	private HighQuery opcode = new HighQuery(String.class,"goods.opcode");
	/**
	 * shortcode is matched as a Long value against the goods.shortcode path, while goodsname and
	 * opcode are matched as String values.
	 */
	private HighQuery shortcode = new HighQuery(Long.class,"goods.shortcode");
	/**
	 * Returns 0 for every argument, so all query objects compare as equal.
	 */
	public int compareTo(Object obj) {
		return 0;
	}
	
	public HighQuery getPkid() {
		return pkid;
	}
	public void setPkid(HighQuery pkid) {
		this.pkid = pkid;
	}
	/**
	 * Initialized together with the other fields when the object is built. It is given only the
	 * Long type and no property path.
	 */
	private HighQuery pkid = new HighQuery(Long.class);

	/**
	 * Always returns null; no description is provided.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * Lists only pkid, goodsid, supplyermanid, busiaccid, goodsname, opcode and shortcode, using
	 * this class's field names rather than paths. The quantity, factoryid, goodsdtlid and entryid
	 * criteria are left out. A new array is returned on each call.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"pkid","goodsid","supplyermanid","busiaccid","goodsname","opcode","shortcode"};
	}

 }
