/*
 * Maps one row of the bms_sa_dtl table to a sales line object whose scalar fields the persistence
 * provider reads and writes directly. Only the columns are persisted, including the Long link ids
 * such as salesid, goodsid, storageid and agentid. The linked objects (SalesDoc, Goods,
 * GoodsDetail, BatchNumber, LotNumber, GoodsStatus, Storage, StPos, PriceType, Agent) are marked
 * @Transient, so JPA neither loads nor saves them and their join annotations have no effect. Each
 * linked object and its id field are set separately and are never synchronised here.
 * getAllProperties overrides the EOTEntity method with a fixed list of field names and dotted
 * paths into those linked objects.
 */
package com.meldavan.scm.sa.order.saset.sadtltmp.domain;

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

import javax.persistence.CascadeType;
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
 * 销售单明细
 */
@Entity
@Table(name = "bms_sa_dtl")
public class SalesDtl extends EOTEntity {

	/**
	 * Fixed at 1, so Java serialization keeps accepting older streams when fields are added or
	 * removed, until this number is changed by hand.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Primary key, assigned from the database sequence bms_sa_dtl_seq named by the generator; it
	 * stays null on a new object until the object is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_sa_dtl_seq")
	@SequenceGenerator(name = "bms_sa_dtl_seq", sequenceName = "bms_sa_dtl_seq")
	private Long salesdtlid;
	
	/**
	 * A null result marks a line that has not been persisted yet, because the sequence value is
	 * only assigned on persist.
	 */
	public Long getSalesdtlid() {
		return salesdtlid;
	}

	public void setSalesdtlid(Long salesdtlid) {
		this.salesdtlid = salesdtlid;
	}

	/**
	 * No-argument constructor that JPA uses to build lines read from bms_sa_dtl; every field
	 * starts null except salesDoc, which starts as a new empty SalesDoc.
	 */
	public SalesDtl() {
	}

	/**
	 * The EOTDefObj argument is never read; the only difference from the no-argument constructor
	 * is that the inherited eotstatus is set to EOTConstant.EOTSTATUS_NULL.
	 */
	public SalesDtl(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * Backing field for the usestatus accessors; setUsestatus overrides the EOTEntity setter, so
	 * status writes made through a base-type reference land in this USESTATUS column.
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;

	/** 订单明细作废状态 */
	@Column(name = "cancelstatus")
	private Long cancelstatus;

	/**
	 * Unlike usestatus, cancelstatus is not named in getAllProperties, so it is only reachable
	 * through these accessors.
	 */
	public Long getCancelstatus() {
		return cancelstatus;
	}

	public void setCancelstatus(Long cancelstatus) {
		this.cancelstatus = cancelstatus;
	}

	/**
	 * 销售单
	 */
	@Transient
	@ManyToOne(cascade = CascadeType.REFRESH, optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "salesid", referencedColumnName = "salesid")
	private SalesDoc salesDoc = new SalesDoc();
	@Column(name = "IMPDTLID")
	private Long impdtlid;
	/**
	 * Declared as BigDecimal rather than Long like the other id columns, so its accessors take and
	 * return BigDecimal.
	 */
	@Column(name = "ADJUSTPRICEDTLID")
	private BigDecimal adjustpricedtlid;
	/**
	 * Compare BigDecimal amounts with compareTo, not equals, because equals also checks scale. For
	 * example, new BigDecimal("2.0").equals(new BigDecimal("2.00")) is false, while compareTo
	 * returns 0.
	 */
	@Column(name = "NOSETTLESQTY")
	private BigDecimal nosettlesqty;
	@Column(name = "NOSETTLEMONEY")
	private BigDecimal nosettlemoney;
	@Column(name = "TOTALRECMONEY")
	private BigDecimal totalrecmoney;

	/**
	 * 项目编号
	 */
	@Column(name = "PROJECT")
	private Long project;

	/**
	 * Flags are boxed Long values. Comparing two of them with == tests identity, and Long.valueOf
	 * only reuses objects from -128 to 127, so 200L == 200L on boxed values can be false. Use
	 * equals or longValue() instead, and check for null first, since an unset flag is null.
	 */
	@Column(name = "SENDFLAG")
	private Long sendflag;
	@Column(name = "WMSSTATUS")
	private Long wmsstatus;
	@Column(name = "LIMITEDSALEFLAG")
	private Long limitedsaleflag;
	/**
	 * Kept apart from the storageid column further down. Writing one never changes the other.
	 */
	@Column(name = "ORISTORAGEID")
	private Long oristorageid;
	@Column(name = "GENFROZXSADTLID")
	private Long genfrozxsadtlid;
	@Column(name = "GENFROZXSABKDTLID")
	private Long genfrozxsabkdtlid;
	@Column(name = "GENSUPTOTALREBFLAG")
	private Long gensuptotalrebflag;
	@Column(name = "GENFACTOTALREBFLAG")
	private Long genfactotalrebflag;
	@Column(name = "GENSUPSINGLEREBFLAG")
	private Long gensupsinglerebflag;
	@Column(name = "GENFACSINGLEREBFLAG")
	private Long genfacsinglerebflag;
	@Column(name = "USEPACKSIZE")
	private BigDecimal usepacksize;
	@Column(name = "BIDSETID")
	private Long bidsetid;
	@Column(name = "OLDSAQTY")
	private BigDecimal oldsaqty;
	@Column(name = "OLDSADATE")
	private Date oldsadate;
	@Column(name = "PLACESUPPLYDTLSTID")
	private Long placesupplydtlstid;
	@Column(name = "LASTGOODSQTY")
	private BigDecimal lastgoodsqty;
	@Column(name = "LOTGROSSRATE")
	private BigDecimal lotgrossrate;
	@Column(name = "PACKQTY")
	private BigDecimal packqty;
	@Column(name = "EXAMPRICE")
	private BigDecimal examprice;
	@Column(name = "EXAMPROFIT")
	private BigDecimal examprofit;
	@Column(name = "OLDDISCOUNT")
	private BigDecimal olddiscount;
	@Column(name = "LASTDATE")
	private Date lastdate;
	@Column(name = "BATCHPRICE")
	private BigDecimal batchprice;
	@Column(name = "BATCHFLAG")
	private Long batchflag;
	@Column(name = "REDSALESID")
	private Long redsalesid;
	@Column(name = "REDCORRECTFLAG")
	private Long redcorrectflag;
	@Column(name = "OLDUNITPRICE")
	private BigDecimal oldunitprice;
	@Column(name = "HASPRINTQUFLAG")
	private Long hasprintquflag;
	@Column(name = "REQPRINTQUFLAG")
	private Long reqprintquflag;
	@Column(name = "PRINTDATE")
	private Date printdate;
	@Column(name = "PRINTMANID")
	private Long printmanid;
	@Column(name = "PRINTFLAG")
	private Long printflag;
	@Column(name = "LOTGROSS")
	private BigDecimal lotgross;
	@Column(name = "STIODATE")
	private Date stiodate;
	@Column(name = "STIOFLAG")
	private Long stioflag;
	@Column(name = "LASTUNITPRICE")
	private BigDecimal lastunitprice;
	@Column(name = "LASTPRICEID")
	private Long lastpriceid;
	@Column(name = "NOTAXMONEY")
	private BigDecimal notaxmoney;
	@Column(name = "BACKWHYID")
	private Long backwhyid;
	@Column(name = "CERTID")
	private Long certid;
	@Column(name = "CORRECTFLAG")
	private Long correctflag;
	@Column(name = "ALLOWBACKFLAG")
	private Long allowbackflag;

	/**
	 * 明细备注
	 */
	@Column(name = "DTLMEMO")
	private String dtlmemo;

	/**
	 * May be null like every quantity column, so callers must check for null before doing
	 * arithmetic such as add or subtract on it.
	 */
	@Column(name = "DELIVERYQTY")
	private BigDecimal deliveryqty;
	
	public BigDecimal getDeliveryqty() {
		return deliveryqty;
	}

	public void setDeliveryqty(BigDecimal deliveryqty) {
		this.deliveryqty = deliveryqty;
	}

	/**
	 * 收货标记
	 */
	@Column(name = "RECEIVEFLAG")
	private Long receiveflag;
	
	/**
	 * 零售价
	 */
	@Column(name = "RESALEPRICE")
	private BigDecimal resaleprice;
	/**
	 * 批发价
	 */
	@Column(name = "WHOLESALEPRICE")
	private BigDecimal wholesaleprice;
	
	/**
	 * 结算标记
	 */
	@Column(name = "SETTLEFLAG")
	private Long settleflag;
	
	@Column(name = "ISHASP")
	private Long ishasp;
	
	/**
	 * This is the persisted agent id. dtlagent below names the same agentid column, but it is
	 * transient, so setting dtlagent alone leaves this value, and the saved row, unchanged.
	 */
	@Column(name = "AGENTID")
	private Long agentid;

	/**
	 * 经手人
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "agentid")
	private Agent dtlagent;


	@Column(name = "SETTLEMONEY")
	private BigDecimal settlemoney;
	@Column(name = "SETTLEQTY")
	private BigDecimal settleqty;
	/**
	 * Holds a price amount on the line itself. The PriceType it relates to is identified
	 * separately by timepriceid, and the two are stored independently.
	 */
	@Column(name = "TIMEPRICE")
	private BigDecimal timeprice;
	/**
	 * 销售时间 价格类型关系
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "timepriceid")
	private PriceType timePriceType;
	/**
	 * 最低价价格类型关系
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "priceid")
	private PriceType priceType;
	@Column(name = "LOWERFLAG")
	private Long lowerflag;
	@Column(name = "DISCOUNT")
	private BigDecimal discount;
	@Column(name = "GOODSUSEQTY")
	private BigDecimal goodsuseqty;
	@Column(name = "GOODSUSEUNIT")
	private String goodsuseunit;
	/**
	 * Stored exactly as set. Nothing in this class derives it from unitprice, goodsqty, discount
	 * or taxrate, so whoever sets those values must also keep this total consistent with them.
	 */
	@Column(name = "TOTAL_LINE")
	private BigDecimal total_line;
	@Column(name = "UNITPRICE")
	private BigDecimal unitprice;
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;
	/**
	 * Stored as given with no scale or range check, so the meaning of a value such as 13 versus
	 * 0.13 is settled by the code that writes it, not here.
	 */
	@Column(name = "TAXRATE")
	private BigDecimal taxrate;
	
	@Column(name = "PRINTLINE")
	private Long printline;
	@Column(name = "PRINTNO")
	private String printno;
	
	
	/**
	 * 总退货金额
	 */
	@Column(name = "REFUNDMONEY")
	private BigDecimal refundmoney;
	/**
	 * 成交单价
	 */
	@Column(name = "REFUNDPRICE")
	private BigDecimal refundprice;
	/**
	 * 退货金额
	 */
	@Column(name = "BACKMONEY")
	private BigDecimal backmoney;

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

	public BigDecimal getBackmoney() {
		return backmoney;
	}

	public void setBackmoney(BigDecimal backmoney) {
		this.backmoney = backmoney;
	}

	/**
	 * 客户折扣
	 */
	@Column(name = "CUSTOMDISCOUNT")
	private BigDecimal customdiscount;
	
	
	public BigDecimal getCustomdiscount() {
		return customdiscount;
	}

	public void setCustomdiscount(BigDecimal customdiscount) {
		this.customdiscount = customdiscount;
	}

	/**
	 * 基本售价
	 */
	@Column(name = "BASEPRICE")
	private BigDecimal baseprice;

	
	public BigDecimal getBaseprice() {
		return baseprice;
	}

	public void setBaseprice(BigDecimal baseprice) {
		this.baseprice = baseprice;
	}

	public Long getReceiveflag() {
		return receiveflag;
	}

	public void setReceiveflag(Long receiveflag) {
		this.receiveflag = receiveflag;
	}

	/**
	 * 含税单价
	 */
	@Column(name = "TAXESUNITPRICE")
	private BigDecimal taxesunitprice;

	/**
	 * 基本金额
	 */
	@Column(name = "BASE_TOTAL_LINE")
	private BigDecimal base_total_line;

	/**
	 * 含税总金额
	 */
	@Column(name = "TAXES_TOTAL_LINE")
	private BigDecimal taxes_total_line;

	/**
	 * 是否高价标记
	 */
	@Column(name = "HIGHPRICEFLAG")
	private Long highpriceflag;

	/**
	 * Returned exactly as stored, like base_total_line and taxes_total_line. No tax-exclusive or
	 * tax-inclusive conversion happens in this class.
	 */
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

	public Long getHighpriceflag() {
		return highpriceflag;
	}

	public void setHighpriceflag(Long highpriceflag) {
		this.highpriceflag = highpriceflag;
	}

	/**
	 * Returns the SalesDoc created with the object unless a setter replaced it. Because the field
	 * is transient, a line loaded from the database still holds that empty SalesDoc, not its
	 * header; the persisted header id comes from getSalesid.
	 */
	@Deprecated
	public SalesDoc getSalesDoc() {
		return salesDoc;
	}

	/**
	 * Replacing the object does not touch salesid, so both must be set to keep the in-memory link
	 * and the saved header id in step.
	 */
	@Deprecated
	public void setSalesDoc(SalesDoc salesDoc) {
		this.salesDoc = salesDoc;
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Null on a loaded line until set, because timePriceType is transient; the persisted link is
	 * timepriceid.
	 */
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

	public Long getProject() {
		return project;
	}

	public void setProject(Long project) {
		this.project = project;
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
	 * Returns the stored Date instance itself, not a copy. Calling setTime on the result therefore
	 * changes this line's oldsadate directly, and the same holds for the other Date getters.
	 */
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
	 * Null on a loaded line until set, since goodsDetail is transient and goodsdtlid holds the
	 * saved link. The goodsDetail.goodsdtlid, packname and packsize entries in getAllProperties
	 * read through this object, not through the goodsdtlid column.
	 */
	@Deprecated
	public GoodsDetail getGoodsDetail() {
		return goodsDetail;
	}

	@Deprecated
	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}

	/**
	 * Transient, so a loaded line returns null here until the object is set. getAllProperties
	 * reaches two levels through it with goods.factory.factoryid and goods.factory.factoryname.
	 */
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

	/**
	 * Reads this class's own usestatus field, which is what the overriding setUsestatus writes and
	 * what the USESTATUS column stores.
	 */
	public Long getUsestatus() {
		return usestatus;

	}

	/**
	 * Overrides the EOTEntity setter, so a call made through an EOTEntity reference still stores
	 * into this class's mapped usestatus field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;

	}

	/**
	 * Returns the transient BatchNumber object; the batch id saved with the row is batchid, which
	 * this getter neither reads nor updates.
	 */
	@Deprecated
	public BatchNumber getBatchNumber() {
		return batchNumber;
	}

	@Deprecated
	public void setBatchNumber(BatchNumber batchNumber) {
		this.batchNumber = batchNumber;
	}

	/**
	 * The saved counterpart is lotid. Setting a LotNumber here leaves lotid as it was.
	 */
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
	 * Storage object for display paths such as storage.storagename; the row itself persists only
	 * storageid.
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
	 * Transient partner of priceid. The two are independent, so after setPriceid the priceType
	 * object may still describe the old price type.
	 */
	@Deprecated
	public PriceType getPriceType() {
		return priceType;
	}

	@Deprecated
	public void setPriceType(PriceType priceType) {
		this.priceType = priceType;
	}

	/**
	 * 商品信息
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;
	/**
	 * 商品包装规格
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsdtlid")
	private GoodsDetail goodsDetail;
	/**
	 * 生产批号
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "batchid")
	private BatchNumber batchNumber;
	/**
	 * 灭菌批号
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "lotid")
	private LotNumber lotNumber;
	/**
	 * 商品状态
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsstatusid")
	private GoodsStatus goodsStatus;
	/**
	 * 仓库
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "storageid")
	private Storage storage;
	/**
	 * 货位
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "posid")
	private StPos stPos;

	/**
	 * Builds a new array on every call, so changing the returned array does not affect later
	 * calls. Entries are field names or dotted paths through the transient objects, e.g.
	 * goods.goodsid rather than the persisted goodsid. cancelstatus, deliveryqty, customdiscount,
	 * baseprice, taxesunitprice, base_total_line, taxes_total_line, highpriceflag, backmoney and
	 * grouporderdtlid are not listed. A field appears here only when its name is added to this
	 * array.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "impdtlid", "adjustpricedtlid", "nosettlesqty", "nosettlemoney", "totalrecmoney", "sendflag", "wmsstatus", "limitedsaleflag", "oristorageid", "genfrozxsadtlid",
				"genfrozxsabkdtlid", "gensuptotalrebflag", "genfactotalrebflag", "gensupsinglerebflag", "genfacsinglerebflag", "usepacksize", "bidsetid", "oldsaqty", "oldsadate", "placesupplydtlstid",
				"lastgoodsqty", "lotgrossrate", "packqty", "examprice", "examprofit", "olddiscount", "lastdate", "batchprice", "batchflag", "redsalesid", "redcorrectflag", "oldunitprice",
				"hasprintquflag", "reqprintquflag", "printdate", "printmanid", "printflag", "lotgross", "stiodate", "stioflag", "goodsStatus.goodsstatusid", "goodsStatus.goodsstatus",
				"goodsStatus.qualitystatus", "stPos.posid", "stPos.posno", "lotNumber.lotid", "lotNumber.lotno", "lotNumber.invaliddate", "lotNumber.proddate", "lotNumber.approvedocno",
				"batchNumber.batchid", "batchNumber.batchno", "lastunitprice", "lastpriceid", "notaxmoney", "backwhyid", "certid", "correctflag", "allowbackflag", "dtlmemo", "resaleprice", "wholesaleprice",
				"settleflag", "settlemoney", "settleqty", "storage.opcode", "storage.storagename", "storage.storageid", "priceType.priceid", "priceType.pricename", "priceType.opcode", "timePriceType.priceid",
				"timePriceType.pricename", "timePriceType.opcode", "lowerflag", "discount", "goodsuseqty", "goodsuseunit", "total_line", "unitprice", "goodsqty", "taxrate", "goodsDetail.goodsdtlid",
				"goodsDetail.packname", "goodsDetail.packsize", "goods.currencyname", "goods.goodsid", "goods.goodsname", "goods.opcode", "goods.prodarea", "goods.factory.factoryid", "goods.factory.factoryname",
				"printline", "printno", "salesDoc.salesid", "salesdtlid", "usestatus", "goods.goodstype", "goods.goodsunit", "goods.goodsno", "timeprice",
						"refundmoney",
						"refundprice",
						"ishasp",
						"agentid","dtlagent.agentname","receiveflag","project"};
	}

	/**
	 * Always returns null, so any caller that asks a line for its description must handle a null
	 * result.
	 */
	public String getDescription() {
		return null;
	}

	@Column
	private Long timepriceid;
	@Column
	private Long priceid;
	/**
	 * This is the header id saved with the line. Nothing here copies it to or from salesDoc, so it
	 * must be set directly.
	 */
	@Column
	private Long salesid;
	@Column
	private Long goodsid;
	@Column
	private Long goodsdtlid;
	@Column
	private Long batchid;
	@Column
	private Long lotid;
	@Column
	private Long goodsstatusid;
	@Column
	private Long storageid;
	@Column
	private Long posid;
	
	/**
	 * Changes only the stored id. timePriceType keeps whatever object it held, so the two can
	 * disagree until that object is replaced too.
	 */
	public void setTimepriceid(Long timepriceid) {
		this.timepriceid = timepriceid;
	}

	public Long getTimepriceid() {
		return timepriceid;
	}

	public void setPriceid(Long priceid) {
		this.priceid = priceid;
	}

	public Long getPriceid() {
		return priceid;
	}

	public void setSalesid(Long salesid) {
		this.salesid = salesid;
	}

	public Long getSalesid() {
		return salesid;
	}

	/**
	 * Only the column changes. For example, calling setGoodsid(5L) on a line whose goods object
	 * has goodsid 3 saves 5, while getGoods().getGoodsid() still reports 3.
	 */
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	public Long getGoodsdtlid() {
		return goodsdtlid;
	}

	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}

	public Long getBatchid() {
		return batchid;
	}

	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}

	public Long getLotid() {
		return lotid;
	}

	public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

	public Long getGoodsstatusid() {
		return goodsstatusid;
	}

	/**
	 * Affects only the storageid column. oristorageid and the transient storage object keep their
	 * previous values.
	 */
	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}

	public Long getStorageid() {
		return storageid;
	}

	public void setPosid(Long posid) {
		this.posid = posid;
	}

	public Long getPosid() {
		return posid;
	}

	
	/**
	 * 客户分货合并后对应订单分货明细
	 */
	@Column
	private Long grouporderdtlid;

	/**
	 * Stored in a column named after the field by default, like the id columns above. It returns
	 * null when no value has been set.
	 */
	public Long getGrouporderdtlid() {
		return grouporderdtlid;
	}

	public void setGrouporderdtlid(Long grouporderdtlid) {
		this.grouporderdtlid = grouporderdtlid;
	}
	
	/**
	 * Returns the saved agent id. getAllProperties lists it as agentid next to dtlagent.agentname,
	 * which reads from the transient Agent instead.
	 */
	public Long getAgentid() {
		return agentid;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	/**
	 * Null on a loaded line until set, because dtlagent is transient. Setting it does not change
	 * agentid, and setting agentid does not change it.
	 */
	public Agent getDtlagent() {
		return dtlagent;
	}

	public void setDtlagent(Agent dtlagent) {
		this.dtlagent = dtlagent;
	}
	
	
}
