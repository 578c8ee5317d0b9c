/*
 * JPA entity for one accounting month of an accounting set, stored in PUB_SETTLE_ACCOUNT. Each row
 * carries the calendar year and month, a sequential logical month number, a closing end date, a
 * status and the owning set's id. The UI forms create rows through
 * SettleAccountMonthTableForm.beforeNew and validate them in SettleAccountMonthForm.onCheck. They
 * filter rows by entryid and order them by logicmm.
 */
package com.meldavan.scm.pub.base.settleaccountmonth.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.entry.domain.Entry;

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
@Table(name = "PUB_SETTLE_ACCOUNT")
public class SettleAccountMonth extends EOTEntity{
    private static final long serialVersionUID = 1L;

    public Long getUsemm() {
        return usemm;
    }

    public void setUsemm(Long usemm) {
        this.usemm = usemm;
    }

    /**
     * Primary key, drawn from the PUB_SETTLE_ACCOUNT_seq database sequence. The table form also
     * sends it to the server when settling or unsettling a month.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "PUB_SETTLE_ACCOUNT_seq")
    @SequenceGenerator(name = "PUB_SETTLE_ACCOUNT_seq", sequenceName = "PUB_SETTLE_ACCOUNT_seq")
    private Long usemm;
    @Column(name = "USEYEAR")
    private Long useyear;
    @Column(name = "USEMONTH")
    private Long usemonth;
    @Column(name = "ENDDATE")
    private Date enddate;
    /**
     * Settlement state. The table form creates rows with 1, treats the earliest row at 1 as the
     * month still to settle, and treats the latest row at 3 as the month last settled.
     */
    @Column(name = "USESTATUS")
    private Long usestatus;
    @Column(name = "MEMO")
    private String memo;
    @Column(name = "ALLOWINIT")
    private Long allowinit;


	/**
	 * Marked transient, so the entry object is not persisted. The link to the accounting set is
	 * kept in entryid, which the table form fills alongside it.
	 */
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "entryid")
    private Entry entry;

    /**
     * Logical month number, set by the table form as useyear * 12 + usemonth, so ordering by it is
     * chronological: year 1 month 12 gives 24, and year 2 month 1 gives 25.
     */
    @Column(name = "LOGICMM")
    private Long logicmm;



    @Column
    private Long entryid;

    public SettleAccountMonth() {
    }

    /**
     * Ignores its argument and only sets the inherited status to EOTConstant.EOTSTATUS_NULL,
     * leaving all fields null.
     */
    public SettleAccountMonth(EOTDefObj eotDefObj) {
        super.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    public Long getUseyear() {
        return useyear;
    }

    public void setUseyear(Long useyear) {
        this.useyear = useyear;
    }

    public Long getUsemonth() {
        return usemonth;
    }

    public void setUsemonth(Long usemonth) {
        this.usemonth = usemonth;
    }

    public Date getEnddate() {
        return enddate;
    }

    public void setEnddate(Date enddate) {
        this.enddate = enddate;
    }

    public Long getUsestatus() {
        return usestatus;
    }

    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public Long getAllowinit() {
        return allowinit;
    }

    public void setAllowinit(Long allowinit) {
        this.allowinit = allowinit;
    }


    @Deprecated
    public Entry getEntry() {
        return entry;
    }

    @Deprecated
    public void setEntry(Entry entry) {
        this.entry = entry;
    }

    public Long getLogicmm() {
        return logicmm;
    }

    public void setLogicmm(Long logicmm) {
        this.logicmm = logicmm;
    }

    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Property paths exposed to the platform. The entry.* paths read through the transient entry
     * object, not the entryid column.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{
                "useyear",
                "usemonth",
                "enddate",
                "usestatus",
                "memo",
                "allowinit",
                "entry.entryname",
                "entry.entryid",
                "logicmm",
                "usemm"


        };
    }
    public String[] getllPropertiesNew() {
        return new String[]{
                "useyear",
                "usemonth",
                "enddate",
                "usestatus",
                "memo",
                "allowinit",
                "entry.entryname",
                "entry.entryid",
                "logicmm",
                "usemm"


        };
    }

    public String getDescription() {
        return null;
    }

    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

    public Long getEntryid() {
        return entryid;
    }
}
