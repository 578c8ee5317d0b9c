/*
 * Holds one search condition per basic FeeRule column, each a HighQuery built with that column's
 * Java type in FeeRule: Long for ids and statuses, BigDecimal for tc and fh, Date for credate and
 * moddate, and String for memo. Every condition is created when the object is constructed, so
 * getters return a non-null HighQuery unless a setter stores null. Only the first thirteen FeeRule
 * columns are covered; later ones such as ckfh or calcdate have no condition here.
 */
package com.meldavan.scm.pub.base.feerule.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Query conditions for FeeRule.
 */
public class FeeRuleQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Built with Long to match FeeRule.feeid; each field below likewise passes the type of its
	 * FeeRule column.
	 */
	private HighQuery feeid = new HighQuery(Long.class);
    public void setFeeid(HighQuery newFeeid) {
        feeid = newFeeid;
    } 
	public HighQuery getFeeid() {
        return feeid;
    }


    private HighQuery tc = new HighQuery(BigDecimal.class);
    public void setTc(HighQuery newTc) {
        tc = newTc;
    } 
	public HighQuery getTc() {
        return tc;
    }


    private HighQuery usestatus = new HighQuery(Long.class);
    public void setUsestatus(HighQuery newUsestatus) {
        usestatus = newUsestatus;
    } 
	public HighQuery getUsestatus() {
        return usestatus;
    }


    private HighQuery inputmanid = new HighQuery(Long.class);
    public void setInputmanid(HighQuery newInputmanid) {
        inputmanid = newInputmanid;
    } 
	public HighQuery getInputmanid() {
        return inputmanid;
    }


    private HighQuery credate = new HighQuery(Date.class);
    public void setCredate(HighQuery newCredate) {
        credate = newCredate;
    } 
	public HighQuery getCredate() {
        return credate;
    }


    private HighQuery moddate = new HighQuery(Date.class);
    public void setModdate(HighQuery newModdate) {
        moddate = newModdate;
    } 
	public HighQuery getModdate() {
        return moddate;
    }


    private HighQuery modmanid = new HighQuery(Long.class);
    public void setModmanid(HighQuery newModmanid) {
        modmanid = newModmanid;
    } 
	public HighQuery getModmanid() {
        return modmanid;
    }


    private HighQuery memo = new HighQuery(String.class);
    public void setMemo(HighQuery newMemo) {
        memo = newMemo;
    } 
	public HighQuery getMemo() {
        return memo;
    }


    private HighQuery entryid = new HighQuery(Long.class);
    public void setEntryid(HighQuery newEntryid) {
        entryid = newEntryid;
    } 
	public HighQuery getEntryid() {
        return entryid;
    }


    private HighQuery customid = new HighQuery(Long.class);
    public void setCustomid(HighQuery newCustomid) {
        customid = newCustomid;
    } 
	public HighQuery getCustomid() {
        return customid;
    }


    private HighQuery goodsid = new HighQuery(Long.class);
    public void setGoodsid(HighQuery newGoodsid) {
        goodsid = newGoodsid;
    } 
	public HighQuery getGoodsid() {
        return goodsid;
    }


    private HighQuery fh = new HighQuery(BigDecimal.class);
    public void setFh(HighQuery newFh) {
        fh = newFh;
    } 
	public HighQuery getFh() {
        return fh;
    }


    private HighQuery salerid = new HighQuery(Long.class);
    public void setSalerid(HighQuery newSalerid) {
        salerid = newSalerid;
    } 
	public HighQuery getSalerid() {
        return salerid;
    }

    /**
     * Needs no setup of its own, since every field initializer has already built its condition.
     */
    public FeeRuleQuery() {

    }

    /**
     * Returns 0 for any argument, so query objects never order relative to each other.
     */
    public int compareTo(Object arg0) {
        return 0;
    }

    /**
     * Lists the thirteen condition names plus eotstatus, processinstanceid and wf_status, which
     * have no HighQuery field in this class.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] {"tc", "usestatus", "eotstatus", "processinstanceid", "wf_status", "inputmanid", "credate","moddate", "modmanid", "memo", "entryid", "customid", "goodsid", "fh", "salerid","feeid"};
    }

    /**
     * Always null; no description is produced for a query object.
     */
    public String getDescription() {
        return null;
    }

	
}
