/*
 * Holds search criteria for ZyLppay, one HighQuery per searchable field. Each holder is created
 * with the Java type of the matching ZyLppay property: Long, String, Date or BigDecimal. The names
 * in getAllProperties match these fields, plus wf_status, processinstanceid and eotstatus, which
 * are not declared here. No persistence mapping is attached; compareTo and getDescription return
 * the same fixed values as in ZyLppay.
 */
package com.meldavan.scm.pub.lp.zylp.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * ZyLppayQuery entity. 
 */

public class ZyLppayQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Every holder is created when the object is built, so a getter returns null only after its
	 * setter has been given null. Long here matches the sequence key type in ZyLppay.
	 */
	private HighQuery lppayid = new HighQuery(Long.class);
	
	public void setLppayid(HighQuery lppayid) {
		this.lppayid = lppayid;
	}

	public HighQuery getLppayid() {
		return lppayid;
	}
	
	/**
	 * String holders serve the text columns: memo, customname, factoryname, goodstype and
	 * goodsname.
	 */
	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getMemo() {
		return memo;
	}
	private HighQuery usestatus = new HighQuery(Long.class);
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	private HighQuery modmanid = new HighQuery(Long.class);

	public void setModmanid(HighQuery modmanid) {
		this.modmanid = modmanid;
	}

	public HighQuery getModmanid() {
		return modmanid;
	}

	/**
	 * Date.class matches ZyLppay.moddate, which is a java.util.Date.
	 */
	private HighQuery moddate = new HighQuery(Date.class);

	public void setModdate(HighQuery moddate) {
		this.moddate = moddate;
	}

	public HighQuery getModdate() {
		return moddate;
	}

	/**
	 * BigDecimal holders serve the amount columns: total_line, backprice, suprice, discount and
	 * bidprice, matching their types in ZyLppay.
	 */
	private HighQuery total_line = new HighQuery(BigDecimal.class);

	public void setTotal_line(HighQuery total_line) {
		this.total_line = total_line;
	}

	public HighQuery getTotal_line() {
		return total_line;
	}

	private HighQuery goodsqty = new HighQuery(Long.class);

	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}

	public HighQuery getGoodsqty() {
		return goodsqty;
	}

	private HighQuery customname = new HighQuery(String.class);

	public void setCustomname(HighQuery customname) {
		this.customname = customname;
	}

	public HighQuery getCustomname() {
		return customname;
	}

	private HighQuery customid = new HighQuery(Long.class);

	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}

	public HighQuery getCustomid() {
		return customid;
	}

	private HighQuery pscomid = new HighQuery(Long.class);

	public void setPscomid(HighQuery pscomid) {
		this.pscomid = pscomid;
	}

	public HighQuery getPscomid() {
		return pscomid;
	}

	private HighQuery backprice = new HighQuery(BigDecimal.class);

	public void setBackprice(HighQuery backprice) {
		this.backprice = backprice;
	}

	public HighQuery getBackprice() {
		return backprice;
	}

	private HighQuery suprice = new HighQuery(BigDecimal.class);

	public void setSuprice(HighQuery suprice) {
		this.suprice = suprice;
	}

	public HighQuery getSuprice() {
		return suprice;
	}

	private HighQuery discount = new HighQuery(BigDecimal.class);

	public void setDiscount(HighQuery discount) {
		this.discount = discount;
	}

	public HighQuery getDiscount() {
		return discount;
	}

	private HighQuery bidprice = new HighQuery(BigDecimal.class);

	public void setBidprice(HighQuery bidprice) {
		this.bidprice = bidprice;
	}

	public HighQuery getBidprice() {
		return bidprice;
	}

	private HighQuery factoryname = new HighQuery(String.class);

	public void setFactoryname(HighQuery factoryname) {
		this.factoryname = factoryname;
	}

	public HighQuery getFactoryname() {
		return factoryname;
	}

	private HighQuery goodstype = new HighQuery(String.class);

	public void setGoodstype(HighQuery goodstype) {
		this.goodstype = goodstype;
	}

	public HighQuery getGoodstype() {
		return goodstype;
	}

	private HighQuery goodsname = new HighQuery(String.class);

	public void setGoodsname(HighQuery goodsname) {
		this.goodsname = goodsname;
	}

	public HighQuery getGoodsname() {
		return goodsname;
	}

	private HighQuery lppriceid = new HighQuery(Long.class);

	public void setLppriceid(HighQuery lppriceid) {
		this.lppriceid = lppriceid;
	}

	public HighQuery getLppriceid() {
		return lppriceid;
	}
	/**
	 * Returning 0 treats any two criteria objects as equal.
	 */
	@Override
	public int compareTo(Object obj) {
		return 0;
	}
	/**
	 * This lists the same names as ZyLppay.getAllProperties up to lppayid. entryid, backtotal,
	 * usebacktotal, backtype and isneedinvno are absent because they have no criteria holder here,
	 * so adding a holder also needs its name added.
	 */
	@Override
	public String[] getAllProperties() {
		String[] itemp=new String[]{
				"memo","wf_status","processinstanceid",
				"eotstatus","usestatus","modmanid","moddate","total_line",
				"goodsqty","customname","customid","pscomid","backprice",
				"suprice","discount","bidprice","factoryname","goodstype",
				"goodsname","lppriceid","lppayid"};
		return itemp;
	}
	/**
	 * Always null, so this type has no description.
	 */
	@Override
	public String getDescription() {
		return null;
	}

}
