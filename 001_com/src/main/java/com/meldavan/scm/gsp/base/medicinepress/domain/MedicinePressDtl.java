/*
 * Maps one line of table gsp_press_sa_dtl. A line holds a goods quantity with its unit, an expiry
 * date and day counts, a print number and line, a storage location, and the ids of its goods, lot,
 * storer, position, storage, batch, goods detail, goods status and header. Every related object is
 * @Transient, including Goods, LotNumber, Storer, StPos, Storage, BatchNumber, GoodsDetail,
 * GoodsStatus and the owning MedicinePress. Only the Long id columns and plain values are stored,
 * so other code must fill the objects and match them to those ids. A line joins its header through
 * presssaid, and MedicinePress.distributeChild gathers lines into the header's detail list.
 */
package com.meldavan.scm.gsp.base.medicinepress.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.storer.domain.Storer;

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
@Table(name = "gsp_press_sa_dtl")
public class MedicinePressDtl extends EOTEntity {


    private static final long serialVersionUID = 1L;




    /**
     * The key is drawn from sequence gsp_press_sa_dtl_seq through the named generator.
     */
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO,generator="gsp_press_sa_dtl_seq")
    @SequenceGenerator(name="gsp_press_sa_dtl_seq",sequenceName="gsp_press_sa_dtl_seq")

	private Long presssadtlid;

    public Long getPresssadtlid() {
        return presssadtlid;
    }


    public void setPresssadtlid(Long presssadtlid) {
        this.presssadtlid = presssadtlid;
    }


    public MedicinePressDtl() {
        super();
    }
    
    /**
     * Ignores the argument and only marks eotstatus as EOTSTATUS_NULL, as MedicinePress does.
     */
    public MedicinePressDtl(EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
    
    /**
     * Defaults to a new MedicinePress, so every line built here also builds a header object with
     * its own empty detail list. The stored link to the header is the presssaid column at the end
     * of the class, which this field does not update.
     */
    @Transient
    @ManyToOne(optional = false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "presssaid", referencedColumnName = "presssaid")
	/* 需要注意对象关联属性,不是原类型*/
    private MedicinePress medicinePress = new MedicinePress();

    /**
     * Unlike the other relation accessors these are not deprecated. The goodsDetail and
     * goodsStatus fields are declared further down, beside their id columns.
     */
    public GoodsDetail getGoodsDetail() {
        return goodsDetail;
    }

    public void setGoodsDetail(GoodsDetail goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public GoodsStatus getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(GoodsStatus goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    /**
     * These are the stored ids of the goods detail and goods status, separate from the objects
     * above.
     */
    public Long getGoodsdtlid() {
        return goodsdtlid;
    }
    public void setGoodsdtlid(Long goodsdtlid) {
        this.goodsdtlid = goodsdtlid;
    }
    public Long getGoodsstatusid() {
        return goodsstatusid;
    }
    public void setGoodsstatusid(Long goodsstatusid) {
        this.goodsstatusid = goodsstatusid;
    }
	
	@Deprecated
    public MedicinePress getMedicinePress() {
        return medicinePress;
    }
    
    
	@Deprecated
    public void setMedicinePress(MedicinePress medicinePress) {
        this.medicinePress = medicinePress;
    }

    public int compareTo(Object o) {
        return 0;
    }
    /**
     * Paths mix the line's own columns with nested reads through goods (including goods.factory),
     * lotNumber, storer, stPos, storage, batchNumber and medicinePress.presssaid. The line's own
     * invaliddate is not listed; expiry appears only as lotNumber.invaliddate.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] {"presssadtlid","medicinePress.presssaid","goods.goodsid","goods.goodsname","goods.opcode","goods.currencyname","goods.goodsunit","goods.goodstype","goods.prodarea","goods.factory.factoryname","goods.factory.factoryopcode","goods.factory.factoryid","goodsunit","lotNumber.lotid","lotNumber.lotno","lotNumber.invaliddate","lotNumber.proddate","lotNumber.approvedocno","goodsqty","storer.storerid","invaliddays","stPos.posid","stPos.posno","printno","printline","storage.storageid","storage.storagename","batchNumber.batchid","batchNumber.batchno","storagelocation","presssadays","eotstatus","goodsdtlid","goodsstatusid"};
    }
	/**
	 * The goods key is stored in goodsid further down; this object is not persisted.
	 */
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
	/* 需要注意对象关联属性,不是原类型*/
    private Goods goods;
	
	@Deprecated
    public Goods getGoods() {
        return goods;
    }
    
    
	@Deprecated
    public void setGoods(Goods goods) {
        this.goods = goods;
    }
    /**
     * Unit text is stored on the line itself, apart from the goods object's goodsunit path.
     */
    @Column(name = "GOODSUNIT")
    private String goodsunit;
    
    public String getGoodsunit() {
        return goodsunit;
    }
    public void setGoodsunit(String goodsunit) {
        this.goodsunit = goodsunit;
    }
	/**
	 * The lot key is stored in lotid; this object is not persisted.
	 */
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "lotid")
	/* 需要注意对象关联属性,不是原类型*/
    private LotNumber lotNumber;
	
	@Deprecated
    public LotNumber getLotNumber() {
        return lotNumber;
    }
    
    
	@Deprecated
    public void setLotNumber(LotNumber lotNumber) {
        this.lotNumber = lotNumber;
    }
    /**
     * BigDecimal keeps the quantity exact; null means no quantity has been set.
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
	 * The storer key is stored in storerid; this object is not persisted.
	 */
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "storerid")
	/* 需要注意对象关联属性,不是原类型*/
    private Storer storer;
	
	@Deprecated
    public Storer getStorer() {
        return storer;
    }
    
    
	@Deprecated
    public void setStorer(Storer storer) {
        this.storer = storer;
    }
    /**
     * The expiry date is stored on the line, in addition to the lot's own invaliddate path.
     */
    @Column(name = "INVALIDDATE")
    private Date invaliddate;
    
    public Date getInvaliddate() {
        return invaliddate;
    }
    public void setInvaliddate(Date invaliddate) {
        this.invaliddate = invaliddate;
    }
    @Column(name = "INVALIDDAYS")
    private Long invaliddays;
    
    public Long getInvaliddays() {
        return invaliddays;
    }
    public void setInvaliddays(Long invaliddays) {
        this.invaliddays = invaliddays;
    }
	/**
	 * The position key is stored in posid; this object is not persisted.
	 */
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "posid")
	/* 需要注意对象关联属性,不是原类型*/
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
     * Print number and line are stored as plain columns with no relation attached.
     */
    @Column(name = "PRINTNO")
    private String printno;
    
    public String getPrintno() {
        return printno;
    }
    public void setPrintno(String printno) {
        this.printno = printno;
    }
    @Column(name = "PRINTLINE")
    private Long printline;
    
    public Long getPrintline() {
        return printline;
    }
    public void setPrintline(Long printline) {
        this.printline = printline;
    }
	/**
	 * The storage key is stored in storageid; this object is not persisted.
	 */
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "storageid")
	/* 需要注意对象关联属性,不是原类型*/
    private Storage storage;
	
	@Deprecated
    public Storage getStorage() {
        return storage;
    }
    
    
	@Deprecated
    public void setStorage(Storage storage) {
        this.storage = storage;
    }
	/**
	 * The batch key is stored in batchid; this object is not persisted.
	 */
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "batchid")
	/* 需要注意对象关联属性,不是原类型*/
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
     * Free text stored on the line, separate from the storage and stPos objects.
     */
    @Column(name = "STORAGELOCATION")
    private String storagelocation;
    
    public String getStoragelocation() {
        return storagelocation;
    }
    public void setStoragelocation(String storagelocation) {
        this.storagelocation = storagelocation;
    }
    @Column(name = "PRESSSADAYS")
    private Long presssadays;
    
    public Long getPresssadays() {
        return presssadays;
    }
    public void setPresssadays(Long presssadays) {
        this.presssadays = presssadays;
    }
    /**
     * Ids of the goods detail and goods status; their accessors sit near the top of the class.
     */
    @Column(name = "GOODSDTLID")
    private Long goodsdtlid;
    @Column(name = "GOODSSTATUSID")
    private Long goodsstatusid;

    /**
     * Like the other relations this object is not persisted; its key lives in goodsdtlid.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsdtlid")
    private GoodsDetail goodsDetail;

    /**
     * Its key lives in goodsstatusid.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsstatusid")
    private GoodsStatus goodsStatus;

    /**
     * Always null.
     */
    public String getDescription() {
        return null;
    }

    /**
     * The plain key columns from here down are what JPA stores for each relation. Setting an
     * object field above leaves them unchanged.
     */
    @Column
    private Long goodsid; 
	
	public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }
    
    public Long getGoodsid() {
        return goodsid;
    }
    @Column
    private Long lotid; 
	
	public void setLotid(Long lotid) {
        this.lotid = lotid;
    }
    
    public Long getLotid() {
        return lotid;
    }
    @Column
    private Long storerid; 
	
	public void setStorerid(Long storerid) {
        this.storerid = storerid;
    }
    
    public Long getStorerid() {
        return storerid;
    }
    @Column
    private Long posid; 
	
	public void setPosid(Long posid) {
        this.posid = posid;
    }
    
    public Long getPosid() {
        return posid;
    }
    @Column
    private Long storageid; 
	
	public void setStorageid(Long storageid) {
        this.storageid = storageid;
    }
    
    public Long getStorageid() {
        return storageid;
    }
    @Column
    private Long batchid; 
	
	public void setBatchid(Long batchid) {
        this.batchid = batchid;
    }
    
    public Long getBatchid() {
        return batchid;
    }
    /**
     * Header key matching MedicinePress.presssaid. This is the value that links a line to its
     * header in the table, independent of the medicinePress object field.
     */
    @Column
    private Long presssaid; 
	
	public void setPresssaid(Long presssaid) {
        this.presssaid = presssaid;
    }
    
    public Long getPresssaid() {
        return presssaid;
    }
	
}
