/*
 * Carries one price row for a goods item: goods identity and description, bid price, discount,
 * sales price, rebate amount, distributor and customer, all held in plain fields with getters and
 * setters. It extends EOTEntity but has no persistence annotations, while ZyLppay keeps the same
 * price fields mapped to a table. Its compareTo and getDescription overrides return fixed values,
 * so instances carry no ordering or description of their own.
 */
package com.meldavan.scm.pub.lp.zylp;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;

public class BlendZyprice extends EOTEntity {
	private static final long serialVersionUID = 1L;
	//主键id
	private Long lppriceid;

	 //员工记录
	private Long entryid;
	//物品id
	private Long goodsid;
	//物品名称
	private String goodsname;
	//型号
	private String goodstype;
	//厂商
	private String factoryname;
	//中标金额
	private BigDecimal bidprice;
	//生效控点
	private BigDecimal discount;
	//销售金额
	private BigDecimal suprice;
	//返利金额
	private BigDecimal backprice;
	//配送商
	private Long pscomid;
	//配送商名称
	private String pscomname;
	//客户ID
	private Long customid;
	//客户	
	private String customname;
	/**
	 * The getters and setters below only read and write their fields, with no checks or
	 * conversion, so null and negative amounts pass through unchanged.
	 */
	public Long getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getLppriceid() {
		return lppriceid;
	}

	public void setLppriceid(Long lppriceid) {
		this.lppriceid = lppriceid;
	}
	
	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public String getGoodsname() {
		return goodsname;
	}
	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}
	public String getGoodstype() {
		return goodstype;
	}
	public void setGoodstype(String goodstype) {
		this.goodstype = goodstype;
	}
	public String getFactoryname() {
		return factoryname;
	}
	public void setFactoryname(String factoryname) {
		this.factoryname = factoryname;
	}
	public BigDecimal getBidprice() {
		return bidprice;
	}
	public void setBidprice(BigDecimal bidprice) {
		this.bidprice = bidprice;
	}
	public BigDecimal getDiscount() {
		return discount;
	}
	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}
	public BigDecimal getSuprice() {
		return suprice;
	}
	public void setSuprice(BigDecimal suprice) {
		this.suprice = suprice;
	}
	public BigDecimal getBackprice() {
		return backprice;
	}
	public void setBackprice(BigDecimal backprice) {
		this.backprice = backprice;
	}
	public Long getPscomid() {
		return pscomid;
	}
	public void setPscomid(Long pscomid) {
		this.pscomid = pscomid;
	}
	public String getPscomname() {
		return pscomname;
	}
	public void setPscomname(String pscomname) {
		this.pscomname = pscomname;
	}
	public Long getCustomid() {
		return customid;
	}
	public void setCustomid(Long customid) {
		this.customid = customid;
	}
	public String getCustomname() {
		return customname;
	}
	public void setCustomname(String customname) {
		this.customname = customname;
	}
	/**
	 * Returning 0 for every argument treats any two instances as equal, so a stable sort that
	 * relies on this method leaves them in the order they arrived.
	 */
	@Override
	public int compareTo(Object obj) {
		return 0;
	}
	/**
	 * Always null, so any caller that shows a description gets nothing for this type.
	 */
	@Override
	public String getDescription() {
		return null;
	}

}
