/*
 * Holds typed search criteria for the SuModifyPrice columns. Each column is represented by a
 * HighQuery built with that column's Java type: Long for ids, BigDecimal for prices and Date for
 * the change time. The class carries no persistence annotations, and every field starts
 * initialized, so getters return a usable criterion until a setter replaces it.
 */
package com.meldavan.scm.su.order.suprice.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class SuModifyPriceQuery extends EOTEntity{
	
	private static final long serialVersionUID = 1L;
	/**
	 * The type passed here matches the type of the SuModifyPrice field of the same name. Any
	 * replacement given through a setter should keep that type.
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
	 * Always 0, so criteria objects have no ordering among themselves.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * These are the same eleven names that begin SuModifyPrice.getAllProperties. The userstatus
	 * column and the dotted paths into related objects are not included.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"entryid","goodsid","supplyid","lastprice","curprice","modifytime","modifyemployeeid","eotstatus","processinstanceid","wf_status","seqid"};
	}

	@Override
	public String getDescription() {
		 
		return null;
	}	
}
