/*
 * Maps one fee payment detail line to table BMS_FEEPAY_DTL: a customer, an accounting month, a fee
 * type, a line total, and additions, deductions and other amounts recorded against it. paydocid
 * holds the id of the FeePayDoc the line belongs to, and setdocid holds another document id. Both
 * are plain Long columns with no mapped relation, so callers set them directly. Each amount is
 * stored as given, and no method here computes realtotal, salary or any other amount from the
 * rest. The line has no children, and getAllProperties exposes its columns plus the customer's
 * code and name.
 */
package com.meldavan.scm.pub.base.feepay.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "BMS_FEEPAY_DTL")
public class FeePayDtl extends EOTEntity
{

    private static final long serialVersionUID = 1L;

    /**
     * The provider fills paydtlid from BMS_FEEPAY_DTL_seq on insert, the same pattern FeePayDoc
     * uses for paydocid.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_FEEPAY_DTL_seq")
    @SequenceGenerator(name = "BMS_FEEPAY_DTL_seq", sequenceName = "BMS_FEEPAY_DTL_seq")
    private Long paydtlid;

    @Column(name = "MEMO")
    private String memo;

    @Column(name = "SETDATE")
    private Date setdate;

    @Column(name = "CUSTOMID")
    private Long customid;

    @Column(name = "TOTAL_LINE")
    private BigDecimal total_line;

    @Column(name = "SETDOCID")
    private Long setdocid;

    /**
     * A plain Long copied from FeePayDoc.paydocid, not a mapped relation. The header must have
     * been inserted first, or there is only a null id to copy.
     */
    @Column(name = "PAYDOCID")
    private Long paydocid;

    /**
     * Stored as a String, so its format and sort order depend on the text callers put in.
     */
    @Column(name = "ACCOUNTMONTH")
    private String accountmonth;

    /**
     * A bare Long fee type with no object reference, whereas FeePayDoc holds entryid and an Entry.
     */
    @Column(name = "FEETYPE")
    private Long feetype;

    // 增加
    @Column(name = "ADDTOTAL")
    private BigDecimal addtotal;

    // 扣除
    @Column(name = "LSTOTAL")
    private BigDecimal lstotal;
    // 扣除原因
    @Column(name = "LSREASON")
    private String lsreason;

    // 总额（1）
    @Column(name = "SALARY")
    private BigDecimal salary;

    /**
     * Stored as set. Nothing in this class derives it from salary, addtotal, lstotal, qqwfje or
     * cqfhyk, so changing one of those leaves realtotal as it was.
     */
    @Column(name = "REALTOTAL")
    private BigDecimal realtotal;

    /**
     * bdtotal is a column of the line, separate from FeePayDoc's own bdtotal, and no code here
     * sums line values into the header.
     */
    @Column(name = "BDTOTAL")
    private BigDecimal bdtotal;

    /**
     * bdbl sits beside bdtotal, but nothing here computes either one from the other.
     */
    @Column(name = "BDBL")
    private BigDecimal bdbl;

    // 全勤未付金额（2）
    @Column(name = "QQWFJE")
    private BigDecimal qqwfje;

    // 超期负回（3）
    @Column(name = "CQFHYK")
    private BigDecimal cqfhyk;

    // 超期标志
    @Column(name = "CQFLAG")
    private Long cqflag;

    public Long getPaydtlid()
    {
        return paydtlid;
    }

    public void setPaydtlid(Long paydtlid)
    {
        this.paydtlid = paydtlid;
    }

    // 客户
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "customid")
    private Customer customer;

    public Customer getCustomer()
    {
        return customer;
    }

    public void setCustomer(Customer customer)
    {
        this.customer = customer;
    }

    public FeePayDtl()
    {

    }

    /**
     * Ignores eotDefObj and sets eotstatus to EOTSTATUS_NULL, a call the no-argument constructor
     * does not make.
     */
    public FeePayDtl(EOTDefObj eotDefObj)
    {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    public void setMemo(String memo)
    {
        this.memo = memo;
    }

    public String getMemo()
    {
        return memo;
    }

    public void setSetdate(Date setdate)
    {
        this.setdate = setdate;
    }

    public Date getSetdate()
    {
        return setdate;
    }

    public void setCustomid(Long customid)
    {
        this.customid = customid;
    }

    public Long getCustomid()
    {
        return customid;
    }

    public void setTotal_line(BigDecimal total_line)
    {
        this.total_line = total_line;
    }

    public BigDecimal getTotal_line()
    {
        return total_line;
    }

    public void setSetdocid(Long setdocid)
    {
        this.setdocid = setdocid;
    }

    public Long getSetdocid()
    {
        return setdocid;
    }

    public void setPaydocid(Long paydocid)
    {
        this.paydocid = paydocid;
    }

    public Long getPaydocid()
    {
        return paydocid;
    }

    public String getAccountmonth()
    {
        return accountmonth;
    }

    public void setAccountmonth(String accountmonth)
    {
        this.accountmonth = accountmonth;
    }

    /**
     * Always returns null, in line with the empty array from getChildsID, since a detail line has
     * no child forms.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId)
    {
        return null;
    }

    /**
     * Returns a fresh empty array, so a caller looping over child ids does nothing for a line.
     */
    public String[] getChildsID()
    {
        return new String[]
        {};
    }

    /**
     * Returns 0 for any argument, so all detail lines compare equal and a stable sort keeps their
     * order.
     */
    public int compareTo(Object o)
    {
        return 0;
    }

    /**
     * Names every column field plus customer.customopcode and customer.customname. The dotted
     * entries read through the customer object, so they have a value only once setCustomer has
     * been called.
     */
    @Override
    public String[] getAllProperties()
    {
        return new String[]
        { "memo", "setdate", "customid", "total_line", "setdocid", "paydocid", "paydtlid", "customer.customopcode",
                "customer.customname", "accountmonth", "feetype", "addtotal", "lstotal", "lsreason", "salary",
                "realtotal", "cqfhyk", "qqwfje", "cqflag", "bdbl", "bdtotal" };
    }

    public String[] getllPropertiesNew()
    {
        return new String[]
        { "memo", "setdate", "customer.customopcode", "customer.customname", "customer.customid", "total_line",
                "setdocid", "paydocid", "paydtlid" };
    }

    public Long getFeetype()
    {
        return feetype;
    }

    public void setFeetype(Long feetype)
    {
        this.feetype = feetype;
    }

    public BigDecimal getAddtotal()
    {
        return addtotal;
    }

    public void setAddtotal(BigDecimal addtotal)
    {
        this.addtotal = addtotal;
    }

    public BigDecimal getLstotal()
    {
        return lstotal;
    }

    public void setLstotal(BigDecimal lstotal)
    {
        this.lstotal = lstotal;
    }

    public String getLsreason()
    {
        return lsreason;
    }

    public void setLsreason(String lsreason)
    {
        this.lsreason = lsreason;
    }

    public BigDecimal getSalary()
    {
        return salary;
    }

    public void setSalary(BigDecimal salary)
    {
        this.salary = salary;
    }

    public BigDecimal getRealtotal()
    {
        return realtotal;
    }

    public void setRealtotal(BigDecimal realtotal)
    {
        this.realtotal = realtotal;
    }

    public BigDecimal getCqfhyk()
    {
        return cqfhyk;
    }

    public void setCqfhyk(BigDecimal cqfhyk)
    {
        this.cqfhyk = cqfhyk;
    }

    public BigDecimal getQqwfje()
    {
        return qqwfje;
    }

    public void setQqwfje(BigDecimal qqwfje)
    {
        this.qqwfje = qqwfje;
    }

    public Long getCqflag()
    {
        return cqflag;
    }

    public void setCqflag(Long cqflag)
    {
        this.cqflag = cqflag;
    }

    public BigDecimal getBdbl()
    {
        return bdbl;
    }

    public void setBdbl(BigDecimal bdbl)
    {
        this.bdbl = bdbl;
    }

    public BigDecimal getBdtotal()
    {
        return bdtotal;
    }

    public void setBdtotal(BigDecimal bdtotal)
    {
        this.bdtotal = bdtotal;
    }

    /**
     * Returns null, so callers must handle a missing description.
     */
    @Override
    public String getDescription()
    {
        return null;
    }
}
