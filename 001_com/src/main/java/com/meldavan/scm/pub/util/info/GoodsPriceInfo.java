/*
 * Holds the unit price and costing price for one goods detail under one storage id, keyed by the
 * storage, goods and goods detail ids.
 */
package com.meldavan.scm.pub.util.info;

import java.io.Serializable;
import java.math.BigDecimal;

public class GoodsPriceInfo implements Serializable{
    /**
     * Java serialization checks this id when reading instances, so keep it unchanged when fields
     * change compatibly.
     */
    private static final long serialVersionUID = 1L;
    private Long storageid;
    private Long goodsid;
    private Long goodsdtlid;
    private BigDecimal unitprice;
    private BigDecimal costingprice;

    public GoodsPriceInfo(){}
    /**
     * Takes the ids before the prices. The two prices share a type, so passing unitprice and
     * costingprice in the wrong order still compiles. The no-arg constructor above leaves all five
     * fields null.
     */
    public GoodsPriceInfo(Long storageid,Long goodsid,Long goodsdtlid,BigDecimal unitprice,BigDecimal costingprice){
        this.storageid = storageid;
        this.goodsid = goodsid;
        this.goodsdtlid = goodsdtlid;
        this.unitprice = unitprice;
        this.costingprice = costingprice;
    }

    public Long getStorageid() {
        return storageid;
    }

    public void setStorageid(Long storageid) {
        this.storageid = storageid;
    }

    public Long getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodsdtlid() {
        return goodsdtlid;
    }

    public void setGoodsdtlid(Long goodsdtlid) {
        this.goodsdtlid = goodsdtlid;
    }

    public BigDecimal getUnitprice() {
        return unitprice;
    }

    public void setUnitprice(BigDecimal unitprice) {
        this.unitprice = unitprice;
    }

    public BigDecimal getCostingprice() {
        return costingprice;
    }

    public void setCostingprice(BigDecimal costingprice) {
        this.costingprice = costingprice;
    }

}
