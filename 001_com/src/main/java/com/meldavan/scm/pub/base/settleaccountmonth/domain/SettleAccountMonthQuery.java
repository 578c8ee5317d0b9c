/*
 * Holds search criteria for settlement months. Each field is a HighQuery bound to the Java type of
 * the matching SettleAccountMonth column, so a query form can collect one condition per column.
 * getAllProperties lists which of these criteria are exposed.
 */
package com.meldavan.scm.pub.base.settleaccountmonth.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class SettleAccountMonthQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;


    /**
     * Every criterion starts as a non-null HighQuery carrying only its type, so getters never
     * return null unless a setter replaces one with null.
     */
    private HighQuery usemm = new HighQuery(Long.class);
    private HighQuery useyear = new HighQuery(Long.class);
    private HighQuery usemonth = new HighQuery(Long.class);
    private HighQuery enddate = new HighQuery(Date.class);
    private HighQuery usestatus = new HighQuery(Long.class);
    private HighQuery memo = new HighQuery(String.class);
    private HighQuery allowinit = new HighQuery(Long.class);
    /**
     * Filtering is on the plain entryid value, unlike the entity, which exposes the set through
     * entry.* paths.
     */
    private HighQuery entryid = new HighQuery(Long.class);
    private HighQuery logicmm = new HighQuery(Long.class);

    public HighQuery getUsemm() {
        return usemm;
    }

    public void setUsemm(HighQuery usemm) {
        this.usemm = usemm;
    }

    public HighQuery getUseyear() {
        return useyear;
    }

    public void setUseyear(HighQuery useyear) {
        this.useyear = useyear;
    }

    public HighQuery getUsemonth() {
        return usemonth;
    }

    public void setUsemonth(HighQuery usemonth) {
        this.usemonth = usemonth;
    }

    public HighQuery getEnddate() {
        return enddate;
    }

    public void setEnddate(HighQuery enddate) {
        this.enddate = enddate;
    }

    public HighQuery getUsestatus() {
        return usestatus;
    }

    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    public HighQuery getMemo() {
        return memo;
    }

    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    public HighQuery getAllowinit() {
        return allowinit;
    }

    public void setAllowinit(HighQuery allowinit) {
        this.allowinit = allowinit;
    }

    public HighQuery getEntryid() {
        return entryid;
    }

    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }

    public HighQuery getLogicmm() {
        return logicmm;
    }

    public void setLogicmm(HighQuery logicmm) {
        this.logicmm = logicmm;
    }

    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Same property list as the entity, except that entryid takes the place of the entry.entryname
     * and entry.entryid paths.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{
                "useyear",
                "usemonth",
                "enddate",
                "usestatus",
                "memo",
                "allowinit",
                "entryid",
                "logicmm",
                "usemm"


        };
    }

    public String getDescription() {
        return null;
    }
}
