/*
 * Maps one row of the bms_sa_dtl table to a JPA entity built on EOTEntity. It has a
 * sequence-generated key and scalar columns for quantities, prices, money amounts, flags and
 * dates. Long id columns point at goods, goods detail, batch, lot, goods status, storage,
 * position, two price types and the SalesShipping header. Each id sits beside a field of the
 * related type marked @Transient, so only the id is persisted and the object lives purely in
 * memory. Accessors copy values straight in and out. getAllProperties lists property names and
 * dotted paths into the related objects.
 */
package com.meldavan.scm.sa.base.salesshipqry.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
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
@Table(name="bms_sa_dtl")
public class SalesshipQry extends EOTEntity {
    /**
     * Fixed at 1 so Java serialization does not derive an id from the class shape. Adding or
     * removing fields keeps the same id, so old streams are still accepted and mismatched fields
     * are skipped or left at their defaults rather than rejected.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Filled by the persistence provider on persist from the database sequence bms_sa_dtl_seq.
     * AUTO with a named generator makes the provider use that generator. No allocationSize is
     * given, so the JPA default allocation size applies.
     */
    @Id 
    @GeneratedValue(strategy=GenerationType.AUTO, generator="bms_sa_dtl_seq")
    @SequenceGenerator(name="bms_sa_dtl_seq", sequenceName="bms_sa_dtl_seq")
    private Long salesdtlid;
   
    /**
     * Held as this class's own field and column even though a supertype declares setUsestatus.
     * getUsestatus and setUsestatus read and write only this field.
     */
    @Column(name="USESTATUS")
    private Long usestatus;

    /**
     * Scalar columns from here down are stored exactly as read or set. None is computed, defaulted
     * or validated in this class, so null is a legal value for each and callers must allow for it.
     */
    @Column(name="IMPDTLID")
    private Long impdtlid;
    /**
     * Typed BigDecimal, unlike the Long id columns around it, so callers get and set it as a
     * decimal value.
     */
    @Column(name="ADJUSTPRICEDTLID")
    private BigDecimal adjustpricedtlid;
    /**
     * Quantities, prices and money amounts are BigDecimal, so their scale comes from the value
     * read or set. This class never rounds or rescales them.
     */
    @Column(name="NOSETTLESQTY")
    private BigDecimal nosettlesqty;
    @Column(name="NOSETTLEMONEY")
    private BigDecimal nosettlemoney;
    @Column(name="TOTALRECMONEY")
    private BigDecimal totalrecmoney;
    /**
     * Flag and status columns here and below are Long, not boolean. Whatever number the column
     * holds, including null, passes through unchanged, and this class gives no meaning to any
     * particular value.
     */
    @Column(name="SENDFLAG")
    private Long sendflag;
    @Column(name="WMSSTATUS")
    private Long wmsstatus;
    @Column(name="LIMITEDSALEFLAG")
    private Long limitedsaleflag;
    @Column(name="ORISTORAGEID")
    private Long oristorageid;
    @Column(name="GENFROZXSADTLID")
    private Long genfrozxsadtlid;
    @Column(name="GENFROZXSABKDTLID")
    private Long genfrozxsabkdtlid;
    @Column(name="GENSUPTOTALREBFLAG")
    private Long gensuptotalrebflag;
    @Column(name="GENFACTOTALREBFLAG")
    private Long genfactotalrebflag;
    @Column(name="GENSUPSINGLEREBFLAG")
    private Long gensupsinglerebflag;
    @Column(name="GENFACSINGLEREBFLAG")
    private Long genfacsinglerebflag;

    @Column(name="USEPACKSIZE")
    private BigDecimal usepacksize;
    @Column(name="BIDSETID")
    private Long bidsetid;
    @Column(name="OLDSAQTY")
    private BigDecimal oldsaqty;
    @Column(name="OLDSADATE")
    private Date oldsadate;
    @Column(name="PLACESUPPLYDTLSTID")
    private Long placesupplydtlstid;
    @Column(name="LASTGOODSQTY")
    private BigDecimal lastgoodsqty;
    @Column(name="LOTGROSSRATE")
    private BigDecimal lotgrossrate;
    @Column(name="PACKQTY")
    private BigDecimal packqty;
    @Column(name="EXAMPRICE")
    private BigDecimal examprice;
    @Column(name="EXAMPROFIT")
    private BigDecimal examprofit;
    @Column(name="OLDDISCOUNT")
    private BigDecimal olddiscount;
    @Column(name="LASTDATE")
    private Date lastdate;
    @Column(name="BATCHPRICE")
    private BigDecimal batchprice;
    @Column(name="BATCHFLAG")
    private Long batchflag;
    @Column(name="REDSALESID")
    private Long redsalesid;
    @Column(name="REDCORRECTFLAG")
    private Long redcorrectflag;
    @Column(name="OLDUNITPRICE")
    private BigDecimal oldunitprice;
    @Column(name="HASPRINTQUFLAG")
    private Long hasprintquflag;
    @Column(name="REQPRINTQUFLAG")
    private Long reqprintquflag;
    @Column(name="PRINTDATE")
    private Date printdate;
    @Column(name="PRINTMANID")
    private Long printmanid;
    @Column(name="PRINTFLAG")
    private Long printflag;
    @Column(name="LOTGROSS")
    private BigDecimal lotgross;
    @Column(name="STIODATE")
    private Date stiodate;
    @Column(name="STIOFLAG")
    private Long stioflag;
    @Column(name="LASTUNITPRICE")
    private BigDecimal lastunitprice;
    @Column(name="LASTPRICEID")
    private Long lastpriceid;
    @Column(name="NOTAXMONEY")
    private BigDecimal notaxmoney;
    @Column(name="BACKWHYID")
    private Long backwhyid;
    @Column(name="CERTID")
    private Long certid;
    @Column(name="CORRECTFLAG")
    private Long correctflag;
    @Column(name="ALLOWBACKFLAG")
    private Long allowbackflag;
    @Column(name="DTLMEMO")
    private String dtlmemo;
    @Column(name="RESALEPRICE")
    private BigDecimal resaleprice;
    @Column(name="WHOLESALEPRICE")
    private BigDecimal wholesaleprice;
    @Column(name="SETTLEFLAG")
    private Long settleflag;
    @Column(name="SETTLEMONEY")
    private BigDecimal settlemoney;
    @Column(name="SETTLEQTY")
    private BigDecimal settleqty;
    @Column(name="TIMEPRICE")
    private BigDecimal timeprice;
    /**
     * Persisted link to the time price type. timePriceType below is never derived from it, so code
     * that needs both must set both.
     */
    @Column(name="TIMEPRICEID")
    private Long timepriceid;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="timepriceid")
    private PriceType timePriceType;

    /**
     * Only persisted form of the price type. priceType beside it is held in memory only and is not
     * updated when this value changes.
     */
    @Column(name="priceid")
    private Long priceid;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="priceid")
    private PriceType priceType;


    @Column(name="LOWERFLAG")
    private Long lowerflag;
    @Column(name="DISCOUNT")
    private BigDecimal discount;
    @Column(name="GOODSUSEQTY")
    private BigDecimal goodsuseqty;
    @Column(name="GOODSUSEUNIT")
    private String goodsuseunit;
    @Column(name="TOTAL_LINE")
    private BigDecimal total_line;
    /**
     * No relation between unitprice, goodsqty, discount, taxrate and total_line is kept here. Each
     * is stored on its own, so changing goodsqty leaves total_line exactly as it was.
     */
    @Column(name="UNITPRICE")
    private BigDecimal unitprice;
    @Column(name="GOODSQTY")
    private BigDecimal goodsqty;
    @Column(name="TAXRATE")
    private BigDecimal taxrate;

    @Column(name="PRINTLINE")
    private Long printline;
    @Column(name="PRINTNO")
    private String printno;
    @Column(name="APPROVEREASON")
    private String approvereason;





    /**
     * Only persisted link to the SalesShipping row. The join below names the same salesid column
     * on both sides, but only this Long is read from and written to the table.
     */
    @Column(name = "salesid")
    private Long salesid;
    /**
     * Set only in memory. The salesShipping.* entries in getAllProperties, down to nested ones
     * such as salesShipping.customer.customname, all navigate through this object.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "salesid", referencedColumnName="salesid")
    private SalesShipping salesShipping;

    /**
     * Goods id as stored. goods below, which getAllProperties reaches through paths such as
     * goods.goodsname and goods.factory.factoryname, is separate and is never filled from this
     * value.
     */
    @Column(name="goodsid")
    private Long goodsid;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="goodsid")
    private Goods goods;


    @Column(name="goodsdtlid")
    private Long goodsdtlid;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="goodsdtlid")
    private GoodsDetail goodsDetail;


    /**
     * setBatchid neither clears nor replaces batchNumber. After changing one, the two can name
     * different batches until both are updated.
     */
    @Column(name="batchid")
    private Long batchid;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="batchid")
    private BatchNumber batchNumber;

    @Column(name="lotid")
    private Long lotid;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="lotid")
    private LotNumber lotNumber;

    @Column
    private Long goodsstatusid;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="goodsstatusid")
    private GoodsStatus goodsStatus;

    /**
     * oristorageid above is a separate column. This class never copies values between it and
     * storageid.
     */
    @Column(name="storageid")
    private Long storageid;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="storageid")
    private Storage storage;

    @Column(name="posid")
    private Long posid;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="posid")
    private StPos stPos;

    /**
     * Null on an instance built with either constructor until the provider assigns the sequence
     * value on persist or setSalesdtlid is called. Rows loaded from the table always carry it.
     */
    public Long getSalesdtlid() {
        return salesdtlid;
    }

    /**
     * Writes the key with no check against the sequence. JPA does not allow changing the
     * identifier of an entity it already manages.
     */
    public void setSalesdtlid(Long salesdtlid) {
        this.salesdtlid = salesdtlid;
    }

    /**
     * JPA needs this no-argument constructor to create instances when loading rows. It leaves
     * eotstatus at whatever EOTEntity initialises.
     */
    public SalesshipQry() {
    }

    /**
     * The argument is never read, so null is accepted. The only difference from the no-argument
     * constructor is that eotstatus is set to EOTConstant.EOTSTATUS_NULL.
     */
    public SalesshipQry(EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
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

    public Long getSalesid() {
        return salesid;
    }

    public void setSalesid(Long salesid) {
        this.salesid = salesid;
    }


    public Long getGoodsid() {
        return goodsid;
    }

    /**
     * Leaves goods untouched, so after this call goods may still describe the previous goods id.
     */
    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }


    public Long getGoodsdtlid() {
        return goodsdtlid;
    }

    public void setGoodsdtlid(Long goodsdtlid) {
        this.goodsdtlid = goodsdtlid;
    }

    public Long getBatchid() {
        return batchid;
    }

    public void setBatchid(Long batchid) {
        this.batchid = batchid;
    }

    public Long getLotid() {
        return lotid;
    }

    public void setLotid(Long lotid) {
        this.lotid = lotid;
    }

    public Long getGoodsstatusid() {
        return goodsstatusid;
    }

    public void setGoodsstatusid(Long goodsstatusid) {
        this.goodsstatusid = goodsstatusid;
    }

    public Long getStorageid() {
        return storageid;
    }

    public void setStorageid(Long storageid) {
        this.storageid = storageid;
    }

    public Long getPosid() {
        return posid;
    }

    public void setPosid(Long posid) {
        this.posid = posid;
    }

    @Deprecated
    public SalesShipping getSalesShipping() {
        return salesShipping;
    }

    @Deprecated
    public void setSalesShipping(SalesShipping salesShipping) {
        this.salesShipping = salesShipping;
    }

    /**
     * Always returns null, never an empty string, so any caller that shows or combines the
     * description must handle null.
     */
    public String getDescription() {
        return null;
    }

    /**
     * Always returns 0, so every instance compares equal to every other object. Collections.sort,
     * being stable, leaves a list of these in its original order.
     */
    public int compareTo(Object o) {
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

    public Long getImpdtlid() {
        return impdtlid;
    }

    public void setImpdtlid(Long impdtlid) {
        this.impdtlid = impdtlid;
    }

    public BigDecimal getAdjustpricedtlid() {
        return adjustpricedtlid;
    }

    public void setAdjustpricedtlid(BigDecimal adjustpricedtlid) {
        this.adjustpricedtlid = adjustpricedtlid;
    }

    public BigDecimal getNosettlesqty() {
        return nosettlesqty;
    }

    public void setNosettlesqty(BigDecimal nosettlesqty) {
        this.nosettlesqty = nosettlesqty;
    }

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

    public BigDecimal getOldsaqty() {
        return oldsaqty;
    }

    public void setOldsaqty(BigDecimal oldsaqty) {
        this.oldsaqty = oldsaqty;
    }

    /**
     * Returns the same Date instance the field holds, because java.util.Date is mutable and no
     * copy is made. Changing the returned object changes this entity's value.
     */
    public Date getOldsadate() {
        return oldsadate;
    }

    /**
     * Stores the caller's Date itself, so later changes the caller makes to that object also
     * change this field.
     */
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

    /**
     * Follows the same shared-reference rule as oldsadate. printdate and stiodate behave the same
     * way.
     */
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

    public Long getReqprintquflag() {
        return reqprintquflag;
    }

    public void setReqprintquflag(Long reqprintquflag) {
        this.reqprintquflag = reqprintquflag;
    }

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

    /**
     * The accessor names keep the underscore, so the JavaBeans property is total_line, which
     * matches its entry in getAllProperties. Renaming these accessors changes that property name.
     */
    public BigDecimal getTotal_line() {
        return total_line;
    }

    public void setTotal_line(BigDecimal total_line) {
        this.total_line = total_line;
    }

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

    /**
     * Deprecated. This object is never loaded by JPA, so goodsdtlid is the value actually stored
     * for the row.
     */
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

    /**
     * Overrides the supertype setter but stores into this class's usestatus field, mapped to the
     * USESTATUS column. Any state the supertype keeps for this value is not updated here.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    /**
     * Deprecated, and null after a load. batchid is the persisted batch reference.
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
    public GoodsStatus getGoodsStatus() {
        return goodsStatus;
    }

    @Deprecated
    public void setGoodsStatus(GoodsStatus goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    /**
     * Deprecated, and null after a load. storageid is the persisted storage reference.
     */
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

    /**
     * Deprecated, and null after a load. priceid is the persisted price type reference.
     */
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

    /**
     * String columns such as this one, dtlmemo, goodsuseunit and printno are stored as given.
     * There is no trimming, no null-to-empty conversion and no length check, so the column's own
     * limit applies when the row is written.
     */
    public void setApprovereason(String approvereason) {
        this.approvereason = approvereason;
    }


	/**
	 * Builds a new array on every call, so a caller may change the returned array without
	 * affecting later calls. It names this row's scalar properties plus dotted paths into the
	 * related objects, including second-level paths such as goods.factory.factoryname and
	 * salesShipping.forMoney.fmid.
	 */
	public String[] getAllProperties() {
		// Foreign-key ids are not listed under their own names but through the related object. For
		// example, goods.goodsid, batchNumber.batchid, priceType.priceid, timePriceType.priceid
		// and salesShipping.salesid appear, while goodsid or priceid do not. salesdtlid and
		// usestatus are listed directly. A new scalar column stays absent from this list until its
		// property name is added here.
		return new String[] {   "impdtlid", "adjustpricedtlid", "nosettlesqty", "nosettlemoney", "totalrecmoney",
								"sendflag", "wmsstatus", "limitedsaleflag", "oristorageid", "genfrozxsadtlid", "genfrozxsabkdtlid",
								"gensuptotalrebflag", "genfactotalrebflag", "gensupsinglerebflag", "genfacsinglerebflag",   "usepacksize",
								"bidsetid", "oldsaqty", "oldsadate", "placesupplydtlstid", "lastgoodsqty",
								"lotgrossrate", "packqty", "examprice", "examprofit", "olddiscount",
								"lastdate", "batchprice", "batchflag", "redsalesid",
								"redcorrectflag", "oldunitprice", "hasprintquflag","reqprintquflag","printdate",
								"printmanid", "printflag","lotgross",
								"stiodate","stioflag","goodsStatus.goodsstatusid","goodsStatus.goodsstatus","goodsStatus.qualitystatus",
								"stPos.posid","stPos.posno","lotNumber.lotid","lotNumber.lotno","lotNumber.invaliddate","lotNumber.proddate","lotNumber.approvedocno",
								"batchNumber.batchid","batchNumber.batchno", "lastunitprice", "lastpriceid",
								"notaxmoney","backwhyid","certid","correctflag","allowbackflag",
								"dtlmemo", "resaleprice", "wholesaleprice", "settleflag", "settlemoney",
								"settleqty","storage.opcode","storage.storagename","storage.storageid",
								"priceType.priceid","priceType.pricename","priceType.opcode",
								"timePriceType.priceid","timePriceType.pricename","timePriceType.opcode",
								"lowerflag","discount", "goodsuseqty", "goodsuseunit","total_line",
                "unitprice", "goodsqty", "taxrate","goodsDetail.goodsdtlid","goodsDetail.packname","goodsDetail.packsize",
                "goods.currencyname","goods.goodsid","goods.goodsname","goods.opcode","goods.prodarea",
                "goods.isinfusion","goods.factory.factoryid","goods.factory.factoryname",
                "printline","printno","salesdtlid","usestatus","goods.goodstype", "goods.goodsunit","goods.goodsno",
                "timeprice","approvereason","salesShipping.approveflag","salesShipping.lowpriceflag","salesShipping.recdate","salesShipping.creditdays","salesShipping.creditdaysflag",
                "salesShipping.recmoney","salesShipping.credit","salesShipping.creditflag","salesShipping.exchange","salesShipping.forMoney.fmid",
                "salesShipping.forMoney.fmname","salesShipping.forMoney.fmopcode","salesShipping.stset.stsetname","salesShipping.stset.stsetid",
                "salesShipping.entry.entryname","salesShipping.entry.entryid","salesShipping.confirmMan.employeeName",
                "salesShipping.initflag","salesShipping.satypeid","salesShipping.dtl_lines","salesShipping.inputMan.employeeId",
                "salesShipping.confirmdate","salesShipping.confirmMan.employeeId",
                "salesShipping.total","salesShipping.targetdate","salesShipping.tranpriority","salesShipping.urgentflag",
                "salesShipping.cusTrPos.tranposid","salesShipping.cusTrPos.tranposname","salesShipping.cusTrPos.opcode",
                "salesShipping.tranmethod","salesShipping.delivermethod","salesShipping.salesDept.deptName",
                "salesShipping.salesDept.deptId","salesShipping.dept.deptName","salesShipping.dept.deptId",
                "salesShipping.saler.employeeName","salesShipping.saler.opcode","salesShipping.saler.employeeId",
                "salesShipping.settleType.settletypeid","salesShipping.settleType.settletype","salesShipping.invtype",
                "salesShipping.fix_mode","salesShipping.sa_mode",
                "salesShipping.customer.customname","salesShipping.customer.customid","salesShipping.customer.customopcode","salesShipping.credate","salesShipping.agent.agentname","salesShipping.agent.agentopcode","salesShipping.agent.agentid",
                "salesShipping.rgid","salesShipping.sacertid","salesShipping.comefrom","salesShipping.receivedate",
                "salesShipping.receiveMan.employeeId","salesShipping.receiveMan.employeeName","salesShipping.receiveflag",
                "salesShipping.usestatus","salesShipping.assessdate","salesShipping.approvememo","salesShipping.approvedate","salesShipping.approveMan.employeeId","salesShipping.approveMan.employeeName","salesShipping.salesid",
                "salesShipping.agentToConsignee.seqid","salesShipping.agentToConsignee.consignee","salesShipping.consigneeid","salesShipping.agentToConsignee.address",
                "salesShipping.payinstructions"
        };
	}
}
