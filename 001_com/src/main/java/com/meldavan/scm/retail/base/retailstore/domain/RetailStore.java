/*
 * Maps a retail store row of table gpcs_placepoint as a JPA entity on top of SuperRetailStore,
 * adding one persisted column, inputmanid, and eight reference objects. Every reference field is
 * @Transient, so the persistence layer neither loads nor saves it and its join and fetch
 * annotations take no effect. Such a field holds a value only after its deprecated setter is
 * called, while the creator reaches the table through the raw inputmanid. The remaining overrides
 * return fixed answers: no children, no description, a fixed property list, and a comparison that
 * treats all stores as equal.
 */
package com.meldavan.scm.retail.base.retailstore.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.tr.base.storer.domain.StSection;
import com.meldavan.scm.tr.base.transline.domain.Transline;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * 零售店信息表
 *
 */
@Entity
@Table(name = "gpcs_placepoint")
public class RetailStore extends SuperRetailStore {

    /**
     * 序列号
     */
    private static final long serialVersionUID = 1L;

    /**
     * 默认出库行
     */
    @Transient
    @Fetch(value = FetchMode.JOIN)
    @ManyToOne
    @JoinColumn(name = "translineid")
    private Transline transline;

    /**
     * 审方人员
     */
    @Transient
    @Fetch(value = FetchMode.JOIN)
    @ManyToOne
    @JoinColumn(name = "shenfangmanid", referencedColumnName = "employeeid")
    private Employee prescriptionAppMan;

    /**
     * 配方人员
     */
    @Transient
    @Fetch(value = FetchMode.JOIN)
    @ManyToOne
    @JoinColumn(name = "peifangmanid", referencedColumnName = "employeeid")
    private Employee prescriptionMan;

    /**
     * 考核价格
     */
    @Transient
    @Fetch(value = FetchMode.JOIN)
    @ManyToOne
    @JoinColumn(name = "exampriceid", referencedColumnName = "priceid")
    private PriceType examprice;

    /**
     * 所属院址
     */
    @Transient
    @Fetch(value = FetchMode.JOIN)
    @ManyToOne
    @JoinColumn(name = "entryid", referencedColumnName = "entryid")
    private Entry entry;

    /**
     * 建档人
     */
    @Transient
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "inputmanid",referencedColumnName="employeeid")
    private Employee inputMan;
    
    /**
     * 默认入库养护组
     */
    @Transient
    @Fetch(value = FetchMode.JOIN)
    @ManyToOne
    @JoinColumn(name = "sthouseid", referencedColumnName = "sthouseid")
    private StSection stSection;

    /**
     * 所属库房
     */
    @Transient
    @Fetch(value = FetchMode.JOIN)
    @ManyToOne
    @JoinColumn(name = "storageid", referencedColumnName = "storageid")
    private Storage storage;

    /**
     * 用于关联浏览器界面 ,负责处理插入和更新功能
     */
    @Column
    private Long inputmanid;

    public RetailStore() {

    }

    /**
     * The eotObj argument is never read; the only difference from the no-arg constructor is that
     * eotstatus is set to EOTConstant.EOTSTATUS_NULL.
     */
    public RetailStore(EOTDefObj eotObj) {
        this();
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    /**
     * These deprecated pairs only read and write in-memory fields, so an instance loaded from
     * gpcs_placepoint starts with all eight references null until a setter fills them.
     */
    @Deprecated
    public Employee getPrescriptionAppMan() {
        return prescriptionAppMan;
    }

    @Deprecated
    public void setPrescriptionAppMan(Employee prescriptionAppMan) {
        this.prescriptionAppMan = prescriptionAppMan;
    }

    @Deprecated
    public Employee getPrescriptionMan() {
        return prescriptionMan;
    }

    @Deprecated
    public void setPrescriptionMan(Employee prescriptionMan) {
        this.prescriptionMan = prescriptionMan;
    }

    @Deprecated
    public Transline getTransline() {
        return transline;
    }

    @Deprecated
    public void setTransline(Transline transline) {
        this.transline = transline;
    }

    @Deprecated
    public PriceType getExamprice() {
        return examprice;
    }

    @Deprecated
    public void setExamprice(PriceType examprice) {
        this.examprice = examprice;
    }

    @Deprecated
    public Entry getEntry() {
        return entry;
    }

    @Deprecated
    public void setEntry(Entry entry) {
        this.entry = entry;
    }

    /**
     * The creator object and the inputmanid field are kept apart: setting one never updates the
     * other, so both must be set if both are needed.
     */
    @Deprecated
    public Employee getInputMan() {
        return inputMan;
    }

    @Deprecated
    public void setInputMan(Employee inputMan) {
        this.inputMan = inputMan;
    }

    @Deprecated
    public StSection getStSection() {
        return stSection;
    }

    @Deprecated
    public void setStSection(StSection stSection) {
        this.stSection = stSection;
    }

    @Deprecated
    public Storage getStorage() {
        return storage;
    }

    @Deprecated
    public void setStorage(Storage storage) {
        this.storage = storage;
    }

    /**
     * Always 0, so every store compares equal to any object; a stable sort such as
     * Collections.sort leaves a list of stores in its original order.
     */
    @Override
    public int compareTo(Object arg0) {
        return 0;
    }

    /**
     * A new twelve-element array is built on each call. The two inputMan paths go through the
     * transient creator object, which is null unless setInputMan was called, even when inputmanid
     * holds an id.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{"placepointname", "placepointno", "placepointopcode", "placepointtype", "workingtype", "inputMan.employeeId", "inputMan.employeeName",
                "credate", "memo", "usestatus", "placepointpinyin","placepointid"};
    }

    @Override
    public String getDescription() {
        return null;
    }

    /**
     * Returns null rather than an empty list, so callers must check before iterating.
     */
    @Override
    public List<EOTEntity> getChildDataByFormId(String arg0) {
        return null;
    }

    @Override
    public String[] getChildsID() {
        return new String[]{};
    }

    @Override
    public void distributeChild(String arg0) {
        // The cast runs before the superclass call, so a value under arg0 that is not a List
        // throws ClassCastException and super.distributeChild is never reached.
        List childs = (List) this.getChilds().get(arg0);
        // 公共分摊
        super.distributeChild(arg0);
    }

    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }

    public Long getInputmanid() {
        return inputmanid;
    }

}
