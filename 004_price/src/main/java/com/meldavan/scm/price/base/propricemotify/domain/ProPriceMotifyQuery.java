/*
 * Carries query conditions for price adjustments rather than a stored row. Each field is a
 * HighQuery created with the Java type of the matching adjustment column: Long for ids and status
 * codes, BigDecimal for prices, Date for dates and String for wfmemo. It has no JPA annotations
 * and maps to no table.
 */
package com.meldavan.scm.price.base.propricemotify.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 价格调整单据查询实体
 */
public class ProPriceMotifyQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;

    private HighQuery pkid = new HighQuery(Long.class);

    private HighQuery approveid = new HighQuery(Long.class);
    private HighQuery approveflag = new HighQuery(Long.class);
    private HighQuery tmpprice = new HighQuery(BigDecimal.class);
    private HighQuery entryid = new HighQuery(Long.class);
    private HighQuery wfmemo = new HighQuery(String.class);
    private HighQuery wfprocess = new HighQuery(Long.class);
    private HighQuery wfusestatus = new HighQuery(Long.class);
    private HighQuery usestatus = new HighQuery(Long.class);
    private HighQuery credate = new HighQuery(Date.class);
    private HighQuery inputmanid = new HighQuery(Long.class);
    private HighQuery enddate = new HighQuery(Date.class);
    private HighQuery startdate = new HighQuery(Date.class);
    private HighQuery price = new HighQuery(BigDecimal.class);
    private HighQuery goodsid = new HighQuery(Long.class);
    private HighQuery customid = new HighQuery(Long.class);
    private HighQuery prid = new HighQuery(Long.class);

    /**
     * Always 0; query objects have no ordering.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Names exactly the 17 HighQuery fields, using plain id names instead of the nested customer
     * or goods paths of the entity classes.
     */
    public String[] getAllProperties() {
        return new String[]{
                "approveid", "approveflag", "tmpprice", "entryid", "wfmemo", "wfprocess", "wfusestatus", "usestatus", "credate", "inputmanid", "enddate", "startdate", "price", "goodsid", "customid", "prid", "pkid"
        };
    }

    /**
     * Always null; no description is given.
     */
    public String getDescription() {
        return null;
    }
}
