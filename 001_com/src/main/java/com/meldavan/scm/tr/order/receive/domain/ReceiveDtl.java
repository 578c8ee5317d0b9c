/*
 * Holds one detail line of a receiving document as a JPA entity mapped to table bms_st_re_dtl. The
 * line records quantities, prices, quality sign-off codes, cold-chain timing and return reasons
 * for a single goods item. Related records such as storage, goods, lot, position and employees
 * appear twice: as plain Long id columns that JPA persists, and as @Transient object fields that
 * JPA ignores. Nothing in the class keeps those two forms in step. The parent ReceiveDoc reaches a
 * line through setParentEntity, which fills the transient receiveDoc field, while the stored link
 * to the parent is the reid column.
 */
package com.meldavan.scm.tr.order.receive.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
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

/**
 * Extends EOTEntity, which supplies setEotstatus, the parent-entity hook and the property-list
 * contract overridden below. No method here computes or checks a value, so any rule relating the
 * quantities, prices and ids lies outside what this class enforces.
 */
@Entity
@Table(name = "bms_st_re_dtl")
public class ReceiveDtl extends EOTEntity {

    /**
     * A fixed serialVersionUID of 1 does not change when fields are edited, so older serialized
     * instances are still offered to this class after changes.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The primary key comes from database sequence bms_st_re_dtl_seq through the named generator,
     * so redtlid stays null until the persistence provider assigns it on persist; code that reads
     * the id earlier sees null.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_re_dtl_seq")
    @SequenceGenerator(name = "bms_st_re_dtl_seq", sequenceName = "bms_st_re_dtl_seq")
    private Long redtlid;

    /**
     * JPA needs this no-argument constructor to build instances when loading rows; unlike the
     * EOTDefObj constructor, it leaves eotstatus at whatever EOTEntity sets by default.
     */
    public ReceiveDtl() {
    }

    public Long getRedtlid() {
        return redtlid;
    }

    public void setRedtlid(Long redtlid) {
        this.redtlid = redtlid;
    }

    /**
     * The EOTDefObj argument is never read. The only effect is to set eotstatus to
     * EOTConstant.EOTSTATUS_NULL, which the no-argument constructor does not do, so choose this
     * constructor when that initial status is wanted.
     */
    public ReceiveDtl(EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    @Transient
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    @JoinColumn(name = "reid", referencedColumnName = "reid")
    private ReceiveDoc receiveDoc = new ReceiveDoc();

    /**
     * 退货主原因
     */
    @Column
    private String sabackmemo;
    /**
     * 退货部门原因
     */
    @Column
    private Long sabackdeptid;

    /**
     * Returns the in-memory parent stored by setParentEntity or setReceiveDoc, or the empty
     * placeholder from field initialization; it is never read from the database.
     */
    @Deprecated
    public ReceiveDoc getReceiveDoc() {
        return receiveDoc;
    }

    /**
     * Changing the parent here leaves reid untouched, so the stored row keeps its old parent id
     * unless setReid is also called.
     */
    @Deprecated
    public void setReceiveDoc(ReceiveDoc receiveDoc) {
        this.receiveDoc = receiveDoc;
    }

    /**
     * Reads the persisted usestatus field declared among the quantity fields further down.
     */
    public Long getUsestatus() {
        return usestatus;
    }

    /**
     * Overrides the EOTEntity setter so the value lands in this class's own usestatus field, which
     * is the one mapped to a column.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }
    //仓库账号ID
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "STORAGEID")
    private Storage storage;

    @Deprecated
    public Storage getStorage() {
        return storage;
    }

    /**
     * Only the object is stored and storageid is left unchanged, so saving the row with a new
     * storage also needs setStorageid.
     */
    @Deprecated
    public void setStorage(Storage storage) {
        this.storage = storage;
    }

    //商品ID
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "GOODSID")
    private Goods goods;

    /**
     * Null after a load unless set in memory; the getAllProperties paths starting with goods, such
     * as goods.factory.factoryname, read through this object.
     */
    @Deprecated
    public Goods getGoods() {
        return goods;
    }

    /**
     * Does not touch goodsid; the object and the id column are set independently.
     */
    @Deprecated
    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    //商品数量
    @Column(name = "GOODSQTY")
    private BigDecimal goodsqty;
    //实际执行价格
    @Column(name = "REALPRICE")
    private BigDecimal realprice;
    //最低执行价格
    @Column(name = "LOWESTPRICE")
    private BigDecimal lowestprice;
    //最近最新采购价
    @Column(name = "LASTPRICE")
    private BigDecimal lastprice;
    //最新最低采购价
    @Column(name = "SUPPLYLASTPRICE")
    private BigDecimal supplylastprice;
    //供货商品员id
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "SUPPLYERID", referencedColumnName = "employeeId")
    private Employee supplyerMan;

    /**
     * Pairs with the supplyerid column; like the other transient relations, it is neither loaded
     * nor saved by JPA.
     */
    @Deprecated
    public Employee getSupplyerMan() {
        return supplyerMan;
    }

    @Deprecated
    public void setSupplyerMan(Employee supplyerMan) {
        this.supplyerMan = supplyerMan;
    }

    //限销客户
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "LIMITID", referencedColumnName = "customid")
    private Customer limitCustomer;

    /**
     * Pairs with the limitid column, while limitcustomersetid is a separate stored set id; none of
     * the three is derived from another here.
     */
    @Deprecated
    public Customer getLimitCustomer() {
        return limitCustomer;
    }

    @Deprecated
    public void setLimitCustomer(Customer limitCustomer) {
        this.limitCustomer = limitCustomer;
    }

    //限销客户集ID
    @Column(name = "LIMITCUSTOMERSETID")
    private Long limitcustomersetid;
    //禁销客户
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "BANNEDCUSTOMERID", referencedColumnName = "customid")
    private Customer bannedCustomer;

    /**
     * Pairs with bannedcustomerid and sits beside bannedcustomersetid; setting the object leaves
     * both id columns as they were.
     */
    @Deprecated
    public Customer getBannedCustomer() {
        return bannedCustomer;
    }

    @Deprecated
    public void setBannedCustomer(Customer bannedCustomer) {
        this.bannedCustomer = bannedCustomer;
    }

    //禁销客户 集ID
    @Column(name = "BANNEDCUSTOMERSETID")
    private Long bannedcustomersetid;
    //申请进货单明细ID
    @Column(name = "SUCONDTLID")
    private Long sucondtlid;
    //进货疑问ID
    @Column(name = "FETCHDTLID")
    private Long fetchdtlid;
    //是否传送信息字段
    @Column(name = "HASPERSENDFLAG")
    private Long haspersendflag;
    //传送信息字段
    @Column(name = "PERSENDINFO")
    private String persendinfo;
    //商品明细ID
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "GOODSDTLID")
    private GoodsDetail goodsDetail;

    /**
     * Pairs with the goodsdtlid column; the goodsDetail.packname and goodsDetail.packsize paths in
     * getAllProperties read through this object.
     */
    @Deprecated
    public GoodsDetail getGoodsDetail() {
        return goodsDetail;
    }

    @Deprecated
    public void setGoodsDetail(GoodsDetail goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    //商品批号ID
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "LOTID")
    private LotNumber lotNumber;

    /**
     * Pairs with lotid; the ten lotNumber paths in getAllProperties, such as lotNumber.lotno and
     * lotNumber.invaliddate, depend on this object being set.
     */
    @Deprecated
    public LotNumber getLotNumber() {
        return lotNumber;
    }

    @Deprecated
    public void setLotNumber(LotNumber lotNumber) {
        this.lotNumber = lotNumber;
    }

    //货位ID
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "POSID")
    private StPos stPos;

    /**
     * Pairs with posid; posmemo is a separate persisted text column and is not taken from this
     * object.
     */
    @Deprecated
    public StPos getStPos() {
        return stPos;
    }

    @Deprecated
    public void setStPos(StPos stPos) {
        this.stPos = stPos;
    }

    //货位备注
    @Column(name = "POSMEMO")
    private String posmemo;
    //商品状态ID
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "GOODSSTATUSID")
    private GoodsStatus goodsStatus;

    /**
     * Pairs with goodsstatusid; the status text and quality status listed in getAllProperties come
     * from this object, not from a column of this table.
     */
    @Deprecated
    public GoodsStatus getGoodsStatus() {
        return goodsStatus;
    }

    @Deprecated
    public void setGoodsStatus(GoodsStatus goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    //供货单位包装质量签收
    @Column(name = "PACKQUALITY")
    private Long packquality;
    //供货单位外观质量签收
    @Column(name = "FACEQUALITY")
    private Long facequality;
    //供货单位采购单价(单位)
    @Column(name = "UNITPRICE")
    private BigDecimal unitprice;
    //完成申请进货单商品数量
    @Column(name = "SUCONGOODSQTY")
    private BigDecimal sucongoodsqty;

    //销售员编码
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "SALERID")
    private Employee saler;

    /**
     * Pairs with salerid; saler.employeeName and saler.employeeId in getAllProperties read through
     * this object.
     */
    @Deprecated
    public Employee getSaler() {
        return saler;
    }

    @Deprecated
    public void setSaler(Employee saler) {
        this.saler = saler;
    }

    //备注
    @Column(name = "MEMO")
    private String memo;
    //供货单位不合格处理方式
    @Column(name = "UNQUALIFIEDMETHOD")
    private Long unqualifiedmethod;
    //接收方-采取运输方式
    @Column(name = "TRANSMETHOD")
    private Long transmethod;
    //运输产品温度
    @Column(name = "TRANSTEMP")
    private String transtemp;
    //交货运输瓶次数
    @Column(name = "TRANSTIMES")
    private String transtimes;
    //不合格处理方式
    @Column(name = "UNQUALTFIEDMEMO")
    private String unqualtfiedmemo;
    //批号编号
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "BATCHID")
    private BatchNumber batchNumber;

    /**
     * Pairs with batchid, while batchno is a separate persisted string column; setting this object
     * updates neither.
     */
    @Deprecated
    public BatchNumber getBatchNumber() {
        return batchNumber;
    }

    @Deprecated
    public void setBatchNumber(BatchNumber batchNumber) {
        this.batchNumber = batchNumber;
    }

    //退货原因ID
    @Column(name = "BACKWHYID")
    private Long backwhyid;

    /**
     * Package, whole and scatter quantities are three independent columns; nothing in this class
     * checks that they agree with goodsqty or with each other.
     */
    @Column(name = "PACKQTY")
    private BigDecimal packqty;
    @Column(name = "WHOLEQTY")
    private BigDecimal wholeqty;
    @Column(name = "SCATTERQTY")
    private BigDecimal scatterqty;

    /**
     * The unqualified group has a total plus whole, scatter and pack parts, the same shape as the
     * unintrust and unrefuse groups below; each field is a BigDecimal that stays null until set.
     */
    @Column(name = "UNQUALIFIEDQTY")
    private BigDecimal unqualifiedqty;
    @Column(name = "UNWHOLEQTY")
    private BigDecimal unwholeqty;
    @Column(name = "UNSCATTERQTY")
    private BigDecimal unscatterqty;
    @Column(name = "UNPACKQTY")
    private BigDecimal unpackqty;
    /**
     * Unintrust quantities follow the same four-column shape: a total, then whole, scatter and
     * pack.
     */
    @Column(name = "UNINTRUSTQTY")
    private BigDecimal unintrustqty;
    @Column(name = "UNINTRUSTWHOLEQTY")
    private BigDecimal unintrustwholeqty;
    @Column(name = "UNINTRUSTSCATTERQTY")
    private BigDecimal unintrustscatterqty;
    @Column(name = "UNINTRUSTPACKQTY")
    private BigDecimal unintrustpackqty;
    /**
     * Unrefuse quantities repeat that shape; all four start null, so code that sums them has to
     * handle null.
     */
    @Column(name = "UNREFUSEQTY")
    private BigDecimal unrefuseqty;
    @Column(name = "UNREFUSEWHOLEQTY")
    private BigDecimal unrefusewholeqty;
    @Column(name = "UNREFUSESCATTERQTY")
    private BigDecimal unrefusescatterqty;
    @Column(name = "UNREFUSEPACKQTY")
    private BigDecimal unrefusepackqty;
    //进货数量
    @Column(name = "FETCHGOODSQTY")
    private BigDecimal fetchgoodsqty;

    /**
     * Mapped explicitly to column usestatus; it is the field behind the overridden setUsestatus,
     * and it is not listed in getAllProperties.
     */
    @Column(name = "usestatus")
    private Long usestatus;

    /**
     * Returns the stored BigDecimal as is, which may be null on a new line; BigDecimal is
     * immutable, so sharing the reference cannot alter this entity.
     */
    public java.math.BigDecimal getGoodsqty() {
        return goodsqty;
    }

    public void setGoodsqty(java.math.BigDecimal goodsqty) {
        this.goodsqty = goodsqty;
    }

    /**
     * Kept apart from lowestprice, lastprice and supplylastprice; no comparison between these
     * prices is made here.
     */
    public java.math.BigDecimal getRealprice() {
        return realprice;
    }

    public void setRealprice(java.math.BigDecimal realprice) {
        this.realprice = realprice;
    }

    public java.math.BigDecimal getLowestprice() {
        return lowestprice;
    }

    public void setLowestprice(java.math.BigDecimal lowestprice) {
        this.lowestprice = lowestprice;
    }

    public java.math.BigDecimal getLastprice() {
        return lastprice;
    }

    public void setLastprice(java.math.BigDecimal lastprice) {
        this.lastprice = lastprice;
    }

    public java.math.BigDecimal getSupplylastprice() {
        return supplylastprice;
    }

    public void setSupplylastprice(java.math.BigDecimal supplylastprice) {
        this.supplylastprice = supplylastprice;
    }

    public Long getLimitcustomersetid() {
        return limitcustomersetid;
    }

    public void setLimitcustomersetid(Long limitcustomersetid) {
        this.limitcustomersetid = limitcustomersetid;
    }

    public Long getBannedcustomersetid() {
        return bannedcustomersetid;
    }

    public void setBannedcustomersetid(Long bannedcustomersetid) {
        this.bannedcustomersetid = bannedcustomersetid;
    }

    public Long getSucondtlid() {
        return sucondtlid;
    }

    public void setSucondtlid(Long sucondtlid) {
        this.sucondtlid = sucondtlid;
    }

    public Long getFetchdtlid() {
        return fetchdtlid;
    }

    public void setFetchdtlid(Long fetchdtlid) {
        this.fetchdtlid = fetchdtlid;
    }

    public Long getHaspersendflag() {
        return haspersendflag;
    }

    public void setHaspersendflag(Long haspersendflag) {
        this.haspersendflag = haspersendflag;
    }

    public String getPersendinfo() {
        return persendinfo;
    }

    public void setPersendinfo(String persendinfo) {
        this.persendinfo = persendinfo;
    }

    public String getPosmemo() {
        return posmemo;
    }

    public void setPosmemo(String posmemo) {
        this.posmemo = posmemo;
    }

    public Long getPackquality() {
        return packquality;
    }

    public void setPackquality(Long packquality) {
        this.packquality = packquality;
    }

    public Long getFacequality() {
        return facequality;
    }

    public void setFacequality(Long facequality) {
        this.facequality = facequality;
    }

    /**
     * Supplier unit price stored separately from realprice; this class computes no total from
     * price times quantity.
     */
    public java.math.BigDecimal getUnitprice() {
        return unitprice;
    }

    public void setUnitprice(java.math.BigDecimal unitprice) {
        this.unitprice = unitprice;
    }

    /**
     * Quantity completed against the purchase-request line named by sucondtlid; it is stored as
     * given, not derived from goodsqty.
     */
    public java.math.BigDecimal getSucongoodsqty() {
        return sucongoodsqty;
    }

    public void setSucongoodsqty(java.math.BigDecimal sucongoodsqty) {
        this.sucongoodsqty = sucongoodsqty;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public Long getUnqualifiedmethod() {
        return unqualifiedmethod;
    }

    public void setUnqualifiedmethod(Long unqualifiedmethod) {
        this.unqualifiedmethod = unqualifiedmethod;
    }

    public Long getTransmethod() {
        return transmethod;
    }

    public void setTransmethod(Long transmethod) {
        this.transmethod = transmethod;
    }

    public String getTranstemp() {
        return transtemp;
    }

    public void setTranstemp(String transtemp) {
        this.transtemp = transtemp;
    }

    public String getTranstimes() {
        return transtimes;
    }

    public void setTranstimes(String transtimes) {
        this.transtimes = transtimes;
    }

    public String getUnqualtfiedmemo() {
        return unqualtfiedmemo;
    }

    public void setUnqualtfiedmemo(String unqualtfiedmemo) {
        this.unqualtfiedmemo = unqualtfiedmemo;
    }

    public Long getBackwhyid() {
        return backwhyid;
    }

    public void setBackwhyid(Long backwhyid) {
        this.backwhyid = backwhyid;
    }

    public BigDecimal getPackqty() {
        return packqty;
    }

    public void setPackqty(BigDecimal packqty) {
        this.packqty = packqty;
    }

    public BigDecimal getWholeqty() {
        return wholeqty;
    }

    public void setWholeqty(BigDecimal wholeqty) {
        this.wholeqty = wholeqty;
    }

    public BigDecimal getScatterqty() {
        return scatterqty;
    }

    public void setScatterqty(BigDecimal scatterqty) {
        this.scatterqty = scatterqty;
    }

    public BigDecimal getUnqualifiedqty() {
        return unqualifiedqty;
    }

    public void setUnqualifiedqty(BigDecimal unqualifiedqty) {
        this.unqualifiedqty = unqualifiedqty;
    }

    public BigDecimal getUnwholeqty() {
        return unwholeqty;
    }

    public void setUnwholeqty(BigDecimal unwholeqty) {
        this.unwholeqty = unwholeqty;
    }

    public BigDecimal getUnscatterqty() {
        return unscatterqty;
    }

    public void setUnscatterqty(BigDecimal unscatterqty) {
        this.unscatterqty = unscatterqty;
    }

    public BigDecimal getUnpackqty() {
        return unpackqty;
    }

    public void setUnpackqty(BigDecimal unpackqty) {
        this.unpackqty = unpackqty;
    }

    public BigDecimal getUnintrustqty() {
        return unintrustqty;
    }

    public void setUnintrustqty(BigDecimal unintrustqty) {
        this.unintrustqty = unintrustqty;
    }

    public BigDecimal getUnintrustwholeqty() {
        return unintrustwholeqty;
    }

    public void setUnintrustwholeqty(BigDecimal unintrustwholeqty) {
        this.unintrustwholeqty = unintrustwholeqty;
    }

    public BigDecimal getUnintrustscatterqty() {
        return unintrustscatterqty;
    }

    public void setUnintrustscatterqty(BigDecimal unintrustscatterqty) {
        this.unintrustscatterqty = unintrustscatterqty;
    }

    public BigDecimal getUnintrustpackqty() {
        return unintrustpackqty;
    }

    public void setUnintrustpackqty(BigDecimal unintrustpackqty) {
        this.unintrustpackqty = unintrustpackqty;
    }

    public BigDecimal getUnrefuseqty() {
        return unrefuseqty;
    }

    public void setUnrefuseqty(BigDecimal unrefuseqty) {
        this.unrefuseqty = unrefuseqty;
    }

    public BigDecimal getUnrefusewholeqty() {
        return unrefusewholeqty;
    }

    public void setUnrefusewholeqty(BigDecimal unrefusewholeqty) {
        this.unrefusewholeqty = unrefusewholeqty;
    }

    public BigDecimal getUnrefusescatterqty() {
        return unrefusescatterqty;
    }

    public void setUnrefusescatterqty(BigDecimal unrefusescatterqty) {
        this.unrefusescatterqty = unrefusescatterqty;
    }

    public BigDecimal getUnrefusepackqty() {
        return unrefusepackqty;
    }

    public void setUnrefusepackqty(BigDecimal unrefusepackqty) {
        this.unrefusepackqty = unrefusepackqty;
    }

    /**
     * Fetched quantity is another stored figure, with no link to goodsqty enforced here.
     */
    public BigDecimal getFetchgoodsqty() {
        return fetchgoodsqty;
    }

    public void setFetchgoodsqty(BigDecimal fetchgoodsqty) {
        this.fetchgoodsqty = fetchgoodsqty;
    }


    /**
     * Returns 0 for any argument, including null, so every pair of lines compares as equal; a
     * stable sort by this order leaves the input order unchanged.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * @see EOTEntity
     */
    @Override
    public String[] getAllProperties() {
        // Builds a new array on each call, so callers may change the result freely. Plain names
        // such as goodsqty name fields of this class. Dotted names such as storage.storagename or
        // goods.factory.factoryname step through the transient relation objects, which JPA does
        // not load. The list includes the transient checkcode and the parent id reid, but not
        // usestatus, batchno or id columns such as goodsid. A field added to the class appears
        // here only if its name is added to the array.
        return new String[]{
                "storage.storageid",
                "storage.opcode",
                "storage.storagename",
                "goods.goodsid",
                "goods.goodsname",
                "goods.goodsno",
                "goods.opcode",
                "goods.currencyname",
                "goods.medicinetypename",
                "goods.goodsunit",
                "goods.goodstype",
                "goods.prodarea",
                "goods.factory.factoryname",
                "goods.matchname",
                "goodsqty",
                "realprice",
                "goods.storagecondition",
                "lowestprice",
                "lastprice",
                "supplylastprice",
                "supplyerMan.employeeId",
                "supplyerMan.employeeName",
                "limitCustomer.customid",
                "limitcustomersetid",
                "bannedCustomer.customid",
                "bannedcustomersetid",
                "sucondtlid",
                "fetchdtlid",
                "haspersendflag",
                "persendinfo",
                "goodsDetail.goodsdtlid",
                "goodsDetail.packname",
                "goodsDetail.packsize",
                "lotNumber.lotid",
                "lotNumber.lotno",
                "lotNumber.invaliddate",
                "lotNumber.proddate",
                "lotNumber.approvedocno",
                "lotNumber.checkno",
                "lotNumber.printset",
                "lotNumber.killlotno",
                "lotNumber.killdate",
                "lotNumber.registdocno",
                "stPos.posid",
                "stPos.posno",
                "posmemo",
                "goodsStatus.goodsstatusid",
                "goodsStatus.goodsstatus",
                "goodsStatus.qualitystatus",
                "packquality",
                "facequality",
                "unitprice",
                "sucongoodsqty",
                "saler.employeeName",
                "saler.employeeId",
                "memo",
                "unqualifiedmethod",
                "transmethod",
                "transtemp",
                "transtimes",
                "unqualtfiedmemo",
                "batchNumber.batchid",
                "batchNumber.batchno",
                "backwhyid",
                "packqty",
                "wholeqty",
                "scatterqty",
                "unqualifiedqty",
                "unwholeqty",
                "unscatterqty",
                "unpackqty",
                "unintrustqty",
                "unintrustwholeqty",
                "unintrustscatterqty",
                "unintrustpackqty",
                "unrefuseqty",
                "unrefusewholeqty",
                "unrefusescatterqty",
                "unrefusepackqty",
                "fetchgoodsqty",
                "redtlid",
                "sabackmemo",
                "sabackdeptid",
                "starttransdate",
                "arrivedate",
                "arrivetemp",
                "coldmemo",
                "goods.productionno",
                "checkcode",
                "reid"
        };
    }

    /**
     * Always returns null, so this entity supplies no description text.
     */
    public String getDescription() {
        return null;
    }

    /**
     * Casts the parent to ReceiveDoc, so any other EOTEntity subtype throws ClassCastException
     * before the base class sees it; a null parent passes the cast and clears receiveDoc.
     */
    @Override
    public void setParentEntity(EOTEntity parentEntity) {
        // Storing the typed parent first means receiveDoc is already set when the base class
        // records the same parent; reid is not updated by either step.
        setReceiveDoc((ReceiveDoc) parentEntity);
        super.setParentEntity(parentEntity);
    }


    /**
     * <p/>
     * 物资冷链运输开始时间
     */
    @Column(name = "STARTTRANSDATE")
    private Date starttransdate;

    /**
     * <p/>
     * 运达时间
     */
    @Column(name = "ARRIVEDATE")
    private Date arrivedate;

    /**
     * <p/>
     * 运达时温度
     */
    @Column(name = "ARRIVETEMP")
    private String arrivetemp;

    /**
     * <p/>
     * 备注
     */
    @Column(name = "COLDMEMO")
    private String coldmemo;
    /**
     * Persisted batch number text, kept separate from batchid and from the batchNumber object.
     */
    @Column(name = "batchno")
    private String batchno;

    /**
     * 校验码
     */
    @Transient
    private String checkcode;

    /**
     * Returns the stored Date itself; Date is mutable, so a caller that changes it changes this
     * entity's value too.
     */
    public Date getStarttransdate() {
        return starttransdate;
    }

    /**
     * Stores the caller's Date reference without copying it, so later changes to that object show
     * up here.
     */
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
     * These id columns are the persisted side of the transient relations above, each named after
     * its field: storageid for storage, goodsid for goods, supplyerid for supplyerMan, limitid for
     * limitCustomer, and so on.
     */
    @Column
    private Long storageid;
    @Column
    private Long goodsid;
    @Column
    private Long supplyerid;
    @Column
    private Long limitid;
    @Column
    private Long bannedcustomerid;
    @Column
    private Long goodsdtlid;
    @Column
    private Long lotid;
    @Column
    private Long posid;
    @Column
    private Long goodsstatusid;
    @Column
    private Long salerid;
    @Column
    private Long batchid;
    /**
     * Persisted id of the parent receiving document, and the only stored link to it, since
     * receiveDoc is transient.
     */
    @Column
    private Long reid;


    public void setStorageid(Long storageid) {
        this.storageid = storageid;
    }

    public Long getStorageid() {
        return storageid;
    }

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodsid() {
        return goodsid;
    }

    public void setSupplyerid(Long supplyerid) {
        this.supplyerid = supplyerid;
    }

    public Long getSupplyerid() {
        return supplyerid;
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

    public void setGoodsdtlid(Long goodsdtlid) {
        this.goodsdtlid = goodsdtlid;
    }

    public Long getGoodsdtlid() {
        return goodsdtlid;
    }

    public void setLotid(Long lotid) {
        this.lotid = lotid;
    }

    public Long getLotid() {
        return lotid;
    }

    public void setPosid(Long posid) {
        this.posid = posid;
    }

    public Long getPosid() {
        return posid;
    }

    public void setGoodsstatusid(Long goodsstatusid) {
        this.goodsstatusid = goodsstatusid;
    }

    public Long getGoodsstatusid() {
        return goodsstatusid;
    }

    public void setSalerid(Long salerid) {
        this.salerid = salerid;
    }

    public Long getSalerid() {
        return salerid;
    }

    public void setBatchid(Long batchid) {
        this.batchid = batchid;
    }

    public Long getBatchid() {
        return batchid;
    }

    /**
     * Setting reid does not change receiveDoc, and setParentEntity does not change reid, so both
     * are needed to keep the in-memory parent and the stored link matching.
     */
    public void setReid(Long reid) {
        this.reid = reid;
    }

    public Long getReid() {
        return reid;
    }

    public String getBatchno() {
        return batchno;
    }

    public void setBatchno(String batchno) {
        this.batchno = batchno;
    }

    public String getCheckcode() {
        return checkcode;
    }

    public void setCheckcode(String checkcode) {
        this.checkcode = checkcode;
    }
}
