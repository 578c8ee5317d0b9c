/*
 * Holds the query criteria that match the columns of SuGoods. It is a plain EOTEntity with no
 * persistence mapping. Each criterion field starts as a HighQuery built with the Java type of the
 * matching entity column: Long for ids and status, String for text, and Date for dates. As a
 * result, a fresh instance never holds a null criterion. goodsopcode has no criterion, and
 * getAllProperties tells the platform which names to read.
 */
package com.meldavan.scm.su.base.bdsu.sugoods.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class SuGoodsQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Built with Long.class to match the entity's Long key; each field here is created with the
     * same type as its SuGoods counterpart.
     */
    private HighQuery goodsid = new HighQuery(Long.class);

    /**
     * Replaces the whole criterion object; passing null leaves this field null, and getGoodsid
     * then returns null to its callers.
     */
    public void setGoodsid(HighQuery goodsid) {
        this.goodsid = goodsid;
    }

    public HighQuery getGoodsid() {
        return this.goodsid;
    }

    private HighQuery goodsname = new HighQuery(String.class);

    public void setGoodsname(HighQuery goodsname) {
        this.goodsname = goodsname;
    }

    public HighQuery getGoodsname() {
        return this.goodsname;
    }

    private HighQuery goodstype = new HighQuery(String.class);

    public void setGoodstype(HighQuery goodstype) {
        this.goodstype = goodstype;
    }

    public HighQuery getGoodstype() {
        return this.goodstype;
    }

    private HighQuery medicinetye = new HighQuery(String.class);

    public void setMedicinetye(HighQuery medicinetye) {
        this.medicinetye = medicinetye;
    }

    public HighQuery getMedicinetye() {
        return this.medicinetye;
    }

    private HighQuery packname = new HighQuery(String.class);

    public void setPackname(HighQuery packname) {
        this.packname = packname;
    }

    public HighQuery getPackname() {
        return this.packname;
    }

    private HighQuery material = new HighQuery(String.class);

    public void setMaterial(HighQuery material) {
        this.material = material;
    }

    public HighQuery getMaterial() {
        return this.material;
    }

    private HighQuery factorycode = new HighQuery(String.class);

    public void setFactorycode(HighQuery factorycode) {
        this.factorycode = factorycode;
    }

    public HighQuery getFactorycode() {
        return this.factorycode;
    }

    private HighQuery factoryname = new HighQuery(String.class);

    public void setFactoryname(HighQuery factoryname) {
        this.factoryname = factoryname;
    }

    public HighQuery getFactoryname() {
        return this.factoryname;
    }

    /**
     * inputmanid, usestatus, confirmmanid and entryid all use Long.class, matching the Long
     * columns in SuGoods.
     */
    private HighQuery inputmanid = new HighQuery(Long.class);

    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }

    public HighQuery getInputmanid() {
        return this.inputmanid;
    }

    /**
     * credate and confirmdate use Date.class because the entity holds both as java.util.Date.
     */
    private HighQuery credate = new HighQuery(Date.class);

    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    public HighQuery getCredate() {
        return this.credate;
    }

    private HighQuery memo = new HighQuery(String.class);

    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    public HighQuery getMemo() {
        return this.memo;
    }

    private HighQuery usestatus = new HighQuery(Long.class);

    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    public HighQuery getUsestatus() {
        return this.usestatus;
    }

    private HighQuery confirmmanid = new HighQuery(Long.class);

    public void setConfirmmanid(HighQuery confirmmanid) {
        this.confirmmanid = confirmmanid;
    }

    public HighQuery getConfirmmanid() {
        return this.confirmmanid;
    }

    private HighQuery confirmdate = new HighQuery(Date.class);

    public void setConfirmdate(HighQuery confirmdate) {
        this.confirmdate = confirmdate;
    }

    public HighQuery getConfirmdate() {
        return this.confirmdate;
    }

    /**
     * The last criterion field; the entity's goodsopcode has no counterpart here, so that column
     * cannot be filtered through this class.
     */
    private HighQuery entryid = new HighQuery(Long.class);

    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }

    public HighQuery getEntryid() {
        return this.entryid;
    }

    /**
     * getDescription returns null and compareTo returns 0, the same as in SuGoods, so all query
     * objects compare equal.
     */
    public String getDescription() {
        return null;
    }

    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        return new String[]{"goodsname", "goodstype", "medicinetye", "packname", "material", "factorycode",
                "factoryname", "inputmanid", "credate", "memo", "usestatus", "confirmmanid", "confirmdate",
                "eotstatus", "processinstanceid", "wf_status", "entryid", "goodsid"};
    }
}
