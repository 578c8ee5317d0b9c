/*
 * Holds one HighQuery condition per column of CombGoods, the header entity, to carry search
 * criteria for combined goods documents. Each condition is made with its column's Java type: Long
 * for docgoodsid and usestatus, BigDecimal for price, String for the text columns.
 * getAllProperties returns the same names in the same order as CombGoods.getAllProperties, so the
 * two lists change together.
 */
package com.meldavan.scm.pub.base.combgoods.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

/*
 * 高级查询入口实体
 */
public class CombGoodsQuery extends EOTEntity{
	

	private static final long serialVersionUID = 1L;

	/**
	 * Every condition exists from construction, so getters return a HighQuery unless a setter
	 * replaced it with null.
	 */
	private HighQuery docgoodsid = new HighQuery(Long.class);
	public void setDocgoodsid(HighQuery docgoodsid) {
		this.docgoodsid = docgoodsid;
	}
	public HighQuery getDocgoodsid() {
		return this.docgoodsid;
	}	
	
	private HighQuery goodsopcode = new HighQuery(String.class);
	public void setGoodsopcode(HighQuery goodsopcode) {
		this.goodsopcode = goodsopcode;
	}
	public HighQuery getGoodsopcode() {
		return this.goodsopcode;
	}	
	
	private HighQuery goodspinyin = new HighQuery(String.class);
	public void setGoodspinyin(HighQuery goodspinyin) {
		this.goodspinyin = goodspinyin;
	}
	public HighQuery getGoodspinyin() {
		return this.goodspinyin;
	}	
	
	private HighQuery goodsname = new HighQuery(String.class);
	public void setGoodsname(HighQuery goodsname) {
		this.goodsname = goodsname;
	}
	public HighQuery getGoodsname() {
		return this.goodsname;
	}	
	
	private HighQuery goodstype = new HighQuery(String.class);
	public void setGoodstype(HighQuery goodstype) {
		this.goodstype = goodstype;
	}
	public HighQuery getGoodstype() {
		return this.goodstype;
	}	
	
	private HighQuery price = new HighQuery(BigDecimal.class);
	public void setPrice(HighQuery price) {
		this.price = price;
	}
	public HighQuery getPrice() {
		return this.price;
	}	
	
	private HighQuery goodsunit = new HighQuery(String.class);
	public void setGoodsunit(HighQuery goodsunit) {
		this.goodsunit = goodsunit;
	}
	public HighQuery getGoodsunit() {
		return this.goodsunit;
	}	
	
	/**
	 * usestatus is typed Long to match the Long column in CombGoods.
	 */
	private HighQuery usestatus = new HighQuery(Long.class);
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getUsestatus() {
		return this.usestatus;
	}	
	
	/**
	 * Every pair compares as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// This class has no getChildsID, so the list covers only header names; eotstatus,
		// processinstanceid and wf_status have no field here.
		return new String[] { "goodsopcode","goodspinyin","goodsname","goodstype","price","goodsunit","usestatus","eotstatus","processinstanceid","wf_status" ,
				"docgoodsid"				};
	}

	public String getDescription() {
		return null;
	}
	


}
