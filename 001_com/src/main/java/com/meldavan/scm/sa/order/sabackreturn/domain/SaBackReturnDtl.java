/*
 * Holds one line of a sales-return document as a JPA entity mapped to table bms_sa_dtl. It has a
 * sequence-generated key and a flat set of quantity, price, settlement, print and flag columns.
 * Each related record (goods, pack, price policies, storage, batch, lot, position, goods status,
 * print employee and the parent document) appears twice. One form is an object field marked
 * @Transient, which the persistence provider neither loads nor writes; the other is a plain Long
 * id column, which is what the database actually holds. The two forms are not linked in code, so a
 * caller that sets one must set the other itself, and getAllProperties exposes the fields as
 * dotted property paths that reach into the object forms.
 */
package com.meldavan.scm.sa.order.sabackreturn.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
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
 * 退(销)货单明细
 */
@Entity
@Table(name = "bms_sa_dtl")
public class SaBackReturnDtl extends EOTEntity {
    /**
     * Fixed at 1 however the fields change; Java serialization refuses a stream whose recorded
     * value differs from this one, so changing it stops earlier serialized lines from being read
     * back.
     */
    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_sa_dtl_seq")
    @SequenceGenerator(name = "bms_sa_dtl_seq", sequenceName = "bms_sa_dtl_seq")
    private Long salesdtlid;// 销货单明细ID
    @Column(name = "USESTATUS")
    private Long usestatus;//使用状态
    /**
     * 获取salesdtlid
     *
     * @return salesdtlid
     */
    public Long getSalesdtlid() {
        // Returns null for an instance the provider has not yet persisted or loaded.
        return salesdtlid;
    }

    /**
     * 设定salesdtlid
     *
     * @param salesdtlid
     *            salesdtlid
     */
    public void setSalesdtlid(Long salesdtlid) {
        this.salesdtlid = salesdtlid;
    }

    /**
     * Plain String column; nothing in this class checks its length or format.
     */
    @Column(name = "PRINTNO")
    private String printno;// 打印单号

    /**
     * Nullable Long that stays null until set; read it as a primitive only after a null check.
     */
    @Column(name = "PRINTLINE")
    private Long printline;// 打印行号

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
    private Goods goods;// 销货商品ID

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsdtlid")
    private GoodsDetail goodsDetail;// 商品包装码ID

    /**
     * Nullable BigDecimal with no scale or range check here. BigDecimal.equals counts scale, so
     * 0.13 and 0.130 are unequal under equals but equal under compareTo; compare rates and amounts
     * in this class with compareTo.
     */
    @Column(name = "TAXRATE")
    private BigDecimal taxrate;// 增值税率

    /**
     * Nullable BigDecimal with no sign check, so whether a return line holds positive or negative
     * quantities is decided entirely by whoever sets it.
     */
    @Column(name = "GOODSQTY")
    private BigDecimal goodsqty;// 销售数量

    /**
     * None of the amount fields in this class is computed from another, so changing this leaves
     * total_line, notaxmoney and settlemoney as they were until a caller recomputes them.
     */
    @Column(name = "UNITPRICE")
    private BigDecimal unitprice;// 销售单价

    /**
     * The underscore in this field name is carried into getTotal_line, setTotal_line and the path
     * total_line in getAllProperties; those paths are plain strings, so renaming one without the
     * others breaks the match without a compile error.
     */
    @Column(name = "TOTAL_LINE")
    private BigDecimal total_line;// 价税合计

    /**
     * Stored as given alongside goodsuseqty; this class performs no unit conversion between it and
     * goodsqty.
     */
    @Column(name = "GOODSUSEUNIT")
    private String goodsuseunit;// 换算单位

    /**
     * Set independently of goodsqty; nothing here keeps the two quantities in proportion.
     */
    @Column(name = "GOODSUSEQTY")
    private BigDecimal goodsuseqty;// 换算数量

    /**
     * Nullable with no range check; olddiscount further down is a separate column, and setting one
     * never copies into the other.
     */
    @Column(name = "DISCOUNT")
    private BigDecimal discount;// 折扣

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "priceid")
    private PriceType priceType;// 价格政策ID

    /**
     * Flag columns in this class are Long and null on a new instance. The meaning of each numeric
     * value is not defined here, and no setter validates the value it receives.
     */
    @Column(name = "LOWERFLAG")
    private Long lowerflag;// 降价出库标志

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "timepriceid",referencedColumnName="priceid")
    private PriceType timePriceType;// 时间价格政策ID

    /**
     * A separate column from timePriceType: it holds an amount, not a policy key, and is stored
     * exactly as given.
     */
    @Column(name = "TIMEPRICE")
    private BigDecimal timeprice;// 时间调价

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "storageid")
    private Storage storage;// 出库仓位ID

    /**
     * This class enforces no relation between settled, unsettled and total quantities; settleqty,
     * nosettlesqty and goodsqty each change only through their own setter.
     */
    @Column(name = "SETTLEQTY")
    private BigDecimal settleqty;// 结算数量

    /**
     * Independent of settleqty and unitprice; no amount is derived here from quantity times price.
     */
    @Column(name = "SETTLEMONEY")
    private BigDecimal settlemoney;// 结算金额

    @Column(name = "SETTLEFLAG")
    private Long settleflag;// 结算标志


    /**
     * wholesaleprice, resaleprice, batchprice and examprice are independent columns; none of them
     * is derived from unitprice in this class.
     */
    @Column(name = "WHOLESALEPRICE")
    private BigDecimal wholesaleprice;// 批发价
    @Column(name = "RESALEPRICE")
    private BigDecimal resaleprice;// 零售价
    @Column(name = "DTLMEMO")
    private String dtlmemo;// 明细备注
    /**
     * Nullable Long; what counts as set or not set depends only on the numeric values callers
     * store.
     */
    @Column(name = "ALLOWBACKFLAG")
    private Long allowbackflag;// 允许退货标志
    @Column(name = "CORRECTFLAG")
    private Long correctflag;// 更正标识
    /**
     * A bare Long id; no object reference is declared for it, so nothing is loaded or checked
     * through it.
     */
    @Column(name = "CERTID")
    private Long certid;// 质保书ID
    @Column(name = "BACKWHYID")
    private Long backwhyid;// 退货原因
    /**
     * Stored as given; nothing here computes it from unitprice, goodsqty or taxrate, so a caller
     * that changes those must refresh this one as well.
     */
    @Column(name = "NOTAXMONEY")
    private BigDecimal notaxmoney;// 不含税价格
    /**
     * lastpriceid and lastunitprice are plain columns, not links to priceType; setting priceType
     * or priceid leaves both unchanged.
     */
    @Column(name = "LASTPRICEID")
    private Long lastpriceid;// 前一次销售单的价格政策ID
    @Column(name = "LASTUNITPRICE")
    private BigDecimal lastunitprice;// 前一次销售单的单价
    /**
     * A bare Long pointing at another detail row. No mapping or cascade is declared for it, so the
     * referenced row is neither loaded nor checked by this class.
     */
    @Column(name = "OLDSALESDTLID")
    private Long oldsalesdtlid;// 被退货的数据明细行ID

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "batchid")
    private BatchNumber batchNumber;// 批次号

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "lotid")
    private LotNumber lotNumber;// 批号

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "posid")
    private StPos stPos;// 托盘号

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsstatusid")
    private GoodsStatus goodsStatus;// 货态

    /**
     * Nullable Long; stiodate is stored separately, and setting this flag does not fill in that
     * date.
     */
    @Column(name = "STIOFLAG")
    private Long stioflag;// 收发标志
    @Column(name = "STIODATE")
    private Date stiodate;// 收发日期
    /**
     * lotgross and lotgrossrate are stored side by side; no ratio between them is computed in this
     * class.
     */
    @Column(name = "LOTGROSS")
    private BigDecimal lotgross;// 总毛利

    /**
     * printflag, printMan or printmanid, and printdate are separate fields; setting one never
     * fills in the others.
     */
    @Column(name = "PRINTFLAG")
    private Long printflag;// 已打印标志
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "printmanid",referencedColumnName="employeeId")
    private Employee printMan;// 打印人ID
    @Column(name = "PRINTDATE")
    private Date printdate;// 打印日期
    /**
     * reqprintquflag and hasprintquflag are independent flags; this class never changes one when
     * the other changes.
     */
    @Column(name = "REQPRINTQUFLAG")
    private Long reqprintquflag;// 需打印质保书标志
    @Column(name = "HASPRINTQUFLAG")
    private Long hasprintquflag;// 已打印质保书标志
    /**
     * oldunitprice, olddiscount, oldsadate and oldsaqty are written only through their own setters
     * and are never copied from unitprice, discount or goodsqty here.
     */
    @Column(name = "OLDUNITPRICE")
    private BigDecimal oldunitprice;// 原销售单价
    /**
     * redcorrectflag and redsalesid are stored independently; a set flag with a null id, or the
     * reverse, is not rejected here.
     */
    @Column(name = "REDCORRECTFLAG")
    private Long redcorrectflag;// 红字更正标志
    @Column(name = "REDSALESID")
    private Long redsalesid;// 被更正的红字发票明细ID
    /**
     * batchprice is kept whether or not this flag is set; this class does not clear the price when
     * the flag changes.
     */
    @Column(name = "BATCHFLAG")
    private Long batchflag;// 批价出库标志
    @Column(name = "BATCHPRICE")
    private BigDecimal batchprice;// 批价
    @Column(name = "LASTDATE")
    private Date lastdate;// 上次进货日期
    @Column(name = "OLDDISCOUNT")
    private BigDecimal olddiscount;// 原折扣
    @Column(name = "EXAMPROFIT")
    private BigDecimal examprofit;// 考核毛利额
    @Column(name = "EXAMPRICE")
    private BigDecimal examprice;// 考核零售价
    /**
     * Stored as given; it is not derived from goodsqty and usepacksize in this class.
     */
    @Column(name = "PACKQTY")
    private BigDecimal packqty;// 件数
    @Column(name = "LOTGROSSRATE")
    private BigDecimal lotgrossrate;// 毛利率
    @Column(name = "LASTGOODSQTY")
    private BigDecimal lastgoodsqty;// 原进货明细的商品数量
    /**
     * A bare Long link to another detail row, with no mapped object behind it.
     */
    @Column(name = "PLACESUPPLYDTLSTID")
    private Long placesupplydtlstid;// 发货明细行ID
    @Column(name = "OLDSADATE")
    private Date oldsadate;// 原请款日期
    @Column(name = "OLDSAQTY")
    private BigDecimal oldsaqty;// 原销售数量
    @Column(name = "BIDSETID")
    private Long bidsetid;// 标书项
    @Column(name = "USEPACKSIZE")
    private BigDecimal usepacksize;// 包装梯度
    /**
     * The four gen...rebflag columns are independent of one another, and no setter in this class
     * sets any of them as a side effect.
     */
    @Column(name = "GENFACSINGLEREBFLAG")
    private Long genfacsinglerebflag;// 批次号或日期是否生成厂商退货单
    @Column(name = "GENSUPSINGLEREBFLAG")
    private Long gensupsinglerebflag;// 批次号或日期是否生成供应商退货单
    @Column(name = "GENFACTOTALREBFLAG")
    private Long genfactotalrebflag;// 数量是否生成厂商退货单
    @Column(name = "GENSUPTOTALREBFLAG")
    private Long gensuptotalrebflag;// 数量是否生成供应商退货单
    /**
     * genfrozxsabkdtlid and genfrozxsadtlid are plain Long ids with no mapped object; nothing here
     * checks that the rows they name exist.
     */
    @Column(name = "GENFROZXSABKDTLID")
    private Long genfrozxsabkdtlid;// 生成原始入库单明细行ID
    @Column(name = "GENFROZXSADTLID")
    private Long genfrozxsadtlid;// 生成原始销货单明细行ID
    /**
     * Independent of storageid; changing either one leaves the other untouched.
     */
    @Column(name = "ORISTORAGEID")
    private Long oristorageid;// 原仓位ID
    @Column(name = "LIMITEDSALEFLAG")
    private Long limitedsaleflag;// 限销标志
    /**
     * wmsstatus and sendflag are plain nullable Longs; nothing in this class updates them when
     * other fields change.
     */
    @Column(name = "WMSSTATUS")
    private Long wmsstatus;// 同步标志
    @Column(name = "SENDFLAG")
    private Long sendflag;// 是否发送过
    /**
     * totalrecmoney, nosettlemoney and nosettlesqty are stored as given; no sum is checked against
     * settlemoney, settleqty or goodsqty.
     */
    @Column(name = "TOTALRECMONEY")
    private BigDecimal totalrecmoney;// 退补差价金额
    @Column(name = "NOSETTLEMONEY")
    private BigDecimal nosettlemoney;// 不可结算金额
    @Column(name = "NOSETTLESQTY")
    private BigDecimal nosettlesqty;// 不可结算数量
    /**
     * Typed BigDecimal while the other id columns here are Long; its accessors take and return
     * BigDecimal, so a caller holding a Long id must convert it first.
     */
    @Column(name = "ADJUSTPRICEDTLID")
    private BigDecimal adjustpricedtlid;// 调价单明细行ID
    /**
     * Stored as a bare Long; no object link is declared for it.
     */
    @Column(name = "IMPDTLID")
    private Long impdtlid;// 来源明细行id

    /**
     * @return usestatus
     */
    public Long getUsestatus() {
        return usestatus;
    }

    /**
     * @param usestatus usestatus
     */
    @Override
    public void setUsestatus(Long usestatus) {
        // Because this overrides the superclass setter, code that holds the entity as an EOTEntity
        // still writes into this class's field, which is the one mapped to USESTATUS.
        this.usestatus = usestatus;
    }

    /**
     * JPA needs a no-argument constructor so the provider can instantiate rows it loads; this one
     * leaves eotstatus at whatever EOTEntity sets by default.
     */
    public SaBackReturnDtl() {
    }

    /**
     * Sets eotstatus to EOTConstant.EOTSTATUS_NULL; that is the only state this constructor
     * changes, so every other field starts at its Java default and saBackReturn at a fresh
     * SaBackReturn.
     */
    public SaBackReturnDtl(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    /**
     * 获取printno
     *
     * @return printno
     */
    public String getPrintno() {
        return printno;
    }

    /**
     * 设定printno
     *
     * @param printno
     *            printno
     */
    public void setPrintno(String printno) {
        this.printno = printno;
    }

    /**
     * 获取printline
     *
     * @return printline
     */
    public Long getPrintline() {
        return printline;
    }

    /**
     * 设定printline
     *
     * @param printline
     *            printline
     */
    public void setPrintline(Long printline) {
        this.printline = printline;
    }

    /**
     * 获取goods
     *
     * @return goods
     */
    @Deprecated
    public Goods getGoods() {
        // Because the field is @Transient, this returns only what setGoods stored on this same
        // instance, never data loaded from the database; getGoodsid gives the persisted key.
        return goods;
    }

    /**
     * 设定goods
     *
     * @param goods
     *            goods
     */
    @Deprecated
    public void setGoods(Goods goods) {
        // Stores the reference only; goodsid is not updated, so a row saved afterwards keeps its
        // previous goodsid.
        this.goods = goods;
    }

    /**
     * 获取goodsDetail
     *
     * @return goodsDetail
     */
    @Deprecated
    public GoodsDetail getGoodsDetail() {
        // Returns only an in-memory value set on this instance; the persisted pack key comes from
        // getGoodsdtlid.
        return goodsDetail;
    }

    /**
     * 设定goodsDetail
     *
     * @param goodsDetail
     *            goodsDetail
     */
    @Deprecated
    public void setGoodsDetail(GoodsDetail goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    /**
     * 获取taxrate
     *
     * @return taxrate
     */
    public BigDecimal getTaxrate() {
        return taxrate;
    }

    /**
     * 设定taxrate
     *
     * @param taxrate
     *            taxrate
     */
    public void setTaxrate(BigDecimal taxrate) {
        this.taxrate = taxrate;
    }

    /**
     * 获取goodsqty
     *
     * @return goodsqty
     */
    public BigDecimal getGoodsqty() {
        // Returns the stored BigDecimal; BigDecimal is immutable, so callers cannot change this
        // entity through the returned value.
        return goodsqty;
    }

    /**
     * 设定goodsqty
     *
     * @param goodsqty
     *            goodsqty
     */
    public void setGoodsqty(BigDecimal goodsqty) {
        this.goodsqty = goodsqty;
    }

    /**
     * 获取unitprice
     *
     * @return unitprice
     */
    public BigDecimal getUnitprice() {
        return unitprice;
    }

    /**
     * 设定unitprice
     *
     * @param unitprice
     *            unitprice
     */
    public void setUnitprice(BigDecimal unitprice) {
        this.unitprice = unitprice;
    }

    /**
     * 获取total_line
     *
     * @return total_line
     */
    public BigDecimal getTotal_line() {
        return total_line;
    }

    /**
     * 设定total_line
     *
     * @param total_line
     *            total_line
     */
    public void setTotal_line(BigDecimal total_line) {
        this.total_line = total_line;
    }

    /**
     * 获取goodsuseunit
     *
     * @return goodsuseunit
     */
    public String getGoodsuseunit() {
        return goodsuseunit;
    }

    /**
     * 设定goodsuseunit
     *
     * @param goodsuseunit
     *            goodsuseunit
     */
    public void setGoodsuseunit(String goodsuseunit) {
        this.goodsuseunit = goodsuseunit;
    }

    /**
     * 获取goodsuseqty
     *
     * @return goodsuseqty
     */
    public BigDecimal getGoodsuseqty() {
        return goodsuseqty;
    }

    /**
     * 设定goodsuseqty
     *
     * @param goodsuseqty
     *            goodsuseqty
     */
    public void setGoodsuseqty(BigDecimal goodsuseqty) {
        this.goodsuseqty = goodsuseqty;
    }

    /**
     * 获取discount
     *
     * @return discount
     */
    public BigDecimal getDiscount() {
        return discount;
    }

    /**
     * 设定discount
     *
     * @param discount
     *            discount
     */
    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    /**
     * 获取priceType
     *
     * @return priceType
     */
    @Deprecated
    public PriceType getPriceType() {
        // Returns only what setPriceType stored in memory; getPriceid gives the persisted policy
        // key.
        return priceType;
    }

    /**
     * 设定priceType
     *
     * @param priceType
     *            priceType
     */
    @Deprecated
    public void setPriceType(PriceType priceType) {
        this.priceType = priceType;
    }

    /**
     * 获取lowerflag
     *
     * @return lowerflag
     */
    public Long getLowerflag() {
        return lowerflag;
    }

    /**
     * 设定lowerflag
     *
     * @param lowerflag
     *            lowerflag
     */
    public void setLowerflag(Long lowerflag) {
        this.lowerflag = lowerflag;
    }

    /**
     * 获取timePrice类型
     *
     * @return timePrice类型
     */
    @Deprecated
    public PriceType getTimePriceType() {
        // In-memory only, like the other deprecated object getters; getTimepriceid gives the
        // persisted key.
        return timePriceType;
    }

    /**
     * 设定timePrice类型
     *
     * @param timePriceType
     *            timePrice类型
     */
    @Deprecated
    public void setTimePriceType(PriceType timePriceType) {
        this.timePriceType = timePriceType;
    }

    /**
     * 获取timeprice
     *
     * @return timeprice
     */
    public BigDecimal getTimeprice() {
        return timeprice;
    }

    /**
     * 设定timeprice
     *
     * @param timeprice
     *            timeprice
     */
    public void setTimeprice(BigDecimal timeprice) {
        this.timeprice = timeprice;
    }

    /**
     * 获取storage
     *
     * @return storage
     */
    @Deprecated
    public Storage getStorage() {
        // In-memory only; the stored location is getStorageid, and getOristorageid holds a
        // separate one.
        return storage;
    }

    /**
     * 设定storage
     *
     * @param storage
     *            storage
     */
    @Deprecated
    public void setStorage(Storage storage) {
        this.storage = storage;
    }

    /**
     * 获取settleqty
     *
     * @return settleqty
     */
    public BigDecimal getSettleqty() {
        return settleqty;
    }

    /**
     * 设定settleqty
     *
     * @param settleqty
     *            settleqty
     */
    public void setSettleqty(BigDecimal settleqty) {
        this.settleqty = settleqty;
    }

    /**
     * 获取settlemoney
     *
     * @return settlemoney
     */
    public BigDecimal getSettlemoney() {
        return settlemoney;
    }

    /**
     * 设定settlemoney
     *
     * @param settlemoney
     *            settlemoney
     */
    public void setSettlemoney(BigDecimal settlemoney) {
        this.settlemoney = settlemoney;
    }

    /**
     * 获取settleflag
     *
     * @return settleflag
     */
    public Long getSettleflag() {
        return settleflag;
    }

    /**
     * 设定settleflag
     *
     * @param settleflag
     *            settleflag
     */
    public void setSettleflag(Long settleflag) {
        this.settleflag = settleflag;
    }

    /**
     * 获取wholesaleprice
     *
     * @return wholesaleprice
     */
    public BigDecimal getWholesaleprice() {
        return wholesaleprice;
    }

    /**
     * 设定wholesaleprice
     *
     * @param wholesaleprice
     *            wholesaleprice
     */
    public void setWholesaleprice(BigDecimal wholesaleprice) {
        this.wholesaleprice = wholesaleprice;
    }

    /**
     * 获取resaleprice
     *
     * @return resaleprice
     */
    public BigDecimal getResaleprice() {
        return resaleprice;
    }

    /**
     * 设定resaleprice
     *
     * @param resaleprice
     *            resaleprice
     */
    public void setResaleprice(BigDecimal resaleprice) {
        this.resaleprice = resaleprice;
    }

    /**
     * 获取dtlmemo
     *
     * @return dtlmemo
     */
    public String getDtlmemo() {
        return dtlmemo;
    }

    /**
     * 设定dtlmemo
     *
     * @param dtlmemo
     *            dtlmemo
     */
    public void setDtlmemo(String dtlmemo) {
        this.dtlmemo = dtlmemo;
    }

    /**
     * 获取allowbackflag
     *
     * @return allowbackflag
     */
    public Long getAllowbackflag() {
        return allowbackflag;
    }

    /**
     * 设定allowbackflag
     *
     * @param allowbackflag
     *            allowbackflag
     */
    public void setAllowbackflag(Long allowbackflag) {
        this.allowbackflag = allowbackflag;
    }

    /**
     * 获取correctflag
     *
     * @return correctflag
     */
    public Long getCorrectflag() {
        return correctflag;
    }

    /**
     * 设定correctflag
     *
     * @param correctflag
     *            correctflag
     */
    public void setCorrectflag(Long correctflag) {
        this.correctflag = correctflag;
    }

    /**
     * 获取certid
     *
     * @return certid
     */
    public Long getCertid() {
        return certid;
    }

    /**
     * 设定certid
     *
     * @param certid
     *            certid
     */
    public void setCertid(Long certid) {
        this.certid = certid;
    }

    /**
     * 获取backwhyid
     *
     * @return backwhyid
     */
    public Long getBackwhyid() {
        return backwhyid;
    }

    /**
     * 设定backwhyid
     *
     * @param backwhyid
     *            backwhyid
     */
    public void setBackwhyid(Long backwhyid) {
        this.backwhyid = backwhyid;
    }

    /**
     * 获取notaxmoney
     *
     * @return notaxmoney
     */
    public BigDecimal getNotaxmoney() {
        return notaxmoney;
    }

    /**
     * 设定notaxmoney
     *
     * @param notaxmoney
     *            notaxmoney
     */
    public void setNotaxmoney(BigDecimal notaxmoney) {
        this.notaxmoney = notaxmoney;
    }

    /**
     * 获取lastpriceid
     *
     * @return lastpriceid
     */
    public Long getLastpriceid() {
        return lastpriceid;
    }

    /**
     * 设定lastpriceid
     *
     * @param lastpriceid
     *            lastpriceid
     */
    public void setLastpriceid(Long lastpriceid) {
        this.lastpriceid = lastpriceid;
    }

    /**
     * 获取lastunitprice
     *
     * @return lastunitprice
     */
    public BigDecimal getLastunitprice() {
        return lastunitprice;
    }

    /**
     * 设定lastunitprice
     *
     * @param lastunitprice
     *            lastunitprice
     */
    public void setLastunitprice(BigDecimal lastunitprice) {
        this.lastunitprice = lastunitprice;
    }

    /**
     * 获取oldsalesdtlid
     *
     * @return oldsalesdtlid
     */
    public Long getOldsalesdtlid() {
        return oldsalesdtlid;
    }

    /**
     * 设定oldsalesdtlid
     *
     * @param oldsalesdtlid
     *            oldsalesdtlid
     */
    public void setOldsalesdtlid(Long oldsalesdtlid) {
        this.oldsalesdtlid = oldsalesdtlid;
    }

    /**
     * 获取batchNumber
     *
     * @return batchNumber
     */
    @Deprecated
    public BatchNumber getBatchNumber() {
        // In-memory only; the stored batch key is getBatchid.
        return batchNumber;
    }

    /**
     * 设定batchNumber
     *
     * @param batchNumber
     *            batchNumber
     */
    @Deprecated
    public void setBatchNumber(BatchNumber batchNumber) {
        this.batchNumber = batchNumber;
    }

    /**
     * 获取lotNumber
     *
     * @return lotNumber
     */
    @Deprecated
    public LotNumber getLotNumber() {
        // In-memory only; the stored lot key is getLotid.
        return lotNumber;
    }

    /**
     * 设定lotNumber
     *
     * @param lotNumber
     *            lotNumber
     */
    @Deprecated
    public void setLotNumber(LotNumber lotNumber) {
        this.lotNumber = lotNumber;
    }

    /**
     * 获取stPos
     *
     * @return stPos
     */
    @Deprecated
    public StPos getStPos() {
        // In-memory only; the stored position key is getPosid.
        return stPos;
    }

    /**
     * 设定stPos
     *
     * @param stPos
     *            stPos
     */
    @Deprecated
    public void setStPos(StPos stPos) {
        this.stPos = stPos;
    }

    /**
     * 获取goodsStatus
     *
     * @return goodsStatus
     */
    @Deprecated
    public GoodsStatus getGoodsStatus() {
        // In-memory only; the stored status key is getGoodsstatusid.
        return goodsStatus;
    }

    /**
     * 设定goodsStatus
     *
     * @param goodsStatus
     *            goodsStatus
     */
    @Deprecated
    public void setGoodsStatus(GoodsStatus goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    /**
     * 获取stioflag
     *
     * @return stioflag
     */
    public Long getStioflag() {
        return stioflag;
    }

    /**
     * 设定stioflag
     *
     * @param stioflag
     *            stioflag
     */
    public void setStioflag(Long stioflag) {
        this.stioflag = stioflag;
    }

    /**
     * 获取stiodate
     *
     * @return stiodate
     */
    public Date getStiodate() {
        // Returns the stored Date instance itself, not a copy; java.util.Date is mutable, so
        // changing the returned object changes this entity's value too. The same holds for every
        // Date getter in this class.
        return stiodate;
    }

    /**
     * 设定stiodate
     *
     * @param stiodate
     *            stiodate
     */
    public void setStiodate(Date stiodate) {
        this.stiodate = stiodate;
    }

    /**
     * 获取lotgross
     *
     * @return lotgross
     */
    public BigDecimal getLotgross() {
        return lotgross;
    }

    /**
     * 设定lotgross
     *
     * @param lotgross
     *            lotgross
     */
    public void setLotgross(BigDecimal lotgross) {
        this.lotgross = lotgross;
    }

    /**
     * 获取printflag
     *
     * @return printflag
     */
    public Long getPrintflag() {
        return printflag;
    }

    /**
     * 设定printflag
     *
     * @param printflag
     *            printflag
     */
    public void setPrintflag(Long printflag) {
        this.printflag = printflag;
    }

    /**
     * 获取printMan
     *
     * @return printMan
     */
    @Deprecated
    public Employee getPrintMan() {
        // In-memory only; the persisted print operator is getPrintmanid.
        return printMan;
    }

    /**
     * 设定printMan
     *
     * @param printMan
     *            printMan
     */
    @Deprecated
    public void setPrintMan(Employee printMan) {
        // Leaves printmanid unchanged, so a row saved afterwards keeps its previous print operator
        // id.
        this.printMan = printMan;
    }

    /**
     * 获取printdate
     *
     * @return printdate
     */
    public Date getPrintdate() {
        return printdate;
    }

    /**
     * 设定printdate
     *
     * @param printdate
     *            printdate
     */
    public void setPrintdate(Date printdate) {
        this.printdate = printdate;
    }

    /**
     * 获取reqprintquflag
     *
     * @return reqprintquflag
     */
    public Long getReqprintquflag() {
        return reqprintquflag;
    }

    /**
     * 设定reqprintquflag
     *
     * @param reqprintquflag
     *            reqprintquflag
     */
    public void setReqprintquflag(Long reqprintquflag) {
        this.reqprintquflag = reqprintquflag;
    }

    /**
     * 获取hasprintquflag
     *
     * @return hasprintquflag
     */
    public Long getHasprintquflag() {
        return hasprintquflag;
    }

    /**
     * 设定hasprintquflag
     *
     * @param hasprintquflag
     *            hasprintquflag
     */
    public void setHasprintquflag(Long hasprintquflag) {
        this.hasprintquflag = hasprintquflag;
    }

    /**
     * 获取oldunitprice
     *
     * @return oldunitprice
     */
    public BigDecimal getOldunitprice() {
        return oldunitprice;
    }

    /**
     * 设定oldunitprice
     *
     * @param oldunitprice
     *            oldunitprice
     */
    public void setOldunitprice(BigDecimal oldunitprice) {
        this.oldunitprice = oldunitprice;
    }

    /**
     * 获取redcorrectflag
     *
     * @return redcorrectflag
     */
    public Long getRedcorrectflag() {
        return redcorrectflag;
    }

    /**
     * 设定redcorrectflag
     *
     * @param redcorrectflag
     *            redcorrectflag
     */
    public void setRedcorrectflag(Long redcorrectflag) {
        this.redcorrectflag = redcorrectflag;
    }

    /**
     * 获取redsalesid
     *
     * @return redsalesid
     */
    public Long getRedsalesid() {
        return redsalesid;
    }

    /**
     * 设定redsalesid
     *
     * @param redsalesid
     *            redsalesid
     */
    public void setRedsalesid(Long redsalesid) {
        this.redsalesid = redsalesid;
    }

    /**
     * 获取batchflag
     *
     * @return batchflag
     */
    public Long getBatchflag() {
        return batchflag;
    }

    /**
     * 设定batchflag
     *
     * @param batchflag
     *            batchflag
     */
    public void setBatchflag(Long batchflag) {
        this.batchflag = batchflag;
    }

    /**
     * 获取batchprice
     *
     * @return batchprice
     */
    public BigDecimal getBatchprice() {
        return batchprice;
    }

    /**
     * 设定batchprice
     *
     * @param batchprice
     *            batchprice
     */
    public void setBatchprice(BigDecimal batchprice) {
        this.batchprice = batchprice;
    }

    /**
     * 获取lastdate
     *
     * @return lastdate
     */
    public Date getLastdate() {
        return lastdate;
    }

    /**
     * 设定lastdate
     *
     * @param lastdate
     *            lastdate
     */
    public void setLastdate(Date lastdate) {
        this.lastdate = lastdate;
    }

    /**
     * 获取olddiscount
     *
     * @return olddiscount
     */
    public BigDecimal getOlddiscount() {
        return olddiscount;
    }

    /**
     * 设定olddiscount
     *
     * @param olddiscount
     *            olddiscount
     */
    public void setOlddiscount(BigDecimal olddiscount) {
        this.olddiscount = olddiscount;
    }

    /**
     * 获取examprofit
     *
     * @return examprofit
     */
    public BigDecimal getExamprofit() {
        return examprofit;
    }

    /**
     * 设定examprofit
     *
     * @param examprofit
     *            examprofit
     */
    public void setExamprofit(BigDecimal examprofit) {
        this.examprofit = examprofit;
    }

    /**
     * 获取examprice
     *
     * @return examprice
     */
    public BigDecimal getExamprice() {
        return examprice;
    }

    /**
     * 设定examprice
     *
     * @param examprice
     *            examprice
     */
    public void setExamprice(BigDecimal examprice) {
        this.examprice = examprice;
    }

    /**
     * 获取packqty
     *
     * @return packqty
     */
    public BigDecimal getPackqty() {
        return packqty;
    }

    /**
     * 设定packqty
     *
     * @param packqty
     *            packqty
     */
    public void setPackqty(BigDecimal packqty) {
        this.packqty = packqty;
    }

    /**
     * 获取lotgrossrate
     *
     * @return lotgrossrate
     */
    public BigDecimal getLotgrossrate() {
        return lotgrossrate;
    }

    /**
     * 设定lotgrossrate
     *
     * @param lotgrossrate
     *            lotgrossrate
     */
    public void setLotgrossrate(BigDecimal lotgrossrate) {
        this.lotgrossrate = lotgrossrate;
    }

    /**
     * 获取lastgoodsqty
     *
     * @return lastgoodsqty
     */
    public BigDecimal getLastgoodsqty() {
        return lastgoodsqty;
    }

    /**
     * 设定lastgoodsqty
     *
     * @param lastgoodsqty
     *            lastgoodsqty
     */
    public void setLastgoodsqty(BigDecimal lastgoodsqty) {
        this.lastgoodsqty = lastgoodsqty;
    }

    /**
     * 获取placesupplydtlstid
     *
     * @return placesupplydtlstid
     */
    public Long getPlacesupplydtlstid() {
        return placesupplydtlstid;
    }

    /**
     * 设定placesupplydtlstid
     *
     * @param placesupplydtlstid
     *            placesupplydtlstid
     */
    public void setPlacesupplydtlstid(Long placesupplydtlstid) {
        this.placesupplydtlstid = placesupplydtlstid;
    }

    /**
     * 获取oldsadate
     *
     * @return oldsadate
     */
    public Date getOldsadate() {
        return oldsadate;
    }

    /**
     * 设定oldsadate
     *
     * @param oldsadate
     *            oldsadate
     */
    public void setOldsadate(Date oldsadate) {
        this.oldsadate = oldsadate;
    }

    /**
     * 获取oldsaqty
     *
     * @return oldsaqty
     */
    public BigDecimal getOldsaqty() {
        return oldsaqty;
    }

    /**
     * 设定oldsaqty
     *
     * @param oldsaqty
     *            oldsaqty
     */
    public void setOldsaqty(BigDecimal oldsaqty) {
        this.oldsaqty = oldsaqty;
    }

    /**
     * 获取bidsetid
     *
     * @return bidsetid
     */
    public Long getBidsetid() {
        return bidsetid;
    }

    /**
     * 设定bidsetid
     *
     * @param bidsetid
     *            bidsetid
     */
    public void setBidsetid(Long bidsetid) {
        this.bidsetid = bidsetid;
    }

    /**
     * 获取usepacksize
     *
     * @return usepacksize
     */
    public BigDecimal getUsepacksize() {
        return usepacksize;
    }

    /**
     * 设定usepacksize
     *
     * @param usepacksize
     *            usepacksize
     */
    public void setUsepacksize(BigDecimal usepacksize) {
        this.usepacksize = usepacksize;
    }

    /**
     * 获取genfacsinglerebflag
     *
     * @return genfacsinglerebflag
     */
    public Long getGenfacsinglerebflag() {
        return genfacsinglerebflag;
    }

    /**
     * 设定genfacsinglerebflag
     *
     * @param genfacsinglerebflag
     *            genfacsinglerebflag
     */
    public void setGenfacsinglerebflag(Long genfacsinglerebflag) {
        this.genfacsinglerebflag = genfacsinglerebflag;
    }

    /**
     * 获取gensupsinglerebflag
     *
     * @return gensupsinglerebflag
     */
    public Long getGensupsinglerebflag() {
        return gensupsinglerebflag;
    }

    /**
     * 设定gensupsinglerebflag
     *
     * @param gensupsinglerebflag
     *            gensupsinglerebflag
     */
    public void setGensupsinglerebflag(Long gensupsinglerebflag) {
        this.gensupsinglerebflag = gensupsinglerebflag;
    }

    /**
     * 获取genfactotalrebflag
     *
     * @return genfactotalrebflag
     */
    public Long getGenfactotalrebflag() {
        return genfactotalrebflag;
    }

    /**
     * 设定genfactotalrebflag
     *
     * @param genfactotalrebflag
     *            genfactotalrebflag
     */
    public void setGenfactotalrebflag(Long genfactotalrebflag) {
        this.genfactotalrebflag = genfactotalrebflag;
    }

    /**
     * 获取gensuptotalrebflag
     *
     * @return gensuptotalrebflag
     */
    public Long getGensuptotalrebflag() {
        return gensuptotalrebflag;
    }

    /**
     * 设定gensuptotalrebflag
     *
     * @param gensuptotalrebflag
     *            gensuptotalrebflag
     */
    public void setGensuptotalrebflag(Long gensuptotalrebflag) {
        this.gensuptotalrebflag = gensuptotalrebflag;
    }

    /**
     * 获取genfrozxsabkdtlid
     *
     * @return genfrozxsabkdtlid
     */
    public Long getGenfrozxsabkdtlid() {
        return genfrozxsabkdtlid;
    }

    /**
     * 设定genfrozxsabkdtlid
     *
     * @param genfrozxsabkdtlid
     *            genfrozxsabkdtlid
     */
    public void setGenfrozxsabkdtlid(Long genfrozxsabkdtlid) {
        this.genfrozxsabkdtlid = genfrozxsabkdtlid;
    }

    /**
     * 获取genfrozxsadtlid
     *
     * @return genfrozxsadtlid
     */
    public Long getGenfrozxsadtlid() {
        return genfrozxsadtlid;
    }

    /**
     * 设定genfrozxsadtlid
     *
     * @param genfrozxsadtlid
     *            genfrozxsadtlid
     */
    public void setGenfrozxsadtlid(Long genfrozxsadtlid) {
        this.genfrozxsadtlid = genfrozxsadtlid;
    }

    /**
     * 获取oristorageid
     *
     * @return oristorageid
     */
    public Long getOristorageid() {
        return oristorageid;
    }

    /**
     * 设定oristorageid
     *
     * @param oristorageid
     *            oristorageid
     */
    public void setOristorageid(Long oristorageid) {
        this.oristorageid = oristorageid;
    }

    /**
     * 获取limitedsaleflag
     *
     * @return limitedsaleflag
     */
    public Long getLimitedsaleflag() {
        return limitedsaleflag;
    }

    /**
     * 设定limitedsaleflag
     *
     * @param limitedsaleflag
     *            limitedsaleflag
     */
    public void setLimitedsaleflag(Long limitedsaleflag) {
        this.limitedsaleflag = limitedsaleflag;
    }

    /**
     * 获取wmsstatus
     *
     * @return wmsstatus
     */
    public Long getWmsstatus() {
        return wmsstatus;
    }

    /**
     * 设定wmsstatus
     *
     * @param wmsstatus
     *            wmsstatus
     */
    public void setWmsstatus(Long wmsstatus) {
        this.wmsstatus = wmsstatus;
    }

    /**
     * 获取sendflag
     *
     * @return sendflag
     */
    public Long getSendflag() {
        return sendflag;
    }

    /**
     * 设定sendflag
     *
     * @param sendflag
     *            sendflag
     */
    public void setSendflag(Long sendflag) {
        this.sendflag = sendflag;
    }

    /**
     * 获取totalrecmoney
     *
     * @return totalrecmoney
     */
    public BigDecimal getTotalrecmoney() {
        return totalrecmoney;
    }

    /**
     * 设定totalrecmoney
     *
     * @param totalrecmoney
     *            totalrecmoney
     */
    public void setTotalrecmoney(BigDecimal totalrecmoney) {
        this.totalrecmoney = totalrecmoney;
    }

    /**
     * 获取nosettlemoney
     *
     * @return nosettlemoney
     */
    public BigDecimal getNosettlemoney() {
        return nosettlemoney;
    }

    /**
     * 设定nosettlemoney
     *
     * @param nosettlemoney
     *            nosettlemoney
     */
    public void setNosettlemoney(BigDecimal nosettlemoney) {
        this.nosettlemoney = nosettlemoney;
    }

    /**
     * 获取nosettlesqty
     *
     * @return nosettlesqty
     */
    public BigDecimal getNosettlesqty() {
        return nosettlesqty;
    }

    /**
     * 设定nosettlesqty
     *
     * @param nosettlesqty
     *            nosettlesqty
     */
    public void setNosettlesqty(BigDecimal nosettlesqty) {
        this.nosettlesqty = nosettlesqty;
    }

    /**
     * Returns the BigDecimal as stored, possibly null.
     */
    public BigDecimal getAdjustpricedtlid() {
        return adjustpricedtlid;
    }

    public void setAdjustpricedtlid(BigDecimal adjustpricedtlid) {
        this.adjustpricedtlid = adjustpricedtlid;
    }

    public Long getImpdtlid() {
        return impdtlid;
    }

    public void setImpdtlid(Long impdtlid) {
        this.impdtlid = impdtlid;
    }

    @Transient
    @ManyToOne(optional = false)
    @JoinColumn(name = "salesid", referencedColumnName = "salesid")
    private SaBackReturn saBackReturn = new SaBackReturn();// 销售单

    @Column
    private Long goodsid;
    @Column
    private Long goodsdtlid;
    @Column
    private Long priceid;
    /**
     * Holds the local column that the timePriceType join names; it is written whatever
     * timePriceType holds.
     */
    @Column
    private Long timepriceid;
    @Column
    private Long storageid;
    @Column
    private Long batchid;
    @Column
    private Long lotid;
    @Column
    private Long posid;
    @Column
    private Long goodsstatusid;
    /**
     * Holds the column that the printMan join names; it is stored independently of printMan.
     */
    @Column
    private Long printmanid;
    @Column
    private Long salesid;

    /**
     * Sets only the id column; the goods object keeps whatever it held, so getGoods can then
     * describe a different item from goodsid.
     */
    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodsid() {
        return this.goodsid;
    }

    public void setGoodsdtlid(Long goodsdtlid) {
        this.goodsdtlid = goodsdtlid;
    }

    public Long getGoodsdtlid() {
        return this.goodsdtlid;
    }

    public void setPriceid(Long priceid) {
        this.priceid = priceid;
    }

    public Long getPriceid() {
        return this.priceid;
    }

    public void setTimepriceid(Long timepriceid) {
        this.timepriceid = timepriceid;
    }

    public Long getTimepriceid() {
        return this.timepriceid;
    }

    public void setStorageid(Long storageid) {
        this.storageid = storageid;
    }

    public Long getStorageid() {
        return this.storageid;
    }

    public void setBatchid(Long batchid) {
        this.batchid = batchid;
    }

    public Long getBatchid() {
        return this.batchid;
    }

    public void setLotid(Long lotid) {
        this.lotid = lotid;
    }

    public Long getLotid() {
        return this.lotid;
    }

    public void setPosid(Long posid) {
        this.posid = posid;
    }

    public Long getPosid() {
        return this.posid;
    }

    public void setGoodsstatusid(Long goodsstatusid) {
        this.goodsstatusid = goodsstatusid;
    }

    public Long getGoodsstatusid() {
        return this.goodsstatusid;
    }

    public void setPrintmanid(Long printmanid) {
        this.printmanid = printmanid;
    }

    public Long getPrintmanid() {
        return this.printmanid;
    }

    /**
     * Changes the persisted parent key only; saBackReturn, and so the saBackReturn.salesid path,
     * keeps its old value.
     */
    public void setSalesid(Long salesid) {
        this.salesid = salesid;
    }

    public Long getSalesid() {
        return this.salesid;
    }

    /**
     * 获取saBackReturn
     *
     * @return saBackReturn
     */
    @Deprecated
    public SaBackReturn getSaBackReturn() {
        // Never null unless null was passed to setSaBackReturn, because the field starts as a new
        // SaBackReturn.
        return saBackReturn;
    }

    /**
     * 设定saBackReturn
     *
     * @param saBackReturn
     *            saBackReturn
     */
    @Deprecated
    public void setSaBackReturn(SaBackReturn saBackReturn) {
        // Replaces the parent object without touching salesid, so the two can disagree until the
        // caller sets both.
        this.saBackReturn = saBackReturn;
    }

    /**
     * Returns 0 for any argument, including null or another type, so a.compareTo(b) and
     * b.compareTo(a) are both 0 for every pair; a stable sort using it leaves lines in their input
     * order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.meldavan.platform.base.EOTEntity#getAllProperties()
     */
    @Override
    public String[] getAllProperties() {

        // Builds a new array on every call, so callers may change the returned array without
        // affecting later calls. It lists 100 property paths in a fixed order: plain names for
        // this entity's own columns, and dotted paths such as goods.factory.factoryname that go
        // through the @Transient object fields. The Long id fields like goodsid and salesid do not
        // appear by themselves. The strings are not checked by the compiler, so renaming a field
        // or accessor means editing the matching entry here.
        return new String[]{"salesdtlid", // 销售单明细ID
                "saBackReturn.salesid", // 销售单ID
                "printno", // 打印单号
                "goods.opcode", // 商品编码
                "printline", // 打印行号
                "goods.goodsid", // 销货商品ID
                "goods.goodsname", // 商品名称
                "goods.currencyname", // 商品通名
                "goods.goodsunit", // 计量单位
                "goods.goodstype", // 商品剂型
                "goods.prodarea", // 产地
                "goods.factory.factoryname", // 生产企业
                "goodsDetail.goodsdtlid", // 商品包装码ID
                "goodsDetail.packname", // 包装名称
                "goodsDetail.packsize", // 包装规格
                "taxrate", // 增值税率
                "goodsqty", // 销售数量
                "unitprice", // 销售单价
                "total_line", // 价税合计
                "goodsuseunit", "goodsuseqty", "discount", "priceType.opcode",
                "priceType.pricename", "priceType.priceid", "lowerflag",
                "timePriceType.priceid", "timePriceType.pricename",
                "timePriceType.opcode", "timeprice", "storage.storageid",
                "storage.opcode", "storage.storagename", "settleqty",
                "settlemoney", "settleflag", "wholesaleprice", "resaleprice",
                "dtlmemo", "allowbackflag", "correctflag", "certid",
                "backwhyid", "notaxmoney", "lastpriceid", "lastunitprice",
                "batchNumber.batchid", "batchNumber.batchno", "lotNumber.lotid",
                "lotNumber.lotno", "lotNumber.invaliddate",
                "lotNumber.proddate", "lotNumber.approvedocno",
                "stPos.posid", "stPos.posno", "goodsStatus.goodsstatusid",
                "goodsStatus.goodsstatus", "goodsStatus.qualitystatus",
                "stioflag", "stiodate", "lotgross", "printflag",
                "printMan.employeeId", "printMan.employeeName", "printdate",
                "reqprintquflag", "hasprintquflag", "oldunitprice",
                "redcorrectflag", "redsalesid", "batchflag", "batchprice",
                "lastdate", "olddiscount", "examprofit", "examprice",
                "packqty", "lotgrossrate", "lastgoodsqty", "placesupplydtlstid",
                "oldsadate", "oldsaqty", "bidsetid", "usepacksize",
                "genfacsinglerebflag", "gensupsinglerebflag",
                "genfactotalrebflag", "gensuptotalrebflag", "genfrozxsabkdtlid",
                "genfrozxsadtlid", "oristorageid", "limitedsaleflag",
                "wmsstatus", "sendflag", "totalrecmoney", "nosettlemoney",
                "nosettlesqty", "adjustpricedtlid", "impdtlid", "usestatus"};
    }

    /**
     * Always returns null; nothing in this class supplies description text.
     */
    public String getDescription() {
        return null;
    }

}
