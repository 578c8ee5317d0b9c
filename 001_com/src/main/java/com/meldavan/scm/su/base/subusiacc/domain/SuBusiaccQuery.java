/*
 * Holds query conditions for SuBusiacc rows, one HighQuery per property, each built with the Java
 * type its values take. Ids and flags are Long; quantities are BigDecimal. Three conditions also
 * receive a dotted path matching an entry in SuBusiacc.getAllProperties: goods.goodsid,
 * entryGoods.supplyerMan.employeeId and busiacc.busiaccid. Those point through associated objects
 * rather than at a column of the same name. Every field starts non-null, so a caller can fill a
 * condition through its getter without creating one.
 */
package com.meldavan.scm.su.base.subusiacc.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class SuBusiaccQuery  extends EOTEntity{
	private static final long serialVersionUID = 1L;
	/** 商品Id */
	private HighQuery goodsid = new HighQuery(Long.class,
			"goods.goodsid");
	
	/** 采购员id */
	private HighQuery supplyermanid =  new HighQuery(Long.class,
			"entryGoods.supplyerMan.employeeId");
	
	/** 供方工厂id */
	private HighQuery factoryid = new HighQuery(Long.class);
	
	/** 业务账id */
	private HighQuery busiaccid = new HighQuery(Long.class,
			"busiacc.busiaccid");

	/** 商品详细信息Id */
	private HighQuery goodsdtlid = new HighQuery(Long.class);

	/** 供方下达计划库存数 */
	private HighQuery suplanqty = new HighQuery(BigDecimal.class);

	/** 在途待入库存数 nostinqty*/
	private HighQuery nostinqty = new HighQuery(BigDecimal.class);

	/** 在途待出库存数  nostoutqty*/
	private HighQuery nostoutqty = new HighQuery(BigDecimal.class);

	/** 供方投入计划库存数   suplanflag*/
	private HighQuery suplanflag = new HighQuery(Long.class);

	/** 供方投入排产库存数 suconflag*/
	private HighQuery suconflag = new HighQuery(Long.class);

	/** 可投入库存数 suflag*/
	private HighQuery suflag = new HighQuery(Long.class);
	/** 使用排产库存数 */
	private HighQuery suplanuseqty = new HighQuery(BigDecimal.class);
	/** 低值库存数 */
	private HighQuery lowqty = new HighQuery(BigDecimal.class);
	
	/** 入账信息id */
	private HighQuery entryid = new HighQuery(Long.class);
	
	/** 临时入库库存数 */
	private HighQuery reflowqty = new HighQuery(BigDecimal.class);
	
	/** 主键*/
	private HighQuery pkid = new HighQuery(Long.class);
	
	

	public HighQuery getPkid() {
		return pkid;
	}

	/**
	 * Passing null replaces the default instance, and later callers of getPkid then receive null
	 * instead of an empty condition.
	 */
	public void setPkid(HighQuery pkid) {
		this.pkid = pkid;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getSupplyermanid() {
		return supplyermanid;
	}

	public void setSupplyermanid(HighQuery supplyermanid) {
		this.supplyermanid = supplyermanid;
	}

	/**
	 * Built without a path, unlike goodsid. SuBusiacc's property list holds
	 * goods.factory.factoryid but no plain factoryid.
	 */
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

	/**
	 * Also pathless. SuBusiacc does list goodsDetail.goodsdtlid.
	 */
	public HighQuery getGoodsdtlid() {
		return goodsdtlid;
	}

	public void setGoodsdtlid(HighQuery goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	public HighQuery getSuplanqty() {
		return suplanqty;
	}

	public void setSuplanqty(HighQuery suplanqty) {
		this.suplanqty = suplanqty;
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

	/**
	 * Typed Long, matching SuBusiacc's Long flag columns, while the neighbouring quantity
	 * conditions use BigDecimal.
	 */
	public HighQuery getSuplanflag() {
		return suplanflag;
	}

	public void setSuplanflag(HighQuery suplanflag) {
		this.suplanflag = suplanflag;
	}

	public HighQuery getSuconflag() {
		return suconflag;
	}

	public void setSuconflag(HighQuery suconflag) {
		this.suconflag = suconflag;
	}

	public HighQuery getSuflag() {
		return suflag;
	}

	public void setSuflag(HighQuery suflag) {
		this.suflag = suflag;
	}

	public HighQuery getSuplanuseqty() {
		return suplanuseqty;
	}

	public void setSuplanuseqty(HighQuery suplanuseqty) {
		this.suplanuseqty = suplanuseqty;
	}

	public HighQuery getLowqty() {
		return lowqty;
	}

	public void setLowqty(HighQuery lowqty) {
		this.lowqty = lowqty;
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

	/**
	 * Returns 0 for any argument, so no query object is ordered before another.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Names only four of the sixteen conditions. The other twelve, such as suplanqty, lowqty
		// and entryid, are left out.
		return new String[] { "pkid", "goodsid","supplyermanid","busiaccid"};
	}

	/**
	 * Always null, so no description text is offered.
	 */
	public String getDescription() {
		return null;
	}
}
