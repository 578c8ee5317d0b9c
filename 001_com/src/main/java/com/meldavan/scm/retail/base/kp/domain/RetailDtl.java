/*
 * Maps one detail row of table GRESA_SA_DTL, with quantities, prices, money amounts, prescription
 * text, many Long flags and bare ids of the goods, lot, batch, position, storage, price type,
 * staff and parent row. Each related id is stored twice: once as a persisted Long column and once
 * as a transient object of the matching type. JPA never saves or loads that object, so the id and
 * the object agree only if a caller sets both. The two property-name lists read from the flat
 * columns and from those objects, and no method computes or checks any value.
 */
package com.meldavan.scm.retail.base.kp.domain;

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
import java.util.List;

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
 * Every field without Transient maps to the column named in its Column annotation. The Transient
 * fields, including all the related objects near the end, are left out of JPA mapping.
 */
@Entity
@Table(name = "GRESA_SA_DTL")
public class RetailDtl extends EOTEntity {

	/**
	 * Fixed at 1, so Java serialization does not reject older serialized rows for a version
	 * mismatch after fields are added.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Null until the row is persisted or an id is assigned by hand. On persist the generator below
	 * fills it.
	 */
	public Long getRsadtlid() {
		return rsadtlid;
	}

	public void setRsadtlid(Long rsadtlid) {
		this.rsadtlid = rsadtlid;
	}
	/**
	 * The named SequenceGenerator points the AUTO strategy at the database sequence
	 * GRESA_SA_DTL_seq, so new ids come from that sequence.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "GRESA_SA_DTL_seq")
	@SequenceGenerator(name = "GRESA_SA_DTL_seq", sequenceName = "GRESA_SA_DTL_seq")
	private Long rsadtlid;

	/**
	 * JPA uses this constructor when it builds rows on load. Unlike the other constructor, it does
	 * not call setEotstatus.
	 */
	public RetailDtl() {
	}

	/**
	 * The only effect is setting eotstatus to EOTConstant.EOTSTATUS_NULL, so rows built this way
	 * start from that status.
	 */
	public RetailDtl(EOTDefObj eotDefObj) {

		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public String getSearchfield() {
		return searchfield;
	}

	public void setSearchfield(String searchfield) {
		this.searchfield = searchfield;
	}

	/**
	 * Lives only in memory and is never written to or read from the table. It is the last entry of
	 * getAllProperties and is absent from getllPropertiesNew.
	 */
	@Transient
	private String searchfield;

	/**
	 * This accessor and every other object accessor down to setStPos touch only the transient
	 * object field. The matching id column, peifangmanid here, is a separate field that none of
	 * them change. After setPeifangMan(e), a save still writes whatever peifangmanid already held.
	 */
	public Employee getPeifangMan() {
		return peifangMan;
	}

	public void setPeifangMan(Employee peifangMan) {
		this.peifangMan = peifangMan;
	}

	public Employee getShenfangMan() {
		return shenfangMan;
	}

	public void setShenfangMan(Employee shenfangMan) {
		this.shenfangMan = shenfangMan;
	}

	/**
	 * Paired with priceid. getllPropertiesNew reads priceType.priceid, priceType.opcode and
	 * priceType.pricename from this object rather than from the flat priceid.
	 */
	public PriceType getPriceType() {
		return priceType;
	}

	public void setPriceType(PriceType priceType) {
		this.priceType = priceType;
	}

	/**
	 * getAllProperties refers to goods.factory.factoryid and goods.factory.factoryname, which are
	 * values two levels deep, reached through this object and then its factory.
	 */
	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public GoodsDetail getGoodsDetail() {
		return goodsDetail;
	}

	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}

	public BatchNumber getBatchNumber() {
		return batchNumber;
	}

	public void setBatchNumber(BatchNumber batchNumber) {
		this.batchNumber = batchNumber;
	}

	public LotNumber getLotNumber() {
		return lotNumber;
	}

	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}

	public GoodsStatus getGoodsStatus() {
		return goodsStatus;
	}

	public void setGoodsStatus(GoodsStatus goodsStatus) {
		this.goodsStatus = goodsStatus;
	}

	public Storage getStorage() {
		return storage;
	}

	public void setStorage(Storage storage) {
		this.storage = storage;
	}

	public StPos getStPos() {
		return stPos;
	}

	public void setStPos(StPos stPos) {
		this.stPos = stPos;
	}

	/**
	 * recipehospital, reciptdate and recipeno are stored exactly as given. This class applies no
	 * length, format or date-range check.
	 */
	@Column(name = "RECIPEHOSPITAL")
	private String recipehospital;

	public void setRecipehospital(String recipehospital) {
		this.recipehospital = recipehospital;
	}

	/**
	 * recipehospital
	 * 
	 * @return String
	 */
	public String getRecipehospital() {
		return recipehospital;
	}

	/**
	 * The field keeps the spelling reciptdate, and both property lists use that same string.
	 * Renaming the field means updating those lists as well.
	 */
	@Column(name = "RECIPTDATE")
	private Date reciptdate;

	public void setReciptdate(Date reciptdate) {
		this.reciptdate = reciptdate;
	}

	/**
	 * reciptdate
	 * 
	 * @return Date
	 */
	public Date getReciptdate() {
		return reciptdate;
	}

	@Column(name = "RECIPENO")
	private String recipeno;

	public void setRecipeno(String recipeno) {
		this.recipeno = recipeno;
	}

	public String getRecipeno() {
		return recipeno;
	}

	/**
	 * Flags such as this are Long wrappers, not booleans. Null is allowed, and no range of values
	 * is enforced anywhere in this class.
	 */
	@Column(name = "RECIPEFLAG")
	private Long recipeflag;

	public void setRecipeflag(Long recipeflag) {
		this.recipeflag = recipeflag;
	}

	public Long getRecipeflag() {
		return recipeflag;
	}

	/**
	 * Money, price and quantity fields are BigDecimal. This class applies no scale, rounding or
	 * sign check, so a value like 12.345 reaches the column as set.
	 */
	@Column(name = "COMBPRICE")
	private BigDecimal combprice;

	public void setCombprice(BigDecimal combprice) {
		this.combprice = combprice;
	}

	public BigDecimal getCombprice() {
		return combprice;
	}

	@Column(name = "COMBPREMONEY")
	private BigDecimal combpremoney;

	public void setCombpremoney(BigDecimal combpremoney) {
		this.combpremoney = combpremoney;
	}

	public BigDecimal getCombpremoney() {
		return combpremoney;
	}

	@Column(name = "REDUCEDMONEY")
	private BigDecimal reducedmoney;

	public void setReducedmoney(BigDecimal reducedmoney) {
		this.reducedmoney = reducedmoney;
	}

	public BigDecimal getReducedmoney() {
		return reducedmoney;
	}

	@Column(name = "REDUCEDPRICE")
	private BigDecimal reducedprice;

	public void setReducedprice(BigDecimal reducedprice) {
		this.reducedprice = reducedprice;
	}

	public BigDecimal getReducedprice() {
		return reducedprice;
	}

	@Column(name = "COMBINEGOODSQTY")
	private BigDecimal combinegoodsqty;

	public void setCombinegoodsqty(BigDecimal combinegoodsqty) {
		this.combinegoodsqty = combinegoodsqty;
	}

	public BigDecimal getCombinegoodsqty() {
		return combinegoodsqty;
	}

	@Column(name = "SHOPPEFLAG")
	private Long shoppeflag;

	public void setShoppeflag(Long shoppeflag) {
		this.shoppeflag = shoppeflag;
	}

	public Long getShoppeflag() {
		return shoppeflag;
	}

	/**
	 * A bare Long with no mapped relation, like orrsadtlid, combinesourceid, prescriptiondtlid and
	 * groupreqdtlid. JPA neither loads the row it names nor checks that the row exists.
	 */
	@Column(name = "PARENTRSADTLID")
	private Long parentrsadtlid;

	public void setParentrsadtlid(Long parentrsadtlid) {
		this.parentrsadtlid = parentrsadtlid;
	}

	public Long getParentrsadtlid() {
		return parentrsadtlid;
	}

	@Column(name = "MAINMARKETPREMONEY")
	private BigDecimal mainmarketpremoney;

	public void setMainmarketpremoney(BigDecimal mainmarketpremoney) {
		this.mainmarketpremoney = mainmarketpremoney;
	}

	public BigDecimal getMainmarketpremoney() {
		return mainmarketpremoney;
	}

	@Column(name = "MAINMARKETMONEY")
	private BigDecimal mainmarketmoney;

	public void setMainmarketmoney(BigDecimal mainmarketmoney) {
		this.mainmarketmoney = mainmarketmoney;
	}

	public BigDecimal getMainmarketmoney() {
		return mainmarketmoney;
	}

	@Column(name = "MAINMANUALPREMONEY")
	private BigDecimal mainmanualpremoney;

	public void setMainmanualpremoney(BigDecimal mainmanualpremoney) {
		this.mainmanualpremoney = mainmanualpremoney;
	}

	public BigDecimal getMainmanualpremoney() {
		return mainmanualpremoney;
	}

	@Column(name = "MAINMANUALMONEY")
	private BigDecimal mainmanualmoney;

	public void setMainmanualmoney(BigDecimal mainmanualmoney) {
		this.mainmanualmoney = mainmanualmoney;
	}

	public BigDecimal getMainmanualmoney() {
		return mainmanualmoney;
	}

	@Column(name = "MARKETPREMONEY")
	private BigDecimal marketpremoney;

	public void setMarketpremoney(BigDecimal marketpremoney) {
		this.marketpremoney = marketpremoney;
	}

	public BigDecimal getMarketpremoney() {
		return marketpremoney;
	}

	@Column(name = "MARKETMONEY")
	private BigDecimal marketmoney;

	public void setMarketmoney(BigDecimal marketmoney) {
		this.marketmoney = marketmoney;
	}

	public BigDecimal getMarketmoney() {
		return marketmoney;
	}

	@Column(name = "MARKETRATE")
	private BigDecimal marketrate;

	public void setMarketrate(BigDecimal marketrate) {
		this.marketrate = marketrate;
	}

	public BigDecimal getMarketrate() {
		return marketrate;
	}

	@Column(name = "MANUALPREMONEY")
	private BigDecimal manualpremoney;

	public void setManualpremoney(BigDecimal manualpremoney) {
		this.manualpremoney = manualpremoney;
	}

	public BigDecimal getManualpremoney() {
		return manualpremoney;
	}

	@Column(name = "MANUALMONEY")
	private BigDecimal manualmoney;

	public void setManualmoney(BigDecimal manualmoney) {
		this.manualmoney = manualmoney;
	}

	public BigDecimal getManualmoney() {
		return manualmoney;
	}

	@Column(name = "MANUALRATE")
	private BigDecimal manualrate;

	public void setManualrate(BigDecimal manualrate) {
		this.manualrate = manualrate;
	}

	public BigDecimal getManualrate() {
		return manualrate;
	}

	/**
	 * The stored key paired with the transient goodsStatus. getAllProperties lists this flat id,
	 * while getllPropertiesNew reads goodsStatus.goodsstatusid from the object instead. The two
	 * lists can therefore disagree when only one of the two fields was set.
	 */
	@Column(name = "GOODSSTATUSID")
	private Long goodsstatusid;

	public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

	/**
	 * 商品状态Id
	 * 
	 * @return Long
	 */
	public Long getGoodsstatusid() {
		return goodsstatusid;
	}

	/**
	 * The same pairing holds for lotid with lotNumber, posid with stPos, batchid with batchNumber,
	 * goodsdtlid with goodsDetail and storageid with storage.
	 */
	@Column(name = "LOTID")
	private Long lotid;

	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}

	public Long getLotid() {
		return lotid;
	}

	@Column(name = "POSID")
	private Long posid;

	public void setPosid(Long posid) {
		this.posid = posid;
	}

	public Long getPosid() {
		return posid;
	}

	@Column(name = "BATCHID")
	private Long batchid;

	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}

	public Long getBatchid() {
		return batchid;
	}

	@Column(name = "GOODSDTLID")
	private Long goodsdtlid;

	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	/**
	 * 商品包装目录
	 * 
	 * @return Long
	 */
	public Long getGoodsdtlid() {
		return goodsdtlid;
	}

	@Column(name = "STORAGEID")
	private Long storageid;

	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}

	public Long getStorageid() {
		return storageid;
	}

	@Column(name = "USESTATUS")
	private Long usestatus;

	/**
	 * Overrides the supertype setter, so a call made through an EOTEntity reference also stores
	 * into this class's USESTATUS field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	@Column(name = "ORRSADTLID")
	private Long orrsadtlid;

	public void setOrrsadtlid(Long orrsadtlid) {
		this.orrsadtlid = orrsadtlid;
	}

	public Long getOrrsadtlid() {
		return orrsadtlid;
	}

	@Column(name = "BREAKSALES")
	private Long breaksales;

	public void setBreaksales(Long breaksales) {
		this.breaksales = breaksales;
	}

	public Long getBreaksales() {
		return breaksales;
	}

	@Column(name = "PRESENTFLAG")
	private Long presentflag;

	public void setPresentflag(Long presentflag) {
		this.presentflag = presentflag;
	}

	public Long getPresentflag() {
		return presentflag;
	}

	@Column(name = "COMBINESOURCEID")
	private Long combinesourceid;

	public void setCombinesourceid(Long combinesourceid) {
		this.combinesourceid = combinesourceid;
	}

	public Long getCombinesourceid() {
		return combinesourceid;
	}

	@Column(name = "PRESCRIPTIONDTLID")
	private Long prescriptiondtlid;

	public void setPrescriptiondtlid(Long prescriptiondtlid) {
		this.prescriptiondtlid = prescriptiondtlid;
	}

	public Long getPrescriptiondtlid() {
		return prescriptiondtlid;
	}

	@Column(name = "PRESCRIBEFLAG")
	private Long prescribeflag;

	public void setPrescribeflag(Long prescribeflag) {
		this.prescribeflag = prescribeflag;
	}

	public Long getPrescribeflag() {
		return prescribeflag;
	}

	@Column(name = "GOODSUNIT")
	private String goodsunit;

	public void setGoodsunit(String goodsunit) {
		this.goodsunit = goodsunit;
	}

	public String getGoodsunit() {
		return goodsunit;
	}

	/**
	 * No link between goodsqty, useprice and realmoney is kept here. For example, goodsqty 3 with
	 * useprice 2.50 does not make realmoney 7.50 unless a caller sets it.
	 */
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	@Column(name = "RESAPRICE")
	private BigDecimal resaprice;

	public void setResaprice(BigDecimal resaprice) {
		this.resaprice = resaprice;
	}

	public BigDecimal getResaprice() {
		return resaprice;
	}

	@Column(name = "REALMONEY")
	private BigDecimal realmoney;

	public void setRealmoney(BigDecimal realmoney) {
		this.realmoney = realmoney;
	}

	public BigDecimal getRealmoney() {
		return realmoney;
	}

	@Column(name = "USEPRICE")
	private BigDecimal useprice;

	public void setUseprice(BigDecimal useprice) {
		this.useprice = useprice;
	}

	/**
	 * 实际销售价格
	 * 
	 * @return BigDecimal
	 */
	public BigDecimal getUseprice() {
		return useprice;
	}

	/**
	 * The underscore is part of the field name, and both property lists use the same string
	 * "total_line".
	 */
	@Column(name = "TOTAL_LINE")
	private BigDecimal total_line;

	public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}

	public BigDecimal getTotal_line() {
		return total_line;
	}

	@Column(name = "UNITPRICE")
	private BigDecimal unitprice;

	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}

	public BigDecimal getUnitprice() {
		return unitprice;
	}

	@Column(name = "PRICEID")
	private Long priceid;

	public void setPriceid(Long priceid) {
		this.priceid = priceid;
	}

	/**
	 * 价格类型
	 * 
	 * @return Long
	 */
	public Long getPriceid() {
		return priceid;
	}

	@Column(name = "TAXRATE")
	private BigDecimal taxrate;

	public void setTaxrate(BigDecimal taxrate) {
		this.taxrate = taxrate;
	}

	public BigDecimal getTaxrate() {
		return taxrate;
	}

	@Column(name = "GOODSID")
	private Long goodsid;

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	/**
	 * 品目
	 * 
	 * @return Long
	 */
	public Long getGoodsid() {
		return goodsid;
	}

	@Column(name = "CLERKERID")
	private Long clerkerid;

	public void setClerkerid(Long clerkerid) {
		this.clerkerid = clerkerid;
	}

	/**
	 * 营业员
	 * 
	 * @return Long
	 */
	public Long getClerkerid() {
		return clerkerid;
	}

	@Column(name = "COUNTERID")
	private Long counterid;

	public void setCounterid(Long counterid) {
		this.counterid = counterid;
	}

	/**
	 * 所属柜组
	 * 
	 * @return Long
	 */
	public Long getCounterid() {
		return counterid;
	}

	@Column(name = "PLACEPOINTID")
	private Long placepointid;

	public void setPlacepointid(Long placepointid) {
		this.placepointid = placepointid;
	}

	public Long getPlacepointid() {
		return placepointid;
	}

	/**
	 * The parameter is named cParentID, and its value is stored as the RSAID column. It is a plain
	 * Long, so no parent object is loaded or checked.
	 */
	@Column(name = "RSAID")
	private Long rsaid;

	public void setRsaid(Long cParentID) {
		this.rsaid = cParentID;
	}

	public Long getRsaid() {
		return rsaid;
	}

	/**
	 * Nothing here compares it with goodsqty. A value larger than goodsqty is stored as given.
	 */
	@Column(name = "SUMBACKQTY")
	private BigDecimal sumbackqty;

	/**
	 * 已退货数量
	 * 
	 * @return BigDecimal
	 */
	public BigDecimal getSumbackqty() {
		return sumbackqty;
	}

	public void setSumbackqty(BigDecimal sumbackqty) {
		this.sumbackqty = sumbackqty;
	}

	@Column(name = "ISBACKFLAG")
	private Long isbackflag;

	public Long getIsbackflag() {
		return isbackflag;
	}

	public void setIsbackflag(Long isbackflag) {
		this.isbackflag = isbackflag;
	}

	@Column(name = "IGNOREMONEY")
	private BigDecimal ignoremoney;

	public BigDecimal getIgnoremoney() {
		return ignoremoney;
	}

	public void setIgnoremoney(BigDecimal ignoremoney) {
		this.ignoremoney = ignoremoney;
	}

	@Column(name = "SHENFANGMANID")
	private Long shenfangmanid;

	public Long getShenfangmanid() {
		return shenfangmanid;
	}

	public void setShenfangmanid(Long shenfangmanid) {
		this.shenfangmanid = shenfangmanid;
	}

	@Column(name = "PEIFANGMANID")
	private Long peifangmanid;

	public Long getPeifangmanid() {
		return peifangmanid;
	}

	public void setPeifangmanid(Long peifangmanid) {
		this.peifangmanid = peifangmanid;
	}

	@Column(name = "ECODES")
	private String ecodes;

	/**
	 * 药品电子监管码（校验位编码）
	 * 
	 * @return String
	 */
	public String getEcodes() {
		return ecodes;
	}

	public void setEcodes(String ecodes) {
		this.ecodes = ecodes;
	}

	@Column(name = "ACCFLAG")
	private Long accflag;

	public Long getAccflag() {
		return accflag;
	}

	public void setAccflag(Long accflag) {
		this.accflag = accflag;
	}

	@Column(name = "EXAMPRICE")
	private BigDecimal examprice;

	public BigDecimal getExamprice() {
		return examprice;
	}

	public void setExamprice(BigDecimal examprice) {
		this.examprice = examprice;
	}

	@Column(name = "DTLINTEGRAL")
	private BigDecimal dtlintegral;

	public BigDecimal getDtlintegral() {
		return dtlintegral;
	}

	public void setDtlintegral(BigDecimal dtlintegral) {
		this.dtlintegral = dtlintegral;
	}

	@Column(name = "ISLIMIT")
	private Long islimit;

	/**
	 * 是否特批标志
	 * 
	 * @return Long
	 */
	public Long getIslimit() {
		return islimit;
	}

	public void setIslimit(Long islimit) {
		this.islimit = islimit;
	}

	@Column(name = "NOUSEVOUFLAG")
	private Long nousevouflag;

	public Long getNousevouflag() {
		return nousevouflag;
	}

	public void setNousevouflag(Long nousevouflag) {
		this.nousevouflag = nousevouflag;
	}

	@Column(name = "INSDISCFLAG")
	private Long insdiscflag;

	public Long getInsdiscflag() {
		return insdiscflag;
	}

	public void setInsdiscflag(Long insdiscflag) {
		this.insdiscflag = insdiscflag;
	}

	@Column(name = "INSPOINTSFLAG")
	private Long inspointsflag;

	public Long getInspointsflag() {
		return inspointsflag;
	}

	public void setInspointsflag(Long inspointsflag) {
		this.inspointsflag = inspointsflag;
	}

	@Column(name = "MAINVOUCHPREMONEY")
	private BigDecimal mainvouchpremoney;

	public BigDecimal getMainvouchpremoney() {
		return mainvouchpremoney;
	}

	public void setMainvouchpremoney(BigDecimal mainvouchpremoney) {
		this.mainvouchpremoney = mainvouchpremoney;
	}

	@Column(name = "MAININTEGPREMONEY")
	private BigDecimal mainintegpremoney;

	public BigDecimal getMainintegpremoney() {
		return mainintegpremoney;
	}

	public void setMainintegpremoney(BigDecimal mainintegpremoney) {
		this.mainintegpremoney = mainintegpremoney;
	}

	@Column(name = "GROUPREQDTLID")
	private Long groupreqdtlid;

	/**
	 * 团购申请明细
	 * 
	 * @return Long
	 */
	public Long getGroupreqdtlid() {
		return groupreqdtlid;
	}

	public void setGroupreqdtlid(Long groupreqdtlid) {
		this.groupreqdtlid = groupreqdtlid;
	}

	@Column(name = "NOPROMFLAG")
	private Long nopromflag;

	public Long getNopromflag() {
		return nopromflag;
	}

	public void setNopromflag(Long nopromflag) {
		this.nopromflag = nopromflag;
	}

	@Column(name = "COSTINGMONEY")
	private BigDecimal costingmoney;

	public BigDecimal getCostingmoney() {
		return costingmoney;
	}

	public void setCostingmoney(BigDecimal costingmoney) {
		this.costingmoney = costingmoney;
	}

	@Column(name = "COSTINGPRICE")
	private BigDecimal costingprice;

	public BigDecimal getCostingprice() {
		return costingprice;
	}

	public void setCostingprice(BigDecimal costingprice) {
		this.costingprice = costingprice;
	}

	@Column(name = "ZXCOLUMN5")
	private String zxcolumn5;

	public String getZxcolumn5() {
		return zxcolumn5;
	}

	public void setZxcolumn5(String zxcolumn5) {
		this.zxcolumn5 = zxcolumn5;
	}

	@Column(name = "ZXCOLUMN4")
	private String zxcolumn4;

	public String getZxcolumn4() {
		return zxcolumn4;
	}

	public void setZxcolumn4(String zxcolumn4) {
		this.zxcolumn4 = zxcolumn4;
	}

	@Column(name = "ZXCOLUMN3")
	private String zxcolumn3;

	public String getZxcolumn3() {
		return zxcolumn3;
	}

	public void setZxcolumn3(String zxcolumn3) {
		this.zxcolumn3 = zxcolumn3;
	}

	@Column(name = "ZXCOLUMN2")
	private String zxcolumn2;

	public String getZxcolumn2() {
		return zxcolumn2;
	}

	public void setZxcolumn2(String zxcolumn2) {
		this.zxcolumn2 = zxcolumn2;
	}

	@Column(name = "ZXCOLUMN1")
	private String zxcolumn1;

	/**
	 * 自定义商品编码
	 * 
	 * @return String
	 */
	public String getZxcolumn1() {
		return zxcolumn1;
	}

	public void setZxcolumn1(String zxcolumn1) {
		this.zxcolumn1 = zxcolumn1;
	}

	@Column(name = "MEMO")
	private String memo;

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	@Column(name = "SKCERTID")
	private Long skcertid;

	public Long getSkcertid() {
		return skcertid;
	}

	public void setSkcertid(Long skcertid) {
		this.skcertid = skcertid;
	}


	@Column(name = "RECIPEDOCTOR")
	private String recipedoctor;

	public void setRecipedoctor(String recipedoctor) {
		this.recipedoctor = recipedoctor;
	}

	/**
	 * 处方医生
	 * 
	 * @return String
	 */
	public String getRecipedoctor() {
		return recipedoctor;
	}

	/**
	 * Builds a new array on every call, so a caller may change the returned array without
	 * affecting later calls. Each plain name equals a field name in this class and has to be kept
	 * in step with renames. The list also carries wf_status and processinstanceid, which have no
	 * field here, and eotstatus, which the constructor sets through setEotstatus. After rsadtlid
	 * come dotted paths into the transient objects, such as lotNumber.invaliddate, and searchfield
	 * comes last.
	 */
	@Override
	public String[] getAllProperties() {
		return (new String[] { "recipehospital", "reciptdate", "recipeno",
				"recipeflag", "combprice", "combpremoney", "reducedmoney",
				"reducedprice", "combinegoodsqty", "shoppeflag",
				"parentrsadtlid", "mainmarketpremoney", "mainmarketmoney",
				"mainmanualpremoney", "mainmanualmoney", "marketpremoney",
				"marketmoney", "marketrate", "manualpremoney", "manualmoney",
				"manualrate", 
				"goodsstatusid", "lotid", "posid",
				"batchid", "goodsdtlid", "storageid", "usestatus",
				"orrsadtlid", "breaksales", "presentflag", "combinesourceid",
				"prescriptiondtlid", "prescribeflag", "goodsunit", "goodsqty",
				"resaprice", "realmoney", "useprice", "total_line",
				"unitprice", "priceid", "taxrate", 
				"goodsid", "clerkerid",
				"counterid", "placepointid", 
				"rsaid", "wf_status",
				"processinstanceid", "eotstatus", "sumbackqty", "isbackflag",
				"ignoremoney", "shenfangmanid", "peifangmanid", "ecodes",
				"accflag", "examprice", "dtlintegral", "islimit",
				"nousevouflag", "insdiscflag", "inspointsflag",
				"mainvouchpremoney", "mainintegpremoney", "groupreqdtlid",
				"nopromflag", "costingmoney", "costingprice", "zxcolumn5",
				"zxcolumn4", "zxcolumn3", "zxcolumn2", "zxcolumn1", "memo",
				"skcertid","recipedoctor","rsadtlid", "goodsStatus.goodsstatus",
				"goodsStatus.qualitystatus", "stPos.posno", "lotNumber.lotno",
				"lotNumber.invaliddate", "lotNumber.proddate",
				"lotNumber.approvedocno", "batchNumber.batchno",
				"goodsDetail.packname", "goodsDetail.packsize",
				"goods.currencyname", "goods.goodsname", "goods.prodarea",
				"goods.isinfusion", "goods.factory.factoryid",
				"goods.factory.factoryname", "priceType.pricename",
				"storage.storagename", "searchfield" });
	}
	
	/**
	 * Transient takes this field out of JPA mapping. The ManyToOne, Fetch and JoinColumn
	 * annotations therefore do not make the provider load it. It holds only what setGoods put
	 * there, and the goodsid column is what gets stored.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;

	/**
	 * Same pattern: filled only through setGoodsDetail, independent of goodsdtlid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsdtlid")
	private GoodsDetail goodsDetail;

	/**
	 * Filled only through setBatchNumber. batchid alone is saved.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "batchid")
	private BatchNumber batchNumber;

	/**
	 * getAllProperties reads lotNumber.lotno, invaliddate, proddate and approvedocno from this
	 * object, so all of them reflect only what setLotNumber stored.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "lotid")
	private LotNumber lotNumber;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsstatusid")
	private GoodsStatus goodsStatus;

	/**
	 * Filled only through setStorage. The stored value is storageid, which this field never
	 * changes.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "storageid")
	private Storage storage;

	/**
	 * Filled only through setStPos. Both lists read stPos.posno from it.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "posid")
	private StPos stPos;

	/**
	 * Filled only through setPriceType. The persisted key is priceid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "priceid")
	private PriceType priceType;

	/**
	 * peifangMan and shenfangMan are both Employee objects, told apart only by their join column
	 * names. Each one is independent of its own id field.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "peifangmanid")
	private Employee peifangMan;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "shenfangmanid")
	private Employee shenfangMan;

	/**
	 * Returns a new empty array, so this class declares no child form ids.
	 */
	public String[] getChildsID() {
		return new String[]{};
	}

	/**
	 * Returns null for every childFormId, matching the empty id list from getChildsID.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}
	
	
	/**
	 * A second fixed property list, newer in name only as far as the code shows. Each related id
	 * comes from its object, for example goodsStatus.goodsstatusid, lotNumber.lotid, stPos.posid,
	 * batchNumber.batchid, goodsDetail.goodsdtlid, storage.storageid, priceType.priceid and
	 * goods.goodsid, and the flat goodsstatusid, lotid, posid, batchid, goodsdtlid, storageid,
	 * priceid and goodsid are left out. It adds priceType.opcode and goods.opcode. It drops the
	 * goods factory, currencyname, prodarea, isinfusion and searchfield entries.
	 */
	public String[] getllPropertiesNew()
	  {
		  return new String[] { "recipehospital",
				  "reciptdate",
				  "recipeno",
				  "recipeflag",
				  "combprice",
				  "combpremoney",
				  "reducedmoney",
				  "reducedprice",
				  "combinegoodsqty",
				  "shoppeflag",
				  "parentrsadtlid",
				  "mainmarketpremoney",
				  "mainmarketmoney",
				  "mainmanualpremoney",
				  "mainmanualmoney",
				  "marketpremoney",
				  "marketmoney",
				  "marketrate",
				  "manualpremoney",
				  "manualmoney",
				  "manualrate",
				  "goodsStatus.goodsstatusid",
				  "goodsStatus.goodsstatus",
				  "goodsStatus.qualitystatus",
				  "lotNumber.lotid",
				  "lotNumber.lotno",
				  "lotNumber.invaliddate",
				  "lotNumber.proddate",
				  "lotNumber.approvedocno",
				  "stPos.posid",
				  "stPos.posno",
				  "batchNumber.batchid",
				  "batchNumber.batchno",
				  "goodsDetail.goodsdtlid",
				  "goodsDetail.packname",
				  "goodsDetail.packsize",
				  "storage.storageid",
				  "storage.storagename",
				  "usestatus",
				  "orrsadtlid",
				  "breaksales", 
				  "presentflag",
				  "combinesourceid",
				  "prescriptiondtlid",
				  "prescribeflag", 
				  "goodsunit",
				  "goodsqty",
				  "resaprice",
				  "realmoney",
				  "useprice",
				  "total_line",
				  "unitprice",
				  "priceType.opcode",
				  "priceType.pricename",
				  "priceType.priceid",
				  "taxrate",
				  "goods.goodsid",
				  "goods.goodsname",
				  "goods.opcode",
				  "clerkerid",
				  "counterid",
				  "placepointid",
				  "rsaid",
				  "wf_status",
				  "processinstanceid",
				  "eotstatus",
				  "sumbackqty",
				  "isbackflag",
				  "ignoremoney",
				  "shenfangmanid",
				  "peifangmanid",
				  "ecodes",
				  "accflag",
				  "examprice",
				  "dtlintegral",
				  "islimit",
				  "nousevouflag",
				  "insdiscflag",
				  "inspointsflag",
				  "mainvouchpremoney",
				  "mainintegpremoney",
				  "groupreqdtlid",
				  "nopromflag",
				  "costingmoney",
				  "costingprice",
				  "zxcolumn5",
				  "zxcolumn4",
				  "zxcolumn3",
				  "zxcolumn2",
				  "zxcolumn1",
				  "memo",
				  "skcertid",
				  "recipedoctor",
				  "rsadtlid" };
	  }

	public int compareTo(Object o) {
		return 0;
	}

	public String getDescription() {
		return null;
	}
}
