/*
 * Search criteria for IncompatibleDef, with one HighQuery per entity field, each typed to that
 * field's Java type (Long or Date). The HighQuery objects are created when the instance is built,
 * so the getters return non-null objects unless a setter has passed null. getAllProperties lists
 * only goodsid1, goodsid2 and incompatibletype, so the inputmanid, credate and incompatibleid
 * criteria are held here but not listed.
 */
package com.meldavan.scm.retail.base.incompatible.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class IncompatibleDefQuery extends EOTEntity {

	
	private static final long serialVersionUID = 1L;

	public IncompatibleDefQuery(){
	
	}
	private HighQuery incompatibleid = new HighQuery(Long.class);
	
	/**
	 * Unlike the other criteria, the two goods criteria carry a path, goods1.goodsid here and
	 * goods2.goodsid below. These match the paths IncompatibleDef.getAllProperties lists, not its
	 * goodsid1 and goodsid2 columns.
	 */
	private HighQuery goodsid1 = new HighQuery(Long.class,"goods1.goodsid");
	
	private HighQuery goodsid2 = new HighQuery(Long.class,"goods2.goodsid");
	
	private HighQuery inputmanid = new HighQuery(Long.class);
	
	private HighQuery credate = new HighQuery(Date.class);
	
	private HighQuery incompatibletype = new HighQuery(Long.class);
	
	public int compareTo(Object o) {
		return 0;
	}
	
	@Override
	public String[] getAllProperties() {
		return new String[] {"goodsid1","goodsid2","incompatibletype"
		};
	}
	
	public String getDescription() {
		return null;
	}

	
	public HighQuery getIncompatibleid() {
		return incompatibleid;
	}

	public void setIncompatibleid(HighQuery incompatibleid) {
		this.incompatibleid = incompatibleid;
	}

	public HighQuery getGoodsid1() {
		return goodsid1;
	}

	public void setGoodsid1(HighQuery goodsid1) {
		this.goodsid1 = goodsid1;
	}

	public HighQuery getGoodsid2() {
		return goodsid2;
	}

	public void setGoodsid2(HighQuery goodsid2) {
		this.goodsid2 = goodsid2;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getIncompatibletype() {
		return incompatibletype;
	}

	public void setIncompatibletype(HighQuery incompatibletype) {
		this.incompatibletype = incompatibletype;
	}



}
