/*
 * Maps one row of the gsp_sa_goods_record table: the sale date, quantity, unit price, total
 * amount, status and production area, plus the ids of the customer, lot, goods, entry and source
 * record. The ids are stored as plain Long columns. The Customer, LotNumber, Entry and Goods
 * objects sit beside them in transient fields that hold a value only after their setters are
 * called. getAllProperties names the property paths this entity exposes, both flat and dotted. The
 * table form, detail form and search form in the ui package create, show and filter these records.
 */
package com.meldavan.scm.gsp.base.goodssareturnrecord.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;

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

/**
 * 模块描述：GoodsSaReturnRecord 模块的domain实现类
 */
@Entity
@Table(name = "gsp_sa_goods_record")
public class GoodsSaReturnRecord extends EOTEntity {
    private static final long serialVersionUID = 1L;
    /**
     * Primary key, filled from the database sequence gsp_sa_goods_record_seq through the named
     * generator; beforeNew in the table form does not set it, so a new record carries null until
     * it is stored.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_sa_goods_record_seq")
    @SequenceGenerator(name = "gsp_sa_goods_record_seq", sequenceName = "gsp_sa_goods_record_seq")
    private Long   recordid;
    /**
     * New rows made by GoodsSaReturnRecordTableForm.beforeNew start with
     * EOTConstant.USESTATUS_INITIAL here.
     */
    @Column(name = "USESTATUS")
    private Long   usestatus;
    @Column(name = "PRODAREA")
    private String prodarea;
    @Column(name = "SADATE")
    private Date   sadate;
    /**
     * Amount, unit price and quantity are separate BigDecimal columns; nothing in this class
     * derives one from the others, so whoever fills a record must keep them consistent.
     */
    @Column(name = "TOTALMOUNT")
    private BigDecimal totalmount;
    @Column(name = "UNITPRICE")
    private BigDecimal unitprice;
    @Column(name = "GOODSQTY")
    private BigDecimal goodsqty;
    /**
     * The plain id columns are what the table stores. Their setters never touch the related
     * objects below, so setting customer leaves customid unchanged, and the reverse.
     */
    @Column(name = "CUSTOMID")
    private Long   customid;
    @Column(name = "CUSTOMNAME")
    private String customname;
    @Column(name = "LOTID")
    private Long   lotid;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "customid")
    private Customer customer;
    /**
     * Transient like customer: filled only through setLotNumber, while the stored value is lotid.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "lotid")
    private LotNumber lotNumber;
    /**
     * Transient; the stored value is the entryid column, not this object.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "entryid")
    private Entry entry;
    /**
     * Transient; the stored value is the goodsid column.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
    private Goods goods;
    @Column(name = "GOODSID")
    private Long   goodsid;
    @Column(name = "SOURCEID")
    private Long   sourceid;
    /**
     * GoodsSaReturnRecordTableForm lists only rows whose entryid equals the logged-in user's entry
     * id.
     */
    @Column(name = "ENTRYID")
    private Long   entryid;
    /**
     * GoodsSaReturnRecordTableForm lists only rows whose comefrom equals 2.
     */
    @Column(name = "COMEFROM")
    private Long   comefrom;

    /**
     * @return the recordid
     */
    public Long getRecordid() {
        return recordid;
    }

    /**
     * @param recordid
     *            the recordid to set
     */
    public void setRecordid(Long recordid) {
        this.recordid = recordid;
    }

    /**
     * Leaves every field null; beforeNew uses this constructor and then sets usestatus and
     * eotstatus itself.
     */
    public GoodsSaReturnRecord() {

    }

    /**
     * Marks the record with EOTSTATUS_NULL; otherwise the result is the same empty record the
     * no-arg constructor builds.
     */
    public GoodsSaReturnRecord(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    /**
     * @return the usestatus
     */
    public Long getUsestatus() {
        return usestatus;
    }

    /**
     * @param usestatus
     *            the usestatus to set
     */
    @Override
    public void setUsestatus(Long usestatus) {
        // This setter overrides the one declared on EOTEntity, so a call made through an EOTEntity
        // reference stores into this class's usestatus field.
        this.usestatus = usestatus;
    }

    /**
     * @return the prodarea
     */
    public String getProdarea() {
        return prodarea;
    }

    /**
     * @param prodarea
     *            the prodarea to set
     */
    public void setProdarea(String prodarea) {
        this.prodarea = prodarea;
    }

    /**
     * @return the sadate
     */
    public Date getSadate() {
        return sadate;
    }

    /**
     * @param sadate
     *            the sadate to set
     */
    public void setSadate(Date sadate) {
        this.sadate = sadate;
    }

    /**
     * @return the totalmount
     */
    public BigDecimal getTotalmount() {
        return totalmount;
    }

    /**
     * @param totalmount
     *            the totalmount to set
     */
    public void setTotalmount(BigDecimal totalmount) {
        this.totalmount = totalmount;
    }

    /**
     * @return the unitprice
     */
    public BigDecimal getUnitprice() {
        return unitprice;
    }

    /**
     * @param unitprice
     *            the unitprice to set
     */
    public void setUnitprice(BigDecimal unitprice) {
        this.unitprice = unitprice;
    }

    /**
     * @return the goodsqty
     */
    public BigDecimal getGoodsqty() {
        return goodsqty;
    }

    /**
     * @param goodsqty
     *            the goodsqty to set
     */
    public void setGoodsqty(BigDecimal goodsqty) {
        this.goodsqty = goodsqty;
    }

    /**
     * @return the customid
     */
    public Long getCustomid() {
        return customid;
    }

    /**
     * @param customid
     *            the customid to set
     */
    public void setCustomid(Long customid) {
        this.customid = customid;
    }

    /**
     * @return the customname
     */
    public String getCustomname() {
        return customname;
    }

    /**
     * @param customname
     *            the customname to set
     */
    public void setCustomname(String customname) {
        this.customname = customname;
    }

    /**
     * @return the lotid
     */
    public Long getLotid() {
        return lotid;
    }

    /**
     * @param lotid
     *            the lotid to set
     */
    public void setLotid(Long lotid) {
        this.lotid = lotid;
    }

    /**
     * @return the customer
     */
    public Customer getCustomer() {
        return customer;
    }

    /**
     * @param customer
     *            the customer to set
     */
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    /**
     * @return the lotNumber
     */
    public LotNumber getLotNumber() {
        return lotNumber;
    }

    /**
     * @param lotNumber
     *            the lotNumber to set
     */
    public void setLotNumber(LotNumber lotNumber) {
        this.lotNumber = lotNumber;
    }

    /**
     * @return the entry
     */
    public Entry getEntry() {
        return entry;
    }

    /**
     * @param entry
     *            the entry to set
     */
    public void setEntry(Entry entry) {
        this.entry = entry;
    }

    /**
     * @return the goods
     */
    public Goods getGoods() {
        return goods;
    }

    /**
     * @param goods
     *            the goods to set
     */
    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    /**
     * @return the goodsid
     */
    public Long getGoodsid() {
        return goodsid;
    }

    /**
     * @param goodsid
     *            the goodsid to set
     */
    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    /**
     * @return the sourceid
     */
    public Long getSourceid() {
        return sourceid;
    }

    /**
     * @param sourceid
     *            the sourceid to set
     */
    public void setSourceid(Long sourceid) {
        this.sourceid = sourceid;
    }

    /**
     * @return the entryid
     */
    public Long getEntryid() {
        return entryid;
    }

    /**
     * @param entryid
     *            the entryid to set
     */
    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

    /**
     * @return the comefrom
     */
    public Long getComefrom() {
        return comefrom;
    }

    /**
     * @param comefrom
     *            the comefrom to set
     */
    public void setComefrom(Long comefrom) {
        this.comefrom = comefrom;
    }

    /**
     * Reports every pair as equal, so compareTo gives no ordering between records.
     */
    @Override
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Dotted paths reach into the related objects, e.g. goods.factory.factoryname goes through
     * getGoods() and then its factory. The ids goodsid, lotid, customid and entryid therefore
     * appear only through their objects, while sourceid, comefrom and recordid are listed flat,
     * and customname appears only as customer.customname.
     */
    @Override
    public String[] getAllProperties() {
        String[] strings = { "usestatus", "prodarea", "sadate", "totalmount", "unitprice", "goodsqty", "customer.customopcode", "customer.customname", "customer.customid", "lotNumber.lotid", "lotNumber.lotno", "lotNumber.invaliddate", "lotNumber.proddate", "lotNumber.approvedocno", "goods.goodsid", "goods.goodsname", "goods.opcode", "goods.currencyname", "goods.goodsunit",
                "goods.goodstype", "goods.prodarea", "goods.factory.factoryname", "sourceid", "entry.entryname", "entry.entryid", "comefrom", "recordid" };
        return strings;
    }

    /**
     * No description text is supplied; callers always get null.
     */
    @Override
    public String getDescription() {
        return null;
    }

}
