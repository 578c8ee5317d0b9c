/*
 * Holds one HighQuery condition per filterable field of a medicine check report. Each condition is
 * built with the Java type of its value. The key conditions also carry a dotted path that matches
 * MedcheckReport.getAllProperties, such as entry.entryid or goods.goodsid. checkid, finalresult
 * and checkdate are given only their type. getAllProperties names the same eight fields the
 * getters expose, and a caller replaces a condition through its setter.
 */
package com.meldavan.scm.gsp.base.medcheckreport.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 药检报告单查询
 *
 *
 */
public class MedcheckReportQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Built with the type alone, unlike the key conditions that also name a dotted path.
     */
    private HighQuery checkid = new HighQuery(java.lang.Long.class);

    public HighQuery getCheckid() {
        return checkid;
    }

    public void setCheckid(HighQuery checkid) {
        this.checkid = checkid;
    }

    /**
     * The second argument points the condition at entry.entryid, a path through the Entry
     * reference, rather than at the report's own entryid column. conservemanid, checkmanid, lotid
     * and goodsid follow the same pattern.
     */
    private HighQuery entryid = new HighQuery(java.lang.Long.class, "entry.entryid");

    public HighQuery getEntryid() {
        return entryid;
    }

    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }

    private HighQuery conservemanid = new HighQuery(java.lang.Long.class, "conserveMan.employeeId");

    public HighQuery getConservemanid() {
        return conservemanid;
    }

    public void setConservemanid(HighQuery conservemanid) {
        this.conservemanid = conservemanid;
    }

    private HighQuery checkmanid = new HighQuery(java.lang.Long.class, "checkMan.employeeId");

    public HighQuery getCheckmanid() {
        return checkmanid;
    }

    public void setCheckmanid(HighQuery checkmanid) {
        this.checkmanid = checkmanid;
    }

    public HighQuery getFinalresult() {
        return finalresult;
    }

    public void setFinalresult(HighQuery finalresult) {
        this.finalresult = finalresult;
    }

    public HighQuery getCheckdate() {
        return checkdate;
    }

    public void setCheckdate(HighQuery checkdate) {
        this.checkdate = checkdate;
    }

    public HighQuery getLotid() {
        return lotid;
    }

    public void setLotid(HighQuery lotid) {
        this.lotid = lotid;
    }

    public HighQuery getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(HighQuery goodsid) {
        this.goodsid = goodsid;
    }

    private HighQuery finalresult = new HighQuery(java.lang.String.class);

    /**
     * Uses java.util.Date, the type of MedcheckReport.checkdate.
     */
    private HighQuery checkdate = new HighQuery(java.util.Date.class);

    private HighQuery lotid = new HighQuery(java.lang.Long.class, "lotNumber.lotid");

    private HighQuery goodsid = new HighQuery(java.lang.Long.class, "goods.goodsid");

    /**
     * Returns 0 for every argument.
     */
    public int compareTo(Object o) {
        return 0;
    }

    public String getDescription() {
        return null;
    }

    /**
     * Lists the condition fields by their own names, not by the dotted paths some of them carry.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] { "entryid", "conservemanid", "checkmanid", "finalresult", "checkdate", "lotid",
                              "goodsid", "checkid" };
    }

}
