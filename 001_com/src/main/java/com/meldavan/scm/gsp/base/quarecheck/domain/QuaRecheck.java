/*
 * Maps one row of gsp_quality_recheck: a quantity, source and print fields, a date, result and
 * problem text, and references to a lot, goods, storage and eight other related records. Each
 * reference appears twice, as a @Transient associated object and as a plain Long id column, and
 * only the Long columns are persisted. getAllProperties exposes the dotted sub-properties of the
 * associated objects rather than the raw ids. Setting one form never updates the other, so code
 * that saves a record must set the id fields itself.
 */
package com.meldavan.scm.gsp.base.quarecheck.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.gsp.base.qucheckdept.domain.QUCheckDept;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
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

@Entity
@Table(name = "gsp_quality_recheck")
public class QuaRecheck extends EOTEntity {

	private static final long serialVersionUID = 1L;

	 /**
     * recheckid
     * <p/>
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_quality_recheck_seq")
    @SequenceGenerator(name = "gsp_quality_recheck_seq", sequenceName = "gsp_quality_recheck_seq")
    private Long recheckid;

    
    /**
     * lotid
     * <p/>
     */
	 @Transient
	    @ManyToOne
	    @Fetch(FetchMode.JOIN)
	    @JoinColumn(name = "lotid")
	    private LotNumber lotNumber;

    /**
     * GOODSQTY
     * <p/>
     */
	@Column(name = "GOODSQTY")
    private BigDecimal goodsqty;

	/**
     * goodsid
     * <p/>
     */
	 @Transient
	    @ManyToOne
	    @Fetch(FetchMode.JOIN)
	    @JoinColumn(name = "goodsid")
	    private Goods goods;


    /**
     * storageid
     * <p/>
     */
	 @Transient
	    @ManyToOne
	    @Fetch(FetchMode.JOIN)
	    @JoinColumn(name = "storageid")
	    private Storage storage;


    /**
     * entryid
     * <p/>
     */
	 @Transient
	    @ManyToOne
	    @Fetch(FetchMode.JOIN)
	    @JoinColumn(name = "entryid")
	    private Entry entry;


    /**
     * goodsdtlid
     * <p/>
     */
	 @Transient
	    @ManyToOne
	    @Fetch(FetchMode.JOIN)
	    @JoinColumn(name = "goodsdtlid")
	    private GoodsDetail goodsDetail;


    /**
     * batchid
     * <p/>
     */
	 @Transient
	    @ManyToOne
	    @Fetch(FetchMode.JOIN)
	    @JoinColumn(name = "batchid")
	    private BatchNumber batchNumber;


    /**
     * COMEFROM
     * <p/>
     */
	@Column(name = "COMEFROM")
    private Long comefrom;

	/**
     * SOURCEID
     * <p/>
     */
	@Column(name = "SOURCEID")
    private Long sourceid;

	
    /**
     * goodsstatusid
     * <p/>
     */
	 @Transient
	    @ManyToOne
	    @Fetch(FetchMode.JOIN)
	    @JoinColumn(name = "goodsstatusid")
	    private GoodsStatus goodsStatus;


	/**
     * PRINTLINE
     * <p/>
     */
	@Column(name = "PRINTLINE")
    private Long printline;

	 @Column(name = "PRINTNO")
	    private String printno;

	/**
     * CREATEDATE
     * <p/>
     */
	@Column(name = "CREDATE")
    private Date credate;

    /**
     * inputmanid
     * <p/>
     */
	 @Transient
	    @ManyToOne
	    @Fetch(FetchMode.JOIN)
	    @JoinColumn(name = "inputmanid",referencedColumnName="employeeId")
	    private Employee inputMan;
	    

    /**
     * qudeptid
     * <p/>
     */
	 @Transient
	    @ManyToOne
	    @Fetch(FetchMode.JOIN)
	    @JoinColumn(name = "qudeptid",referencedColumnName="qucheckid")
	    private QUCheckDept qucheckDept;
    
	/**
     * RECHECKRESULT
     * <p/>
     */
	@Column(name = "RECHECKRESULT")
    private String recheckresult;

    /**
     * conservemanid
     * <p/>
     */
	 @Transient
	    @ManyToOne
	    @Fetch(FetchMode.JOIN)
	    @JoinColumn(name = "conservemanid",referencedColumnName="employeeId")
	    private Employee conserveMan;


	/**
     * QUALITYPROBLEM
     * <p/>
     */
	@Column(name = "QUALITYPROBLEM")
    private String qualityproblem;

    /**
     * posid
     * <p/>
     */
	 @Transient
	    @ManyToOne
	    @Fetch(FetchMode.JOIN)
	    @JoinColumn(name = "posid")
	    private StPos stPos;

    @Column
    private Long lotid;

    @Column
    private Long goodsid;

    @Column
    private Long storageid;

    @Column
    private Long entryid;

    @Column
    private Long goodsdtlid;

    @Column
    private Long batchid;

    @Column
    private Long goodsstatusid;

    @Column
    private Long inputmanid;

    @Column
    private Long qudeptid;

    @Column
    private Long conservemanid;

    @Column
    private Long posid;

	
	/**
     * recheckid
     *
     */
    public Long getRecheckid() {
	return this.recheckid;
    }

    /**
     * recheckid
     *
     */
    public void setRecheckid(Long recheckid) {
	this.recheckid = recheckid;
    }
	
	/**
     * 构造函数
     */
    public QuaRecheck() {
	super();
    }

    public QuaRecheck(EOTDefObj eotdefobj) {
	super();
	// This constructor differs from the no-argument one only by marking the status
	// EOTConstant.EOTSTATUS_NULL.
	setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
	
	public int compareTo(Object arg0) 
	  {
	     // Returns 0 for any argument, so records have no natural order.
	     return 0;
	  }
	
	 public String[] getAllProperties() 
	 { 
	    // Paths such as goods.factory.factoryname walk through the transient objects, including
	    // the factory nested inside Goods, so they yield values only when those objects have been
	    // populated. The flat id fields such as lotid and goodsid are not listed; each reference
	    // is exposed through its object's id instead, for example lotNumber.lotid. eotstatus and
	    // recheckid close the list.
	    return new String[] {"lotNumber.lotid","lotNumber.lotno","lotNumber.invaliddate","lotNumber.proddate","lotNumber.approvedocno","goodsqty","goods.goodsid","goods.goodsname","goods.opcode","goods.currencyname","goods.goodsunit","goods.goodstype","goods.prodarea","goods.factory.factoryname","goods.factory.factoryopcode","goods.factory.factoryid","storage.storageid","storage.storagename","entry.entryname","entry.entryid","goodsDetail.goodsdtlid","goodsDetail.packname","goodsDetail.packsize","batchNumber.batchid","batchNumber.batchno","comefrom","sourceid","goodsStatus.goodsstatusid","goodsStatus.goodsstatus","goodsStatus.qualitystatus","printline","printno","credate","inputMan.employeeId","inputMan.employeeName","qucheckDept.qucheckid","qucheckDept.qucheckname","qucheckDept.qucheckopcode","recheckresult","conserveMan.employeeId","conserveMan.employeeName","qualityproblem","stPos.posid","stPos.posno","eotstatus","recheckid"};
	 }
	 
	 /**
	  * Transient association; the stored reference is lotid.
	  */
	  @Deprecated
	  public LotNumber getLotNumber(){
		return lotNumber;
	}
	  /**
	   * Assigning the object leaves lotid untouched; persist the reference through setLotid.
	   */
	  @Deprecated
	  public void setLotNumber(LotNumber lotNumber){
		this.lotNumber = lotNumber;
	}
	
	/**
     * GOODSQTY
     *
     */
    public BigDecimal getGoodsqty() {
	return this.goodsqty;
    }

    /**
     * GOODSQTY
     *
     */
    public void setGoodsqty(BigDecimal goodsqty) {
	// GOODSQTY is a BigDecimal, so quantities keep their decimal scale; the setter assigns null as
	// readily as a value.
	this.goodsqty = goodsqty;
    }
	
	  @Deprecated
	  public Goods getGoods(){
		return goods;
	}
	  @Deprecated
	  public void setGoods(Goods goods){
		this.goods = goods;
	}
	
	  @Deprecated
	  public Storage getStorage(){
		return storage;
	}
	  @Deprecated
	  public void setStorage(Storage storage){
		this.storage = storage;
	}
	
	  @Deprecated
	  public Entry getEntry(){
		return entry;
	}
	  @Deprecated
	  public void setEntry(Entry entry){
		this.entry = entry;
	}
	
	  @Deprecated
	  public GoodsDetail getGoodsDetail(){
		return goodsDetail;
	}
	  @Deprecated
	  public void setGoodsDetail(GoodsDetail goodsDetail){
		this.goodsDetail = goodsDetail;
	}
	
	  @Deprecated
	  public BatchNumber getBatchNumber(){
		return batchNumber;
	}
	  @Deprecated
	  public void setBatchNumber(BatchNumber batchNumber){
		this.batchNumber = batchNumber;
	}
	
	/**
     * COMEFROM
     *
     */
    public Long getComefrom() {
	// COMEFROM and SOURCEID are stored as two independent Longs with no associated object.
	return this.comefrom;
    }

    /**
     * COMEFROM
     *
     */
    public void setComefrom(Long comefrom) {
	this.comefrom = comefrom;
    }
	/**
     * SOURCEID
     *
     */
    public Long getSourceid() {
	return this.sourceid;
    }

    /**
     * SOURCEID
     *
     */
    public void setSourceid(Long sourceid) {
	this.sourceid = sourceid;
    }
	
	  @Deprecated
	  public GoodsStatus getGoodsStatus(){
		return goodsStatus;
	}
	  @Deprecated
	  public void setGoodsStatus(GoodsStatus goodsStatus){
		this.goodsStatus = goodsStatus;
	}
	
	/**
     * PRINTLINE
     *
     */
    public Long getPrintline() {
	return this.printline;
    }

    /**
     * PRINTLINE
     *
     */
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
     * CREATEDATE
     *
     */
    public Date getCredate() {
	return this.credate;
    }

    /**
     * CREATEDATE
     *
     */
    public void setCredate(Date credate) {
	this.credate = credate;
    }
	
	  /**
	   * inputMan and conserveMan are both Employee objects, stored as inputmanid and
	   * conservemanid. getAllProperties reads employeeId and employeeName from each.
	   */
	  @Deprecated
	  public Employee getInputMan(){
		return inputMan;
	}
	  @Deprecated
	  public void setInputMan(Employee inputMan){
		this.inputMan = inputMan;
	}
	
	  /**
	   * The department object is exposed in getAllProperties as qucheckid, qucheckname and
	   * qucheckopcode, while the stored reference is qudeptid.
	   */
	  @Deprecated
	  public QUCheckDept getQucheckDept(){
		return qucheckDept;
	}
	  @Deprecated
	  public void setQucheckDept(QUCheckDept qucheckDept){
		this.qucheckDept = qucheckDept;
	}
	
	/**
     * RECHECKRESULT
     *
     */
    public String getRecheckresult() {
	return this.recheckresult;
    }

    /**
     * RECHECKRESULT
     *
     */
    public void setRecheckresult(String recheckresult) {
	this.recheckresult = recheckresult;
    }
	
	  @Deprecated
	  public Employee getConserveMan(){
		return conserveMan;
	}
	  @Deprecated
	  public void setConserveMan(Employee conserveMan){
		this.conserveMan = conserveMan;
	}
	
	/**
     * QUALITYPROBLEM
     *
     */
    public String getQualityproblem() {
	return this.qualityproblem;
    }

    /**
     * QUALITYPROBLEM
     *
     */
    public void setQualityproblem(String qualityproblem) {
	this.qualityproblem = qualityproblem;
    }
	
	  /**
	   * The position appears in getAllProperties as stPos.posid and stPos.posno; the stored id is
	   * posid.
	   */
	  @Deprecated
	  public StPos getStPos(){
		return stPos;
	}
	  @Deprecated
	  public void setStPos(StPos stPos){
		this.stPos = stPos;
	}
	
	 public static long getSerialversionuid() {
		        // Exposes the constant 1L through a static getter.
		        return serialVersionUID;
	      }
	 
	 public String getDescription()
	  {
	 	 // Always returns null; no description text is built for a recheck.
	 	 return null;
	  }

    /**
     * Assigns only the id column value and leaves lotNumber as it was. After loading or changing a
     * reference, set both forms so that the getAllProperties paths and the stored id agree.
     */
    public void setLotid(Long lotid) {
        this.lotid = lotid;
    }

    public Long getLotid() {
        return lotid;
    }

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodsid() {
        return goodsid;
    }

    public void setStorageid(Long storageid) {
        this.storageid = storageid;
    }

    public Long getStorageid() {
        return storageid;
    }

    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

    public Long getEntryid() {
        return entryid;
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

    /**
     * goodsstatusid pairs with the goodsStatus object, whose goodsstatus and qualitystatus appear
     * in getAllProperties.
     */
    public void setGoodsstatusid(Long goodsstatusid) {
        this.goodsstatusid = goodsstatusid;
    }

    public Long getGoodsstatusid() {
        return goodsstatusid;
    }

    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }

    public Long getInputmanid() {
        return inputmanid;
    }

    /**
     * qudeptid is the stored counterpart of qucheckDept, whose id property is qucheckid.
     */
    public void setQudeptid(Long qudeptid) {
        this.qudeptid = qudeptid;
    }

    public Long getQudeptid() {
        return qudeptid;
    }

    public void setConservemanid(Long conservemanid) {
        this.conservemanid = conservemanid;
    }

    public Long getConservemanid() {
        return conservemanid;
    }

    /**
     * posid is the stored counterpart of stPos. Like the other id setters it accepts null, which
     * leaves the column empty when the record is saved.
     */
    public void setPosid(Long posid) {
        this.posid = posid;
    }

    public Long getPosid() {
        return posid;
    }
}
