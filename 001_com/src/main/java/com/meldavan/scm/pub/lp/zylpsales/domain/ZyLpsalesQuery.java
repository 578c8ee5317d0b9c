/*
 * Holds one HighQuery search condition per searchable column of a sales record, mirroring the
 * fields of ZyLpsales. Each value is wrapped in a HighQuery typed by the Class passed to its
 * constructor. Every field starts as its own fresh HighQuery, so a getter returns a non-null
 * condition unless a setter was given null. Getters and setters only swap whole HighQuery objects,
 * and turning a condition into a filter is left to HighQuery and its users. getAllProperties names
 * the fields in a fixed order, and the other overrides report equal ordering and no description.
 */
package com.meldavan.scm.pub.lp.zylpsales.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 查询实体
 */
public class ZyLpsalesQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    private HighQuery lpsalesid = new HighQuery(Long.class);

    /**
     * Replaces the whole condition object; passing null makes getLpsalesid return null instead of
     * an empty condition.
     */
    public void setLpsalesid(HighQuery lpsalesid) {
        this.lpsalesid = lpsalesid;
    }

    public HighQuery getLpsalesid() {
        return this.lpsalesid;
    }

    /**
     * 账套ID
     */
    private HighQuery entryid = new HighQuery(Long.class);

    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }

    public HighQuery getEntryid() {
        return this.entryid;
    }

    private HighQuery memo = new HighQuery(String.class);// 备注

    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    public HighQuery getMemo() {
        return this.memo;
    }

    private HighQuery usestatus = new HighQuery(Long.class);// 状态

    public void setUsestatus(HighQuery usestatus) {

        this.usestatus = usestatus;
    }

    public HighQuery getUsestatus() {
        return this.usestatus;
    }

    private HighQuery confirmmanid = new HighQuery(Long.class);// 确认人

    public void setConfirmmanid(HighQuery confirmmanid) {
        this.confirmmanid = confirmmanid;
    }

    public HighQuery getConfirmmanid() {
        return this.confirmmanid;
    }

    private HighQuery inputmanid = new HighQuery(Long.class);// 录入人

    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }

    public HighQuery getInputmanid() {
        return this.inputmanid;
    }

    /**
     * Date-typed conditions exist for confirmdate and credate only; the entity's salesdate has no
     * condition here.
     */
    private HighQuery confirmdate = new HighQuery(Date.class);// 确认日期

    public void setConfirmdate(HighQuery confirmdate) {

        this.confirmdate = confirmdate;
    }

    public HighQuery getConfirmdate() {
        return this.confirmdate;
    }

    private HighQuery credate = new HighQuery(Date.class);// 录入日期

    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    public HighQuery getCredate() {
        return this.credate;
    }

    /**
     * BigDecimal is the value type for every money and price condition, matching the entity's
     * column types.
     */
    private HighQuery usebacktotal_line = new HighQuery(BigDecimal.class);

    public void setUsebacktotal_line(HighQuery usebacktotal_line) {
        this.usebacktotal_line = usebacktotal_line;
    }

    public HighQuery getUsebacktotal_line() {
        return this.usebacktotal_line;
    }

    private HighQuery backtotal_line = new HighQuery(BigDecimal.class);

    public void setBacktotal_line(HighQuery backtotal_line) {
        this.backtotal_line = backtotal_line;
    }

    public HighQuery getBacktotal_line() {
        return this.backtotal_line;
    }

    private HighQuery total_line = new HighQuery(BigDecimal.class);

    public void setTotal_line(HighQuery total_line) {
        this.total_line = total_line;
    }

    public HighQuery getTotal_line() {
        return this.total_line;
    }

    private HighQuery goodsqty = new HighQuery(Long.class);

    public void setGoodsqty(HighQuery goodsqty) {
        this.goodsqty = goodsqty;
    }

    public HighQuery getGoodsqty() {
        return this.goodsqty;
    }

    private HighQuery customname = new HighQuery(String.class);

    public void setCustomname(HighQuery customname) {
        this.customname = customname;
    }

    public HighQuery getCustomname() {
        return this.customname;
    }

    private HighQuery pscomid = new HighQuery(Long.class);

    public void setPscomid(HighQuery pscomid) {
        this.pscomid = pscomid;
    }

    public HighQuery getPscomid() {
        return this.pscomid;
    }

    private HighQuery backprice = new HighQuery(BigDecimal.class);

    public void setBackprice(HighQuery backprice) {
        this.backprice = backprice;
    }

    public HighQuery getBackprice() {
        return this.backprice;
    }

    private HighQuery suprice = new HighQuery(BigDecimal.class);

    public void setSuprice(HighQuery suprice) {
        this.suprice = suprice;
    }

    public HighQuery getSuprice() {
        return this.suprice;
    }

    private HighQuery discount = new HighQuery(BigDecimal.class);

    public void setDiscount(HighQuery discount) {
        this.discount = discount;
    }

    public HighQuery getDiscount() {
        return this.discount;
    }

    private HighQuery bidprice = new HighQuery(BigDecimal.class);

    public void setBidprice(HighQuery bidprice) {
        this.bidprice = bidprice;
    }

    public HighQuery getBidprice() {
        return this.bidprice;
    }

    private HighQuery factoryname = new HighQuery(String.class);

    public void setFactoryname(HighQuery factoryname) {
        this.factoryname = factoryname;
    }

    public HighQuery getFactoryname() {
        return this.factoryname;
    }

    private HighQuery goodstype = new HighQuery(String.class);

    public void setGoodstype(HighQuery goodstype) {
        this.goodstype = goodstype;
    }

    public HighQuery getGoodstype() {
        return this.goodstype;
    }

    private HighQuery goodsname = new HighQuery(String.class);

    public void setGoodsname(HighQuery goodsname) {
        this.goodsname = goodsname;
    }

    public HighQuery getGoodsname() {
        return this.goodsname;
    }

    private HighQuery lppayid = new HighQuery(Long.class);

    public void setLppayid(HighQuery lppayid) {
        this.lppayid = lppayid;
    }

    public HighQuery getLppayid() {
        return this.lppayid;
    }

    private HighQuery lppriceid = new HighQuery(Long.class);

    public void setLppriceid(HighQuery lppriceid) {
        this.lppriceid = lppriceid;
    }

    public HighQuery getLppriceid() {
        return this.lppriceid;
    }

    /**
     * Every pair compares equal, so a stable sort through this method never changes the input
     * order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Returns 26 names: the 23 condition fields here plus wf_status, processinstanceid and
     * eotstatus, which this class does not declare. backtype, customid, salesdate and ywfzr have
     * neither a field nor an entry here. The order matches the first 26 entries of
     * ZyLpsales.getAllProperties, so the same index names the same property in both.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] {
        /* 0 */"entryid",
        /* 1 */"memo",
        /* 2 */"wf_status",
        /* 3 */"processinstanceid",
        /* 4 */"eotstatus",
        /* 5 */"usestatus",
        /* 6 */"confirmmanid",
        /* 7 */"inputmanid",
        /* 8 */"confirmdate",
        /* 9 */"credate",
        /* 10 */"usebacktotal_line",
        /* 11 */"backtotal_line",
        /* 12 */"total_line",
        /* 13 */"goodsqty",
        /* 14 */"customname",
        /* 15 */"pscomid",
        /* 16 */"backprice",
        /* 17 */"suprice",
        /* 18 */"discount",
        /* 19 */"bidprice",
        /* 20 */"factoryname",
        /* 21 */"goodstype",
        /* 22 */"goodsname",
        /* 23 */"lppayid",
        /* 24 */"lppriceid",
        /* 25 */"lpsalesid" };

    }

    /**
     * Returns null, so a query carries no text description.
     */
    public String getDescription() {
        return null;
    }

}
