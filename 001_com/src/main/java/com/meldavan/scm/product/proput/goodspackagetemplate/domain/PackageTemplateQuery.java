/*
 * Collects the search criteria for template header records: one HighQuery per column, typed Long
 * for ids and flags, BigDecimal for amounts and quantities, and Date for the confirm and creation
 * dates. The setters and getters only exchange criterion objects, getAllProperties names the
 * properties the base entity works with, and compareTo and getDescription return fixed values.
 */
package com.meldavan.scm.product.proput.goodspackagetemplate.domain;

import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class PackageTemplateQuery extends
        com.meldavan.platform.base.EOTEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Each criterion is created up front instead of left null, so a getter returns an empty
     * condition object until a caller swaps in its own; setting null removes it.
     */
    private HighQuery templateid = new HighQuery(Long.class);
    
    public void setTemplateid(HighQuery templateid) {
        this.templateid = templateid;
    }
    
    public HighQuery getTemplateid() {
        return templateid;
    }
    
    
    private HighQuery storageid = new HighQuery(Long.class);
    
    public void setStorageid(HighQuery storageid) {
        this.storageid = storageid;
    }
    
    public HighQuery getStorageid() {
        return storageid;
    }
    
    
    private HighQuery entryid = new HighQuery(Long.class);
    
    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }
    
    public HighQuery getEntryid() {
        return entryid;
    }
    
    
    /**
     * Quantity and money criteria such as this one are built with BigDecimal so the values they
     * filter on keep their decimal places.
     */
    private HighQuery goodstypeqty = new HighQuery(BigDecimal.class);
    
    public void setGoodstypeqty(HighQuery goodstypeqty) {
        this.goodstypeqty = goodstypeqty;
    }
    
    public HighQuery getGoodstypeqty() {
        return goodstypeqty;
    }

    private HighQuery posid = new HighQuery(Long.class);
    
    public void setPosid(HighQuery posid) {
        this.posid = posid;
    }
    
    public HighQuery getPosid() {
        return posid;
    }
    
    
    private HighQuery goodsdtlid = new HighQuery(Long.class);
    
    public void setGoodsdtlid(HighQuery goodsdtlid) {
        this.goodsdtlid = goodsdtlid;
    }
    
    public HighQuery getGoodsdtlid() {
        return goodsdtlid;
    }
    
    
    private HighQuery goodsstatusid = new HighQuery(Long.class);
    
    public void setGoodsstatusid(HighQuery goodsstatusid) {
        this.goodsstatusid = goodsstatusid;
    }
    
    public HighQuery getGoodsstatusid() {
        return goodsstatusid;
    }
    
    
    private HighQuery category = new HighQuery(Long.class);
    
    public void setCategory(HighQuery category) {
        this.category = category;
    }
    
    public HighQuery getCategory() {
        return category;
    }
    
    
    private HighQuery goodsqty = new HighQuery(BigDecimal.class);
    
    public void setGoodsqty(HighQuery goodsqty) {
        this.goodsqty = goodsqty;
    }
    
    public HighQuery getGoodsqty() {
        return goodsqty;
    }
    
    
    private HighQuery unitprice = new HighQuery(BigDecimal.class);
    
    public void setUnitprice(HighQuery unitprice) {
        this.unitprice = unitprice;
    }
    
    public HighQuery getUnitprice() {
        return unitprice;
    }
    
    
    private HighQuery lotid = new HighQuery(Long.class);
    
    public void setLotid(HighQuery lotid) {
        this.lotid = lotid;
    }
    
    public HighQuery getLotid() {
        return lotid;
    }
    
    
    private HighQuery batchid = new HighQuery(Long.class);
    
    public void setBatchid(HighQuery batchid) {
        this.batchid = batchid;
    }
    
    public HighQuery getBatchid() {
        return batchid;
    }
    
    
    private HighQuery taxrate = new HighQuery(BigDecimal.class);
    
    public void setTaxrate(HighQuery taxrate) {
        this.taxrate = taxrate;
    }
    
    public HighQuery getTaxrate() {
        return taxrate;
    }
    
    
    /**
     * goodsid is the column that PackageTemplateService.beforeSaveEntity checks to allow only one
     * template per goods item.
     */
    private HighQuery goodsid = new HighQuery(Long.class);
    
    public void setGoodsid(HighQuery goodsid) {
        this.goodsid = goodsid;
    }
    
    public HighQuery getGoodsid() {
        return goodsid;
    }
    
    
    /**
     * totalcost and total match the header sums that PackageTemplateService.afterSaveEntity writes
     * from the detail lines' costingmoney and total_line.
     */
    private HighQuery totalcost = new HighQuery(BigDecimal.class);
    
    public void setTotalcost(HighQuery totalcost) {
        this.totalcost = totalcost;
    }
    
    public HighQuery getTotalcost() {
        return totalcost;
    }
    
    
    private HighQuery total = new HighQuery(BigDecimal.class);
    
    public void setTotal(HighQuery total) {
        this.total = total;
    }
    
    public HighQuery getTotal() {
        return total;
    }
    
    
    private HighQuery printflag = new HighQuery(Long.class);
    
    public void setPrintflag(HighQuery printflag) {
        this.printflag = printflag;
    }
    
    public HighQuery getPrintflag() {
        return printflag;
    }
    
    
    /**
     * Date criteria here and on credate use java.util.Date; confirmdate is stamped with the server
     * date by confirm and cleared to null by unconfirm.
     */
    private HighQuery confirmdate = new HighQuery(Date.class);
    
    public void setConfirmdate(HighQuery confirmdate) {
        this.confirmdate = confirmdate;
    }
    
    public HighQuery getConfirmdate() {
        return confirmdate;
    }
    
    
    /**
     * usestatus is the column PackageTemplateService.confirm sets from 0 to 1 and unconfirm sets
     * back to 0, so a condition on 1 or 0 selects confirmed or unconfirmed templates.
     */
    private HighQuery usestatus = new HighQuery(Long.class);
    
    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }
    
    public HighQuery getUsestatus() {
        return usestatus;
    }
    
    
    private HighQuery inputmanid = new HighQuery(Long.class);
    
    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }
    
    public HighQuery getInputmanid() {
        return inputmanid;
    }
    
    
    private HighQuery credate = new HighQuery(Date.class);
    
    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }
    
    public HighQuery getCredate() {
        return credate;
    }
    

    /**
     * Always returns 0, so every pair of query objects compares as equal.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * A new array is built on each call; alongside this class's own criteria it includes
     * eotstatus, processinstanceid and wf_status, which this class does not declare, with
     * templateid placed last.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] { "storageid","entryid","eotstatus", // 工作流状态
                "processinstanceid","wf_status",
				"goodstypeqty","posid","goodsdtlid","goodsstatusid","category","goodsqty","unitprice","lotid","batchid","taxrate","goodsid","totalcost","total","printflag","confirmdate","usestatus","inputmanid","credate","templateid"
       };
    }

    /**
     * Always null; query objects carry no description.
     */
    public String getDescription() {
        return null;
    }

}
