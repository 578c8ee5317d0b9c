/*
 * Maps one line of a retail flow document to the table gresa_sa_dtl as a JPA entity built on
 * EOTEntity. It holds quantities, prices, amounts, flags and prescription data as plain columns.
 * Every associated object (employees, goods status, lot, location, batch, pack, storage, price
 * type, goods, place point) is declared @Transient beside a separately mapped Long id column. Only
 * the ids are read and written by the persistence provider, so the object fields must be filled by
 * the caller, and nothing here keeps an object and its id in step. The owning RetailFlowDoc is
 * also transient and is attached through setParentEntity. getAllProperties and getllPropertiesNew
 * list the plain and dotted property paths that callers read from a row.
 */
package com.meldavan.scm.retail.base.flow.domain;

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
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;
import com.meldavan.scm.tr.base.storer.domain.StPos;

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
 * 零售流水单明细表。
 */

@Entity
@Table(name = "gresa_sa_dtl")
public class RetailFlowDtl extends EOTEntity {
	/**
	 * Declared explicitly so the serialization identity does not rest on the computed default;
	 * adding or removing fields leaves this value unchanged.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Primary key taken from the named generator backed by the sequence gresa_sa_dtl_seq; the
	 * provider assigns it when the entity is persisted, and it appears as rsadtlid in both
	 * property lists.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gresa_sa_dtl_seq")
	@SequenceGenerator(name = "gresa_sa_dtl_seq", sequenceName = "gresa_sa_dtl_seq")
	private Long rsadtlid;
	/**
	 * Returns null for a row that has been neither persisted nor given a key through setRsadtlid,
	 * since nothing else in this class writes the field.
	 */
	public Long getRsadtlid() {
		return rsadtlid;
	}
	public void setRsadtlid(Long rsadtlid) {
		this.rsadtlid = rsadtlid;
	}

	/**
	 * 累计返回数量
	 */
	@Column(name = "SUMBACKQTY")
	private java.math.BigDecimal sumbackqty;

	/**
	 * 是否已完成返回 0正常 1已完成
	 */
	@Column(name = "ISBACKFLAG")
	private Long isbackflag;

	/**
	 * 不计金额
	 */
	@Column(name = "IGNOREMONEY")
	private java.math.BigDecimal ignoremoney;

	/**
	 * 审方人对应员工表
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "shenfangmanid", referencedColumnName = "employeeId")
	private Employee dealMan;
	
	@Column(name = "SHENFANGMANID")
	private Long shenfangmanid;
	
	/**
	 * Returns only what setDealMan stored; the persistence provider does not fill this transient
	 * field from SHENFANGMANID.
	 */
	public Employee getDealMan() {
		return dealMan;
	}
	/**
	 * Leaves shenfangmanid untouched, so a change of person is stored only if setShenfangmanid is
	 * called as well.
	 */
	public void setDealMan(Employee dealMan) {
		this.dealMan = dealMan;
	}

	/**
	 * 配方人对应员工表
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "peifangmanid", referencedColumnName = "employeeId")
	private Employee signman;
	
	/**
	 * The stored column behind signman, handled like shenfangmanid: written to the table, while
	 * the Employee object itself is never persisted.
	 */
	@Column(name = "PEIFANGMANID")
	private Long peifangmanid;
	
	/**
	 * Null unless setSignman was called; reading the row does not load it from PEIFANGMANID.
	 */
	public Employee getSignman() {
		return signman;
	}
	/**
	 * Changes only the in-memory object; peifangmanid must be set separately for the database
	 * value to follow.
	 */
	public void setSignman(Employee signman) {
		this.signman = signman;
	}
	
	/**
	 * 事物代码位图值
	 */
	@Column(name = "ECODES")
	private String ecodes;

	/**
	 * 间接核算标志
	 */
	@Column(name = "ACCFLAG")
	private Long accflag;

	/**
	 * 核新价
	 */
	@Column(name = "EXAMPRICE")
	private java.math.BigDecimal examprice;

	/**
	 * 单品积分
	 */
	@Column(name = "DTLINTEGRAL")
	private java.math.BigDecimal dtlintegral;

	/**
	 * 子团商品
	 */
	@Column(name = "ISLIMIT")
	private Long islimit;

	/**
	 * 限券标记
	 */
	@Column(name = "NOUSEVOUFLAG")
	private Long nousevouflag;

	/**
	 * Stored exactly as set, with no default, so a row written without calling setInsdiscflag
	 * passes null to INSDISCFLAG.
	 */
	@Column(name = "INSDISCFLAG")
	private Long insdiscflag;

	/**
	 * Like insdiscflag, passed through unchecked and listed in both property arrays.
	 */
	@Column(name = "INSPOINTSFLAG")
	private Long inspointsflag;

	/**
	 * 主金额-优惠券
	 */
	@Column(name = "MAINVOUCHPREMONEY")
	private java.math.BigDecimal mainvouchpremoney;

	/**
	 * 主金额-积分
	 */
	@Column(name = "MAININTEGPREMONEY")
	private java.math.BigDecimal mainintegpremoney;

	/**
	 * 集团请单明细编码
	 */
	@Column(name = "GROUPREQDTLID")
	private Long groupreqdtlid;

	/**
	 * Passed through as given; the class assigns no default, so an unset value is written as null.
	 */
	@Column(name = "NOPROMFLAG")
	private Long nopromflag;

	/**
	 * 核新成本额
	 */
	@Column(name = "COSTINGMONEY")
	private java.math.BigDecimal costingmoney;

	/**
	 * 核新成本价
	 */
	@Column(name = "COSTINGPRICE")
	private java.math.BigDecimal costingprice;

	/**
	 * 直销加盟商零售流水号
	 */
	@Column(name = "ZXCOLUMN5")
	private String zxcolumn5;

	/**
	 * 直销批发销售价
	 */
	@Column(name = "ZXCOLUMN4")
	private String zxcolumn4;

	/**
	 * 直销零售销售价
	 */
	@Column(name = "ZXCOLUMN3")
	private String zxcolumn3;

	/**
	 * POS顾客手机号
	 */
	@Column(name = "ZXCOLUMN2")
	private String zxcolumn2;

	/**
	 * 终端记录-单据明细IDS
	 */
	@Column(name = "ZXCOLUMN1")
	private String zxcolumn1;

	/**
	 * 备注
	 */
	@Column(name = "MEMO")
	private String memo;

	/**
	 * Plain Long column with no association object behind it, unlike the other ids here; it
	 * appears in both property lists.
	 */
	@Column(name = "SKCERTID")
	private java.lang.Long skcertid;

	/**
	 * 医生
	 */
	@Column(name = "RECIPEDOCTOR")
	private String recipedoctor;

	/**
	 * 医院
	 */
	@Column(name = "RECIPEHOSPITAL")
	private String recipehospital;

	/**
	 * 开方日期
	 */
	@Column(name = "RECIPTDATE")
	private java.util.Date reciptdate;

	/**
	 * 处方号
	 */
	@Column(name = "RECIPENO")
	private String recipeno;

	/**
	 * 处方标记
	 */
	@Column(name = "RECIPEFLAG")
	private java.lang.Long recipeflag;

	/**
	 * 组合处方销售价
	 */
	@Column(name = "COMBPRICE")
	private java.math.BigDecimal combprice;

	/**
	 * 组合处方金额
	 */
	@Column(name = "COMBPREMONEY")
	private java.math.BigDecimal combpremoney;

	/**
	 * 组合处方原金额
	 */
	@Column(name = "REDUCEDMONEY")
	private java.math.BigDecimal reducedmoney;

	/**
	 * 组合处方原单价
	 */
	@Column(name = "REDUCEDPRICE")
	private java.math.BigDecimal reducedprice;

	/**
	 * 组合处方商品数量
	 */
	@Column(name = "COMBINEGOODSQTY")
	private java.math.BigDecimal combinegoodsqty;

	/**
	 * 商铺标记
	 */
	@Column(name = "SHOPPEFLAG")
	private Long shoppeflag;

	/**
	 * 父明细编码
	 */
	@Column(name = "PARENTRSADTLID")
	private Long parentrsadtlid;

	/**
	 * 主营销金额
	 */
	@Column(name = "MAINMARKETPREMONEY")
	private java.math.BigDecimal mainmarketpremoney;

	/**
	 * 主营销金额
	 */
	@Column(name = "MAINMARKETMONEY")
	private java.math.BigDecimal mainmarketmoney;

	/**
	 * 主人工营销单价
	 */
	@Column(name = "MAINMANUALPREMONEY")
	private java.math.BigDecimal mainmanualpremoney;

	/**
	 * 主人工营销金额
	 */
	@Column(name = "MAINMANUALMONEY")
	private java.math.BigDecimal mainmanualmoney;

	/**
	 * 营销前单价
	 */
	@Column(name = "MARKETPREMONEY")
	private java.math.BigDecimal marketpremoney;

	/**
	 * 营销金额
	 */
	@Column(name = "MARKETMONEY")
	private java.math.BigDecimal marketmoney;

	/**
	 * 营销比例
	 */
	@Column(name = "MARKETRATE")
	private java.math.BigDecimal marketrate;

	/**
	 * 人工营销单价
	 */
	@Column(name = "MANUALPREMONEY")
	private java.math.BigDecimal manualpremoney;

	/**
	 * 人工营销金额
	 */
	@Column(name = "MANUALMONEY")
	private java.math.BigDecimal manualmoney;

	/**
	 * 人工营销比例
	 */
	@Column(name = "MANUALRATE")
	private java.math.BigDecimal manualrate;

	/**
	 * 商品状态
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsstatusid")
	private GoodsStatus goodsStatus;
	
	/**
	 * The persisted key for goodsStatus; getllPropertiesNew reads goodsStatus.goodsstatusid from
	 * the object, not this field.
	 */
	@Column(name = "GOODSSTATUSID")
	private Long goodsstatusid;
	/**
	 * @return the goodsStatus
	 */
	public GoodsStatus getGoodsStatus() {
		// Only the object set by setGoodsStatus; paths such as goodsStatus.qualitystatus resolve
		// against it, not against goodsstatusid.
		return goodsStatus;
	}
	/**
	 * @param goodsStatus the goodsStatus to set
	 */
	public void setGoodsStatus(GoodsStatus goodsStatus) {
		// Does not copy the status id into goodsstatusid; both must be set when the status
		// changes.
		this.goodsStatus = goodsStatus;
	}

	/**
	 * 批号
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "lotid")
	private LotNumber lotNumber;

	/**
	 * The lot key written to LOTID; neither property list names it directly, only lotNumber.lotid.
	 */
	@Column(name = "LOTID")
	private Long lotid;
	
	/**
	 * @return the lotNumber
	 */
	public LotNumber getLotNumber() {
		// Null unless set by a caller, because the provider neither loads nor stores this
		// @Transient field.
		return lotNumber;
	}

	/**
	 * @param lotNumber the lotNumber to set
	 */
	public void setLotNumber(LotNumber lotNumber) {
		// Leaves lotid as it was; a row saved after only this call keeps the previous LOTID.
		this.lotNumber = lotNumber;
	}
	
	/**
	 * 货位
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "posid")
	private StPos stPos;
	
	/**
	 * The location key stored in POSID; the stPos object is kept separately and is not persisted.
	 */
	@Column(name = "POSID")
	private Long posid;

	/**
	 * 货位Getter
	 */
	public StPos getStPos() {
		// Supplies stPos.posno and stPos.posid to both property lists when a caller has set it.
		return stPos;
	}
	/**
	 * 货位Setter
	 */
	public void setStPos(StPos stPos) {
		// Has no effect on posid.
		this.stPos = stPos;
	}
	
	/**
	 * Transient batch object; only batchid below is written to the table.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "batchid")
	private BatchNumber batchNumber;
	
	/**
	 * The batch key in BATCHID; property lists expose it only as batchNumber.batchid.
	 */
	@Column(name = "BATCHID")
	private Long batchid;

	/**
	 * @return the batchNumber
	 */
	public BatchNumber getBatchNumber() {
		// Returns the object a caller attached, not one looked up from batchid.
		return batchNumber;
	}

	/**
	 * @param batchNumber
	 *            the batchNumber to set
	 */
	public void setBatchNumber(BatchNumber batchNumber) {
		// Does not update batchid; set both so the stored key and the displayed batch agree.
		this.batchNumber = batchNumber;
	}
	
	/**
	 * 规格包装
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsdtlid")
	private GoodsDetail goodsDetail;
	/**
	 * The pack key stored in GOODSDTLID; getllPropertiesNew reads goodsDetail.goodsdtlid from the
	 * object instead.
	 */
	@Column(name = "GOODSDTLID")
	private Long goodsdtlid;

	/**
	 * @return the goodsDetail
	 */
	public GoodsDetail getGoodsDetail() {
		// Source of goodsDetail.packname and goodsDetail.packsize in both lists; null unless set.
		return goodsDetail;
	}
	/**
	 * @param goodsDetail the goodsDetail to set
	 */
	public void setGoodsDetail(GoodsDetail goodsDetail) {
		// goodsdtlid stays unchanged by this call.
		this.goodsDetail = goodsDetail;
	}
	
	/**
	 * 仓库
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "storageid")
	private Storage storage;
	
	/**
	 * The storage key written to STORAGEID; the Storage object is not persisted.
	 */
	@Column(name = "STORAGEID")
	private Long storageid;

	/**
	 * 仓库Getter
	 */
	public Storage getStorage() {
		// Feeds storage.storageid and storage.storagename in both lists when set.
		return storage;
	}
	/**
	 * 仓库Setter
	 */
	public void setStorage(Storage storage) {
		// Independent of storageid; a new storage must be recorded through setStorageid to be
		// saved.
		this.storage = storage;
	}
	
	/**
	 * 经销模式
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;

	/**
	 * 原始零售单编码
	 */
	@Column(name = "ORRSADTLID")
	private Long orrsadtlid;

	/**
	 * 下机标记
	 */
	@Column(name = "BREAKSALES")
	private Long breaksales;

	/**
	 * 赠品标记
	 */
	@Column(name = "PRESENTFLAG")
	private Long presentflag;

	/**
	 * 组合来源商品标记
	 */
	@Column(name = "COMBINESOURCEID")
	private Long combinesourceid;

	/**
	 * 处方编码
	 */
	@Column(name = "PRESCRIPTIONDTLID")
	private Long prescriptiondtlid;

	/**
	 * 开方标记
	 */
	@Column(name = "PRESCRIBEFLAG")
	private Long prescribeflag;

	/**
	 * 商品单位
	 */
	@Column(name = "GOODSUNIT")
	private String goodsunit;
	/**
	 * 数量
	 */
	@Column(name = "GOODSQTY")
	private java.math.BigDecimal goodsqty;

	/**
	 * 本次零售价
	 */
	@Column(name = "RESAPRICE")
	private java.math.BigDecimal resaprice;

	/**
	 * 本行金额
	 */
	@Column(name = "REALMONEY")
	private java.math.BigDecimal realmoney;
	
	/**
	 * 供货价
	 */
	@Column(name = "USEPRICE")
	private java.math.BigDecimal useprice;

	/**
	 * 总金额
	 */
	@Column(name = "TOTAL_LINE")
	private java.math.BigDecimal total_line;

	/**
	 * 商品单价
	 */
	@Column(name = "UNITPRICE")
	private java.math.BigDecimal unitprice;
	/**
	 * 价格名称
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "priceid")
	private PriceType priceType;
	/**
	 * 价格名称Id外键
	 */
	@Column(name = "PRICEID")
	private Long priceid;
	/**
	 * @return the priceType
	 */
	public PriceType getPriceType() {
		// Returns only the caller-attached PriceType; priceType.opcode and priceType.pricename
		// come from it.
		return priceType;
	}
	/**
	 * @param priceType
	 *            the priceType to set
	 */
	public void setPriceType(PriceType priceType) {
		// Does not copy the type's id into priceid.
		this.priceType = priceType;
	}

	/**
	 * 增值税率
	 */
	@Column(name = "TAXRATE")
	private java.math.BigDecimal taxrate;
	/**
	 * 商品编号
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;
	/**
	 * 商品编号外键
	 */
	@Column(name = "GOODSID")
	private Long goodsid;
	/**
	 * @return the goods
	 */
	public Goods getGoods() {
		// Null unless set; goods.goodsid, goods.goodsname and goods.opcode are read from this
		// object.
		return goods;
	}
	/**
	 * @param goods
	 *            the goods to set
	 */
	public void setGoods(Goods goods) {
		// Leaves goodsid as it was, so the stored GOODSID and this object can differ until both
		// are set.
		this.goods = goods;
	}

	/**
	 * 导购员编号
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "clerkerid", referencedColumnName = "employeeId")
	private Employee empMan;
	/**
	 * 导购员编号外键
	 */
	@Column(name = "CLERKERID")
	private Long clerkerid;
	/**
	 * @return the empMan
	 */
	public Employee getEmpMan() {
		// Returns the Employee a caller set; it is not loaded from CLERKERID.
		return empMan;
	}
	/**
	 * @param empMan
	 *            the empMan to set
	 */
	public void setEmpMan(Employee empMan) {
		// clerkerid is not updated by this call.
		this.empMan = empMan;
	}

	/**
	 * 柜台声明编码
	 */
	@Column(name = "COUNTERID")
	private Long counterid;

	/**
	 * 零售位置
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "placepointid", referencedColumnName = "placepointid")
	private PlacepointDtl placepointDtl;
	/**
	 * 零售位置id
	 */
	@Column(name = "PLACEPOINTID")
	private Long placepointid;
	/**
	 * @return the placepointDtl
	 */
	public PlacepointDtl getPlacepointDtl() {
		// Supplies placepointDtl.placepointname to getAllProperties; null unless set.
		return placepointDtl;
	}
	/**
	 * @param placepointDtl the placepointDtl to set
	 */
	public void setPlacepointDtl(PlacepointDtl placepointDtl) {
		// Does not change placepointid, the value actually stored.
		this.placepointDtl = placepointDtl;
	}
	/**
	 * 一单多售编码
	 */
	@Column(name = "RSAID")
	private Long rsaid;

	/**
	 * 所属主表
	 */
	@Transient
	private RetailFlowDoc retailFlowDoc;

	/**
	 * @return the retailFlowDoc
	 */
	public RetailFlowDoc getRetailFlowDoc() {
		// Holds the owning document only in memory; it is @Transient and is normally filled
		// through setParentEntity.
		return retailFlowDoc;
	}

	/**
	 * @param retailFlowDoc
	 *            the retailFlowDoc to set
	 */
	public void setRetailFlowDoc(RetailFlowDoc retailFlowDoc) {
		// Sets only this class's typed reference; unlike setParentEntity it does not pass the
		// parent to EOTEntity.
		this.retailFlowDoc = retailFlowDoc;
	}

	/**
	 * Accepts any value, including null or an amount larger than goodsqty; no limit is checked
	 * here.
	 */
	public void setSumbackqty(java.math.BigDecimal sumbackqty) {
		this.sumbackqty = sumbackqty;
	}

	public java.math.BigDecimal getSumbackqty() {
		return this.sumbackqty;
	}

	/**
	 * Stored as given; nothing here restricts it to the two documented values or ties it to
	 * sumbackqty.
	 */
	public void setIsbackflag(Long isbackflag) {
		this.isbackflag = isbackflag;
	}

	public Long getIsbackflag() {
		return this.isbackflag;
	}

	public void setIgnoremoney(java.math.BigDecimal ignoremoney) {
		this.ignoremoney = ignoremoney;
	}

	public java.math.BigDecimal getIgnoremoney() {
		return this.ignoremoney;
	}

	/**
	 * Only this id is persisted for the reviewing employee; dealMan is not updated by this call.
	 */
	public void setShenfangmanid(Long shenfangmanid) {
		this.shenfangmanid = shenfangmanid;
	}

	public Long getShenfangmanid() {
		return this.shenfangmanid;
	}

	/**
	 * Stored without touching signman.
	 */
	public void setPeifangmanid(Long peifangmanid) {
		this.peifangmanid = peifangmanid;
	}

	public Long getPeifangmanid() {
		return this.peifangmanid;
	}

	public void setEcodes(String ecodes) {
		this.ecodes = ecodes;
	}

	public String getEcodes() {
		return this.ecodes;
	}

	public void setAccflag(Long accflag) {
		this.accflag = accflag;
	}

	public Long getAccflag() {
		return this.accflag;
	}

	public void setExamprice(java.math.BigDecimal examprice) {
		this.examprice = examprice;
	}

	public java.math.BigDecimal getExamprice() {
		return this.examprice;
	}

	public void setDtlintegral(java.math.BigDecimal dtlintegral) {
		this.dtlintegral = dtlintegral;
	}

	public java.math.BigDecimal getDtlintegral() {
		return this.dtlintegral;
	}

	public void setIslimit(Long islimit) {
		this.islimit = islimit;
	}

	public Long getIslimit() {
		return this.islimit;
	}

	public void setNousevouflag(Long nousevouflag) {
		this.nousevouflag = nousevouflag;
	}

	public Long getNousevouflag() {
		return this.nousevouflag;
	}

	public void setInsdiscflag(Long insdiscflag) {
		this.insdiscflag = insdiscflag;
	}

	public Long getInsdiscflag() {
		return this.insdiscflag;
	}

	public void setInspointsflag(Long inspointsflag) {
		this.inspointsflag = inspointsflag;
	}

	public Long getInspointsflag() {
		return this.inspointsflag;
	}

	public void setMainvouchpremoney(java.math.BigDecimal mainvouchpremoney) {
		this.mainvouchpremoney = mainvouchpremoney;
	}

	public java.math.BigDecimal getMainvouchpremoney() {
		return this.mainvouchpremoney;
	}

	public void setMainintegpremoney(java.math.BigDecimal mainintegpremoney) {
		this.mainintegpremoney = mainintegpremoney;
	}

	public java.math.BigDecimal getMainintegpremoney() {
		return this.mainintegpremoney;
	}

	public void setGroupreqdtlid(Long groupreqdtlid) {
		this.groupreqdtlid = groupreqdtlid;
	}

	public Long getGroupreqdtlid() {
		return this.groupreqdtlid;
	}

	public void setNopromflag(Long nopromflag) {
		this.nopromflag = nopromflag;
	}

	public Long getNopromflag() {
		return this.nopromflag;
	}

	public void setCostingmoney(java.math.BigDecimal costingmoney) {
		this.costingmoney = costingmoney;
	}

	public java.math.BigDecimal getCostingmoney() {
		return this.costingmoney;
	}

	public void setCostingprice(java.math.BigDecimal costingprice) {
		this.costingprice = costingprice;
	}

	public java.math.BigDecimal getCostingprice() {
		return this.costingprice;
	}

	public void setZxcolumn5(String zxcolumn5) {
		this.zxcolumn5 = zxcolumn5;
	}

	public String getZxcolumn5() {
		return this.zxcolumn5;
	}

	public void setZxcolumn4(String zxcolumn4) {
		this.zxcolumn4 = zxcolumn4;
	}

	public String getZxcolumn4() {
		return this.zxcolumn4;
	}

	public void setZxcolumn3(String zxcolumn3) {
		this.zxcolumn3 = zxcolumn3;
	}

	public String getZxcolumn3() {
		return this.zxcolumn3;
	}

	public void setZxcolumn2(String zxcolumn2) {
		this.zxcolumn2 = zxcolumn2;
	}

	public String getZxcolumn2() {
		return this.zxcolumn2;
	}

	public void setZxcolumn1(String zxcolumn1) {
		this.zxcolumn1 = zxcolumn1;
	}

	public String getZxcolumn1() {
		return this.zxcolumn1;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return this.memo;
	}

	public void setSkcertid(Long skcertid) {
		this.skcertid = skcertid;
	}

	public Long getSkcertid() {
		return this.skcertid;
	}

	public void setRecipedoctor(String recipedoctor) {
		this.recipedoctor = recipedoctor;
	}

	public String getRecipedoctor() {
		return this.recipedoctor;
	}

	public void setRecipehospital(String recipehospital) {
		this.recipehospital = recipehospital;
	}

	public String getRecipehospital() {
		return this.recipehospital;
	}

	public void setReciptdate(java.util.Date reciptdate) {
		this.reciptdate = reciptdate;
	}

	public java.util.Date getReciptdate() {
		return this.reciptdate;
	}

	public void setRecipeno(String recipeno) {
		this.recipeno = recipeno;
	}

	public String getRecipeno() {
		return this.recipeno;
	}

	public void setRecipeflag(Long recipeflag) {
		this.recipeflag = recipeflag;
	}

	public Long getRecipeflag() {
		return this.recipeflag;
	}

	public void setCombprice(java.math.BigDecimal combprice) {
		this.combprice = combprice;
	}

	public java.math.BigDecimal getCombprice() {
		return this.combprice;
	}

	public void setCombpremoney(java.math.BigDecimal combpremoney) {
		this.combpremoney = combpremoney;
	}

	public java.math.BigDecimal getCombpremoney() {
		return this.combpremoney;
	}

	public void setReducedmoney(java.math.BigDecimal reducedmoney) {
		this.reducedmoney = reducedmoney;
	}

	public java.math.BigDecimal getReducedmoney() {
		return this.reducedmoney;
	}

	public void setReducedprice(java.math.BigDecimal reducedprice) {
		this.reducedprice = reducedprice;
	}

	public java.math.BigDecimal getReducedprice() {
		return this.reducedprice;
	}

	public void setCombinegoodsqty(java.math.BigDecimal combinegoodsqty) {
		this.combinegoodsqty = combinegoodsqty;
	}

	public java.math.BigDecimal getCombinegoodsqty() {
		return this.combinegoodsqty;
	}

	public void setShoppeflag(Long shoppeflag) {
		this.shoppeflag = shoppeflag;
	}

	public Long getShoppeflag() {
		return this.shoppeflag;
	}

	public void setParentrsadtlid(Long parentrsadtlid) {
		this.parentrsadtlid = parentrsadtlid;
	}

	public Long getParentrsadtlid() {
		return this.parentrsadtlid;
	}

	public void setMainmarketpremoney(java.math.BigDecimal mainmarketpremoney) {
		this.mainmarketpremoney = mainmarketpremoney;
	}

	public java.math.BigDecimal getMainmarketpremoney() {
		return this.mainmarketpremoney;
	}

	public void setMainmarketmoney(java.math.BigDecimal mainmarketmoney) {
		this.mainmarketmoney = mainmarketmoney;
	}

	public java.math.BigDecimal getMainmarketmoney() {
		return this.mainmarketmoney;
	}

	public void setMainmanualpremoney(java.math.BigDecimal mainmanualpremoney) {
		this.mainmanualpremoney = mainmanualpremoney;
	}

	public java.math.BigDecimal getMainmanualpremoney() {
		return this.mainmanualpremoney;
	}

	public void setMainmanualmoney(java.math.BigDecimal mainmanualmoney) {
		this.mainmanualmoney = mainmanualmoney;
	}

	public java.math.BigDecimal getMainmanualmoney() {
		return this.mainmanualmoney;
	}

	public void setMarketpremoney(java.math.BigDecimal marketpremoney) {
		this.marketpremoney = marketpremoney;
	}

	public java.math.BigDecimal getMarketpremoney() {
		return this.marketpremoney;
	}

	public void setMarketmoney(java.math.BigDecimal marketmoney) {
		this.marketmoney = marketmoney;
	}

	public java.math.BigDecimal getMarketmoney() {
		return this.marketmoney;
	}

	public void setMarketrate(java.math.BigDecimal marketrate) {
		this.marketrate = marketrate;
	}

	public java.math.BigDecimal getMarketrate() {
		return this.marketrate;
	}

	public void setManualpremoney(java.math.BigDecimal manualpremoney) {
		this.manualpremoney = manualpremoney;
	}

	public java.math.BigDecimal getManualpremoney() {
		return this.manualpremoney;
	}

	public void setManualmoney(java.math.BigDecimal manualmoney) {
		this.manualmoney = manualmoney;
	}

	public java.math.BigDecimal getManualmoney() {
		return this.manualmoney;
	}

	public void setManualrate(java.math.BigDecimal manualrate) {
		this.manualrate = manualrate;
	}

	public java.math.BigDecimal getManualrate() {
		return this.manualrate;
	}
	
	/**
	 * Persisted key only; goodsStatus must be set separately for its properties to be readable.
	 */
	public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

	public Long getGoodsstatusid() {
		return this.goodsstatusid;
	}
	
	/**
	 * Changes LOTID without replacing lotNumber, so the lot paths may still show the earlier lot.
	 */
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
	
	/**
	 * Stored on its own; batchNumber is not refreshed.
	 */
	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}

	public Long getBatchid() {
		return this.batchid;
	}
	
	/**
	 * goodsDetail keeps its earlier value after this call.
	 */
	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	public Long getGoodsdtlid() {
		return this.goodsdtlid;
	}
	
	/**
	 * storage is not reloaded from this id.
	 */
	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}

	public Long getStorageid() {
		return this.storageid;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return this.usestatus;
	}

	public void setOrrsadtlid(Long orrsadtlid) {
		this.orrsadtlid = orrsadtlid;
	}

	public Long getOrrsadtlid() {
		return this.orrsadtlid;
	}

	public void setBreaksales(Long breaksales) {
		this.breaksales = breaksales;
	}

	public Long getBreaksales() {
		return this.breaksales;
	}

	public void setPresentflag(Long presentflag) {
		this.presentflag = presentflag;
	}

	public Long getPresentflag() {
		return this.presentflag;
	}

	public void setCombinesourceid(Long combinesourceid) {
		this.combinesourceid = combinesourceid;
	}

	public Long getCombinesourceid() {
		return this.combinesourceid;
	}

	public void setPrescriptiondtlid(Long prescriptiondtlid) {
		this.prescriptiondtlid = prescriptiondtlid;
	}

	public Long getPrescriptiondtlid() {
		return this.prescriptiondtlid;
	}

	public void setPrescribeflag(Long prescribeflag) {
		this.prescribeflag = prescribeflag;
	}

	public Long getPrescribeflag() {
		return this.prescribeflag;
	}

	public void setGoodsunit(String goodsunit) {
		this.goodsunit = goodsunit;
	}

	public String getGoodsunit() {
		return this.goodsunit;
	}

	/**
	 * Quantity, price and amount fields are independent: goodsqty 2 with resaprice 9.50 does not
	 * by itself give realmoney 19.00, which must be set explicitly.
	 */
	public void setGoodsqty(java.math.BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public java.math.BigDecimal getGoodsqty() {
		return this.goodsqty;
	}

	public void setResaprice(java.math.BigDecimal resaprice) {
		this.resaprice = resaprice;
	}

	public java.math.BigDecimal getResaprice() {
		return this.resaprice;
	}

	/**
	 * No rounding or recalculation is applied; the BigDecimal is kept with whatever scale the
	 * caller supplied.
	 */
	public void setRealmoney(java.math.BigDecimal realmoney) {
		this.realmoney = realmoney;
	}

	public java.math.BigDecimal getRealmoney() {
		return this.realmoney;
	}
	
	public void setUseprice(java.math.BigDecimal useprice) {
		this.useprice = useprice;
	}

	public java.math.BigDecimal getUseprice() {
		return this.useprice;
	}

	/**
	 * Stored as given, like realmoney; nothing here derives it from other fields.
	 */
	public void setTotal_line(java.math.BigDecimal total_line) {
		this.total_line = total_line;
	}

	public java.math.BigDecimal getTotal_line() {
		return this.total_line;
	}

	public void setUnitprice(java.math.BigDecimal unitprice) {
		this.unitprice = unitprice;
	}

	public java.math.BigDecimal getUnitprice() {
		return this.unitprice;
	}
	
	/**
	 * Independent of priceType: setting priceid 5 leaves priceType, and so the priceType.priceid
	 * path, unchanged.
	 */
	public void setPriceid(Long priceid) {
		this.priceid = priceid;
	}

	public Long getPriceid() {
		return this.priceid;
	}

	public void setTaxrate(java.math.BigDecimal taxrate) {
		this.taxrate = taxrate;
	}

	public java.math.BigDecimal getTaxrate() {
		return this.taxrate;
	}
	
	/**
	 * Writes GOODSID only; goods and its goods.goodsid path keep their previous values.
	 */
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return this.goodsid;
	}
	
	/**
	 * The stored id for empMan, listed as a plain value in both property arrays.
	 */
	public void setClerkerid(Long clerkerid) {
		this.clerkerid = clerkerid;
	}

	public Long getClerkerid() {
		return this.clerkerid;
	}
	
	public void setCounterid(Long counterid) {
		this.counterid = counterid;
	}

	public Long getCounterid() {
		return this.counterid;
	}
	
	/**
	 * Stored in PLACEPOINTID; getllPropertiesNew lists it directly, while getAllProperties shows
	 * placepointDtl.placepointname instead.
	 */
	public void setPlacepointid(Long placepointid) {
		this.placepointid = placepointid;
	}

	public Long getPlacepointid() {
		return this.placepointid;
	}
	
	public void setRsaid(Long rsaid) {
		this.rsaid = rsaid;
	}

	public Long getRsaid() {
		return this.rsaid;
	}

	/**
	 * 默认构造函数
	 */
	public RetailFlowDtl() {

	}

	/**
	 * 带参构造函数，创建数据实体时必须设置状态字段
	 * 
	 * @param eotDefObj
	 */
	public RetailFlowDtl(EOTDefObj eotDefObj) {
		// The EOTDefObj argument is ignored; the only effect is marking the new entity with
		// EOTConstant.EOTSTATUS_NULL, whereas the no-argument constructor leaves eotstatus as
		// EOTEntity sets it.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * 获取所有子表的数据
	 * 
	 * @param childFormId
	 *            子表基本数据信息
	 */
	public java.util.List<EOTEntity> getChildDataByFormId(String childFormId) {
		// Always null rather than an empty list, whatever childFormId is, so callers must check
		// for null before iterating.
		return null;
	}

	/**
	 * 获取所有子表的组件ID
	 */
	public String[] getChildsID() {
		// The empty array means this detail row reports no child tables; a new array is built on
		// each call.
		return new String[] {};
	}

	/**
	 * 重载jdk的比较命令
	 */
	public int compareTo(Object o) {
		// Returns 0 for any argument, including null, so every instance compares equal to every
		// other and a stable sort such as Collections.sort leaves these rows in their input order.
		return 0;
	}

	/**
	 * The first three paths are the inherited workflow and status fields, then the plain columns,
	 * then rsadtlid, then dotted paths that read through the transient associations.
	 */
	@Override
	public String[] getAllProperties() {
		// The stored ids shenfangmanid, peifangmanid, goodsstatusid, lotid, posid, batchid,
		// goodsdtlid, storageid and placepointid are not listed; their values show here only
		// through the associated objects, and only when those objects were set.
		return new String[] { "wf_status", "processinstanceid", "eotstatus",
				// 从父继承的属性，前面3个

				"sumbackqty", "isbackflag", "ignoremoney", "ecodes", "accflag",
				"examprice", "dtlintegral", "islimit", "nousevouflag",
				"insdiscflag", "inspointsflag", "mainvouchpremoney",
				"mainintegpremoney", "groupreqdtlid", "nopromflag",
				"costingmoney", "costingprice", "zxcolumn5", "zxcolumn4",
				"zxcolumn3", "zxcolumn2", "zxcolumn1", "memo", "skcertid",
				"recipedoctor", "recipehospital", "reciptdate", "recipeno",
				"recipeflag", "combprice", "combpremoney", "reducedmoney",
				"reducedprice", "combinegoodsqty", "shoppeflag",
				"parentrsadtlid", "mainmarketpremoney", "mainmarketmoney",
				"mainmanualpremoney", "mainmanualmoney", "marketpremoney",
				"marketmoney", "marketrate", "manualpremoney", "manualmoney",
				"manualrate", 
				
				"usestatus", "orrsadtlid", "breaksales", "presentflag",
				"combinesourceid", "prescriptiondtlid", "prescribeflag", "goodsunit",
				"goodsqty", "resaprice", "realmoney", "useprice", "total_line", "unitprice",
				"priceid", "taxrate", "goodsid", "clerkerid", "counterid",
				"rsaid",
				
				"rsadtlid",
				"dealMan.employeeName",
				"signman.employeeName",
				"placepointDtl.placepointname", "empMan.employeeName",
				"goods.goodsid","goods.goodsname",
				"goodsStatus.goodsstatus", "lotNumber.lotid", "lotNumber.lotno",
				"lotNumber.proddate", "lotNumber.invaliddate",
				"lotNumber.approvedocno","stPos.posno","stPos.posid","priceType.pricename","priceType.priceid",
				"batchNumber.batchid","batchNumber.batchno","storage.storageid","storage.storagename",
				"goodsDetail.packname","goodsDetail.packsize"
				
				};
	}
	
	/**
	 * Compared with getAllProperties, this list adds shenfangmanid, peifangmanid and placepointid
	 * as plain ids, plus goodsStatus.goodsstatusid, goodsStatus.qualitystatus,
	 * goodsDetail.goodsdtlid and the opcode of priceType and goods. It drops the four employee and
	 * place-point name paths, and it reads priceid and goodsid only as priceType.priceid and
	 * goods.goodsid.
	 */
	public String[] getllPropertiesNew() {
		// The association paths sit between manualrate and usestatus rather than at the end, so a
		// caller pairing values by position must follow this list's own order; the trailing comma
		// after rsadtlid adds no element.
		return new String[] { 
				"wf_status", "processinstanceid", "eotstatus",
				// 从父继承的属性，前面3个

				"sumbackqty", "isbackflag", "ignoremoney",
				"shenfangmanid","peifangmanid","ecodes", "accflag",
				"examprice", "dtlintegral", "islimit", "nousevouflag",
				"insdiscflag", "inspointsflag", "mainvouchpremoney",
				"mainintegpremoney", "groupreqdtlid", "nopromflag",
				"costingmoney", "costingprice", "zxcolumn5", "zxcolumn4",
				"zxcolumn3", "zxcolumn2", "zxcolumn1", "memo", "skcertid",
				"recipedoctor", "recipehospital", "reciptdate", "recipeno",
				"recipeflag", "combprice", "combpremoney", "reducedmoney",
				"reducedprice", "combinegoodsqty", "shoppeflag",
				"parentrsadtlid", "mainmarketpremoney", "mainmarketmoney",
				"mainmanualpremoney", "mainmanualmoney", "marketpremoney",
				"marketmoney", "marketrate", "manualpremoney", "manualmoney",
				"manualrate",
				"goodsStatus.goodsstatusid", "goodsStatus.goodsstatus","goodsStatus.qualitystatus", 
				"lotNumber.lotid", "lotNumber.lotno","lotNumber.invaliddate","lotNumber.proddate",
				"lotNumber.approvedocno",
				"stPos.posid","stPos.posno", 
				"batchNumber.batchid","batchNumber.batchno",
				"goodsDetail.goodsdtlid","goodsDetail.packname","goodsDetail.packsize",
				"storage.storageid","storage.storagename",
				
				"usestatus", "orrsadtlid", "breaksales", "presentflag",
				"combinesourceid", "prescriptiondtlid", "prescribeflag", "goodsunit",
				"goodsqty", "resaprice", "realmoney", "useprice", "total_line", "unitprice",
				"priceType.opcode", "priceType.pricename","priceType.priceid",
				"taxrate", "goods.goodsid","goods.goodsname","goods.opcode", 
				"clerkerid", "counterid","placepointid","rsaid",
				"rsadtlid",
				
				};
	}

	public String getDescription() {
		// Always null; no text description is built for a detail row.
		return null;
	}
	/**
	 * Records the parent both as a typed RetailFlowDoc here and in EOTEntity.
	 */
	@Override
	public void setParentEntity(EOTEntity parentEntity) {
		// The cast runs first, so any other EOTEntity subtype throws ClassCastException before
		// either reference changes; null passes the cast and clears both.
		this.setRetailFlowDoc((RetailFlowDoc)parentEntity);
		super.setParentEntity(parentEntity);
	}
	

}
