/*
 * Holds the search conditions for bid price headers, one HighQuery per criterion. Simple
 * conditions give a Long type and, where it differs from the field name, a property path into
 * BidPrice such as bidGroup.setid. Goods-based conditions instead carry an SQL exists fragment
 * that ties pub_bid_price_dtl rows to the header through model.bidid. A header therefore matches
 * when any one of its detail lines satisfies the goods condition.
 */
package com.meldavan.scm.price.base.bidprice.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 查询逻辑
 */
public class BidPriceQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	private HighQuery bidid = new HighQuery(Long.class);
	
	public HighQuery getBidid(){
		return bidid;
	}

	public void setBidid(HighQuery bidid){
		this.bidid = bidid;
	}


	private HighQuery setid = new HighQuery(Long.class,"bidGroup.setid");
	
	public HighQuery getSetid(){
		return setid;
	}

	public void setSetid(HighQuery setid){
		this.setid = setid;
	}


	private HighQuery usestatus = new HighQuery(Long.class);
	
	public HighQuery getUsestatus(){
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus){
		this.usestatus = usestatus;
	}

	private HighQuery entryid = new HighQuery(Long.class,"entry.entryid");
	
	public HighQuery getEntryid(){
		return entryid;
	}

	public void setEntryid(HighQuery entryid){
		this.entryid = entryid;
	}



	/**
	 * The in (:goodsid) form lets one condition take several goods ids; a header qualifies when at
	 * least one of its detail lines has one of them.
	 */
	private HighQuery goodsid = new HighQuery(Long.class,":goodsid","exists (select *\n" + 
			"          from pub_bid_price_dtl biddtl\n" + 
			"         where biddtl.bidid = model.bidid\n" + 
			"           and biddtl.goodsid in (:goodsid))");
	
	/**
	 * @return 使用货品ID
	 */
	public HighQuery getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	
	/**
	 * Joins the details to the pub_goods_v view; the % follows the placeholder inside the quotes,
	 * so the value is a name prefix, e.g. Asp matches every goods name starting with Asp.
	 */
	private HighQuery goodsname = new HighQuery(String.class,":goodsname","exists (select *\n"+
           "          from pub_bid_price_dtl biddtl ,pub_goods_v goods \n"+
           "         where biddtl.bidid = model.bidid and biddtl.goodsid=goods.GOODSID \n"+
           "           and goods.GOODSNAME like  ':goodsname%')");
	
	/**
	 * @return 使用货品名称
	 */
	public HighQuery getGoodsname() {
		return goodsname;
	}

	public void setGoodsname(HighQuery goodsname) {
		this.goodsname = goodsname;
	}
	
	private HighQuery opcode = new HighQuery(String.class,":opcode","exists (select *\n"+
           "          from pub_bid_price_dtl biddtl ,pub_goods_v goods \n"+
           "         where biddtl.bidid = model.bidid and biddtl.goodsid=goods.GOODSID \n"+
           "           and goods.opcode like  ':opcode%')");
	
	/**
	 * @return 使用货OPCODE
	 */
	public HighQuery getOpcode() {
		return opcode;
	}

	public void setOpcode(HighQuery opcode) {
		this.opcode = opcode;
	}
	
	/**
	 * Same prefix pattern as goodsname, applied to the view's factory opcode column.
	 */
	private HighQuery fac_factoryopcode = new HighQuery(String.class,":fac_factoryopcode","exists (select *\n"+
           "          from pub_bid_price_dtl biddtl ,pub_goods_v goods \n"+
           "         where biddtl.bidid = model.bidid and biddtl.goodsid=goods.GOODSID \n"+
           "           and goods.FAC_FACTORYOPCODE like  ':fac_factoryopcode%')");
	
	/**
	 * @return 传入厂商OPCODE
	 */
	public HighQuery getFac_factoryopcode() {
		return fac_factoryopcode;
	}

	public void setFac_factoryopcode(HighQuery fac_factoryopcode) {
		this.fac_factoryopcode = fac_factoryopcode;
	}
	
	private HighQuery fac_factoryname = new HighQuery(String.class,":fac_factoryname","exists (select *\n"+
           "          from pub_bid_price_dtl biddtl ,pub_goods_v goods \n"+
           "         where biddtl.bidid = model.bidid and biddtl.goodsid=goods.GOODSID \n"+
           "           and goods.FAC_FACTORYNAME like  ':fac_factoryname%')");
	
	/**
	 * @return 传入厂商名称
	 */
	public HighQuery getFac_factoryname() {
		return fac_factoryname;
	}
	public void setFac_factoryname(HighQuery fac_factoryname) {
		this.fac_factoryname = fac_factoryname;
	}


	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * 客户端获取所有属性
	 */
	@Override
	public String[] getAllProperties() {
		// Names the condition properties handed to the client for this query object.
		String[] result = { "setid", "entryid","bidid","status","goodsid","goodsname","opcode","fac_factoryname","fac_factoryopcode"};
		return result;
	}

	public String getDescription() {
		return null;
	}
}
