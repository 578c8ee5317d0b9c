/*
 * JPA mapping of one row of the BMS_YWFEE_ACCOUNT table, with its id taken from a database
 * sequence and plain columns for month, status, entry id, modifier, modification date, memo and a
 * flag. The entry association is declared @Transient, so persistence stores and loads the link
 * only through entryid, and entry is filled only when code sets it. The property-name arrays list
 * paths, including nested ones such as "entry.entryname", that reach through that transient
 * object. The EOTEntity callbacks for description, child data and ordering return empty or neutral
 * values.
 */
package com.meldavan.scm.pub.base.ywfeeaccount.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.entry.domain.Entry;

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

/**
 * YwFeeAccount entity.
 */
@SuppressWarnings("serial")
@Entity
@Table(name = "BMS_YWFEE_ACCOUNT")
public class YwFeeAccount extends EOTEntity {
    private static final long serialVersionUID = 1L;


    /**
     * With a named SequenceGenerator, the id comes from BMS_YWFEE_ACCOUNT_seq. It stays null until
     * the instance is saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_YWFEE_ACCOUNT_seq")
    @SequenceGenerator(name = "BMS_YWFEE_ACCOUNT_seq", sequenceName = "BMS_YWFEE_ACCOUNT_seq")
    

    private Long feeaccountid;
	public Long getFeeaccountid() {
		return feeaccountid;
	}

	public void setFeeaccountid(Long feeaccountid) {
		this.feeaccountid = feeaccountid;
	}

    // Constructors

    /**
     * default constructor
     */
    public YwFeeAccount() {
    }

    /**
     * The eotDefObj argument is not read. This constructor only starts the instance with eotstatus
     * set to EOTSTATUS_NULL.
     */
    public YwFeeAccount(EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "ENTRYID")
    private Entry entry;

    public Entry getEntry() {
        return entry;
    }

    public void setEntry(Entry entry) {
        this.entry = entry;
    }

    @Column(name = "ACCOUNTMONTH")
    private String accountmonth;

    public void setAccountmonth(String accountmonth) {
        this.accountmonth = accountmonth;
    }

    public String getAccountmonth() {
        return accountmonth;
    }

    @Column(name = "USESTATUS")
    private Long usestatus;
    /**
     * Overrides the EOTEntity setter so the value lands in this class's mapped USESTATUS column.
     */
    @Override
	public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

	public Long getUsestatus() {
        return usestatus;
    }

    @Column(name = "ENTRYID")
    private Long entryid;

    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

    public Long getEntryid() {
        return entryid;
    }

    @Column(name = "MODMANID")
    private Long modmanid;

    public void setModmanid(Long modmanid) {
        this.modmanid = modmanid;
    }

    public Long getModmanid() {
        return modmanid;
    }

    @Column(name = "MODDATE")
    private Date moddate;

    public void setModdate(Date moddate) {
        this.moddate = moddate;
    }

    public Date getModdate() {
        return moddate;
    }

    @Column(name = "MEMO")
    private String memo;

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return memo;
    }

    @Column(name = "THCALC_FLAG")
    private Long thcalc_flag;

    public Long getThcalc_flag() {
        return thcalc_flag;
    }

    public void setThcalc_flag(Long thcalc_flag) {
        this.thcalc_flag = thcalc_flag;
    }

    public String getDescription() {
        return null;
    }

    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        return null;
    }

    public String[] getChildsID() {
        return new String[0];
    }

    /**
     * Treats every pair as equal, so a stable sort leaves the list in its existing order.
     */
    public int compareTo(Object o) {
        return 0;
    }


    /**
     * eotstatus, processinstanceid and wf_status are not declared in this class. "entry.entryname"
     * only resolves once the transient entry has been set.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{"accountmonth", "eotstatus", "processinstanceid",
                "wf_status", "usestatus", "entryid",
                "modmanid", "moddate", "memo", "feeaccountid", "entry.entryname", "thcalc_flag"};
    }

    /**
     * Differs from getAllProperties: it lists "entry.entryid" in place of "entryid" and omits
     * thcalc_flag.
     */
    public String[] getllPropertiesNew() {
        return new String[]{"accountmonth", "eotstatus", "processinstanceid",
                "wf_status", "usestatus", "entry.entryname", "entry.entryid",
                "modmanid", "moddate", "memo", "feeaccountid"};
    }

}
