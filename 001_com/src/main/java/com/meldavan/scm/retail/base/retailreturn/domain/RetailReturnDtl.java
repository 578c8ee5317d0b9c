/*
 * Maps one detail line of a retail return onto GRESA_SA_DTL as a JPA entity whose persisted state
 * is a flat set of scalar columns: ids of related rows, quantities, prices, money amounts, text
 * fields and Long flags. Next to each foreign-key id sits an object reference marked @Transient,
 * so JPA never loads or saves it. Those objects reach an instance only through their setters and
 * stay independent of the matching id. Two methods return property-path lists that mix plain names
 * with dotted paths into those references, so the dotted entries can only resolve to data when the
 * references were filled in first. The row id is drawn from a database sequence on persist.
 */
package com.meldavan.scm.retail.base.retailreturn.domain;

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
import com.meldavan.scm.retail.base.retcounter.domain.RetCounter;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;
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
 * 零售退货单据明细表(GRESA_SA_DTL)的映射
 * 
 */
@Entity
@Table(name = "GRESA_SA_DTL")
public class RetailReturnDtl extends EOTEntity
{
    
    /**
     * Fixed at 1, so Java serialization treats older and newer shapes of this class as compatible;
     * change it only when serialized instances from an incompatible field layout must be rejected.
     */
    private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "GRESA_SA_DTL_seq")
	@SequenceGenerator(name = "GRESA_SA_DTL_seq", sequenceName = "GRESA_SA_DTL_seq")
	private Long rsadtlid;

    /**
     * Null on a new instance until persist fills it from the sequence, so code that needs the row
     * id has to run after the entity is persisted.
     */
    public Long getRsadtlid()
	{
		return rsadtlid;
	}
	
	public void setRsadtlid(Long rsadtlid)
	{
		this.rsadtlid = rsadtlid;
	}
	/**
	 * JPA needs this no-argument constructor to create instances when it loads rows; it leaves
	 * eotstatus at whatever the supertype gives it.
	 */
	public RetailReturnDtl()
    {
    }
    
    /**
     * The eotDefObj argument is never read; the only difference from the no-argument constructor
     * is that the status is set to EOTConstant.EOTSTATUS_NULL through the inherited setter.
     */
    public RetailReturnDtl(EOTDefObj eotDefObj)
    {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
    @Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;
	
	/**
	 * Unmapped companion of goodsdtlid, set only through setGoodsDetail; the goodsDetail.packname
	 * and goodsDetail.packsize entries in both property lists read through it.
	 */
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsdtlid")
    private GoodsDetail goodsDetail;
	
	/**
	 * Unmapped companion of batchid, set only by hand; the batchNumber.batchno entry in both lists
	 * has nothing to read while this is null.
	 */
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "batchid")
    private BatchNumber batchNumber; 
	
	/**
	 * Unmapped companion of lotid; both property lists read several lot attributes through it,
	 * including lotNumber.invaliddate and lotNumber.proddate.
	 */
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "lotid")
    private LotNumber lotNumber;
	
	/**
	 * Unmapped companion of goodsstatusid, the source of goodsStatus.goodsstatus and
	 * goodsStatus.qualitystatus in both property lists.
	 */
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsstatusid")
    private GoodsStatus goodsStatus;
	
	/**
	 * Unmapped companion of storageid; only getllPropertiesNew reads through it
	 * (storage.storageid, storage.storagename), while getAllProperties lists just the plain
	 * storageid.
	 */
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "storageid")
    private Storage storage;
	
	/**
	 * Unmapped companion of posid, the source of stPos.posno in both lists.
	 */
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "posid")
    private StPos stPos;
	
	/**
	 * Unmapped companion of clerkerid; getAllProperties reads clerker.employeeName through it, an
	 * entry getllPropertiesNew does not have.
	 */
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "clerkerid")
    private Employee clerker;
	
	/**
	 * Unmapped companion of priceid, which is itself mapped to PRICEID; getllPropertiesNew takes
	 * the price id, opcode and name from this object rather than from priceid.
	 */
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "priceid")
    private PriceType priceType;
	
	/**
	 * Unmapped companion of counterid; only getAllProperties reads through it, via
	 * retCounter.countername.
	 */
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "counterid")
    private RetCounter retCounter;

	/**
	 * Returns null unless setGoods was called on this instance, even for a row loaded from the
	 * database, because JPA does not populate this field.
	 */
	public Goods getGoods()
    {
        return goods;
    }

    /**
     * Leaves goodsid untouched, so the object and the persisted key can disagree, and only the key
     * decides what GOODSID holds on save. Example: goodsid 5 with a goods object whose goodsid is
     * 7 still saves 5.
     */
    public void setGoods(Goods goods)
    {
        this.goods = goods;
    }

    public GoodsDetail getGoodsDetail()
    {
        return goodsDetail;
    }

    public void setGoodsDetail(GoodsDetail goodsDetail)
    {
        this.goodsDetail = goodsDetail;
    }

    public BatchNumber getBatchNumber()
    {
        return batchNumber;
    }

    public void setBatchNumber(BatchNumber batchNumber)
    {
        this.batchNumber = batchNumber;
    }

    public LotNumber getLotNumber()
    {
        return lotNumber;
    }

    public void setLotNumber(LotNumber lotNumber)
    {
        this.lotNumber = lotNumber;
    }

    public GoodsStatus getGoodsStatus()
    {
        return goodsStatus;
    }

    public void setGoodsStatus(GoodsStatus goodsStatus)
    {
        this.goodsStatus = goodsStatus;
    }

    public Storage getStorage()
    {
        return storage;
    }

    public void setStorage(Storage storage)
    {
        this.storage = storage;
    }

    public StPos getStPos()
    {
        return stPos;
    }

    public void setStPos(StPos stPos)
    {
        this.stPos = stPos;
    }

    public Employee getClerker()
    {
        return clerker;
    }

    /**
     * Like the other reference setters, this does not change clerkerid, so a change of clerk also
     * needs setClerkerid for the database to see it.
     */
    public void setClerker(Employee clerker)
    {
        this.clerker = clerker;
    }

    public PriceType getPriceType()
    {
        return priceType;
    }

    public void setPriceType(PriceType priceType)
    {
        this.priceType = priceType;
    }

    public RetCounter getRetCounter()
    {
        return retCounter;
    }

    public void setRetCounter(RetCounter retCounter)
    {
        this.retCounter = retCounter;
    }

    /**
	 *税率
	 */
	@Column(name="TAXRATE")
	private BigDecimal taxrate;
	/**
	 *商品
	 */
	@Column(name="GOODSID")
	private Long goodsid;
	/**
	 *营业员
	 */
	@Column(name="CLERKERID")
	private Long clerkerid;
	/**
	 *柜组
	 */
	@Column(name="COUNTERID")
	private Long counterid;
	/**
	 *下级地点
	 */
	@Column(name="PLACEPOINTID")
	private Long placepointid;
	/**
	 *单据
	 */
	@Column(name="RSAID")
	private Long rsaid;
	/**
	 *退货总数量
	 */
	@Column(name="SUMBACKQTY")
	private BigDecimal sumbackqty;
	/**
	 *退货标记
	 */
	@Column(name="ISBACKFLAG")
	private Long isbackflag;
	/**
	 *免费金额
	 */
	@Column(name="IGNOREMONEY")
	private BigDecimal ignoremoney;
	/**
	 *审方人
	 */
	@Column(name="SHENFANGMANID")
	private Long shenfangmanid;
	/**
	 *配方人
	 */
	@Column(name="PEIFANGMANID")
	private Long peifangmanid;
	/**
	 *会员卡号
	 */
	@Column(name="ECODES")
	private String ecodes;
	/**
	 *是否记账
	 */
	@Column(name="ACCFLAG")
	private Long accflag;
	/**
	 *审方价格
	 */
	@Column(name="EXAMPRICE")
	private BigDecimal examprice;
	/**
	 *积分
	 */
	@Column(name="DTLINTEGRAL")
	private BigDecimal dtlintegral;
	/**
	 *最少行情标记
	 */
	@Column(name="ISLIMIT")
	private Long islimit;
	/**
	 *不参与电子抵金券金额
	 */
	@Column(name="NOUSEVOUFLAG")
	private Long nousevouflag;
	/**
	 *不参与折扣金额
	 */
	@Column(name="INSDISCFLAG")
	private Long insdiscflag;
	/**
	 *不参与积分抵金额
	 */
	@Column(name="INSPOINTSFLAG")
	private Long inspointsflag;
	/**
	 *电子抵金券会员价
	 */
	@Column(name="MAINVOUCHPREMONEY")
	private BigDecimal mainvouchpremoney;
	/**
	 *积分金额
	 */
	@Column(name="MAININTEGPREMONEY")
	private BigDecimal mainintegpremoney;
	/**
	 *组合要货明细
	 */
	@Column(name="GROUPREQDTLID")
	private Long groupreqdtlid;
	/**
	 *不参与活动标记
	 */
	@Column(name="NOPROMFLAG")
	private Long nopromflag;
	/**
	 *会计成本金额
	 */
	@Column(name="COSTINGMONEY")
	private BigDecimal costingmoney;
	/**
	 *会计成本价格
	 */
	@Column(name="COSTINGPRICE")
	private BigDecimal costingprice;
	/**
	 *备用字段5
	 */
	@Column(name="ZXCOLUMN5")
	private String zxcolumn5;
	/**
	 *备用字段4
	 */
	@Column(name="ZXCOLUMN4")
	private String zxcolumn4;
	/**
	 *备用字段3
	 */
	@Column(name="ZXCOLUMN3")
	private String zxcolumn3;
	/**
	 *备用字段2
	 */
	@Column(name="ZXCOLUMN2")
	private String zxcolumn2;
	/**
	 *备用字段1
	 */
	@Column(name="ZXCOLUMN1")
	private String zxcolumn1;
	/**
	 *备注
	 */
	@Column(name="MEMO")
	private String memo;
	/**
	 *特殊单审批
	 */
	@Column(name="SKCERTID")
	private Long skcertid;
	/**
	 *处方医生
	 */
	@Column(name="RECIPEDOCTOR")
	private String recipedoctor;
	/**
	 *处方医院
	 */
	@Column(name="RECIPEHOSPITAL")
	private String recipehospital;
	/**
	 *处方日期
	 */
	@Column(name="RECIPTDATE")
	private java.util.Date reciptdate;
	/**
	 *处方号
	 */
	@Column(name="RECIPENO")
	private String recipeno;
	/**
	 *段特殊属性
	 */
	@Column(name="RECIPEFLAG")
	private Long recipeflag;
	/**
	 *组合优惠价格
	 */
	@Column(name="COMBPRICE")
	private BigDecimal combprice;
	/**
	 *组合优惠金额
	 */
	@Column(name="COMBPREMONEY")
	private BigDecimal combpremoney;
	/**
	 *立减金额
	 */
	@Column(name="REDUCEDMONEY")
	private BigDecimal reducedmoney;
	/**
	 *立减后价格
	 */
	@Column(name="REDUCEDPRICE")
	private BigDecimal reducedprice;
	/**
	 *组合优惠数量
	 */
	@Column(name="COMBINEGOODSQTY")
	private BigDecimal combinegoodsqty;
	/**
	 *购物车内
	 */
	@Column(name="SHOPPEFLAG")
	private Long shoppeflag;
	/**
	 *组合父单据明细
	 */
	@Column(name="PARENTRSADTLID")
	private Long parentrsadtlid;
	/**
	 *电子抵金券会员优惠总额
	 */
	@Column(name="MAINMARKETPREMONEY")
	private BigDecimal mainmarketpremoney;
	/**
	 *电子抵金券会员金额
	 */
	@Column(name="MAINMARKETMONEY")
	private BigDecimal mainmarketmoney;
	/**
	 *人工营销活动优惠金额
	 */
	@Column(name="MAINMANUALPREMONEY")
	private BigDecimal mainmanualpremoney;
	/**
	 *人工营销活动金额
	 */
	@Column(name="MAINMANUALMONEY")
	private BigDecimal mainmanualmoney;
	/**
	 *电子抵金券会员优惠总额
	 */
	@Column(name="MARKETPREMONEY")
	private BigDecimal marketpremoney;
	/**
	 *电子抵金券会员金额
	 */
	@Column(name="MARKETMONEY")
	private BigDecimal marketmoney;
	/**
	 *电子抵金券会员比率
	 */
	@Column(name="MARKETRATE")
	private BigDecimal marketrate;
	/**
	 *人工营销活动优惠金额
	 */
	@Column(name="MANUALPREMONEY")
	private BigDecimal manualpremoney;
	/**
	 *人工营销活动金额
	 */
	@Column(name="MANUALMONEY")
	private BigDecimal manualmoney;
	/**
	 *人工营销活动比率
	 */
	@Column(name="MANUALRATE")
	private BigDecimal manualrate;
	/**
	 *商品状态
	 */
	@Column(name="GOODSSTATUSID")
	private Long goodsstatusid;
	/**
	 *批号
	 */
	@Column(name="LOTID")
	private Long lotid;
	/**
	 *货位
	 */
	@Column(name="POSID")
	private Long posid;
	/**
	 *批次
	 */
	@Column(name="BATCHID")
	private Long batchid;
	/**
	 *包装名称
	 */
	@Column(name="GOODSDTLID")
	private Long goodsdtlid;
	/**
	 *仓位
	 */
	@Column(name="STORAGEID")
	private Long storageid;
	/**
	 *使用状态
	 */
	@Column(name="USESTATUS")
	private Long usestatus;
	/**
	 *原单据明细
	 */
	@Column(name="ORRSADTLID")
	private Long orrsadtlid;
	/**
	 *散件段是否允许
	 */
	@Column(name="BREAKSALES")
	private Long breaksales;
	/**
	 *赠品段特殊属性
	 */
	@Column(name="PRESENTFLAG")
	private Long presentflag;
	/**
	 *组合源ID
	 */
	@Column(name="COMBINESOURCEID")
	private Long combinesourceid;
	/**
	 *处方号明细
	 */
	@Column(name="PRESCRIPTIONDTLID")
	private Long prescriptiondtlid;
	/**
	 *处方明细
	 */
	@Column(name="PRESCRIBEFLAG")
	private Long prescribeflag;
	/**
	 *商品单位
	 */
	@Column(name="GOODSUNIT")
	private String goodsunit;
	/**
	 *零售数量
	 */
	@Column(name="GOODSQTY")
	private BigDecimal goodsqty;
	/**
	 *零售价
	 */
	@Column(name="RESAPRICE")
	private BigDecimal resaprice;
	/**
	 *折扣额
	 */
	@Column(name="REALMONEY")
	private BigDecimal realmoney;
	/**
	 *销售价
	 */
	@Column(name="USEPRICE")
	private BigDecimal useprice;
	/**
	 *总价
	 */
	@Column(name="TOTAL_LINE")
	private BigDecimal total_line;
	/**
	 *原零售价
	 */
	@Column(name="UNITPRICE")
	private BigDecimal unitprice;
	
    /**
     *价格类型
     */
    @Column(name = "PRICEID")
    private Long priceid;
    
	public List<EOTEntity> getChildDataByFormId(String childFormId)
    {
        return null;
    }

    
    /**
     * Stored exactly as given; this class never rounds or rescales any BigDecimal, so precision
     * and scale are whatever the caller supplied.
     */
    public void setTaxrate(BigDecimal taxrate)
    {
        this.taxrate = taxrate;
    }

    public java.math.BigDecimal getTaxrate()
    {
        return this.taxrate;
    }

    
    /**
     * This key, not the goods reference, is what JPA writes to GOODSID; setting it leaves getGoods
     * returning whatever object was set before.
     */
    public void setGoodsid(Long goodsid)
    {
        this.goodsid = goodsid;
    }

    public Long getGoodsid()
    {
        return this.goodsid;
    }

    
    public void setClerkerid(Long clerkerid)
    {
        this.clerkerid = clerkerid;
    }

    public Long getClerkerid()
    {
        return this.clerkerid;
    }

    
    public void setCounterid(Long counterid)
    {
        this.counterid = counterid;
    }

    public Long getCounterid()
    {
        return this.counterid;
    }

    
    public void setPlacepointid(Long placepointid)
    {
        this.placepointid = placepointid;
    }

    public Long getPlacepointid()
    {
        return this.placepointid;
    }

    
    /**
     * A plain Long column rather than a mapped relation, so JPA neither checks the value nor loads
     * or cascades anything through it; the caller supplies it.
     */
    public void setRsaid(Long rsaid)
    {
        this.rsaid = rsaid;
    }

    public Long getRsaid()
    {
        return this.rsaid;
    }

    
    /**
     * A null stays null and is saved as NULL; no quantity in this class defaults to zero, so
     * arithmetic on the getter's result needs a null check first.
     */
    public void setSumbackqty(BigDecimal sumbackqty)
    {
        this.sumbackqty = sumbackqty;
    }

    public java.math.BigDecimal getSumbackqty()
    {
        return this.sumbackqty;
    }

    
    /**
     * Flags here are boxed Long values: a NULL column reads back as null, not 0, and unboxing that
     * null to a primitive long throws NullPointerException.
     */
    public void setIsbackflag(Long isbackflag)
    {
        this.isbackflag = isbackflag;
    }

    public Long getIsbackflag()
    {
        return this.isbackflag;
    }

    
    public void setIgnoremoney(BigDecimal ignoremoney)
    {
        this.ignoremoney = ignoremoney;
    }

    /**
     * Compare amounts like this with compareTo, not equals: BigDecimal.equals also compares scale,
     * so 1.0 and 1.00 are unequal under equals yet compareTo returns 0.
     */
    public java.math.BigDecimal getIgnoremoney()
    {
        return this.ignoremoney;
    }

    
    public void setShenfangmanid(Long shenfangmanid)
    {
        this.shenfangmanid = shenfangmanid;
    }

    public Long getShenfangmanid()
    {
        return this.shenfangmanid;
    }

    
    public void setPeifangmanid(Long peifangmanid)
    {
        this.peifangmanid = peifangmanid;
    }

    public Long getPeifangmanid()
    {
        return this.peifangmanid;
    }

    
    public void setEcodes(String ecodes)
    {
        this.ecodes = ecodes;
    }

    public String getEcodes()
    {
        return this.ecodes;
    }

    
    public void setAccflag(Long accflag)
    {
        this.accflag = accflag;
    }

    public Long getAccflag()
    {
        return this.accflag;
    }

    public void setExamprice(BigDecimal examprice)
    {
        this.examprice = examprice;
    }

    public java.math.BigDecimal getExamprice()
    {
        return this.examprice;
    }

    
    public void setDtlintegral(BigDecimal dtlintegral)
    {
        this.dtlintegral = dtlintegral;
    }

    public java.math.BigDecimal getDtlintegral()
    {
        return this.dtlintegral;
    }

    
    public void setIslimit(Long islimit)
    {
        this.islimit = islimit;
    }

    public Long getIslimit()
    {
        return this.islimit;
    }

    
    public void setNousevouflag(Long nousevouflag)
    {
        this.nousevouflag = nousevouflag;
    }

    public Long getNousevouflag()
    {
        return this.nousevouflag;
    }

    
    public void setInsdiscflag(Long insdiscflag)
    {
        this.insdiscflag = insdiscflag;
    }

    public Long getInsdiscflag()
    {
        return this.insdiscflag;
    }

    
    public void setInspointsflag(Long inspointsflag)
    {
        this.inspointsflag = inspointsflag;
    }

    public Long getInspointsflag()
    {
        return this.inspointsflag;
    }

    
    public void setMainvouchpremoney(BigDecimal mainvouchpremoney)
    {
        this.mainvouchpremoney = mainvouchpremoney;
    }

    public java.math.BigDecimal getMainvouchpremoney()
    {
        return this.mainvouchpremoney;
    }

    
    public void setMainintegpremoney(BigDecimal mainintegpremoney)
    {
        this.mainintegpremoney = mainintegpremoney;
    }

    public java.math.BigDecimal getMainintegpremoney()
    {
        return this.mainintegpremoney;
    }

    
    public void setGroupreqdtlid(Long groupreqdtlid)
    {
        this.groupreqdtlid = groupreqdtlid;
    }

    public Long getGroupreqdtlid()
    {
        return this.groupreqdtlid;
    }

    
    public void setNopromflag(Long nopromflag)
    {
        this.nopromflag = nopromflag;
    }

    public Long getNopromflag()
    {
        return this.nopromflag;
    }

    
    public void setCostingmoney(BigDecimal costingmoney)
    {
        this.costingmoney = costingmoney;
    }

    /**
     * Returned as stored, with no link to costingprice or goodsqty; this class computes no totals,
     * so any relation between price, quantity and money is kept by whoever sets the values.
     */
    public java.math.BigDecimal getCostingmoney()
    {
        return this.costingmoney;
    }

    
    public void setCostingprice(BigDecimal costingprice)
    {
        this.costingprice = costingprice;
    }

    public java.math.BigDecimal getCostingprice()
    {
        return this.costingprice;
    }

    
    public void setZxcolumn5(String zxcolumn5)
    {
        this.zxcolumn5 = zxcolumn5;
    }

    public String getZxcolumn5()
    {
        return this.zxcolumn5;
    }

    
    public void setZxcolumn4(String zxcolumn4)
    {
        this.zxcolumn4 = zxcolumn4;
    }

    public String getZxcolumn4()
    {
        return this.zxcolumn4;
    }

    
    public void setZxcolumn3(String zxcolumn3)
    {
        this.zxcolumn3 = zxcolumn3;
    }

    public String getZxcolumn3()
    {
        return this.zxcolumn3;
    }

    
    public void setZxcolumn2(String zxcolumn2)
    {
        this.zxcolumn2 = zxcolumn2;
    }

    public String getZxcolumn2()
    {
        return this.zxcolumn2;
    }

    
    public void setZxcolumn1(String zxcolumn1)
    {
        this.zxcolumn1 = zxcolumn1;
    }

    public String getZxcolumn1()
    {
        return this.zxcolumn1;
    }

    
    public void setMemo(String memo)
    {
        this.memo = memo;
    }

    public String getMemo()
    {
        return this.memo;
    }

    
    public void setSkcertid(Long skcertid)
    {
        this.skcertid = skcertid;
    }

    public Long getSkcertid()
    {
        return this.skcertid;
    }

    
    public void setRecipedoctor(String recipedoctor)
    {
        this.recipedoctor = recipedoctor;
    }

    public String getRecipedoctor()
    {
        return this.recipedoctor;
    }

    
    public void setRecipehospital(String recipehospital)
    {
        this.recipehospital = recipehospital;
    }

    public String getRecipehospital()
    {
        return this.recipehospital;
    }

    
    /**
     * Keeps the caller's Date object itself, not a copy, and Date is mutable, so later changes to
     * that object through another reference also change this field.
     */
    public void setReciptdate(java.util.Date reciptdate)
    {
        this.reciptdate = reciptdate;
    }

    public java.util.Date getReciptdate()
    {
        return this.reciptdate;
    }

    
    public void setRecipeno(String recipeno)
    {
        this.recipeno = recipeno;
    }

    public String getRecipeno()
    {
        return this.recipeno;
    }

    
    public void setRecipeflag(Long recipeflag)
    {
        this.recipeflag = recipeflag;
    }

    public Long getRecipeflag()
    {
        return this.recipeflag;
    }

    
    public void setCombprice(BigDecimal combprice)
    {
        this.combprice = combprice;
    }

    public java.math.BigDecimal getCombprice()
    {
        return this.combprice;
    }

    
    public void setCombpremoney(BigDecimal combpremoney)
    {
        this.combpremoney = combpremoney;
    }

    public java.math.BigDecimal getCombpremoney()
    {
        return this.combpremoney;
    }

    
    public void setReducedmoney(BigDecimal reducedmoney)
    {
        this.reducedmoney = reducedmoney;
    }

    public java.math.BigDecimal getReducedmoney()
    {
        return this.reducedmoney;
    }

    
    public void setReducedprice(BigDecimal reducedprice)
    {
        this.reducedprice = reducedprice;
    }

    public java.math.BigDecimal getReducedprice()
    {
        return this.reducedprice;
    }

    
    public void setCombinegoodsqty(BigDecimal combinegoodsqty)
    {
        this.combinegoodsqty = combinegoodsqty;
    }

    public java.math.BigDecimal getCombinegoodsqty()
    {
        return this.combinegoodsqty;
    }

    
    public void setShoppeflag(Long shoppeflag)
    {
        this.shoppeflag = shoppeflag;
    }

    public Long getShoppeflag()
    {
        return this.shoppeflag;
    }

    
    /**
     * A plain Long, not a mapped self-reference, so JPA neither checks that the value matches an
     * existing row nor loads anything through it.
     */
    public void setParentrsadtlid(Long parentrsadtlid)
    {
        this.parentrsadtlid = parentrsadtlid;
    }

    public Long getParentrsadtlid()
    {
        return this.parentrsadtlid;
    }

    
    public void setMainmarketpremoney(BigDecimal mainmarketpremoney)
    {
        this.mainmarketpremoney = mainmarketpremoney;
    }

    public java.math.BigDecimal getMainmarketpremoney()
    {
        return this.mainmarketpremoney;
    }

    
    public void setMainmarketmoney(BigDecimal mainmarketmoney)
    {
        this.mainmarketmoney = mainmarketmoney;
    }

    public java.math.BigDecimal getMainmarketmoney()
    {
        return this.mainmarketmoney;
    }

    
    public void setMainmanualpremoney(BigDecimal mainmanualpremoney)
    {
        this.mainmanualpremoney = mainmanualpremoney;
    }

    public java.math.BigDecimal getMainmanualpremoney()
    {
        return this.mainmanualpremoney;
    }

    
    public void setMainmanualmoney(BigDecimal mainmanualmoney)
    {
        this.mainmanualmoney = mainmanualmoney;
    }

    public java.math.BigDecimal getMainmanualmoney()
    {
        return this.mainmanualmoney;
    }

    
    public void setMarketpremoney(BigDecimal marketpremoney)
    {
        this.marketpremoney = marketpremoney;
    }

    public java.math.BigDecimal getMarketpremoney()
    {
        return this.marketpremoney;
    }

    
    public void setMarketmoney(BigDecimal marketmoney)
    {
        this.marketmoney = marketmoney;
    }

    public java.math.BigDecimal getMarketmoney()
    {
        return this.marketmoney;
    }

    
    /**
     * Stored without any range or scale check, like every value in this class.
     */
    public void setMarketrate(BigDecimal marketrate)
    {
        this.marketrate = marketrate;
    }

    public java.math.BigDecimal getMarketrate()
    {
        return this.marketrate;
    }

    
    public void setManualpremoney(BigDecimal manualpremoney)
    {
        this.manualpremoney = manualpremoney;
    }

    public java.math.BigDecimal getManualpremoney()
    {
        return this.manualpremoney;
    }

    
    public void setManualmoney(BigDecimal manualmoney)
    {
        this.manualmoney = manualmoney;
    }

    public java.math.BigDecimal getManualmoney()
    {
        return this.manualmoney;
    }

    
    public void setManualrate(BigDecimal manualrate)
    {
        this.manualrate = manualrate;
    }

    public java.math.BigDecimal getManualrate()
    {
        return this.manualrate;
    }

    
    public void setGoodsstatusid(Long goodsstatusid)
    {
        this.goodsstatusid = goodsstatusid;
    }

    public Long getGoodsstatusid()
    {
        return this.goodsstatusid;
    }

    
    public void setLotid(Long lotid)
    {
        this.lotid = lotid;
    }

    public Long getLotid()
    {
        return this.lotid;
    }

    
    public void setPosid(Long posid)
    {
        this.posid = posid;
    }

    public Long getPosid()
    {
        return this.posid;
    }

    
    public void setBatchid(Long batchid)
    {
        this.batchid = batchid;
    }

    public Long getBatchid()
    {
        return this.batchid;
    }

    
    public void setGoodsdtlid(Long goodsdtlid)
    {
        this.goodsdtlid = goodsdtlid;
    }

    public Long getGoodsdtlid()
    {
        return this.goodsdtlid;
    }

    
    public void setStorageid(Long storageid)
    {
        this.storageid = storageid;
    }

    public Long getStorageid()
    {
        return this.storageid;
    }

    
    /**
     * Overrides the supertype's setter without calling it, so a call made through an EOTEntity
     * reference stores into this class's own usestatus field, the one mapped to USESTATUS.
     */
    @Override
    public void setUsestatus(Long usestatus)
    {
        this.usestatus = usestatus;
    }

    public Long getUsestatus()
    {
        return this.usestatus;
    }

    
    /**
     * Like parentrsadtlid, an unchecked plain Long; nothing here loads or validates the row it
     * refers to.
     */
    public void setOrrsadtlid(Long orrsadtlid)
    {
        this.orrsadtlid = orrsadtlid;
    }

    public Long getOrrsadtlid()
    {
        return this.orrsadtlid;
    }

    
    public void setBreaksales(Long breaksales)
    {
        this.breaksales = breaksales;
    }

    public Long getBreaksales()
    {
        return this.breaksales;
    }

    
    public void setPresentflag(Long presentflag)
    {
        this.presentflag = presentflag;
    }

    public Long getPresentflag()
    {
        return this.presentflag;
    }

    
    public void setCombinesourceid(Long combinesourceid)
    {
        this.combinesourceid = combinesourceid;
    }

    public Long getCombinesourceid()
    {
        return this.combinesourceid;
    }

    
    public void setPrescriptiondtlid(Long prescriptiondtlid)
    {
        this.prescriptiondtlid = prescriptiondtlid;
    }

    public Long getPrescriptiondtlid()
    {
        return this.prescriptiondtlid;
    }

    
    public void setPrescribeflag(Long prescribeflag)
    {
        this.prescribeflag = prescribeflag;
    }

    public Long getPrescribeflag()
    {
        return this.prescribeflag;
    }

    
    public void setGoodsunit(String goodsunit)
    {
        this.goodsunit = goodsunit;
    }

    public String getGoodsunit()
    {
        return this.goodsunit;
    }

    
    /**
     * Setting the quantity does not recompute realmoney, total_line or any other amount; every
     * derived figure must be set separately and kept consistent by the caller.
     */
    public void setGoodsqty(BigDecimal goodsqty)
    {
        this.goodsqty = goodsqty;
    }

    public java.math.BigDecimal getGoodsqty()
    {
        return this.goodsqty;
    }

    
    public void setResaprice(BigDecimal resaprice)
    {
        this.resaprice = resaprice;
    }

    /**
     * resaprice, useprice and unitprice are stored side by side and none is derived from another,
     * so each must be set explicitly.
     */
    public java.math.BigDecimal getResaprice()
    {
        return this.resaprice;
    }

    
    public void setRealmoney(BigDecimal realmoney)
    {
        this.realmoney = realmoney;
    }

    public java.math.BigDecimal getRealmoney()
    {
        return this.realmoney;
    }

    
    public void setUseprice(BigDecimal useprice)
    {
        this.useprice = useprice;
    }

    public java.math.BigDecimal getUseprice()
    {
        return this.useprice;
    }

    
    /**
     * The underscore follows column TOTAL_LINE; both property lists name this property as
     * "total_line", so renaming these accessors means updating those entries together.
     */
    public void setTotal_line(BigDecimal total_line)
    {
        this.total_line = total_line;
    }

    public java.math.BigDecimal getTotal_line()
    {
        return this.total_line;
    }

    
    public void setUnitprice(BigDecimal unitprice)
    {
        this.unitprice = unitprice;
    }

    public java.math.BigDecimal getUnitprice()
    {
        return this.unitprice;
    }

    /**
     * Only this id reaches PRICEID; getllPropertiesNew reports priceType.priceid instead, which
     * comes from the unmapped reference and can differ from this value.
     */
    public void setPriceid(Long priceid)
    {
        this.priceid = priceid;
    }

    public Long getPriceid()
    {
        return this.priceid;
    }

	public int compareTo(Object o)
	{
		return 0;
	}

	/**
	 * Overrides the supertype's declaration and builds a new array on every call, so a caller may
	 * change or reorder its copy without affecting later calls. The first block lists scalar
	 * properties, including eotstatus and ending with the row id rsadtlid. The second block lists
	 * dotted paths through the unmapped references, two levels deep in goods.factory.factoryname,
	 * so those entries depend on the references having been set. The trailing comma after the last
	 * element is legal Java and adds no entry.
	 */
	@Override
	public String[] getAllProperties()
	{
		// Most related rows appear twice: their id from the mapped column in the first block and
		// attributes of the unmapped object in the second; storage is the exception, listed only
		// as storageid.
		String[] properties = new String[] { "taxrate", "goodsid", "clerkerid", "counterid", "placepointid", 
				"rsaid", "wf_status", "processinstanceid", "eotstatus", "sumbackqty", 
				"isbackflag", "ignoremoney", "shenfangmanid", "peifangmanid", "ecodes", 
				"accflag", "examprice", "dtlintegral", "islimit", "nousevouflag", 
				"insdiscflag", "inspointsflag", "mainvouchpremoney", "mainintegpremoney", "groupreqdtlid", 
				"nopromflag", "costingmoney", "costingprice", "zxcolumn5", "zxcolumn4", 
				"zxcolumn3", "zxcolumn2", "zxcolumn1", "memo", "skcertid", 
				"recipedoctor", "recipehospital", "reciptdate", "recipeno", "recipeflag", 
				"combprice", "combpremoney", "reducedmoney", "reducedprice", "combinegoodsqty", 
				"shoppeflag", "parentrsadtlid", "mainmarketpremoney", "mainmarketmoney", "mainmanualpremoney", 
				"mainmanualmoney", "marketpremoney", "marketmoney", "marketrate", "manualpremoney", 
				"manualmoney", "manualrate", "goodsstatusid", "lotid", "posid", 
				"batchid", "goodsdtlid", "storageid", "usestatus", "orrsadtlid", 
				"breaksales", "presentflag", "combinesourceid", "prescriptiondtlid", "prescribeflag", 
				"goodsunit", "goodsqty", "resaprice", "realmoney", "useprice", 
				"total_line", "unitprice", "priceid", "rsadtlid",
				
				"goodsStatus.goodsstatus","goodsStatus.qualitystatus","stPos.posno","priceType.pricename",
				"lotNumber.lotno","lotNumber.invaliddate","goods.factory.factoryname","lotNumber.proddate","lotNumber.approvedocno",
				"batchNumber.batchno","goodsDetail.packname","goodsDetail.packsize","goods.currencyname","goods.goodsid","goods.goodsname",
				"goods.opcode","goods.prodarea","retCounter.countername","clerker.employeeName",
		};
		return properties;
	}
	
	/**
	 * A separate list, also rebuilt on each call. It replaces goodsid, goodsstatusid, lotid,
	 * posid, batchid, goodsdtlid, storageid and priceid with the matching id paths through the
	 * unmapped objects (goods.goodsid, lotNumber.lotid and so on), while clerkerid and counterid
	 * stay plain. It adds storage.storagename, priceType.opcode and the transient canbackqty, and
	 * drops goods.factory.factoryname, goods.currencyname, goods.prodarea, retCounter.countername
	 * and clerker.employeeName.
	 */
	public String[] getllPropertiesNew(){
		// Because the id entries here are read through the unmapped objects, an instance with its
		// ids set but its references null has nothing to read for them, unlike the same instance
		// under getAllProperties.
		return new String []{ "taxrate", "goods.goodsid", "goods.goodsname", "goods.opcode", "clerkerid", 
				"counterid", "placepointid", "rsaid", "wf_status", "processinstanceid", 
				"eotstatus", "sumbackqty", "isbackflag", "ignoremoney", "shenfangmanid", 
				"peifangmanid", "ecodes", "accflag", "examprice", "dtlintegral", 
				"islimit", "nousevouflag", "insdiscflag", "inspointsflag", "mainvouchpremoney", 
				"mainintegpremoney", "groupreqdtlid", "nopromflag", "costingmoney", "costingprice", 
				"zxcolumn5", "zxcolumn4", "zxcolumn3", "zxcolumn2", "zxcolumn1", 
				"memo", "skcertid", "recipedoctor", "recipehospital", "reciptdate", 
				"recipeno", "recipeflag", "combprice", "combpremoney", "reducedmoney", 
				"reducedprice", "combinegoodsqty", "shoppeflag", "parentrsadtlid", "mainmarketpremoney", "mainmarketmoney", 
				"mainmanualpremoney", "mainmanualmoney", "marketpremoney", "marketmoney", "marketrate", 
				"manualpremoney", "manualmoney", "manualrate", "goodsStatus.goodsstatusid", "goodsStatus.goodsstatus", 
				"goodsStatus.qualitystatus", "lotNumber.lotid", "lotNumber.lotno", "lotNumber.invaliddate", "lotNumber.proddate", 
				"lotNumber.approvedocno", "stPos.posid", "stPos.posno", "batchNumber.batchid", "batchNumber.batchno", 
				"goodsDetail.goodsdtlid", "goodsDetail.packname", "goodsDetail.packsize", "storage.storageid", "storage.storagename", 
				"usestatus", "orrsadtlid", "breaksales", "presentflag", "combinesourceid", 
				"prescriptiondtlid", "prescribeflag", "goodsunit", "goodsqty", "resaprice", 
				"realmoney", "useprice", "total_line", "unitprice", "priceType.opcode",
				"priceType.pricename", "priceType.priceid", "rsadtlid", "canbackqty"};
	}
	
	/**
	 * Not persisted and set only through setCanbackqty, so it holds null on a loaded row until
	 * set; it appears in getllPropertiesNew but not in getAllProperties.
	 */
	@Transient
	private BigDecimal canbackqty;

	/**
	 * Returns the value last set, or null; nothing here derives it from sumbackqty, goodsqty or
	 * any other field.
	 */
	public BigDecimal getCanbackqty()
	{
		return canbackqty;
	}

	public void setCanbackqty(BigDecimal canbackqty)
	{
		this.canbackqty = canbackqty;
	}

	public String getDescription()
	{
		return null;
	}

	/**
	 * Reports no child form ids, and returns a new empty array rather than null, so callers can
	 * loop over the result without a null check.
	 */
	public String[] getChildsID()
	{
		return new String[0];
	}

}
