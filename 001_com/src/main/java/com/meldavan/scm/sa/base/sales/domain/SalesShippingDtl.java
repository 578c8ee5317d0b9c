/*
 * Maps one detail row of table bms_sa_dtl to a JPA entity that holds the quantities, prices,
 * flags, dates and foreign-key ids of a single line under a SalesShipping header. Most
 * associations appear twice. A Long id column is what gets stored. An object field is marked
 * @Transient, and most of those object accessors are deprecated. setParentEntity attaches the
 * header in memory and passes it on to EOTEntity. getAllProperties returns a fixed list of
 * property names and dotted paths for the EOTEntity contract. The class itself computes no prices,
 * totals or flags; every value holds whatever was last set.
 */
package com.meldavan.scm.sa.base.sales.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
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

@Entity
@Table(name = "bms_sa_dtl")
public class SalesShippingDtl extends EOTEntity {

    /**
     * Pinned to 1, so adding or removing fields does not by itself change the serialization
     * identity. An incompatible type change to an existing field still breaks reading older
     * serialized streams.
     */
    private static final long serialVersionUID = 1L;


    /**
     * The provider assigns the key from database sequence bms_sa_dtl_seq through the named
     * generator when the entity is persisted. On a new object it reads as null until then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_sa_dtl_seq")
    @SequenceGenerator(name = "bms_sa_dtl_seq", sequenceName = "bms_sa_dtl_seq")
    private Long salesdtlid;

    @Column(name = "USESTATUS")
    private Long usestatus;

    /**
     * Like every id and flag column here this is a boxed Long, so an unset column reads back as
     * null rather than 0. Unboxing it without a null check throws NullPointerException.
     */
    @Column(name = "IMPDTLID")
    private Long impdtlid;
    //调价单明细id
    @Column(name = "ADJUSTPRICEDTLID")
    private BigDecimal adjustpricedtlid;
    //未结算数量
    @Column(name = "NOSETTLESQTY")
    private BigDecimal nosettlesqty;
    //未结算金额
    @Column(name = "NOSETTLEMONEY")
    private BigDecimal nosettlemoney;
    // 回款金额
    @Column(name = "TOTALRECMONEY")
    private BigDecimal totalrecmoney;
    /**
     * 交货数量
     */
    @Column(name = "DELIVERYQTY")
    private BigDecimal deliveryqty;

    /**
     * Flag columns such as this one have no range check in the class; any Long, including null, is
     * accepted and stored.
     */
    @Column(name = "SENDFLAG")
    private Long sendflag;

    /**
     * Exported by getAllProperties under the exact string "price0type". If this field or its
     * accessors are renamed, that string must be changed to match.
     */
    @Column(name = "PRICE0TYPE")
    private Long price0type;

    @Column(name="cancelstatus")
    private Long cancelstatus;

    //接口状态
    @Column(name = "WMSSTATUS")
    private Long wmsstatus;

    @Column(name = "LIMITEDSALEFLAG")
    private Long limitedsaleflag;

    //原库位ID
    @Column(name = "ORISTORAGEID")
    private Long oristorageid;
    //生成冻结销售单明细
    @Column(name = "GENFROZXSADTLID")
    private Long genfrozxsadtlid;
    //生成回绝销售单明细
    @Column(name = "GENFROZXSABKDTLID")
    private Long genfrozxsabkdtlid;
    //生成集采合计回款单
    @Column(name = "GENSUPTOTALREBFLAG")
    private Long gensuptotalrebflag;
    //生成厂采合计回款单
    @Column(name = "GENFACTOTALREBFLAG")
    private Long genfactotalrebflag;
    //生成集采单次回款
    @Column(name = "GENSUPSINGLEREBFLAG")
    private Long gensupsinglerebflag;
    //生成厂采单次回款
    @Column(name = "GENFACSINGLEREBFLAG")
    private Long genfacsinglerebflag;

    //使用规格
    @Column(name = "USEPACKSIZE")
    private BigDecimal usepacksize;

    //竞价编号
    @Column(name = "BIDSETID")
    private Long bidsetid;

    //原出货数量
    @Column(name = "OLDSAQTY")
    private BigDecimal oldsaqty;
    //原出货时间
    @Column(name = "OLDSADATE")
    private Date oldsadate;

    @Column(name = "PLACESUPPLYDTLSTID")
    private Long placesupplydtlstid;

    //客户上次进货数量
    @Column(name = "LASTGOODSQTY")
    private BigDecimal lastgoodsqty;
    //批毛利率
    @Column(name = "LOTGROSSRATE")
    private BigDecimal lotgrossrate;
    //换算数量
    @Column(name = "PACKQTY")
    private BigDecimal packqty;
    //本次通知价
    @Column(name = "EXAMPRICE")
    private BigDecimal examprice;
    //面谈毛利率
    @Column(name = "EXAMPROFIT")
    private BigDecimal examprofit;
    //原折扣
    @Column(name = "OLDDISCOUNT")
    private BigDecimal olddiscount;
    //销售时间
    @Column(name = "LASTDATE")
    private Date lastdate;
    //集体企业客户结算价
    @Column(name = "BATCHPRICE")
    private BigDecimal batchprice;
    //是否生成批汇总单
    @Column(name = "BATCHFLAG")
    private Long batchflag;
    //关联换货出库单明细
    @Column(name = "REDSALESID")
    private Long redsalesid;

    //红字修正标识
    @Column(name = "REDCORRECTFLAG")
    private Long redcorrectflag;

    //原始单价
    @Column(name = "OLDUNITPRICE")
    private BigDecimal oldunitprice;
    //是否已打印溯源码
    @Column(name = "HASPRINTQUFLAG")
    private Long hasprintquflag;
    //是否需要打印溯源码
    @Column(name = "REQPRINTQUFLAG")
    private Long reqprintquflag;
    //打印日期
    @Column(name = "PRINTDATE")
    private Date printdate;
    //打印经办人
    @Column(name = "PRINTMANID")
    private Long printmanid;
    //打印标识
    @Column(name = "PRINTFLAG")
    private Long printflag;
    //按批毛利率
    @Column(name = "LOTGROSS")
    private BigDecimal lotgross;
    /**
     * Paired in name with stioflag below, but each has its own setter and neither is set by the
     * other.
     */
    @Column(name = "STIODATE")
    private Date stiodate;
    @Column(name = "STIOFLAG")
    private Long stioflag;

    //上次价格
    @Column(name = "LASTUNITPRICE")
    private BigDecimal lastunitprice;
    @Column(name = "CKUNITPRICE")
    private BigDecimal ckunitprice;
    //上次价格来源
    @Column(name = "LASTPRICEID")
    private Long lastpriceid;
    //不含税金额
    @Column(name = "NOTAXMONEY")
    private BigDecimal notaxmoney;

    //退货原因
    @Column(name = "BACKWHYID")
    private Long backwhyid;
    //证件
    @Column(name = "CERTID")
    private Long certid;
    //修改标识
    @Column(name = "CORRECTFLAG")
    private Long correctflag;
    //是否可退货标志
    @Column(name = "ALLOWBACKFLAG")
    private Long allowbackflag;
    //出货明细摘要
    @Column(name = "DTLMEMO")
    private String dtlmemo;

    /**
     * 订单明细编号
     */
    @Column(name = "ORDERDTLNO")
    private String orderdtlno;


    /**
     * Its accessors sit right below it rather than with the others; under field access this
     * changes nothing in the mapping.
     */
    @Column(name = "ERPBARCODE")
    private String erpbarcode;

    public String getErpbarcode() {
        return erpbarcode;
    }


    public void setErpbarcode(String erpbarcode) {
        this.erpbarcode = erpbarcode;
    }

    //零售价
    @Column(name = "RESALEPRICE")
    private BigDecimal resaleprice;
    //批发价
    @Column(name = "WHOLESALEPRICE")
    private BigDecimal wholesaleprice;
    /**
     * 差异结款标识
     */
    @Column(name = "SETTLEFLAG")
    private Long settleflag;

    //差异结算金额
    @Column(name = "SETTLEMONEY")
    private BigDecimal settlemoney;
    /**
     * 差异结算数量
     */
    @Column(name = "SETTLEQTY")
    private BigDecimal settleqty;

    /**
     * 时点价
     */
    @Column(name = "TIMEPRICE")
    private BigDecimal timeprice;

    @Column(name = "TIMEPRICEID")
    private Long timepriceid;

    /**
     * 是否大客户
     */
    @Column(name = "ISBIGCUSTOMER")
    private Long isbigcustomer;

    @Column(name = "ISBUSCUSTOMER")
    private Long isbuscustomer;
    /**
     * 开票员
     */
    @Column(name = "DEVELOPER")
    private String developer;

    /**
     * 是否是客户首次销售该商品
     */
    @Column(name = "FIRSTSAFLAG")
    private Long firstsaflag;

    /**
     * guideprice, guideprice1 and qt_guideprice are three separate columns. Nothing in this class
     * relates them; each is set and exported on its own.
     */
    @Column(name = "GUIDEPRICE")
    private BigDecimal guideprice;

    @Column(name = "GUIDEPRICE1")
    private BigDecimal guideprice1;

    @Column(name = "BACKTYPE")
    private Long backtype;

    @Column(name = "BACKMONTH")
    private Long backmonth;

    @Column(name = "QT_GUIDEPRICE")
    private BigDecimal qt_guideprice;

    /**
     * Returns null, not 0, for a row where the column was never filled, so code testing this flag
     * must treat null as its own case.
     */
    public Long getFirstsaflag() {
        return firstsaflag;
    }

    public void setFirstsaflag(Long firstsaflag) {
        this.firstsaflag = firstsaflag;
    }

    //--------------------------（非数据库列）------------------------------------------//
    @Transient
    private BigDecimal busiqty;

    //------------------------（关联的时点价格)--------------------------
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "timepriceid")
    private PriceType timePriceType;


    @Column(name = "priceid")
    private Long priceid;


    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "priceid")
    private PriceType priceType;
    //是否下浮
    @Column(name = "LOWERFLAG")
    private Long lowerflag;
    //订单抵扣金额
    @Column(name = "DISCOUNT")
    private BigDecimal discount;


    /**
     * 消耗数量
     */
    @Column(name = "GOODSUSEQTY")
    private BigDecimal goodsuseqty;

    /**
     * 消耗数量单位
     */
    @Column(name = "GOODSUSEUNIT")
    private String goodsuseunit;

    /**
     * 出货总金额
     */
    @Column(name = "TOTAL_LINE")
    private BigDecimal total_line;

    /**
     * 出货单价
     */
    @Column(name = "UNITPRICE")
    private BigDecimal unitprice;

    /**
     * 出货数量
     */
    @Column(name = "GOODSQTY")
    private BigDecimal goodsqty;

    /**
     * 税率
     */
    @Column(name = "TAXRATE")
    private BigDecimal taxrate;

    //打印序号
    @Column(name = "PRINTLINE")
    private Long printline;
    //打印单据号
    @Column(name = "PRINTNO")
    private String printno;

    //审批原因
    @Column(name = "APPROVEREASON")
    private String approvereason;

    public String getOrderdtlno() {
        return orderdtlno;
    }

    public void setOrderdtlno(String orderdtlno) {
        this.orderdtlno = orderdtlno;
    }

    /**
     * Null on a new row until the sequence value is assigned at persist.
     */
    public Long getSalesdtlid() {
        return salesdtlid;
    }

    public void setSalesdtlid(Long salesdtlid) {
        this.salesdtlid = salesdtlid;
    }

    /**
     * JPA needs a no-argument constructor to build instances when it loads rows. Unlike the other
     * constructor, this one leaves eotstatus at whatever EOTEntity gives it.
     */
    public SalesShippingDtl() {

    }


    /**
     * The EOTDefObj argument is never read. The only difference from the no-argument constructor
     * is that the row is marked EOTConstant.EOTSTATUS_NULL.
     */
    public SalesShippingDtl(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);//设置初始状态
    }


    public Long getCancelstatus() {
        return cancelstatus;
    }

    public void setCancelstatus(Long cancelstatus) {
        this.cancelstatus = cancelstatus;
    }

    @Transient
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    @JoinColumn(name = "salesid", referencedColumnName = "salesid")
    private SalesShipping salesShipping = new SalesShipping();


    /**
     * The persisted link to the header row. Nothing in this class copies the header's id into it,
     * so it must be set through setSalesid for the stored row to point at its header. It is not
     * among the getAllProperties entries.
     */
    @Column(name = "salesid")
    private Long salesid;
    @Column(name = "goodsid")
    private Long goodsid;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
    private Goods goods;
    /**
     * Exported both directly as "goodsdtlid" and through the object as goodsDetail.goodsdtlid. The
     * second path depends on goodsDetail having been set in memory.
     */
    @Column(name = "goodsdtlid")
    private Long goodsdtlid;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsdtlid")
    private GoodsDetail goodsDetail;
    /**
     * Exported as "batchid" and also, through batchNumber, as batchNumber.batchid and
     * batchNumber.batchno.
     */
    @Column(name = "batchid")
    private Long batchid;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "batchid")
    private BatchNumber batchNumber;
    /**
     * Exported as "lotid". The lotNumber object also supplies lotNumber.lotno, invaliddate,
     * proddate and approvedocno paths, which have no values unless that object is set.
     */
    @Column(name = "lotid")
    private Long lotid;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "lotid")
    private LotNumber lotNumber;
    @Column
    private Long goodsstatusid;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsstatusid")
    private GoodsStatus goodsStatus;
    /**
     * Distinct from oristorageid above. Only this id has a Storage object beside it, and only this
     * one is exported alongside the storage.* paths.
     */
    @Column(name = "storageid")
    private Long storageid;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "storageid")
    private Storage storage;

    /**
     * Stored position link. The stPos object below supplies the stPos.posid and stPos.posno paths.
     */
    @Column(name = "posid")
    private Long posid;

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "posid")
    private StPos stPos;

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "agentid")
    private Agent agent;

    public Long getImpdtlid() {
        return impdtlid;
    }

    public void setImpdtlid(Long impdtlid) {
        this.impdtlid = impdtlid;
    }

    public BigDecimal getCkunitprice() {
        return ckunitprice;
    }

    public void setCkunitprice(BigDecimal ckunitprice) {
        this.ckunitprice = ckunitprice;
    }

    /**
     * Typed BigDecimal, unlike the Long ids elsewhere in this class. BigDecimal.equals treats 5
     * and 5.0 as unequal, so compare values with compareTo.
     */
    public BigDecimal getAdjustpricedtlid() {
        return adjustpricedtlid;
    }

    public void setAdjustpricedtlid(BigDecimal adjustpricedtlid) {
        this.adjustpricedtlid = adjustpricedtlid;
    }

    /**
     * Not recomputed when goodsqty or settleqty change; it keeps whatever was last set.
     */
    public BigDecimal getNosettlesqty() {
        return nosettlesqty;
    }

    public void setNosettlesqty(BigDecimal nosettlesqty) {
        this.nosettlesqty = nosettlesqty;
    }

    /**
     * Not derived from total_line or settlemoney; no accessor keeps these amounts in step.
     */
    public BigDecimal getNosettlemoney() {
        return nosettlemoney;
    }

    public void setNosettlemoney(BigDecimal nosettlemoney) {
        this.nosettlemoney = nosettlemoney;
    }

    public BigDecimal getTotalrecmoney() {
        return totalrecmoney;
    }

    public void setTotalrecmoney(BigDecimal totalrecmoney) {
        this.totalrecmoney = totalrecmoney;
    }

    public Long getSendflag() {
        return sendflag;
    }

    public void setSendflag(Long sendflag) {
        this.sendflag = sendflag;
    }

    public Long getWmsstatus() {
        return wmsstatus;
    }

    public void setWmsstatus(Long wmsstatus) {
        this.wmsstatus = wmsstatus;
    }

    public Long getLimitedsaleflag() {
        return limitedsaleflag;
    }

    public void setLimitedsaleflag(Long limitedsaleflag) {
        this.limitedsaleflag = limitedsaleflag;
    }

    public Long getOristorageid() {
        return oristorageid;
    }

    public void setOristorageid(Long oristorageid) {
        this.oristorageid = oristorageid;
    }

    public Long getGenfrozxsadtlid() {
        return genfrozxsadtlid;
    }

    public void setGenfrozxsadtlid(Long genfrozxsadtlid) {
        this.genfrozxsadtlid = genfrozxsadtlid;
    }

    public Long getGenfrozxsabkdtlid() {
        return genfrozxsabkdtlid;
    }

    public void setGenfrozxsabkdtlid(Long genfrozxsabkdtlid) {
        this.genfrozxsabkdtlid = genfrozxsabkdtlid;
    }

    public Long getGensuptotalrebflag() {
        return gensuptotalrebflag;
    }

    public void setGensuptotalrebflag(Long gensuptotalrebflag) {
        this.gensuptotalrebflag = gensuptotalrebflag;
    }

    public Long getGenfactotalrebflag() {
        return genfactotalrebflag;
    }

    public void setGenfactotalrebflag(Long genfactotalrebflag) {
        this.genfactotalrebflag = genfactotalrebflag;
    }

    public Long getGensupsinglerebflag() {
        return gensupsinglerebflag;
    }

    public void setGensupsinglerebflag(Long gensupsinglerebflag) {
        this.gensupsinglerebflag = gensupsinglerebflag;
    }

    public Long getGenfacsinglerebflag() {
        return genfacsinglerebflag;
    }

    public void setGenfacsinglerebflag(Long genfacsinglerebflag) {
        this.genfacsinglerebflag = genfacsinglerebflag;
    }

    /**
     * Stored as set; packqty is not recalculated when this changes.
     */
    public BigDecimal getUsepacksize() {
        return usepacksize;
    }

    public void setUsepacksize(BigDecimal usepacksize) {
        this.usepacksize = usepacksize;
    }

    public Long getBidsetid() {
        return bidsetid;
    }

    public void setBidsetid(Long bidsetid) {
        this.bidsetid = bidsetid;
    }

    /**
     * Independent of goodsqty: setting goodsqty leaves this value untouched, and nothing here
     * copies one into the other.
     */
    public BigDecimal getOldsaqty() {
        return oldsaqty;
    }

    public void setOldsaqty(BigDecimal oldsaqty) {
        this.oldsaqty = oldsaqty;
    }

    public Date getOldsadate() {
        return oldsadate;
    }

    public void setOldsadate(Date oldsadate) {
        this.oldsadate = oldsadate;
    }

    public Long getPlacesupplydtlstid() {
        return placesupplydtlstid;
    }

    public void setPlacesupplydtlstid(Long placesupplydtlstid) {
        this.placesupplydtlstid = placesupplydtlstid;
    }

    public BigDecimal getLastgoodsqty() {
        return lastgoodsqty;
    }

    public void setLastgoodsqty(BigDecimal lastgoodsqty) {
        this.lastgoodsqty = lastgoodsqty;
    }

    public BigDecimal getLotgrossrate() {
        return lotgrossrate;
    }

    public void setLotgrossrate(BigDecimal lotgrossrate) {
        this.lotgrossrate = lotgrossrate;
    }

    public BigDecimal getPackqty() {
        return packqty;
    }

    public void setPackqty(BigDecimal packqty) {
        this.packqty = packqty;
    }

    public BigDecimal getExamprice() {
        return examprice;
    }

    public void setExamprice(BigDecimal examprice) {
        this.examprice = examprice;
    }

    public BigDecimal getExamprofit() {
        return examprofit;
    }

    public void setExamprofit(BigDecimal examprofit) {
        this.examprofit = examprofit;
    }

    public BigDecimal getOlddiscount() {
        return olddiscount;
    }

    public void setOlddiscount(BigDecimal olddiscount) {
        this.olddiscount = olddiscount;
    }

    public Date getLastdate() {
        return lastdate;
    }

    public void setLastdate(Date lastdate) {
        this.lastdate = lastdate;
    }

    public BigDecimal getBatchprice() {
        return batchprice;
    }

    public void setBatchprice(BigDecimal batchprice) {
        this.batchprice = batchprice;
    }

    public Long getBatchflag() {
        return batchflag;
    }

    public void setBatchflag(Long batchflag) {
        this.batchflag = batchflag;
    }

    public Long getRedsalesid() {
        return redsalesid;
    }

    public void setRedsalesid(Long redsalesid) {
        this.redsalesid = redsalesid;
    }

    public Long getRedcorrectflag() {
        return redcorrectflag;
    }

    public void setRedcorrectflag(Long redcorrectflag) {
        this.redcorrectflag = redcorrectflag;
    }

    /**
     * Independent of unitprice; a change to unitprice does not move the old value here.
     */
    public BigDecimal getOldunitprice() {
        return oldunitprice;
    }

    public void setOldunitprice(BigDecimal oldunitprice) {
        this.oldunitprice = oldunitprice;
    }

    public Long getHasprintquflag() {
        return hasprintquflag;
    }

    public void setHasprintquflag(Long hasprintquflag) {
        this.hasprintquflag = hasprintquflag;
    }

    /**
     * Set separately from hasprintquflag; no accessor links the two flags.
     */
    public Long getReqprintquflag() {
        return reqprintquflag;
    }

    public void setReqprintquflag(Long reqprintquflag) {
        this.reqprintquflag = reqprintquflag;
    }

    /**
     * printdate, printmanid and printflag each have their own setter. Changing printflag fills
     * neither the date nor the person.
     */
    public Date getPrintdate() {
        return printdate;
    }

    public void setPrintdate(Date printdate) {
        this.printdate = printdate;
    }

    public Long getPrintmanid() {
        return printmanid;
    }

    public void setPrintmanid(Long printmanid) {
        this.printmanid = printmanid;
    }

    public Long getPrintflag() {
        return printflag;
    }

    public void setPrintflag(Long printflag) {
        this.printflag = printflag;
    }

    public BigDecimal getLotgross() {
        return lotgross;
    }

    public void setLotgross(BigDecimal lotgross) {
        this.lotgross = lotgross;
    }

    public Date getStiodate() {
        return stiodate;
    }

    public void setStiodate(Date stiodate) {
        this.stiodate = stiodate;
    }

    public Long getStioflag() {
        return stioflag;
    }

    public void setStioflag(Long stioflag) {
        this.stioflag = stioflag;
    }

    public BigDecimal getLastunitprice() {
        return lastunitprice;
    }

    public void setLastunitprice(BigDecimal lastunitprice) {
        this.lastunitprice = lastunitprice;
    }

    public Long getLastpriceid() {
        return lastpriceid;
    }

    public void setLastpriceid(Long lastpriceid) {
        this.lastpriceid = lastpriceid;
    }

    /**
     * Not derived from total_line or taxrate; it holds only what a caller stores.
     */
    public BigDecimal getNotaxmoney() {
        return notaxmoney;
    }

    public void setNotaxmoney(BigDecimal notaxmoney) {
        this.notaxmoney = notaxmoney;
    }

    public Long getBackwhyid() {
        return backwhyid;
    }

    public void setBackwhyid(Long backwhyid) {
        this.backwhyid = backwhyid;
    }

    public Long getCertid() {
        return certid;
    }

    public void setCertid(Long certid) {
        this.certid = certid;
    }

    public Long getCorrectflag() {
        return correctflag;
    }

    public void setCorrectflag(Long correctflag) {
        this.correctflag = correctflag;
    }

    public Long getAllowbackflag() {
        return allowbackflag;
    }

    public void setAllowbackflag(Long allowbackflag) {
        this.allowbackflag = allowbackflag;
    }

    public String getDtlmemo() {
        return dtlmemo;
    }

    public void setDtlmemo(String dtlmemo) {
        this.dtlmemo = dtlmemo;
    }

    public BigDecimal getResaleprice() {
        return resaleprice;
    }

    public void setResaleprice(BigDecimal resaleprice) {
        this.resaleprice = resaleprice;
    }

    public BigDecimal getWholesaleprice() {
        return wholesaleprice;
    }

    public void setWholesaleprice(BigDecimal wholesaleprice) {
        this.wholesaleprice = wholesaleprice;
    }

    /**
     * settleflag, settlemoney and settleqty are independent. No accessor fills the amounts from
     * the flag, or the flag from the amounts.
     */
    public Long getSettleflag() {
        return settleflag;
    }

    public void setSettleflag(Long settleflag) {
        this.settleflag = settleflag;
    }

    public BigDecimal getSettlemoney() {
        return settlemoney;
    }

    public void setSettlemoney(BigDecimal settlemoney) {
        this.settlemoney = settlemoney;
    }

    public BigDecimal getSettleqty() {
        return settleqty;
    }

    public void setSettleqty(BigDecimal settleqty) {
        this.settleqty = settleqty;
    }

    public BigDecimal getTimeprice() {
        return timeprice;
    }

    public void setTimeprice(BigDecimal timeprice) {
        this.timeprice = timeprice;
    }

    public Long getLowerflag() {
        return lowerflag;
    }

    public void setLowerflag(Long lowerflag) {
        this.lowerflag = lowerflag;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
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

    public BigDecimal getTotal_line() {
        return total_line;
    }

    public void setTotal_line(BigDecimal total_line) {
        this.total_line = total_line;
    }

    /**
     * Setting unitprice does not update total_line, base_total_line or taxes_total_line. A caller
     * that changes price or goodsqty must set those totals itself, or the stored totals keep their
     * earlier values.
     */
    public BigDecimal getUnitprice() {
        return unitprice;
    }

    public void setUnitprice(BigDecimal unitprice) {
        this.unitprice = unitprice;
    }

    public BigDecimal getGoodsqty() {
        return goodsqty;
    }

    public void setGoodsqty(BigDecimal goodsqty) {
        this.goodsqty = goodsqty;
    }

    public BigDecimal getTaxrate() {
        return taxrate;
    }

    public void setTaxrate(BigDecimal taxrate) {
        this.taxrate = taxrate;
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

    public Long getUsestatus() {
        return usestatus;
    }

    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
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
    public GoodsStatus getGoodsStatus() {
        return goodsStatus;
    }

    @Deprecated
    public void setGoodsStatus(GoodsStatus goodsStatus) {
        this.goodsStatus = goodsStatus;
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

    @Deprecated
    public PriceType getPriceType() {
        return priceType;
    }

    @Deprecated
    public void setPriceType(PriceType priceType) {
        this.priceType = priceType;
    }

    public String getApprovereason() {
        return approvereason;
    }

    public void setApprovereason(String approvereason) {
        this.approvereason = approvereason;
    }

    @Transient
    private String searchfield;

    public void setSalesid(Long salesid) {
        this.salesid = salesid;
    }

    public Long getSalesid() {
        return this.salesid;
    }

    public Long getGoodsid() {
        return this.goodsid;
    }

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodsdtlid() {
        return this.goodsdtlid;
    }

    public void setGoodsdtlid(Long goodsdtlid) {
        this.goodsdtlid = goodsdtlid;
    }

    public Long getBatchid() {
        return this.batchid;
    }

    public void setBatchid(Long batchid) {
        this.batchid = batchid;
    }

    public Long getLotid() {
        return this.lotid;
    }

    public void setLotid(Long lotid) {
        this.lotid = lotid;
    }

    public Long getGoodsstatusid() {
        return this.goodsstatusid;
    }

    public void setGoodsstatusid(Long goodsstatusid) {
        this.goodsstatusid = goodsstatusid;
    }

    public Long getStorageid() {
        return this.storageid;
    }

    public void setStorageid(Long storageid) {
        this.storageid = storageid;
    }

    public Long getPosid() {
        return this.posid;
    }

    public void setPosid(Long posid) {
        this.posid = posid;
    }

    /**
     * Returns the placeholder created at construction until setParentEntity or setSalesShipping
     * replaces it.
     */
    @Deprecated
    public SalesShipping getSalesShipping() {
        return salesShipping;
    }

    /**
     * Accepts null, after which getSalesShipping returns null. setParentEntity routes through this
     * setter.
     */
    @Deprecated
    public void setSalesShipping(SalesShipping salesShipping) {
        this.salesShipping = salesShipping;
    }


    /**
     * Always returns 0, so any ordering built on it treats every pair of rows as equal. A stable
     * sort such as Collections.sort therefore leaves rows in their incoming order.
     */
    public int compareTo(Object obj) {
        return 0;
    }

    @Deprecated
    public PriceType getTimePriceType() {
        return timePriceType;
    }

    @Deprecated
    public void setTimePriceType(PriceType timePriceType) {
        this.timePriceType = timePriceType;
    }

    /**
     * Its field is declared further down; under field access that placement does not matter.
     */
    public BigDecimal getBaseprice() {
        return this.baseprice;
    }

    public void setBaseprice(BigDecimal baseprice) {
        this.baseprice = baseprice;
    }

    /**
     * No accessor ties taxesunitprice to baseprice and taxrate, or base_total_line to
     * taxes_total_line. Each value is stored as set.
     */
    public BigDecimal getTaxesunitprice() {
        return this.taxesunitprice;
    }

    public void setTaxesunitprice(BigDecimal taxesunitprice) {
        this.taxesunitprice = taxesunitprice;
    }

    public BigDecimal getBase_total_line() {
        return this.base_total_line;
    }

    public void setBase_total_line(BigDecimal base_total_line) {
        this.base_total_line = base_total_line;
    }

    public BigDecimal getTaxes_total_line() {
        return this.taxes_total_line;
    }

    public void setTaxes_total_line(BigDecimal taxes_total_line) {
        this.taxes_total_line = taxes_total_line;
    }

    public Long getTimepriceid() {
        return timepriceid;
    }

    public void setTimepriceid(Long timepriceid) {
        this.timepriceid = timepriceid;
    }

    public Long getPriceid() {
        return priceid;
    }

    public void setPriceid(Long priceid) {
        this.priceid = priceid;
    }

    /**
     * receivedate, receivemanid and receiveflag are mapped and stored but are absent from
     * getAllProperties.
     */
    @Column(name = "RECEIVEDATE")
    private Date receivedate;

    @Column(name = "receivemanid")
    private Long receivemanid;

    @Column(name = "RECEIVEFLAG")
    private Long receiveflag;

    /**
     * itemid and itemno are separate columns; setting one does not fill the other.
     */
    @Column(name = "ITEMID")
    private Long itemid;

    @Column(name = "ITEMNO")
    private String itemno;

    //退款金额
    @Column(name = "REFUNDMONEY")
    private BigDecimal refundmoney;

    //退款单价
    @Column(name = "REFUNDPRICE")
    private BigDecimal refundprice;

    @Column(name = "SA_HIGHID")
    private Long sa_highid;

    /**
     * 是否拼托
     */
    @Column(name = "ISHASP")
    private Long ishasp;

    /**
     * 订单经办人
     */
    @Column(name = "agentid")
    private Long agentid;

    /**
     * 项目
     */
    @Column(name = "PROJECT")
    private Long project;

    public Long getProject() {
        return project;
    }

    public void setProject(Long project) {
        this.project = project;
    }

    public Long getAgentid() {
        return agentid;
    }

    public void setAgentid(Long agentid) {
        this.agentid = agentid;
    }

    /**
     * Reads a field declared just below. backmoney is stored in BACKMONEY but is not listed in
     * getAllProperties.
     */
    public BigDecimal getBackmoney() {
        return backmoney;
    }

    public void setBackmoney(BigDecimal backmoney) {
        this.backmoney = backmoney;
    }

    @Column(name = "BACKMONEY")
    private BigDecimal backmoney;

    /**
     * 上级控单编号
     */
    @Column(name = "SUCONDTLID")
    private Long sucondtlid;

    public Long getSucondtlid() {
        return sucondtlid;
    }

    public void setSucondtlid(Long sucondtlid) {
        this.sucondtlid = sucondtlid;
    }

    /**
     * Its setter, setIshasp, is declared separately further down.
     */
    public Long getIshasp() {
        return ishasp;
    }

    public Long getSa_highid() {
        return sa_highid;
    }

    public void setSa_highid(Long sa_highid) {
        this.sa_highid = sa_highid;
    }

    public BigDecimal getGuideprice1() {
        return guideprice1;
    }

    public void setGuideprice1(BigDecimal guideprice1) {
        this.guideprice1 = guideprice1;
    }

    public void setIshasp(Long ishasp) {
        this.ishasp = ishasp;
    }

    public BigDecimal getRefundmoney() {
        return refundmoney;
    }

    public void setRefundmoney(BigDecimal refundmoney) {
        this.refundmoney = refundmoney;
    }

    public BigDecimal getRefundprice() {
        return refundprice;
    }

    public void setRefundprice(BigDecimal refundprice) {
        this.refundprice = refundprice;
    }

    public Long getItemid() {
        return itemid;
    }

    public void setItemid(Long itemid) {
        this.itemid = itemid;
    }

    public String getItemno() {
        return itemno;
    }

    public void setItemno(String itemno) {
        this.itemno = itemno;
    }

    public Date getReceivedate() {
        return receivedate;
    }

    public void setReceivedate(Date receivedate) {
        this.receivedate = receivedate;
    }

    public Long getReceivemanid() {
        return receivemanid;
    }

    public void setReceivemanid(Long receivemanid) {
        this.receivemanid = receivemanid;
    }

    public Long getReceiveflag() {
        return receiveflag;
    }

    public void setReceiveflag(Long receiveflag) {
        this.receiveflag = receiveflag;
    }

    public BigDecimal getCustomdiscount() {
        return customdiscount;
    }

    public void setCustomdiscount(BigDecimal customdiscount) {
        this.customdiscount = customdiscount;
    }

    public Long getHighpriceflag() {
        return highpriceflag;
    }

    public void setHighpriceflag(Long highpriceflag) {
        this.highpriceflag = highpriceflag;
    }

    //基本单价
    @Column(name = "BASEPRICE")
    private BigDecimal baseprice;


    //加税之后的单价
    @Column(name = "TAXESUNITPRICE")
    private BigDecimal taxesunitprice;


    //不加税的总金额
    @Column(name = "BASE_TOTAL_LINE")
    private BigDecimal base_total_line;


    //加税之后的总金额
    @Column(name = "TAXES_TOTAL_LINE")
    private BigDecimal taxes_total_line;


    //高价标识
    @Column(name = "HIGHPRICEFLAG")
    private Long highpriceflag;


    //专项折扣
    @Column(name = "CUSTOMDISCOUNT")
    private BigDecimal customdiscount;

    public BigDecimal getBusiqty() {
        return this.busiqty;
    }

    public void setBusiqty(BigDecimal busiqty) {
        this.busiqty = busiqty;
    }

    public Long getIsbuscustomer() {
        return isbuscustomer;
    }

    public void setIsbuscustomer(Long isbuscustomer) {
        this.isbuscustomer = isbuscustomer;
    }

    public Long getIsbigcustomer() {
        return isbigcustomer;
    }

    public void setIsbigcustomer(Long isbigcustomer) {
        this.isbigcustomer = isbigcustomer;
    }


    public Long getPrice0type() {
        return price0type;
    }

    public void setPrice0type(Long price0type) {
        this.price0type = price0type;
    }

    public String getSearchfield() {
        return searchfield;
    }

    public void setSearchfield(String searchfield) {
        this.searchfield = searchfield;
    }

    /**
     * Builds a new array on every call, so a caller may change the returned array without
     * affecting later calls. Entries are property names or dotted paths: "goods.factory.factoryid"
     * goes from goods to its factory to that factory's factoryid. The strings are not checked
     * against the fields at compile time, so renaming a field or getter needs the matching entry
     * renamed here. Several stored fields are not listed, among them deliveryqty, developer,
     * grouporderdtlid, salesid, goodsid, timepriceid, priceid, backmoney and the receive fields.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{"impdtlid", "adjustpricedtlid","nosettlesqty",
                "nosettlemoney", "totalrecmoney",
                "sendflag", "cancelstatus", "wmsstatus",
                "limitedsaleflag", "oristorageid", "genfrozxsadtlid",
                "genfrozxsabkdtlid", "gensuptotalrebflag", "genfactotalrebflag",
                "gensupsinglerebflag", "genfacsinglerebflag", "usepacksize",
                "bidsetid", "oldsaqty", "oldsadate",
                "placesupplydtlstid", "lastgoodsqty", "lotgrossrate",
                "packqty", "examprice", "examprofit",
                "olddiscount", "lastdate", "batchprice",
                "batchflag", "redsalesid", "redcorrectflag",
                "oldunitprice", "hasprintquflag", "reqprintquflag",
                "printdate", "printmanid", "printflag",
                "lotgross", "stiodate", "stioflag", "goodsStatus.goodsstatusid",
                "goodsStatus.goodsstatus", "goodsStatus.qualitystatus", "stPos.posid",
                "stPos.posno", "lotNumber.lotid", "lotNumber.lotno", "lotNumber.invaliddate",
                "lotNumber.proddate", "lotNumber.approvedocno", "batchNumber.batchid", "batchNumber.batchno", "lastunitprice",
                "lastpriceid", "notaxmoney",
                "backwhyid", "certid", "correctflag",
                "allowbackflag", "dtlmemo",
                "resaleprice", "wholesaleprice", "settleflag", "settlemoney",
                "settleqty", "storage.opcode",
                "storage.storagename", "storage.storageid", "priceType.priceid",
                "priceType.pricename", "priceType.opcode", "timePriceType.priceid",
                "timePriceType.pricename", "timePriceType.opcode", "lowerflag",
                "discount", "goodsuseqty", "goodsuseunit", "total_line",
                "unitprice", "goodsqty", "taxrate", "goodsDetail.goodsdtlid",
                "goodsDetail.packname", "goodsDetail.packsize", "goods.currencyname",
                "goods.goodsid", "goods.goodsname", "goods.opcode",
                "goods.prodarea", "goods.isinfusion", "goods.factory.factoryid",
                "goods.factory.factoryname", "printline", "printno",
                "salesdtlid", "usestatus", "goods.goodstype",
                "goods.goodsunit", "goods.goodsno", "timeprice",
                "approvereason", "busiqty", "isbigcustomer", "isbuscustomer",
                "baseprice", "taxesunitprice", "base_total_line",
                "taxes_total_line", "highpriceflag", "customdiscount",
                "storageid",
                "lotid", "goodsstatusid",
                "goodsdtlid", "posid", "batchid", "searchfield", "itemid",
                "itemno", "refundprice", "refundmoney",
                "sa_highid", "ishasp", "agentid",
                "erpbarcode", "agent.agentname", "ckunitprice", "project",
                "firstsaflag", "guideprice", "backtype",
                "backmonth", "psfbl", "price0type", "sucondtlid","guideprice1", "qt_guideprice", "orderdtlno"};
    }

    /**
     * Always returns null, so a caller that builds text from it gets null.
     */
    public String getDescription() {
        return null;
    }

    /**
     * Declared after getAllProperties, which still exports it as "psfbl"; under field access the
     * position is irrelevant.
     */
    @Column(name = "PSFBL")
    private BigDecimal psfbl;

    public BigDecimal getPsfbl() {
        return psfbl;
    }

    public void setPsfbl(BigDecimal psfbl) {
        this.psfbl = psfbl;
    }

    public String getDeveloper() {
        return developer;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
    }

    public Long getBacktype() {
        return backtype;
    }

    public void setBacktype(Long backtype) {
        this.backtype = backtype;
    }

    public Long getBackmonth() {
        return backmonth;
    }

    public void setBackmonth(Long backmonth) {
        this.backmonth = backmonth;
    }

    public BigDecimal getGuideprice() {
        return guideprice;
    }

    public void setGuideprice(BigDecimal guideprice) {
        this.guideprice = guideprice;
    }


    /**
     * Casts the argument to SalesShipping before anything else. Passing a different EOTEntity
     * subtype throws ClassCastException, and super.setParentEntity is then never reached. A null
     * argument passes the cast and clears salesShipping. The local field is set first, then the
     * parent's handling runs; salesid is not touched.
     */
    @Override
    public void setParentEntity(EOTEntity parentEntity) {
        setSalesShipping((SalesShipping) parentEntity);
        super.setParentEntity(parentEntity);
    }


    @Column
    private Long grouporderdtlid;

    public Long getGrouporderdtlid() {
        return grouporderdtlid;
    }

    public void setGrouporderdtlid(Long grouporderdtlid) {
        this.grouporderdtlid = grouporderdtlid;
    }


    public BigDecimal getQt_guideprice() {
        return qt_guideprice;
    }

    public void setQt_guideprice(BigDecimal qt_guideprice) {
        this.qt_guideprice = qt_guideprice;
    }

    public Agent getAgent() {
        return agent;
    }

    public void setAgent(Agent agent) {
        this.agent = agent;
    }

    /**
     * Stored in DELIVERYQTY, independent of goodsqty, and not among the names returned by
     * getAllProperties.
     */
    public BigDecimal getDeliveryqty() {
        return deliveryqty;
    }
    /**
     * Accepts any value, including null or a figure above goodsqty; no check here relates the two.
     */
    public void setDeliveryqty(BigDecimal deliveryqty) {
        this.deliveryqty = deliveryqty;
    }


}
