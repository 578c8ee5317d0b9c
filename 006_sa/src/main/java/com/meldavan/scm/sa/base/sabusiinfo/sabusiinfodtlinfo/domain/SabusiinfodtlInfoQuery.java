/*
 * Holds the search criteria that match the entity's fields. Each criterion is a HighQuery built
 * with the Java type of the corresponding entity field: Long for the ids, String for agentname and
 * supplyname, and BigDecimal for the amounts. Every criterion is created when the object is built,
 * so its getters return a usable object unless a setter is given null. getAllProperties repeats
 * the entity's list, so the two lists have to change together.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodtlinfo.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

/**
* 业务流程建立主数据--供应链主数据--子表，SabusiinfodtlInfoQuery表
*/
public class SabusiinfodtlInfoQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;

    //--------------------Query Property-----------
    private HighQuery sahighpriceid = new HighQuery(Long.class);

    /**
     * The setter replaces the whole criterion object, not just its value. Any operator or value
     * set on the old object is lost.
     */
    public void setSahighpriceid(HighQuery sahighpriceid) {
        this.sahighpriceid = sahighpriceid;
    }

    public HighQuery getSahighpriceid() {
        return sahighpriceid;
    }
    
    private HighQuery customid = new HighQuery(Long.class);

    public void setCustomid(HighQuery customid) {
        this.customid = customid;
    }

    public HighQuery getCustomid() {
        return customid;
    }
    
    private HighQuery goodsid = new HighQuery(Long.class);

    public void setGoodsid(HighQuery goodsid) {
        this.goodsid = goodsid;
    }

    public HighQuery getGoodsid() {
        return goodsid;
    }
    
    private HighQuery agentid = new HighQuery(Long.class);

    public void setAgentid(HighQuery agentid) {
        this.agentid = agentid;
    }

    public HighQuery getAgentid() {
        return agentid;
    }
    
    private HighQuery entryid = new HighQuery(Long.class);

    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }

    public HighQuery getEntryid() {
        return entryid;
    }
    
    /**
     * The name fields get String criteria, unlike their matching id fields, which use Long.
     */
    private HighQuery agentname = new HighQuery(String.class);

    public void setAgentname(HighQuery agentname) {
        this.agentname = agentname;
    }

    public HighQuery getAgentname() {
        return agentname;
    }
    
    private HighQuery supplyid = new HighQuery(Long.class);

    public void setSupplyid(HighQuery supplyid) {
        this.supplyid = supplyid;
    }

    public HighQuery getSupplyid() {
        return supplyid;
    }
    
    private HighQuery supplyname = new HighQuery(String.class);

    public void setSupplyname(HighQuery supplyname) {
        this.supplyname = supplyname;
    }

    public HighQuery getSupplyname() {
        return supplyname;
    }
    
    /**
     * All eight amount criteria use BigDecimal, which matches the entity's column types.
     */
    private HighQuery bidprice = new HighQuery(BigDecimal.class);

    public void setBidprice(HighQuery bidprice) {
        this.bidprice = bidprice;
    }

    public HighQuery getBidprice() {
        return bidprice;
    }
    
    private HighQuery salesprice = new HighQuery(BigDecimal.class);

    public void setSalesprice(HighQuery salesprice) {
        this.salesprice = salesprice;
    }

    public HighQuery getSalesprice() {
        return salesprice;
    }
    
    private HighQuery backmoney = new HighQuery(BigDecimal.class);

    public void setBackmoney(HighQuery backmoney) {
        this.backmoney = backmoney;
    }

    public HighQuery getBackmoney() {
        return backmoney;
    }
    
    private HighQuery backscale = new HighQuery(BigDecimal.class);

    public void setBackscale(HighQuery backscale) {
        this.backscale = backscale;
    }

    public HighQuery getBackscale() {
        return backscale;
    }
    
    private HighQuery baseprice = new HighQuery(BigDecimal.class);

    public void setBaseprice(HighQuery baseprice) {
        this.baseprice = baseprice;
    }

    public HighQuery getBaseprice() {
        return baseprice;
    }
    
    private HighQuery highmoney = new HighQuery(BigDecimal.class);

    public void setHighmoney(HighQuery highmoney) {
        this.highmoney = highmoney;
    }

    public HighQuery getHighmoney() {
        return highmoney;
    }
    
    private HighQuery taxesunit = new HighQuery(BigDecimal.class);

    public void setTaxesunit(HighQuery taxesunit) {
        this.taxesunit = taxesunit;
    }

    public HighQuery getTaxesunit() {
        return taxesunit;
    }
    
    private HighQuery backprice = new HighQuery(BigDecimal.class);

    public void setBackprice(HighQuery backprice) {
        this.backprice = backprice;
    }

    public HighQuery getBackprice() {
        return backprice;
    }

    @Override
    public int compareTo(Object arg0) {
        // Every query object compares as equal to any other.
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // Lists the same 19 names in the same order as SabusiinfodtlInfo.getAllProperties. Of the
        // last four, only sahighpriceid is declared as a criterion in this class.
        return new String[] { "customid",
                              "goodsid",
                              "agentid",
                              "entryid",
                              "agentname",
                              "supplyid",
                              "supplyname",
                              "bidprice",
                              "salesprice",
                              "backmoney",
                              "backscale",
                              "baseprice",
                              "highmoney",
                              "taxesunit",
                              "backprice", "eotstatus", "processinstanceid", "wf_status","sahighpriceid" };
    }


    @Override
    public String getDescription() {
        // No description text is provided; the method returns null.
        return null;
    }

}
