/*
 * Carries the result of choosing a storage position for one received pallet line: the pallet
 * record, the goods detail, lot and status it resolved to, the chosen position, the per-package
 * and line quantities, and the mixing rule that applied. It is a plain holder. Callers fill it all
 * at once through the eight-argument constructor or field by field through setters, and nothing is
 * validated or derived.
 */
package com.meldavan.scm.pub.util.info;

import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.order.receivegoodstmp.domain.ReceiveGoodsTmp;

import java.math.BigDecimal;

public class FixPosResultInfo {
    private ReceiveGoodsTmp receiveGoodsTmp; //收货托盘表数据
    private GoodsDetail GoodsDetail;         //产品明细
    private LotNumber LotNumber;             //批号
    private GoodsStatus GoodsStatus;         //货品状态
    private StPos pos;                       //货位信息
    private BigDecimal packqty;              //每包装数量
    private BigDecimal dtlgoodsqty;          //数量
    private Long       fixrule;              // 对应货品的 wholepickrate 也就是 混放规则

    /**
     * Leaves every field null, so a caller that uses setters must fill whatever later readers
     * need.
     */
    public FixPosResultInfo(){}

    /**
     * Stores each argument as given, by reference, with no null checks. packqty and dtlgoodsqty
     * are both BigDecimal and are adjacent, so swapping them still compiles and goes unnoticed.
     */
    public FixPosResultInfo(ReceiveGoodsTmp receiveGoodsTmp,
                            GoodsDetail GoodsDetail,
                            LotNumber LotNumber,
                            GoodsStatus GoodsStatus,
                            StPos pos,
                            BigDecimal packqty,
                            BigDecimal dtlgoodsqty,
                            Long fixrule){
        this.receiveGoodsTmp = receiveGoodsTmp;
        this.GoodsDetail = GoodsDetail;
        this.LotNumber = LotNumber;
        this.GoodsStatus = GoodsStatus;
        this.pos = pos;
        this.packqty = packqty;
        this.dtlgoodsqty = dtlgoodsqty;
        this.fixrule = fixrule;
    }

    public ReceiveGoodsTmp getReceiveGoodsTmp() {
        return receiveGoodsTmp;
    }

    public void setReceiveGoodsTmp(ReceiveGoodsTmp receiveGoodsTmp) {
        this.receiveGoodsTmp = receiveGoodsTmp;
    }

    /**
     * The fully qualified return type names the same imported class as the field's type. The field
     * GoodsDetail shares its name with that class, and the setter assigns it without this because
     * its parameter name differs in case.
     */
    public com.meldavan.scm.pub.base.goods.domain.GoodsDetail getGoodsDetail() {
        return GoodsDetail;
    }

    public void setGoodsDetail(com.meldavan.scm.pub.base.goods.domain.GoodsDetail goodsDetail) {
        GoodsDetail = goodsDetail;
    }

    public com.meldavan.scm.pub.base.lot.domain.LotNumber getLotNumber() {
        return LotNumber;
    }

    public void setLotNumber(com.meldavan.scm.pub.base.lot.domain.LotNumber lotNumber) {
        LotNumber = lotNumber;
    }

    public GoodsStatus getGoodsStatus() {
        return GoodsStatus;
    }

    public void setGoodsStatus(GoodsStatus goodsStatus) {
        GoodsStatus = goodsStatus;
    }

    public StPos getPos() {
        return pos;
    }

    public void setPos(StPos pos) {
        this.pos = pos;
    }

    public BigDecimal getPackqty() {
        return packqty;
    }

    public void setPackqty(BigDecimal packqty) {
        this.packqty = packqty;
    }

    public BigDecimal getDtlgoodsqty() {
        return dtlgoodsqty;
    }

    public void setDtlgoodsqty(BigDecimal dtlgoodsqty) {
        this.dtlgoodsqty = dtlgoodsqty;
    }

    public Long getFixrule() {
        return fixrule;
    }

    public void setFixrule(Long fixrule) {
        this.fixrule = fixrule;
    }
}
