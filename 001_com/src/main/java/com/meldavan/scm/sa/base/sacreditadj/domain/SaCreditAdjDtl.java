/*
 * Maps one row of bms_credit_adjust_dtl, a line under a SaCreditAdj header. It holds per-customer
 * credit and day values, their original_ counterparts, dates, statuses and workflow fields.
 * Customer, saler and header links are each kept twice: as a @Transient object reference that JPA
 * does not store, and as a plain Long column that it does. Nothing here keeps the two in step, so
 * code that sets one must set the other itself. getAllProperties reads related data through the
 * object paths.
 */
package com.meldavan.scm.sa.base.sacreditadj.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.math.BigDecimal;
import java.util.Date;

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
@Table(name = "bms_credit_adjust_dtl")
public class SaCreditAdjDtl extends EOTEntity {
    private static final long serialVersionUID = 1L;


    /**
     * Key comes from the bms_credit_adjust_dtl_seq database sequence.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_credit_adjust_dtl_seq")
    @SequenceGenerator(name = "bms_credit_adjust_dtl_seq", sequenceName = "bms_credit_adjust_dtl_seq")
    private Long creditdtlid;

    public Long getCreditdtlid() {
        return creditdtlid;
    }

    public void setCreditdtlid(Long creditdtlid) {
        this.creditdtlid = creditdtlid;
    }

    @Column(name = "IMPDTLID")
    private Long impdtlid;
    @Column(name = "DTLMEMO")
    private String dtlmemo;
    /**
     * original_days and original_credit are separate columns from days and credit; no code here
     * derives one pair from the other.
     */
    @Column(name = "ORIGINAL_DAYS")
    private Long original_days;
    @Column(name = "ORIGINAL_CREDIT")
    private BigDecimal original_credit;
    /**
     * The three wf fields and usestatus are stored as given; no value range is checked in this
     * class.
     */
    @Column(name = "WFMEMO")
    private String wfmemo;
    @Column(name = "WFPROCESS")
    private Long wfprocess;
    @Column(name = "WFUSESTATUS")
    private Long wfusestatus;
    @Column(name = "ADJUSTITEM")
    private Long adjustitem;
    @Column(name = "USESTATUS")
    private Long usestatus;
    @Column(name = "CREDIT_LEVEL")
    private Long credit_level;
    @Column(name = "ENDDATE")
    private Date enddate;
    @Column(name = "BEGINDATE")
    private Date begindate;
    @Column(name = "DAYS")
    private Long days;
    @Column(name = "CREDIT")
    private BigDecimal credit;

    @Transient
    @ManyToOne(optional = false)
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "customid")
    private Customer customer;

    /**
     * The annotation joins on employeeid, but only salerid is persisted.
     */
    @Transient
    @ManyToOne
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "salerid", referencedColumnName = "employeeid")
    private Employee saler;

    @Column
    private Long customid;

    @Column
    private Long salerid;

    /**
     * Key of the owning SaCreditAdj; it sits beside the saCreditAdj reference and is not set from
     * it.
     */
    @Column
    private Long creditdocid;

    public SaCreditAdjDtl() {
    }

    /**
     * Drops the argument and starts with eotstatus set to EOTSTATUS_NULL, unlike the no-argument
     * constructor.
     */
    public SaCreditAdjDtl(EOTDefObj eotDefObj) {
        super();

        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    public Long getImpdtlid() {
        return impdtlid;
    }

    public void setImpdtlid(Long impdtlid) {
        this.impdtlid = impdtlid;
    }

    public String getDtlmemo() {
        return dtlmemo;
    }

    public void setDtlmemo(String dtlmemo) {
        this.dtlmemo = dtlmemo;
    }

    public Long getOriginal_days() {
        return original_days;
    }

    public void setOriginal_days(Long original_days) {
        this.original_days = original_days;
    }

    public BigDecimal getOriginal_credit() {
        return original_credit;
    }

    public void setOriginal_credit(BigDecimal original_credit) {
        this.original_credit = original_credit;
    }

    public String getWfmemo() {
        return wfmemo;
    }

    public void setWfmemo(String wfmemo) {
        this.wfmemo = wfmemo;
    }

    public Long getWfprocess() {
        return wfprocess;
    }

    public void setWfprocess(Long wfprocess) {
        this.wfprocess = wfprocess;
    }

    public Long getWfusestatus() {
        return wfusestatus;
    }

    public void setWfusestatus(Long wfusestatus) {
        this.wfusestatus = wfusestatus;
    }

    public Long getAdjustitem() {
        return adjustitem;
    }

    public void setAdjustitem(Long adjustitem) {
        this.adjustitem = adjustitem;
    }

    public Long getUsestatus() {
        return usestatus;
    }

    /**
     * Overrides the superclass setter, so calls made through the EOTEntity type also store into
     * this field.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    public Long getCredit_level() {
        return credit_level;
    }

    public void setCredit_level(Long credit_level) {
        this.credit_level = credit_level;
    }

    public Date getEnddate() {
        return enddate;
    }

    public void setEnddate(Date enddate) {
        this.enddate = enddate;
    }

    public Date getBegindate() {
        return begindate;
    }

    public void setBegindate(Date begindate) {
        this.begindate = begindate;
    }

    public Long getDays() {
        return days;
    }

    public void setDays(Long days) {
        this.days = days;
    }

    public BigDecimal getCredit() {
        return credit;
    }

    public void setCredit(BigDecimal credit) {
        this.credit = credit;
    }

    @Deprecated
    public Customer getCustomer() {
        return customer;
    }

    @Deprecated
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    @Deprecated
    public Employee getSaler() {
        return saler;
    }

    @Deprecated
    public void setSaler(Employee saler) {
        this.saler = saler;
    }

    /**
     * Every pair compares as equal; no ordering is defined.
     */
    public int compareTo(Object arg0) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // Nested paths go up to two levels, as in saler.dept.deptName. creditdocid is the only
        // plain key listed, while the customer and saler keys appear as customer.customid and
        // saler.employeeId.
        return new String[]{"impdtlid", "dtlmemo", "original_days",
                "original_credit", "wfmemo", "wfprocess", "wfusestatus",
                "adjustitem", "usestatus", "credit_level", "enddate",
                "begindate", "days", "credit", "customer.customopcode",
                "customer.customname", "customer.customid", "saler.opcode",
                "saler.employeeName", "saler.employeeId",
                "saler.dept.deptName", "saler.dept.deptId",
                "creditdocid", "eotstatus", "creditdtlid"};
    }

    public String getDescription() {
        return null;
    }

    /**
     * Stored key for the customer; setCustomer does not touch it.
     */
    public void setCustomid(Long customid) {
        this.customid = customid;
    }

    public Long getCustomid() {
        return customid;
    }

    public void setSalerid(Long salerid) {
        this.salerid = salerid;
    }

    public Long getSalerid() {
        return salerid;
    }

    public void setCreditdocid(Long creditdocid) {
        this.creditdocid = creditdocid;
    }

    public Long getCreditdocid() {
        return creditdocid;
    }

    @Transient
    @ManyToOne(optional = false)
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "creditdocid")
    private SaCreditAdj saCreditAdj;

    public SaCreditAdj getSaCreditAdj() {
        return saCreditAdj;
    }

    public void setSaCreditAdj(SaCreditAdj saCreditAdj) {
        this.saCreditAdj = saCreditAdj;
    }
}
