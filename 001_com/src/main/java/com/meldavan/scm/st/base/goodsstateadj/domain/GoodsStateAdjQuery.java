/*
 * Holds the search criteria for goods state adjustment documents, one HighQuery per searchable
 * column, each built with the value type it filters on. Most criteria name only a type, while the
 * storage and input-person criteria also carry a nested path ("storage.storageid",
 * "inputMan.employeeId") that matches the property paths QtyDetailAdj lists in its
 * getAllProperties. Callers read or replace whole HighQuery objects through the accessors, and
 * getAllProperties gives the property names the query exposes.
 */
package com.meldavan.scm.st.base.goodsstateadj.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class GoodsStateAdjQuery extends EOTEntity{
    private static final long serialVersionUID = 1L;
    
    /**
     * 调整单号
     */
    private HighQuery stadjustid = new HighQuery(Long.class);
    /**
     * 是否自动生成调拨单
     */
    private HighQuery automove = new HighQuery(Long.class);
    /**
     * 调整原因
     */
    private HighQuery stadjreason = new HighQuery(Long.class);
    /**
     * 调整仓库ID
     */
    private HighQuery storageid = new HighQuery(Long.class, "storage.storageid");
    /**
     * 输入人ID
     */
    private HighQuery inputmanid = new HighQuery(Long.class, "inputMan.employeeId");
    /**
     * 输入时间
     */
    private HighQuery credate = new HighQuery(Date.class);

    public HighQuery getStadjustid() {
        return stadjustid;
    }
    public void setStadjustid(HighQuery stadjustid) {
        this.stadjustid = stadjustid;
    }
    public HighQuery getAutomove() {
        return automove;
    }
    public void setAutomove(HighQuery automove) {
        this.automove = automove;
    }
    public HighQuery getStadjreason() {
        return stadjreason;
    }
    public void setStadjreason(HighQuery stadjreason) {
        this.stadjreason = stadjreason;
    }
    public HighQuery getStorageid() {
        return storageid;
    }
    public void setStorageid(HighQuery storageid) {
        this.storageid = storageid;
    }
    public HighQuery getInputmanid() {
        return inputmanid;
    }
    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }
    public HighQuery getCredate() {
        return credate;
    }
    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }
    /**
     * Always returns 0, so every pair of query objects compares as equal.
     */
    public int compareTo(Object o) {
        return 0;
    }
    @Override
    public String[] getAllProperties() {
        // Builds a new array on every call, so callers may change it without affecting later
        // calls.
        return new String[] { 
            "stadjustid",
            "automove",
            "stadjusttype",
            "stadjreason",
            "storageid",
            "inputmanid",
            "credate"
        };
    }
    /**
     * Always null; the query object gives no description.
     */
    public String getDescription() {
        return null;
    }
}
