/*
 * Holds search criteria for fee payment detail lines as one HighQuery per field, each built with
 * the Java type of the matching FeePayDtl column. It covers only the id, memo, date, customer,
 * line total and the two document ids. FeePayDtl's fee type, month and amount columns have no
 * criterion here. Setters swap whole criterion objects.
 */
package com.meldavan.scm.pub.base.feepay.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class FeePayDtlQuery extends EOTEntity
{
    private static final long serialVersionUID = 1L;

    private HighQuery paydtlid = new HighQuery(Long.class);

    public void setPaydtlid(HighQuery paydtlid)
    {
        this.paydtlid = paydtlid;
    }

    public HighQuery getPaydtlid()
    {
        return paydtlid;
    }

    private HighQuery memo = new HighQuery(String.class);

    public void setMemo(HighQuery memo)
    {
        this.memo = memo;
    }

    public HighQuery getMemo()
    {
        return memo;
    }

    /**
     * setdate uses Date.class and customid uses Long.class, matching FeePayDtl's field types, so
     * range and equality criteria compare values of the right type.
     */
    private HighQuery setdate = new HighQuery(Date.class);

    public void setSetdate(HighQuery setdate)
    {
        this.setdate = setdate;
    }

    public HighQuery getSetdate()
    {
        return setdate;
    }

    private HighQuery customid = new HighQuery(Long.class);

    public void setCustomid(HighQuery customid)
    {
        this.customid = customid;
    }

    public HighQuery getCustomid()
    {
        return customid;
    }

    private HighQuery total_line = new HighQuery(BigDecimal.class);

    public void setTotal_line(HighQuery total_line)
    {
        this.total_line = total_line;
    }

    public HighQuery getTotal_line()
    {
        return total_line;
    }

    private HighQuery setdocid = new HighQuery(Long.class);

    public void setSetdocid(HighQuery setdocid)
    {
        this.setdocid = setdocid;
    }

    public HighQuery getSetdocid()
    {
        return setdocid;
    }

    /**
     * Filters detail lines by the FeePayDoc header id they store. Like the other criteria, it
     * exists from construction, so getPaydocid returns it unless set to null.
     */
    private HighQuery paydocid = new HighQuery(Long.class);

    public void setPaydocid(HighQuery paydocid)
    {
        this.paydocid = paydocid;
    }

    public HighQuery getPaydocid()
    {
        return paydocid;
    }

    /**
     * Returns 0 for any argument, so all query objects compare equal.
     */
    public int compareTo(Object o)
    {
        return 0;
    }

    /**
     * Lists the seven names in the same order as the first seven entries of
     * FeePayDtl.getAllProperties.
     */
    @Override
    public String[] getAllProperties()
    {
        return new String[]
        { "memo", "setdate", "customid", "total_line", "setdocid", "paydocid", "paydtlid" };
    }

    @Override
    public String getDescription()
    {
        return null;
    }
}
