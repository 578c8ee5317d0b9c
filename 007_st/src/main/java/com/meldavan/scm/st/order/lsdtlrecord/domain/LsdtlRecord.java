/*
 * Maps one row of table BMS_LS_DOCDTL_RECORD to a JPA entity on EOTEntity, holding a reversal
 * detail record: document, reason, department, customer, salesman, goods, lot, price, quantity,
 * status and dates. The key comes from a database sequence when the row is persisted. Every other
 * column is a plain field with a getter and setter and no checks. Two string arrays list property
 * names and dotted paths in a fixed order. The AreaPerson reference is not persisted, so only its
 * id column reaches the database.
 */
package com.meldavan.scm.st.order.lsdtlrecord.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.sa.base.areaperson.domain.AreaPerson;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Extends EOTEntity, so the framework status setters act on this row, setEotstatus from the
 * constructor and the overridden setUsestatus among them.
 */
@Entity
@Table(name = "BMS_LS_DOCDTL_RECORD")
public class LsdtlRecord extends EOTEntity {

    /**
     * Fixed at 1, so serialized instances stay readable after field changes as long as the value
     * is left alone.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null until the entity is persisted, when the provider assigns the next value of sequence
     * BMS_LS_DOCDTL_RECORD_seq through the named generator.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_LS_DOCDTL_RECORD_seq")
    @SequenceGenerator(name = "BMS_LS_DOCDTL_RECORD_seq", sequenceName = "BMS_LS_DOCDTL_RECORD_seq")
    private Long lsdtlid;

    public void setLsdtlid(Long lsdtlid) {
        this.lsdtlid = lsdtlid;
    }

    public Long getLsdtlid() {
        return this.lsdtlid;
    }

    /**
     * No-arg constructor that JPA uses to build instances for rows it reads. It leaves eotstatus
     * at whatever EOTEntity starts it with.
     */
    public LsdtlRecord() {

    }

    /**
     * Only sets eotstatus to EOTConstant.EOTSTATUS_NULL. Nothing is read from eotDefObj, so every
     * column starts null.
     */
    public LsdtlRecord(EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    /**
     * Plain Long column. getllPropertiesNew names the entry through the paths entry.entryname and
     * entry.entryid instead of this flat name.
     */
    @Column(name = "ENTRYID")
    private Long entryid;

    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

    public Long getEntryid() {
        return this.entryid;
    }

    //单据编号

    @Column(name = "DDLNAME")
    private String ddlname;

    public void setDdlname(String ddlname) {
        this.ddlname = ddlname;
    }

    public String getDdlname() {
        return this.ddlname;
    }

    //冲红原因

    @Column(name = "LSREASON")
    private Long lsreason;

    public void setLsreason(Long lsreason) {
        this.lsreason = lsreason;
    }

    public Long getLsreason() {
        return this.lsreason;
    }

    //制单人员

    @Column(name = "INPUTMANNAME")
    private String inputmanname;

    public void setInputmanname(String inputmanname) {
        this.inputmanname = inputmanname;
    }

    public String getInputmanname() {
        return this.inputmanname;
    }

    //所属部门

    @Column(name = "SABACK_DEPTNAME")
    private String saback_deptname;

    public void setSaback_deptname(String saback_deptname) {
        this.saback_deptname = saback_deptname;
    }

    public String getSaback_deptname() {
        return this.saback_deptname;
    }

    //所属部门编码

    @Column(name = "SABACK_DEPTID")
    private Long saback_deptid;

    public void setSaback_deptid(Long saback_deptid) {
        this.saback_deptid = saback_deptid;
    }

    public Long getSaback_deptid() {
        return this.saback_deptid;
    }

    //冲红公司

    @Column(name = "SABACK_CUSTOMNAME")
    private String saback_customname;

    public void setSaback_customname(String saback_customname) {
        this.saback_customname = saback_customname;
    }

    public String getSaback_customname() {
        return this.saback_customname;
    }

    //冲红公司代码

    @Column(name = "SABACK_CUSTOMID")
    private Long saback_customid;

    public void setSaback_customid(Long saback_customid) {
        this.saback_customid = saback_customid;
    }

    public Long getSaback_customid() {
        return this.saback_customid;
    }

    //业务员

    @Column(name = "SABACK_SALERNAME")
    private String saback_salername;

    public void setSaback_salername(String saback_salername) {
        this.saback_salername = saback_salername;
    }

    public String getSaback_salername() {
        return this.saback_salername;
    }

    //业务员代码

    @Column(name = "SABACK_SALERID")
    private Long saback_salerid;

    public void setSaback_salerid(Long saback_salerid) {
        this.saback_salerid = saback_salerid;
    }

    public Long getSaback_salerid() {
        return this.saback_salerid;
    }

    //冲红备注

    @Column(name = "MEMO")
    private String memo;

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMemo() {
        return this.memo;
    }

    //冲红行数

    @Column(name = "TOTAL_LINE")
    private BigDecimal total_line;

    /**
     * Held as BigDecimal, while the other line counts, total_line1 and batchtotal_line, are Long.
     * LsdtlRecordQuery builds its criteria with these same classes, so a type change here needs
     * the matching change there.
     */
    public void setTotal_line(BigDecimal total_line) {
        this.total_line = total_line;
    }

    public BigDecimal getTotal_line() {
        return this.total_line;
    }

    //金额冲红行数

    @Column(name = "TOTAL_LINE1")
    private Long total_line1;

    public void setTotal_line1(Long total_line1) {
        this.total_line1 = total_line1;
    }

    public Long getTotal_line1() {
        return this.total_line1;
    }

    //数量冲红行数

    @Column(name = "BATCHTOTAL_LINE")
    private Long batchtotal_line;

    public void setBatchtotal_line(Long batchtotal_line) {
        this.batchtotal_line = batchtotal_line;
    }

    public Long getBatchtotal_line() {
        return this.batchtotal_line;
    }

    //单价（冲红）

    @Column(name = "UNITPRICE")
    private BigDecimal unitprice;

    public void setUnitprice(BigDecimal unitprice) {
        this.unitprice = unitprice;
    }

    public BigDecimal getUnitprice() {
        return this.unitprice;
    }

    //含税单价（冲红）

    @Column(name = "UNITPRICE1")
    private BigDecimal unitprice1;

    public void setUnitprice1(BigDecimal unitprice1) {
        this.unitprice1 = unitprice1;
    }

    public BigDecimal getUnitprice1() {
        return this.unitprice1;
    }

    //批量价格（冲红）

    @Column(name = "BATCHPRICE")
    private Long batchprice;

    /**
     * A Long, so it holds whole numbers only, unlike the BigDecimal unitprice and unitprice1. Any
     * fraction has to be dropped before a value can be set.
     */
    public void setBatchprice(Long batchprice) {
        this.batchprice = batchprice;
    }

    public Long getBatchprice() {
        return this.batchprice;
    }

    //数量（冲红）

    @Column(name = "GOODSQTY")
    private BigDecimal goodsqty;

    public void setGoodsqty(BigDecimal goodsqty) {
        this.goodsqty = goodsqty;
    }

    public BigDecimal getGoodsqty() {
        return this.goodsqty;
    }

    //失效日期（冲红）

    @Column(name = "INVALIDDATE")
    private String invaliddate;

    /**
     * The expiry and production dates are kept as text in whatever form the caller writes, not as
     * Date. No parsing or format check happens here.
     */
    public void setInvaliddate(String invaliddate) {
        this.invaliddate = invaliddate;
    }

    public String getInvaliddate() {
        return this.invaliddate;
    }

    //生产日期（冲红）

    @Column(name = "PRODDATE")
    private String proddate;

    public void setProddate(String proddate) {
        this.proddate = proddate;
    }

    public String getProddate() {
        return this.proddate;
    }

    //批号（冲红）

    @Column(name = "LOTNO")
    private String lotno;

    public void setLotno(String lotno) {
        this.lotno = lotno;
    }

    public String getLotno() {
        return this.lotno;
    }

    //生产厂家

    @Column(name = "FACTORYNAME")
    private String factoryname;

    public void setFactoryname(String factoryname) {
        this.factoryname = factoryname;
    }

    public String getFactoryname() {
        return this.factoryname;
    }

    //生产厂家编码

    @Column(name = "FACTORYID")
    private Long factoryid;

    public void setFactoryid(Long factoryid) {
        this.factoryid = factoryid;
    }

    public Long getFactoryid() {
        return this.factoryid;
    }

    //商品单位

    @Column(name = "GOODSUNIT")
    private String goodsunit;

    public void setGoodsunit(String goodsunit) {
        this.goodsunit = goodsunit;
    }

    public String getGoodsunit() {
        return this.goodsunit;
    }

    //商品类别

    @Column(name = "GOODSTYPE")
    private String goodstype;

    public void setGoodstype(String goodstype) {
        this.goodstype = goodstype;
    }

    public String getGoodstype() {
        return this.goodstype;
    }

    //商品名称

    @Column(name = "GOODSNAME")
    private String goodsname;

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getGoodsname() {
        return this.goodsname;
    }

    //商品编码

    @Column(name = "GOODSID")
    private Long goodsid;

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodsid() {
        return this.goodsid;
    }

    //拆分key（冲红）

    @Column(name = "LSID")
    private Long lsid;

    public void setLsid(Long lsid) {
        this.lsid = lsid;
    }

    public Long getLsid() {
        return this.lsid;
    }

    /**
     * Column-backed status field of this entity. Because setUsestatus overrides the EOTEntity
     * setter, calls made through the base type write this field.
     */
    @Column(name = "USESTATUS")
    private Long usestatus;

    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    public Long getUsestatus() {
        return this.usestatus;
    }

    /**
     * Nothing in this class fills the creation time, so it stays null unless set before saving.
     */
    @Column(name = "CREDATE")
    private Date credate;

    public void setCredate(Date credate) {
        this.credate = credate;
    }

    public Date getCredate() {
        return this.credate;
    }

    //确认时间（冲红）

    @Column(name = "CONFIRMDATE")
    private Date confirmdate;

    public void setConfirmdate(Date confirmdate) {
        this.confirmdate = confirmdate;
    }

    public Date getConfirmdate() {
        return this.confirmdate;
    }


    /**
     * Returns null for every childFormId, so callers must handle a null list. getChildsID agrees
     * by reporting no child ids.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        return null;
    }

    public String[] getChildsID() {
        return new String[0];
    }

    /**
     * Returns 0 for any argument, so all records compare equal and a stable sort leaves their
     * order unchanged.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Lists the columns in declaration order, except that lsdtlid follows confirmdate. After it
     * come paytype, areasalerid and the nested path areasaler.salername. Resolving that last path
     * goes through the transient areasaler field, which is null unless code has set it.
     */
    public String[] getAllProperties() {
        return new String[]{"entryid", "ddlname", "lsreason", "inputmanname", "saback_deptname", "saback_deptid", "saback_customname", "saback_customid", "saback_salername", "saback_salerid", "memo", "total_line", "total_line1", "batchtotal_line", "unitprice", "unitprice1", "batchprice", "goodsqty", "invaliddate", "proddate", "lotno", "factoryname", "factoryid", "goodsunit", "goodstype", "goodsname", "goodsid", "lsid", "usestatus", "credate", "confirmdate", "lsdtlid", "paytype", "areasalerid", "areasaler.salername"};
    }


    /**
     * Keeps the same column order as getAllProperties, but replaces the flat entryid, factoryid
     * and goodsid with dotted paths on entry, factory and goods. Those paths carry ids plus names
     * or codes. It leaves out paytype, areasalerid and areasaler.
     */
    public String[] getllPropertiesNew() {
        return new String[]{"entry.entryname", "entry.entryid", "ddlname", "lsreason", "inputmanname", "saback_deptname", "saback_deptid", "saback_customname", "saback_customid", "saback_salername", "saback_salerid", "memo", "total_line", "total_line1", "batchtotal_line", "unitprice", "unitprice1", "batchprice", "goodsqty", "invaliddate", "proddate", "lotno", "factoryname", "factory.factoryid", "factory.factoryopcode", "factory.factoryname", "goodsunit", "goodstype", "goodsname", "goods.goodsid", "goods.goodsname", "goods.opcode", "lsid", "usestatus", "credate", "confirmdate", "lsdtlid"};
    }

    /**
     * Returns null, so no description text is provided for this record type.
     */
    public String getDescription() {
        return null;
    }

    /**
     * Included in getAllProperties, but LsdtlRecordQuery has no criterion for it.
     */
    @Column(name = "PAYTYPE")
    private Long paytype;

    public Long getPaytype() {
        return paytype;
    }

    public void setPaytype(Long paytype) {
        this.paytype = paytype;
    }

    /**
     * Persisted id of the area salesman. It is the only part of that link that JPA reads or
     * writes.
     */
    @Column(name = "AREASALERID")
    private Long areasalerid;

    public Long getAreasalerid() {
        return areasalerid;
    }

    public void setAreasalerid(Long areasalerid) {
        this.areasalerid = areasalerid;
    }

    @Transient
    @JoinColumn(name = "areasalerid", referencedColumnName = "employeeid")
    private AreaPerson areasaler;

    public AreaPerson getAreasaler() {
        return areasaler;
    }

    public void setAreasaler(AreaPerson areasaler) {
        this.areasaler = areasaler;
    }
}
