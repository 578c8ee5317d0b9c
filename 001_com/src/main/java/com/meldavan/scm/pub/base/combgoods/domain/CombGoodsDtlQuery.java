/*
 * Holds one HighQuery condition per column of CombGoodsDtl, serving as the criteria object for
 * searching detail lines. Each condition is built with the Java type of the column it filters:
 * Long for the ids, BigDecimal for prices, discount, amount and quantity, String for the unit. A
 * change to a column type in CombGoodsDtl therefore needs the matching change here, and
 * getAllProperties lists these condition names for generic code.
 */
package com.meldavan.scm.pub.base.combgoods.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

/*
 * 高级查询入口实体
 */
public class CombGoodsDtlQuery extends EOTEntity{
	

	private static final long serialVersionUID = 1L;

	/**
	 * Every field starts as a fresh HighQuery, so getters return a condition object unless a
	 * setter passes null.
	 */
	private HighQuery dtlgoodsid = new HighQuery(Long.class);
	public void setDtlgoodsid(HighQuery dtlgoodsid) {
		this.dtlgoodsid = dtlgoodsid;
	}
	public HighQuery getDtlgoodsid() {
		return this.dtlgoodsid;
	}	
	
	private HighQuery baseprice = new HighQuery(BigDecimal.class);
	public void setBaseprice(HighQuery baseprice) {
		this.baseprice = baseprice;
	}
	public HighQuery getBaseprice() {
		return this.baseprice;
	}	
	
	private HighQuery discount = new HighQuery(BigDecimal.class);
	public void setDiscount(HighQuery discount) {
		this.discount = discount;
	}
	public HighQuery getDiscount() {
		return this.discount;
	}	
	
	private HighQuery permoney = new HighQuery(BigDecimal.class);
	public void setPermoney(HighQuery permoney) {
		this.permoney = permoney;
	}
	public HighQuery getPermoney() {
		return this.permoney;
	}	
	
	private HighQuery goodsunit = new HighQuery(String.class);
	public void setGoodsunit(HighQuery goodsunit) {
		this.goodsunit = goodsunit;
	}
	public HighQuery getGoodsunit() {
		return this.goodsunit;
	}	
	
	private HighQuery goodsqty = new HighQuery(BigDecimal.class);
	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}
	public HighQuery getGoodsqty() {
		return this.goodsqty;
	}	
	
	private HighQuery unitprice = new HighQuery(BigDecimal.class);
	public void setUnitprice(HighQuery unitprice) {
		this.unitprice = unitprice;
	}
	public HighQuery getUnitprice() {
		return this.unitprice;
	}	
	
	/**
	 * Unlike CombGoodsDtl, which exposes the goods only as goods.goodsid, this condition works on
	 * the plain goodsid column.
	 */
	private HighQuery goodsid = new HighQuery(Long.class);
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	public HighQuery getGoodsid() {
		return this.goodsid;
	}	
	
	private HighQuery docgoodsid = new HighQuery(Long.class);
	public void setDocgoodsid(HighQuery docgoodsid) {
		this.docgoodsid = docgoodsid;
	}
	public HighQuery getDocgoodsid() {
		return this.docgoodsid;
	}	
	
	/**
	 * Every pair compares as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Apart from eotstatus, processinstanceid and wf_status, which this class does not
		// declare, each name matches a HighQuery field above; goodsid appears plain, not as
		// goods.goodsid.
		return new String[] { "wf_status","processinstanceid","eotstatus","baseprice","discount","permoney","goodsunit","goodsqty","unitprice","goodsid",
				"docgoodsid","dtlgoodsid"				};
	}

	public String getDescription() {
		return null;
	}
	


}
