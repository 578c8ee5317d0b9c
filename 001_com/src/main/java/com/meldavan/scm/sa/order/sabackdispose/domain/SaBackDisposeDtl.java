/*
 * Maps one row of table bms_st_rg_dtl as a JPA entity extending EOTEntity, keyed by a
 * sequence-generated rgdtlid and tied to one SaBackDispose through the rgid column. Each related
 * record (storage, goods, employees, customers, customer sets, goods detail, batch, lot, position,
 * goods status, SaRetRequestDtl) appears twice: as a persisted Long id column and as a @Transient
 * object field with deprecated accessors. Only the ids reach the database, and the objects hold
 * whatever callers put in them. The other columns are prices, quantities, dates, flags and memos
 * passed straight through getters and setters with no checks. getAllProperties lists the row's
 * property names and dotted paths, and many of those paths reach through the object fields.
 */
package com.meldavan.scm.sa.order.sabackdispose.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customset.domain.CustomSet;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequestDtl;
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
@Table(name = "bms_st_rg_dtl")
public class SaBackDisposeDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The key is drawn from database sequence bms_st_rg_dtl_seq through the named generator. On a
	 * new object it stays null until the provider assigns it when the row is persisted, so code
	 * that needs rgdtlid must run after that.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_rg_dtl_seq")
	@SequenceGenerator(name = "bms_st_rg_dtl_seq", sequenceName = "bms_st_rg_dtl_seq")
	private Long rgdtlid;       //主键
	   public Long getRgdtlid() { return rgdtlid; }
	    public void setRgdtlid(Long rgdtlid) { this.rgdtlid = rgdtlid; }
	
	   /**
	    * JPA needs this no-argument constructor to build instances for loaded rows. It leaves
	    * eotstatus as EOTEntity sets it by default, unlike the overload below.
	    */
	   public SaBackDisposeDtl() {}
	   
	   /**
	    * The eotDefObj argument is never read; it only selects this overload. The one effect
	    * beyond default construction is setting eotstatus to EOTConstant.EOTSTATUS_NULL.
	    */
	   public SaBackDisposeDtl(EOTDefObj eotDefObj) {
	        setEotstatus(EOTConstant.EOTSTATUS_NULL);
	    }
	   
	/**
	 * Returns the transient object only. The provider never fills it from limitcustomersetid, so
	 * it stays null until some caller sets it.
	 */
	@Deprecated
	public CustomSet getLimitCustomerset() {
	return limitCustomerset;
}
	/**
	 * Setting the object does not touch limitcustomersetid. The stored link changes only through
	 * setLimitcustomersetid, so callers that want both views to agree must set both.
	 */
	@Deprecated
	public void setLimitCustomerset(CustomSet limitCustomerset) {
		this.limitCustomerset = limitCustomerset;
	}
	@Deprecated
	public CustomSet getBannedCustomerset() {
	return bannedCustomerset;
}
	@Deprecated
	public void setBannedCustomerset(CustomSet bannedCustomerset) {
		this.bannedCustomerset = bannedCustomerset;
	}
	
	public Long getUsestatus() {
    	return usestatus;
    }

    /**
     * Because the entity uses field access, the provider writes usestatus directly when it loads a
     * row and never calls this method. An override here therefore only sees values assigned from
     * code, not values read from USESTATUS.
     */
    @Override
    public void setUsestatus(Long usestatus) {
    	//可以重载这个方法控制usestatus
    	this.usestatus = usestatus;
    }
    @Column(name="USESTATUS")
    private Long usestatus;

    /**
     * Deprecated view of storageid. It is null on a loaded row unless code assigns it, and
     * assigning it leaves storageid and the stored value unchanged.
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
	public Goods getGoods() {
    	return goods;
    }

    @Deprecated
	public void setGoods(Goods goods) {
    	this.goods = goods;
    }
    
    public BigDecimal getGoodsqty() {
    	return goodsqty;
    }

    public void setGoodsqty(BigDecimal goodsqty) {
    	this.goodsqty = goodsqty;
    }
    
    public BigDecimal getRealprice() {
    	return realprice;
    }

    public void setRealprice(BigDecimal realprice) {
    	this.realprice = realprice;
    }
    
    /**
     * Object view of checkmanid. getAllProperties reads checkMan.employeeId and
     * checkMan.employeeName through this object, not through the checkmanid column.
     */
    @Deprecated
	public Employee getCheckMan() {
    	return checkMan;
    }

    @Deprecated
	public void setCheckMan(Employee checkMan) {
    	this.checkMan = checkMan;
    }
    
    public Date getCheckdate() {
    	return checkdate;
    }

    public void setCheckdate(Date checkdate) {
    	this.checkdate = checkdate;
    }
    
    public String getTranstep() {
    	return transtep;
    }

    public void setTranstep(String transtep) {
    	this.transtep = transtep;
    }
    
    public Long getImportrepflag() {
    	return importrepflag;
    }

    public void setImportrepflag(Long importrepflag) {
    	this.importrepflag = importrepflag;
    }
    
    public Long getPassgateflag() {
    	return passgateflag;
    }

    public void setPassgateflag(Long passgateflag) {
    	this.passgateflag = passgateflag;
    }
    
    public Long getRegisteflag() {
    	return registeflag;
    }

    public void setRegisteflag(Long registeflag) {
    	this.registeflag = registeflag;
    }
    
    public Long getGenquchkflag() {
    	return genquchkflag;
    }

    public void setGenquchkflag(Long genquchkflag) {
    	this.genquchkflag = genquchkflag;
    }
    
    public BigDecimal getLowestprice() {
    	return lowestprice;
    }

    public void setLowestprice(BigDecimal lowestprice) {
    	this.lowestprice = lowestprice;
    }
    
    public BigDecimal getLastprice() {
    	return lastprice;
    }

    public void setLastprice(BigDecimal lastprice) {
    	this.lastprice = lastprice;
    }
    
    public BigDecimal getSupplylastprice() {
    	return supplylastprice;
    }

    public void setSupplylastprice(BigDecimal supplylastprice) {
    	this.supplylastprice = supplylastprice;
    }
    
    /**
     * Like the other employee objects, supplyerMan is matched on employeeId in its join
     * annotation. It is still transient, so it is never loaded from supplyerid.
     */
    @Deprecated
	public Employee getSupplyerMan() {
    	return supplyerMan;
    }

    @Deprecated
	public void setSupplyerMan(Employee supplyerMan) {
    	this.supplyerMan = supplyerMan;
    }
    @Deprecated
	public Customer getLimitCustomer() {
    	return limitCustomer;
    }

    @Deprecated
	public void setLimitCustomer(Customer limitCustomer) {
    	this.limitCustomer = limitCustomer;
    }
    @Deprecated
	public Customer getBannedCustomer() {
    	return bannedCustomer;
    }

    @Deprecated
	public void setBannedCustomer(Customer bannedCustomer) {
    	this.bannedCustomer = bannedCustomer;
    }
    
    /**
     * sucondtlid is a bare id with no object counterpart and no join annotation, so nothing here
     * resolves it to another record.
     */
    public Long getSucondtlid() {
    	return sucondtlid;
    }

    public void setSucondtlid(Long sucondtlid) {
    	this.sucondtlid = sucondtlid;
    }
    
    /**
     * getAllProperties exposes the link as saRetRequestDtl.fetchdtlid, read through this object
     * rather than the fetchdtlid column. That path reflects only what was set here.
     */
    @Deprecated
	public SaRetRequestDtl getSaRetRequestDtl() {
    	return saRetRequestDtl;
    }

    @Deprecated
	public void setSaRetRequestDtl(SaRetRequestDtl saRetRequestDtl) {
    	this.saRetRequestDtl = saRetRequestDtl;
    }
    
    public Long getHaspresendflag() {
    	return haspresendflag;
    }

    public void setHaspresendflag(Long haspresendflag) {
    	this.haspresendflag = haspresendflag;
    }
    
    public String getPresendinfo() {
    	return presendinfo;
    }

    public void setPresendinfo(String presendinfo) {
    	this.presendinfo = presendinfo;
    }
    
    /**
     * getAllProperties reads goodsDetail.packname and goodsDetail.packsize through this transient
     * object. Those values are present only if a caller has filled it, whatever goodsdtlid holds.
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
	public BatchNumber getBatchNumber() {
    	return batchNumber;
    }

    @Deprecated
	public void setBatchNumber(BatchNumber batchNumber) {
    	this.batchNumber = batchNumber;
    }
    /**
     * The lotNumber object supplies invaliddate, proddate and approvedocno to getAllProperties.
     * Setting lotid alone leaves those paths unchanged.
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
	public StPos getStPos() {
    	return stPos;
    }

    @Deprecated
	public void setStPos(StPos stPos) {
    	this.stPos = stPos;
    }
    
    public String getPosmemo() {
    	return posmemo;
    }

    public void setPosmemo(String posmemo) {
    	this.posmemo = posmemo;
    }
    @Deprecated
	public GoodsStatus getGoodsStatus() {
    	return goodsStatus;
    }

    @Deprecated
	public void setGoodsStatus(GoodsStatus goodsStatus) {
    	this.goodsStatus = goodsStatus;
    }
    
    public Long getPackquality() {
    	return packquality;
    }

    public void setPackquality(Long packquality) {
    	this.packquality = packquality;
    }
    
    public Long getFacequality() {
    	return facequality;
    }

    public void setFacequality(Long facequality) {
    	this.facequality = facequality;
    }
    
    public Long getAskchkflag() {
    	return askchkflag;
    }

    public void setAskchkflag(Long askchkflag) {
    	this.askchkflag = askchkflag;
    }
    
    public BigDecimal getPackqty() {
    	return packqty;
    }

    public void setPackqty(BigDecimal packqty) {
    	this.packqty = packqty;
    }
    
    public BigDecimal getUnitprice() {
    	return unitprice;
    }

    public void setUnitprice(BigDecimal unitprice) {
    	this.unitprice = unitprice;
    }
    
    public BigDecimal getSucongoodsqty() {
    	return sucongoodsqty;
    }

    public void setSucongoodsqty(BigDecimal sucongoodsqty) {
    	this.sucongoodsqty = sucongoodsqty;
    }
    
    public Long getPosflag() {
    	return posflag;
    }

    public void setPosflag(Long posflag) {
    	this.posflag = posflag;
    }
    /**
     * getAllProperties lists saler through this object (employeeName, employeeId). For
     * qualitycheckMan and checkMan2 it lists only the raw ids qualitycheckmanid and checkmanid2.
     */
    @Deprecated
	public Employee getSaler() {
    	return saler;
    }

    @Deprecated
	public void setSaler(Employee saler) {
    	this.saler = saler;
    }
    

    @Deprecated
	public Employee getQualitycheckMan() {
    	return qualitycheckMan;
    }

    @Deprecated
	public void setQualitycheckMan(Employee qualitycheckMan) {
    	this.qualitycheckMan = qualitycheckMan;
    }
    
    public Long getTargetsourceid() {
    	return targetsourceid;
    }

    public void setTargetsourceid(Long targetsourceid) {
    	this.targetsourceid = targetsourceid;
    }
    
    public BigDecimal getTargetgoodsqty() {
    	return targetgoodsqty;
    }

    public void setTargetgoodsqty(BigDecimal targetgoodsqty) {
    	this.targetgoodsqty = targetgoodsqty;
    }
    
    public Long getSourceid() {
    	return sourceid;
    }

    public void setSourceid(Long sourceid) {
    	this.sourceid = sourceid;
    }
    
    public Long getPutawayflag() {
    	return putawayflag;
    }

    public void setPutawayflag(Long putawayflag) {
    	this.putawayflag = putawayflag;
    }
    
    /**
     * eligibgoodsqty and uneligibgoodsqty are stored independently. Nothing in this class keeps
     * their sum equal to goodsqty, so any such rule has to be enforced by callers.
     */
    public BigDecimal getEligibgoodsqty() {
    	return eligibgoodsqty;
    }

    public void setEligibgoodsqty(BigDecimal eligibgoodsqty) {
    	this.eligibgoodsqty = eligibgoodsqty;
    }
    
    public BigDecimal getUneligibgoodsqty() {
    	return uneligibgoodsqty;
    }

    public void setUneligibgoodsqty(BigDecimal uneligibgoodsqty) {
    	this.uneligibgoodsqty = uneligibgoodsqty;
    }
    
    public String getMemo() {
    	return memo;
    }

    public void setMemo(String memo) {
    	this.memo = memo;
    }
    
    public Long getCheckdocid() {
    	return checkdocid;
    }

    public void setCheckdocid(Long checkdocid) {
    	this.checkdocid = checkdocid;
    }
    
    public Long getAskcheckid() {
    	return askcheckid;
    }

    public void setAskcheckid(Long askcheckid) {
    	this.askcheckid = askcheckid;
    }
    
    public Date getQualitydate() {
    	return qualitydate;
    }

    public void setQualitydate(Date qualitydate) {
    	this.qualitydate = qualitydate;
    }
    
    public Long getOldrgdtlid() {
    	return oldrgdtlid;
    }

    public void setOldrgdtlid(Long oldrgdtlid) {
    	this.oldrgdtlid = oldrgdtlid;
    }
    
    public Long getUnqualifiedmethod() {
    	return unqualifiedmethod;
    }

    public void setUnqualifiedmethod(Long unqualifiedmethod) {
    	this.unqualifiedmethod = unqualifiedmethod;
    }
    
    public Long getTransmethod() {
    	return transmethod;
    }

    public void setTransmethod(Long transmethod) {
    	this.transmethod = transmethod;
    }
    
    public String getTranstemp() {
    	return transtemp;
    }

    public void setTranstemp(String transtemp) {
    	this.transtemp = transtemp;
    }
    
    public String getTranstimes() {
    	return transtimes;
    }

    public void setTranstimes(String transtimes) {
    	this.transtimes = transtimes;
    }
    
    public String getUnqualifiedmemo() {
    	return unqualifiedmemo;
    }

    public void setUnqualifiedmemo(String unqualifiedmemo) {
    	this.unqualifiedmemo = unqualifiedmemo;
    }
    
    public Long getRginflag() {
    	return rginflag;
    }

    public void setRginflag(Long rginflag) {
    	this.rginflag = rginflag;
    }
    
    public Long getRedtlid() {
    	return redtlid;
    }

    public void setRedtlid(Long redtlid) {
    	this.redtlid = redtlid;
    }
    @Deprecated
	public Employee getCheckMan2() {
    	return checkMan2;
    }

    @Deprecated
	public void setCheckMan2(Employee checkMan2) {
    	this.checkMan2 = checkMan2;
    }
    
    public Long getBackwhyid() {
    	return backwhyid;
    }

    public void setBackwhyid(Long backwhyid) {
    	this.backwhyid = backwhyid;
    }
    
    /**
     * wholeqty, scatterqty and the pack and goods quantities are separate columns with no
     * derivation between them here. Changing one never recomputes another.
     */
    public BigDecimal getWholeqty() {
    	return wholeqty;
    }

    public void setWholeqty(BigDecimal wholeqty) {
    	this.wholeqty = wholeqty;
    }
    
    public BigDecimal getScatterqty() {
    	return scatterqty;
    }

    public void setScatterqty(BigDecimal scatterqty) {
    	this.scatterqty = scatterqty;
    }
    
    public BigDecimal getUnqualifiedqty() {
    	return unqualifiedqty;
    }

    public void setUnqualifiedqty(BigDecimal unqualifiedqty) {
    	this.unqualifiedqty = unqualifiedqty;
    }
    
    public BigDecimal getUnpackqty() {
    	return unpackqty;
    }

    public void setUnpackqty(BigDecimal unpackqty) {
    	this.unpackqty = unpackqty;
    }
    
    public BigDecimal getUnscatterqty() {
    	return unscatterqty;
    }

    public void setUnscatterqty(BigDecimal unscatterqty) {
    	this.unscatterqty = unscatterqty;
    }
    
    public BigDecimal getUnwholeqty() {
    	return unwholeqty;
    }

    public void setUnwholeqty(BigDecimal unwholeqty) {
    	this.unwholeqty = unwholeqty;
    }
    
    /**
     * The unintrust and unrefuse quantity families each come as total, whole, scatter and pack
     * values. Each is written as given, so a caller updating one part must update the related
     * total itself.
     */
    public BigDecimal getUnintrustqty() {
    	return unintrustqty;
    }

    public void setUnintrustqty(BigDecimal unintrustqty) {
    	this.unintrustqty = unintrustqty;
    }
    
    public BigDecimal getUnintrustwholeqty() {
    	return unintrustwholeqty;
    }

    public void setUnintrustwholeqty(BigDecimal unintrustwholeqty) {
    	this.unintrustwholeqty = unintrustwholeqty;
    }
    
    public BigDecimal getUnintrustscatterqty() {
    	return unintrustscatterqty;
    }

    public void setUnintrustscatterqty(BigDecimal unintrustscatterqty) {
    	this.unintrustscatterqty = unintrustscatterqty;
    }
    
    public BigDecimal getUnintrustpackqty() {
    	return unintrustpackqty;
    }

    public void setUnintrustpackqty(BigDecimal unintrustpackqty) {
    	this.unintrustpackqty = unintrustpackqty;
    }
    
    public BigDecimal getUnrefuseqty() {
    	return unrefuseqty;
    }

    public void setUnrefuseqty(BigDecimal unrefuseqty) {
    	this.unrefuseqty = unrefuseqty;
    }
    
    public BigDecimal getUnrefusewholeqty() {
    	return unrefusewholeqty;
    }

    public void setUnrefusewholeqty(BigDecimal unrefusewholeqty) {
    	this.unrefusewholeqty = unrefusewholeqty;
    }
    
    public BigDecimal getUnrefusescatterqty() {
    	return unrefusescatterqty;
    }

    public void setUnrefusescatterqty(BigDecimal unrefusescatterqty) {
    	this.unrefusescatterqty = unrefusescatterqty;
    }
    
    public BigDecimal getUnrefusepackqty() {
    	return unrefusepackqty;
    }

    public void setUnrefusepackqty(BigDecimal unrefusepackqty) {
    	this.unrefusepackqty = unrefusepackqty;
    }
    
    public BigDecimal getFetchgoodsqty() {
    	return fetchgoodsqty;
    }

    public void setFetchgoodsqty(BigDecimal fetchgoodsqty) {
    	this.fetchgoodsqty = fetchgoodsqty;
    }

	/**
	 * Persisted link to Storage. This id, not the storage object, is what gets saved and loaded.
	 */
	@Column
	private Long storageid;

	@Transient
	@ManyToOne(optional=true)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "storageid")
	private Storage storage;

	/**
	 * Persisted goods link. getAllProperties reports it only as goods.goodsid, read through the
	 * transient goods object rather than this column.
	 */
	@Column
	private Long goodsid;

	@Transient
	@ManyToOne(optional=true)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;

	@Column(name="GOODSQTY")
	private BigDecimal goodsqty;
	@Column(name="REALPRICE")
	private BigDecimal realprice;
	@Column
	private Long checkmanid;

	/**
	 * referencedColumnName points the join at Employee's employeeId column rather than its default
	 * key. Like the storage join, it is inert while the field is transient.
	 */
	@Transient
	@ManyToOne(optional=true)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "checkmanid" , referencedColumnName="employeeId")
	private Employee checkMan;
	@Column(name="CHECKDATE")
	private Date checkdate;
	@Column(name="TRANSTEP")
	private String transtep;
	@Column(name="IMPORTREPFLAG")
	private Long importrepflag;
	@Column(name="PASSGATEFLAG")
	private Long passgateflag;
	@Column(name="REGISTEFLAG")
	private Long registeflag;
	@Column(name="GENQUCHKFLAG")
	private Long genquchkflag;
	@Column(name="LOWESTPRICE")
	private BigDecimal lowestprice;
	@Column(name="LASTPRICE")
	private BigDecimal lastprice;
	@Column(name="SUPPLYLASTPRICE")
	private BigDecimal supplylastprice;
	/**
	 * Persisted link for supplyerMan. It is saved even when the object field is null.
	 */
	@Column
	private Long supplyerid;

	@Transient
	@ManyToOne(optional=true)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "supplyerid" , referencedColumnName="employeeId")
	private Employee supplyerMan;

	@Column
	private Long limitid;

	/**
	 * limitCustomer and bannedCustomer join on customid, and the two customer-set fields join on
	 * setid. All four are transient, so the four Long columns around them are the only stored
	 * values.
	 */
	@Transient
	@ManyToOne(optional=true)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "limitid" , referencedColumnName="customid")
	private Customer limitCustomer;

	@Column
	private Long limitcustomersetid;

	@Transient
	@ManyToOne(optional=true)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "limitcustomersetid" , referencedColumnName="setid")
	private CustomSet limitCustomerset;

	@Column
	private Long bannedcustomerid;

	@Transient
	@ManyToOne(optional=true)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "bannedcustomerid" , referencedColumnName="customid")
	private Customer bannedCustomer;

	@Column
	private Long bannedcustomersetid;

	@Transient
	@ManyToOne(optional=true)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "bannedcustomersetid" , referencedColumnName="setid")
	private CustomSet bannedCustomerset;

	@Column(name="SUCONDTLID")
	private Long sucondtlid;
	/**
	 * Persisted link behind saRetRequestDtl. setFetchdtlid changes the stored value, while the
	 * object and the saRetRequestDtl.fetchdtlid path keep their old content.
	 */
	@Column
	private Long fetchdtlid;

	@Transient
	@ManyToOne(optional=true)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "fetchdtlid")
	private SaRetRequestDtl saRetRequestDtl;

	@Column(name="HASPRESENDFLAG")
	private Long haspresendflag;
	@Column(name="PRESENDINFO")
	private String presendinfo;
	@Column
	private Long goodsdtlid;

	@Transient
	@ManyToOne(optional=true)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsdtlid")
	private GoodsDetail goodsDetail;

	@Column
	private Long batchid;

	@Transient
	@ManyToOne(optional=true)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "batchid")
	private BatchNumber batchNumber;

	@Column
	private Long lotid;

	@Transient
	@ManyToOne(optional=true)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "lotid")
	private LotNumber lotNumber;

	/**
	 * Persisted position link. The stPos object, whose posid and posno appear in getAllProperties,
	 * is not derived from it.
	 */
	@Column
	private Long posid;

	@Transient
	@ManyToOne(optional=true)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "posid")
	private StPos stPos;

	@Column(name="POSMEMO")
	private String posmemo;
	@Column
	private Long goodsstatusid;

	@Transient
	@ManyToOne(optional=true)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsstatusid")
	private GoodsStatus goodsStatus;

	@Column(name="PACKQUALITY")
	private Long packquality;
	@Column(name="FACEQUALITY")
	private Long facequality;
	@Column(name="ASKCHKFLAG")
	private Long askchkflag;
	@Column(name="PACKQTY")
	private BigDecimal packqty;
	@Column(name="UNITPRICE")
	private BigDecimal unitprice;
	@Column(name="SUCONGOODSQTY")
	private BigDecimal sucongoodsqty;
	@Column(name="POSFLAG")
	private Long posflag;
	/**
	 * salerid and qualitycheckmanid are both plain Long columns. Only salerid's object is
	 * referenced by getAllProperties.
	 */
	@Column
	private Long salerid;

	@Transient
	@ManyToOne(optional=true)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "salerid" , referencedColumnName="employeeId")
	private Employee saler;

	@Column
	private Long qualitycheckmanid;

	@Transient
	@ManyToOne(optional=true)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "qualitycheckmanid" , referencedColumnName="employeeId")
	private Employee qualitycheckMan;

	@Column(name="TARGETSOURCEID")
	private Long targetsourceid;
	@Column(name="TARGETGOODSQTY")
	private BigDecimal targetgoodsqty;
	@Column(name="SOURCEID")
	private Long sourceid;
	@Column(name="PUTAWAYFLAG")
	private Long putawayflag;
	@Column(name="ELIGIBGOODSQTY")
	private BigDecimal eligibgoodsqty;
	@Column(name="UNELIGIBGOODSQTY")
	private BigDecimal uneligibgoodsqty;
	@Column(name="MEMO")
	private String memo;
	@Column(name="CHECKDOCID")
	private Long checkdocid;
	@Column(name="ASKCHECKID")
	private Long askcheckid;
	@Column(name="QUALITYDATE")
	private Date qualitydate;
	@Column(name="OLDRGDTLID")
	private Long oldrgdtlid;
	@Column(name="UNQUALIFIEDMETHOD")
	private Long unqualifiedmethod;
	@Column(name="TRANSMETHOD")
	private Long transmethod;
	@Column(name="TRANSTEMP")
	private String transtemp;
	@Column(name="TRANSTIMES")
	private String transtimes;
	@Column(name="UNQUALIFIEDMEMO")
	private String unqualifiedmemo;
	@Column(name="RGINFLAG")
	private Long rginflag;
	@Column(name="REDTLID")
	private Long redtlid;
	/**
	 * checkmanid2 is stored like checkmanid. Its checkMan2 object is transient and absent from
	 * getAllProperties, where only the raw id is listed.
	 */
	@Column
	private Long checkmanid2;

	@Transient
	@ManyToOne(optional=true)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "checkmanid2" , referencedColumnName="employeeId")
	private Employee checkMan2;

	@Column(name="BACKWHYID")
	private Long backwhyid;
	@Column(name="WHOLEQTY")
	private BigDecimal wholeqty;
	@Column(name="SCATTERQTY")
	private BigDecimal scatterqty;
	@Column(name="UNQUALIFIEDQTY")
	private BigDecimal unqualifiedqty;
	@Column(name="UNPACKQTY")
	private BigDecimal unpackqty;
	@Column(name="UNSCATTERQTY")
	private BigDecimal unscatterqty;
	@Column(name="UNWHOLEQTY")
	private BigDecimal unwholeqty;
	@Column(name="UNINTRUSTQTY")
	private BigDecimal unintrustqty;
	@Column(name="UNINTRUSTWHOLEQTY")
	private BigDecimal unintrustwholeqty;
	@Column(name="UNINTRUSTSCATTERQTY")
	private BigDecimal unintrustscatterqty;
	@Column(name="UNINTRUSTPACKQTY")
	private BigDecimal unintrustpackqty;
	@Column(name="UNREFUSEQTY")
	private BigDecimal unrefuseqty;
	@Column(name="UNREFUSEWHOLEQTY")
	private BigDecimal unrefusewholeqty;
	@Column(name="UNREFUSESCATTERQTY")
	private BigDecimal unrefusescatterqty;
	@Column(name="UNREFUSEPACKQTY")
	private BigDecimal unrefusepackqty;
	@Column(name="FETCHGOODSQTY")
	private BigDecimal fetchgoodsqty;

	@Deprecated
	public SaBackDispose getSaBackDispose() {
		return saBackDispose;
	}

	@Deprecated
	public void setSaBackDispose(SaBackDispose saBackDispose) {
		this.saBackDispose = saBackDispose;
	}

	/**
	 * Starts as a new, empty SaBackDispose rather than null, so reading through it, as the
	 * saBackDispose.rgid path in getAllProperties does, reaches an object on a fresh row.
	 * optional=false and the join are inert because the field is transient, and this object's
	 * content is separate from the rgid column below.
	 */
	@Transient
	@ManyToOne(optional=false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "rgid" , referencedColumnName="rgid")
	private SaBackDispose saBackDispose = new SaBackDispose();

	/**
	 * The stored link to the owning SaBackDispose. setRgid, not setSaBackDispose, decides which
	 * record this row belongs to in the database.
	 */
	@Column
	private Long rgid;

	/**
	 * Returns 0 for every argument, including null, so all rows rank as equal. A stable sort that
	 * uses this ordering leaves rows in their input order.
	 */
	public int compareTo(Object obj) {
			return 0;
		}

	/**
	 * Builds a new array on every call, so changing the returned array does not affect later
	 * calls. Plain entries such as goodsqty name this row's own fields. Dotted entries such as
	 * goods.factory.factoryname or lotNumber.invaliddate go through the transient objects and
	 * depend on those objects having been set. rgid appears only as saBackDispose.rgid, and
	 * rgdtlid is last. A newly added field is absent from the list until its name is added here.
	 */
	@Override
	public String[] getAllProperties(){
			return new String[]{"usestatus","eotstatus","saBackDispose.rgid","storage.storageid","storage.storagename","goods.goodsid","goods.goodsname","goods.opcode","goods.currencyname","goods.goodsunit","goods.goodstype","goods.prodarea","goods.factory.factoryname","goodsqty","realprice","checkMan.employeeId","checkMan.employeeName","checkdate","transtep","importrepflag","passgateflag","registeflag","genquchkflag","lowestprice","lastprice","supplylastprice","supplyerMan.employeeId","supplyerMan.employeeName","limitCustomer.customid","limitCustomer.customname","limitCustomerset.setid","limitCustomerset.setname","bannedCustomer.customid","bannedCustomer.customname","bannedCustomerset.setid","bannedCustomerset.setname","sucondtlid","saRetRequestDtl.fetchdtlid","haspresendflag","presendinfo","goodsDetail.goodsdtlid","goodsDetail.packname","goodsDetail.packsize","batchNumber.batchid","batchNumber.batchno","lotNumber.lotid","lotNumber.lotno","lotNumber.invaliddate","lotNumber.proddate","lotNumber.approvedocno","stPos.posid","stPos.posno","posmemo","goodsStatus.goodsstatusid","goodsStatus.goodsstatus","goodsStatus.qualitystatus","packquality","facequality","askchkflag","packqty","unitprice","sucongoodsqty","posflag","saler.employeeName","saler.employeeId","qualitycheckmanid","targetsourceid","targetgoodsqty","sourceid","putawayflag","eligibgoodsqty","uneligibgoodsqty","memo","checkdocid","askcheckid","qualitydate","oldrgdtlid","unqualifiedmethod","transmethod","transtemp","transtimes","unqualifiedmemo","rginflag","redtlid","checkmanid2","backwhyid","wholeqty","scatterqty","unqualifiedqty","unpackqty","unscatterqty","unwholeqty","unintrustqty","unintrustwholeqty","unintrustscatterqty","unintrustpackqty","unrefuseqty","unrefusewholeqty","unrefusescatterqty","unrefusepackqty","fetchgoodsqty","rgdtlid"};
		}

	/**
	 * Returns null for every row, so callers asking for a description always get null.
	 */
	public String getDescription(){
		return null;
		}
	/**
	 * Sets only the stored id. The transient storage object is not updated, so getStorage and the
	 * storage.* paths in getAllProperties can disagree with this value.
	 */
	public void setStorageid(Long storageid){
		this.storageid=storageid;
		}
	public Long getStorageid(){
		return storageid;
		}
	/**
	 * Same split as storageid. A new goodsid is not reflected in getGoods or in goods.goodsid
	 * until the goods object is replaced as well.
	 */
	public void setGoodsid(Long goodsid){
		this.goodsid=goodsid;
		}
	public Long getGoodsid(){
		return goodsid;
		}
	public void setCheckmanid(Long checkmanid){
		this.checkmanid=checkmanid;
		}
	public Long getCheckmanid(){
		return checkmanid;
		}
	public void setSupplyerid(Long supplyerid){
		this.supplyerid=supplyerid;
		}
	public Long getSupplyerid(){
		return supplyerid;
		}
	public void setLimitid(Long limitid){
		this.limitid=limitid;
		}
	public Long getLimitid(){
		return limitid;
		}
	public void setLimitcustomersetid(Long limitcustomersetid){
		this.limitcustomersetid=limitcustomersetid;
		}
	public Long getLimitcustomersetid(){
		return limitcustomersetid;
		}
	public void setBannedcustomerid(Long bannedcustomerid){
		this.bannedcustomerid=bannedcustomerid;
		}
	public Long getBannedcustomerid(){
		return bannedcustomerid;
		}
	public void setBannedcustomersetid(Long bannedcustomersetid){
		this.bannedcustomersetid=bannedcustomersetid;
		}
	public Long getBannedcustomersetid(){
		return bannedcustomersetid;
		}
	/**
	 * Changing fetchdtlid leaves saRetRequestDtl as it was, so code comparing the two must refresh
	 * the object itself.
	 */
	public void setFetchdtlid(Long fetchdtlid){
		this.fetchdtlid=fetchdtlid;
		}
	public Long getFetchdtlid(){
		return fetchdtlid;
		}
	public void setGoodsdtlid(Long goodsdtlid){
		this.goodsdtlid=goodsdtlid;
		}
	public Long getGoodsdtlid(){
		return goodsdtlid;
		}
	public void setBatchid(Long batchid){
		this.batchid=batchid;
		}
	public Long getBatchid(){
		return batchid;
		}
	public void setLotid(Long lotid){
		this.lotid=lotid;
		}
	public Long getLotid(){
		return lotid;
		}
	public void setPosid(Long posid){
		this.posid=posid;
		}
	public Long getPosid(){
		return posid;
		}
	/**
	 * goodsstatusid is stored alone. The goodsStatus.goodsstatus and goodsStatus.qualitystatus
	 * paths read the separate transient object.
	 */
	public void setGoodsstatusid(Long goodsstatusid){
		this.goodsstatusid=goodsstatusid;
		}
	public Long getGoodsstatusid(){
		return goodsstatusid;
		}
	public void setSalerid(Long salerid){
		this.salerid=salerid;
		}
	public Long getSalerid(){
		return salerid;
		}
	public void setQualitycheckmanid(Long qualitycheckmanid){
		this.qualitycheckmanid=qualitycheckmanid;
		}
	public Long getQualitycheckmanid(){
		return qualitycheckmanid;
		}
	public void setCheckmanid2(Long checkmanid2){
		this.checkmanid2=checkmanid2;
		}
	public Long getCheckmanid2(){
		return checkmanid2;
		}
	/**
	 * This is the value persisted to the rgid column. saBackDispose keeps its own content, so code
	 * that moves a row to another SaBackDispose should call this setter rather than only
	 * setSaBackDispose.
	 */
	public void setRgid(Long rgid){
		this.rgid=rgid;
		}
	public Long getRgid(){
		return rgid;
		}
}
