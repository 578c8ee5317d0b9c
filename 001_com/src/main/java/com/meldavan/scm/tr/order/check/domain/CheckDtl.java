/*
 * Defines a JPA entity for one detail row of table bms_st_rg_dtl. A row holds the received
 * quantity and prices, quality and document flags, transport conditions, split counts of rejected
 * or pending-return goods, and numeric references to goods, storage, lot, batch, staff and
 * customers. All object-typed associations are marked @Transient, so JPA ignores them and only the
 * plain Long id columns declared near the end of the class are read and written. The owning
 * CheckDoc is attached through setParentEntity, which stores it locally before passing it to the
 * EOTEntity base. The only computed behaviour is getTotal, which multiplies quantity by real
 * price, and equals/hashCode, which identify a row by sucondtlid.
 */
package com.meldavan.scm.tr.order.check.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.util.imp.RgDoc;
import com.meldavan.scm.pub.util.imp.RgDtl;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;
import java.util.Date;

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
@Table(name = "bms_st_rg_dtl")
public class CheckDtl extends EOTEntity implements RgDtl {

    private static final long serialVersionUID = 1L;

    /**
     * The key is null on a new instance. The persistence provider fills it from the
     * bms_st_rg_dtl_seq sequence when the entity is persisted. GenerationType.AUTO with a named
     * generator lets the provider choose how to use that sequence.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_rg_dtl_seq")
    @SequenceGenerator(name = "bms_st_rg_dtl_seq", sequenceName = "bms_st_rg_dtl_seq")
    private Long rgdtlid;

    /**
     * Returns null until the row has been persisted or the id has been set explicitly through
     * setRgdtlid.
     */
    @Override
    public Long getRgdtlid() {
        return rgdtlid;
    }

    @Override
    public void setRgdtlid(Long rgdtlid) {
        this.rgdtlid = rgdtlid;
    }

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "STORAGEID")
    private Storage storage;

    /**
     * Like storage, this association is transient. The GOODSID column is persisted through the
     * goodsid field, and this Goods object is only present if assigned in memory.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "GOODSID")
    private Goods goods;

    /**
     * Multiplied by realprice in getTotal. When either value is null, the total reported is zero.
     */
    @Column(name = "GOODSQTY")
    private BigDecimal goodsqty;
    /**
     * The second factor of getTotal. Changing it changes the computed total immediately, because
     * no total is cached.
     */
    @Column(name = "REALPRICE")
    private BigDecimal realprice;

    @Column(name = "CHECKNAME")
    private String checkname; // < 检查人

    @Column(name = "CHECKDATE")
    private Date checkdate; // < 检查时间

    @Column(name = "TRANSTEP")
    private String transtep; // < 运输方式,0冷藏小汽车，1 保温车，2冷藏车，

    @Column(name = "IMPORTREPFLAG")
    private Long importrepflag; // < 1 有 2 无

    @Column(name = "PASSGATEFLAG")
    private Long passgateflag; // < 通关单， 1 有 2 无

    @Column(name = "REGISTEFLAG")
    private Long registeflag; // < 注册证，1 有 2 无

    @Column(name = "GENQUCHKFLAG")
    private Long genquchkflag; // < 1 全检，2 抽检

    @Column(name = "TESTREPORT")
    private Long testreport;  //  检验报告  1 有 2 无

    @Column(name = "LOWESTPRICE")
    private BigDecimal lowestprice; // < 最低价格

    @Column(name = "LASTPRICE")
    private BigDecimal lastprice; // < 上次价格

    @Column(name = "SUPPLYLASTPRICE")
    private BigDecimal supplylastprice; // < 最近供应商的价格

    @Column(name = "CHECKCODE")
    private String checkcode; // < 标签码

    /**
     * Transient, so the SUCONDTLID join declared here is not used by JPA. The same column is
     * persisted through the sucondtlid field.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "SUCONDTLID")
    private SuConDtl suConDtl;

    /**
     * Joins on the employee's employeeId in intent, but the field is transient. The SUPPLYERID
     * value that is stored lives in the supplyerid field.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "SUPPLYERID", referencedColumnName = "employeeId")
    private Employee supplyerMan;

    /**
     * Transient customer object. The stored reference is the limitid field, whose default column
     * name matches the LIMITID join column named here.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "LIMITID", referencedColumnName = "customid")
    private Customer limitCustomer;

    @Column(name = "LIMITCUSTOMERSETID")
    private Long limitcustomersetid;

    /**
     * Transient customer object. The stored reference is the bannedcustomerid field, which maps
     * the same BANNEDCUSTOMERID column.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "BANNEDCUSTOMERID", referencedColumnName = "customid")
    private Customer bannedCustomer;

    @Column(name = "BANNEDCUSTOMERSETID")
    private Long bannedcustomersetid;

    /**
     * Persisted id of the linked supply detail. It is the only field equals and hashCode compare,
     * so changing it on an instance already held in a hash-based collection makes that instance
     * unfindable there.
     */
    @Column(name = "SUCONDTLID")
    private Long sucondtlid;

    @Column(name = "FETCHDTLID")
    private Long fetchdtlid;

    @Column(name = "HASPRESENDFLAG")
    private Long haspresendflag; // < 是否赠送
                                 // 0：是，1不是
    @Column(name = "PRESENDINFO")
    private String presendinfo; // < 赠送信息

    /**
     * Transient. The GOODSDTLID column is mapped by the goodsdtlid field, and this object is only
     * filled in memory.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "GOODSDTLID")
    private GoodsDetail goodsDetail;

    /**
     * Transient batch object. The persisted batch reference is batchid, and the batch text is
     * stored separately in batchno.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "BATCHID")
    private BatchNumber batchNumber;

    /**
     * Transient lot object. The persisted lot reference is the lotid field.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "LOTID")
    private LotNumber lotNumber;

    /**
     * Transient storage position. The persisted position reference is posid, with free text in
     * posmemo.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "POSID")
    private StPos stPos;

    @Column(name = "POSMEMO")
    private String posmemo;

    /**
     * Transient status object. The persisted value is the goodsstatusid field.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "GOODSSTATUSID")
    private GoodsStatus goodsStatus;

    @Column(name = "PACKQUALITY")
    private Long packquality;// 0, "合格"); 1, "不合格");
                             // 包装质量 合格单状态改为1.供应商合规验收 2.供应商不合格验收 3.合格验收
                             // 4.合格待审核 5.不合格待审核 6.待退货 7.拒收 8.退货合格待审核 ，13.不合格待退货
                             // 销售/采购客户检查21.供应商检查弃用
    @Column(name = "FACEQUALITY")
    private Long facequality;// 0, "合格"); 1, "不合格");
                             // 外观质量 合格单状态<br>1.供应商合规验收 2.供应商不合格验收 3.合格验收
                             // 4.合格待审核 5.不合格待审核 6.待退货 7.拒收 8.退货合格待审核 ，13.不合格待退货
                             // 销售/采购客户检查21.供应商检查弃用
    @Column(name = "ASKCHKFLAG")
    private Long askchkflag; // < 送检单号
    @Column(name = "PACKQTY")
    private BigDecimal packqty; // <包装数量

    @Column(name = "UNITPRICE")
    private BigDecimal unitprice; // <单价

    @Column(name = "SUCONGOODSQTY")
    private BigDecimal sucongoodsqty; // < 供货数量

    @Column(name = "POSFLAG")
    private Long posflag; // < 是否已摆放 0：已摆放 1：未摆放

    /**
     * Transient employee. The stored seller reference is the salerid field.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "SALERID", referencedColumnName = "employeeId")
    private Employee saler;

    /**
     * Transient employee. The stored reference is qualitycheckmanid, which maps the same
     * QUALITYCHECKMANID column name.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "QUALITYCHECKMANID", referencedColumnName = "employeeId")
    private Employee qualitycheckMan;

    @Column(name = "TARGETSOURCEID")
    private Long targetsourceid;
    @Column(name = "TARGETGOODSQTY")
    private BigDecimal targetgoodsqty;
    @Column(name = "SOURCEID")
    private Long sourceid;
    @Column(name = "PUTAWAYFLAG")
    private Long putawayflag;
    @Column(name = "ELIGIBGOODSQTY")
    private BigDecimal eligibgoodsqty; // < 合格品数量
    @Column(name = "UNELIGIBGOODSQTY")
    private BigDecimal uneligibgoodsqty; // < 不合格品数量
    @Column(name = "MEMO")
    private String memo;

    /**
     * A plain Long column named checkdocid, separate from the checkDoc object and from the rgid
     * parent link.
     */
    @Column(name = "checkdocid")
    private Long checkdocid;// 检查单号

    @Column(name = "askcheckid")
    private Long askcheckid;// 送检id

    @Column(name = "QUALITYDATE")
    private Date qualitydate;// 质量处理时间

    @Column(name = "OLDRGDTLID")
    private Long oldrgdtlid;// 原采购验收dtlid

    @Column(name = "UNQUALIFIEDMETHOD")
    private Long unqualifiedmethod;// 0, "理化"); 1, "微生物");
                                 // 不合格项目

    @Column(name = "TRANSMETHOD")
    private Long transmethod;// 0, "送货"); 1, "接货");

    @Column(name = "TRANSTEMP")
    private String transtemp;// 运输过程温度

    @Column(name = "TRANSTIMES")
    private String transtimes;// 运输时间

    @Column(name = "UNQUALIFIEDMEMO")
    private String unqualifiedmemo;// 不合格项目说明

    @Column(name = "RGINFLAG")
    private Long rginflag;// 入库标识
                         // 0表示未入库，1表示已经入库，2处理方式（退回），取消入库则又为0，更新为0，3 原采购验收单型转单，4、源单号字段发生改变，允许修改商品信息

    public Long getRginflag() {
        return rginflag;
    }

    public void setRginflag(Long rginflag) {
        this.rginflag = rginflag;
    }

    @Column(name = "CHECKNAME2")
    private String checkname2; // < 检查人

    @Column(name = "BACKWHYID")
    private Long backwhyid; // < 退货理由id

    @Column(name = "WHOLEQTY")
    private BigDecimal wholeqty; // < 整件

    @Column(name = "SCATTERQTY")
    private BigDecimal scatterqty; // < 零散

    @Column(name = "UNQUALIFIEDQTY")
    private BigDecimal unqualifiedqty; // < 缺货数量,待退货及以后状态才有数据

    @Column(name = "UNPACKQTY")
    private BigDecimal unpackqty; // < 包装不合格数量

    @Column(name = "UNSCATTERQTY")
    private BigDecimal unscatterqty; // < 外观不合格数量

    @Column(name = "UNWHOLEQTY")
    private BigDecimal unwholeqty;

    @Column(name = "UNINTRUSTQTY")
    private BigDecimal unintrustqty; // < 待转入不合格商品退货 数量

    @Column(name = "UNINTRUSTWHOLEQTY")
    private BigDecimal unintrustwholeqty; // < 待转入不合格商品退货 整件数量

    @Column(name = "UNINTRUSTSCATTERQTY")
    private BigDecimal unintrustscatterqty; // < 待转入不合格商品退货 零散数量

    @Column(name = "UNINTRUSTPACKQTY")
    private BigDecimal unintrustpackqty; // < 待转入不合格商品退货 分装数量

    @Column(name = "UNREFUSEQTY")
    private BigDecimal unrefuseqty; // < 待转入拒收商品退货 数量

    @Column(name = "UNREFUSEWHOLEQTY")
    private BigDecimal unrefusewholeqty; // < 待转入拒收商品退货 整件数量

    @Column(name = "UNREFUSESCATTERQTY")
    private BigDecimal unrefusescatterqty; // < 待转入拒收商品退货 零散数量

    @Column(name = "UNREFUSEPACKQTY")
    private BigDecimal unrefusepackqty; // < 待转入拒收商品退货 分装数量

    @Column(name = "FETCHGOODSQTY")
    private BigDecimal fetchgoodsqty; // < 已取货数量,待出库及以后状态才有数据

    /**
     * Exposed through the overridden usestatus accessors, so code working only with the RgDtl
     * interface can read and change availability.
     */
    @Column(name = "usestatus")
    private Long usestatus;// 0：可用 1：不可用

    @Override
    public Long getUsestatus() {
        return usestatus;
    }

    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    /**
     * Plain id column kept alongside oldrgdtlid. Both are stored as given, and nothing in this
     * class keeps them consistent.
     */
    @Column(name = "REDTLID")
    private Long redtlid; // < 对应的源采购验收子表id

    /**
     * Transient, so JPA neither loads nor saves this link; optional and LAZY have no effect. It
     * starts as an empty CheckDoc, so getCheckDoc returns non-null by default. It is replaced
     * through setParentEntity, and the persisted parent key is the rgid field.
     */
    @Transient
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    @JoinColumn(name = "RGID", referencedColumnName = "RGID")
    private CheckDoc checkDoc = new CheckDoc();

    @Transient
    private BigDecimal checkpassqty;

    @Column
    private String sabackmemo; // < 销售退货中 备注

    /**
     * Also named after the field by default. This stores only the department id, not a department
     * object.
     */
    @Column
    private Long sabackdeptid; // < 销售退货部门

    @Column(name = "STARTTRANSDATE")
    private Date starttransdate; // < 启运时间

    @Column(name = "ARRIVEDATE")
    private Date arrivedate; // < 到货时间

    @Column(name = "ARRIVETEMP")
    private String arrivetemp; // < 到货温度

    @Column(name = "COLDMEMO")
    private String coldmemo; // < 温度不合格状况与处理

    @Column(name = "TRANSCOMPANY")
    private String transcompany; // < 运输单位

    @Column(name = "STARTADDS")
    private String startadds;

    @Column(name = "UNITEMS")
    private String unitems; // < 不合格项目

    @Column(name = "DEALMETHOD")
    private String dealmethod; // < 处理方式

    public String getUnitems() {
        return unitems;
    }

    public void setUnitems(String unitems) {
        this.unitems = unitems;
    }

    public String getDealmethod() {
        return dealmethod;
    }

    public void setDealmethod(String dealmethod) {
        this.dealmethod = dealmethod;
    }

    public String getTranscompany() {
        return transcompany;
    }

    public void setTranscompany(String transcompany) {
        this.transcompany = transcompany;
    }

    public String getStartadds() {
        return startadds;
    }

    public void setStartadds(String startadds) {
        this.startadds = startadds;
    }

    public BigDecimal getCheckpassqty() {
        return goodsqty;
    }

    public void setCheckpassqty(BigDecimal checkpassqty) {
        this.checkpassqty = checkpassqty;
    }

    public Date getStarttransdate() {
        return starttransdate;
    }

    public void setStarttransdate(Date starttransdate) {
        this.starttransdate = starttransdate;
    }

    public Date getArrivedate() {
        return arrivedate;
    }

    public void setArrivedate(Date arrivedate) {
        this.arrivedate = arrivedate;
    }

    public String getArrivetemp() {
        return arrivetemp;
    }

    public void setArrivetemp(String arrivetemp) {
        this.arrivetemp = arrivetemp;
    }

    public String getColdmemo() {
        return coldmemo;
    }

    @Column(name = "TMPCHECKQTY")
    private BigDecimal tmpcheckqty; // < 临时的复核数量

    public BigDecimal getTmpcheckqty() {
        return tmpcheckqty;
    }

    public void setTmpcheckqty(BigDecimal tmpcheckqty) {
        this.tmpcheckqty = tmpcheckqty;
    }

    public void setColdmemo(String coldmemo) {
        this.coldmemo = coldmemo;
    }

    public String getSabackmemo() {
        return sabackmemo;
    }

    public void setSabackmemo(String sabackmemo) {
        this.sabackmemo = sabackmemo;
    }

    public Long getSabackdeptid() {
        return sabackdeptid;
    }

    public void setSabackdeptid(Long sabackdeptid) {
        this.sabackdeptid = sabackdeptid;
    }

    /**
     * No-argument constructor that JPA needs to instantiate rows when loading them. It leaves
     * every field null except checkDoc.
     */
    public CheckDtl() {
    }

    /**
     * The EOTDefObj argument is not read. The only effect beyond field defaults is marking the
     * entity's eotstatus as EOTConstant.EOTSTATUS_NULL.
     */
    public CheckDtl(EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    /**
     * Returns the in-memory parent. Until setParentEntity runs, this is the empty CheckDoc created
     * at construction, not a loaded document.
     */
    public CheckDoc getCheckDoc() {
        return checkDoc;
    }

    /**
     * Marked deprecated, yet setParentEntity still calls it. Code outside this class should attach
     * the parent through setParentEntity so the base class is also informed.
     */
    @Deprecated
    public void setCheckDoc(CheckDoc checkDoc) {
        this.checkDoc = checkDoc;
    }

    /**
     * Returns only what was set in memory, because the storage field is transient. The persisted
     * reference is getStorageid.
     */
    @Override
    @Deprecated
    public Storage getStorage() {
        return storage;
    }

    @Override
    @Deprecated
    public void setStorage(Storage storage) {
        this.storage = storage;
    }

    /**
     * Returns only what was set in memory. For the stored goods reference, use getGoodsid.
     */
    @Override
    @Deprecated
    public Goods getGoods() {
        return goods;
    }

    @Override
    @Deprecated
    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public SuConDtl getSuConDtl() {
        return suConDtl;
    }

    public void setSuConDtl(SuConDtl suConDtl) {
        this.suConDtl = suConDtl;
    }

    @Override
    public BigDecimal getGoodsqty() {
        return goodsqty;
    }

    @Override
    public void setGoodsqty(BigDecimal goodsqty) {
        this.goodsqty = goodsqty;
    }

    @Override
    public BigDecimal getRealprice() {
        return realprice;
    }

    @Override
    public void setRealprice(BigDecimal realprice) {
        this.realprice = realprice;
    }

    public Date getCheckdate() {
        return checkdate;
    }

    public void setCheckdate(Date checkdate) {
        this.checkdate = checkdate;
    }

    public String getTranstep() {
        return transtep;
    }

    public void setTranstep(String transtep) {
        this.transtep = transtep;
    }

    public Long getImportrepflag() {
        return importrepflag;
    }

    public void setImportrepflag(Long importrepflag) {
        this.importrepflag = importrepflag;
    }

    public Long getPassgateflag() {
        return passgateflag;
    }

    public void setPassgateflag(Long passgateflag) {
        this.passgateflag = passgateflag;
    }

    public Long getRegisteflag() {
        return registeflag;
    }

    public void setRegisteflag(Long registeflag) {
        this.registeflag = registeflag;
    }

    public Long getGenquchkflag() {
        return genquchkflag;
    }

    public void setGenquchkflag(Long genquchkflag) {
        this.genquchkflag = genquchkflag;
    }

    @Override
    public BigDecimal getLowestprice() {
        return lowestprice;
    }

    @Override
    public void setLowestprice(BigDecimal lowestprice) {
        this.lowestprice = lowestprice;
    }

    @Override
    public BigDecimal getLastprice() {
        return lastprice;
    }

    @Override
    public void setLastprice(BigDecimal lastprice) {
        this.lastprice = lastprice;
    }

    @Override
    public BigDecimal getSupplylastprice() {
        return supplylastprice;
    }

    @Override
    public void setSupplylastprice(BigDecimal supplylastprice) {
        this.supplylastprice = supplylastprice;
    }

    /**
     * Transient holder that is never read by getTotal.
     */
    @Transient
    private BigDecimal total;

    /**
     * Computes the value on each call from goodsqty and realprice rather than returning the total
     * field. For example, goodsqty 12 and realprice 3.50 give 42.00, since BigDecimal.multiply
     * adds the scales (0 + 2). When ObjectHelper.isNULL reports either operand, BigDecimal.ZERO is
     * returned instead.
     */
    public BigDecimal getTotal() {
        if (!ObjectHelper.isNULL(this.goodsqty) && !ObjectHelper.isNULL(this.realprice)) {
            return this.goodsqty.multiply(this.realprice);
        }
        return BigDecimal.ZERO;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    /**
     * Transient employee, returned only as set in memory. The stored id is getSupplyerid.
     */
    @Override
    @Deprecated
    public Employee getSupplyerMan() {
        return supplyerMan;
    }

    @Override
    @Deprecated
    public void setSupplyerMan(Employee supplyerMan) {
        this.supplyerMan = supplyerMan;
    }

    /**
     * Returns only an in-memory customer. The stored id is getLimitid.
     */
    @Override
    @Deprecated
    public Customer getLimitCustomer() {
        return limitCustomer;
    }

    @Override
    @Deprecated
    public void setLimitCustomer(Customer limitCustomer) {
        this.limitCustomer = limitCustomer;
    }

    @Override
    public Long getLimitcustomersetid() {
        return limitcustomersetid;
    }

    @Override
    public void setLimitcustomersetid(Long limitcustomersetid) {
        this.limitcustomersetid = limitcustomersetid;
    }

    /**
     * Returns only an in-memory customer. The stored id is getBannedcustomerid.
     */
    @Override
    @Deprecated
    public Customer getBannedCustomer() {
        return bannedCustomer;
    }

    @Override
    @Deprecated
    public void setBannedCustomer(Customer bannedCustomer) {
        this.bannedCustomer = bannedCustomer;
    }

    @Override
    public Long getBannedcustomersetid() {
        return bannedcustomersetid;
    }

    @Override
    public void setBannedcustomersetid(Long bannedcustomersetid) {
        this.bannedcustomersetid = bannedcustomersetid;
    }

    @Override
    public Long getSucondtlid() {
        return sucondtlid;
    }

    @Override
    public void setSucondtlid(Long sucondtlid) {
        this.sucondtlid = sucondtlid;
    }

    @Override
    public Long getFetchdtlid() {
        return fetchdtlid;
    }

    @Override
    public void setFetchdtlid(Long fetchdtlid) {
        this.fetchdtlid = fetchdtlid;
    }

    @Override
    public Long getHaspresendflag() {
        return haspresendflag;
    }

    @Override
    public void setHaspresendflag(Long haspresendflag) {
        this.haspresendflag = haspresendflag;
    }

    @Override
    public String getPresendinfo() {
        return presendinfo;
    }

    @Override
    public void setPresendinfo(String presendinfo) {
        this.presendinfo = presendinfo;
    }

    /**
     * Transient object. The persisted id is getGoodsdtlid.
     */
    @Override
    @Deprecated
    public GoodsDetail getGoodsDetail() {
        return goodsDetail;
    }

    @Override
    @Deprecated
    public void setGoodsDetail(GoodsDetail goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    /**
     * Transient object. The persisted id is getBatchid, and the batch text is getBatchno.
     */
    @Override
    @Deprecated
    public BatchNumber getBatchNumber() {
        return batchNumber;
    }

    @Override
    @Deprecated
    public void setBatchNumber(BatchNumber batchNumber) {
        this.batchNumber = batchNumber;
    }

    /**
     * Transient object. The persisted id is getLotid.
     */
    @Override
    @Deprecated
    public LotNumber getLotNumber() {
        return lotNumber;
    }

    @Override
    @Deprecated
    public void setLotNumber(LotNumber lotNumber) {
        this.lotNumber = lotNumber;
    }

    /**
     * Transient object. The persisted id is getPosid.
     */
    @Override
    @Deprecated
    public StPos getStPos() {
        return stPos;
    }

    @Override
    @Deprecated
    public void setStPos(StPos stPos) {
        this.stPos = stPos;
    }

    @Override
    public String getPosmemo() {
        return posmemo;
    }

    @Override
    public void setPosmemo(String posmemo) {
        this.posmemo = posmemo;
    }

    /**
     * Transient object. The persisted id is getGoodsstatusid.
     */
    @Override
    @Deprecated
    public GoodsStatus getGoodsStatus() {
        return goodsStatus;
    }

    @Override
    @Deprecated
    public void setGoodsStatus(GoodsStatus goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    @Override
    public Long getPackquality() {
        return packquality;
    }

    @Override
    public void setPackquality(Long packquality) {
        this.packquality = packquality;
    }

    @Override
    public Long getFacequality() {
        return facequality;
    }

    @Override
    public void setFacequality(Long facequality) {
        this.facequality = facequality;
    }

    public Long getAskchkflag() {
        return askchkflag;
    }

    public void setAskchkflag(Long askchkflag) {
        this.askchkflag = askchkflag;
    }

    @Override
    public BigDecimal getPackqty() {
        return packqty;
    }

    @Override
    public void setPackqty(BigDecimal packqty) {
        this.packqty = packqty;
    }

    @Override
    public BigDecimal getUnitprice() {
        return unitprice;
    }

    @Override
    public void setUnitprice(BigDecimal unitprice) {
        this.unitprice = unitprice;
    }

    @Override
    public BigDecimal getSucongoodsqty() {
        return sucongoodsqty;
    }

    @Override
    public void setSucongoodsqty(BigDecimal sucongoodsqty) {
        this.sucongoodsqty = sucongoodsqty;
    }

    public Long getPosflag() {
        return posflag;
    }

    public void setPosflag(Long posflag) {
        this.posflag = posflag;
    }

    /**
     * Transient object. The persisted id is getSalerid.
     */
    @Override
    @Deprecated
    public Employee getSaler() {
        return saler;
    }

    @Override
    @Deprecated
    public void setSaler(Employee saler) {
        this.saler = saler;
    }

    /**
     * Transient object. The persisted id is getQualitycheckmanid.
     */
    @Deprecated
    public Employee getQualitycheckMan() {
        return qualitycheckMan;
    }

    @Deprecated
    public void setQualitycheckMan(Employee qualitycheckMan) {
        this.qualitycheckMan = qualitycheckMan;
    }

    public Long getTargetsourceid() {
        return targetsourceid;
    }

    public void setTargetsourceid(Long targetsourceid) {
        this.targetsourceid = targetsourceid;
    }

    public BigDecimal getTargetgoodsqty() {
        return targetgoodsqty;
    }

    public void setTargetgoodsqty(BigDecimal targetgoodsqty) {
        this.targetgoodsqty = targetgoodsqty;
    }

    public Long getSourceid() {
        return sourceid;
    }

    public void setSourceid(Long sourceid) {
        this.sourceid = sourceid;
    }

    public Long getPutawayflag() {
        return putawayflag;
    }

    public void setPutawayflag(Long putawayflag) {
        this.putawayflag = putawayflag;
    }

    public BigDecimal getEligibgoodsqty() {
        return eligibgoodsqty;
    }

    public void setEligibgoodsqty(BigDecimal eligibgoodsqty) {
        this.eligibgoodsqty = eligibgoodsqty;
    }

    public BigDecimal getUneligibgoodsqty() {
        return uneligibgoodsqty;
    }

    public void setUneligibgoodsqty(BigDecimal uneligibgoodsqty) {
        this.uneligibgoodsqty = uneligibgoodsqty;
    }

    @Override
    public String getMemo() {
        return memo;
    }

    @Override
    public void setMemo(String memo) {
        this.memo = memo;
    }

    public Long getAskcheckid() {
        return askcheckid;
    }

    public void setAskcheckid(Long askcheckid) {
        this.askcheckid = askcheckid;
    }

    public Date getQualitydate() {
        return qualitydate;
    }

    public void setQualitydate(Date qualitydate) {
        this.qualitydate = qualitydate;
    }

    public Long getOldrgdtlid() {
        return oldrgdtlid;
    }

    public void setOldrgdtlid(Long oldrgdtlid) {
        this.oldrgdtlid = oldrgdtlid;
    }

    @Override
    public Long getUnqualifiedmethod() {
        return unqualifiedmethod;
    }

    @Override
    public void setUnqualifiedmethod(Long unqualifiedmethod) {
        this.unqualifiedmethod = unqualifiedmethod;
    }

    @Override
    public Long getTransmethod() {
        return transmethod;
    }

    @Override
    public void setTransmethod(Long transmethod) {
        this.transmethod = transmethod;
    }

    @Override
    public String getTranstemp() {
        return transtemp;
    }

    @Override
    public void setTranstemp(String transtemp) {
        this.transtemp = transtemp;
    }

    @Override
    public String getTranstimes() {
        return transtimes;
    }

    @Override
    public void setTranstimes(String transtimes) {
        this.transtimes = transtimes;
    }

    @Override
    public String getUnqualifiedmemo() {
        return unqualifiedmemo;
    }

    @Override
    public void setUnqualifiedmemo(String unqualifiedmemo) {
        this.unqualifiedmemo = unqualifiedmemo;
    }

    public String getCheckname() {
        return checkname;
    }

    public void setCheckname(String checkname) {
        this.checkname = checkname;
    }

    public String getCheckname2() {
        return checkname2;
    }

    public void setCheckname2(String checkname2) {
        this.checkname2 = checkname2;
    }

    @Override
    public Long getBackwhyid() {
        return backwhyid;
    }

    @Override
    public void setBackwhyid(Long backwhyid) {
        this.backwhyid = backwhyid;
    }

    @Override
    public BigDecimal getWholeqty() {
        return wholeqty;
    }

    @Override
    public void setWholeqty(BigDecimal wholeqty) {
        this.wholeqty = wholeqty;
    }

    @Override
    public BigDecimal getScatterqty() {
        return scatterqty;
    }

    @Override
    public void setScatterqty(BigDecimal scatterqty) {
        this.scatterqty = scatterqty;
    }

    @Override
    public BigDecimal getUnqualifiedqty() {
        return unqualifiedqty;
    }

    @Override
    public void setUnqualifiedqty(BigDecimal unqualifiedqty) {
        this.unqualifiedqty = unqualifiedqty;
    }

    @Override
    public BigDecimal getUnpackqty() {
        return unpackqty;
    }

    @Override
    public void setUnpackqty(BigDecimal unpackqty) {
        this.unpackqty = unpackqty;
    }

    @Override
    public BigDecimal getUnscatterqty() {
        return unscatterqty;
    }

    @Override
    public void setUnscatterqty(BigDecimal unscatterqty) {
        this.unscatterqty = unscatterqty;
    }

    @Override
    public BigDecimal getUnwholeqty() {
        return unwholeqty;
    }

    @Override
    public void setUnwholeqty(BigDecimal unwholeqty) {
        this.unwholeqty = unwholeqty;
    }

    @Override
    public BigDecimal getUnintrustqty() {
        return unintrustqty;
    }

    @Override
    public void setUnintrustqty(BigDecimal unintrustqty) {
        this.unintrustqty = unintrustqty;
    }

    @Override
    public BigDecimal getUnintrustwholeqty() {
        return unintrustwholeqty;
    }

    @Override
    public void setUnintrustwholeqty(BigDecimal unintrustwholeqty) {
        this.unintrustwholeqty = unintrustwholeqty;
    }

    @Override
    public BigDecimal getUnintrustscatterqty() {
        return unintrustscatterqty;
    }

    @Override
    public void setUnintrustscatterqty(BigDecimal unintrustscatterqty) {
        this.unintrustscatterqty = unintrustscatterqty;
    }

    @Override
    public BigDecimal getUnintrustpackqty() {
        return unintrustpackqty;
    }

    @Override
    public void setUnintrustpackqty(BigDecimal unintrustpackqty) {
        this.unintrustpackqty = unintrustpackqty;
    }

    @Override
    public BigDecimal getUnrefuseqty() {
        return unrefuseqty;
    }

    @Override
    public void setUnrefuseqty(BigDecimal unrefuseqty) {
        this.unrefuseqty = unrefuseqty;
    }

    @Override
    public BigDecimal getUnrefusewholeqty() {
        return unrefusewholeqty;
    }

    @Override
    public void setUnrefusewholeqty(BigDecimal unrefusewholeqty) {
        this.unrefusewholeqty = unrefusewholeqty;
    }

    @Override
    public BigDecimal getUnrefusescatterqty() {
        return unrefusescatterqty;
    }

    @Override
    public void setUnrefusescatterqty(BigDecimal unrefusescatterqty) {
        this.unrefusescatterqty = unrefusescatterqty;
    }

    @Override
    public BigDecimal getUnrefusepackqty() {
        return unrefusepackqty;
    }

    @Override
    public void setUnrefusepackqty(BigDecimal unrefusepackqty) {
        this.unrefusepackqty = unrefusepackqty;
    }

    @Override
    public BigDecimal getFetchgoodsqty() {
        return fetchgoodsqty;
    }

    @Override
    public void setFetchgoodsqty(BigDecimal fetchgoodsqty) {
        this.fetchgoodsqty = fetchgoodsqty;
    }

    @Override
    public Long getRedtlid() {
        return redtlid;
    }

    @Override
    public void setRedtlid(Long redtlid) {
        this.redtlid = redtlid;
    }

    public Long getCheckdocid() {
        return checkdocid;
    }

    public void setCheckdocid(Long checkdocid) {
        this.checkdocid = checkdocid;
    }

    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Builds and returns a new array on each call, so a caller changing it does not affect later
     * calls. Plain names refer to this class's properties, including the computed total. Dotted
     * names walk into associations, such as lotNumber.lotno or suConDtl.suConDoc.agent.agentname,
     * which are transient here and so only resolve when those objects were assigned in memory. The
     * list must be kept in step when properties are added or renamed.
     */
    @Override
    public String[] getAllProperties() {
        String[] names = { "storage.storageid", "storage.opcode", "storage.storagename", "goods.goodsid",
                "goods.goodsname", "goods.medicinetypename", "goods.opcode", "goods.currencyname", "goods.goodsunit",
                "goods.medicinetypename", "goods.goodstype", "goods.prodarea", "goods.factory.factoryname",
                "goods.storagecondition", "goodsqty", "realprice", "checkmanid", "checkname", "checkdate", "transtep",
                "importrepflag", "passgateflag", "registeflag", "genquchkflag", "lowestprice", "lastprice",
                "supplylastprice", "supplyerMan.employeeId", "supplyerMan.employeeName", "limitCustomer.customid",
                "limitcustomersetid", "bannedCustomer.customid", "bannedcustomersetid", "sucondtlid", "fetchdtlid",
                "haspresendflag", "presendinfo", "goodsDetail.goodsdtlid", "goodsDetail.packname",
                "goodsDetail.packsize", "batchNumber.batchid", "batchNumber.batchno", "lotNumber.lotid",
                "lotNumber.lotno", "lotNumber.invaliddate", "lotNumber.proddate", "lotNumber.approvedocno",
                "lotNumber.checkno", "lotNumber.killlotno", "lotNumber.killdate", "lotNumber.registdocno", "stPos.posid",
                "stPos.posno", "posmemo", "goodsStatus.goodsstatusid", "goodsStatus.goodsstatus",
                "goodsStatus.qualitystatus", "packquality", "facequality", "askchkflag", "packqty", "unitprice",
                "sucongoodsqty", "posflag", "saler.employeeName", "saler.employeeId", "qualitycheckMan.employeeId",
                "qualitycheckMan.employeeName", "targetsourceid", "targetgoodsqty", "sourceid", "putawayflag",
                "eligibgoodsqty", "uneligibgoodsqty", "memo", "checkdocid", "askcheckid", "qualitydate", "oldrgdtlid",
                "unqualifiedmethod", "transmethod", "transtemp", "transtimes", "unqualifiedmemo", "rginflag", "redtlid",
                "checkmanid2", "checkname2", "backwhyid", "wholeqty", "scatterqty", "unqualifiedqty", "unpackqty",
                "unscatterqty", "unwholeqty", "unintrustqty", "unintrustwholeqty", "unintrustscatterqty",
                "unintrustpackqty", "unrefuseqty", "unrefusewholeqty", "unrefusescatterqty", "unrefusepackqty",
                "fetchgoodsqty", "rgdtlid", "sabackmemo", "sabackdeptid", "usestatus", "starttransdate", "arrivedate",
                "arrivetemp", "coldmemo", "tmpcheckqty", "checkpassqty", "goods.productionno", "unitems", "dealmethod",
                "checkcode", "testreport", "suConDtl.suConDoc.entrustman.employeename",
                "suConDtl.suConDoc.agent.agentname", "total" };
        return names;
    }

    public String getDescription() {
        return null;
    }

    @Override
    public RgDoc getRgDoc() {
        return null;
    }

    @Override
    public void setRgDoc(RgDoc rgDoc) {
    }

    /**
     * The parent must be a CheckDoc, because the cast throws ClassCastException for any other
     * EOTEntity subtype. A null parent passes the cast and sets checkDoc to null.
     */
    @Override
    public void setParentEntity(EOTEntity parentEntity) {
        // Updates the local link first, so getCheckDoc already returns the new parent while the
        // base class processes it.
        this.setCheckDoc((CheckDoc) parentEntity);
        // Then lets EOTEntity record the parent under its own contract.
        super.setParentEntity(parentEntity);
    }

    /**
     * Hashes only sucondtlid, matching equals. For sucondtlid 7 the result is 31 * 1 + 7 = 38, and
     * for null it is 31. All rows without a supply detail id therefore share one bucket.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((sucondtlid == null) ? 0 : sucondtlid.hashCode());
        return result;
    }

    /**
     * Two instances are equal only when the base-class equality passes, their classes match
     * exactly and their sucondtlid values match. Neither rgdtlid nor any quantity is compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // The base-class check runs first. When it reports false, the sucondtlid comparison is
        // never reached.
        if (!super.equals(obj))
            return false;
        // Uses exact class equality rather than instanceof, so a subclass instance is never equal
        // to a plain CheckDtl.
        if (getClass() != obj.getClass())
            return false;
        CheckDtl other = (CheckDtl) obj;
        // Null-safe comparison: two rows that both lack sucondtlid count as equal here.
        if (sucondtlid == null) {
            if (other.sucondtlid != null)
                return false;
        } else if (!sucondtlid.equals(other.sucondtlid))
            return false;
        return true;
    }

    /**
     * No column name is given, so the default is the field name, which matches the STORAGEID join
     * column of the transient storage field. This is the value actually stored.
     */
    @Column
    private Long storageid;

    public void setStorageid(Long storageid) {
        this.storageid = storageid;
    }

    public Long getStorageid() {
        return storageid;
    }

    /**
     * Default column goodsid, the persisted counterpart of the transient goods object.
     */
    @Column
    private Long goodsid;

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodsid() {
        return goodsid;
    }

    /**
     * Listed in getAllProperties as checkmanid and paired with checkname, which holds the
     * checker's name as text.
     */
    @Column
    private Long checkmanid;

    public void setCheckmanid(Long checkmanid) {
        this.checkmanid = checkmanid;
    }

    public Long getCheckmanid() {
        return checkmanid;
    }

    /**
     * Persisted counterpart of the transient supplyerMan, under the same SUPPLYERID column name.
     */
    @Column
    private Long supplyerid;

    public void setSupplyerid(Long supplyerid) {
        this.supplyerid = supplyerid;
    }

    public Long getSupplyerid() {
        return supplyerid;
    }

    /**
     * Persisted counterpart of the transient limitCustomer.
     */
    @Column
    private Long limitid;

    public void setLimitid(Long limitid) {
        this.limitid = limitid;
    }

    public Long getLimitid() {
        return limitid;
    }

    /**
     * Persisted counterpart of the transient bannedCustomer.
     */
    @Column
    private Long bannedcustomerid;

    public void setBannedcustomerid(Long bannedcustomerid) {
        this.bannedcustomerid = bannedcustomerid;
    }

    public Long getBannedcustomerid() {
        return bannedcustomerid;
    }

    /**
     * Persisted counterpart of the transient goodsDetail.
     */
    @Column
    private Long goodsdtlid;

    public void setGoodsdtlid(Long goodsdtlid) {
        this.goodsdtlid = goodsdtlid;
    }

    public Long getGoodsdtlid() {
        return goodsdtlid;
    }

    /**
     * Persisted batch id, kept independently of the batchno text, so the two are not checked
     * against each other.
     */
    @Column
    private Long batchid;

    public void setBatchid(Long batchid) {
        this.batchid = batchid;
    }

    public Long getBatchid() {
        return batchid;
    }

    /**
     * Persisted counterpart of the transient lotNumber.
     */
    @Column
    private Long lotid;

    public void setLotid(Long lotid) {
        this.lotid = lotid;
    }

    public Long getLotid() {
        return lotid;
    }

    /**
     * Persisted counterpart of the transient stPos.
     */
    @Column
    private Long posid;

    public void setPosid(Long posid) {
        this.posid = posid;
    }

    public Long getPosid() {
        return posid;
    }

    /**
     * Persisted counterpart of the transient goodsStatus.
     */
    @Column
    private Long goodsstatusid;

    public void setGoodsstatusid(Long goodsstatusid) {
        this.goodsstatusid = goodsstatusid;
    }

    public Long getGoodsstatusid() {
        return goodsstatusid;
    }

    /**
     * Persisted counterpart of the transient saler.
     */
    @Column
    private Long salerid;

    public void setSalerid(Long salerid) {
        this.salerid = salerid;
    }

    public Long getSalerid() {
        return salerid;
    }

    /**
     * Persisted counterpart of the transient qualitycheckMan.
     */
    @Column
    private Long qualitycheckmanid;

    public void setQualitycheckmanid(Long qualitycheckmanid) {
        this.qualitycheckmanid = qualitycheckmanid;
    }

    public Long getQualitycheckmanid() {
        return qualitycheckmanid;
    }

    /**
     * Second checker's id, paired with checkname2 in the same way checkmanid pairs with checkname.
     */
    @Column
    private Long checkmanid2;

    public void setCheckmanid2(Long checkmanid2) {
        this.checkmanid2 = checkmanid2;
    }

    public Long getCheckmanid2() {
        return checkmanid2;
    }

    /**
     * Parent document key stored in column rgid, the same name as the RGID join column of the
     * transient checkDoc. setParentEntity does not copy the parent's id into this field.
     */
    @Column
    private Long rgid;

    public void setRgid(Long rgid) {
        this.rgid = rgid;
    }

    public Long getRgid() {
        return rgid;
    }

    /**
     * Free-text batch number stored directly on the row, exposed through the overridden batchno
     * accessors.
     */
    @Column(name = "batchno")
    private String batchno;

    @Override
    public String getBatchno() {
        return batchno;
    }

    @Override
    public void setBatchno(String batchno) {
        this.batchno = batchno;
    }

    /**
     * Stored label code, exposed through the overridden checkcode accessors and listed in
     * getAllProperties.
     */
    @Override
    public String getCheckcode() {
        return checkcode;
    }

    @Override
    public void setCheckcode(String checkcode) {
        this.checkcode = checkcode;
    }

    public Long getTestreport() {
        return testreport;
    }

    public void setTestreport(Long testreport) {
        this.testreport = testreport;
    }
}
