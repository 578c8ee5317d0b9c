/*
 * Holds the search criteria for wage-debit records, with one HighQuery per column that can be
 * filtered. Each HighQuery is created with the Java type of its column: Long for ids and statuses,
 * Date for the creation date, String for the memo and BigDecimal for the amount. getAllProperties
 * gives the property names as a string array.
 */
package com.meldavan.scm.pub.oa.salarybill.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class OaWagedebitQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Always returns 0, so any two instances compare as equal and an ordering gives them no order
     * of their own.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * The names here are plain strings, so they must match the getter and setter names exactly or
     * a lookup by name will not find them.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{"salarybillid", "credate", "inputmanid", "usestatus", "wf_status", "processinstanceid", "eotstatus", "memo", "wagedebit", "debittype", "wagesdebitid"};
    }

    /**
     * Always returns null, so callers get no text description of the query.
     */
    public String getDescription() {

        return null;
    }


    /**
     * A setter can replace a HighQuery, but every field starts with one built for its type, so a
     * fresh instance never holds null criteria.
     */
    private HighQuery wagesdebitid = new HighQuery(Long.class);

    public void setWagesdebitid(HighQuery wagesdebitid) {
        this.wagesdebitid = wagesdebitid;
    }

    public HighQuery getWagesdebitid() {
        return wagesdebitid;
    }

    private HighQuery salarybillid = new HighQuery(Long.class);

    public void setSalarybillid(HighQuery salarybillid) {
        this.salarybillid = salarybillid;
    }

    public HighQuery getSalarybillid() {
        return salarybillid;
    }

    /**
     * This is the only criterion built for Date, so date-range filters belong here.
     */
    private HighQuery credate = new HighQuery(Date.class);

    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    public HighQuery getCredate() {
        return credate;
    }

    private HighQuery inputmanid = new HighQuery(Long.class);

    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }

    public HighQuery getInputmanid() {
        return inputmanid;
    }

    private HighQuery usestatus = new HighQuery(Long.class);

    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    public HighQuery getUsestatus() {
        return usestatus;
    }

    private HighQuery memo = new HighQuery(String.class);

    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    public HighQuery getMemo() {
        return memo;
    }

    /**
     * Debit amounts are filtered as BigDecimal, the same type the services use to sum them.
     */
    private HighQuery wagedebit = new HighQuery(BigDecimal.class);

    public void setWagedebit(HighQuery wagedebit) {
        this.wagedebit = wagedebit;
    }

    public HighQuery getWagedebit() {
        return wagedebit;
    }

    private HighQuery debittype = new HighQuery(Long.class);

    public void setDebittype(HighQuery debittype) {
        this.debittype = debittype;
    }

    public HighQuery getDebittype() {
        return debittype;
    }

}
