/*
 * Holds one HighQuery criterion per searchable SaCreditAdj field, each built with the field's
 * value type. entryid and inputmanid also carry dotted property paths into the entry and inputMan
 * references, matching names in SaCreditAdj.getAllProperties; the rest carry no path.
 */
package com.meldavan.scm.sa.base.sacreditadj.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class SaCreditAdjQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;

    public SaCreditAdjQuery() {
    }

    /**
     * Built without a path, like most criteria here.
     */
    private HighQuery creditdocid = new HighQuery(Long.class);

    public HighQuery getCreditdocid() {
        return creditdocid;
    }

    public void setCreditdocid(HighQuery creditdocid) {
        this.creditdocid = creditdocid;
    }

    private HighQuery importid = new HighQuery(Long.class);

    public HighQuery getImportid() {
        return importid;
    }

    public void setImportid(HighQuery importid) {
        this.importid = importid;
    }

    private HighQuery adjusttype = new HighQuery(Long.class);

    public HighQuery getAdjusttype() {
        return adjusttype;
    }

    public void setAdjusttype(HighQuery adjusttype) {
        this.adjusttype = adjusttype;
    }

    /**
     * enddate and begindate are separate Date criteria; nothing here ties one to the other.
     */
    private HighQuery enddate = new HighQuery(Date.class);

    public HighQuery getEnddate() {
        return enddate;
    }

    public void setEnddate(HighQuery enddate) {
        this.enddate = enddate;
    }

    private HighQuery begindate = new HighQuery(Date.class);

    public HighQuery getBegindate() {
        return begindate;
    }

    public void setBegindate(HighQuery begindate) {
        this.begindate = begindate;
    }

    private HighQuery docmemo = new HighQuery(String.class);

    public HighQuery getDocmemo() {
        return docmemo;
    }

    public void setDocmemo(HighQuery docmemo) {
        this.docmemo = docmemo;
    }

    private HighQuery entryid = new HighQuery(Long.class, "entry.entryid");

    public HighQuery getEntryid() {
        return entryid;
    }

    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }

    private HighQuery inputdate = new HighQuery(Date.class);

    public HighQuery getInputdate() {
        return inputdate;
    }

    public void setInputdate(HighQuery inputdate) {
        this.inputdate = inputdate;
    }

    /**
     * Points at inputMan.employeeId, not at the inputmanid column of SaCreditAdj.
     */
    private HighQuery inputmanid = new HighQuery(Long.class,
            "inputMan.employeeId");

    public HighQuery getInputmanid() {
        return inputmanid;
    }

    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }

    public int compareTo(Object arg0) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // Lists six names; importid, docmemo and entryid have criteria fields and accessors but
        // are not in this list.
        return new String[]{
                "creditdocid",
                "adjusttype", "enddate", "begindate", "inputdate", "inputmanid"
        };
    }

    public String getDescription() {
        return null;
    }
}
