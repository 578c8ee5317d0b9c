/*
 * Holds the search criteria for the cost price list, one HighQuery per column, each created with
 * the value type it filters on. The id criteria carry dotted paths into the related objects, so a
 * stock filter is applied to stockAccount.stockid rather than to the plain column. Only the goods,
 * stock and batch criteria are listed as properties.
 */
package com.meldavan.scm.zw.costingprice.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class CostingPriceQuery extends EOTEntity {


    private static final long serialVersionUID = 1L;
    //固定列定义部分

    private HighQuery seqid = new HighQuery(Long.class);                                //序号(seqid)
    /**
     * The second argument is the property path the criterion targets; seqid and costprice omit it
     * and so use their own names.
     */
    private HighQuery stockid = new HighQuery(Long.class, "stockAccount.stockid");  //仓库(stockid)
    private HighQuery goodsid = new HighQuery(Long.class, "goods.goodsid");         //货品(goodsid)
    private HighQuery batchid = new HighQuery(Long.class, "batchNumber.batchid");   //批次(batchid)
    private HighQuery costprice = new HighQuery(BigDecimal.class);                    //当前成本单价(costprice）

    public HighQuery getSeqid() {
        return seqid;
    }

    public void setSeqid(HighQuery seqid) {
        this.seqid = seqid;
    }

    public HighQuery getStockid() {
        return stockid;
    }

    public void setStockid(HighQuery stockid) {
        this.stockid = stockid;
    }

    public HighQuery getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(HighQuery goodsid) {
        this.goodsid = goodsid;
    }

    public HighQuery getBatchid() {
        return batchid;
    }

    public void setBatchid(HighQuery batchid) {
        this.batchid = batchid;
    }

    public HighQuery getCostprice() {
        return costprice;
    }

    public void setCostprice(HighQuery costprice) {
        this.costprice = costprice;
    }

    @Override
    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // seqid and costprice are left out of this list even though they hold criteria.
        return new String[]{"goodsid", "stockid", "batchid"};
    }

    @Override
    public String getDescription() {
        //ToDo 说明，业务主键，数据提示
        return null;
    }
}
