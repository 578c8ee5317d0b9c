/*
 * Persists one detail line of a SuConDoc document in table bms_su_con_dtl, holding quantities,
 * prices, tax amounts, status flags and foreign-key ids. Every related object (goods, goods
 * detail, department, employees, customers, customer sets, storage, agreement, parent document) is
 * marked @Transient, so only the scalar id columns are stored and the object fields live in memory
 * only. The deprecated object accessors link the two sides: several getters build and cache an
 * id-only stub when the object is missing, and several setters copy the object's id back into its
 * column field. Pack count and the remaining quantity are worked out on read rather than stored.
 * setParentEntity attaches the line to its parent through setSuConDoc, so suconid follows the
 * parent's id.
 */
package com.meldavan.scm.su.order.sucondoc.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customset.domain.CustomSet;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreement;

import java.math.BigDecimal;
import java.math.RoundingMode;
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

/**
 * Fulfils the EOTEntity contract by overriding setUsestatus, getAllProperties and setParentEntity;
 * the id columns, not the association objects, are what the provider writes.
 */
@Entity
@Table(name = "bms_su_con_dtl")
public class SuConDtl extends EOTEntity {
	
    /**
     * Fixed at 1, so serialized instances stay compatible across rebuilds only as long as the
     * field layout and this value are kept in step.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Primary key drawn from the database sequence bms_su_con_dtl_seq when the row is first
     * persisted, unless a caller has already assigned one through setSucondtlid.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_su_con_dtl_seq")
    @SequenceGenerator(name = "bms_su_con_dtl_seq", sequenceName = "bms_su_con_dtl_seq")
    private Long sucondtlid;
    
    /**
     * Held in memory only, yet named in getAllProperties next to the stored columns.
     */
    @Transient
    private String searchfield;

    /**
     * Stored supplier key; this column, not supplyerMan, is what gets saved, and setSupplyerMan
     * rewrites it.
     */
    @Column(name = "supplyerid")
    private Long supplyerid;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "SUPPLYERID", referencedColumnName = "employeeId")
    private Employee supplyerMan;

    @Column(name = "deptid")
    private Long deptid;
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "deptid", referencedColumnName = "companyid")
    private Dept dept;

    @Column(name = "goodsid")
    private Long goodsid;
    /**
     * In-memory goods object; getGoods stubs it from goodsid when absent, and setGoods keeps
     * goodsid in step with it.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "GOODSID")
    private Goods goods;

    @Column(name = "goodsdtlid")
    private Long goodsdtlid;
    /**
     * Supplies the pack size read by getPackcount. setGoodsDetail does not copy its id into
     * goodsdtlid, so changing the stored detail needs setGoodsdtlid as well.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "GOODSDTLID")
    private GoodsDetail goodsDetail;
    
    /**
     * Ordered quantity: the dividend in getPackcount, where null gives a null result, and the
     * amount reduced in getTickqty, where null counts as zero.
     */
    @Column(name = "GOODSQTY")
    private BigDecimal goodsqty;
    
    @Column(name = "GOODSUSEUNIT")
    private String goodsuseunit;
    
    @Column(name = "BATCHMEMO")
    private String batchmemo;
    
    @Column(name = "GOODSUSEQTY")
    private BigDecimal goodsuseqty;
    
    @Column(name = "TAXRATE")
    private BigDecimal taxrate;

    @Column(name = "UNITPRICE")
    private BigDecimal unitprice;
    
    @Column(name = "TOTAL_LINE")
    private BigDecimal total_line;
    
    @Column(name = "RECEIVEMONEY")
    private BigDecimal receivemoney;
    
    @Column(name = "CURRENTQTY")
    private BigDecimal currentqty;
    
    @Column(name = "ONRECEIVEMONEY")
    private BigDecimal onreceivemoney;
    
    @Column(name = "CUSTOMSTAX")
    private BigDecimal customstax;
    
    @Column(name = "CUSTOMSMONEY")
    private BigDecimal customsmoney;
    
    /**
     * Backing column for the status; setUsestatus overrides the base-class setter to write here.
     */
    @Column(name = "USESTATUS")
    private Long usestatus;
    
    @Column(name = "FINDATE")
    private Date findate;

    
    @Column(name = "ERPPRODDATE")
    private Date erpproddate;

    
    @Column(name = "ERPINVALIDDATE")
    private Date erpinvaliddate;
    
    @Column(name = "ACCQTY")
    private BigDecimal accqty;

    @Column(name = "APPROVEMEMO")
    private String approvememo;
    
    @Column(name = "ERPLOTNO")
    private String erplotno;
    
    @Column(name = "DTLAPPROVESTATUS")
    private Long dtlapprovestatus;
    
    
    @Column(name = "HIGHPRICEFLAG")
    private Long highpriceflag;

    
    @Column(name = "PASSFLAG")
    private Long passflag;
    
    @Column(name = "REFUNDMONEY")
    private BigDecimal refundmoney;
    
    
    @Column(name = "PRIVATEUNITPRICE1") //扣率
    private BigDecimal privateunitprice1;
    
    
    @Column(name = "GUIDEPRICE") //指导价格
    private BigDecimal guideprice;

    @Column(name = "batchno")
    private String batchno;

    @Column(name = "applyseqid")
    private Long applyseqid;
    
    /**
     * Written only by setPackcount; getPackcount recomputes from goodsqty and the detail's pack
     * size on every call and does not read this field.
     */
    @Transient
    private BigDecimal packcount;
    

	@Column(name = "MEMO")
	private String memo;
	
	@Column(name = "INVALIDMANID")
    private Long invalidmanid;
    /**
     * Neither accessor reads or writes invalidmanid, so the object and the stored id must be kept
     * in step by the caller.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "INVALIDMANID", referencedColumnName = "employeeId")
    private Employee invalidMan;
    
    //作废日期
    @Column(name = "INVALIDDATE")
	private Date invaliddate;
    
    //是否有协议签署
    @Column(name = "AGREEDOCFLAG")
    private Long  agreedocflag;
    
    //供应商最近送货价
    @Column(name = "LASTPRICE")
    private BigDecimal lastprice;
    
    //关联打印标签
    @Column(name = "PRINTNO")
    private String printno;
    
    @Column(name = "PRINTLINE")
    private Long printline;
    
    @Column(name = "LOWESTPRICE")
    private BigDecimal lowestprice;
    
    //供应商最新的单据报价
    @Column(name = "SUPPLYLASTPRICE")
    private BigDecimal supplylastprice;
    
  //付款方式
    @Column(name = "PAYMETHOD")
    private Long paymethod;
    
    //付款限制
    @Column(name = "PAYLIMIT")
    private Long paylimit;
    
    //累计入库数量
    @Column(name = "RECEIVEQTY")
    private BigDecimal receiveqty;
    
    
    //批发价
    @Column(name = "WHOLESALEPRICE")
    private BigDecimal wholesaleprice;
    
    //零售价
    @Column(name = "RETAILPRICE")
    private BigDecimal retailprice;
    
    //变迁零售价
    @Column(name = "CRETAILPRICE")
    private BigDecimal cretailprice;
    
	//限购客户
	@Column(name = "limitid")
	private Long limitid;
	/**
	 * In-memory only; getLimitCustomer returns null when unset instead of building a stub, and
	 * neither accessor touches limitid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "LIMITID", referencedColumnName = "customid")
    private Customer limitCustomer;    
    
    //协议关联
    @Column(name = "agreementid")
    private Long agreementid;
    
    /**
     * In-memory only; its accessors neither read nor write agreementid, and the getter returns
     * null when unset.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "agreementid")
    private SuAgreement suAgreement;
    

    //是否有预计赠品
    @Column(name = "HASPRESENDFLAG")
    private Long haspresendflag;
    
    @Column(name = "PRESENDINFO")
    private String presendinfo;
    
    @Column(name = "USEPACKSIZE")
	private BigDecimal usepacksize;
    
    @Column(name = "SENDQTY")
    private BigDecimal sendqty;
    
    @Column(name = "SENDFLAG")
    private Long sendflag;
    
    @Column(name = "cancelstatus")
    private Long cancelstatus;
    
    //禁售客户
    @Column(name = "BANNEDCUSTOMERID")
    private Long bannedcustomerid;
    
    /**
     * In-memory only; its accessors leave bannedcustomerid untouched and the getter returns null
     * when unset.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "BANNEDCUSTOMERID", referencedColumnName = "customid")
    private Customer bannedCustomer;
    
    @Column(name = "WMSDATE")
    private Date wmsdate;
    
    @Column(name = "WMSDESCR")
    private String wmsdescr;
    
    @Column(name = "IMPDTLID")
    private Long impdtlid;
    
    @Column(name = "INQTY")
    private BigDecimal inqty;
    
    @Column(name = "REFUSEQTY")
    private BigDecimal refuseqty;
    
    @Column(name = "INTRUSTQTY")
    private BigDecimal intrustqty;

    
    //父类的关联字段
    @Column(name = "suconid")
    private Long suconid;

    /**
     * Parent document held in memory; setSuConDoc and setParentEntity copy its id into suconid,
     * and getSuConDoc stubs it from suconid when absent.
     */
    @Transient
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
	@JoinColumn(name = "suconid", referencedColumnName = "suconid")
	private SuConDoc suConDoc;
	
	
	/**
	 * Second in-memory reference over the same suconid column; its plain accessors never read or
	 * write suconid and are separate from suConDoc.
	 */
	@Transient
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
	@JoinColumn(name = "suconid", referencedColumnName = "suconid")
	private SuConDoc suConDocForRc;

	    //限购客户组
	@Column(name = "LIMITCUSTOMSETID")
	private Long limitcustomsetid;
		
	/**
	 * In-memory only; limitcustomsetid is not updated by its setter, and its getter returns null
	 * when unset.
	 */
	@Transient
	@ManyToOne 
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "LIMITCUSTOMSETID", referencedColumnName = "setid")
	private CustomSet limitCustomSet;
	   
	    //禁售客户组
	@Column(name = "BANNEDCUSTOMERSETID")
	private Long bannedcustomersetid;
		
	/**
	 * In-memory only; bannedcustomersetid is not updated by its setter, and its getter returns
	 * null when unset.
	 */
	@Transient
	@ManyToOne 
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "BANNEDCUSTOMERSETID", referencedColumnName = "setid")
	private CustomSet bannedCustomSet;
	
	/**
	 * Cache that every getTickqty call overwrites, so a value from setTickqty lasts only until the
	 * next read.
	 */
	@Transient
	private BigDecimal  tickqty; 
	
	    //保存储位
    @Column(name = "storageid")
    private Long storageid;
	
    /**
     * In-memory storage object; getStorage stubs it from storageid, and setStorage copies a
     * non-null id back.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "storageid")
    private Storage storage;
    
    @Column(name = "BASEPRICE")
    private BigDecimal baseprice;
    
    @Column(name = "TAXESUNITPRICE")
    private BigDecimal taxesunitprice;
    
    @Column(name = "BASE_TOTAL_LINE")
    private BigDecimal base_total_line;
    
    @Column(name = "TAXES_TOTAL_LINE")
    private BigDecimal taxes_total_line;
	
	@Column(name = "RECST")
	private Long recst;
	
    @Column(name = "RECSTDATE")
    private Date recstdate;
    
	@Column(name = "SU_HIGHID")
	private Long su_highid;
	
	//在途数量
	@Column(name = "ONWAYQTY")
	private BigDecimal onwayqty;
    
    @Column(name = "REFUNDPRICE")
	private BigDecimal refundprice;
    
   
    //批发发货分组
    @Column(name = "SAGROUP_BATCHID")
    private Long sagroup_batchid;
    
    
    //分组订单明细关联ID
    @Column
    private Long grouporderdtlid;
    
    public Long getSucondtlid() {
		return sucondtlid;
	}

	public void setSucondtlid(Long sucondtlid) {
		this.sucondtlid = sucondtlid;
	}

	/**
	 * No-argument constructor, which JPA needs to build instances for rows it loads.
	 */
	public SuConDtl() {		
	}
		
	/**
	 * Never reads the definition object passed in; it only sets the base-class status to
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public SuConDtl(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * Number of packs, worked out on each call as goodsqty divided by the detail's pack size to
	 * one decimal place; returns null instead of zero when either input is missing or the size is
	 * not positive.
	 */
	public BigDecimal getPackcount(){
		BigDecimal goodsqty = this.getGoodsqty();
		// getGoodsDetail never returns null: with no detail attached it builds a stub from
		// goodsdtlid and caches it, so this read can leave that stub in the goodsDetail field.
		GoodsDetail goodsDetail = this.getGoodsDetail();
		if (goodsDetail != null){
			BigDecimal packsize = goodsDetail.getPacksize();
			// Only positive sizes are divided, which avoids the ArithmeticException a zero divisor
			// would throw; e.g. goodsqty 25 and packsize 12 give 2.0833…, rounded HALF_UP to 2.1,
			// and goodsqty 24 gives exactly 2.0.
			if (goodsqty != null && packsize != null && packsize.compareTo(BigDecimal.ZERO) > 0){
				return goodsqty.divide(packsize, 1, RoundingMode.HALF_UP);
			}else{
				return null;
			}
		}else{
			return null;
		}		
	}
	
	public void setPackcount(BigDecimal packcount){
		this.packcount = packcount;
	}

	public Long getApplyseqid() {
		return applyseqid;
	}

	public void setApplyseqid(Long applyseqid) {
		this.applyseqid = applyseqid;
	}

	public Long getPassflag() {
		return passflag;
	}

	public void setPassflag(Long passflag) {
		this.passflag = passflag;
	}

	public BigDecimal getGuideprice() {
		return guideprice;
	}

	public void setGuideprice(BigDecimal guideprice) {
		this.guideprice = guideprice;
	}

	public BigDecimal getRefundmoney() {
		return refundmoney;
	}

	public void setRefundmoney(BigDecimal refundmoney) {
		this.refundmoney = refundmoney;
	}

	public BigDecimal getPrivateunitprice1() {
		return privateunitprice1;
	}

	public void setPrivateunitprice1(BigDecimal privateunitprice1) {
		this.privateunitprice1 = privateunitprice1;
	}

	public Long getHighpriceflag() {
		return highpriceflag;
	}

	public void setHighpriceflag(Long highpriceflag) {
		this.highpriceflag = highpriceflag;
	}

	public Long getDtlapprovestatus() {
		return dtlapprovestatus;
	}

	public void setDtlapprovestatus(Long dtlapprovestatus) {
		this.dtlapprovestatus = dtlapprovestatus;
	}

	public String getApprovememo() {
		return approvememo;
	}

	public void setApprovememo(String approvememo) {
		this.approvememo = approvememo;
	}

	public Long getCancelstatus() {
		return cancelstatus;
	}

	public void setCancelstatus(Long cancelstatus) {
		this.cancelstatus = cancelstatus;
	}

	public Long getSagroup_batchid() {
		return sagroup_batchid;
	}

	public void setSagroup_batchid(Long sagroup_batchid) {
		this.sagroup_batchid = sagroup_batchid;
	}

	public BigDecimal getRefundprice() {
		return refundprice;
	}

	public void setRefundprice(BigDecimal refundprice) {
		this.refundprice = refundprice;
	}

	public BigDecimal getOnwayqty() {
		return onwayqty;
	}

	public void setOnwayqty(BigDecimal onwayqty) {
		this.onwayqty = onwayqty;
	}

	public Long getSu_highid() {
		return su_highid;
	}

	public void setSu_highid(Long su_highid) {
		this.su_highid = su_highid;
	}

	public BigDecimal getReceivemoney() {
		return receivemoney;
	}

	public void setReceivemoney(BigDecimal receivemoney) {
		this.receivemoney = receivemoney;
	}

	public BigDecimal getOnreceivemoney() {
		return onreceivemoney;
	}

	public void setOnreceivemoney(BigDecimal onreceivemoneyn) {
		this.onreceivemoney = onreceivemoneyn;
	}

	/**
	 * Returns the attached storage or, when none is attached, a new Storage holding only
	 * storageid, cached in the field; later calls to setStorageid do not update a stub already
	 * cached.
	 */
	@Deprecated
	public Storage getStorage() {
		if(storage==null){
			storage=new Storage();
			storage.setStorageid(this.storageid);
		}
		return storage;
	}

	/**
	 * Copies the id into storageid only when the storage and its id are both non-null; null or an
	 * id-less Storage replaces the object but leaves the stored storageid as it was.
	 */
	@Deprecated
	public void setStorage(Storage storage) {
		if(storage!=null &&  storage.getStorageid()!=null){
			this.storageid=storage.getStorageid();
		}
		this.storage = storage;
	}

	/**
	 * Returns the parent or, when none is attached, a new SuConDoc holding only suconid, cached so
	 * the same stub comes back later even after setSuconid changes the column.
	 */
	@Deprecated
	public SuConDoc getSuConDoc() {
		if(suConDoc==null){
			suConDoc=new SuConDoc();
			suConDoc.setSuconid(this.suconid);
		}
		return suConDoc;
	}

	/**
	 * Keeps suconid unless a parent with a non-null id is given, so passing null clears the object
	 * but not the stored link.
	 */
	@Deprecated
	public void setSuConDoc(SuConDoc suConDoc) {
		if(suConDoc!=null && suConDoc.getSuconid()!=null){
			this.suconid=suConDoc.getSuconid();
		}
		this.suConDoc = suConDoc;
	}
	
	
	/**
	 * Returns null when no employee has been set; unlike getDept or getGoods it builds no stub
	 * from supplyerid.
	 */
	@Deprecated
	public Employee getSupplyerMan() {
		return supplyerMan;
	}

	/**
	 * Unlike setDept or setStorage, clears supplyerid when given null or an employee without an
	 * id, so after this call the object and column always agree.
	 */
	@Deprecated
	public void setSupplyerMan(Employee supplyerMan) {
		if (supplyerMan!=null && supplyerMan.getEmployeeId()!=null){
			this.supplyerid = supplyerMan.getEmployeeId();
		}else{
			this.supplyerid = null;
		}
		
		this.supplyerMan = supplyerMan;
	}

	/**
	 * Returns the department or a cached stub holding only deptid; a stub built while deptid is
	 * null keeps a null id until replaced by setDept.
	 */
	@Deprecated
	public Dept getDept() {
		if(dept==null){
			dept=new Dept();
			dept.setDeptId(this.deptid);
		}
		
		return dept;
	}

	/**
	 * Updates deptid only for a department with a non-null id; otherwise the stored deptid
	 * survives while the object is replaced.
	 */
	@Deprecated
	public void setDept(Dept dept) {
		if ( dept !=null && dept.getDeptId()!=null ){
			this.deptid = dept.getDeptId();
		}
		this.dept = dept;
	}

	/**
	 * Returns the goods or a cached stub holding only goodsid; setGoodsid alone does not refresh a
	 * stub already cached.
	 */
	@Deprecated
	public Goods getGoods() {
		if(goods==null){
			goods=new Goods();
			goods.setGoodsid(this.goodsid);
		}
		return goods;
	}

	/**
	 * Clears goodsid when given null or goods without an id, keeping the column in step with the
	 * object.
	 */
	@Deprecated
	public void setGoods(Goods goods) {
		if (goods!=null && goods.getGoodsid()!=null){
			this.goodsid = goods.getGoodsid();
		}else{
			this.goodsid = null;
		}
		this.goods = goods;
	}

	/**
	 * Returns the detail or a cached stub holding only goodsdtlid; getPackcount relies on this and
	 * therefore always reaches the pack-size check.
	 */
	@Deprecated
	public GoodsDetail getGoodsDetail() {
		if(goodsDetail==null){
			goodsDetail=new GoodsDetail();
			goodsDetail.setGoodsdtlid(this.goodsdtlid);
		}
		return goodsDetail;
	}
    
	/**
	 * Stores the object only; goodsdtlid keeps its old value, so call setGoodsdtlid as well to
	 * change what is saved.
	 */
	@Deprecated
	public void setGoodsDetail(GoodsDetail goodsDetail) {		
		this.goodsDetail = goodsDetail;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public String getGoodsuseunit() {
		return goodsuseunit;
	}

	public void setGoodsuseunit(String goodsuseunit) {
		this.goodsuseunit = goodsuseunit;
	}

	public SuConDoc getSuConDocForRc() {
		return suConDocForRc;
	}

	public void setSuConDocForRc(SuConDoc suConDocForRc) {
		this.suConDocForRc = suConDocForRc;
	}
	
	public BigDecimal getGoodsuseqty() {
		return goodsuseqty;
	}

	public void setGoodsuseqty(BigDecimal goodsuseqty) {
		this.goodsuseqty = goodsuseqty;
	}

	public BigDecimal getTaxrate() {
		return taxrate;
	}

	public void setTaxrate(BigDecimal taxrate) {
		this.taxrate = taxrate;
	}

	public BigDecimal getUnitprice() {
		return unitprice;
	}

	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}

	public BigDecimal getTotal_line() {
		return total_line;
	}

	public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}

	public BigDecimal getCustomstax() {
		return customstax;
	}

	public void setCustomstax(BigDecimal customstax) {
		this.customstax = customstax;
	}

	public BigDecimal getCustomsmoney() {
		return customsmoney;
	}

	public void setCustomsmoney(BigDecimal customsmoney) {
		this.customsmoney = customsmoney;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the base-class setter so the value lands in this entity's own USESTATUS field,
	 * which getUsestatus reads back.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Date getFindate() {
		return findate;
	}

	public void setFindate(Date findate) {
		this.findate = findate;
	}

	public BigDecimal getAccqty() {
		return accqty;
	}

	public void setAccqty(BigDecimal accqty) {
		this.accqty = accqty;
	}
	
	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	@Deprecated
	public Employee getInvalidMan() {
		return invalidMan;
	}

	@Deprecated
	public void setInvalidMan(Employee invalidMan) {
		this.invalidMan = invalidMan;	}

	public Date getInvaliddate() {
		return invaliddate;
	}

	public void setInvaliddate(Date invaliddate) {
		this.invaliddate = invaliddate;
	}

	public Long getAgreedocflag() {
		return agreedocflag;
	}

	public void setAgreedocflag(Long agreedocflag) {
		this.agreedocflag = agreedocflag;
	}

	public BigDecimal getLastprice() {
		return lastprice;
	}

	public void setLastprice(BigDecimal lastprice) {
		this.lastprice = lastprice;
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

	public BigDecimal getLowestprice() {
		return lowestprice;
	}

	public void setLowestprice(BigDecimal lowestprice) {
		this.lowestprice = lowestprice;
	}

	public BigDecimal getSupplylastprice() {
		return supplylastprice;
	}

	public void setSupplylastprice(BigDecimal supplylastprice) {
		this.supplylastprice = supplylastprice;
	}

	public Long getPaymethod() {
		return paymethod;
	}

	public void setPaymethod(Long paymethod) {
		this.paymethod = paymethod;
	}

	public Long getPaylimit() {
		return paylimit;
	}

	public void setPaylimit(Long paylimit) {
		this.paylimit = paylimit;
	}

	public BigDecimal getReceiveqty() {
		return receiveqty;
	}

	public void setReceiveqty(BigDecimal receiveqty) {
		this.receiveqty = receiveqty;
	}
	
	public BigDecimal getWholesaleprice() {
		return wholesaleprice;
	}

	public void setWholesaleprice(BigDecimal wholesaleprice) {
		this.wholesaleprice = wholesaleprice;
	}

	public BigDecimal getRetailprice() {
		return retailprice;
	}

	public void setRetailprice(BigDecimal retailprice) {
		this.retailprice = retailprice;
	}
	
	public BigDecimal getCretailprice() {
		return cretailprice;
	}

	public void setCretailprice(BigDecimal cretailprice){
		this.cretailprice = cretailprice;
	}


	@Deprecated
	public Customer getLimitCustomer() {
		return limitCustomer;
	}

	@Deprecated
	public void setLimitCustomer(Customer limitCustomer) {
		this.limitCustomer = limitCustomer;	}


	@Deprecated
	public SuAgreement getSuAgreement() {
		return suAgreement;
	}

	@Deprecated
	public void setSuAgreement(SuAgreement suAgreement) {
		this.suAgreement = suAgreement;	}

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

	public BigDecimal getUsepacksize() {
		return usepacksize;
	}

	public void setUsepacksize(BigDecimal usepacksize) {
		this.usepacksize = usepacksize;
	}

	public BigDecimal getSendqty() {
		return sendqty;
	}

	public void setSendqty(BigDecimal sendqty) {
		this.sendqty = sendqty;
	}

	public Long getSendflag() {
		return sendflag;
	}

	public void setSendflag(Long sendflag) {
		this.sendflag = sendflag;
	}
	
	@Deprecated
	public Customer getBannedCustomer() {
		return bannedCustomer;
	}

	@Deprecated
	public void setBannedCustomer(Customer bannedCustomer) {
		this.bannedCustomer = bannedCustomer;	}

	public Date getWmsdate() {
		return wmsdate;
	}

	public void setWmsdate(Date wmsdate) {
		this.wmsdate = wmsdate;
	}

	public String getWmsdescr() {
		return wmsdescr;
	}

	public void setWmsdescr(String wmsdescr) {
		this.wmsdescr = wmsdescr;
	}

	public Long getImpdtlid() {
		return impdtlid;
	}

	public void setImpdtlid(Long impdtlid) {
		this.impdtlid = impdtlid;
	}

	public BigDecimal getInqty() {
		return inqty;
	}

	public void setInqty(BigDecimal inqty) {
		this.inqty = inqty;
	}

	public BigDecimal getRefuseqty() {
		return refuseqty;
	}

	public void setRefuseqty(BigDecimal refuseqty) {
		this.refuseqty = refuseqty;
	}

	public BigDecimal getIntrustqty() {
		return intrustqty;
	}

	public void setIntrustqty(BigDecimal intrustqty) {
		this.intrustqty = intrustqty;
	}
	
	@Deprecated
	public CustomSet getLimitCustomSet() {
		return limitCustomSet;
	}
	
	@Deprecated
	public void setLimitCustomSet(CustomSet limitCustomSet) {
		this.limitCustomSet = limitCustomSet;		
	}

	@Deprecated
	public CustomSet getBannedCustomSet() {
		return bannedCustomSet;
	}
	
	@Deprecated
	public void setBannedCustomSet(CustomSet bannedCustomSet) {
		this.bannedCustomSet = bannedCustomSet;		
	}
	
	

	public BigDecimal getBaseprice() {
		return baseprice;
	}

	public void setBaseprice(BigDecimal baseprice) {
		this.baseprice = baseprice;
	}

	public BigDecimal getTaxesunitprice() {
		return taxesunitprice;
	}

	public void setTaxesunitprice(BigDecimal taxesunitprice) {
		this.taxesunitprice = taxesunitprice;
	}

	public BigDecimal getBase_total_line() {
		return base_total_line;
	}

	public void setBase_total_line(BigDecimal base_total_line) {
		this.base_total_line = base_total_line;
	}

	public Long getRecst() {
		return recst;
	}

	public void setRecst(Long recst) {
		this.recst = recst;
	}
	
    public Date getRecstdate() {
		return recstdate;
	}

	public void setRecstdate(Date recstdate) {
		this.recstdate = recstdate;
	}
	

	public BigDecimal getTaxes_total_line() {
		return taxes_total_line;
	}

	public void setTaxes_total_line(BigDecimal taxes_total_line) {
		this.taxes_total_line = taxes_total_line;
	}
	
	public Long getSupplyerid(){
		return supplyerid;
	}
	
	public void setSupplyerid(Long supplyerid){
		this.supplyerid=supplyerid;
	}

	public Long getDeptid() {
		return deptid;
	}

	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsdtlid() {
		return goodsdtlid;
	}

	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	public Long getInvalidmanid() {
		return invalidmanid;
	}

	public void setInvalidmanid(Long invalidmanid) {
		this.invalidmanid = invalidmanid;
	}

	public Long getLimitid() {
		return limitid;
	}

	public void setLimitid(Long limitid) {
		this.limitid = limitid;
	}

	public Long getAgreementid() {
		return agreementid;
	}

	public void setAgreementid(Long agreementid) {
		this.agreementid = agreementid;
	}

	public Long getBannedcustomerid() {
		return bannedcustomerid;
	}

	public void setBannedcustomerid(Long bannedcustomerid) {
		this.bannedcustomerid = bannedcustomerid;
	}

	public Long getSuconid() {
		return suconid;
	}

	public void setSuconid(Long suconid) {
		this.suconid = suconid;
	}

	public Long getLimitcustomsetid() {
		return limitcustomsetid;
	}

	public void setLimitcustomsetid(Long limitcustomsetid) {
		this.limitcustomsetid = limitcustomsetid;
	}

	public Long getBannedcustomersetid() {
		return bannedcustomersetid;
	}

	public void setBannedcustomersetid(Long bannedcustomersetid) {
		this.bannedcustomersetid = bannedcustomersetid;
	}
	
    
	public Long getStorageid() {
		return storageid;
	}

	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}
	

	/**
	 * Its value is replaced on the next getTickqty call, which recomputes tickqty from goodsqty
	 * and receiveqty.
	 */
	@Deprecated
	public void setTickqty(BigDecimal tickqty) {
		this.tickqty = tickqty;
	}

	/**
	 * 批号
	 * 
	 * @return
	 */
	public String getBatchno() {
		return batchno;
	}

	/**
	 * 批号
	 * 
	 * @param batchno
	 */
	public void setBatchno(String batchno) {
		this.batchno = batchno;
	}
	
	/**
	 * Returns goodsqty minus receiveqty, treating either null as zero, and stores the result in
	 * tickqty. For example 100 ordered and 40 received give 60; null ordered with 5 received gives
	 * -5, since nothing clamps the result at zero.
	 */
	@Deprecated
	public BigDecimal getTickqty() {
		BigDecimal goodsqty = this.goodsqty;
		if (goodsqty == null) {
			goodsqty = new BigDecimal("0");
		}
		BigDecimal receiveqty = this.receiveqty;
		if (receiveqty == null) {
			receiveqty = new BigDecimal("0");
		}
		
		this.tickqty = goodsqty.subtract(receiveqty);
		return this.tickqty;
	}

	/**
	 * Reports every pair of lines as equal, so a stable sort using it keeps the incoming order
	 * unchanged.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Lists this entity's property paths for the EOTEntity contract; a new field shows up here
	 * only if its name is added by hand.
	 */
	@Override
	public String[] getAllProperties() {
		// Plain entries name getters on this class, dotted ones go through an association, e.g.
		// goods.goodsname via getGoods, or two levels in goods.factory.factoryname. Getters with
		// stubs (goods, goodsDetail, dept, storage, suConDoc) never return null at the first step,
		// while supplyerMan, invalidMan, limitCustomer, suAgreement, bannedCustomer and the
		// customer sets return null there when unset.
		String[] allProperties = {
				"supplyerid",
				"supplyerMan.opcode",
				"packcount",
				"supplyerMan.employeeId",				
				"supplyerMan.employeeName",
				"dept.deptId",
				"dept.deptName",
				"goods.currencyname",
				"goods.medicinetypename",
				"goods.goodsid",
				"goods.goodsname",
				"goods.opcode",
				"goods.prodarea",
				"goods.goodstype",
				"goods.goodsunit",
				"goods.matchname",
				"goods.factory.factoryname",
				"goodsdtlid",
				"goodsDetail.goodsdtlid",
				"goodsDetail.packname",
				"goodsDetail.packsize",
				"goodsqty",
				"goodsuseunit",
				"goodsuseqty",
				"taxrate",
				"unitprice",
				"total_line",
				"customstax",
				"customsmoney",
				"usestatus",
				"findate",
				"accqty",				
				"memo",
				"invalidmanid",	
				"invalidMan.employeeId",
				"invalidMan.employeeName",
				"invaliddate",
				"agreedocflag",
				"lastprice",
				"printno",
				"printline",
				"lowestprice",
				"supplylastprice",
				"paymethod",
				"paylimit",
				"receiveqty",
				"wholesaleprice",
				"retailprice",
				"cretailprice",
				"limitid",
				"limitCustomer.customid",
				"limitCustomer.customname",
				"limitCustomer.customopcode",
				"limitcustomsetid",
				"limitCustomSet.setid",
				"limitCustomSet.setname",
				"limitCustomSet.setopcode",
				"agreementid",
				"suAgreement.agreementid",
				"suAgreement.supplyerprice",
				"haspresendflag",
				"presendinfo",
				"usepacksize",
				"sendqty",
				"sendflag",
				"cancelstatus",
				"bannedcustomerid",
				"bannedCustomer.customid",
				"bannedCustomer.customname",
				"bannedCustomer.customopcode",
				"bannedcustomersetid",
				"bannedCustomSet.setid",
				"bannedCustomSet.setname",
				"bannedCustomSet.setopcode",
				"wmsdate",
				"wmsdescr",
				"impdtlid",
				"inqty",
				"refuseqty",
				"intrustqty",
				"sucondtlid",
				"approvememo",
				"storageid",
				"storage.storageid",
				"storage.opcode",
				"storage.storageno",
				"storage.storagename",
				"receivemoney",
				"onreceivemoney",
				"baseprice",
				"taxesunitprice",
				"base_total_line",
				"taxes_total_line",
				"recst",
				"recstdate",
				"dtlapprovestatus",
				"highpriceflag",
				"refundmoney",
				"su_highid",
				"onwayqty",
				"refundprice",
				"currentqty",
				"batchmemo",
				"suConDoc.supplyname",
				"privateunitprice1",
				"guideprice",
				"sagroup_batchid",
				"searchfield",
				"erplotno",
				"erpproddate",
				"erpinvaliddate",
				"passflag"
		};		
		return 	allProperties;	
	}

	/**
	 * Always returns null; no text description is given for a detail line.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * Casts to SuConDoc, so any other EOTEntity subtype throws ClassCastException; null passes the
	 * cast and leaves suconid as it was.
	 */
	@Override
	public void setParentEntity(EOTEntity parentEntity){
		// Goes through setSuConDoc rather than the field, so the parent's suconid is copied into
		// this line's column before the base class records the parent.
		this.setSuConDoc((SuConDoc)parentEntity);
		super.setParentEntity(parentEntity);
	}

	public Long getGrouporderdtlid() {
		return grouporderdtlid;
	}

	public void setGrouporderdtlid(Long grouporderdtlid) {
		this.grouporderdtlid = grouporderdtlid;
	}

	public BigDecimal getCurrentqty() {
		return currentqty;
	}

	public void setCurrentqty(BigDecimal currentqty) {
		this.currentqty = currentqty;
	}

	public String getBatchmemo() {
		return batchmemo;
	}

	public void setBatchmemo(String batchmemo) {
		this.batchmemo = batchmemo;
	}

	public String getErplotno() {
		return erplotno;
	}

	public void setErplotno(String erplotno) {
		this.erplotno = erplotno;
	}

	public Date getErpproddate() {
		return erpproddate;
	}

	public void setErpproddate(Date erpproddate) {
		this.erpproddate = erpproddate;
	}

	public Date getErpinvaliddate() {
		return erpinvaliddate;
	}

	public void setErpinvaliddate(Date erpinvaliddate) {
		this.erpinvaliddate = erpinvaliddate;
	}

	public String getSearchfield() {
		return searchfield;
	}

	public void setSearchfield(String searchfield) {
		this.searchfield = searchfield;
	}
}
