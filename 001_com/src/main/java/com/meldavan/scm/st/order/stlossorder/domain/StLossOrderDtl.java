/*
 * Maps one detail line of a loss order to table bms_ls_dtl: quantities, prices, cost and VAT
 * amounts, void and delete flags, WMS status fields, and foreign keys for goods, package, batch,
 * lot, goods status, storage and position. Each reference is held twice: once as a Long column
 * that JPA persists, and once as a @Transient object of the referenced type that JPA ignores and
 * that is set only through its deprecated accessors. The parent order is linked the same way,
 * through the lsid column and a transient StLossOrder. getAllProperties publishes flat columns
 * together with dotted paths into those transient objects, so a path such as goods.goodsname
 * carries a value only after the matching object has been set.
 */
package com.meldavan.scm.st.order.stlossorder.domain;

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
 * The base EOTEntity declares setUsestatus, which is overridden below, and setEotstatus, which the
 * EOTDefObj constructor calls.
 */
@Entity
@Table(name = "bms_ls_dtl")
public class StLossOrderDtl extends EOTEntity {
    private static final long serialVersionUID = 1L;


    public void setLsdtlid(Long lsdtlid) {
        this.lsdtlid = lsdtlid;
    }

    public Long getLsdtlid() {
        return lsdtlid;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_ls_dtl_seq")
    @SequenceGenerator(name = "bms_ls_dtl_seq", sequenceName = "bms_ls_dtl_seq")
    private Long lsdtlid;


    /**
     * Unit price, line total, cost and VAT values are independent columns; nothing in this class
     * keeps them consistent with each other or with goodsqty.
     */
    @Column(name = "UNITPRICE")
    private BigDecimal unitprice;

    /**
     * The snake-case field name gives the accessors getTotal_line and setTotal_line, and
     * getAllProperties lists it as total_line, so a rename has to change all three together.
     */
    @Column(name = "TOTAL_LINE")
    private BigDecimal total_line;

    /**
     * 不合格品处理类型
     */
    @Column(name = "UNQUALIFIEDMETHOD")
    private Long unqualifiedmethod;

    /**
     * 接入WMS OrderStatus
     */
    @Column(name = "WMSSTATUS")
    private Long wmsstatus;

    /**
     * 接入WMS SendFlag
     */
    @Column(name = "SENDFLAG")
    private Long sendflag;

    /**
     * 增值税金额
     */
    @Column(name = "ZXTAXMONEY")
    private BigDecimal zxtaxmoney;

    /**
     * 增值税单价
     */
    @Column(name = "ZXTAXPRICE")
    private BigDecimal zxtaxprice;


    /**
     * 作废标志
     */
    @Column(name = "USESTATUS")
    private Long usestatus;

    /**
     * 作废时间
     */
    @Column(name = "INVALIDTIME")
    private Date invalidtime;

    /**
     * 作废人ID
     */
    @Column
    private Long invalidmanid;

    /**
     * 作废人
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "invalidmanid", referencedColumnName = "employeeId")
    private Employee invalidMan;

    /**
     * 删除标志
     */
    @Column(name = "INVALIDFLAG")
    private Long invalidflag;

    /**
     * 许可证ID
     */
    @Column(name = "SKCERTID")
    private Long skcertid;

    /**
     * 明细备注
     */
    @Column(name = "DTLMEMO")
    private String dtlmemo;

    /**
     * 销毁日期
     */
    @Column(name = "DESTROYDATE")
    private Date destroydate;

    /**
     * 盘点下推日期
     */
    @Column(name = "STIDATE")
    private Date stidate;

    /**
     * 盘点下推标志
     */
    @Column(name = "STIFLAG")
    private Long stiflag;

    /**
     * 成本金额
     */
    @Column(name = "COSTINGMONEY")
    private BigDecimal costingmoney;

    /**
     * 成本价
     */
    @Column(name = "COSTINGPRICE")
    private BigDecimal costingprice;

    /**
     * 清算标志
     */
    @Column(name = "CALCFLAG")
    private Long calcflag;

    /**
     * 单据使用的单位里
     */
    @Column(name = "GOODSUSEQTY")
    private BigDecimal goodsuseqty;

    /**
     * 单据使用的单位
     */
    @Column(name = "GOODSUSEUNIT")
    private String goodsuseunit;

    /**
     * 报损数量
     */
    @Column(name = "GOODSQTY")
    private BigDecimal goodsqty;

    /**
     * 报损原因
     */
    @Column(name = "LSREASON")
    private Long lsreason;

    /**
     * 不合格品ID
     */
    @Column(name = "UNQUALIFYID")
    private Long unqualifyid;


    public Long getUnqualifyid() {
        return unqualifyid;
    }

    public void setUnqualifyid(Long unqualifyid) {
        this.unqualifyid = unqualifyid;
    }

    /**
     * Backed by the USEPACKSIZE column, which is declared further down next to PRINTLINE and
     * PRINTNO.
     */
    public BigDecimal getUsepacksize() {
        return usepacksize;
    }

    public void setUsepacksize(BigDecimal usepacksize) {
        this.usepacksize = usepacksize;
    }

    public Long getUnqualifiedmethod() {
        return unqualifiedmethod;
    }

    public void setUnqualifiedmethod(Long unqualifiedmethod) {
        this.unqualifiedmethod = unqualifiedmethod;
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

    public BigDecimal getUnitprice() {
        return unitprice;
    }

    public void setUnitprice(BigDecimal unitprice) {
        this.unitprice = unitprice;
    }

    public BigDecimal getTotal_line() {
        return total_line;
    }

    public void setTotal_line(BigDecimal total_line) {
        this.total_line = total_line;
    }

    public BigDecimal getZxtaxmoney() {
        return zxtaxmoney;
    }

    public void setZxtaxmoney(BigDecimal zxtaxmoney) {
        this.zxtaxmoney = zxtaxmoney;
    }

    public BigDecimal getZxtaxprice() {
        return zxtaxprice;
    }

    public void setZxtaxprice(BigDecimal zxtaxprice) {
        this.zxtaxprice = zxtaxprice;
    }

    public Long getUsestatus() {
        return usestatus;
    }

    /**
     * Overrides the inherited setter, so a status written through an EOTEntity reference is stored
     * in this class's own USESTATUS field.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    public Date getInvalidtime() {
        return invalidtime;
    }

    public void setInvalidtime(Date invalidtime) {
        this.invalidtime = invalidtime;
    }

    @Deprecated
    public Employee getInvalidMan() {
        return invalidMan;
    }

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

    public Date getDestroydate() {
        return destroydate;
    }

    public void setDestroydate(Date destroydate) {
        this.destroydate = destroydate;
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

    public Long getLsreason() {
        return lsreason;
    }

    public void setLsreason(Long lsreason) {
        this.lsreason = lsreason;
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

    @Transient
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    @JoinColumn(name = "lsid", referencedColumnName = "lsid")
    private StLossOrder stLossOrder = new StLossOrder();

    @Deprecated
    public StLossOrder getStLossOrder() {
        return stLossOrder;
    }

    @Deprecated
    public void setStLossOrder(StLossOrder stLossOrder) {
        this.stLossOrder = stLossOrder;
    }

    @Column(name = "PRINTLINE")
    private Long printline;

    @Column(name = "PRINTNO")
    private String printno;

    @Column(name = "USEPACKSIZE")
    private BigDecimal usepacksize;


    /**
     * JPA needs this no-argument constructor to create instances from rows; unlike the EOTDefObj
     * constructor, it leaves eotstatus as the base class sets it.
     */
    public StLossOrderDtl() {
    }

    /**
     * The eotDefObj argument is never read. The only effect is marking the detail
     * EOTConstant.EOTSTATUS_NULL, so instances built from different arguments start out identical.
     */
    public StLossOrderDtl(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    /**
     * Always returns 0, so every detail compares equal to every other and no ordering built on it
     * can tell two lines apart.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Builds a new array on each call. The parent and void-operator keys appear only as
     * stLossOrder.lsid and invalidMan.employeeId, and the goods, storage, position, batch, lot,
     * package and status keys appear only as paths such as goods.goodsid, never as the persisted
     * Long fields. Those entries therefore read the transient objects, going up to two levels deep
     * as in goods.factory.factoryname. The list also includes the transient busiqty and the
     * inherited eotstatus.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{
                "stLossOrder.lsid",
                "lsdtlid", "invalidtime", "invalidMan.employeeId", "invalidMan.employeeName", "invalidflag",
                "skcertid", "dtlmemo", "destroydate", "stidate", "stiflag", "costingmoney",
                "costingprice", "calcflag", "goodsuseqty", "goodsuseunit", "goodsqty", "lsreason",
                "goodsStatus.goodsstatusid", "goodsStatus.goodsstatus", "goodsStatus.qualitystatus", "stPos.posid", "stPos.posno",
                "batchNumber.batchid", "batchNumber.batchno", "lotNumber.lotid",
                "lotNumber.lotno", "lotNumber.invaliddate", "goodsDetail.goodsdtlid", "goodsDetail.packname", "goodsDetail.packsize",
                "goods.goodsid", "goods.goodsname", "goods.opcode", "goods.currencyname", "usepacksize",
                "goods.goodsunit", "goods.goodstype", "goods.prodarea", "goods.factory.factoryname",
                "goods.factory.factoryid", "storage.storageid", "storage.storagename",
                "printline", "printno",
                "unqualifiedmethod", "wmsstatus", "sendflag", "zxtaxmoney", "zxtaxprice", "usestatus", "eotstatus",
                "busiqty",
                "unitprice", "total_line"
        };
    }

    /**
     * 业务操作的数量
     */
    @Transient
    private BigDecimal busiqty;

    @Deprecated
    public BigDecimal getBusiqty() {
        return busiqty;
    }

    @Deprecated
    public void setBusiqty(BigDecimal busiqty) {
        this.busiqty = busiqty;
    }

    /**
     * Always returns null; no readable description is built for a detail line.
     */
    public String getDescription() {
        return null;
    }

    /**
     * 作废人ID
     */

    public void setInvalidmanid(Long invalidmanid) {
        // Writes only the persisted key; invalidMan keeps whatever employee it held, so afterwards
        // the two can name different people.
        this.invalidmanid = invalidmanid;
    }

    public Long getInvalidmanid() {
        return this.invalidmanid;
    }

    /**
     * 库存状态
     */

    public Long getGoodsstatusid() {
        return goodsstatusid;
    }

    public void setGoodsstatusid(Long goodsstatusid) {
        this.goodsstatusid = goodsstatusid;
    }

    /**
     * 批发票ID
     */

    public Long getBatchid() {
        return batchid;
    }

    public void setBatchid(Long batchid) {
        this.batchid = batchid;
    }

    /**
     * 批号ID
     */

    public Long getLotid() {
        return lotid;
    }

    public void setLotid(Long lotid) {
        this.lotid = lotid;
    }

    /**
     * 包装ID
     */

    public Long getGoodsdtlid() {
        return goodsdtlid;
    }

    public void setGoodsdtlid(Long goodsdtlid) {
        this.goodsdtlid = goodsdtlid;
    }

    /**
     * 商品ID
     */

    public Long getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    /**
     * 仓库ID
     */

    public Long getStorageid() {
        return storageid;
    }

    public void setStorageid(Long storageid) {
        this.storageid = storageid;
    }

    /**
     * 仓库位ID
     */

    public Long getPosid() {
        return posid;
    }

    public void setPosid(Long posid) {
        this.posid = posid;
    }

    /**
     * Sets only the persisted parent key; stLossOrder keeps its own lsid, and that value is what
     * getAllProperties exposes as stLossOrder.lsid.
     */
    public void setLsid(Long lsid) {
        this.lsid = lsid;
    }

    public Long getLsid() {
        return lsid;
    }
    @Column
    private Long lsid;

    @Column
    private Long goodsstatusid;

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsstatusid")

    private GoodsStatus goodsStatus;
    @Column
    private Long batchid;

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "batchid")

    private BatchNumber batchNumber;
    @Column
    private Long lotid;

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "lotid")

    private LotNumber lotNumber;
    @Column
    private Long goodsdtlid;

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsdtlid")

    private GoodsDetail goodsDetail;
    @Column
    private Long goodsid;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
    private Goods goods;
    @Column
    private Long storageid;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "storageid")
    private Storage storage;
    /**
     * Only posid reaches the database; changing a line's position means setting posid, and also
     * setting stPos if stPos.posno is read from getAllProperties.
     */
    @Column
    private Long posid;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "posid")
    private StPos stPos;

}
