/*
 * Maps one row of table BMS_ST_QTY_LST to an object. Its persisted columns hold a status code, six
 * BigDecimal quantities and Long ids for goods status, position, lot, batch, storage, goods detail
 * and goods. Five object references (batch, lot, storage, goods detail, company) sit beside those
 * ids. They are transient, so JPA reads and writes only the Long columns, and the references hold
 * a value only after their setters are called. The two property-name methods mix plain columns
 * with dotted paths that run through those references.
 */
package com.meldavan.scm.pub.base.batch.guide.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;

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

@Entity
@Table(name = "BMS_ST_QTY_LST")
public class StGuideSetDtl extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Filled from database sequence BMS_ST_QTY_LST_seq through the named generator. It stays null
	 * on a new object until the provider assigns it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_ST_QTY_LST_seq")
	@SequenceGenerator(name = "BMS_ST_QTY_LST_seq", sequenceName = "BMS_ST_QTY_LST_seq")
	private Long seqid;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	/**
	 * JPA needs a no-argument constructor to build instances when loading rows.
	 */
	public StGuideSetDtl() {

	}

	/**
	 * The argument is never read. The only effect is to set the inherited eotstatus to
	 * EOTConstant.EOTSTATUS_NULL, which the no-argument constructor leaves untouched.
	 */
	public StGuideSetDtl(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * Returns null for every form id, while getChildsID returns an empty array. A caller that
	 * iterates this result must check for null first.
	 */
	@Override
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	@Override
	public String getDescription() {
		return null;
	}

	@Override
	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * Every pair compares as equal, so a stable sort by this ordering keeps the input order.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}
	
	@Transient
    @ManyToOne
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "batchid")
    private BatchNumber batchNumber;
    
    public BatchNumber getBatchNumber() {
		return batchNumber;
	}

	public void setBatchNumber(BatchNumber batchNumber) {
		this.batchNumber = batchNumber;
	}
	
	/**
	 * Transient, so lotid is the persisted link. getAllProperties names lotid, lotno, invaliddate
	 * and proddate through this field.
	 */
	@Transient
    @ManyToOne
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "lotid")
    private LotNumber lotNumber;

	public LotNumber getLotNumber() {
		return lotNumber;
	}

	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}

	 /**
	  * Transient, so storageid is the stored column. storage.storagename in getAllProperties
	  * depends on this field being set.
	  */
	 @Transient
	 @ManyToOne
	 @Fetch(value = FetchMode.JOIN)
	 @JoinColumn(name = "storageid")
	private Storage storage;
	    
    public Storage getStorage() {
		return storage;
	}

	public void setStorage(Storage storage) {
		this.storage = storage;
	}
	 
	/**
	 * GOODSDETAILID is also the column of goodsdetailid below. Because this field is transient,
	 * the column has only one persistent mapping.
	 */
	@Transient
    @ManyToOne
    @Fetch(value = FetchMode.JOIN)
    @JoinColumn(name = "GOODSDETAILID",referencedColumnName="goodsdtlid")
	private GoodsDetail goodsDetail;
	    
    public GoodsDetail getGoodsDetail() {
		return goodsDetail;
	}

	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}
	
	/**
	 * No Long company id column is declared in this class, so the company exists only in memory on
	 * this object. companyopcode and companyname are listed through it.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "COMPANYID")
	private Company company;
	    
    public Company getCompany() {
		return company;
	}

	public void setCompany(Company company) {
		this.company = company;
	}

	@Column(name = "USESTATUS")
	private Long usestatus;

	
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return this.usestatus;

	}
	/**
	 * The six BigDecimal quantity columns from OUTWAITQTY to GOODSQTY have no default. Each is
	 * null until loaded or set, so arithmetic on them needs a null check.
	 */
	@Column(name = "OUTWAITQTY")
	private BigDecimal outwaitqty;

	public void setOutwaitqty(BigDecimal outwaitqty) {
		this.outwaitqty = outwaitqty;
	}

	public BigDecimal getOutwaitqty() {
		return this.outwaitqty;

	}
	@Column(name = "TRADEINWAITQTY")
	private BigDecimal tradeinwaitqty;

	public void setTradeinwaitqty(BigDecimal tradeinwaitqty) {
		this.tradeinwaitqty = tradeinwaitqty;
	}

	public BigDecimal getTradeinwaitqty() {
		return this.tradeinwaitqty;

	}
	@Column(name = "POSWAITQTY")
	private BigDecimal poswaitqty;

	public void setPoswaitqty(BigDecimal poswaitqty) {
		this.poswaitqty = poswaitqty;
	}

	public BigDecimal getPoswaitqty() {
		return this.poswaitqty;

	}
	@Column(name = "POSQTY")
	private BigDecimal posqty;

	public void setPosqty(BigDecimal posqty) {
		this.posqty = posqty;
	}

	public BigDecimal getPosqty() {
		return this.posqty;

	}
	@Column(name = "BUSIQTY")
	private BigDecimal busiqty;

	public void setBusiqty(BigDecimal busiqty) {
		this.busiqty = busiqty;
	}

	public BigDecimal getBusiqty() {
		return this.busiqty;

	}
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public BigDecimal getGoodsqty() {
		return this.goodsqty;

	}
	/**
	 * The Long id columns from here down are the persisted links. lotid, batchid, storageid and
	 * goodsdetailid share their columns with the transient references above.
	 */
	@Column(name = "GOODSSTATUSID")
	private Long goodsstatusid;

	public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

	public Long getGoodsstatusid() {
		return this.goodsstatusid;

	}
	@Column(name = "POSID")
	private Long posid;

	public void setPosid(Long posid) {
		this.posid = posid;
	}

	public Long getPosid() {
		return this.posid;

	}
	@Column(name = "LOTID")
	private Long lotid;

	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}

	public Long getLotid() {
		return this.lotid;

	}
	@Column(name = "BATCHID")
	private Long batchid;

	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}

	public Long getBatchid() {
		return this.batchid;

	}
	@Column(name = "STORAGEID")
	private Long storageid;

	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}

	public Long getStorageid() {
		return this.storageid;

	}
	@Column(name = "GOODSDETAILID")
	private Long goodsdetailid;

	public void setGoodsdetailid(Long goodsdetailid) {
		this.goodsdetailid = goodsdetailid;
	}

	public Long getGoodsdetailid() {
		return this.goodsdetailid;

	}
	@Column(name = "GOODSID")
	private Long goodsid;

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return this.goodsid;

	}
	
	/**
	 * Builds a new 28-entry array on each call. The scalar lotid and batchid are not listed; their
	 * values appear as lotNumber.lotid and batchNumber.batchid. eotstatus is the inherited value
	 * the second constructor sets.
	 */
	@Override
    public String[] getAllProperties() {
        return new String[]{ "processinstanceid", "usestatus", "outwaitqty", "tradeinwaitqty", "poswaitqty", "posqty", "busiqty", "eotstatus", "goodsqty", "goodsstatusid", "posid", "storageid", "goodsdetailid", "goodsid", "lotNumber.lotid", "batchNumber.batchid", "wf_status", "seqid", "lotNumber.lotno" ,"batchNumber.unitprice","lotNumber.invaliddate","lotNumber.proddate", "batchNumber.guideprice"
        		,"company.companyopcode","company.companyname","storage.storagename","goodsDetail.packsize","batchNumber.adjtoguideprice"};
    }
	
	 /**
	  * The pieces joined by + are compile-time constants that form single entries, so 32 literals
	  * give 29 names. Unlike getAllProperties, it uses storage.storageid instead of storageid and
	  * adds lotno, batchno and approvedocno paths.
	  */
	 public String[] getllPropertiesNew()
	    {
	        return new String[]{ "processinstanceid", "usestatus", "outwaitqty", "tradeinwaitqty", "poswaitqty", "posqty", "busiqty", "eotstatus", "goodsqty", "goodsStatus.goodsstatusid", "goodsStatus.goodsstatus", "goodsStatus" +
	                ".qualitystatus", "stPos.posid", 
	                "stPos.posno", "lotNumber.lotid", "lotNumber.lotno",
	                "lotNumber.invaliddate",
	                "lotNumber.proddate",
	                "lotNumber.approvedocno",
	                 "batchNumber.batchid",
	                "batchNumber.batchno", "storage.storageid", "storage" +
	                ".storagename", "goodsdetailid", "goods.goodsid", "goods" +
	                ".goodsname", "goods.opcode", "wf_status", "seqid"};
	    }
	

}
