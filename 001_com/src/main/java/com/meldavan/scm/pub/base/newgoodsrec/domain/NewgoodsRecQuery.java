/*
 * Holds the search conditions for new-goods records, one HighQuery per searchable field. Each
 * HighQuery is built with the Java type of the matching NewgoodsRec column, so each condition is
 * typed as Long, String or BigDecimal. The class extends EOTEntity so it can be handled like an
 * entity. getAllProperties names the condition fields together with eotstatus, processinstanceid
 * and wf_status, which this class does not declare.
 */
package com.meldavan.scm.pub.base.newgoodsrec.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class NewgoodsRecQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Each field starts with its own HighQuery, so a new query object has a non-null condition
	 * holder for every field. A setter replaces the holder, and passing null leaves that field
	 * null.
	 */
	private HighQuery newgoodsid = new HighQuery(Long.class);
	public void setNewgoodsid(HighQuery newgoodsid) {
		this.newgoodsid = newgoodsid;
	}
	public HighQuery getNewgoodsid() {
		return newgoodsid;
	}
	
	/**
	 *商品代码
	 */
	private HighQuery goodsid = new HighQuery(Long.class);
	
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	/**
	 * 商品名称
	 */
	private HighQuery goodsname = new HighQuery(String.class);
	
	public void setGoodsname(HighQuery goodsname) {
		this.goodsname = goodsname;
	}

	public HighQuery getGoodsname() {
		return goodsname;
	}

	/**
	 * 规格型号
	 */
	private HighQuery goodstype = new HighQuery(String.class);
	
	public void setGoodstype(HighQuery goodstype) {
		this.goodstype = goodstype;
	}

	public HighQuery getGoodstype() {
		return goodstype;
	}

	/**
	 * 生产厂家
	 */
	private HighQuery factoryname = new HighQuery(String.class);
	
	public void setFactoryname(HighQuery factoryname) {
		this.factoryname = factoryname;
	}

	public HighQuery getFactoryname() {
		return factoryname;
	}

	/**
	 * 记录类型
	 */
	private HighQuery rectype = new HighQuery(Long.class);
	
	public void setRectype(HighQuery rectype) {
		this.rectype = rectype;
	}

	public HighQuery getRectype() {
		return rectype;
	}

	/**
	 *商品类 
	 */
	private HighQuery gtype = new HighQuery(Long.class);
	
	public void setGtype(HighQuery gtype) {
		this.gtype = gtype;
	}

	public HighQuery getGtype() {
		return gtype;
	}

	/**
	 *  交易标志
	 */
	private HighQuery jyflag = new HighQuery(Long.class);
	
	public void setJyflag(HighQuery jyflag) {
		this.jyflag = jyflag;
	}

	public HighQuery getJyflag() {
		return jyflag;
	}

	/**
	 *投标参考价格 
	 */
	private HighQuery bidprice = new HighQuery(BigDecimal.class);
	
	public void setBidprice(HighQuery bidprice) {
		this.bidprice = bidprice;
	}

	public HighQuery getBidprice() {
		return bidprice;
	}

	/**
	 *备注信息
	 */
	private HighQuery memo = new HighQuery(String.class);
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getMemo() {
		return memo;
	}

	/**
	 * All query objects compare as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Same names and order as NewgoodsRec.getllPropertiesNew, except that goodsid stands here
		// where that list uses the goods.* paths.
		return new String[] { 	"goodsid",
								"goodsname",
								"goodstype",
								"factoryname",
								"rectype",
								"gtype",
								"jyflag",
								"bidprice", 
								"eotstatus",
								"processinstanceid",
								"wf_status",
								"memo",
								"newgoodsid"
								};
	}
	
	public String getDescription() {
		return null;
	}

}
