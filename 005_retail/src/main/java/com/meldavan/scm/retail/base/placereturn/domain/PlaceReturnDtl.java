/*
 * Maps one detail line of a return document to table gpcs_placereturndtl, holding quantities,
 * prices copied from the original distribution line, approval and WMS status codes, and links to
 * goods, lot, batch, storage position, employees and the parent PlaceReturn. Every object-typed
 * association is marked @Transient, so the ORM never reads or writes it. The foreign keys that are
 * actually stored are the plain Long fields at the end of the class, such as goodsid and
 * placereturnid. No method here keeps an object field and its id field in step, so code that sets
 * one must also set the other if both are read later.
 */
package com.meldavan.scm.retail.base.placereturn.domain;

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
 * 退货单子表
 */
@Entity
@Table(name="gpcs_placereturndtl")
public class PlaceReturnDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
     * 退货单子表标识
     */
    @Id
    @GeneratedValue (strategy = GenerationType.AUTO, generator="gpcs_placereturndtl_seq")
    @SequenceGenerator (name="gpcs_placereturndtl_seq", sequenceName="gpcs_placereturndtl_seq")
    
    private Long placereturndtlid;

    /**
     * Filled by the persistence provider from the gpcs_placereturndtl_seq sequence when the row is
     * persisted, so it stays null on a line that has not been saved yet.
     */
    public Long getPlacereturndtlid() {
        return placereturndtlid;
    }

    /**
     * Assigning an id by hand makes the provider treat the line as already having an identity, so
     * leave it unset for new lines.
     */
    public void setPlacereturndtlid(Long placereturndtlid) {
        this.placereturndtlid = placereturndtlid;
    }
    /**
     * 拒收人
     */
    @Transient
    @ManyToOne
    @Fetch (FetchMode.JOIN)
    @JoinColumn (name="REFUSEMANID", referencedColumnName="employeeId")
    private Employee refuseMan;
    
    /**
     * 拒收日期
     */
    @Column(name="REFUSEDATE")
    private Date refusedate;
    
    /**
     * 传送标志，系统使用
     */
    @Column(name="SENDFLAG")
    private Long sendflag;
    
    /**
     * 通道状态(WMS使用），0-无效 1-需要传递 2-已传递
     */
    @Column(name="WMSSTATUS")
    private Long wmsstatus;
    
    /**
     * 退货审批状态 0-退货未审批-不可修改 1-退货已审批-未修改WMS-不可修改 2-已修改WMS-不可非操作员修改
     */
    @Column(name="APPROVESTATUS")
    private Long approvestatus;
    
    /**
     * 实际数量：退货数量，用户录入，不允许大于可退数量
     */
    @Column(name="ACTUALQTY")
    private BigDecimal actualqty;
    
    /**
     * 电子监管码
     */
    @Column(name="ECODE")
    private String ecode;
    
    /**
     * 商品档案
     */
    @Transient
    @ManyToOne
    @Fetch (FetchMode.JOIN)
    @JoinColumn (name="GOODSID", referencedColumnName="goodsid")
    private Goods goods;

    /**
     * 商品档案明细表指针
     */
    @Transient
    @ManyToOne
    @Fetch (FetchMode.JOIN)
    @JoinColumn (name="GOODSDTLID", referencedColumnName="goodsdtlid")
    private GoodsDetail goodsDetail;

    /**
     * 入账单位:商品档案中开出单位
     */
    @Column(name="GOODSUNIT")
    private String goodsunit;
    
    /**
     * 入账数量：可退数量a*包装比例b: 此处入账态
     */
    @Column(name="GOODSQTY")
    private BigDecimal goodsqty;
    
    /**
     * 拒收原因(拒收表)，快照，可为空
     */
    @Column(name="BACKWHYID")
    private Long backwhyid;

    /**
     * 原配送小票明细表标识
     */
    @Column(name="OLDPLACEDTLID")
    private Long oldplacedtlid;

    /**
     * 原配送价格ID，快照
     */
    @Transient
    @ManyToOne
    @Fetch (FetchMode.JOIN)
    @JoinColumn (name="PLACEPRICEID", referencedColumnName="priceid")
    private PriceType placepriceType;

    /**
     * 原配送价格
     */
    @Column(name="PLACEPRICE")
    private BigDecimal placeprice;
    
    /**
     * 原配送金额
     */
    @Column(name="PLACEMONEY")
    private BigDecimal placemoney;
    
    /**
     * 原配送销售价格
     */
    @Column(name="RESALEPRICE")
    private BigDecimal resaleprice;
    
    /**
     * 原配送小票批号
     */
    @Transient
    @ManyToOne
    @Fetch (FetchMode.JOIN)
    @JoinColumn (name="LOTID", referencedColumnName="lotid")
    private LotNumber lotNumber;
    
    /**
     * 原配送小票批次
     */
    @Transient
    @ManyToOne
    @Fetch (FetchMode.JOIN)
    @JoinColumn (name="BATCHID", referencedColumnName="batchid")
    private BatchNumber batchNumber;
    
    /**
     * 原配送小票货位
     */
    @Transient
    @ManyToOne
    @Fetch (FetchMode.JOIN)
    @JoinColumn (name="POSID", referencedColumnName="posid")
    private StPos stPos;
    
    /**
     * 原配送小票商品状态
     */
    @Transient
    @ManyToOne
    @Fetch (FetchMode.JOIN)
    @JoinColumn (name="GOODSSTATUSID", referencedColumnName="goodsstatusid")
    private GoodsStatus goodsStatus;
    
    /**
     * 使用状态
     */
    @Column(name="USESTATUS")
    private Long usestatus;
    
    /**
     * 审批人
     */
    @Transient
    @ManyToOne
    @Fetch (FetchMode.JOIN)
    @JoinColumn (name="APPROVEMANID", referencedColumnName="employeeId")
    private Employee approveMan;
    
    /**
     * 审批日期
     */
    @Column(name="APPROVEDATE")
    private Date approvedate;
    
    /**
     * 审批意见
     */
    @Column(name="APPROVEOPINION")
    private String approveopinion;
    
    /**
     * 入账货仓，冗余账户取
     */
    @Transient
    @ManyToOne
    @Fetch (FetchMode.JOIN)
    @JoinColumn (name="ACCSTORAGEID", referencedColumnName="storageid")
    private Storage accstorage;
    
    /**
     * 打印号
     */
    @Column(name="PRINTNO")
    private String printno;
    
    /**
     * 打印行
     */
    @Column(name="PRINTLINE")
    private Long printline;
    
    /**
     * 备注
     */
    @Column(name="MEMO")
    private String memo;
    
    /**
     * 入账货位，冗余账户取
     */
    @Transient
    @ManyToOne
    @Fetch (FetchMode.JOIN)
    @JoinColumn (name="ACCPOSID", referencedColumnName="posid")
    private StPos accstPos;
    
    /**
     * 原拆单号：复核使用码、收货使用码
     */
    @Column(name="OLDSUPPLYTINYID")
    private Long oldsupplytinyid;
    
    /**
     * 退货类型(0-销退 1-赠品退货 2-进退货)
     */
    @Column(name="DESTTABLE")
    private Long desttable;
    
    /**
     * 1-进货表明细ID(进退货，商品退货) 5-赠品配送小票明细表标识(赠品退货) 11-销售小票明细表标识(销退)
     */
    @Column(name="DESTDTLID")
    private Long destdtlid;
    
    /**
     * 生成三方对账单标志 1:需要生成 2:已经生成 0:不处理
     */
    @Column(name="GENBILLFLAG")
    private Long genbillflag;

    /**
     * The persistence provider needs this no-argument constructor to build instances when loading
     * rows; it leaves eotstatus at whatever EOTEntity sets.
     */
    public PlaceReturnDtl(){
    }
    /**
     * The passed definition object is never read; the only effect beyond the no-argument
     * constructor is the status reset below.
     */
    public PlaceReturnDtl(EOTDefObj theDefObj){
        // Marks the fresh line with the platform's EOTSTATUS_NULL state, which the no-argument
        // constructor does not set.
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    /**
     * The refuseMan object is transient, so what is stored for the refusing employee is
     * refusemanid; setting the object here leaves refusemanid unchanged.
     */
    @Deprecated
    public Employee getRefuseMan() {
        return refuseMan;
    }

    @Deprecated
    public void setRefuseMan(Employee refuseMan) {
        this.refuseMan = refuseMan;
    }

    
    /**
     * Stored in REFUSEDATE independently of refusemanid; nothing here requires the two to be set
     * together.
     */
    public Date getRefusedate() {
        return refusedate;
    }

    public void setRefusedate(Date refusedate) {
        this.refusedate = refusedate;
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

    
    /**
     * Only stores the code; no transition between the documented approval states is checked here,
     * so callers must enforce which status may follow which.
     */
    public Long getApprovestatus() {
        return approvestatus;
    }

    public void setApprovestatus(Long approvestatus) {
        this.approvestatus = approvestatus;
    }

    
    /**
     * No check against the returnable quantity happens in this setter, so the upper limit
     * described on the field has to be enforced by the caller before saving.
     */
    public BigDecimal getActualqty() {
        return actualqty;
    }

    public void setActualqty(BigDecimal actualqty) {
        this.actualqty = actualqty;
    }

    
    public String getEcode() {
        return ecode;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    /**
     * Transient like the other object links; the goods reference that reaches the database is
     * goodsid, which this setter does not touch.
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
     * The detail object is transient; the stored packing-detail key is goodsdtlid.
     */
    @Deprecated
    public GoodsDetail getGoodsDetail() {
        return goodsDetail;
    }

    @Deprecated
    public void setGoodsDetail(GoodsDetail goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    
    public String getGoodsunit() {
        return goodsunit;
    }

    public void setGoodsunit(String goodsunit) {
        this.goodsunit = goodsunit;
    }

    
    /**
     * Stored as given and not derived from actualqty here; for example, with a returnable quantity
     * of 3 and a pack ratio of 12 the caller would set 36.
     */
    public BigDecimal getGoodsqty() {
        return goodsqty;
    }

    public void setGoodsqty(BigDecimal goodsqty) {
        this.goodsqty = goodsqty;
    }

    
    public Long getBackwhyid() {
        return backwhyid;
    }

    public void setBackwhyid(Long backwhyid) {
        this.backwhyid = backwhyid;
    }

    
    public Long getOldplacedtlid() {
        return oldplacedtlid;
    }

    public void setOldplacedtlid(Long oldplacedtlid) {
        this.oldplacedtlid = oldplacedtlid;
    }

    /**
     * The price-type object is transient; the stored key is placepriceid, which maps to the
     * PLACEPRICEID column named in its join.
     */
    @Deprecated
    public PriceType getPlacepriceType() {
        return placepriceType;
    }

    @Deprecated
    public void setPlacepriceType(PriceType placepriceType) {
        this.placepriceType = placepriceType;
    }

    
    public BigDecimal getPlaceprice() {
        return placeprice;
    }

    public void setPlaceprice(BigDecimal placeprice) {
        this.placeprice = placeprice;
    }

    
    /**
     * Kept as its own column and never recomputed from placeprice and a quantity in this class, so
     * changing the price does not change this amount.
     */
    public BigDecimal getPlacemoney() {
        return placemoney;
    }

    public void setPlacemoney(BigDecimal placemoney) {
        this.placemoney = placemoney;
    }

    
    public BigDecimal getResaleprice() {
        return resaleprice;
    }

    public void setResaleprice(BigDecimal resaleprice) {
        this.resaleprice = resaleprice;
    }
    /**
     * Transient; the lot key that is persisted is lotid.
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
     * Transient; the batch key that is persisted is batchid.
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
     * Transient; the position of the original slip is stored through posid, not this object.
     */
    @Deprecated
    public StPos getStPos() {
        return stPos;
    }

    @Deprecated
    public void setStPos(StPos stPos) {
        this.stPos = stPos;
    }
    /**
     * Transient; the status key that is persisted is goodsstatusid.
     */
    @Deprecated
    public GoodsStatus getGoodsStatus() {
        return goodsStatus;
    }

    @Deprecated
    public void setGoodsStatus(GoodsStatus goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    
    public Long getUsestatus() {
        return usestatus;
    }

    /**
     * Overrides the EOTEntity setter so the value lands in this class's own field, which is mapped
     * to the USESTATUS column.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }
    /**
     * Transient; the approver that is stored is approvemanid, and this setter does not update it.
     */
    @Deprecated
    public Employee getApproveMan() {
        return approveMan;
    }

    @Deprecated
    public void setApproveMan(Employee approveMan) {
        this.approveMan = approveMan;
    }

    
    public Date getApprovedate() {
        return approvedate;
    }

    public void setApprovedate(Date approvedate) {
        this.approvedate = approvedate;
    }

    
    public String getApproveopinion() {
        return approveopinion;
    }

    public void setApproveopinion(String approveopinion) {
        this.approveopinion = approveopinion;
    }
    /**
     * Transient; the storage key that is persisted is accstorageid.
     */
    @Deprecated
    public Storage getAccstorage() {
        return accstorage;
    }

    @Deprecated
    public void setAccstorage(Storage accstorage) {
        this.accstorage = accstorage;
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

    
    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
    /**
     * Same StPos type as stPos but a separate link: this one joins on ACCPOSID and is stored
     * through accposid, while stPos uses POSID and posid.
     */
    @Deprecated
    public StPos getAccstPos() {
        return accstPos;
    }

    @Deprecated
    public void setAccstPos(StPos accstPos) {
        this.accstPos = accstPos;
    }

    
    public Long getOldsupplytinyid() {
        return oldsupplytinyid;
    }

    public void setOldsupplytinyid(Long oldsupplytinyid) {
        this.oldsupplytinyid = oldsupplytinyid;
    }

    
    /**
     * Read together with destdtlid to tell which table that id points into; the two setters do not
     * check each other, so set both.
     */
    public Long getDesttable() {
        return desttable;
    }

    public void setDesttable(Long desttable) {
        this.desttable = desttable;
    }

    
    public Long getDestdtlid() {
        return destdtlid;
    }

    public void setDestdtlid(Long destdtlid) {
        this.destdtlid = destdtlid;
    }

    
    /**
     * Stores the reconciliation flag code as given; nothing here moves it between states.
     */
    public Long getGenbillflag() {
        return genbillflag;
    }

    public void setGenbillflag(Long genbillflag) {
        this.genbillflag = genbillflag;
    }

    /**
     * Created eagerly so a fresh line never has a null parent object and the path
     * placeReturn.placereturnid can be navigated. Like the other associations it is transient, so
     * the parent link that is saved is placereturnid.
     */
    @Transient
    @ManyToOne(optional=false)
    @JoinColumn(name="PLACERETURNID", referencedColumnName="PLACERETURNID")
    private PlaceReturn placeReturn= new PlaceReturn();

    /**
     * Returns the transient parent object, not the stored link; a line loaded from the database
     * keeps the empty PlaceReturn built by the field initializer unless something sets it.
     */
    @Deprecated
    public PlaceReturn getPlaceReturn() {
        return placeReturn;
    }

    @Deprecated
    public void setPlaceReturn(PlaceReturn placeReturn) {
        this.placeReturn = placeReturn;
    }

    /**
     * Treats every pair of lines as equal, so a stable sort such as Collections.sort leaves the
     * lines in their existing order.
     */
    public int compareTo(Object obj) {
        return 0;
    }

    /**
     * Builds a new array on every call, so a caller may change the returned array without
     * affecting later calls. The entries mix this class's own fields with nested paths into the
     * transient association objects, ending with the id placereturndtlid.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{"refuseMan.employeeId","refuseMan.employeeName","refusedate","sendflag","wmsstatus","approvestatus","actualqty","ecode","placeReturn.placereturnid","goodsDetail.goodsdtlid","goodsDetail.packname","goodsDetail.packsize","goods.goodsid","goods.goodsname","goods.opcode","goods.goodstype","goods.currencyname","goods.goodsunit","goods.prodarea","goods.factory.factoryname","goods.factory.factoryid","goodsunit","goodsqty","backwhyid","oldplacedtlid","placepriceType.priceid","placepriceType.pricename","placepriceType.opcode","placeprice","placemoney","resaleprice","lotNumber.lotid","lotNumber.lotno","lotNumber.invaliddate","lotNumber.proddate","lotNumber.approvedocno","batchNumber.batchid","batchNumber.batchno","stPos.posid","stPos.posno","goodsStatus.goodsstatusid","goodsStatus.goodsstatus","goodsStatus.qualitystatus","usestatus","approveMan.employeeId","approveMan.employeeName","approvedate","approveopinion","accstorage.storageid","accstorage.storagename","accstorage.opcode","printno","printline","memo","accstPos.posid","accstPos.posno","oldsupplytinyid","desttable","destdtlid","genbillflag","placereturndtlid",};
    }

    /**
     * Always null, so any caller that displays a description must handle a null value.
     */
    public String getDescription() {
        return null;
    }

	/**
	 * Sets the stored REFUSEMANID key directly; the refuseMan object is left as it was.
	 */
	public void setRefusemanid(Long refusemanid) {
		this.refusemanid = refusemanid;
	}

	public Long getRefusemanid() {
		return refusemanid;
	}

	/**
	 * Sets the goods key that is written to the database; goods and goodsDetail objects are not
	 * changed.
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



	public void setPlacepriceid(Long placepriceid) {
		this.placepriceid = placepriceid;
	}

	public Long getPlacepriceid() {
		return placepriceid;
	}

	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}

	public Long getLotid() {
		return lotid;
	}

	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}

	public Long getBatchid() {
		return batchid;
	}

	public void setPosid(Long posid) {
		this.posid = posid;
	}

	public Long getPosid() {
		return posid;
	}

	public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

	public Long getGoodsstatusid() {
		return goodsstatusid;
	}

	public void setApprovemanid(Long approvemanid) {
		this.approvemanid = approvemanid;
	}

	public Long getApprovemanid() {
		return approvemanid;
	}

	public void setAccstorageid(Long accstorageid) {
		this.accstorageid = accstorageid;
	}

	public Long getAccstorageid() {
		return accstorageid;
	}

	public void setAccposid(Long accposid) {
		this.accposid = accposid;
	}

	public Long getAccposid() {
		return accposid;
	}

	/**
	 * Sets the only persisted link to the parent return document; the placeReturn object is not
	 * updated to match.
	 */
	public void setPlacereturnid(Long placereturnid) {
			this.placereturnid = placereturnid;
	}

	public Long getPlacereturnid() {
		return placereturnid;
	}


	
	/**
	 * With no name given, the column name defaults to the field name, the same REFUSEMANID column
	 * that the transient refuseMan names in its join.
	 */
	@Column
	private Long refusemanid;
	
	/**
	 * Defaults to the GOODSID column, which the transient goods field names in its join.
	 */
	@Column
	private Long goodsid;
	
	@Column
	private Long goodsdtlid;
	
	
	/**
	 * Defaults to the PLACEPRICEID column of the transient placepriceType join.
	 */
	@Column
	private Long placepriceid;
	

	@Column
	private Long lotid;
	
	@Column
	private Long batchid;
	
	/**
	 * Defaults to the POSID column, the position of the original slip, kept apart from accposid.
	 */
	@Column
	private Long posid;
	
	@Column
	private  Long goodsstatusid;
	
	@Column
	private Long approvemanid;
	
	@Column
	private Long accstorageid;
	
	/**
	 * Defaults to the ACCPOSID column of the transient accstPos join.
	 */
	@Column
	private Long accposid;
	
	/**
	 * Defaults to the PLACERETURNID column; this is the key that ties the line to its parent row.
	 */
	@Column
	private Long placereturnid;
	
	
}
