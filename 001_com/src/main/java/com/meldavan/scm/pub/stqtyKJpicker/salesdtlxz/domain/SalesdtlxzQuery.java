/*
 * Search-criteria holder that mirrors Salesdtlxz field by field, replacing each field with a
 * HighQuery tagged with that field's Java type: Long for the two ids, BigDecimal for amounts and
 * String for text. Every criterion starts as a fresh non-null HighQuery, so a caller can fill in
 * only the fields it filters on. It has no table mapping of its own, and its property list matches
 * the entity's.
 */
package com.meldavan.scm.pub.stqtyKJpicker.salesdtlxz.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class SalesdtlxzQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;

	/**
	 * Each HighQuery is built with the class of the matching entity field, so this must change if
	 * the entity's id type changes.
	 */
	private HighQuery salesdtlid=new HighQuery(Long.class);

	public void setSalesdtlid(HighQuery salesdtlid) {
		this.salesdtlid = salesdtlid;
	}

	public HighQuery getSalesdtlid() {
		return salesdtlid;
	}

	private HighQuery unitprice=new HighQuery(BigDecimal.class);

	public void setUnitprice(HighQuery unitprice) {
		this.unitprice = unitprice;
	}

	public HighQuery getUnitprice() {
		return unitprice;
	}

	private HighQuery goodsqty=new HighQuery(BigDecimal.class);

	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}

	public HighQuery getGoodsqty() {
		return goodsqty;
	}

	private HighQuery total_line=new HighQuery(BigDecimal.class);

	public void setTotal_line(HighQuery total_line) {
		this.total_line = total_line;
	}

	public HighQuery getTotal_line() {
		return total_line;
	}

	private HighQuery goodsunit=new HighQuery(String.class);

	public void setGoodsunit(HighQuery goodsunit) {
		this.goodsunit = goodsunit;
	}

	public HighQuery getGoodsunit() {
		return goodsunit;
	}

	private HighQuery js=new HighQuery(BigDecimal.class);

	public void setJs(HighQuery js) {
		this.js = js;
	}

	public HighQuery getJs() {
		return js;
	}

	private HighQuery factoryname=new HighQuery(String.class);

	public void setFactoryname(HighQuery factoryname) {
		this.factoryname = factoryname;
	}

	public HighQuery getFactoryname() {
		return factoryname;
	}

	private HighQuery goodstype=new HighQuery(String.class);

	public void setGoodstype(HighQuery goodstype) {
		this.goodstype = goodstype;
	}

	public HighQuery getGoodstype() {
		return goodstype;
	}

	private HighQuery goodsname=new HighQuery(String.class);

	public void setGoodsname(HighQuery goodsname) {
		this.goodsname = goodsname;
	}

	public HighQuery getGoodsname() {
		return goodsname;
	}

	/**
	 * salesid is a Long in the entity too, so criteria on it compare as numbers rather than text.
	 */
	private HighQuery salesid=new HighQuery(Long.class);

	public void setSalesid(HighQuery salesid) {
		this.salesid = salesid;
	}

	public HighQuery getSalesid() {
		return salesid;
	}

	/**
	 * Like the entity, reports every pair as equal, so sorting criteria objects never reorders
	 * them.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * Same thirteen names as Salesdtlxz.getAllProperties, including wf_status, processinstanceid
	 * and eotstatus, which this class does not declare, so keep both lists in step.
	 */
	@Override
	public String[] getAllProperties() {
		String[] property = {
			"unitprice",
			"goodsqty",
			"total_line",
			"goodsunit",
			"js",
			"factoryname",
			"goodstype",
			"goodsname",
			"wf_status",
			"processinstanceid",
			"eotstatus",
			"salesid",
			"salesdtlid"
		};
		return property;
	}

	public String getDescription() {
	
		return null;
	}

}
