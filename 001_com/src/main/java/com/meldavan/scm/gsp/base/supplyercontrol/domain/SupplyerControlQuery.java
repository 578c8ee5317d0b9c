/*
 * Holds one filter condition per SupplyerControl property for building searches over that entity.
 * Each HighQuery is created with the value type it compares against. Where the entity reaches the
 * value through a related object, it is also given the dotted path, such as "supplyer.supplyid".
 * Every condition exists from construction, so the getters return null only after a setter has
 * stored null. getAllProperties names only four of these conditions.
 */
package com.meldavan.scm.gsp.base.supplyercontrol.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 供应商实体的查询对象
 */
public class SupplyerControlQuery extends EOTEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Created with a type alone, like most fields here; only supplyid, entryid and
     * subscribesetdtlid also carry a path, and those paths go through the entity's related
     * objects.
     */
    private HighQuery entrysupplyerid = new HighQuery(Long.class);

    /**
     * 供应商
     */
    private HighQuery supplyid = new HighQuery(Long.class, "supplyer.supplyid");

    /**
     * 对应企业
     */
    private HighQuery entryid = new HighQuery(Long.class, "entry.entryid");

    /**
     * GSP使用状态
     */
    private HighQuery gspusestatus = new HighQuery(Long.class);

    /**
     * 首次授权时间
     */
    private HighQuery firstapprovedate = new HighQuery(Date.class);

    /**
     * 期初录入标识
     */
    private HighQuery initflag = new HighQuery(Long.class);

    /**
     * 期初录入单号
     */
    private HighQuery financeno = new HighQuery(String.class);

    /**
     * 摘自
     */
    private HighQuery comefrom = new HighQuery(Long.class);

    /**
     * 证照类型
     */
    private HighQuery subscribesetdtlid = new HighQuery(Long.class, "entrySubscribeRuleDtl.subscribesetdtlid");

    /**
     * 供应商申请意向
     */
    private HighQuery entrymemo = new HighQuery(String.class);

    /**
     * 订阅状态
     */
    private HighQuery suuesstatus = new HighQuery(Long.class);

    public HighQuery getEntrysupplyerid() {
        return entrysupplyerid;
    }

    public void setEntrysupplyerid(HighQuery entrysupplyerid) {
        this.entrysupplyerid = entrysupplyerid;
    }

    /**
     * The bound path "supplyer.supplyid" reads through the entity's transient supplyer object, not
     * through its persisted supplyid field.
     */
    public HighQuery getSupplyid() {
        return supplyid;
    }

    public void setSupplyid(HighQuery supplyid) {
        this.supplyid = supplyid;
    }

    public HighQuery getEntryid() {
        return entryid;
    }

    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }

    public HighQuery getGspusestatus() {
        return gspusestatus;
    }

    public void setGspusestatus(HighQuery gspusestatus) {
        this.gspusestatus = gspusestatus;
    }

    public HighQuery getFirstapprovedate() {
        return firstapprovedate;
    }

    public void setFirstapprovedate(HighQuery firstapprovedate) {
        this.firstapprovedate = firstapprovedate;
    }

    public HighQuery getInitflag() {
        return initflag;
    }

    public void setInitflag(HighQuery initflag) {
        this.initflag = initflag;
    }

    public HighQuery getFinanceno() {
        return financeno;
    }

    public void setFinanceno(HighQuery financeno) {
        this.financeno = financeno;
    }

    public HighQuery getComefrom() {
        return comefrom;
    }

    public void setComefrom(HighQuery comefrom) {
        this.comefrom = comefrom;
    }

    /**
     * Bound to "entrySubscribeRuleDtl.subscribesetdtlid", which also goes through a transient
     * object of the entity rather than its stored key.
     */
    public HighQuery getSubscribesetdtlid() {
        return subscribesetdtlid;
    }

    public void setSubscribesetdtlid(HighQuery subscribesetdtlid) {
        this.subscribesetdtlid = subscribesetdtlid;
    }

    public HighQuery getEntrymemo() {
        return entrymemo;
    }

    public void setEntrymemo(HighQuery entrymemo) {
        this.entrymemo = entrymemo;
    }

    public HighQuery getSuuesstatus() {
        return suuesstatus;
    }

    public void setSuuesstatus(HighQuery suuesstatus) {
        this.suuesstatus = suuesstatus;
    }

    /**
     * Every query object compares equal to any other object.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Lists only supplyid, entryid, gspusestatus and firstapprovedate; the other conditions still
     * exist and can be read through their getters. The trailing comma is legal Java and adds no
     * empty element.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{
                "supplyid",
                "entryid",
                "gspusestatus",
                "firstapprovedate",
        };
    }

    /**
     * Always returns null, so no description text is available.
     */
    public String getDescription() {
        return null;
    }

}
