/*
 * Holds one row that combines a salesperson, a customer, an accounting month, a fee amount and a
 * fee type, plus screen values such as a selection flag, an invoice copy count and two date
 * ranges. It is a plain bean on EOTEntity with no table mapping of its own. Its field names match
 * fields that FeePayDoc (salerid, entryid) and FeePayDtl (customid, accountmonth, total_line,
 * feetype) persist. Every accessor reads or writes its field directly, with no checks or derived
 * values, so any object field stays null until it is set.
 */
package com.meldavan.scm.pub.base.feepay.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.betweenquery.domain.BetweenQuery;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Transient;

public class Blendfeeset extends EOTEntity
{
    private static final long serialVersionUID = 1L;
    private Long docid;
    // 业务员id
    private Long salerid;
    // 业务员编号
    private String invnoempopcode;
    // 业务员名称
    private String invnoempname;
    // 客户id
    private Long customid;
    // 客户编号
    private String customopcode;
    // 客户名称
    private String customname;
    // 会计月
    private String accountmonth;
    // 费用金额
    private BigDecimal total_line;

    // 费用类型
    private Long entryid;

    /**
     * The field is a primitive boolean, so it defaults to false and never reads as null. Because
     * the accessors are isSelected and setSelected, the bean property is named selected, not
     * isSelected.
     */
    @Transient
    private boolean isSelected;

    /**
     * Unlike isSelected this is a Long, so it stays null until setUserqty is called.
     */
    @Transient
    private Long userqty;// 发票份数

    // 费用类型名称
    private String feetypename;

    // 费用类型
    private Long feetype;

    /**
     * feetype and entryid are both noted as fee type but are separate fields. Setting one leaves
     * the other untouched, so callers must fill whichever one the reader expects.
     */
    public Long getFeetype()
    {
        return feetype;
    }

    public void setFeetype(Long feetype)
    {
        this.feetype = feetype;
    }

    /**
     * startDate and endDate are plain dates with no link to keepDate or busiDate, so setting them
     * changes neither range.
     */
    @Transient
    private Date startDate;
    @Transient
    private Date endDate;

    /**
     * thisQty and thistotal sit beside total_line and userqty. Nothing in this class derives
     * thistotal from total_line or from thisQty, so each one is set independently.
     */
    @Transient
    private BigDecimal thisQty;
    @Transient
    private BigDecimal thistotal;

    public BigDecimal getThisQty()
    {
        return thisQty;
    }

    public void setThisQty(BigDecimal thisQty)
    {
        this.thisQty = thisQty;
    }

    public BigDecimal getThistotal()
    {
        return thistotal;
    }

    public void setThistotal(BigDecimal thistotal)
    {
        this.thistotal = thistotal;
    }

    /**
     * Each range is built at construction from Date.class and a property path: keepDate names
     * model.confirmdate and busiDate names model.credate. These are the property names FeePayDoc
     * maps to CONFIRMDATE and CREDATE. A setter swaps the whole range object, and passing null
     * makes the getter return null.
     */
    private BetweenQuery keepDate = new BetweenQuery(Date.class, "model.confirmdate");
    private BetweenQuery busiDate = new BetweenQuery(Date.class, "model.credate");

    public BetweenQuery getKeepDate()
    {
        return keepDate;
    }

    public void setKeepDate(BetweenQuery keepDate)
    {
        this.keepDate = keepDate;
    }

    public BetweenQuery getBusiDate()
    {
        return busiDate;
    }

    public void setBusiDate(BetweenQuery busiDate)
    {
        this.busiDate = busiDate;
    }

    public Long getDocid()
    {
        return docid;
    }

    public void setDocid(Long docid)
    {
        this.docid = docid;
    }

    public Long getSalerid()
    {
        return salerid;
    }

    public void setSalerid(Long salerid)
    {
        this.salerid = salerid;
    }

    public String getInvnoempopcode()
    {
        return invnoempopcode;
    }

    public void setInvnoempopcode(String invnoempopcode)
    {
        this.invnoempopcode = invnoempopcode;
    }

    public String getInvnoempname()
    {
        return invnoempname;
    }

    public void setInvnoempname(String invnoempname)
    {
        this.invnoempname = invnoempname;
    }

    public Long getCustomid()
    {
        return customid;
    }

    public void setCustomid(Long customid)
    {
        this.customid = customid;
    }

    public String getCustomopcode()
    {
        return customopcode;
    }

    public void setCustomopcode(String customopcode)
    {
        this.customopcode = customopcode;
    }

    public String getCustomname()
    {
        return customname;
    }

    public void setCustomname(String customname)
    {
        this.customname = customname;
    }

    public String getAccountmonth()
    {
        return accountmonth;
    }

    public void setAccountmonth(String accountmonth)
    {
        this.accountmonth = accountmonth;
    }

    public BigDecimal getTotal_line()
    {
        return total_line;
    }

    public void setTotal_line(BigDecimal total_line)
    {
        this.total_line = total_line;
    }

    public Long getEntryid()
    {
        return entryid;
    }

    public void setEntryid(Long entryid)
    {
        this.entryid = entryid;
    }

    public String getFeetypename()
    {
        return feetypename;
    }

    public void setFeetypename(String feetypename)
    {
        this.feetypename = feetypename;
    }

    /**
     * Returns 0 for any argument, so every instance compares equal to every other and a stable
     * sort such as Collections.sort keeps the incoming order.
     */
    @Override
    public int compareTo(Object o)
    {
        return 0;
    }

    /**
     * Returns null, so any caller that shows a description must handle null.
     */
    @Override
    public String getDescription()
    {
        return null;
    }

    public boolean isSelected()
    {
        return isSelected;
    }

    public void setSelected(boolean isSelected)
    {
        this.isSelected = isSelected;
    }

    public Long getUserqty()
    {
        return userqty;
    }

    public void setUserqty(Long userqty)
    {
        this.userqty = userqty;
    }

    public Date getStartDate()
    {
        return startDate;
    }

    public void setStartDate(Date startDate)
    {
        this.startDate = startDate;
    }

    public Date getEndDate()
    {
        return endDate;
    }

    public void setEndDate(Date endDate)
    {
        this.endDate = endDate;
    }

    @Transient
    private BigDecimal tickedqty;

    @Deprecated
    public BigDecimal getTickedqty()
    {
        return tickedqty;
    }

    @Deprecated
    public void setTickedqty(BigDecimal tickedqty)
    {
        this.tickedqty = tickedqty;
    }

    @Transient
    private BigDecimal notickedqty;

    /**
     * Deprecated in the same way as tickedqty, and held independently of it. Neither value is
     * derived from the other or from thisQty.
     */
    @Deprecated
    public BigDecimal getNotickedqty()
    {
        return notickedqty;
    }

    @Deprecated
    public void setNotickedqty(BigDecimal notickedqty)
    {
        this.notickedqty = notickedqty;
    }
}
