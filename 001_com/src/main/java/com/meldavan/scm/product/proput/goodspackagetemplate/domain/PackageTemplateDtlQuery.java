/*
 * Holds one search criterion per template detail column, each a HighQuery typed with the Java
 * class of that column's values, so a query screen or service can fill in only the conditions it
 * needs. getAllProperties supplies the property names the base entity works with, and the
 * remaining methods return fixed values; the class keeps no logic beyond swapping criterion
 * objects in and out.
 */
package com.meldavan.scm.product.proput.goodspackagetemplate.domain;

import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class PackageTemplateDtlQuery extends
        com.meldavan.platform.base.EOTEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Every criterion starts as a fresh HighQuery rather than null, so getters return a usable
     * object even when nothing was set; id columns such as this one use Long.
     */
    private HighQuery templatedtlid = new HighQuery(Long.class);
    
    /**
     * Setters replace the whole criterion object, so passing null here makes getTemplatedtlid
     * return null afterwards.
     */
    public void setTemplatedtlid(HighQuery templatedtlid) {
        this.templatedtlid = templatedtlid;
    }
    
    public HighQuery getTemplatedtlid() {
        return templatedtlid;
    }
    
    
    private HighQuery templateid = new HighQuery(Long.class);
    
    public void setTemplateid(HighQuery templateid) {
        this.templateid = templateid;
    }
    
    public HighQuery getTemplateid() {
        return templateid;
    }
    
    
    private HighQuery goodsid = new HighQuery(Long.class);
    
    public void setGoodsid(HighQuery goodsid) {
        this.goodsid = goodsid;
    }
    
    public HighQuery getGoodsid() {
        return goodsid;
    }
    
    
    /**
     * Money, rate and quantity columns are typed BigDecimal rather than Long, so their criteria
     * carry decimal values.
     */
    private HighQuery taxrate = new HighQuery(BigDecimal.class);
    
    public void setTaxrate(HighQuery taxrate) {
        this.taxrate = taxrate;
    }
    
    public HighQuery getTaxrate() {
        return taxrate;
    }
    
    
    private HighQuery batchid = new HighQuery(Long.class);
    
    public void setBatchid(HighQuery batchid) {
        this.batchid = batchid;
    }
    
    public HighQuery getBatchid() {
        return batchid;
    }
    
    
    private HighQuery lotid = new HighQuery(Long.class);
    
    public void setLotid(HighQuery lotid) {
        this.lotid = lotid;
    }
    
    public HighQuery getLotid() {
        return lotid;
    }
    
    
    private HighQuery unitprice = new HighQuery(BigDecimal.class);
    
    public void setUnitprice(HighQuery unitprice) {
        this.unitprice = unitprice;
    }
    
    public HighQuery getUnitprice() {
        return unitprice;
    }
    
    
    private HighQuery goodsqty = new HighQuery(BigDecimal.class);
    
    public void setGoodsqty(HighQuery goodsqty) {
        this.goodsqty = goodsqty;
    }
    
    public HighQuery getGoodsqty() {
        return goodsqty;
    }
    
    
    /**
     * The underscore in total_line carries into the accessor names getTotal_line and setTotal_line
     * and into the property name listed by getAllProperties.
     */
    private HighQuery total_line = new HighQuery(BigDecimal.class);
    
    public void setTotal_line(HighQuery total_line) {
        this.total_line = total_line;
    }
    
    public HighQuery getTotal_line() {
        return total_line;
    }
    
    
    private HighQuery goodsdtlid = new HighQuery(Long.class);
    
    public void setGoodsdtlid(HighQuery goodsdtlid) {
        this.goodsdtlid = goodsdtlid;
    }
    
    public HighQuery getGoodsdtlid() {
        return goodsdtlid;
    }
    
    
    private HighQuery posid = new HighQuery(Long.class);
    
    public void setPosid(HighQuery posid) {
        this.posid = posid;
    }
    
    public HighQuery getPosid() {
        return posid;
    }
    
    
    private HighQuery goodsstatusid = new HighQuery(Long.class);
    
    public void setGoodsstatusid(HighQuery goodsstatusid) {
        this.goodsstatusid = goodsstatusid;
    }
    
    public HighQuery getGoodsstatusid() {
        return goodsstatusid;
    }
    
    
    private HighQuery costingprice = new HighQuery(BigDecimal.class);
    
    public void setCostingprice(HighQuery costingprice) {
        this.costingprice = costingprice;
    }
    
    public HighQuery getCostingprice() {
        return costingprice;
    }
    
    
    private HighQuery costingmoney = new HighQuery(BigDecimal.class);
    
    public void setCostingmoney(HighQuery costingmoney) {
        this.costingmoney = costingmoney;
    }
    
    public HighQuery getCostingmoney() {
        return costingmoney;
    }
    
    
    private HighQuery timeqty = new HighQuery(BigDecimal.class);
    
    public void setTimeqty(HighQuery timeqty) {
        this.timeqty = timeqty;
    }
    
    public HighQuery getTimeqty() {
        return timeqty;
    }
    
    
    private HighQuery storageid = new HighQuery(Long.class);
    
    public void setStorageid(HighQuery storageid) {
        this.storageid = storageid;
    }
    
    public HighQuery getStorageid() {
        return storageid;
    }
    

    /**
     * Always returns 0, so any two query objects compare as equal and a stable sort keeps them in
     * their input order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * A new array is built on every call, so callers may change it freely; besides this class's
     * own criteria it lists eotstatus, processinstanceid and wf_status, which have no field
     * declared here.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] { "templateid","goodsid","taxrate","batchid","lotid","unitprice","goodsqty","total_line","eotstatus", // 工作流状态
                "processinstanceid","wf_status",
				"goodsdtlid","posid","goodsstatusid","costingprice","costingmoney","timeqty","storageid","templatedtlid"
       };
    }

    /**
     * Always null; no description text is produced for query objects.
     */
    public String getDescription() {
        return null;
    }

}
