/*
 * Holds one search criterion per persisted column of SuContractDtl. Each criterion is a HighQuery
 * created with that column's Java type: Long for ids and usestatus, BigDecimal for quantity, price
 * and tax rate, String for unit and memo. Every field starts non-null from its initializer, so a
 * fresh instance has all criteria without setup, and each setter swaps in a caller's HighQuery
 * object. getAllProperties lists the criterion names, and the other EOTEntity hooks return fixed
 * values.
 */
package com.meldavan.scm.su.base.sucontract.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class SuContractDtlQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Built with only the value type and no separate property path, like every criterion in this
     * class, unlike several in SuContractQuery.
     */
    private HighQuery contractdtlid = new HighQuery(Long.class);

    public void setContractdtlid (HighQuery contractdtlid) {
        this.contractdtlid = contractdtlid;
    }

    public HighQuery getContractdtlid(){
        return contractdtlid;
    }

    private HighQuery contractid = new HighQuery(Long.class);

    public void setContractid (HighQuery contractid) {
        this.contractid = contractid;
    }

    public HighQuery getContractid(){
        return contractid;
    }

    private HighQuery supplyerid = new HighQuery(Long.class);

    public void setSupplyerid (HighQuery supplyerid) {
        this.supplyerid = supplyerid;
    }

    public HighQuery getSupplyerid(){
        return supplyerid;
    }

    private HighQuery goodsid = new HighQuery(Long.class);

    public void setGoodsid (HighQuery goodsid) {
        this.goodsid = goodsid;
    }

    public HighQuery getGoodsid(){
        return goodsid;
    }

    private HighQuery goodsdtlid = new HighQuery(Long.class);

    public void setGoodsdtlid (HighQuery goodsdtlid) {
        this.goodsdtlid = goodsdtlid;
    }

    public HighQuery getGoodsdtlid(){
        return goodsdtlid;
    }

    /**
     * BigDecimal matches the type of goodsqty in SuContractDtl, as unitprice and taxrate below
     * match theirs.
     */
    private HighQuery goodsqty = new HighQuery(BigDecimal.class);

    public void setGoodsqty (HighQuery goodsqty) {
        this.goodsqty = goodsqty;
    }

    public HighQuery getGoodsqty(){
        return goodsqty;
    }

    private HighQuery goodsuseunit = new HighQuery(String.class);

    public void setGoodsuseunit (HighQuery goodsuseunit) {
        this.goodsuseunit = goodsuseunit;
    }

    public HighQuery getGoodsuseunit(){
        return goodsuseunit;
    }

    private HighQuery memo = new HighQuery(String.class);

    public void setMemo (HighQuery memo) {
        this.memo = memo;
    }

    public HighQuery getMemo(){
        return memo;
    }

    private HighQuery storageid = new HighQuery(Long.class);

    public void setStorageid (HighQuery storageid) {
        this.storageid = storageid;
    }

    public HighQuery getStorageid(){
        return storageid;
    }

    private HighQuery limitid = new HighQuery(Long.class);

    public void setLimitid (HighQuery limitid) {
        this.limitid = limitid;
    }

    public HighQuery getLimitid(){
        return limitid;
    }

    private HighQuery bannedcustomerid = new HighQuery(Long.class);

    public void setBannedcustomerid (HighQuery bannedcustomerid) {
        this.bannedcustomerid = bannedcustomerid;
    }

    public HighQuery getBannedcustomerid(){
        return bannedcustomerid;
    }

    private HighQuery limitcustomsetid = new HighQuery(Long.class);

    public void setLimitcustomsetid (HighQuery limitcustomsetid) {
        this.limitcustomsetid = limitcustomsetid;
    }

    public HighQuery getLimitcustomsetid() {
        return limitcustomsetid;
    }

    private HighQuery bannedcustomersetid = new HighQuery(Long.class);

    public void setBannedcustomersetid(HighQuery bannedcustomersetid) {
        this.bannedcustomersetid = bannedcustomersetid;
    }

    public HighQuery getBannedcustomersetid() {
        return bannedcustomersetid;
    }

    private HighQuery unitprice = new HighQuery(BigDecimal.class);

    public void setUnitprice (HighQuery unitprice) {
        this.unitprice = unitprice;
    }

    public HighQuery getUnitprice(){
        return unitprice;
    }

    private HighQuery taxrate = new HighQuery(BigDecimal.class);

    public void setTaxrate (HighQuery taxrate) {
        this.taxrate = taxrate;
    }

    public HighQuery getTaxrate(){
        return taxrate;
    }

    /**
     * Long here, the same type as the usestatus column of the entity.
     */
    private HighQuery usestatus = new HighQuery(Long.class);

    public void setUsestatus (HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    public HighQuery getUsestatus(){
        return usestatus;
    }

    /**
     * Returns 0 for every argument, so query objects impose no order among themselves.
     */
    public int compareTo(Object o) {
        return 0;
    }
    /**
     * Names the sixteen criteria plus eotstatus, processinstanceid and wf_status, which are not
     * declared here. The entity's total has no criterion in this class and is absent, as are all
     * the dotted association paths the entity lists.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] {"contractid", "supplyerid", "goodsid", "goodsdtlid", "goodsqty", "goodsuseunit", "memo"
                , "storageid", "limitid", "bannedcustomerid", "limitcustomsetid", "bannedcustomersetid"
                , "unitprice", "taxrate", "usestatus", "eotstatus", "processinstanceid", "wf_status", "contractdtlid"
        };
    }

    /**
     * Always null.
     */
    public String getDescription() {
        return null;
    }
}
