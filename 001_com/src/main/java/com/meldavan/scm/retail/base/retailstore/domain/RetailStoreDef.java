/*
 * Maps the same gpcs_placepoint table as RetailStore under a second entity name, with the same
 * members and fixed overrides on top of SuperRetailStore. The one difference is that the creator
 * reference asks for a join fetch instead of a lazy one. Because that field, like the other seven
 * references, is @Transient, neither fetch setting changes what is loaded. Only inputmanid is
 * written to the table, and the reference objects exist only after their setters run.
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
public class RetailStoreDef extends SuperRetailStore {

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
    @ManyToOne
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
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

    public RetailStoreDef() {

    }

    /**
     * The eotObj argument is ignored; this constructor only adds setting eotstatus to
     * EOTConstant.EOTSTATUS_NULL after the no-arg constructor runs.
     */
    public RetailStoreDef(EOTDefObj eotObj) {
        this();
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    /**
     * Plain field access with nothing persisted behind it; values set here stay on this instance
     * and are absent from any instance read back from the table.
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
     * The join fetch declared on this field has no effect while it is transient, so this getter
     * returns null unless setInputMan was called.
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
     * Returns 0 for every argument, so sorting a list of these keeps insertion order under a
     * stable sort.
     */
    @Override
    public int compareTo(Object arg0) {
        return 0;
    }

    /**
     * The same twelve paths as RetailStore, in the same order; the inputMan paths depend on the
     * transient creator object rather than on inputmanid.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] { "placepointname", "placepointno", "placepointopcode", "placepointtype", "workingtype", "inputMan.employeeId", "inputMan.employeeName",
                "credate", "memo", "usestatus", "placepointpinyin", "placepointid" };
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public List<EOTEntity> getChildDataByFormId(String arg0) {
        return null;
    }

    /**
     * An empty array, not null, so code looping over child IDs does nothing.
     */
    @Override
    public String[] getChildsID() {
        return new String[] {};
    }

    @Override
    public void distributeChild(String arg0) {
        // A value under arg0 that is not a List throws ClassCastException here, before the
        // superclass distribution runs.
        List childs = (List) this.getChilds().get(arg0);
        // 公共分摊
        super.distributeChild(arg0);
    }

    /**
     * Only this id reaches the inputmanid column; inputMan is not updated with it.
     */
    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }

    public Long getInputmanid() {
        return inputmanid;
    }

}
