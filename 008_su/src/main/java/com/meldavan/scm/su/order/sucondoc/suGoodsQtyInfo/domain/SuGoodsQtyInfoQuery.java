/*
 * Query criteria holder for SuGoodsQtyInfo. Each searchable column gets a HighQuery built with the
 * Java type of the matching entity field: BigDecimal for the numeric columns and String for the
 * text ones. The fields start non-null, so callers can fill in criteria without creating them,
 * while setters replace the whole HighQuery. getAllProperties names these seven fields, which
 * match the entity's property names but leave out goodsid, supplyid, entryid and goods.
 */
package com.meldavan.scm.su.order.sucondoc.suGoodsQtyInfo.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class SuGoodsQtyInfoQuery extends EOTEntity
{

	private static final long serialVersionUID = 1L;
	private HighQuery lastprice = new HighQuery(BigDecimal.class);
	public void setLastprice(HighQuery lastprice){
		this.lastprice=lastprice;
	}
	public HighQuery getLastprice(){
		return this.lastprice;
	}
	private HighQuery packs = new HighQuery(BigDecimal.class);
	public void setPacks(HighQuery packs){
		this.packs=packs;
	}
	public HighQuery getPacks(){
		return this.packs;
	}
	private HighQuery stqty = new HighQuery(BigDecimal.class);
	public void setStqty(HighQuery stqty){
		this.stqty=stqty;
	}
	public HighQuery getStqty(){
		return this.stqty;
	}
	private HighQuery factoryname = new HighQuery(String.class);
	public void setFactoryname(HighQuery factoryname){
		this.factoryname=factoryname;
	}
	public HighQuery getFactoryname(){
		return this.factoryname;
	}
	private HighQuery goodsunit = new HighQuery(String.class);
	public void setGoodsunit(HighQuery goodsunit){
		this.goodsunit=goodsunit;
	}
	public HighQuery getGoodsunit(){
		return this.goodsunit;
	}
	private HighQuery goodstype = new HighQuery(String.class);
	public void setGoodstype(HighQuery goodstype){
		this.goodstype=goodstype;
	}
	public HighQuery getGoodstype(){
		return this.goodstype;
	}
	private HighQuery goodsname = new HighQuery(String.class);
	public void setGoodsname(HighQuery goodsname){
		this.goodsname=goodsname;
	}
	public HighQuery getGoodsname(){
		return this.goodsname;
	}
	/**
	 * All instances compare as equal, so no ordering is defined.
	 */
	@Override
	public int compareTo(Object o)
	{
		return 0;
	}

	@Override
	public String[] getAllProperties()
	{
		return new String[]
		{ "lastprice","packs","stqty","factoryname","goodsunit","goodstype","goodsname" };
	}

	/**
	 * Returns null; there is no description text.
	 */
	@Override
	public String getDescription()
	{
		return null;
	}
}
