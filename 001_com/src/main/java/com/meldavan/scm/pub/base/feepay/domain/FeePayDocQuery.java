/*
 * Holds search criteria for fee payment headers, with one HighQuery per FeePayDoc column field.
 * Each HighQuery is built with the Java type of its column: Long, BigDecimal, Date or String.
 * Every criterion exists from construction, so a getter returns a ready object unless a setter has
 * replaced it with null. getAllProperties names the same eleven fields but leaves out FeePayDoc's
 * dotted invnoEmp and entry paths and its usestatus, payscale and bdtotal.
 */
package com.meldavan.scm.pub.base.feepay.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class FeePayDocQuery extends EOTEntity
{
    private static final long serialVersionUID = 1L;

    /**
     * The type passed to each HighQuery matches the entity field's Java type. The id fields here,
     * like paydocid and salerid, all use Long.
     */
    private HighQuery paydocid = new HighQuery(Long.class);

    /**
     * Setters replace the whole criterion object and copy no values into the old one, so a caller
     * still holding the old reference no longer affects this query.
     */
    public void setPaydocid(HighQuery paydocid)
    {
        this.paydocid = paydocid;
    }

    public HighQuery getPaydocid()
    {
        return paydocid;
    }

    private HighQuery salerid = new HighQuery(Long.class);

    public void setSalerid(HighQuery salerid)
    {
        this.salerid = salerid;
    }

    public HighQuery getSalerid()
    {
        return salerid;
    }

    private HighQuery bigareaid = new HighQuery(Long.class);

    public void setBigareaid(HighQuery bigareaid)
    {
        this.bigareaid = bigareaid;
    }

    public HighQuery getBigareaid()
    {
        return bigareaid;
    }

    private HighQuery total = new HighQuery(BigDecimal.class);

    public void setTotal(HighQuery total)
    {
        this.total = total;
    }

    public HighQuery getTotal()
    {
        return total;
    }

    private HighQuery paytotal = new HighQuery(BigDecimal.class);

    public void setPaytotal(HighQuery paytotal)
    {
        this.paytotal = paytotal;
    }

    public HighQuery getPaytotal()
    {
        return paytotal;
    }

    private HighQuery entryid = new HighQuery(Long.class);

    public void setEntryid(HighQuery entryid)
    {
        this.entryid = entryid;
    }

    public HighQuery getEntryid()
    {
        return entryid;
    }

    private HighQuery inputmanid = new HighQuery(Long.class);

    public void setInputmanid(HighQuery inputmanid)
    {
        this.inputmanid = inputmanid;
    }

    public HighQuery getInputmanid()
    {
        return inputmanid;
    }

    private HighQuery confirmmanid = new HighQuery(Long.class);

    public void setConfirmmanid(HighQuery confirmmanid)
    {
        this.confirmmanid = confirmmanid;
    }

    public HighQuery getConfirmmanid()
    {
        return confirmmanid;
    }

    private HighQuery credate = new HighQuery(Date.class);

    public void setCredate(HighQuery credate)
    {
        this.credate = credate;
    }

    public HighQuery getCredate()
    {
        return credate;
    }

    private HighQuery confirmdate = new HighQuery(Date.class);

    public void setConfirmdate(HighQuery confirmdate)
    {
        this.confirmdate = confirmdate;
    }

    public HighQuery getConfirmdate()
    {
        return confirmdate;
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
     * Returns 0 for any argument, so all query objects compare equal.
     */
    public int compareTo(Object o)
    {
        return 0;
    }

    /**
     * Lists the field names in the same order as the first eleven entries of
     * FeePayDoc.getAllProperties.
     */
    @Override
    public String[] getAllProperties()
    {
        return new String[]
        { "salerid", "bigareaid", "total", "paytotal", "entryid", "inputmanid", "confirmmanid", "credate",
                "confirmdate", "memo", "paydocid" };
    }

    @Override
    public String getDescription()
    {
        return null;
    }
}
