/*
 * Holds one detail row of a quantity-cut order, mapped to table bms_st_qty_dtl, with its
 * quantities, cut date, flag and the ids of operator, goods, goods detail, status, position, lot
 * and batch. As in the header, each related object is @Transient. Only the plain id columns are
 * stored, including cutid, which links the row to its order. The header's distributeChild appends,
 * deep-clones and replaces these rows in its detail list. getAllProperties gives the property
 * paths read from a row, most of them dotted paths into the in-memory related objects.
 */
package com.meldavan.scm.tr.order.trqtycutorder.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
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
@Table(name = "bms_st_qty_dtl")
public class TrQtyCutOrderDtl
    extends com.meldavan.platform.base.EOTEntity
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The id comes from the sequence bms_st_qty_dtl_seq and stays null until the row is persisted.
	 */
	@Id
    @GeneratedValue(strategy= GenerationType.AUTO, generator="bms_st_qty_dtl_seq")
    @SequenceGenerator(name = "bms_st_qty_dtl_seq", sequenceName = "bms_st_qty_dtl_seq")
	private Long cutdtlid;
 /**
  * Not stored; cutmanid near the end of the class is the persisted operator id.
  */
 @Transient
 @ManyToOne
@Fetch(FetchMode.JOIN)
 @JoinColumn(name="cutmanid", referencedColumnName = "employeeId")
	private Employee cutMan;
	@Column(name = "CUTFLAG")
	private Long cutflag;
	/**
	 * The three quantities are BigDecimal so decimal amounts stay exact. Nothing in this class
	 * derives one from the others, so each must be set by the caller.
	 */
	@Column(name = "REALQTY")
	private BigDecimal realqty;
	@Column(name = "CUTDATE")
	private Date cutdate;
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;
	@Column(name = "diffqty")
	private BigDecimal diffqty;
 @Transient
 @ManyToOne
@Fetch(FetchMode.JOIN)
 @JoinColumn(name="goodsstatusid")
	private GoodsStatus goodsStatus;
 @Transient
 @ManyToOne
@Fetch(FetchMode.JOIN)
 @JoinColumn(name="posid")
	private StPos stPos;
 @Transient
 @ManyToOne
@Fetch(FetchMode.JOIN)
 @JoinColumn(name="batchid")
	private BatchNumber batchNumber;
 @Transient
 @ManyToOne
@Fetch(FetchMode.JOIN)
 @JoinColumn(name="lotid")
	private LotNumber lotNumber;
 @Transient
 @ManyToOne
@Fetch(FetchMode.JOIN)
 @JoinColumn(name="goodsdtlid")
	private GoodsDetail goodsDetail;
 @Transient
 @ManyToOne
@Fetch(FetchMode.JOIN)
 @JoinColumn(name="goodsid")
	private Goods goods;
	
    
	 /**
	  * Every new row builds its own empty TrQtyCutOrder here. The getter therefore returns a
	  * header with all fields null, not null itself, until setTrQtyCutOrder replaces it. This
	  * reference is not saved; the cutid field is the stored link.
	  */
	 @Transient
	    @ManyToOne(optional = false, fetch = FetchType.LAZY)
	    @JoinColumn(name = "cutid", referencedColumnName = "cutid")
	    private TrQtyCutOrder trQtyCutOrder=new TrQtyCutOrder();
	 @Deprecated
	    public TrQtyCutOrder getTrQtyCutOrder()
	    {
	        return trQtyCutOrder;
	    }
	    @Deprecated
	    public void setTrQtyCutOrder(TrQtyCutOrder trQtyCutOrder)
	    {
	        this.trQtyCutOrder = trQtyCutOrder;
	    }
     
	/**
	 * Always 0, so all detail rows rank as equal.
	 */
	public int compareTo(Object obj) {
		return 0;
	}
	
	/**
	 * Raw id columns such as goodsid, posid and cutid are left out, and ids come only through
	 * relation paths like goods.goodsid. Those entries depend on the related objects being set,
	 * and goods.factory.factoryid reaches two levels deep.
	 */
	public String[] getAllProperties() {
	    return new String[] {"cutMan.employeeId","cutMan.employeeName","cutflag","realqty","goodsqty","diffqty","goodsStatus.goodsstatusid","goodsStatus.goodsstatus","goodsStatus.qualitystatus","stPos.posid","stPos.posno","lotNumber.lotid","lotNumber.lotno","batchNumber.batchid","batchNumber.batchno","goodsDetail.goodsdtlid","goodsDetail.packname","goodsDetail.packsize","goods.goodsid","goods.goodsname","goods.opcode","goods.goodsno","goods.currencyname","goods.goodsunit","goods.goodstype","goods.prodarea","goods.factory.factoryid","goods.factory.factoryname","eotstatus","cutdtlid","cutdate"};
	}
	
	public TrQtyCutOrderDtl() {}

    /**
     * The argument is ignored; the only effect is setting eotstatus to EOTSTATUS_NULL.
     */
    public TrQtyCutOrderDtl(EOTDefObj eotDefObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
    
    public Long getCutdtlid() {
        return this.cutdtlid;
    }
    public void setCutdtlid(Long cutdtlid) {
    	this.cutdtlid = cutdtlid;
    }
    @Deprecated
    public Employee getCutMan() {
        return cutMan;
    }

    @Deprecated
    public void setCutMan(Employee cutMan) {
        this.cutMan = cutMan;
    }
    public Long getCutflag() {
        return this.cutflag;
    }
    public void setCutflag(Long cutflag) {
    	this.cutflag = cutflag;
    }
    public BigDecimal getRealqty() {
        return this.realqty;
    }
    public void setRealqty(BigDecimal realqty) {
    	this.realqty = realqty;
    }
    public Date getCutdate() {
        return this.cutdate;
    }
    public void setCutdate(Date cutdate) {
    	this.cutdate = cutdate;
    }
    public BigDecimal getGoodsqty() {
        return this.goodsqty;
    }
    public void setGoodsqty(BigDecimal goodsqty) {
    	this.goodsqty = goodsqty;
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
    public StPos getStPos() {
        return stPos;
    }

    @Deprecated
    public void setStPos(StPos stPos) {
        this.stPos = stPos;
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

    public BigDecimal getDiffqty() {
        return this.diffqty;
    }
    public void setDiffqty(BigDecimal diffqty) {
    	this.diffqty = diffqty;
    }

    /**
     * Always null; no description is built for a detail row.
     */
    public String getDescription() {
        return null;
    }

    @Column
	private Long cutmanid;
    
    public void setCutmanid(Long cutmanid) {
        this.cutmanid = cutmanid;
    }
    
    public Long getCutmanid() {
        return this.cutmanid;
    }
    
    /**
     * Stored form of goodsStatus.
     */
    @Column
	private Long goodsstatusid;
    
    public void setGoodsstatusid(Long goodsstatusid) {
        this.goodsstatusid = goodsstatusid;
    }
    
    public Long getGoodsstatusid() {
        return this.goodsstatusid;
    }
    
    /**
     * Stored form of stPos.
     */
    @Column
	private Long posid;
    
    public void setPosid(Long posid) {
        this.posid = posid;
    }
    
    public Long getPosid() {
        return this.posid;
    }
    
    /**
     * Stored form of batchNumber.
     */
    @Column
	private Long batchid;
    
    public void setBatchid(Long batchid) {
        this.batchid = batchid;
    }
    
    public Long getBatchid() {
        return this.batchid;
    }
    
    /**
     * Stored form of lotNumber.
     */
    @Column
	private Long lotid;
    
    public void setLotid(Long lotid) {
        this.lotid = lotid;
    }
    
    public Long getLotid() {
        return this.lotid;
    }
    
    /**
     * Stored form of goodsDetail.
     */
    @Column
	private Long goodsdtlid;
    
    public void setGoodsdtlid(Long goodsdtlid) {
        this.goodsdtlid = goodsdtlid;
    }
    
    public Long getGoodsdtlid() {
        return this.goodsdtlid;
    }
    
    /**
     * Stored form of goods.
     */
    @Column
	private Long goodsid;
    
    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }
    
    public Long getGoodsid() {
        return this.goodsid;
    }
    
    /**
     * The stored link to the owning header. It must equal that header's cutid, since the in-memory
     * trQtyCutOrder reference is not persisted.
     */
    @Column
	private Long cutid;
    
    public void setCutid(Long cutid) {
        this.cutid = cutid;
    }
    
    public Long getCutid() {
        return this.cutid;
    }
}
