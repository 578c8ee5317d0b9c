/*
 * Maps one row of table bms_of_dtl to a JPA entity. Each row holds the quantities, costing
 * amounts, status flags, transfer data and print data for one line of a StOfOrder. The links to
 * goods, goods detail, status, batch, lot, storage, position, voiding employee and parent order
 * are stored only as plain Long id columns. The matching object fields are @Transient, so JPA
 * neither loads nor saves them, and each pair has to be kept in step by hand. getAllProperties
 * lists both the scalar fields and dotted paths through those objects, so it must be updated when
 * columns are added.
 */
package com.meldavan.scm.st.order.stoforder.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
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
 * <pre>
 * 变更申请明细
 * </pre>
 * <p/>
 */
@Entity
@Table(name = "bms_of_dtl")
public class StOfOrderDtl extends EOTEntity {

    private static final long serialVersionUID = 1L;

    /**
     * The id is null on a new detail until JPA assigns it from the bms_of_dtl_seq sequence when
     * the entity is persisted; with AUTO strategy the named generator decides how.
     */
    public Long getOfdtlid() {
        return ofdtlid;
    }

    public void setOfdtlid(Long ofdtlid) {
        this.ofdtlid = ofdtlid;
    }

    /**
     * 主键
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO,generator = "bms_of_dtl_seq")
    @SequenceGenerator(name = "bms_of_dtl_seq",sequenceName = "bms_of_dtl_seq")
    private Long ofdtlid;

    /**
     * JPA uses this no-argument constructor to build instances when loading rows; unlike the
     * constructor below it does not touch eotstatus.
     */
    public StOfOrderDtl() {

    }

    /**
     * The EOTDefObj argument is never read; the only effect is to start the detail with eotstatus
     * set to EOTConstant.EOTSTATUS_NULL.
     */
    public StOfOrderDtl(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

    }

    /**
     * <p>WMS状态</p>
     */
    @Column(name = "WMSSTATUS")
    private Long wmsstatus;

    /**
     * <p>回写标志</p>
     */
    @Column(name = "SENDFLAG")
    private Long sendflag;

    /**
     * <p>作废时间</p>
     */
    @Column(name = "INVALIDTIME")
    private Date invalidtime;

    /**
     * 作废人
     * <p>关联到 EMPLOYEE</p>
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "invalidmanid",referencedColumnName = "employeeId")
    private Employee invalidMan;

    /**
     * <p>作废标志</p>
     */
    @Column(name = "INVALIDFLAG")
    private Long invalidflag;

    /**
     * <p>销卡ID</p>
     */
    @Column(name = "SKCERTID")
    private Long skcertid;

    /**
     * <p>备注</p>
     */
    @Column(name = "DTLMEMO")
    private String dtlmemo;

    /**
     * <p>传输时间</p>
     */
    @Column(name = "STIDATE")
    private Date stidate;

    /**
     * <p>传输标志</p>
     */
    @Column(name = "STIFLAG")
    private Long stiflag;

    /**
     * <p>核价汇总金额</p>
     */
    @Column(name = "COSTINGMONEY")
    private BigDecimal costingmoney;

    /**
     * <p>核价价格</p>
     */
    @Column(name = "COSTINGPRICE")
    private BigDecimal costingprice;

    /**
     * <p>核价标志位</p>
     */
    @Column(name = "CALCFLAG")
    private Long calcflag;

    /**
     * <p>变更原因</p>
     */
    @Column(name = "OFREASON")
    private Long ofreason;

    /**
     * 物品状态
     * <p>关联到 GOODSSTATUS</p>
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsstatusid")
    private GoodsStatus goodsStatus;

    /**
     * 批号
     * <p>关联到 BATCHNUMBER</p>
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "batchid")
    private BatchNumber batchNumber;

    /**
     * 灭菌批
     * <p>关联到 LOTNUMBER</p>
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "lotid")
    private LotNumber lotNumber;

    /**
     * <p>每套包用量</p>
     */
    @Column(name = "USEPACKSIZE")
    private BigDecimal usepacksize;

    /**
     * 物品代码
     * <p>关联到 GOODSDETAIL</p>
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsdtlid")
    private GoodsDetail goodsDetail;

    /**
     * 物品
     * <p>关联到 GOODS</p>
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
    private Goods goods;

    /**
     * <p>关联到 STORAGE</p>
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "storageid")
    private Storage storage;

    /**
     * <p>关联到 STPOS</p>
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "posid")
    private StPos stPos;

    /**
     * <p>使用数</p>
     */
    @Column(name = "GOODSUSEQTY")
    private BigDecimal goodsuseqty;

    /**
     * <p>使用单位</p>
     */
    @Column(name = "GOODSUSEUNIT")
    private String goodsuseunit;

    /**
     * <p>变更数</p>
     */
    @Column(name = "GOODSQTY")
    private BigDecimal goodsqty;

    /**
     * <p>打印位置</p>
     */
    @Column(name = "PRINTLINE")
    private Long printline;

    /**
     * <p>打印联数</p>
     */
    @Column(name = "PRINTNO")
    private String printno;


    /**
     * 关联到申请单<br/>
     */
    @Transient
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    @JoinColumn(name = "ofid", referencedColumnName = "ofid")
    private StOfOrder stOfOrder = new StOfOrder();

    public BigDecimal getUsepacksize() {
        return usepacksize;
    }

    public void setUsepacksize(BigDecimal usepacksize) {
        this.usepacksize = usepacksize;
    }

    public Long getWmsstatus() {
        return wmsstatus;
    }

    public void setWmsstatus(Long wmsstatus) {
        this.wmsstatus = wmsstatus;
    }

    public Long getSendflag() {
        return sendflag;
    }

    public void setSendflag(Long sendflag) {
        this.sendflag = sendflag;
    }

    public Date getInvalidtime() {
        return invalidtime;
    }

    /**
     * Stores the caller's Date object itself, so later changes made to that object through the
     * caller's reference show up in this detail.
     */
    public void setInvalidtime(Date invalidtime) {
        this.invalidtime = invalidtime;
    }

    @Deprecated
    public Employee getInvalidMan() {
        return invalidMan;
    }

    /**
     * Does not change invalidmanid; to have the voiding employee written to the row, set that id
     * as well.
     */
    @Deprecated
    public void setInvalidMan(Employee invalidMan) {
        this.invalidMan = invalidMan;
    }

    public Long getInvalidflag() {
        return invalidflag;
    }

    public void setInvalidflag(Long invalidflag) {
        this.invalidflag = invalidflag;
    }

    public Long getSkcertid() {
        return skcertid;
    }

    public void setSkcertid(Long skcertid) {
        this.skcertid = skcertid;
    }

    public String getDtlmemo() {
        return dtlmemo;
    }

    public void setDtlmemo(String dtlmemo) {
        this.dtlmemo = dtlmemo;
    }

    public Date getStidate() {
        return stidate;
    }

    public void setStidate(Date stidate) {
        this.stidate = stidate;
    }

    public Long getStiflag() {
        return stiflag;
    }

    public void setStiflag(Long stiflag) {
        this.stiflag = stiflag;
    }

    public BigDecimal getCostingmoney() {
        return costingmoney;
    }

    public void setCostingmoney(BigDecimal costingmoney) {
        this.costingmoney = costingmoney;
    }

    public BigDecimal getCostingprice() {
        return costingprice;
    }

    public void setCostingprice(BigDecimal costingprice) {
        this.costingprice = costingprice;
    }

    public Long getCalcflag() {
        return calcflag;
    }

    public void setCalcflag(Long calcflag) {
        this.calcflag = calcflag;
    }

    public Long getOfreason() {
        return ofreason;
    }

    public void setOfreason(Long ofreason) {
        this.ofreason = ofreason;
    }

    @Deprecated
    public GoodsStatus getGoodsStatus() {
        return goodsStatus;
    }

    @Deprecated
    public void setGoodsStatus(GoodsStatus goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    @Deprecated
    public BatchNumber getBatchNumber() {
        return batchNumber;
    }

    @Deprecated
    public void setBatchNumber(BatchNumber batchNumber) {
        this.batchNumber = batchNumber;
    }

    @Deprecated
    public LotNumber getLotNumber() {
        return lotNumber;
    }

    @Deprecated
    public void setLotNumber(LotNumber lotNumber) {
        this.lotNumber = lotNumber;
    }

    @Deprecated
    public GoodsDetail getGoodsDetail() {
        return goodsDetail;
    }

    @Deprecated
    public void setGoodsDetail(GoodsDetail goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    /**
     * getAllProperties reaches two levels into this object, through goods.factory.factoryname and
     * goods.factory.factoryid, as well as reading several of its direct properties.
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
    public Storage getStorage() {
        return storage;
    }

    @Deprecated
    public void setStorage(Storage storage) {
        this.storage = storage;
    }

    @Deprecated
    public StPos getStPos() {
        return stPos;
    }

    @Deprecated
    public void setStPos(StPos stPos) {
        this.stPos = stPos;
    }

    public BigDecimal getGoodsuseqty() {
        return goodsuseqty;
    }

    public void setGoodsuseqty(BigDecimal goodsuseqty) {
        this.goodsuseqty = goodsuseqty;
    }

    public String getGoodsuseunit() {
        return goodsuseunit;
    }

    public void setGoodsuseunit(String goodsuseunit) {
        this.goodsuseunit = goodsuseunit;
    }

    public BigDecimal getGoodsqty() {
        return goodsqty;
    }

    public void setGoodsqty(BigDecimal goodsqty) {
        this.goodsqty = goodsqty;
    }

    public Long getPrintline() {
        return printline;
    }

    public void setPrintline(Long printline) {
        this.printline = printline;
    }

    public String getPrintno() {
        return printno;
    }

    public void setPrintno(String printno) {
        this.printno = printno;
    }

    /**
     * The field starts as a new StOfOrder, so this returns a non-null object unless
     * setStOfOrder(null) was called; the parent link saved with the row is the separate ofid
     * column.
     */
    @Deprecated
    public StOfOrder getStOfOrder() {
        return stOfOrder;
    }

    /**
     * Replacing the parent object leaves ofid unchanged. Passing null makes the path
     * stOfOrder.ofid in getAllProperties lead through a null object.
     */
    @Deprecated
    public void setStOfOrder(StOfOrder stOfOrder) {
        this.stOfOrder = stOfOrder;
    }

    /**
     * Reports every pair as equal, so a stable sort such as Collections.sort leaves details in
     * their existing order.
     */
    public int compareTo(Object o) {

        return 0;
    }

    /*
     * 注意关联关系，在添加列的时候需要进行添加
     * @see com.meldavan.platform.base.EOTEntity#getAllProperties()
     */
    @Override
    public String[] getAllProperties() {
        // Each entry is a property path. A plain name such as goodsqty reads a field of this
        // detail; a dotted one such as lotNumber.lotno reads a property of an associated object.
        // The parent and voider appear as stOfOrder.ofid and invalidMan.employeeId. The stored id
        // columns ofid, invalidmanid, goodsstatusid and the rest are not listed, so these paths
        // depend on the transient objects being filled.
        return new String[]{"stOfOrder.ofid", "ofdtlid",

                "invalidtime", "usepacksize", "invalidMan.employeeId",
                "invalidMan.employeeName", "invalidflag", "skcertid",
                "dtlmemo", "stidate",
                "stiflag", "costingmoney", "costingprice",
                "calcflag", "ofreason", "goodsStatus.goodsstatusid",
                "goodsStatus.goodsstatus", "goodsStatus.qualitystatus", "stPos.posid",
                "stPos.posno", "batchNumber.batchid", "batchNumber.batchno",
                "lotNumber.lotid", "lotNumber.lotno", "lotNumber.invaliddate",
                "lotNumber.proddate", "lotNumber.approvedocno", "lotNumber.killlotno",
                "lotNumber.killdate", "lotNumber.factoryname", "lotNumber.registdocno",
                "goodsuseqty", "goodsuseunit", "goodsqty",
                "goodsDetail.goodsdtlid", "goodsDetail.packname", "goodsDetail.packsize",
                "goods.goodsid", "goods.goodsname", "goods.opcode",
                "goods.currencyname", "goods.goodsunit", "goods.goodstype",
                "goods.prodarea", "goods.factory.factoryname", "goods.factory.factoryid",
                "storage.storageid", "storage.storagename", "printline",
                "printno", "wmsstatus", "sendflag", "eotstatus"};
    }

    /**
     * Always returns null; no description text is built for a detail.
     */
    public String getDescription() {
        return null;
    }

    /**
     * 作废人ID
     */
    @Column
    private Long invalidmanid;

    public void setInvalidmanid(Long invalidmanid) {
        this.invalidmanid = invalidmanid;
    }

    public Long getInvalidmanid() {
        return invalidmanid;
    }

    /**
     * 物品状态ID
     */
    @Column
    private Long goodsstatusid;

    /**
     * Persisted form of goodsStatus; neither setter touches the other, so when both are used they
     * must be set together.
     */
    public void setGoodsstatusid(Long goodsstatusid) {
        this.goodsstatusid = goodsstatusid;
    }

    public Long getGoodsstatusid() {
        return goodsstatusid;
    }

    /**
     * 批号ID
     */
    @Column
    private Long batchid;

    /**
     * Persisted form of batchNumber; setBatchNumber does not update this value.
     */
    public void setBatchid(Long batchid) {
        this.batchid = batchid;
    }

    public Long getBatchid() {
        return batchid;
    }

    /**
     * 灭菌批次ID
     */
    @Column
    private Long lotid;

    /**
     * Persisted form of lotNumber; setLotNumber does not update this value.
     */
    public void setLotid(Long lotid) {
        this.lotid = lotid;
    }

    public Long getLotid() {
        return lotid;
    }

    /**
     * 物品代码ID
     */
    @Column
    private Long goodsdtlid;

    /**
     * Persisted form of goodsDetail; setGoodsDetail does not update this value.
     */
    public void setGoodsdtlid(Long goodsdtlid) {
        this.goodsdtlid = goodsdtlid;
    }

    public Long getGoodsdtlid() {
        return goodsdtlid;
    }

    /**
     * 物品ID
     */
    @Column
    private Long goodsid;

    /**
     * Persisted form of goods; setGoods does not update this value.
     */
    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodsid() {
        return goodsid;
    }

    /**
     * 库房ID
     */
    @Column
    private Long storageid;

    /**
     * Persisted form of storage; setStorage does not update this value.
     */
    public void setStorageid(Long storageid) {
        this.storageid = storageid;
    }

    public Long getStorageid() {
        return storageid;
    }

    /**
     * 库位ID
     */
    @Column
    private Long posid;

    /**
     * Persisted form of stPos; setStPos does not update this value.
     */
    public void setPosid(Long posid) {
        this.posid = posid;
    }

    public Long getPosid() {
        return posid;
    }


    /**
     * Parent order id stored in the detail row; stOfOrder is only the in-memory counterpart and is
     * not kept in step with it.
     */
    @Column
    private Long ofid;

    public void setOfid(Long ofid) {
        this.ofid = ofid;
    }

    public Long getOfid() {
        return ofid;
    }

}
