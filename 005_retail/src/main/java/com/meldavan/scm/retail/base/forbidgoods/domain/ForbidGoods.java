/*
 * Maps one row of the GPCS_PLACEPOINT table to an EOTEntity whose key, placepointid, comes from a
 * database sequence. Its columns sit in plain Long, BigDecimal, String and Date fields. Next to
 * many of the raw id columns is an object field for the related record, joined on the same column.
 * The two sides of each pair are set separately, so callers must keep them consistent. A list of
 * ForbidGoodsDtl rows is the only child form, reached through getChildsID and getChildDataByFormId
 * under the shared key "forbidGoodsDtl".
 */
package com.meldavan.scm.retail.base.forbidgoods.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.retail.base.pharmacist.domain.Pharmacist;
import com.meldavan.scm.retail.base.retailarea.domain.RetailArea;
import com.meldavan.scm.tr.base.storer.domain.StSection;
import com.meldavan.scm.tr.base.transline.domain.Transline;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * 终端禁销商品
 *
 */
@Entity
@Table(name = "GPCS_PLACEPOINT")
public class ForbidGoods extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Primary key, assigned from the database sequence GPCS_PLACEPOINT_seq through the named
	 * generator when a new instance is persisted; detail rows in ForbidGoodsDtl point back to this
	 * value through their own placepointid column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator= "GPCS_PLACEPOINT_seq")
	@SequenceGenerator(name = "GPCS_PLACEPOINT_seq", sequenceName = "GPCS_PLACEPOINT_seq")
	private Long placepointid;

	/**
	 * Mapped to SEQID, but not named in getAllProperties, so it is stored without being part of
	 * the exposed property list.
	 */
	@Column(name = "SEQID")
	private Long seqid;
	/**
	 * Raw TRANSLINEID value; the transline field joins on the same column, and getAllProperties
	 * exposes the line only through the transline.* paths.
	 */
	@Column(name = "TRANSLINEID")
	private Long translineid;
	/**
	 * Raw SHENFANGMANID value; shenfangMan joins on this column against the pharmacist's
	 * employeeid.
	 */
	@Column(name = "SHENFANGMANID")
	private Long shenfangmanid;
	/**
	 * Raw PEIFANGMANID value, the join column of peifangMan in the same way as shenfangmanid is
	 * for shenfangMan.
	 */
	@Column(name = "PEIFANGMANID")
	private Long peifangmanid;
	@Column(name = "SVCARDRECEIPTTYPE")
	private Long svcardreceipttype;
	@Column(name = "PRELOTMANAGERMODE")
	private Long prelotmanagermode;
	/**
	 * Raw EXAMPRICEID value; examprice joins on it against the price type's priceid.
	 */
	@Column(name = "EXAMPRICEID")
	private Long exampriceid;
	@Column(name = "MAXEPHQTY")
	private BigDecimal maxephqty;
	@Column(name = "DEFAULTHOSPITAL")
	private String defaulthospital;
	@Column(name = "DEFAULTDOCTER")
	private String defaultdocter;
	@Column(name = "OTCRESTRICT")
	private Long otcrestrict;
	@Column(name = "INSAUTOUP")
	private Long insautoup;
	@Column(name = "BATCH_MANAGER_MODE")
	private Long batch_manager_mode;
	@Column(name = "PLACEPOINTTYPE")
	private Long placepointtype;
	@Column(name = "MANAGERAGE")
	private String managerage;
    /**
     * Flags and counts from here on are held as Long wrappers, so an empty column arrives as null
     * rather than 0, and code that unboxes them to long must check for null first or it throws a
     * NullPointerException.
     */
    @Column(name = "CTRLMARAGEFLAG")
	private Long ctrlmarageflag;
    @Column(name = "OUTPUTTAXRATE")
    private BigDecimal outputtaxrate;
    @Column(name = "INCOMETAXRATE")
    private BigDecimal incometaxrate;
    @Column(name = "MINIATURETAXPAYERFLAG")
    private Long miniaturetaxpayerflag;
    @Column(name = "MANUALRATELIMIT")
    private BigDecimal manualratelimit;
    @Column(name = "REQQTYUPLIMIT")
    private Long reqqtyuplimit;    
    @Column(name = "REQCENTERST")
    private Long reqcenterst;
    @Column(name = "ISCOMM")
    private Long iscomm;
    @Column(name = "REQSPLITFLAG")
    private Long reqsplitflag;
    @Column(name = "PRINTFLAG")
    private Long printflag;     
    @Column(name = "PRESSTOCKFLAG")
    private Long presstockflag; 
    /**
     * Raw ENTRYID value, which is also the join column of the entry field; setEntryid and setEntry
     * each change only their own field.
     */
    @Column(name="ENTRYID")
	private Long entryid;
    
    /**
     * Mapped to RETAILCENTERID; unlike the other ids, it has no object field beside it in this
     * class.
     */
    @Column(name="RETAILCENTERID")
	private Long retailcenterid ;
    
    @Column(name="DISPAYGATHMONEY")
	private Long dispaygathmoney;
    
    @Column(name="CTRLLOWPRICE")
	private BigDecimal ctrllowprice;
    @Column(name="WORKINGTYPE")
	private Long workingtype;
    @Column(name="SALERFLAG")
	private Long salerflag ;
    @Column(name="INPUTMETHOD")
	private Long inputmethod ;
    @Column(name="UPDATEPOS")
	private Long updatepos;
    @Column(name="MAXSALESQTY")
	private Long maxsalesqty;
    @Column(name="LOT_MODIFY")
	private Long lot_modify;
    @Column(name="LOT_MANAGER_MODE")
	private Long lot_manager_mode ;
    @Column(name="RESA_MONEY_PRECISION")
	private Long resa_money_precision;
    @Column(name="RISERATE")
	private BigDecimal riserate;
    
    /**
     * Raw AREADOCID value, the join column of retailArea.
     */
    @Column(name="AREADOCID")
	private Long areadocid;
    
    /**
     * Raw INPUTMANID value, the join column of inputMan against the employee's employeeId.
     */
    @Column(name="INPUTMANID")
	private Long inputmanid;
    @Column(name="CREDATE")
	private Date credate;
    @Column(name="ADDRESS")
	private String address;
    @Column(name="BUSINESSTIME")
	private BigDecimal businesstime;
    @Column(name="ONES")
	private Long ones;
    @Column(name="TEL")
	private String tel;
    /**
     * Raw STHOUSEID value, the join column of stSection.
     */
    @Column(name="STHOUSEID")
	private Long sthouseid;
    /**
     * Raw STORAGEID value, the join column of storage.
     */
    @Column(name="STORAGEID")
	private Long storageid;
    @Column(name="MEMO")
	private String memo;
    /**
     * Held in this class rather than in EOTEntity; setUsestatus below overrides the base setter to
     * write here.
     */
    @Column(name="USESTATUS")
	private Long usestatus ;
    @Column(name = "PLACEPOINTPINYIN")
	private String placepointpinyin;
    @Column(name = "PLACEPOINTNAME")
    private String placepointname;
    @Column(name = "PLACEPOINTNO")
    private String placepointno;
    @Column(name = "PLACEPOINTOPCODE")
    private String placepointopcode;
    
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "ENTRYID", referencedColumnName= "entryid")
    private Entry entry;
    
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="AREADOCID",referencedColumnName="areadocid")
    private RetailArea retailArea;
    
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="INPUTMANID",referencedColumnName="employeeId")
    private Employee inputMan;
    
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="STHOUSEID",referencedColumnName="sthouseid")
    private StSection stSection;
    
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="STORAGEID",referencedColumnName="storageid")
    private Storage storage;
    
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="TRANSLINEID",referencedColumnName="translineid")
    private Transline transline;
    
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="SHENFANGMANID",referencedColumnName="employeeid")
    private Pharmacist shenfangMan;
    
    /**
     * Same arrangement as shenfangMan, but keyed by peifangmanid and read as
     * peifangMan.employee.*.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="PEIFANGMANID",referencedColumnName="employeeid")
    private Pharmacist peifangMan;
    
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="EXAMPRICEID",referencedColumnName="priceid")
    private PriceType examprice;

    
    public Long getPlacepointid() {
		return placepointid;
	}
	public void setPlacepointid(Long placepointid) {
		this.placepointid = placepointid;
	}
	
	/**
	 * No-argument constructor that JPA needs to create instances when loading rows; unlike the
	 * EOTDefObj constructor, it leaves eotstatus as the base class sets it.
	 */
	public ForbidGoods() {
	}
	
	/**
	 * Ignores its EOTDefObj argument and only marks the new instance with
	 * EOTConstant.EOTSTATUS_NULL; no column or relation is filled in.
	 */
	public ForbidGoods(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
    
    public com.meldavan.scm.price.base.pricetype.domain.PriceType getExamprice() {
		return examprice;
	}
	public void setExamprice(com.meldavan.scm.price.base.pricetype.domain.PriceType examprice) {
		this.examprice = examprice;
	}
	
   
	public com.meldavan.scm.tr.base.transline.domain.Transline getTransline() {
		return transline;
	}
	public void setTransline(com.meldavan.scm.tr.base.transline.domain.Transline transline) {
		this.transline = transline;
	}
	
	public com.meldavan.scm.retail.base.pharmacist.domain.Pharmacist getShenfangMan() {
		return shenfangMan;
	}
	public void setShenfangMan(com.meldavan.scm.retail.base.pharmacist.domain.Pharmacist shenfangMan) {
		this.shenfangMan = shenfangMan;
	}
	
	public com.meldavan.scm.retail.base.pharmacist.domain.Pharmacist getPeifangMan() {
		return peifangMan;
	}
	public void setPeifangMan(com.meldavan.scm.retail.base.pharmacist.domain.Pharmacist peifangMan) {
		this.peifangMan = peifangMan;
	}
	
	
	public StSection getStSection() {
		return stSection;
	}
	public void setStSection(StSection stSection) {
		this.stSection = stSection;
	}
	
	public  com.meldavan.scm.pub.base.storageaccount.domain.Storage getStorage() {
		return storage;
	}
	public void setStorage(com.meldavan.scm.pub.base.storageaccount.domain.Storage storage) {
		this.storage = storage;
	}
	
	
	public RetailArea getRetailArea() {
		return retailArea;
	}
	public void setRetailArea(RetailArea retailArea) {
		this.retailArea = retailArea;
	}
	
	 /**
	  * Replaces only the object; entryid keeps its earlier value until setEntryid is called as
	  * well.
	  */
	 public void setEntry(Entry entry) {
			this.entry = entry;
	}
	 public Employee getInputMan() {
			return inputMan;
		}
		public void setInputMan(Employee inputMan) {
			this.inputMan = inputMan;
		}
	 public com.meldavan.scm.pub.base.entry.domain.Entry getEntry() {
		return entry;
	 }

	 public void setSeqid(Long seqid){
			this.seqid = seqid;
		}
	    public Long getSeqid(){
			return this.seqid;
		}
	 /**
	  * Changes only the raw column value; the transline object is left as it was, so changing the
	  * line means calling both setters.
	  */
	 public void setTranslineid(Long translineid){
			this.translineid = translineid;
		}
	    public Long getTranslineid(){
			return this.translineid;
		}
	 public void setShenfangmanid(Long shenfangmanid){
			this.shenfangmanid = shenfangmanid;
		}
	    public Long getShenfangmanid(){
			return this.shenfangmanid;
		}
	 public void setPeifangmanid(Long peifangmanid){
			this.peifangmanid = peifangmanid;
		}
	    public Long getPeifangmanid(){
			return this.peifangmanid;
		}
	 public void setSvcardreceipttype(Long svcardreceipttype){
			this.svcardreceipttype = svcardreceipttype;
		}
	    public Long getSvcardreceipttype(){
			return this.svcardreceipttype;
		}
	 public void setPrelotmanagermode(Long prelotmanagermode){
			this.prelotmanagermode = prelotmanagermode;
		}
	    public Long getPrelotmanagermode(){
			return this.prelotmanagermode;
		}
	 public void setExampriceid(Long exampriceid){
			this.exampriceid = exampriceid;
		}
	    public Long getExampriceid(){
			return this.exampriceid;
		}
	 public void setMaxephqty(BigDecimal maxephqty){
			this.maxephqty = maxephqty;
		}
	    public BigDecimal getMaxephqty(){
			return this.maxephqty;
		}
	 public void setDefaulthospital(String defaulthospital){
			this.defaulthospital = defaulthospital;
		}
	    public String getDefaulthospital(){
			return this.defaulthospital;
		}
	 public void setDefaultdocter(String defaultdocter){
			this.defaultdocter = defaultdocter;
		}
	    public String getDefaultdocter(){
			return this.defaultdocter;
		}
	 public void setOtcrestrict(Long otcrestrict){
			this.otcrestrict = otcrestrict;
		}
	    public Long getOtcrestrict(){
			return this.otcrestrict;
		}
	 public void setInsautoup(Long insautoup){
			this.insautoup = insautoup;
		}
	    public Long getInsautoup(){
			return this.insautoup;
		}
	 public void setBatch_manager_mode(Long batch_manager_mode){
			this.batch_manager_mode = batch_manager_mode;
		}
	    public Long getBatch_manager_mode(){
			return this.batch_manager_mode;
		}
	 public void setPlacepointtype(Long placepointtype){
			this.placepointtype = placepointtype;
		}
	    public Long getPlacepointtype(){
			return this.placepointtype;
		}
	 public void setManagerage(String managerage){
			this.managerage = managerage;
		}
	    public String getManagerage(){
			return this.managerage;
		}
	    public void setCtrlmarageflag(Long ctrlmarageflag){
			this.ctrlmarageflag = ctrlmarageflag;
		}
	    public Long getCtrlmarageflag(){
			return this.ctrlmarageflag;
		}
	    public void setOutputtaxrate(BigDecimal outputtaxrate){
			this.outputtaxrate = outputtaxrate;
		}
	    public BigDecimal getOutputtaxrate(){
			return this.outputtaxrate;
		}	    
	    public void setIncometaxrate(BigDecimal incometaxrate){
			this.incometaxrate = incometaxrate;
		}
	    public BigDecimal getIncometaxrate(){
			return this.incometaxrate;
		}	  
	    public void setMiniaturetaxpayerflag(Long miniaturetaxpayerflag){
			this.miniaturetaxpayerflag = miniaturetaxpayerflag;
		}
	    public Long getMiniaturetaxpayerflag(){
			return this.miniaturetaxpayerflag;
		}
	    public void setManualratelimit(BigDecimal manualratelimit){
			this.manualratelimit = manualratelimit;
		}
	    public BigDecimal getManualratelimit(){
			return this.manualratelimit;
		}
	    public void setReqqtyuplimit(Long reqqtyuplimit){
			this.reqqtyuplimit = reqqtyuplimit;
		}
	    public Long getReqqtyuplimit(){
			return this.reqqtyuplimit;
		} 
	    public void setReqcenterst(Long reqcenterst){
			this.reqcenterst = reqcenterst;
		}
	    public Long getReqcenterst(){
			return this.reqcenterst;
		} 
	    public void setIscomm(Long iscomm){
			this.iscomm = iscomm;
		}
	    public Long getIscomm(){
			return this.iscomm;
		} 
	    public void setReqsplitflag(Long reqsplitflag){
			this.reqsplitflag = reqsplitflag;
		}
	    public Long getReqsplitflag(){
			return this.reqsplitflag;
		} 
	    public void setPrintflag(Long printflag){
			this.printflag = printflag;
		}
	    public Long getPrintflag(){
			return this.printflag;
		} 
	    public void setPresstockflag(Long presstockflag){
			this.presstockflag = presstockflag;
		}
	    public Long getPresstockflag(){
			return this.presstockflag;
		} 
	    
	    public void setEntryid(Long entryid){
			this.entryid = entryid;
		}
	    public Long getEntryid(){
			return this.entryid;
		}
	    public void setRetailcenterid(Long retailcenterid){
			this.retailcenterid = retailcenterid;
		}
	    public Long getRetailcenterid(){
			return this.retailcenterid;
		}
	    public void setDispaygathmoney(Long dispaygathmoney){
			this.dispaygathmoney = dispaygathmoney;
		} 
	    public Long getDispaygathmoney(){
			return this.dispaygathmoney;
		}
	    public void setCtrllowprice(BigDecimal ctrllowprice){
			this.ctrllowprice = ctrllowprice;
		}
	    public BigDecimal getCtrllowprice(){
			return this.ctrllowprice;
		}
	    public void setWorkingtype(Long workingtype){
			this.workingtype = workingtype;
		}
	    public Long getWorkingtype(){
			return this.workingtype;
		}
	    public void setSalerflag(Long salerflag){
			this.salerflag = salerflag;
		}
	    public Long getSalerflag(){
			return this.salerflag;
		}
	    public void setInputmethod(Long inputmethod){
			this.inputmethod = inputmethod;
		}
	    public Long getInputmethod(){
			return this.inputmethod;
		}
	    public void setUpdatepos(Long updatepos){
			this.updatepos = updatepos;
		} 
	    public Long getUpdatepos(){
			return this.updatepos;
		} 
	    public void setMaxsalesqty(Long maxsalesqty){
			this.maxsalesqty = maxsalesqty;
		}
	    public Long getMaxsalesqty(){
			return this.maxsalesqty;
		}
	    public void setLot_modify(Long lot_modify){
			this.lot_modify = lot_modify;
		}
	    public Long getLot_modify(){
			return this.lot_modify;
		}
	    public void setLot_manager_mode(Long lot_manager_mode){
			this.lot_manager_mode = lot_manager_mode;
		}
	    public Long getLot_manager_mode(){
			return this.lot_manager_mode;
		}
	    public void setResa_money_precision(Long resa_money_precision){
			this.resa_money_precision = resa_money_precision;
		} 
	    public Long getResa_money_precision(){
			return this.resa_money_precision;
		}
	    public void setRiserate(BigDecimal riserate){
			this.riserate = riserate;
		}
	    public BigDecimal getRiserate(){
			return this.riserate;
		}
	    public void setAreadocid(Long areadocid){
			this.areadocid = areadocid;
		}
	    public Long getAreadocid(){
			return this.areadocid;
		} 
	    public void setInputmanid(Long inputmanid){
			this.inputmanid = inputmanid;
		}
	    public Long getInputmanid(){
			return this.inputmanid;
		}
	    public void setCredate(Date credate){
			this.credate = credate;
		}
	    public Date getCredate(){
			return this.credate;
		} 
	    public void setAddress(String address){
			this.address = address;
		}
	    public String getAddress(){
			return this.address;
		}  
	    public void setBusinesstime(BigDecimal businesstime){
			this.businesstime = businesstime;
		}
	    public BigDecimal getBusinesstime(){
			return this.businesstime;
		}
	    public void setOnes(Long ones){
			this.ones = ones;
		}
	    public Long getOnes(){
			return this.ones;
		}
	    public void setTel(String tel){
			this.tel = tel;
		}
	    public String getTel(){
			return this.tel;
		}
	    public void setSthouseid(Long sthouseid){
			this.sthouseid = sthouseid;
		}
	    public Long getSthouseid(){
			return this.sthouseid;
		}
	    public void setStorageid(Long storageid){
			this.storageid = storageid;
		}
	    public Long getStorageid(){
			return this.storageid;
		}
	    public void setMemo(String memo){
			this.memo = memo;
		}
	    public String getMemo(){
			return this.memo;
		}
	    /**
	     * Overrides the base-class setter without calling super, so the value lands only in this
	     * class's usestatus field, the one mapped to USESTATUS.
	     */
	    @Override
	    public void setUsestatus(Long usestatus){
			this.usestatus = usestatus;
		}
	    public Long getUsestatus(){
			return this.usestatus;
		}
	    public void setPlacepointpinyin(String placepointpinyin){
			this.placepointpinyin = placepointpinyin;
		}
		  public String getPlacepointpinyin(){
				return this.placepointpinyin;
		}
	    public void setPlacepointname(String placepointname){
			this.placepointname = placepointname;
		}
		  public String getPlacepointname(){
				return this.placepointname;
		}
	    public void setPlacepointno(String placepointno){
			this.placepointno = placepointno;
		}
		  public String getPlacepointno(){
				return this.placepointno;
		}
	    public void setPlacepointopcode(String placepointopcode){
			this.placepointopcode = placepointopcode;
		}
		  public String getPlacepointopcode(){
				return this.placepointopcode;
		}

    /**
     * For exactly "forbidGoodsDtl" it returns the detail list itself, not a copy, so changes made
     * through the result show up in this entity. Any other id gives null; so does null, since
     * equals on a literal never throws. The match is case-sensitive: "ForbidGoodsDtl" also returns
     * null.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        if ("forbidGoodsDtl".equals(childFormId)) {
            // A raw List is used because List<ForbidGoodsDtl> cannot be assigned to
            // List<EOTEntity>; the unchecked conversion holds because every element is a
            // ForbidGoodsDtl, which extends EOTEntity.
            List list = getForbidGoodsDtls();
            return list;
        }
        return null;
    }

    @Transient
    @OneToMany(mappedBy = "forbidGoods", fetch = FetchType.LAZY)
    private List<ForbidGoodsDtl> forbidGoodsDtls = new ArrayList<ForbidGoodsDtl>();

    public List<ForbidGoodsDtl> getForbidGoodsDtls() {
        return forbidGoodsDtls;
    }

    /**
     * Stores the given list by reference and drops the old one; a null here makes
     * getChildDataByFormId return null for the detail form too.
     */
    public void setForbidGoodsDtls(List<ForbidGoodsDtl> ForbidGoodsDtls) {
        this.forbidGoodsDtls = ForbidGoodsDtls;
    }

    /**
     * Lists the child form ids that getChildDataByFormId answers; the string here and the one
     * tested there must stay identical, or a listed id would yield null. A new array is built on
     * every call, so callers may change it freely.
     */
    public String[] getChildsID() {
        String[] childs =  { "forbidGoodsDtl"};
        return childs;
    }
	/**
	 * Always returns 0, so any ordering built on it treats all instances as equal; a stable sort
	 * keeps them in their existing order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Builds a new array on each call. Plain names match fields of this class, while dotted names
	 * read through the object in the named field: examprice.pricename goes through examprice, and
	 * shenfangMan.employee.opcode goes through the Pharmacist's employee. The raw ids translineid,
	 * storageid, sthouseid, areadocid, inputmanid and entryid appear only in their dotted relation
	 * form.
	 */
	@Override
	public String[] getAllProperties() {
		String[] property = {
				"placepointid",
				"placepointpinyin",
				"placepointname",
				"placepointno",
				"placepointopcode",
				"ctrlmarageflag",
				"outputtaxrate",
				"incometaxrate",
				"miniaturetaxpayerflag",
				"manualratelimit",
				"reqqtyuplimit",
				"reqcenterst",
				"iscomm",
				"reqsplitflag",
				"printflag",
				"presstockflag",
				"entry.entryid",
				"entry.entryname",
				"placepoint.retailcenterid",
				"placepoint.retailcentername",
				"dispaygathmoney",
				"ctrllowprice",
				"workingtype",
				"salerflag",
				"inputmethod",
				"updatepos",
				"maxsalesqty",
				"lot_modify",
				"lot_manager_mode",
				"resa_money_precision",
				"riserate",
				"retailArea.areadocid",
				"retailArea.areaname",
				"retailArea.areaopcode",
				"inputMan.employeeId",
				"inputMan.employeeName",
				"credate",
				"address",
				"businesstime",
				"ones",
				"tel",
				"stSection.sthouseid",
				"stSection.sthousename",
				"storage.storageid",
				"storage.opcode",
				"storage.storagename",
				"memo",
				"usestatus",
				"transline.translinename",
				"transline.translineid",
				"transline.translineopcode",
				"shenfangMan.employee.employeeId",
				"shenfangMan.employee.employeeName",
				"shenfangMan.employee.opcode",
				"peifangMan.employee.employeeId",
				"peifangMan.employee.employeeName",
				"peifangMan.employee.opcode",
				"svcardreceipttype",
				"prelotmanagermode",
				"examprice.priceid",
				"examprice.opcode",
				"examprice.pricename",
				"maxephqty",
				"defaulthospital",
				"defaultdocter",
				"otcrestrict",
				"insautoup",
				"batch_manager_mode",
				"placepointtype",
				"managerage"
		} ;
		return property;
	}
	
	/**
	 * Always returns null; no description is built from the name or number fields.
	 */
	public String getDescription() {
		return null;
	}
}
