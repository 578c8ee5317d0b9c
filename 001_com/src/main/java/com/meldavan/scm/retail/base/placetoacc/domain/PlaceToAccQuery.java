/*
 * Holds one HighQuery criterion for each filterable field of a supply line, each created with the
 * Java type of its value and, for four of them, a dotted property path. The class has no entity
 * annotation, so it is a plain carrier built by field initializers, and every getter returns a
 * ready object unless a setter replaced it with null. Several criteria, such as refuseqty,
 * acceptqty, discount and placestatus, have no matching field in PlaceToAcc.
 */
package com.meldavan.scm.retail.base.placetoacc.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class PlaceToAccQuery extends EOTEntity {
    

	private static final long serialVersionUID = 1L;
	
	/**
	 * Passes only the value type, unlike the id criteria below that also give a dotted path.
	 */
	private HighQuery placesupplydtlid = new HighQuery(Long.class);
	/**
	 * These paths start at placeSupply, goods and goodsDetail and name properties reached through
	 * related objects rather than the bare field name.
	 */
	private HighQuery placesupplyid = new HighQuery(Long.class,"placeSupply.placesupplyid");
	private HighQuery goodsid = new HighQuery(Long.class,"goods.goodsid");
	private HighQuery goodsdtlid = new HighQuery(Long.class,"goodsDetail.goodsdtlid");
	private HighQuery goodsunit = new HighQuery(String.class);
	/**
	 * Quantity and amount criteria use BigDecimal.class, matching the BigDecimal fields of
	 * PlaceToAcc where a counterpart exists, such as goodsqty and placeprice.
	 */
	private HighQuery goodsqty = new HighQuery(BigDecimal.class);
	private HighQuery refuseqty = new HighQuery(BigDecimal.class);
	/**
	 * The path's last segment is priceid, not placepriceid, so a criterion's field name and its
	 * path need not match.
	 */
	private HighQuery placepriceid = new HighQuery(Long.class,"placePriceType.priceid");
	private HighQuery placeprice = new HighQuery(BigDecimal.class);
	private HighQuery total_line = new HighQuery(BigDecimal.class);
	private HighQuery acceptqty = new HighQuery(BigDecimal.class);
	private HighQuery totalreturnqty = new HighQuery(BigDecimal.class);
	private HighQuery placestatus = new HighQuery(Long.class);
	private HighQuery resaleprice = new HighQuery(BigDecimal.class);
	private HighQuery accmemo = new HighQuery(String.class);
	private HighQuery discount = new HighQuery(BigDecimal.class);
	private HighQuery oldplaceprice = new HighQuery(BigDecimal.class);
	
	public HighQuery getPlacesupplydtlid() {
		return placesupplydtlid;
	}
	public void setPlacesupplydtlid(HighQuery placesupplydtlid) {
		this.placesupplydtlid = placesupplydtlid;
	}
	public HighQuery getPlacesupplyid() {
		return placesupplyid;
	}
	public void setPlacesupplyid(HighQuery placesupplyid) {
		this.placesupplyid = placesupplyid;
	}
	public HighQuery getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	public HighQuery getGoodsdtlid() {
		return goodsdtlid;
	}
	public void setGoodsdtlid(HighQuery goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}
	public HighQuery getGoodsunit() {
		return goodsunit;
	}
	public void setGoodsunit(HighQuery goodsunit) {
		this.goodsunit = goodsunit;
	}
	public HighQuery getGoodsqty() {
		return goodsqty;
	}
	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}
	public HighQuery getRefuseqty() {
		return refuseqty;
	}
	public void setRefuseqty(HighQuery refuseqty) {
		this.refuseqty = refuseqty;
	}
	public HighQuery getPlacepriceid() {
		return placepriceid;
	}
	public void setPlacepriceid(HighQuery placepriceid) {
		this.placepriceid = placepriceid;
	}
	public HighQuery getPlaceprice() {
		return placeprice;
	}
	public void setPlaceprice(HighQuery placeprice) {
		this.placeprice = placeprice;
	}
	public HighQuery getTotal_line() {
		return total_line;
	}
	public void setTotal_line(HighQuery total_line) {
		this.total_line = total_line;
	}
	public HighQuery getAcceptqty() {
		return acceptqty;
	}
	public void setAcceptqty(HighQuery acceptqty) {
		this.acceptqty = acceptqty;
	}
	public HighQuery getTotalreturnqty() {
		return totalreturnqty;
	}
	public void setTotalreturnqty(HighQuery totalreturnqty) {
		this.totalreturnqty = totalreturnqty;
	}
	public HighQuery getPlacestatus() {
		return placestatus;
	}
	public void setPlacestatus(HighQuery placestatus) {
		this.placestatus = placestatus;
	}
	public HighQuery getResaleprice() {
		return resaleprice;
	}
	public void setResaleprice(HighQuery resaleprice) {
		this.resaleprice = resaleprice;
	}
	public HighQuery getAccmemo() {
		return accmemo;
	}
	public void setAccmemo(HighQuery accmemo) {
		this.accmemo = accmemo;
	}
	public HighQuery getDiscount() {
		return discount;
	}
	public void setDiscount(HighQuery discount) {
		this.discount = discount;
	}
	public HighQuery getOldplaceprice() {
		return oldplaceprice;
	}
	public void setOldplaceprice(HighQuery oldplaceprice) {
		this.oldplaceprice = oldplaceprice;
	}
	
	/**
	 * Reports every pair of instances as equal, so an ordering built on it never reorders
	 * anything.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * Names all seventeen criteria; placesupplydtlid, declared first, is listed last.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
				"placesupplyid", 
				"goodsid", 
				"goodsdtlid", 
				"goodsunit", 
				"goodsqty", 
				"refuseqty", 
				"placepriceid", 
				"placeprice", 
				"total_line", 
				"acceptqty", 
				"totalreturnqty", 
				"placestatus", 
				"resaleprice", 
				"accmemo", 
				"discount", 
				"oldplaceprice", 
				"placesupplydtlid" };
	}

	/**
	 * Always null; no description text is built.
	 */
	public String getDescription() {
		return null;
	}

}
