/*
 * Holds one HighQuery criterion per searchable field of EntryGoodsAlterRecord, each created with
 * the Java type of the value it filters. Where a second argument is given, it is a property path
 * in the record entity. So goodsid, altermanid and entryid filter through goods.goodsid,
 * alterMan.employeeId and entry.entryid rather than through the id columns of the same names.
 * getAllProperties returns this class's own field names.
 */
package com.meldavan.scm.pub.base.altergoodsrecord.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * EntryGoodsAlterRecord Query Entity
 *
 */
public class EntryGoodsAlterRecordQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;
    
    private HighQuery recordid = new HighQuery(Long.class);
    
    /**
     * The path points into the transient Goods object, not the goodsid column.
     */
    private HighQuery goodsid = new HighQuery(Long.class, "goods.goodsid");
    private HighQuery altermanid = new HighQuery(Long.class, "alterMan.employeeId");
    /**
     * Typed as Date so the criterion matches the java.util.Date held in the ALTERDATE column.
     */
    private HighQuery alterdate = new HighQuery(Date.class);
    private HighQuery entryid = new HighQuery(Long.class, "entry.entryid");
    private HighQuery operation = new HighQuery(Long.class);
    private HighQuery alterlog = new HighQuery(String.class);

    public HighQuery getRecordid() {
        return recordid;
    }

    public void setRecordid(HighQuery recordid) {
        this.recordid = recordid;
    }

    public HighQuery getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(HighQuery goodsid) {
        this.goodsid = goodsid;
    }

    public HighQuery getAltermanid() {
        return altermanid;
    }

    public void setAltermanid(HighQuery altermanid) {
        this.altermanid = altermanid;
    }

    public HighQuery getAlterdate() {
        return alterdate;
    }

    public void setAlterdate(HighQuery alterdate) {
        this.alterdate = alterdate;
    }

    public HighQuery getEntryid() {
        return entryid;
    }

    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }

    public HighQuery getOperation() {
        return operation;
    }

    public void setOperation(HighQuery operation) {
        this.operation = operation;
    }

    public HighQuery getAlterlog() {
        return alterlog;
    }

    public void setAlterlog(HighQuery alterlog) {
        this.alterlog = alterlog;
    }

    @Override
    public int compareTo(Object o) {
        return 0;
    }
    
    @Override
    public String[] getAllProperties() {
        // Names here are this class's own fields, not dotted paths; recordid comes last although
        // it is declared first.
        String[] array = { "goodsid", "altermanid", "alterdate", "entryid",
                        "operation", "alterlog", "recordid"};
        return array;
    }

    @Override
    public String getDescription() {
        return null;
    }
}
