/*
 * Query-criteria holder for margin details. Each MarginDtl column gets a HighQuery typed to that
 * column's Java type: Long for the three ids and String for memo. MarginDtlView passes a fresh
 * instance to MarginDtlQueryForm so the user can fill in conditions. Every HighQuery is created at
 * construction, so the getters return null only after a setter has been given null.
 */
package com.meldavan.scm.pub.fr.margindtl.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 保证金明细
 */
public class MarginDtlQuery extends EOTEntity {

    private static final long serialVersionUID = 1L;

    /**********************
     * PK: margindtlid
     ***********************/

    private HighQuery margindtlid = new HighQuery(java.lang.Long.class);

    /**
     * Replacing the HighQuery discards any condition already held for this column.
     */
    public void setMargindtlid(HighQuery margindtlid) {
        this.margindtlid = margindtlid;
    }

    public HighQuery getMargindtlid() {
        return margindtlid;
    }

    /**********************
     * column marginid
     ***********************/

    private HighQuery marginid = new HighQuery(java.lang.Long.class);

    public void setMarginid(HighQuery marginid) {
        this.marginid = marginid;
    }

    public HighQuery getMarginid() {
        return marginid;
    }

    /**********************
     * column goodsid
     ***********************/

    private HighQuery goodsid = new HighQuery(java.lang.Long.class);

    public void setGoodsid(HighQuery goodsid) {
        this.goodsid = goodsid;
    }

    public HighQuery getGoodsid() {
        return goodsid;
    }

    /**********************
     * column memo
     ***********************/

    private HighQuery memo = new HighQuery(java.lang.String.class);

    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    public HighQuery getMemo() {
        return memo;
    }

    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Lists the queryable properties; unlike MarginDtl.getAllProperties there are no goods.*
     * paths, because this class holds no goods object.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{"marginid", "goodsid", "eotstatus", "processinstanceid", "wf_status", "memo",
                "margindtlid"};
    }

    public String getDescription() {
        return null;
    }
}
