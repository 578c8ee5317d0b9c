/*
 * Carries search criteria for SuModifyPrice rows. Each field of the price-change record becomes a
 * HighQuery built with that field's Java type: Long for ids, BigDecimal for prices, Date for
 * modifytime. One typed condition is held per column. The class has no persistence mapping of its
 * own.
 */
package com.meldavan.scm.su.order.suprice.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class SuModifyPriceQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Each HighQuery field starts non-null. A getter returns the instance created here unless a
	 * setter has replaced it, possibly with null.
	 */
	private HighQuery seqid = new HighQuery(Long.class);

	public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}

	public HighQuery getSeqid() {
		return seqid;
	}
	
	private HighQuery entryid = new HighQuery(Long.class);

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}
	private HighQuery goodsid = new HighQuery(Long.class);

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}
	private HighQuery supplyid = new HighQuery(Long.class);

	public void setSupplyid(HighQuery supplyid) {
		this.supplyid = supplyid;
	}

	public HighQuery getSupplyid() {
		return supplyid;
	}
	private HighQuery lastprice = new HighQuery(BigDecimal.class);

	public void setLastprice(HighQuery lastprice) {
		this.lastprice = lastprice;
	}

	public HighQuery getLastprice() {
		return lastprice;
	}
	private HighQuery curprice = new HighQuery(BigDecimal.class);

	public void setCurprice(HighQuery curprice) {
		this.curprice = curprice;
	}

	public HighQuery getCurprice() {
		return curprice;
	}
	/**
	 * Typed as Date, matching the Date modifytime column in SuModifyPrice.
	 */
	private HighQuery modifytime = new HighQuery(Date.class);

	public void setModifytime(HighQuery modifytime) {
		this.modifytime = modifytime;
	}

	public HighQuery getModifytime() {
		return modifytime;
	}
	private HighQuery modifyemployeeid = new HighQuery(Long.class);

	public void setModifyemployeeid(HighQuery modifyemployeeid) {
		this.modifyemployeeid = modifyemployeeid;
	}

	public HighQuery getModifyemployeeid() {
		return modifyemployeeid;
	}
	
	/**
	 * As in SuModifyPrice, all instances compare equal.
	 */
	public int compareTo(Object obj){
		return 0;
	}
	
	/**
	 * Lists only the own criteria and the inherited workflow fields. Unlike SuModifyPrice, there
	 * are no dotted paths, and userstatus and dtlid have no criterion here.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { 
				"entryid", 
				"goodsid", 
				"supplyid", 
				"lastprice", 
				"curprice", 
				"modifytime", 
				"modifyemployeeid",
				"eotstatus", 
				"processinstanceid", 
				"wf_status",
				"seqid"
		};
	}
	
	public String getDescription() {
		return null;
	}
}
