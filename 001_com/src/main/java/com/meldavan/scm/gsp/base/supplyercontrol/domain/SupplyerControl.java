/*
 * Maps a row of the pub_entry_supplyer table that links a supplier to an enterprise and holds its
 * GSP use status, first approval date, opening-entry data, applicant memo and subscription status.
 * The links are stored only in the plain supplyid, entryid and subscribesetdtlid columns. The
 * matching Supplyer, Entry and EntrySubscribeRuleDtl objects are marked @Transient, so JPA neither
 * loads nor writes them. getAllProperties exposes property paths, and several of them read through
 * those transient objects, so a link can be set in one form and be missing in the other.
 */
package com.meldavan.scm.gsp.base.supplyercontrol.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrysubscribe.domain.EntrySubscribeRuleDtl;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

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

/**
 * 供应商对象
 */
@Entity
@Table(name = "pub_entry_supplyer")
public class SupplyerControl extends EOTEntity {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_entry_supplyer_seq")
    @SequenceGenerator(name = "pub_entry_supplyer_seq", sequenceName = "pub_entry_supplyer_seq")
    private Long entrysupplyerid;

    /**
     * 供应商
     */
    @Transient
    @ManyToOne(optional = false)
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "supplyid")
    private Supplyer supplyer;

    /**
     * 对应企业
     */
    @Transient
    @ManyToOne()
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "entryid")
    private Entry entry;

    /**
     * GSP使用状态
     */
    @Column(name = "GSPUSESTATUS")
    private Long gspusestatus;

    /**
     * 首次授权时间
     */
    @Column(name = "FIRSTAPPROVEDATE")
    private Date firstapprovedate;

    /**
     * 期初录入标识
     */
    @Column(name = "INITFLAG")
    private Long initflag;

    /**
     * 期初录入单号
     */
    @Column(name = "FINANCENO")
    private String financeno;

    /**
     * 摘自
     */
    @Column(name = "COMEFROM")
    private Long comefrom;

    /**
     * 证照类型(进项/销项)
     */
    @Transient
    @ManyToOne()
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "subscribesetdtlid")
    private EntrySubscribeRuleDtl entrySubscribeRuleDtl;

    /**
     * 供应商申请意向
     */
    @Column(name = "ENTRYMEMO")
    private String entrymemo;

    /**
     * 订阅状态
     */
    @Column(name = "SUUESSTATUS")
    private Long suuesstatus;

    @Column
    private Long supplyid;

    /**
     * Persisted enterprise key, held apart from the transient entry object; setting either one
     * leaves the other unchanged.
     */
    @Column
    private Long entryid;

    /**
     * Persisted licence-type rule key behind the transient entrySubscribeRuleDtl object; the two
     * are never synchronised by this class.
     */
    @Column
    private Long subscribesetdtlid;

    /**
     * Null until the persistence provider assigns a value from the sequence
     * pub_entry_supplyer_seq.
     */
    public Long getEntrysupplyerid() {
        return entrysupplyerid;
    }

    public void setEntrysupplyerid(Long entrysupplyerid) {
        this.entrysupplyerid = entrysupplyerid;
    }

    /**
     * No-argument constructor that JPA needs to build instances for rows loaded from the table.
     */
    public SupplyerControl() {
    }

    /**
     * The passed definition object is ignored; only eotstatus is set, to EOTSTATUS_NULL, and every
     * other field stays null.
     */
    public SupplyerControl(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    /**
     * Returns the transient supplier object, which is null unless setSupplyer was called;
     * getSupplyid gives the stored key.
     */
    @Deprecated
    public Supplyer getSupplyer() {
        return supplyer;
    }

    @Deprecated
    public void setSupplyer(Supplyer supplyer) {
        this.supplyer = supplyer;
    }

    @Deprecated
    public Entry getEntry() {
        return entry;
    }

    @Deprecated
    public void setEntry(Entry entry) {
        this.entry = entry;
    }

    public Long getGspusestatus() {
        return gspusestatus;
    }

    public void setGspusestatus(Long gspusestatus) {
        this.gspusestatus = gspusestatus;
    }

    public Date getFirstapprovedate() {
        return firstapprovedate;
    }

    public void setFirstapprovedate(Date firstapprovedate) {
        this.firstapprovedate = firstapprovedate;
    }

    public Long getInitflag() {
        return initflag;
    }

    public void setInitflag(Long initflag) {
        this.initflag = initflag;
    }

    public String getFinanceno() {
        return financeno;
    }

    public void setFinanceno(String financeno) {
        this.financeno = financeno;
    }

    public Long getComefrom() {
        return comefrom;
    }

    public void setComefrom(Long comefrom) {
        this.comefrom = comefrom;
    }

    /**
     * Same transient pattern as the supplier: this object is not loaded or saved, and
     * getSubscribesetdtlid holds the persisted key.
     */
    @Deprecated
    public EntrySubscribeRuleDtl getEntrySubscribeRuleDtl() {
        return entrySubscribeRuleDtl;
    }

    @Deprecated
    public void setEntrySubscribeRuleDtl(
            EntrySubscribeRuleDtl entrySubscribeRuleDtl) {
        this.entrySubscribeRuleDtl = entrySubscribeRuleDtl;
    }

    public String getEntrymemo() {
        return entrymemo;
    }

    public void setEntrymemo(String entrymemo) {
        this.entrymemo = entrymemo;
    }

    public Long getSuuesstatus() {
        return suuesstatus;
    }

    public void setSuuesstatus(Long suuesstatus) {
        this.suuesstatus = suuesstatus;
    }

    /**
     * Every instance compares equal to any object, so a stable sort by this order leaves the input
     * order unchanged.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * The paths "supplyer.supplyid", "entry.entryid" and "entrySubscribeRuleDtl.subscribesetdtlid"
     * read through the transient objects, not through the supplyid, entryid and subscribesetdtlid
     * fields, so values set only through those fields do not show under these paths.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{
                "eotstatus",
                "supplyer.supplyid",
                "supplyer.supplyname",
                "supplyer.supplyopcode",
                "entry.entryname",
                "entry.entryid",
                "gspusestatus",
                "firstapprovedate",
                "initflag",
                "financeno",
                "comefrom",
                "entrySubscribeRuleDtl.subscribesetdtlid",
                "entrymemo",
                "suuesstatus",
                "entrysupplyerid"};
    }

    /**
     * Returns null for every instance, so there is never any description text.
     */
    public String getDescription() {
        return null;
    }

    /**
     * Sets only the stored supplier key; the transient supplyer object, and any path read through
     * it, keeps its old value.
     */
    public void setSupplyid(Long supplyid) {
        this.supplyid = supplyid;
    }

    public Long getSupplyid() {
        return supplyid;
    }

    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

    public Long getEntryid() {
        return entryid;
    }

    public void setSubscribesetdtlid(Long subscribesetdtlid) {
        this.subscribesetdtlid = subscribesetdtlid;
    }

    public Long getSubscribesetdtlid() {
        return subscribesetdtlid;
    }

}
