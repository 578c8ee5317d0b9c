/*
 * Gathers what is known about one goods item for placement: the goods, detail, lot, status and
 * unit objects, their ids, and the mixing rules and class copied from a goods feature. setFeatrue
 * is the only method with logic. It fills the two pick rates that FixGoodsInfo.getPickrate later
 * reads, so it or the rate setters must run first, or getPickrate returns null.
 */
package com.meldavan.scm.pub.util.info;

import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.tr.base.goodsfeature.domain.GoodsFeature;

public class GoodsInfo {
    private Goods goods;
    private GoodsDetail goodsDetail;
    private LotNumber lotNumber;
    /**
     * Each id is stored apart from its object, for example lotid beside lotNumber. No setter
     * updates the other half of the pair, so callers must keep each pair consistent.
     */
    private Long lotid;
    private Long goodsdtlid;
    private Long goodsstatusid;
    /**
     * 商品 ID
     */
    private Long goodsid;

    /**
     * Read by FixGoodsInfo.getPickrate for every storage level other than 2. It is null until
     * setFeatrue or setWholepickrate runs.
     */
    private Long wholepickrate; //整件整箱采用的混放规则
    private Long scatterpickrate; //零散采用的混放规则
    private Long goodsclass; //货品类别（整件整箱）
    private GoodsStatus goodsStatus;
    private GoodsUnit goodsUnit;

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public GoodsDetail getGoodsDetail() {
        return goodsDetail;
    }

    public void setGoodsDetail(GoodsDetail goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public LotNumber getLotNumber() {
        return lotNumber;
    }

    public void setLotNumber(LotNumber lotNumber) {
        this.lotNumber = lotNumber;
    }

    public Long getWholepickrate() {
        return wholepickrate;
    }

    public void setWholepickrate(Long wholepickrate) {
        this.wholepickrate = wholepickrate;
    }

    public Long getScatterpickrate() {
        return scatterpickrate;
    }

    public void setScatterpickrate(Long scatterpickrate) {
        this.scatterpickrate = scatterpickrate;
    }

    public Long getGoodsclass() {
        return goodsclass;
    }

    public void setGoodsclass(Long goodsclass) {
        this.goodsclass = goodsclass;
    }

    public GoodsStatus getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(GoodsStatus goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public GoodsUnit getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(GoodsUnit goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    /**
     * Copies goodsclass, wholepickrate and scatterpickrate from the feature as given, nulls
     * included. A feature id of 0 or more is accepted. A null feature or a negative id such as -1
     * throws a checked Exception asking for storage attributes to be set and leaves the three
     * fields unchanged.
     */
    public void setFeatrue(GoodsFeature goodsFeature) throws Exception{
        if (goodsFeature != null && goodsFeature.getFeatureid() >= 0L){
            Long wholepickrate = goodsFeature.getWholepickrate();
            Long scatterpickrate =  goodsFeature.getScatterpickrate();
            Long goodsclass = goodsFeature.getGoodsclass(); //货物类别
            this.goodsclass = goodsclass;
            this.wholepickrate = wholepickrate;
            this.scatterpickrate = scatterpickrate;
        }else{
            throw new Exception("货品请设置货品存储属性！");
        }
    }

    public Long getLotid() {
        return lotid;
    }

    public void setLotid(Long lotid) {
        this.lotid = lotid;
    }

    public Long getGoodsdtlid() {
        return goodsdtlid;
    }

    public void setGoodsdtlid(Long goodsdtlid) {
        this.goodsdtlid = goodsdtlid;
    }

    public Long getGoodsstatusid() {
        return goodsstatusid;
    }

    public void setGoodsstatusid(Long goodsstatusid) {
        this.goodsstatusid = goodsstatusid;
    }

    public Long getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }
}
