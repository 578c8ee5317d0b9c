/*
 * Holds the search criteria for goods sale records: one HighQuery per field of
 * GoodsSaReturnRecord, each built with the Java class of the value it tests. For customid, goodsid
 * and entryid, the second constructor argument is a dotted path into the related object, matching
 * the paths GoodsSaReturnRecord.getAllProperties exposes. GoodsSaReturnRecordView passes a new
 * instance to GoodsSaReturnRecordQueryForm. getAllProperties names a subset of the criteria.
 */
package com.meldavan.scm.gsp.base.goodssareturnrecord.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 模块描述：GoodsSaReturnRecordQuery 模块的domain实现类
 */

public class GoodsSaReturnRecordQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;
    /**
     * These fields follow the field order of GoodsSaReturnRecord. A HighQuery built from a class
     * alone carries no explicit property path.
     */
    private HighQuery         recordid         = new HighQuery(Long.class);
    private HighQuery         usestatus        = new HighQuery(Long.class);
    private HighQuery         prodarea         = new HighQuery(String.class);
    private HighQuery         sadate           = new HighQuery(Date.class);
    private HighQuery         totalmount       = new HighQuery(BigDecimal.class);
    private HighQuery         unitprice        = new HighQuery(BigDecimal.class);
    private HighQuery         goodsqty         = new HighQuery(BigDecimal.class);
    /**
     * The path targets the id inside the related Customer, the same customer.customid path
     * GoodsSaReturnRecord.getAllProperties lists, rather than the flat customid column.
     */
    private HighQuery         customid         = new HighQuery(Long.class, "customer.customid");
    private HighQuery         customname       = new HighQuery(String.class);
    private HighQuery         lotid            = new HighQuery(Long.class, "lotNubmer.lotid");
    /**
     * Path goods.goodsid, matching the entity's goods.goodsid property rather than its flat
     * goodsid field.
     */
    private HighQuery         goodsid          = new HighQuery(Long.class, "goods.goodsid");
    private HighQuery         sourceid         = new HighQuery(Long.class);
    /**
     * Path entry.entryid. The table form also adds its own fixed entryid condition for the current
     * user, so both can apply together.
     */
    private HighQuery         entryid          = new HighQuery(Long.class, "entry.entryid");
    private HighQuery         comefrom         = new HighQuery(Long.class);

    /**
     * @return the recordid
     */
    public HighQuery getRecordid() {
        // Returns the stored HighQuery object itself, so a form that edits it changes this query's
        // criterion directly.
        return recordid;
    }

    /**
     * @param recordid
     *            the recordid to set
     */
    public void setRecordid(HighQuery recordid) {
        // Replaces the whole criterion object; a caller still holding the previous HighQuery no
        // longer affects this query.
        this.recordid = recordid;
    }

    /**
     * @return the usestatus
     */
    public HighQuery getUsestatus() {
        return usestatus;
    }

    /**
     * @param usestatus
     *            the usestatus to set
     */
    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    /**
     * @return the prodarea
     */
    public HighQuery getProdarea() {
        return prodarea;
    }

    /**
     * @param prodarea
     *            the prodarea to set
     */
    public void setProdarea(HighQuery prodarea) {
        this.prodarea = prodarea;
    }

    /**
     * @return the sadate
     */
    public HighQuery getSadate() {
        return sadate;
    }

    /**
     * @param sadate
     *            the sadate to set
     */
    public void setSadate(HighQuery sadate) {
        this.sadate = sadate;
    }

    /**
     * @return the totalmount
     */
    public HighQuery getTotalmount() {
        return totalmount;
    }

    /**
     * @param totalmount
     *            the totalmount to set
     */
    public void setTotalmount(HighQuery totalmount) {
        this.totalmount = totalmount;
    }

    /**
     * @return the unitprice
     */
    public HighQuery getUnitprice() {
        return unitprice;
    }

    /**
     * @param unitprice
     *            the unitprice to set
     */
    public void setUnitprice(HighQuery unitprice) {
        this.unitprice = unitprice;
    }

    /**
     * @return the goodsqty
     */
    public HighQuery getGoodsqty() {
        return goodsqty;
    }

    /**
     * @param goodsqty
     *            the goodsqty to set
     */
    public void setGoodsqty(HighQuery goodsqty) {
        this.goodsqty = goodsqty;
    }

    /**
     * @return the customid
     */
    public HighQuery getCustomid() {
        return customid;
    }

    /**
     * @param customid
     *            the customid to set
     */
    public void setCustomid(HighQuery customid) {
        this.customid = customid;
    }

    /**
     * @return the customname
     */
    public HighQuery getCustomname() {
        return customname;
    }

    /**
     * @param customname
     *            the customname to set
     */
    public void setCustomname(HighQuery customname) {
        this.customname = customname;
    }

    /**
     * @return the lotid
     */
    public HighQuery getLotid() {
        return lotid;
    }

    /**
     * @param lotid
     *            the lotid to set
     */
    public void setLotid(HighQuery lotid) {
        this.lotid = lotid;
    }

    /**
     * @return the goodsid
     */
    public HighQuery getGoodsid() {
        return goodsid;
    }

    /**
     * @param goodsid
     *            the goodsid to set
     */
    public void setGoodsid(HighQuery goodsid) {
        this.goodsid = goodsid;
    }

    /**
     * @return the sourceid
     */
    public HighQuery getSourceid() {
        return sourceid;
    }

    /**
     * @param sourceid
     *            the sourceid to set
     */
    public void setSourceid(HighQuery sourceid) {
        this.sourceid = sourceid;
    }

    /**
     * @return the entryid
     */
    public HighQuery getEntryid() {
        return entryid;
    }

    /**
     * @param entryid
     *            the entryid to set
     */
    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }

    /**
     * @return the comefrom
     */
    public HighQuery getComefrom() {
        return comefrom;
    }

    /**
     * @param comefrom
     *            the comefrom to set
     */
    public void setComefrom(HighQuery comefrom) {
        this.comefrom = comefrom;
    }

    /**
     * Always 0, so query objects carry no ordering.
     */
    @Override
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Names seven of the fourteen criteria: sadate, customid, customname, lotid, goodsid, sourceid
     * and recordid. usestatus, prodarea, the amounts, entryid and comefrom exist as fields but are
     * not listed. entryid and comefrom are instead fixed by
     * GoodsSaReturnRecordTableForm.appendExtraWheres.
     */
    @Override
    public String[] getAllProperties() {
        String[] strings = { "sadate",
      "customid", "customname", "lotid", "goodsid", "sourceid", "recordid" };
        return strings;
    }

    /**
     * No description; always returns null.
     */
    @Override
    public String getDescription() {
        return null;
    }
}
