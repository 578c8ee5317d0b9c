/*
 * Persists one status-change entry for a goods line on an import/export document into table
 * gsp_goods_status_alter_record, keyed by a sequence-generated recordid. The related goods,
 * employee and entry are held as plain Long id columns (goodsid, altermanid, entryid) that callers
 * set directly. The object-typed goods, alterMan and entry fields are marked @Transient, so JPA
 * does not write them, and their accessors are deprecated. getAllProperties still lists dotted
 * paths such as goods.goodsname that read through those objects rather than through the id
 * columns.
 */
package com.meldavan.scm.pub.base.altergoodsrecord.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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
 * EntryGoodsAlterRecord Entity，进出口单货物状态变更记录实体类
 *
 */
@Entity
@Table(name = "gsp_goods_status_alter_record")
public class EntryGoodsAlterRecord extends EOTEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Assigned from the database sequence gsp_goodsstatus_alter_seq when the record is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_goodsstatus_alter_seq")
    @SequenceGenerator(name = "gsp_goodsstatus_alter_seq", sequenceName = "gsp_goodsstatus_alter_seq")
    private Long recordid;

    /** 货物相关属性 */
    @Transient
    @ManyToOne(optional = false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
    private Goods goods;

    /** 变更人 */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "altermanid", referencedColumnName = "employeeid")
    private Employee alterMan;

    /** 变更时间 */
    @Column(name = "ALTERDATE")
    private Date		alterdate;

    /** 进出口单相关属性 */
    @Transient
    @ManyToOne(optional = false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "entryid")
    private Entry		entry;

    /**
     * Stored as a raw Long; this class defines no codes for it, so each value means whatever the
     * code that writes it intends.
     */
    @Column(name = "OPERATION")
    private Long		operation;

    /** 变更时的log */
    @Column(name = "ALTERLOG")
    private String		alterlog;

    /**
     * Foreign-key column for the goods; because goods is transient, this id is what actually
     * reaches the row.
     */
    @Column
    private Long		goodsid;
    /**
     * Holds the changer's employee id; the transient alterMan object is not written, so this is
     * the stored link.
     */
    @Column
    private Long		altermanid;
    /**
     * Holds the entry id; the transient entry object is not written, so this is the stored link.
     */
    @Column
    private Long		entryid;

    public Long getRecordid() {
        return recordid;
    }

    public void setRecordid(Long recordid) {
        this.recordid = recordid;
    }

    public EntryGoodsAlterRecord() {
    }

    /**
     * The EOTDefObj argument is not read; this constructor only marks the record EOTSTATUS_NULL,
     * whereas the no-arg constructor leaves the inherited status untouched.
     */
    public EntryGoodsAlterRecord(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    /**
     * Deprecated alongside its transient field: a Goods set here is not written to the row, only
     * goodsid is.
     */
    @Deprecated
    public Goods getGoods() {
        return goods;
    }

    @Deprecated
    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    @Deprecated
    public Employee getAlterMan() {
        return alterMan;
    }

    @Deprecated
    public void setAlterMan(Employee alterMan) {
        this.alterMan = alterMan;
    }

    public Date getAlterdate() {
        return alterdate;
    }

    public void setAlterdate(Date alterdate) {
        this.alterdate = alterdate;
    }

    @Deprecated
    public Entry getEntry() {
        return entry;
    }

    @Deprecated
    public void setEntry(Entry entry) {
        this.entry = entry;
    }

    public Long getOperation() {
        return operation;
    }

    public void setOperation(Long operation) {
        this.operation = operation;
    }

    public String getAlterlog() {
        return alterlog;
    }

    public void setAlterlog(String alterlog) {
        this.alterlog = alterlog;
    }


    @Override
    public int compareTo(Object o) {
        return 0;
    }


    @Override
    public String[] getAllProperties() {
        // Mixes the entity's own columns with dotted paths into goods, alterMan and entry; the
        // dotted ones read through the transient objects, not through goodsid, altermanid or
        // entryid.
        String[] array = { "eotstatus", "goods.goodsid", "goods.goodsname", "goods.opcode",
                        "alterMan.employeeId", "alterMan.employeeName", "alterdate", "entry.entryname", "entry.entryid",
                        "operation", "alterlog", "recordid" };
        return array;
    }


    @Override
    public String getDescription() {
        return null;
    }

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodsid() {
        return goodsid;
    }

    public void setAltermanid(Long altermanid) {
        this.altermanid = altermanid;
    }

    public Long getAltermanid() {
        return altermanid;
    }

    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

    public Long getEntryid() {
        return entryid;
    }

}
