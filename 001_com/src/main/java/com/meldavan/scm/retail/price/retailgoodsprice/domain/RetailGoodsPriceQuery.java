/*
 * Holds one HighQuery condition per column of the goods price entity, each built with the Java
 * type of that column: Long for ids and status, BigDecimal for amounts. Every field is created at
 * construction, so each getter returns a usable object unless its setter was given null.
 * getAllProperties lists the same flat columns as the entity, with no dotted paths into goods or
 * price type.
 */
package com.meldavan.scm.retail.price.retailgoodsprice.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

/**
 * 功能描述:价格政策单位价格
 * 
 */

public class RetailGoodsPriceQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	

	/**
	 * Each setter replaces the whole condition object rather than changing the one created here.
	 */
	private HighQuery gdspriceid = new HighQuery(Long.class);
	public void setGdspriceid(HighQuery _gdspriceid) {
		this.gdspriceid = _gdspriceid;
	}

	public HighQuery getGdspriceid() {
		return this.gdspriceid;
	}
	
	private HighQuery usestatus = new HighQuery(Long.class);
	public void setUsestatus(HighQuery _usestatus) {
		this.usestatus = _usestatus;
	}

	public HighQuery getUsestatus() {
		return this.usestatus;
	}
	
	/**
	 * Amount conditions are typed BigDecimal, matching the entity's refrenceprice, discount and
	 * price columns.
	 */
	private HighQuery refrenceprice = new HighQuery(BigDecimal.class);
	public void setRefrenceprice(HighQuery _refrenceprice) {
		this.refrenceprice = _refrenceprice;
	}

	public HighQuery getRefrenceprice() {
		return this.refrenceprice;
	}
	
	private HighQuery refrencepriceid = new HighQuery(Long.class);
	public void setRefrencepriceid(HighQuery _refrencepriceid) {
		this.refrencepriceid = _refrencepriceid;
	}

	public HighQuery getRefrencepriceid() {
		return this.refrencepriceid;
	}
	
	private HighQuery discount = new HighQuery(BigDecimal.class);
	public void setDiscount(HighQuery _discount) {
		this.discount = _discount;
	}

	public HighQuery getDiscount() {
		return this.discount;
	}
	
	private HighQuery price = new HighQuery(BigDecimal.class);
	public void setPrice(HighQuery _price) {
		this.price = _price;
	}

	public HighQuery getPrice() {
		return this.price;
	}
	
	private HighQuery goodsid = new HighQuery(Long.class);
	public void setGoodsid(HighQuery _goodsid) {
		this.goodsid = _goodsid;
	}

	public HighQuery getGoodsid() {
		return this.goodsid;
	}
	
	private HighQuery priceid = new HighQuery(Long.class);
	public void setPriceid(HighQuery _priceid) {
		this.priceid = _priceid;
	}

	public HighQuery getPriceid() {
		return this.priceid;
	}
	
	
	/**
	 * Returns 0 for any argument, so all query objects compare equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	public String[] getAllProperties() {
		String[] properties = { "wf_status","processinstanceid",
				"eotstatus","usestatus","refrenceprice","refrencepriceid","discount","price","goodsid","priceid","gdspriceid" };
		return properties;
		
	}

	public String getDescription() {
		return null;
	}

}
