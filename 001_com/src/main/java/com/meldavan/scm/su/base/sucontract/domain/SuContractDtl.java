/*
 * Maps one row of table bms_sucontract_dtl through JPA annotations: a goods line under a contract,
 * with quantity, unit, unit price, tax rate, total and status. It also holds the ids of a
 * supplier, a storage, and limited or banned customers and customer sets. Each foreign key is a
 * plain Long column, and beside it sits a @Transient association object that JPA neither loads nor
 * saves, so only the id setters decide what is written and the objects hold only what callers set.
 * getAllProperties exposes both the flat columns and dotted paths into those objects, and the
 * EOTEntity hooks get fixed, empty answers.
 */
package com.meldavan.scm.su.base.sucontract.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customset.domain.CustomSet;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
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
@Table(name = "bms_sucontract_dtl")
public class SuContractDtl extends EOTEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Primary key; JPA takes its value from the database sequence bms_sucontract_dtl_seq when the
     * row is first persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_sucontract_dtl_seq")
    @SequenceGenerator(name = "bms_sucontract_dtl_seq", sequenceName = "bms_sucontract_dtl_seq")
    private Long contractdtlid;
    @Column(name = "CONTRACTID")
    private Long contractid;
    @Transient
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    @JoinColumn(name = "CONTRACTID", referencedColumnName = "contractid")
    private SuContract suContract;
    @Column(name = "SUPPLYERID")
    private Long supplyerid;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "SUPPLYERID", referencedColumnName = "employeeId")
    private Employee supplyerMan;
    @Column(name = "GOODSID")
    private Long goodsid;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "GOODSID")
    private Goods goods;
    @Column(name = "GOODSDTLID")
    private Long goodsdtlid;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "GOODSDTLID")
    private GoodsDetail goodsDetail;
    /**
     * goodsqty, unitprice, taxrate and total are separate BigDecimal columns; nothing in this
     * class derives total from quantity and price, so each must be set on its own.
     */
    @Column(name = "GOODSQTY")
    private BigDecimal goodsqty;
    @Column(name = "GOODSUSEUNIT")
    private String goodsuseunit;
    @Column(name = "MEMO")
    private String memo;
    @Column(name = "STORAGEID")
    private Long  storageid;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "storageid")
    private Storage storage;
    /**
     * Four ids restrict or ban buyers: limitid and bannedcustomerid point at single Customer rows
     * through customid, while limitcustomsetid and bannedcustomersetid point at CustomSet rows
     * through setid.
     */
    @Column(name = "LIMITID")
    private Long limitid;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "LIMITID", referencedColumnName = "customid")
    private Customer limitCustomer;
    @Column(name = "BANNEDCUSTOMERID")
    private Long bannedcustomerid;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "BANNEDCUSTOMERID", referencedColumnName = "customid")
    private Customer bannedCustomer;
    @Column(name = "LIMITCUSTOMSETID")
    private Long limitcustomsetid;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "LIMITCUSTOMSETID", referencedColumnName = "setid")
    private CustomSet limitCustomSet;
    @Column(name = "BANNEDCUSTOMERSETID")
    private Long bannedcustomersetid;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "BANNEDCUSTOMERSETID", referencedColumnName = "setid")
    private CustomSet bannedCustomSet;
    @Column(name = "UNITPRICE")
    private BigDecimal unitprice;
    @Column(name = "TAXRATE")
    private BigDecimal taxrate;
    @Column(name = "USESTATUS")
    private Long usestatus;
    @Column(name = "TOTAL")
    private BigDecimal total;

    public Long getContractdtlid() {
        return contractdtlid;
    }

    public void setContractdtlid(Long contractdtlid) {
        this.contractdtlid = contractdtlid;
    }

    /**
     * No-argument constructor that JPA needs to build instances from rows it reads.
     */
    public SuContractDtl() {
    }

    /**
     * Ignores eotDefObj and only sets eotstatus to EOTConstant.EOTSTATUS_NULL, whereas the
     * no-argument constructor leaves eotstatus as the superclass sets it.
     */
    public SuContractDtl(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    /**
     * Deprecated accessor for the transient parent object; the persisted parent id is read through
     * getContractid.
     */
    @Deprecated
    public SuContract getSuContract() {
        return suContract;
    }

    @Deprecated
    public void setSuContract(SuContract suContract) {
        this.suContract = suContract;
    }

    public Employee getSupplyerMan() {
        return supplyerMan;
    }

    public void setSupplyerMan(Employee supplyerMan) {
        this.supplyerMan = supplyerMan;
    }

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public GoodsDetail getGoodsDetail() {
        return goodsDetail;
    }

    public void setGoodsDetail(GoodsDetail goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public Storage getStorage() {
        return storage;
    }

    public void setStorage(Storage storage) {
        this.storage = storage;
    }

    public Customer getLimitCustomer() {
        return limitCustomer;
    }

    public void setLimitCustomer(Customer limitCustomer) {
        this.limitCustomer = limitCustomer;
    }

    public Customer getBannedCustomer() {
        return bannedCustomer;
    }

    public void setBannedCustomer(Customer bannedCustomer) {
        this.bannedCustomer = bannedCustomer;
    }

    public CustomSet getLimitCustomSet() {
        return limitCustomSet;
    }

    public void setLimitCustomSet(CustomSet limitCustomSet) {
        this.limitCustomSet = limitCustomSet;
    }

    public CustomSet getBannedCustomSet() {
        return bannedCustomSet;
    }

    public void setBannedCustomSet(CustomSet bannedCustomSet) {
        this.bannedCustomSet = bannedCustomSet;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public void setContractid(Long contractid) {
        this.contractid = contractid;
    }

    public Long getContractid() {
        return contractid;
    }

    public void setSupplyerid(Long supplyerid) {
        this.supplyerid = supplyerid;
    }

    public Long getSupplyerid() {
        return supplyerid;
    }

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodsid() {
        return goodsid;
    }

    public void setGoodsdtlid(Long goodsdtlid) {
        this.goodsdtlid = goodsdtlid;
    }

    public Long getGoodsdtlid() {
        return goodsdtlid;
    }

    public void setGoodsqty(BigDecimal goodsqty) {
        this.goodsqty = goodsqty;
    }

    public BigDecimal getGoodsqty() {
        return goodsqty;
    }

    public void setGoodsuseunit(String goodsuseunit) {
        this.goodsuseunit = goodsuseunit;
    }

    public String getGoodsuseunit() {
        return goodsuseunit;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return memo;
    }

    public void setStorageid(Long storageid) {
        this.storageid = storageid;
    }

    public Long getStorageid() {
        return storageid;
    }

    public void setLimitid(Long limitid) {
        this.limitid = limitid;
    }

    public Long getLimitid() {
        return limitid;
    }

    public void setBannedcustomerid(Long bannedcustomerid) {
        this.bannedcustomerid = bannedcustomerid;
    }

    public Long getBannedcustomerid() {
        return bannedcustomerid;
    }

    public void setLimitcustomsetid(Long limitcustomsetid) {
        this.limitcustomsetid = limitcustomsetid;
    }

    public Long getLimitcustomsetid() {
        return limitcustomsetid;
    }

    public void setBannedcustomersetid(Long bannedcustomersetid) {
        this.bannedcustomersetid = bannedcustomersetid;
    }

    public Long getBannedcustomersetid() {
        return bannedcustomersetid;
    }

    public void setUnitprice(BigDecimal unitprice) {
        this.unitprice = unitprice;
    }

    public BigDecimal getUnitprice() {
        return unitprice;
    }

    public void setTaxrate(BigDecimal taxrate) {
        this.taxrate = taxrate;
    }

    public BigDecimal getTaxrate() {
        return taxrate;
    }

    /**
     * Overrides the inherited setter so the value is stored in this class's own usestatus field,
     * mapped to USESTATUS.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    public Long getUsestatus() {
        return usestatus;
    }

    /**
     * Returns null for every form id, and getChildsID returns an empty array, so a detail line
     * reports no child data.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        return null;
    }

    public String[] getChildsID() {
        return new String[0];
    }

    /**
     * Returns 0 for any argument, so all instances compare equal; a stable sort such as
     * Collections.sort leaves them in input order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Builds a new array on each call. The first twenty names are flat properties, including
     * eotstatus, processinstanceid and wf_status, which this class does not declare. The rest are
     * dotted paths such as goods.factory.factoryname that read through the transient association
     * objects, so they resolve only once those objects have been set.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{"contractid", "supplyerid", "goodsid", "goodsdtlid", "goodsqty", "goodsuseunit", "memo"
                , "storageid", "limitid", "bannedcustomerid", "limitcustomsetid", "bannedcustomersetid"
                , "unitprice", "taxrate", "usestatus","eotstatus","processinstanceid","wf_status"
                ,"contractdtlid","total"
                ,"supplyerMan.opcode","supplyerMan.employeeId","supplyerMan.employeeName"
                ,"goods.goodsid","goods.goodsname","goods.opcode","goods.factory.factoryname","goods.prodarea","goods.goodstype","goods.goodsunit","goods.matchname"
                ,"goodsDetail.goodsdtlid","goodsDetail.packname","goodsDetail.packsize"
                ,"limitCustomer.customid","limitCustomer.customname","limitCustomer.customopcode"
                ,"limitCustomSet.setid","limitCustomSet.setname","limitCustomSet.setopcode"
                ,"bannedCustomer.customid","bannedCustomer.customname","bannedCustomer.customopcode"
                ,"bannedCustomSet.setid","bannedCustomSet.setname","bannedCustomSet.setopcode"
                ,"storage.storageid","storage.opcode","storage.storageno","storage.storagename"
        };
    }

    /**
     * Always null; no text description is built for a line.
     */
    public String getDescription() {
        return null;
    }
}
