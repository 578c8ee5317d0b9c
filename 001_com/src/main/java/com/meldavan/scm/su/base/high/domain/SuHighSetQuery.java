/*
 * Holds one HighQuery search condition for each filterable SuHighSet column. Each condition is
 * created eagerly with a Java value type, so a caller can read or fill it without creating it
 * first. Callers swap a whole condition through its setter and read it through its getter.
 * getAllProperties names the properties these conditions and a few status fields cover. The
 * ordering and description hooks carry no data.
 */
package com.meldavan.scm.su.base.high.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * Query conditions for SuHighSet.
 */

public class SuHighSetQuery extends EOTEntity {

    // Fields
    private static final long serialVersionUID = 1L;
    /**
     * Every condition starts as a new HighQuery built with the value class it compares. A getter
     * returns a non-null object unless its setter was given null.
     */
    private HighQuery suhighpriceid = new HighQuery(java.lang.Long.class);

    public void setSuhighpriceid(HighQuery suhighpriceid) {
        this.suhighpriceid = suhighpriceid;
    }

    public HighQuery getSuhighpriceid() {
        return this.suhighpriceid;
    }

    private HighQuery reqprintquflag = new HighQuery(java.lang.Long.class);
    /**
     * The agentid condition is declared here, but its accessors sit at the end of the class.
     */
    private HighQuery agentid = new HighQuery(java.lang.Long.class);
    public void setReqprintquflag(HighQuery reqprintquflag) {
        this.reqprintquflag = reqprintquflag;
    }

    public HighQuery getReqprintquflag() {
        return this.reqprintquflag;
    }

    private HighQuery usestatus = new HighQuery(java.lang.Long.class);

    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    public HighQuery getUsestatus() {
        return this.usestatus;
    }

    /**
     * credate is the only condition typed Date. The others are built with Long, String or
     * BigDecimal.
     */
    private HighQuery credate = new HighQuery(Date.class);

    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    public HighQuery getCredate() {
        return this.credate;
    }

    private HighQuery inputmanid = new HighQuery(java.lang.Long.class);

    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }

    public HighQuery getInputmanid() {
        return this.inputmanid;
    }

    private HighQuery memo = new HighQuery(java.lang.String.class);

    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    public HighQuery getMemo() {
        return this.memo;
    }

    private HighQuery publicorprivate = new HighQuery(java.lang.String.class);

    public void setPublicorprivate(HighQuery publicorprivate) {
        this.publicorprivate = publicorprivate;
    }

    public HighQuery getPublicorprivate() {
        return this.publicorprivate;
    }

    private HighQuery invoicememo = new HighQuery(java.lang.String.class);

    public void setInvoicememo(HighQuery invoicememo) {
        this.invoicememo = invoicememo;
    }

    public HighQuery getInvoicememo() {
        return this.invoicememo;
    }

    private HighQuery isneedinvoice = new HighQuery(java.lang.Long.class);

    public void setIsneedinvoice(HighQuery isneedinvoice) {
        this.isneedinvoice = isneedinvoice;
    }

    public HighQuery getIsneedinvoice() {
        return this.isneedinvoice;
    }

    private HighQuery backdates = new HighQuery(java.lang.Long.class);

    public void setBackdates(HighQuery backdates) {
        this.backdates = backdates;
    }

    public HighQuery getBackdates() {
        return this.backdates;
    }

    private HighQuery backprice = new HighQuery(java.math.BigDecimal.class);

    public void setBackprice(HighQuery backprice) {
        this.backprice = backprice;
    }

    public HighQuery getBackprice() {
        return this.backprice;
    }

    private HighQuery taxesunit = new HighQuery(java.lang.String.class);

    public void setTaxesunit(HighQuery taxesunit) {
        this.taxesunit = taxesunit;
    }

    public HighQuery getTaxesunit() {
        return this.taxesunit;
    }

    private HighQuery highmoney = new HighQuery(java.math.BigDecimal.class);

    public void setHighmoney(HighQuery highmoney) {
        this.highmoney = highmoney;
    }

    public HighQuery getHighmoney() {
        return this.highmoney;
    }

    private HighQuery baseprice = new HighQuery(java.math.BigDecimal.class);

    public void setBaseprice(HighQuery baseprice) {
        this.baseprice = baseprice;
    }

    public HighQuery getBaseprice() {
        return this.baseprice;
    }

    private HighQuery salesprice = new HighQuery(java.math.BigDecimal.class);

    public void setSalesprice(HighQuery salesprice) {
        this.salesprice = salesprice;
    }

    public HighQuery getSalesprice() {
        return this.salesprice;
    }

    private HighQuery supplyid = new HighQuery(java.lang.Long.class);

    public void setSupplyid(HighQuery supplyid) {
        this.supplyid = supplyid;
    }

    public HighQuery getSupplyid() {
        return this.supplyid;
    }

    private HighQuery goodsid = new HighQuery(java.lang.Long.class);
    /**
     * The chargemanid condition is declared beside goodsid, but its accessors come after
     * getDescription.
     */
    private HighQuery chargemanid = new HighQuery(java.lang.Long.class);
    
    public void setGoodsid(HighQuery goodsid) {
        this.goodsid = goodsid;
    }

    public HighQuery getGoodsid() {
        return this.goodsid;
    }

    /**
     * Treats every pair of query objects as equal, so sorting them leaves their order unchanged.
     */
    public int compareTo(Object oo) {
        return 0;
    }

    /**
     * Lists 22 property names. wf_status, processinstanceid and eotstatus have no HighQuery field
     * here, so 19 of the names match a condition. The last two, chargemanid and agentid, match the
     * conditions declared beside goodsid and reqprintquflag.
     */
    public String[] getAllProperties() {
        return new String[] { "wf_status", "reqprintquflag",
                "processinstanceid", "eotstatus", "usestatus", "credate",
                "inputmanid", "memo", "publicorprivate", "invoicememo",
                "isneedinvoice", "backdates", "backprice", "taxesunit",
                "highmoney", "baseprice", "salesprice", "supplyid", "goodsid",
                "suhighpriceid","chargemanid","agentid" };
    }

    /**
     * Always returns null; no description is supplied for a query.
     */
    public String getDescription() {
        return null;
    }

    /**
     * Returns the Long-typed chargemanid condition. After setChargemanid(null) it returns null
     * instead of the object created at construction.
     */
    public HighQuery getChargemanid() {
        return chargemanid;
    }

    public void setChargemanid(HighQuery chargemanid) {
        this.chargemanid = chargemanid;
    }

	/**
	 * Returns the Long-typed agentid condition. Like chargemanid, it starts non-null and becomes
	 * null only when the setter is given null.
	 */
	public HighQuery getAgentid() {
		return agentid;
	}

	public void setAgentid(HighQuery agentid) {
		this.agentid = agentid;
	}
    

}
