/*
 * Maps one detail line of a supply return to the gpcs_placereturndtl table, with its id drawn from
 * a sequence and scalar columns for quantities, prices, statuses, dates and print data. Links to
 * goods, lots, batches, positions, storages, employees, price type and the header are held twice.
 * One copy is the @Transient, deprecated object fields, which JPA never loads or writes. The other
 * is the plain Long id columns, which are what actually persist. Code that saves a detail must
 * therefore set the id fields, since filling only the object fields stores nothing for that link.
 */
package com.meldavan.scm.retail.base.supplyreturn.domain;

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
 * 配送退货明细
 * 
 */
@Entity
@Table(name = "gpcs_placereturndtl")
public class SupplyReturnDtl extends EOTEntity {


	private static final long serialVersionUID = 1L;
	
    /**
	 * 配送退货单明细标识
	 */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "gpcs_placereturndtl_seq")
    @SequenceGenerator(name = "gpcs_placereturndtl_seq", sequenceName = "gpcs_placereturndtl_seq")
    private Long placereturndtlid;
    /**
     * Null on a new detail until the persistence provider assigns a value from
     * gpcs_placereturndtl_seq when the entity is persisted, so code that needs the id must read it
     * after the persist has run.
     */
    public Long getPlacereturndtlid(){
    	return placereturndtlid;
    }
    public void setPlacereturndtlid(Long placereturndtlid){
		this.placereturndtlid = placereturndtlid;
	}

	/**
	 * No-argument constructor JPA uses to build instances when loading rows; unlike the other
	 * constructor it leaves eotstatus at whatever EOTEntity gives it.
	 */
	public SupplyReturnDtl() {
	}

	/**
	 * The eotDefObj argument is never read; the only effect is marking the new detail with
	 * EOTConstant.EOTSTATUS_NULL, so passing null behaves the same as any other value.
	 */
	public SupplyReturnDtl(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	 /**
     * 执行数量
     */
    @Column(name = "EXECUTEQTY")
    private BigDecimal executeqty;


	/** 源表ID **/
    @Column(name = "FROMNOTICEID")
    private Long fromnoticeid;

    public Long getFromnoticeid() {
		return fromnoticeid;
	}
	
	public void setFromnoticeid(Long fromnoticeid){
		this.fromnoticeid = fromnoticeid;
	}
	  
	/**
	 * executeqty, like goodsqty and the prices, is a BigDecimal, so arithmetic on it goes through
	 * BigDecimal methods; null means the column is empty.
	 */
	public BigDecimal getExecuteqty() {
		return executeqty;
	}

	public void setExecuteqty(BigDecimal executeqty) {
		this.executeqty = executeqty;
	}
	

    /**
     * 拒收人
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "REFUSEMANID", referencedColumnName = "employeeId")
    private Employee refuseMan;

    @Deprecated
    public Employee getRefuseMan() {
        return refuseMan;
    }

    @Deprecated
    public void setRefuseMan(Employee refuseMan) {
        this.refuseMan = refuseMan;
    }

    /**
     * 拒收日期
     */
    @Column(name = "REFUSEDATE")
    private Date refusedate;

    /**
     * The Date is stored and returned by reference with no copy, so changing the returned Date
     * changes this detail's refusedate too.
     */
    public Date getRefusedate() {
        return refusedate;
    }

    public void setRefusedate(Date refusedate) {
        this.refusedate = refusedate;
    }

    /**
     * 发送标识
     */
    @Column(name = "SENDFLAG")
    private Long sendflag;

    /**
     * sendflag, wmsstatus and approvestatus are raw Long codes; this class neither checks their
     * range nor supplies defaults, so a new detail holds null in each until a caller sets them.
     */
    public Long getSendflag() {
        return sendflag;
    }

    public void setSendflag(Long sendflag) {
        this.sendflag = sendflag;
    }

    /**
     * WMS状态
     */
    @Column(name = "WMSSTATUS")
    private Long wmsstatus;

    public Long getWmsstatus() {
        return wmsstatus;
    }

    public void setWmsstatus(Long wmsstatus) {
        this.wmsstatus = wmsstatus;
    }

    /**
     * 审核状态
     */
    @Column(name = "APPROVESTATUS")
    private Long approvestatus;

    public Long getApprovestatus() {
        return approvestatus;
    }

    public void setApprovestatus(Long approvestatus) {
        this.approvestatus = approvestatus;
    }

    /**
     * 实际数量
     */
    @Column(name = "ACTUALQTY")
    private Double actualqty;

    /**
     * actualqty is a Double while the other quantities are BigDecimal. Comparing or adding it to
     * goodsqty or executeqty needs an explicit conversion, and decimal values exact in BigDecimal
     * can pick up binary rounding here.
     */
    public Double getActualqty() {
        return actualqty;
    }

    public void setActualqty(Double actualqty) {
        this.actualqty = actualqty;
    }

    /**
     * 电子编码
     */
    @Column(name = "ECODE")
    private String ecode;

    public String getEcode() {
        return ecode;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    /**
     * 商品
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "GOODSID", referencedColumnName = "goodsid")
    private Goods goods;

    /**
     * Transient like refuseMan: the goods link actually saved is goodsid, and dotted paths such as
     * goods.goodsname in getAllProperties only resolve when a caller has put a Goods object here.
     */
    @Deprecated
    public Goods getGoods() {
        return goods;
    }

    @Deprecated
    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    /**
     * 配送包装单位
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "GOODSDTLID", referencedColumnName = "goodsdtlid")
    private GoodsDetail goodsDetail;

    /**
     * Transient; the packaging detail that is stored is goodsdtlid, set through setGoodsdtlid.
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
     * 配送单位
     */
    @Column(name = "GOODSUNIT")
    private String goodsunit;

    public String getGoodsunit() {
        return goodsunit;
    }

    /**
     * goodsunit is its own String column and is not read from the Goods object, so it can differ
     * from the goods.goodsunit path listed in getAllProperties.
     */
    public void setGoodsunit(String goodsunit) {
        this.goodsunit = goodsunit;
    }

    /**
     * 配送数量
     */
    @Column(name = "GOODSQTY")
    private BigDecimal goodsqty;

    public BigDecimal getGoodsqty() {
        return goodsqty;
    }

    public void setGoodsqty(BigDecimal goodsqty) {
        this.goodsqty = goodsqty;
    }

    /**
     * 退货原因标识
     */
    @Column(name = "BACKWHYID")
    private Long backwhyid;

    public Long getBackwhyid() {
        return backwhyid;
    }

    public void setBackwhyid(Long backwhyid) {
        this.backwhyid = backwhyid;
    }

    /**
     * 配送计划明细标识
     */
    @Column(name = "OLDPLACEDTLID")
    private Long oldplacedtlid;

    public Long getOldplacedtlid() {
        return oldplacedtlid;
    }

    public void setOldplacedtlid(Long oldplacedtlid) {
        this.oldplacedtlid = oldplacedtlid;
    }

    /**
     * 退货价格类型
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "PLACEPRICEID", referencedColumnName = "priceid")
    private PriceType placepriceType;

    /**
     * Transient; the return price type that persists is placepriceid.
     */
    @Deprecated
    public PriceType getPlacepriceType() {
        return placepriceType;
    }

    @Deprecated
    public void setPlacepriceType(PriceType placepriceType) {
        this.placepriceType = placepriceType;
    }

    /**
     * 配送价格
     */
    @Column(name = "PLACEPRICE")
    private BigDecimal placeprice;

    public BigDecimal getPlaceprice() {
        return placeprice;
    }

    public void setPlaceprice(BigDecimal placeprice) {
        this.placeprice = placeprice;
    }

    /**
     * 配送金额
     */
    @Column(name = "PLACEMONEY")
    private BigDecimal placemoney;

    /**
     * placemoney is stored exactly as given; nothing in this class derives it from placeprice and
     * goodsqty, so changing either leaves placemoney as it was.
     */
    public BigDecimal getPlacemoney() {
        return placemoney;
    }

    public void setPlacemoney(BigDecimal placemoney) {
        this.placemoney = placemoney;
    }

    /**
     * 零售价格
     */
    @Column(name = "RESALEPRICE")
    private BigDecimal resaleprice;

    public BigDecimal getResaleprice() {
        return resaleprice;
    }

    public void setResaleprice(BigDecimal resaleprice) {
        this.resaleprice = resaleprice;
    }

    /**
     * 批号
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "LOTID", referencedColumnName = "lotid")
    private LotNumber lotNumber;

    /**
     * The lot, batch, position, goods status, approver, accounting storage and accounting position
     * objects all follow the refuseMan pattern. Each is transient here and persisted through
     * lotid, batchid, posid, goodsstatusid, approvemanid, accstorageid and accposid respectively.
     */
    @Deprecated
    public LotNumber getLotNumber() {
        return lotNumber;
    }

    @Deprecated
    public void setLotNumber(LotNumber lotNumber) {
        this.lotNumber = lotNumber;
    }

    /**
     * 生产批次
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "BATCHID", referencedColumnName = "batchid")
    private BatchNumber batchNumber;

    @Deprecated
    public BatchNumber getBatchNumber() {
        return batchNumber;
    }

    @Deprecated
    public void setBatchNumber(BatchNumber batchNumber) {
        this.batchNumber = batchNumber;
    }

    /**
     * 退货库位
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "POSID", referencedColumnName = "posid")
    private StPos stPos;

    @Deprecated
    public StPos getStPos() {
        return stPos;
    }

    @Deprecated
    public void setStPos(StPos stPos) {
        this.stPos = stPos;
    }

    /**
     * 状况说明
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "GOODSSTATUSID", referencedColumnName = "goodsstatusid")
    private GoodsStatus goodsStatus;

    @Deprecated
    public GoodsStatus getGoodsStatus() {
        return goodsStatus;
    }

    @Deprecated
    public void setGoodsStatus(GoodsStatus goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    /**
     * 可用标识
     */
    @Column(name = "USESTATUS")
    private Long usestatus;

    public Long getUsestatus() {
        return usestatus;
    }

    /**
     * Overrides the inherited setter so the value goes to this class's usestatus field, mapped to
     * USESTATUS, which the getUsestatus here reads back.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

    /**
     * 审核人
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "APPROVEMANID", referencedColumnName = "employeeId")
    private Employee approveMan;

    @Deprecated
    public Employee getApproveMan() {
        return approveMan;
    }

    @Deprecated
    public void setApproveMan(Employee approveMan) {
        this.approveMan = approveMan;
    }

    /**
     * 审核日期
     */
    @Column(name = "APPROVEDATE")
    private Date approvedate;

    /**
     * As with refusedate, the Date is kept by reference, not copied.
     */
    public Date getApprovedate() {
        return approvedate;
    }

    public void setApprovedate(Date approvedate) {
        this.approvedate = approvedate;
    }

    /**
     * 审核意见
     */
    @Column(name = "APPROVEOPINION")
    private String approveopinion;

    public String getApproveopinion() {
        return approveopinion;
    }

    public void setApproveopinion(String approveopinion) {
        this.approveopinion = approveopinion;
    }

    /**
     * 记账库房
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "ACCSTORAGEID", referencedColumnName = "storageid")
    private Storage accstorage;

    @Deprecated
    public Storage getAccstorage() {
        return accstorage;
    }

    @Deprecated
    public void setAccstorage(Storage accstorage) {
        this.accstorage = accstorage;
    }

    /**
     * 打印单号
     */
    @Column(name = "PRINTNO")
    private String printno;

    public String getPrintno() {
        return printno;
    }

    public void setPrintno(String printno) {
        this.printno = printno;
    }

    /**
     * 打印行号
     */
    @Column(name = "PRINTLINE")
    private Long printline;

    public Long getPrintline() {
        return printline;
    }

    public void setPrintline(Long printline) {
        this.printline = printline;
    }

    /**
     * 备注
     */
    @Column(name = "MEMO")
    private String memo;

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * 记账库位
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "ACCPOSID", referencedColumnName = "posid")
    private StPos accstPos;

    @Deprecated
    public StPos getAccstPos() {
        return accstPos;
    }

    @Deprecated
    public void setAccstPos(StPos accstPos) {
        this.accstPos = accstPos;
    }

    /**
     * 退五定发送单标识
     */
    @Column(name = "OLDSUPPLYTINYID")
    private Long oldsupplytinyid;

    public Long getOldsupplytinyid() {
        return oldsupplytinyid;
    }

    public void setOldsupplytinyid(Long oldsupplytinyid) {
        this.oldsupplytinyid = oldsupplytinyid;
    }

    /**
     * 目标表
     */
    @Column(name = "DESTTABLE")
    private Long desttable;

    public Long getDesttable() {
        return desttable;
    }

    public void setDesttable(Long desttable) {
        this.desttable = desttable;
    }

    /**
     * 目标明细标识
     */
    @Column(name = "DESTDTLID")
    private Long destdtlid;

    public Long getDestdtlid() {
        return destdtlid;
    }

    public void setDestdtlid(Long destdtlid) {
        this.destdtlid = destdtlid;
    }

    /**
     * 是否生成单据
     */
    @Column(name = "GENBILLFLAG")
    private Long genbillflag;

    public Long getGenbillflag() {
        return genbillflag;
    }

    public void setGenbillflag(Long genbillflag) {
        this.genbillflag = genbillflag;
    }

    /**
     * The header object is transient too, so optional=false has no effect on it; the header link
     * that persists is placereturnid. It starts as a new empty SupplyReturn, so getSupplyReturn
     * returns null only if someone sets null. Every construction, including each row JPA loads,
     * creates one such empty header.
     */
    @Transient
    @ManyToOne(optional=false)
    @JoinColumn(name = "placereturnid", referencedColumnName = "placereturnid")
    private SupplyReturn supplyReturn = new SupplyReturn();

    @Deprecated
    public SupplyReturn getSupplyReturn() {
        return supplyReturn;
    }
    @Deprecated
    public void setSupplyReturn(SupplyReturn supplyReturn) {
        this.supplyReturn = supplyReturn;
    }
    /**
     * Always returns 0, so any sort or ordered collection built on it treats every pair of details
     * as equal; a sorted set ordered by it would hold only one detail.
     */
    public int compareTo(Object o) {

        return 0;
    }

    /**
     * Lists flat property names plus dotted paths into the transient objects, such as
     * goods.factory.factoryname, which walks from goods into that Goods' factory. Those nested
     * paths yield values only when the objects were filled by hand. Most ids appear only under
     * their object path, for example goods.goodsid rather than goodsid, while placereturnid and
     * placereturndtlid appear flat.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] { "refuseMan.employeeId", "refuseMan.employeeName",
                "refusedate", "sendflag", "wmsstatus", "approvestatus",
                "actualqty", "ecode", "placereturnid",
                "goodsDetail.goodsdtlid", "goodsDetail.packname",
                "goodsDetail.packsize", "goods.goodsid",
                "goods.goodsname", "goods.opcode", "goods.goodstype",
                "goods.currencyname", "goods.goodsunit", "goods.prodarea",
                "goods.factory.factoryname", "goods.factory.factoryid",
                "goodsunit", "goodsqty", "backwhyid", "oldplacedtlid",
                "placepriceType.priceid", "placepriceType.pricename",
                "placepriceType.opcode", "placeprice", "placemoney",
                "resaleprice", "lotNumber.lotid", "lotNumber.lotno",
                "lotNumber.invaliddate", "lotNumber.proddate",
                "lotNumber.approvedocno", "batchNumber.batchid",
                "batchNumber.batchno",
                "stPos.posid", "stPos.posno",
                "goodsStatus.goodsstatusid", "goodsStatus.goodsstatus", "goodsStatus.qualitystatus", "usestatus",
                "approveMan.employeeId", "approveMan.employeeName", "approvedate", "approveopinion", "accstorage.storageid", "accstorage.storagename",
                "accstorage.opcode", "printno", "printline", "memo", "accstPos.posid","accstPos.posno", "oldsupplytinyid",
                "desttable", "destdtlid", "genbillflag", "placereturndtlid", "executeqty", };
    }

    /**
     * Always null, so callers asking for a text label for a detail get nothing.
     */
    public String getDescription() {
        return null;
    }

    /**
     * 拒收人
     */
    @Column
	private Long refusemanid;
    public void setRefusemanid(Long refusemanid) {
        this.refusemanid = refusemanid;
    }

    public Long getRefusemanid() {
        return refusemanid;
    }
    /**
     * 商品ID
     */
    @Column
	private Long goodsid;
    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodsid() {
        return goodsid;
    }
    /**
     * 明细ID
     */
    @Column
	private Long goodsdtlid;
    public void setGoodsdtlid(Long goodsdtlid) {
        this.goodsdtlid = goodsdtlid;
    }

    public Long getGoodsdtlid() {
        return goodsdtlid;
    }
    /**
     * 退货价格类型ID
     */
    @Column
	private Long placepriceid;
    public void setPlacepriceid(Long placepriceid) {
        this.placepriceid = placepriceid;
    }

    public Long getPlacepriceid() {
        return placepriceid;
    }
    /**
     * 批号ID
     */
    @Column
	private Long lotid;
    public void setLotid(Long lotid) {
        this.lotid = lotid;
    }

    public Long getLotid() {
        return lotid;
    }
    /**
     * 批次号ID
     */
    @Column
	private Long batchid;
    public void setBatchid(Long batchid) {
        this.batchid = batchid;
    }

    public Long getBatchid() {
        return batchid;
    }
    /**
     * 库位ID
     */
    @Column
	private Long posid;
    public void setPosid(Long posid) {
        this.posid = posid;
    }

    public Long getPosid() {
        return posid;
    }
    /**
     * 商品状态ID
     */
    @Column
	private Long goodsstatusid;
    public void setGoodsstatusid(Long goodsstatusid) {
        this.goodsstatusid = goodsstatusid;
    }

    public Long getGoodsstatusid() {
        return goodsstatusid;
    }
    /**
     *审核人ID
     */
    @Column
	private Long approvemanid;
    public void setApprovemanid(Long approvemanid) {
        this.approvemanid = approvemanid;
    }

    public Long getApprovemanid() {
        return approvemanid;
    }
    /**
     * 记账库房ID
     */
    @Column
	private Long accstorageid;
    public void setAccstorageid(Long accstorageid) {
        this.accstorageid = accstorageid;
    }

    public Long getAccstorageid() {
        return accstorageid;
    }
    /**
     * 记账库位ID
     */
    @Column
	private Long accposid;
    public void setAccposid(Long accposid) {
        this.accposid = accposid;
    }

    public Long getAccposid() {
        return accposid;
    }
    /**
     * 头ID
     */
    @Column
	private Long placereturnid;
    /**
     * placereturnid is the persisted link to the header row, since the supplyReturn object field
     * is not stored; a detail saved with it null has no header id in the table.
     */
    public void setPlacereturnid(Long placereturnid) {
        this.placereturnid = placereturnid;
    }

    public Long getPlacereturnid() {
        return placereturnid;
    }

}
