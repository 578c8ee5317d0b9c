/*
 * Holds one search criterion per column of the YM_SASU_HIGH_RECORD sales and supply high-price
 * records, so a query screen can fill in conditions field by field and pass the whole bean on as
 * one object. Each criterion is a HighQuery built with the Java type of its column's values: Long
 * for ids, statuses and quantity, BigDecimal for prices and money, Date for dates and String for
 * text. The getters hand out the live criterion objects, so conditions set through them land
 * directly in this bean. getAllProperties reports the property names this bean exposes.
 */
package com.meldavan.scm.pub.ym.ymsasuhighrecord.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 销售月度高价数据(YM_SASU_HIGH_RECORD)Bean
 */
public class YmSasuhighrecordQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Every field starts with its own criterion object rather than null, so a getter returns
     * something usable even if its setter was never called; passing null to a setter removes that
     * guarantee for the field.
     */
    private HighQuery sasurecordid = new HighQuery(Long.class);

    /**
     * The setter replaces the whole criterion object, not just its value, so a reference taken
     * earlier from the getter no longer affects this bean afterwards.
     */
    public void setSasurecordid(HighQuery sasurecordid) {
        this.sasurecordid = sasurecordid;
    }
    public HighQuery getSasurecordid() {
        return sasurecordid;
    }
    private HighQuery salerid = new HighQuery(Long.class);

    public void setSalerid(HighQuery salerid) {
        this.salerid = salerid;
    }
    public HighQuery getSalerid() {
        return salerid;
    }
    private HighQuery supplyid = new HighQuery(Long.class);

    public void setSupplyid(HighQuery supplyid) {
        this.supplyid = supplyid;
    }
    public HighQuery getSupplyid() {
        return supplyid;
    }
    private HighQuery goodsid = new HighQuery(Long.class);

    public void setGoodsid(HighQuery goodsid) {
        this.goodsid = goodsid;
    }
    public HighQuery getGoodsid() {
        return goodsid;
    }
    private HighQuery customid = new HighQuery(Long.class);

    public void setCustomid(HighQuery customid) {
        this.customid = customid;
    }
    public HighQuery getCustomid() {
        return customid;
    }
    /**
     * area is typed as Long like the id columns, so any condition placed on it is numeric rather
     * than text.
     */
    private HighQuery area = new HighQuery(Long.class);

    public void setArea(HighQuery area) {
        this.area = area;
    }
    public HighQuery getArea() {
        return area;
    }
    /**
     * Prices and money amounts are typed as BigDecimal, the exact decimal type, matching the
     * service, which adds such amounts with BigDecimal arithmetic.
     */
    private HighQuery unitprice = new HighQuery(java.math.BigDecimal.class);

    public void setUnitprice(HighQuery unitprice) {
        this.unitprice = unitprice;
    }
    public HighQuery getUnitprice() {
        return unitprice;
    }
    /**
     * goodsqty is typed as Long, so quantity conditions are whole numbers.
     */
    private HighQuery goodsqty = new HighQuery(Long.class);

    public void setGoodsqty(HighQuery goodsqty) {
        this.goodsqty = goodsqty;
    }
    public HighQuery getGoodsqty() {
        return goodsqty;
    }
    private HighQuery total_line = new HighQuery(java.math.BigDecimal.class);

    public void setTotal_line(HighQuery total_line) {
        this.total_line = total_line;
    }
    public HighQuery getTotal_line() {
        return total_line;
    }
    /**
     * The service treats usestatus 0 as the temporary state and 1 as the confirmed state; confirm
     * moves a record from 0 to 1 and unconfirm sets it back to 0.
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
    /**
     * credate takes Date values, as do confirmdate and outdate below.
     */
    private HighQuery credate = new HighQuery(java.util.Date.class);

    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }
    public HighQuery getCredate() {
        return credate;
    }
    /**
     * confirmmanid and confirmdate are filled by the service's confirm with the current user's
     * employee id and the server date, and cleared to null by unconfirm.
     */
    private HighQuery confirmmanid = new HighQuery(Long.class);

    public void setConfirmmanid(HighQuery confirmmanid) {
        this.confirmmanid = confirmmanid;
    }
    public HighQuery getConfirmmanid() {
        return confirmmanid;
    }
    private HighQuery confirmdate = new HighQuery(java.util.Date.class);

    public void setConfirmdate(HighQuery confirmdate) {
        this.confirmdate = confirmdate;
    }
    public HighQuery getConfirmdate() {
        return confirmdate;
    }
    /**
     * memo is the first text criterion; outorderno, invno and conno below are also String typed.
     */
    private HighQuery memo = new HighQuery(String.class);

    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }
    public HighQuery getMemo() {
        return memo;
    }
    private HighQuery suhighpriceid = new HighQuery(Long.class);

    public void setSuhighpriceid(HighQuery suhighpriceid) {
        this.suhighpriceid = suhighpriceid;
    }
    public HighQuery getSuhighpriceid() {
        return suhighpriceid;
    }
    private HighQuery sahighpriceid = new HighQuery(Long.class);

    public void setSahighpriceid(HighQuery sahighpriceid) {
        this.sahighpriceid = sahighpriceid;
    }
    public HighQuery getSahighpriceid() {
        return sahighpriceid;
    }
    /**
     * promotion_fee, extract, their money amounts and the back price and money fields are all set
     * to zero by the service's unconfirm.
     */
    private HighQuery promotion_fee = new HighQuery(java.math.BigDecimal.class);

    public void setPromotion_fee(HighQuery promotion_fee) {
        this.promotion_fee = promotion_fee;
    }
    public HighQuery getPromotion_fee() {
        return promotion_fee;
    }
    private HighQuery extract = new HighQuery(java.math.BigDecimal.class);

    public void setExtract(HighQuery extract) {
        this.extract = extract;
    }
    public HighQuery getExtract() {
        return extract;
    }
    private HighQuery promotion_fee_money = new HighQuery(java.math.BigDecimal.class);

    public void setPromotion_fee_money(HighQuery promotion_fee_money) {
        this.promotion_fee_money = promotion_fee_money;
    }
    public HighQuery getPromotion_fee_money() {
        return promotion_fee_money;
    }
    private HighQuery extract_money = new HighQuery(java.math.BigDecimal.class);

    public void setExtract_money(HighQuery extract_money) {
        this.extract_money = extract_money;
    }
    public HighQuery getExtract_money() {
        return extract_money;
    }
    private HighQuery subackprice = new HighQuery(java.math.BigDecimal.class);

    public void setSubackprice(HighQuery subackprice) {
        this.subackprice = subackprice;
    }
    public HighQuery getSubackprice() {
        return subackprice;
    }
    private HighQuery subackmoney = new HighQuery(java.math.BigDecimal.class);

    public void setSubackmoney(HighQuery subackmoney) {
        this.subackmoney = subackmoney;
    }
    public HighQuery getSubackmoney() {
        return subackmoney;
    }
    private HighQuery outorderno = new HighQuery(String.class);

    public void setOutorderno(HighQuery outorderno) {
        this.outorderno = outorderno;
    }
    public HighQuery getOutorderno() {
        return outorderno;
    }
    private HighQuery outdate = new HighQuery(java.util.Date.class);

    public void setOutdate(HighQuery outdate) {
        this.outdate = outdate;
    }
    public HighQuery getOutdate() {
        return outdate;
    }
    private HighQuery invno = new HighQuery(String.class);

    public void setInvno(HighQuery invno) {
        this.invno = invno;
    }
    public HighQuery getInvno() {
        return invno;
    }
    private HighQuery conno = new HighQuery(String.class);

    public void setConno(HighQuery conno) {
        this.conno = conno;
    }
    public HighQuery getConno() {
        return conno;
    }
    /**
     * rectotal is the running total to which the service's genYmSarec adds each received amount.
     */
    private HighQuery rectotal = new HighQuery(java.math.BigDecimal.class);

    public void setRectotal(HighQuery rectotal) {
        this.rectotal = rectotal;
    }
    public HighQuery getRectotal() {
        return rectotal;
    }
    /**
     * Returns 0 for any argument, so every instance ranks as equal to every other; a stable sort
     * leaves such beans in their input order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // Field names must be added here by hand to be reported. The list also names eotstatus,
        // processinstanceid and wf_status, which are not declared in this class, and puts
        // sasurecordid last rather than in field order.
        return new String[]{"salerid","supplyid","goodsid","customid","area","unitprice","goodsqty","total_line","usestatus","inputmanid","credate","confirmmanid","confirmdate","memo","suhighpriceid","sahighpriceid","promotion_fee","extract","promotion_fee_money","extract_money","subackprice","subackmoney","eotstatus","processinstanceid","wf_status","outorderno","outdate","invno","conno","rectotal","sasurecordid"};
    }
    /**
     * Returns null, so this bean supplies no description text.
     */
    public String getDescription() {
        return null;
    }

}
