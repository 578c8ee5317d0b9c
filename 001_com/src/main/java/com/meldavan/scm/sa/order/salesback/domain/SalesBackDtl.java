/*
 * Maps one detail line of a sales-back document onto table bms_sa_dtl. Each line holds quantities,
 * prices, money totals, settlement and print state, and many status flags as plain columns. Each
 * related record (goods, price types, storage, batch, lot, position, goods status, print employee
 * and the parent SalesBack) is held in two forms: a @Transient object reference with deprecated
 * accessors, and a plain Long key column that JPA actually stores. This class never keeps the two
 * forms in step, so code that sets one must set the other itself. setParentEntity attaches the
 * line to its SalesBack, and getAllProperties overrides the EOTEntity method to return an ordered
 * list of property names and dotted paths.
 */
package com.meldavan.scm.sa.order.salesback.domain;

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

@Entity
@Table(name = "bms_sa_dtl")
public class SalesBackDtl extends EOTEntity {
    /**
     * Held fixed at 1L, so the serialized form keeps this identifier even when fields are added or
     * removed; Java will not recompute it.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The key comes from the database sequence bms_sa_dtl_seq through the named generator. It is
     * assigned when the entity is persisted, so a new, unsaved line has a null salesdtlid unless a
     * caller sets one.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_sa_dtl_seq")
    @SequenceGenerator(name = "bms_sa_dtl_seq", sequenceName = "bms_sa_dtl_seq")
    private Long salesdtlid;

    /**
     * Backs the overridden setUsestatus and getUsestatus further down, so this mapped USESTATUS
     * column is the use status this entity stores.
     */
    @Column(name = "USESTATUS")
    private Long usestatus;

    @Column(name = "AGENTID")
    private Long agentid;

    @Column(name = "PRINTNO")
    private String printno;

    @Column(name = "PRINTLINE")
    private Long printline;

    @Column(name = "PROJECT")
    private Long project;

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
    private Goods goods;

    /**
     * Transient in the same way as goods; the persisted key for the goods detail is the goodsdtlid
     * field.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsdtlid")
    private GoodsDetail goodsDetail;

    @Column(name = "TAXRATE")
    private BigDecimal taxrate;

    @Column(name = "GOODSQTY")
    private BigDecimal goodsqty;

    @Column(name = "UNITPRICE")
    private BigDecimal unitprice;

    /**
     * Stored as given. No method in this class derives it from goodsqty, unitprice or discount, so
     * code that changes any of those must update total_line as well.
     */
    @Column(name = "TOTAL_LINE")
    private BigDecimal total_line;

    @Column(name = "GOODSUSEUNIT")
    private String goodsuseunit;

    @Column(name = "GOODSUSEQTY")
    private BigDecimal goodsuseqty;

    @Column(name = "DISCOUNT")
    private BigDecimal discount;

    /**
     * Transient like goods; the persisted price-type key is the priceid field.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "priceid")
    private PriceType priceType;

    @Column(name = "LOWERFLAG")
    private Long lowerflag;

    /**
     * A second PriceType link. Its column timepriceid is matched against priceid on PriceType,
     * which keeps it apart from priceType above. It is also transient, so timepriceid is the value
     * actually stored.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "timepriceid", referencedColumnName = "priceid")
    private PriceType timePriceType;

    @Column(name = "TIMEPRICE")
    private BigDecimal timeprice;

    /**
     * Transient; the stored storage key is storageid, and oristorageid further down is a separate
     * column that nothing here links to either.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "storageid")
    private Storage storage;

    /**
     * settleqty, settlemoney and settleflag are independent stored values. Nothing in this class
     * checks settleqty against goodsqty or settlemoney against total_line.
     */
    @Column(name = "SETTLEQTY")
    private BigDecimal settleqty;

    @Column(name = "SETTLEMONEY")
    private BigDecimal settlemoney;

    @Column(name = "SETTLEFLAG")
    private Long settleflag;

    @Column(name = "WHOLESALEPRICE")
    private BigDecimal wholesaleprice;

    @Column(name = "RESALEPRICE")
    private BigDecimal resaleprice;

    @Column(name = "DTLMEMO")
    private String dtlmemo;

    @Column(name = "ALLOWBACKFLAG")
    private Long allowbackflag;

    @Column(name = "CORRECTFLAG")
    private Long correctflag;

    @Column(name = "CERTID")
    private Long certid;

    @Column(name = "BACKWHYID")
    private Long backwhyid;
    @Column(name = "NOTAXMONEY")
    private BigDecimal notaxmoney;
    @Column(name = "PSFBL")
    private BigDecimal psfbl;

    @Column(name = "LASTPRICEID")
    private Long lastpriceid;

    @Column(name = "LASTUNITPRICE")
    private BigDecimal lastunitprice;

    @Column(name = "GUIDEPRICE")
    private BigDecimal guideprice;
    
    @Column(name = "GUIDEPRICE1")
    private  BigDecimal guideprice1;
    
    @Column(name = "QT_GUIDEPRICE")
    private BigDecimal qt_guideprice;

    @Column(name = "OLDSALESDTLID")
    private Long oldsalesdtlid;

    /**
     * Batch, lot, position and goods-status references below are all transient. Their persisted
     * keys are batchid, lotid, posid and goodsstatusid, and getAllProperties lists paths through
     * these four references in its storage group.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "batchid")
    private BatchNumber batchNumber;

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "lotid")
    private LotNumber lotNumber;

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "posid")
    private StPos stPos;

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsstatusid")
    private GoodsStatus goodsStatus;

    @Column(name = "STIOFLAG")
    private Long stioflag;

    @Column(name = "STIODATE")
    private Date stiodate;

    @Column(name = "LOTGROSS")
    private BigDecimal lotgross;

    @Column(name = "PRINTFLAG")
    private Long printflag;

    /**
     * Joins printmanid to the employeeId column of Employee. Like the other references it is
     * transient, so the stored value is the printmanid field.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "printmanid", referencedColumnName = "employeeId")
    private Employee printMan;

    @Column(name = "PRINTDATE")
    private Date printdate;

    @Column(name = "REQPRINTQUFLAG")
    private Long reqprintquflag;

    @Column(name = "HASPRINTQUFLAG")
    private Long hasprintquflag;

    @Column(name = "OLDUNITPRICE")
    private BigDecimal oldunitprice;

    @Column(name = "REDCORRECTFLAG")
    private Long redcorrectflag;

    @Column(name = "REDSALESID")
    private Long redsalesid;

    @Column(name = "BATCHFLAG")
    private Long batchflag;

    @Column(name = "BATCHPRICE")
    private BigDecimal batchprice;

    @Column(name = "LASTDATE")
    private Date lastdate;

    @Column(name = "OLDDISCOUNT")
    private BigDecimal olddiscount;

    @Column(name = "EXAMPROFIT")
    private BigDecimal examprofit;

    @Column(name = "EXAMPRICE")
    private BigDecimal examprice;

    @Column(name = "PACKQTY")
    private BigDecimal packqty;

    @Column(name = "LOTGROSSRATE")
    private BigDecimal lotgrossrate;

    @Column(name = "LASTGOODSQTY")
    private BigDecimal lastgoodsqty;

    @Column(name = "PLACESUPPLYDTLSTID")
    private Long placesupplydtlstid;

    @Column(name = "OLDSADATE")
    private Date oldsadate;

    @Column(name = "OLDSAQTY")
    private BigDecimal oldsaqty;

    @Column(name = "BIDSETID")
    private Long bidsetid;

    @Column(name = "USEPACKSIZE")
    private BigDecimal usepacksize;

    @Column(name = "GENFACSINGLEREBFLAG")
    private Long genfacsinglerebflag;

    @Column(name = "GENSUPSINGLEREBFLAG")
    private Long gensupsinglerebflag;

    @Column(name = "GENFACTOTALREBFLAG")
    private Long genfactotalrebflag;

    @Column(name = "GENSUPTOTALREBFLAG")
    private Long gensuptotalrebflag;

    @Column(name = "GENFROZXSABKDTLID")
    private Long genfrozxsabkdtlid;

    @Column(name = "GENFROZXSADTLID")
    private Long genfrozxsadtlid;

    @Column(name = "ORISTORAGEID")
    private Long oristorageid;

    @Column(name = "LIMITEDSALEFLAG")
    private Long limitedsaleflag;

    @Column(name = "WMSSTATUS")
    private Long wmsstatus;

    @Column(name = "SENDFLAG")
    private Long sendflag;

    @Column(name = "TOTALRECMONEY")
    private BigDecimal totalrecmoney;

    @Column(name = "NOSETTLEMONEY")
    private BigDecimal nosettlemoney;

    @Column(name = "NOSETTLESQTY")
    private BigDecimal nosettlesqty;

    @Column(name = "ADJUSTPRICEDTLID")
    private BigDecimal adjustpricedtlid;

    @Column(name = "IMPDTLID")
    private Long impdtlid;

    /**
     * Returns null for a line that has not yet been persisted and has not had a key set by hand.
     */
    public Long getSalesdtlid() {
        return salesdtlid;
    }

    public void setSalesdtlid(Long salesdtlid) {
        this.salesdtlid = salesdtlid;
    }

    /**
     * No-argument form used when JPA builds an instance from a row. It leaves eotstatus at
     * whatever EOTEntity starts it with.
     */
    public SalesBackDtl() {
    }

    /**
     * Marks the new line with EOTConstant.EOTSTATUS_NULL. All other fields start null, except
     * salesBack, which starts as a fresh SalesBack; the obj argument, null included, has no effect
     * on this.
     */
    public SalesBackDtl(EOTDefObj obj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    /**
     * Declared after the constructors but mapped exactly like the fields above, since declaration
     * order has no effect on the column mapping.
     */
    @Column(name = "BASEPRICE")
    private BigDecimal baseprice;

    @Column(name = "TAXESUNITPRICE")
    private BigDecimal taxesunitprice;

    @Column(name = "BASE_TOTAL_LINE")
    private BigDecimal base_total_line;

    @Column(name = "TAXES_TOTAL_LINE")
    private BigDecimal taxes_total_line;

    @Column(name = "HIGHPRICEFLAG")
    private Long highpriceflag;

    @Column(name = "CUSTOMDISCOUNT")
    private BigDecimal customdiscount;

    @Column(name = "ISBIGCUSTOMER")
    private Long isbigcustomer;

    @Column(name = "ISBUSCUSTOMER")
    private Long isbuscustomer;

    @Column(name = "RECEIVEDATE")
    private Date receivedate;

    @Column(name = "receivemanid")
    private Long receivemanid;

    @Column(name = "RECEIVEFLAG")
    private Long receiveflag;

    @Column(name = "BACKREASONINFO")
    private String backreasoninfo;

    @Column(name = "ITEMID")
    private Long itemid;

    @Column(name = "ITEMNO")
    private String itemno;

    @Column(name = "REFUNDMONEY")
    private BigDecimal refundmoney; // 实到金额

    @Column(name = "REFUNDPRICE")
    private BigDecimal refundprice; // 实到单价

    @Column(name = "SA_HIGHID")
    private Long sa_highid; // 明细对应额外数据ID

    @Column(name = "ISHASP")
    private Long ishasp; // 是否存在半附属品商品

    public Long getSa_highid() {
        return sa_highid;
    }

    public void setSa_highid(Long sa_highid) {
        this.sa_highid = sa_highid;
    }

    public Long getIshasp() {
        return ishasp;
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

    public String getBackreasoninfo() {
        return backreasoninfo;
    }

    public void setBackreasoninfo(String backreasoninfo) {
        this.backreasoninfo = backreasoninfo;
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

    public Long getIsbigcustomer() {
        return isbigcustomer;
    }

    public void setIsbigcustomer(Long isbigcustomer) {
        this.isbigcustomer = isbigcustomer;
    }

    public Long getIsbuscustomer() {
        return isbuscustomer;
    }

    public void setIsbuscustomer(Long isbuscustomer) {
        this.isbuscustomer = isbuscustomer;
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

    public BigDecimal getBaseprice() {
        return baseprice;
    }

    public void setBaseprice(BigDecimal baseprice) {
        this.baseprice = baseprice;
    }

    public BigDecimal getTaxesunitprice() {
        return taxesunitprice;
    }

    public void setTaxesunitprice(BigDecimal taxesunitprice) {
        this.taxesunitprice = taxesunitprice;
    }

    public BigDecimal getBase_total_line() {
        return base_total_line;
    }

    public void setBase_total_line(BigDecimal base_total_line) {
        this.base_total_line = base_total_line;
    }

    public BigDecimal getTaxes_total_line() {
        return taxes_total_line;
    }

    public void setTaxes_total_line(BigDecimal taxes_total_line) {
        this.taxes_total_line = taxes_total_line;
    }

    public void setHighpriceflag(Long highpriceflag) {
        this.highpriceflag = highpriceflag;
    }

    public Long getUsestatus() {
        return usestatus;
    }

    /**
     * Overrides the EOTEntity setter so the value lands in this class's USESTATUS field, which
     * getUsestatus also reads.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    public String getPrintno() {
        return printno;
    }

    public void setPrintno(String printno) {
        this.printno = printno;
    }

    public Long getPrintline() {
        return printline;
    }

    public void setPrintline(Long printline) {
        this.printline = printline;
    }

    /**
     * Deprecated together with every other object-reference accessor. After a load the reference
     * is whatever code last put there, so getGoodsid is the value that matches the row.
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
    public GoodsDetail getGoodsDetail() {
        return goodsDetail;
    }

    @Deprecated
    public void setGoodsDetail(GoodsDetail goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public BigDecimal getTaxrate() {
        return taxrate;
    }

    public void setTaxrate(BigDecimal taxrate) {
        this.taxrate = taxrate;
    }

    public BigDecimal getGoodsqty() {
        return goodsqty;
    }

    public void setGoodsqty(BigDecimal goodsqty) {
        this.goodsqty = goodsqty;
    }

    public BigDecimal getUnitprice() {
        return unitprice;
    }

    public void setUnitprice(BigDecimal unitprice) {
        this.unitprice = unitprice;
    }

    /**
     * Returns the stored line total only; see the note on total_line about keeping it consistent.
     */
    public BigDecimal getTotal_line() {
        return total_line;
    }

    public void setTotal_line(BigDecimal total_line) {
        this.total_line = total_line;
    }

    public String getGoodsuseunit() {
        return goodsuseunit;
    }

    public void setGoodsuseunit(String goodsuseunit) {
        this.goodsuseunit = goodsuseunit;
    }

    public BigDecimal getGoodsuseqty() {
        return goodsuseqty;
    }

    public void setGoodsuseqty(BigDecimal goodsuseqty) {
        this.goodsuseqty = goodsuseqty;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    /**
     * Same transient pattern as getGoods; getPriceid gives the stored key.
     */
    @Deprecated
    public PriceType getPriceType() {
        return priceType;
    }

    @Deprecated
    public void setPriceType(PriceType priceType) {
        this.priceType = priceType;
    }

    public Long getLowerflag() {
        return lowerflag;
    }

    public void setLowerflag(Long lowerflag) {
        this.lowerflag = lowerflag;
    }

    /**
     * Same pattern; getTimepriceid gives the stored key, which is matched to priceid on PriceType.
     */
    @Deprecated
    public PriceType getTimePriceType() {
        return timePriceType;
    }

    @Deprecated
    public void setTimePriceType(PriceType timePriceType) {
        this.timePriceType = timePriceType;
    }

    public BigDecimal getTimeprice() {
        return timeprice;
    }

    public void setTimeprice(BigDecimal timeprice) {
        this.timeprice = timeprice;
    }

    /**
     * Same pattern; getStorageid gives the stored key.
     */
    @Deprecated
    public Storage getStorage() {
        return storage;
    }

    @Deprecated
    public void setStorage(Storage storage) {
        this.storage = storage;
    }

    /**
     * Plain accessor; nothing here limits settleqty to goodsqty or to any other range.
     */
    public BigDecimal getSettleqty() {
        return settleqty;
    }

    public void setSettleqty(BigDecimal settleqty) {
        this.settleqty = settleqty;
    }

    public BigDecimal getSettlemoney() {
        return settlemoney;
    }

    public void setSettlemoney(BigDecimal settlemoney) {
        this.settlemoney = settlemoney;
    }

    public Long getSettleflag() {
        return settleflag;
    }

    public void setSettleflag(Long settleflag) {
        this.settleflag = settleflag;
    }

    public BigDecimal getWholesaleprice() {
        return wholesaleprice;
    }

    public void setWholesaleprice(BigDecimal wholesaleprice) {
        this.wholesaleprice = wholesaleprice;
    }

    public BigDecimal getResaleprice() {
        return resaleprice;
    }

    public void setResaleprice(BigDecimal resaleprice) {
        this.resaleprice = resaleprice;
    }

    public String getDtlmemo() {
        return dtlmemo;
    }

    public void setDtlmemo(String dtlmemo) {
        this.dtlmemo = dtlmemo;
    }

    public Long getAllowbackflag() {
        return allowbackflag;
    }

    public void setAllowbackflag(Long allowbackflag) {
        this.allowbackflag = allowbackflag;
    }

    public Long getCorrectflag() {
        return correctflag;
    }

    public void setCorrectflag(Long correctflag) {
        this.correctflag = correctflag;
    }

    public Long getCertid() {
        return certid;
    }

    public void setCertid(Long certid) {
        this.certid = certid;
    }

    public Long getBackwhyid() {
        return backwhyid;
    }

    public void setBackwhyid(Long backwhyid) {
        this.backwhyid = backwhyid;
    }

    public BigDecimal getNotaxmoney() {
        return notaxmoney;
    }

    public void setNotaxmoney(BigDecimal notaxmoney) {
        this.notaxmoney = notaxmoney;
    }

    public Long getLastpriceid() {
        return lastpriceid;
    }

    public void setLastpriceid(Long lastpriceid) {
        this.lastpriceid = lastpriceid;
    }

    public BigDecimal getLastunitprice() {
        return lastunitprice;
    }

    public void setLastunitprice(BigDecimal lastunitprice) {
        this.lastunitprice = lastunitprice;
    }

    /**
     * Batch, lot, position and goods-status accessors all follow the transient pattern, with
     * getBatchid, getLotid, getPosid and getGoodsstatusid returning the stored keys.
     */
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
    public StPos getStPos() {
        return stPos;
    }

    @Deprecated
    public void setStPos(StPos stPos) {
        this.stPos = stPos;
    }

    @Deprecated
    public GoodsStatus getGoodsStatus() {
        return goodsStatus;
    }

    @Deprecated
    public void setGoodsStatus(GoodsStatus goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public Long getStioflag() {
        return stioflag;
    }

    public void setStioflag(Long stioflag) {
        this.stioflag = stioflag;
    }

    public Date getStiodate() {
        return stiodate;
    }

    public void setStiodate(Date stiodate) {
        this.stiodate = stiodate;
    }

    public BigDecimal getLotgross() {
        return lotgross;
    }

    public void setLotgross(BigDecimal lotgross) {
        this.lotgross = lotgross;
    }

    public Long getPrintflag() {
        return printflag;
    }

    public void setPrintflag(Long printflag) {
        this.printflag = printflag;
    }

    /**
     * Transient pattern again; getPrintmanid returns the stored key for the print employee.
     */
    @Deprecated
    public Employee getPrintMan() {
        return printMan;
    }

    @Deprecated
    public void setPrintMan(Employee printMan) {
        this.printMan = printMan;
    }

    public Date getPrintdate() {
        return printdate;
    }

    public void setPrintdate(Date printdate) {
        this.printdate = printdate;
    }

    public Long getReqprintquflag() {
        return reqprintquflag;
    }

    public void setReqprintquflag(Long reqprintquflag) {
        this.reqprintquflag = reqprintquflag;
    }

    public Long getHasprintquflag() {
        return hasprintquflag;
    }

    public void setHasprintquflag(Long hasprintquflag) {
        this.hasprintquflag = hasprintquflag;
    }

    public Long getProject() {
        return project;
    }

    public void setProject(Long project) {
        this.project = project;
    }

    public BigDecimal getOldunitprice() {
        return oldunitprice;
    }

    public void setOldunitprice(BigDecimal oldunitprice) {
        this.oldunitprice = oldunitprice;
    }

    public Long getRedcorrectflag() {
        return redcorrectflag;
    }

    public void setRedcorrectflag(Long redcorrectflag) {
        this.redcorrectflag = redcorrectflag;
    }

    public Long getRedsalesid() {
        return redsalesid;
    }

    public void setRedsalesid(Long redsalesid) {
        this.redsalesid = redsalesid;
    }

    public Long getBatchflag() {
        return batchflag;
    }

    public void setBatchflag(Long batchflag) {
        this.batchflag = batchflag;
    }

    public BigDecimal getBatchprice() {
        return batchprice;
    }

    public void setBatchprice(BigDecimal batchprice) {
        this.batchprice = batchprice;
    }

    public Date getLastdate() {
        return lastdate;
    }

    public void setLastdate(Date lastdate) {
        this.lastdate = lastdate;
    }

    public BigDecimal getOlddiscount() {
        return olddiscount;
    }

    public void setOlddiscount(BigDecimal olddiscount) {
        this.olddiscount = olddiscount;
    }

    public BigDecimal getExamprofit() {
        return examprofit;
    }

    public void setExamprofit(BigDecimal examprofit) {
        this.examprofit = examprofit;
    }

    public BigDecimal getExamprice() {
        return examprice;
    }

    public void setExamprice(BigDecimal examprice) {
        this.examprice = examprice;
    }

    public BigDecimal getPackqty() {
        return packqty;
    }

    public void setPackqty(BigDecimal packqty) {
        this.packqty = packqty;
    }

    public BigDecimal getLotgrossrate() {
        return lotgrossrate;
    }

    public void setLotgrossrate(BigDecimal lotgrossrate) {
        this.lotgrossrate = lotgrossrate;
    }

    public BigDecimal getLastgoodsqty() {
        return lastgoodsqty;
    }

    public void setLastgoodsqty(BigDecimal lastgoodsqty) {
        this.lastgoodsqty = lastgoodsqty;
    }

    public Long getPlacesupplydtlstid() {
        return placesupplydtlstid;
    }

    public void setPlacesupplydtlstid(Long placesupplydtlstid) {
        this.placesupplydtlstid = placesupplydtlstid;
    }

    public Date getOldsadate() {
        return oldsadate;
    }

    public void setOldsadate(Date oldsadate) {
        this.oldsadate = oldsadate;
    }

    public BigDecimal getOldsaqty() {
        return oldsaqty;
    }

    public void setOldsaqty(BigDecimal oldsaqty) {
        this.oldsaqty = oldsaqty;
    }

    public Long getBidsetid() {
        return bidsetid;
    }

    public void setBidsetid(Long bidsetid) {
        this.bidsetid = bidsetid;
    }

    public BigDecimal getUsepacksize() {
        return usepacksize;
    }

    public void setUsepacksize(BigDecimal usepacksize) {
        this.usepacksize = usepacksize;
    }

    public Long getGenfacsinglerebflag() {
        return genfacsinglerebflag;
    }

    public void setGenfacsinglerebflag(Long genfacsinglerebflag) {
        this.genfacsinglerebflag = genfacsinglerebflag;
    }

    public Long getGensupsinglerebflag() {
        return gensupsinglerebflag;
    }

    public void setGensupsinglerebflag(Long gensupsinglerebflag) {
        this.gensupsinglerebflag = gensupsinglerebflag;
    }

    public Long getGenfactotalrebflag() {
        return genfactotalrebflag;
    }

    public void setGenfactotalrebflag(Long genfactotalrebflag) {
        this.genfactotalrebflag = genfactotalrebflag;
    }

    public Long getGensuptotalrebflag() {
        return gensuptotalrebflag;
    }

    public void setGensuptotalrebflag(Long gensuptotalrebflag) {
        this.gensuptotalrebflag = gensuptotalrebflag;
    }

    public Long getGenfrozxsabkdtlid() {
        return genfrozxsabkdtlid;
    }

    public void setGenfrozxsabkdtlid(Long genfrozxsabkdtlid) {
        this.genfrozxsabkdtlid = genfrozxsabkdtlid;
    }

    public Long getGenfrozxsadtlid() {
        return genfrozxsadtlid;
    }

    public void setGenfrozxsadtlid(Long genfrozxsadtlid) {
        this.genfrozxsadtlid = genfrozxsadtlid;
    }

    public Long getOristorageid() {
        return oristorageid;
    }

    public void setOristorageid(Long oristorageid) {
        this.oristorageid = oristorageid;
    }

    public Long getLimitedsaleflag() {
        return limitedsaleflag;
    }

    public void setLimitedsaleflag(Long limitedsaleflag) {
        this.limitedsaleflag = limitedsaleflag;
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

    public BigDecimal getTotalrecmoney() {
        return totalrecmoney;
    }

    public void setTotalrecmoney(BigDecimal totalrecmoney) {
        this.totalrecmoney = totalrecmoney;
    }

    public BigDecimal getNosettlemoney() {
        return nosettlemoney;
    }

    public void setNosettlemoney(BigDecimal nosettlemoney) {
        this.nosettlemoney = nosettlemoney;
    }

    public BigDecimal getNosettlesqty() {
        return nosettlesqty;
    }

    public void setNosettlesqty(BigDecimal nosettlesqty) {
        this.nosettlesqty = nosettlesqty;
    }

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

    /**
     * Starts as a new SalesBack, so getSalesBack returns non-null until setSalesBack or
     * setParentEntity stores null. The reference is transient, and the stored parent key is the
     * salesid field below. optional = false has no effect, because the field is not mapped.
     */
    @Transient
    @ManyToOne(optional = false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "salesid", referencedColumnName = "salesid")
    private SalesBack salesBack = new SalesBack();

    @Column
    private Long goodsid;
    @Column
    private Long goodsdtlid;
    @Column
    private Long priceid;
    /**
     * Stored key behind timePriceType; it is kept apart from priceid so that one line can carry
     * two price types.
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
     * Stored key behind printMan, which is matched to employeeId on Employee.
     */
    @Column
    private Long printmanid;
    /**
     * Stored parent key. setParentEntity does not fill it, so it must be set separately through
     * setSalesid.
     */
    @Column
    private Long salesid;

    /**
     * Deprecated like the other references; getSalesid is the value that matches the row.
     */
    @Deprecated
    public SalesBack getSalesBack() {
        return salesBack;
    }

    @Deprecated
    public void setSalesBack(SalesBack salesBack) {
        this.salesBack = salesBack;
    }

    public Long getOldsalesdtlid() {
        return oldsalesdtlid;
    }

    public void setOldsalesdtlid(Long oldsalesdtlid) {
        this.oldsalesdtlid = oldsalesdtlid;
    }

    /**
     * Returns 0 for any argument, null included. A stable sort such as Collections.sort therefore
     * leaves a list of these lines in its existing order.
     */
    public int compareTo(Object arg0) {
        return 0;
    }

    /**
     * Builds a fresh array on every call by joining three fixed name lists in this order: the
     * goods list, then the storage list, then the rest. The storage list is declared first but
     * copied second. Entries are bean property names or dotted paths through referenced objects,
     * such as goods.factory.factoryname. With the current lists there are 46 + 12 + 56 = 114
     * entries.
     */
    @Override
    public String[] getAllProperties() {
        // Twelve paths, each starting from one of the transient batchNumber, lotNumber, stPos or
        // goodsStatus references rather than from a stored key column.
        String[] strForStorage = {"batchNumber.batchid",
                "batchNumber.batchno", "lotNumber.lotid", "lotNumber.lotno",
                "lotNumber.invaliddate", "lotNumber.proddate",
                "lotNumber.approvedocno", "stPos.posid", "stPos.posno",
                "goodsStatus.goodsstatusid", "goodsStatus.goodsstatus",
                "goodsStatus.qualitystatus"};

        // Identity, goods, pricing, storage and settlement names. The trailing comma after
        // lastunitprice is legal Java and adds no element, so this list holds 46 names.
        String[] strForGoods = {"salesdtlid", "salesBack.salesid", "printno",
                "goods.opcode", "printline", "goods.goodsid", "goods.goodsname",
                "goods.currencyname", "goods.goodsunit", "goods.goodstype",
                "goods.prodarea", "goods.factory.factoryname",
                "goodsDetail.goodsdtlid", "goodsDetail.packname",
                "goodsDetail.packsize", "taxrate", "goodsqty", "unitprice",
                "total_line", "goodsuseunit", "goodsuseqty", "discount",
                "priceType.opcode", "priceType.pricename", "priceType.priceid",
                "lowerflag", "timePriceType.priceid",
                "timePriceType.pricename", "timePriceType.opcode", "timeprice",
                "storage.storageid", "storage.opcode", "storage.storagename",
                "settleqty", "settlemoney", "settleflag", "wholesaleprice",
                "resaleprice", "dtlmemo", "allowbackflag", "correctflag",
                "certid", "backwhyid", "notaxmoney", "lastpriceid",
                "lastunitprice",
        };

        // Remaining flags, dates and money columns, plus usestatus and eotstatus. A mapped field
        // appears in the result only if it is listed in one of the three arrays. refundmoney,
        // refundprice, itemid, itemno, receivedate, receivemanid, sa_highid, ishasp, psfbl,
        // agentid and oldsalesdtlid, for example, are not listed.
        String[] strForAll = {"stioflag", "stiodate", "lotgross", "printflag",
                "printMan.employeeId", "printMan.employeeName", "printdate",
                "reqprintquflag", "hasprintquflag", "oldunitprice",
                "redcorrectflag", "redsalesid", "batchflag", "batchprice",
                "lastdate", "olddiscount", "examprofit", "examprice", "packqty",
                "lotgrossrate", "lastgoodsqty", "placesupplydtlstid", "oldsadate",
                "oldsaqty", "bidsetid", "usepacksize", "genfacsinglerebflag",
                "gensupsinglerebflag", "genfactotalrebflag", "gensuptotalrebflag",
                "genfrozxsabkdtlid", "genfrozxsadtlid", "oristorageid",
                "limitedsaleflag", "wmsstatus", "sendflag", "totalrecmoney",
                "nosettlemoney", "nosettlesqty", "adjustpricedtlid", "impdtlid","usestatus","eotstatus",
                "baseprice","taxesunitprice","base_total_line","taxes_total_line",
                "highpriceflag","customdiscount","isbigcustomer","isbuscustomer","backreasoninfo","project","guideprice",
                "qt_guideprice","guideprice1"
        };

        // Sized from the three lengths, so adding or removing a name needs no change here; with
        // the current lists dim is 114.
        int dim = strForStorage.length + strForGoods.length
                + strForAll.length;


        String[] props = new String[dim];
        // One index runs through all three loops, so each block starts exactly where the previous
        // one stopped and no slot is skipped or overwritten.
        int index = 0;
        for (int i = 0; i < strForGoods.length; i++) {
            props[index++] = strForGoods[i];
        }
        // The storage paths fill indexes 46 to 57, after the goods names rather than before them.
        for (int i = 0; i < strForStorage.length; i++) {
            props[index++] = strForStorage[i];
        }
        // The remaining names fill indexes 58 to 113. index then equals dim, so the returned array
        // has no null slots.
        for (int i = 0; i < strForAll.length; i++) {
            props[index++] = strForAll[i];
        }
        return props;
    }

    public String getDescription() {
        return null;
    }

    /**
     * Casts the parent to SalesBack, so any other EOTEntity type throws ClassCastException before
     * the superclass sees it. A null parent passes the cast and sets salesBack to null. The local
     * reference is set first, then the superclass records the parent. The salesid key column is
     * not changed.
     */
    @Override
    public void setParentEntity(EOTEntity parentEntity) {
        this.setSalesBack((SalesBack) parentEntity);
        super.setParentEntity(parentEntity);
    }

    /**
     * Assigns only the key; the transient goods reference is neither looked up nor changed, so the
     * two can disagree until code sets both.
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

    /**
     * Same rule as setGoodsid: the storage reference is left alone, and oristorageid is not
     * affected either.
     */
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
     * After setParentEntity, salesid keeps its previous value until this setter is called, because
     * neither method updates the other's field.
     */
    public void setSalesid(Long salesid) {
        this.salesid = salesid;
    }

    public Long getSalesid() {
        return this.salesid;
    }

    public BigDecimal getPsfbl() {
        return psfbl;
    }

    public void setPsfbl(BigDecimal psfbl) {
        this.psfbl = psfbl;
    }

    /**
     * Mapped to AGENTID and persisted like the other columns, but absent from the names returned
     * by getAllProperties.
     */
    public Long getAgentid() {
        return agentid;
    }

    public void setAgentid(Long agentid) {
        this.agentid = agentid;
    }

	/**
	 * guideprice, guideprice1 and qt_guideprice are three separate columns. All three close the
	 * strForAll list in getAllProperties, in the order guideprice, qt_guideprice, guideprice1.
	 */
	public BigDecimal getGuideprice() {
		return guideprice;
	}

	public void setGuideprice(BigDecimal guideprice) {
		this.guideprice = guideprice;
	}
	
	public BigDecimal getGuideprice1() {
		return guideprice1;
	}

	public void setGuideprice1(BigDecimal guideprice1) {
		this.guideprice1 = guideprice1;
	}

	public BigDecimal getQt_guideprice() {
		return qt_guideprice;
	}

	public void setQt_guideprice(BigDecimal qt_guideprice) {
		this.qt_guideprice = qt_guideprice;
	}

}
