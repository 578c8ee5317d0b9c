/*
 * Holds search conditions for YwFeeAccount, one HighQuery per entity column except the entry
 * association and thcalc_flag. Each HighQuery is created with the Java type of its column, so a
 * condition on moddate is typed as Date and one on entryid as Long. Every condition object exists
 * from construction, so its getter returns non-null unless a setter is given null. Extending
 * EOTEntity makes the same property-list and ordering callbacks as the entity available on the
 * query object.
 */
package com.meldavan.scm.pub.base.ywfeeaccount.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * Query conditions for YwFeeAccount.
 */
public class YwFeeAccountQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;


    /**
     * Long matches the entity's feeaccountid type; keeping each HighQuery type in step with the
     * mapped field matters if a column type changes.
     */
    private HighQuery feeaccountid = new HighQuery(Long.class);

    public void setFeeaccountid(HighQuery feeaccountid) {
        this.feeaccountid = feeaccountid;
    }

    public HighQuery getFeeaccountid() {
        return this.feeaccountid;
    }

    private HighQuery accountmonth = new HighQuery(String.class);

    public void setAccountmonth(HighQuery accountmonth) {
        this.accountmonth = accountmonth;
    }

    public HighQuery getAccountmonth() {
        return this.accountmonth;
    }

    private HighQuery usestatus = new HighQuery(Long.class);

    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    public HighQuery getUsestatus() {
        return this.usestatus;
    }

    private HighQuery entryid = new HighQuery(Long.class);

    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }

    public HighQuery getEntryid() {
        return this.entryid;
    }

    private HighQuery modmanid = new HighQuery(Long.class);

    public void setModmanid(HighQuery modmanid) {
        this.modmanid = modmanid;
    }

    public HighQuery getModmanid() {
        return this.modmanid;
    }

    private HighQuery moddate = new HighQuery(Date.class);

    public void setModdate(HighQuery moddate) {
        this.moddate = moddate;
    }

    public HighQuery getModdate() {
        return this.moddate;
    }

    private HighQuery memo = new HighQuery(String.class);

    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    public HighQuery getMemo() {
        return this.memo;
    }

    /**
     * Reports all query objects as equal, so ordering among them is never changed by sorting.
     */
    public int compareTo(Object o) {
        return 0;
    }

    public String getDescription() {
        return null;
    }

    /**
     * Same names as the entity's list minus "entry.entryname" and thcalc_flag. eotstatus,
     * processinstanceid and wf_status have no HighQuery field here.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{"accountmonth", "eotstatus", "processinstanceid",
                "wf_status", "usestatus", "entryid",
                "modmanid", "moddate", "memo", "feeaccountid"};
    }


}
