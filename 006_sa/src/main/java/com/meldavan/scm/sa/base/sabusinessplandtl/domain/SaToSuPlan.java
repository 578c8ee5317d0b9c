/*
 * Carries one goods line of a conversion from demand plan to procurement plan: the goods id and
 * name, the demand quantity allsuggestqty and tosuplanqty. It has no JPA annotations, so it maps
 * to no table. compareTo treats every instance as equal, and getDescription returns null.
 */
package com.meldavan.scm.sa.base.sabusinessplandtl.domain;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;

/**
 * @description 需求计划转采购计划实体类。
 **/
public class SaToSuPlan extends EOTEntity{

	private static final long serialVersionUID = 1L;
	
	/**
	 * 需求
	 * */
	private BigDecimal allsuggestqty;
	/**
	 * 转化率
	 * */
	private BigDecimal tosuplanqty;
	/**
	 * 商品ID
	 * */
	private Long goodsid;
	/**
	 * 商品名称
	 * */
	private String goodsname;
	
	public BigDecimal getAllsuggestqty() {
		return allsuggestqty;
	}

	public BigDecimal getTosuplanqty() {
		return tosuplanqty;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public String getGoodsname() {
		return goodsname;
	}

	public void setAllsuggestqty(BigDecimal allsuggestqty) {
		this.allsuggestqty = allsuggestqty;
	}

	public void setTosuplanqty(BigDecimal tosuplanqty) {
		this.tosuplanqty = tosuplanqty;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}

	/**   
	 * 排序接口方法。
	 * */
	@Override
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String getDescription() {
		return null;
	}

}
