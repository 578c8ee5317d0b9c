/*
 * Maps one detail row of table bms_su_con_dtl as a JPA entity, holding the quantities, prices, tax
 * amounts, dates and status codes of one line of a parent SuConDoc. Scalar columns are plain
 * fields, each with a getter and setter pair that stores and returns the value unchanged. Each
 * reference to another record (the parent document, employees, department, goods and goods detail,
 * customers, customer sets, protocol detail, storage) is held twice. One copy is a @Transient
 * object field with deprecated accessors; the other is a plain Long key column declared at the
 * end, and only the Long keys are persisted. The only derived value is tickqty, computed on demand
 * as goods quantity minus received quantity.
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
import com.meldavan.scm.su.order.suprotocal.domain.SuProtocalDtl;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "bms_su_con_dtl")
public class SuConDtlTick extends EOTEntity {

	private static final long serialVersionUID = 1L;

	//父合同单
	@Transient
	@ManyToOne(optional=false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="suconid",referencedColumnName="suconid")
	private SuConDoc suConDoc;
	
	//供应负责人
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="SUPPLYERID",referencedColumnName="employeeId")
	private Employee supplyerMan;

	//部门
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="deptid",referencedColumnName="companyid")
	private Dept dept;
	
	
	//商品
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="GOODSID")
	private Goods goods;

	//明细
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="GOODSDTLID")
	private GoodsDetail goodsDetail;

	//商品数量
	@Column(name="GOODSQTY")
	private BigDecimal goodsqty;

	//商品单位
	@Column(name="GOODSUSEUNIT")
	private String goodsuseunit;

	//商品采购单位数量
	@Column(name="GOODSUSEQTY")
	private BigDecimal goodsuseqty;

	//税率
	@Column(name="TAXRATE")
	private BigDecimal taxrate;

	//单价
	@Column(name="UNITPRICE")
	private BigDecimal unitprice;

	//总计
	@Column(name="TOTAL_LINE")
	private BigDecimal total_line;

	//关税
	@Column(name="CUSTOMSTAX")
	private BigDecimal customstax;

	//代征金额
	@Column(name="CUSTOMSMONEY")
	private BigDecimal customsmoney;


	//状态
	@Column(name="USESTATUS")
	private Long usestatus;

	//  查询用状态
	@Transient
	private BigDecimal tickqty;

	//上市日期
	@Column(name="FINDATE")
	private Date findate;

	//入库商品数量
	@Column(name="ACCQTY")
	private BigDecimal accqty;

	//备注
	@Column(name="MEMO")
	private String memo;

	//作废人
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="INVALIDMANID",referencedColumnName="employeeId")
	private Employee invalidMan;

	//作废日期
	@Column(name="INVALIDDATE")
	private Date invaliddate;

	//协议文件是否需要核对
	@Column(name="AGREEDOCFLAG")
	private Long agreedocflag;

	//上次进价
	@Column(name="LASTPRICE")
	private BigDecimal lastprice;

	//订货单号
	@Column(name="PRINTNO")
	private String printno;

	//合同行号
	@Column(name="PRINTLINE")
	private Long printline;

	//最低售价
	@Column(name="LOWESTPRICE")
	private BigDecimal lowestprice;

	//上次供应价格
	@Column(name="SUPPLYLASTPRICE")
	private BigDecimal supplylastprice;


	//结算方式
	@Column(name="PAYMETHOD")
	private Long paymethod;

	//周转天数
	@Column(name="PAYLIMIT")
	private Long paylimit;

	//收货数量
	@Column(name="RECEIVEQTY")
	private BigDecimal receiveqty;

	//批发价
	@Column(name="WHOLESALEPRICE")
	private BigDecimal wholesaleprice;

	//零售价
	@Column(name="RETAILPRICE")
	private BigDecimal retailprice;

	//会员价
	@Column(name="CRETAILPRICE")
	private BigDecimal cretailprice;

	//限购对象（客户）
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="LIMITID",referencedColumnName="customid")
	private Customer limitCustomer;

	//合同模板
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="protocaldtlid",referencedColumnName="protocaldtlid")
	private SuProtocalDtl suProtocalDtl;
	
	//要求赠品
	@Column(name="HASPRESENDFLAG")
	private Long haspresendflag;

	//赠品说明
	@Column(name="PRESENDINFO")
	private String presendinfo;

	//使用规格
	@Column(name="USEPACKSIZE")
	private BigDecimal usepacksize;

	//送货数量
	@Column(name="SENDQTY")
	private BigDecimal sendqty;

	//送货单位
	@Column(name="SENDFLAG")
	private Long sendflag;

	//禁止销售的客户
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="BANNEDCUSTOMERID",referencedColumnName="customid")
	private Customer bannedCustomer;

	//WMS更新时间
	@Column(name="WMSDATE")
	private Date wmsdate;

	//WMS更新说明
	@Column(name="WMSDESCR")
	private String wmsdescr;

	//进口时进口明细ID
	@Column(name="IMPDTLID")
	private Long impdtlid;

	//在途数量
	@Column(name="INQTY")
	private BigDecimal inqty;

	//拒收数量
	@Column(name="REFUSEQTY")
	private BigDecimal refuseqty;

	//储运在途数量
	@Column(name="INTRUSTQTY")
	private BigDecimal intrustqty;
	
	//商品短停表
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="LIMITCUSTOMSETID",referencedColumnName="setid")
	private CustomSet limitCustomSet;

	//禁售短停表
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="BANNEDCUSTOMERSETID",referencedColumnName="setid")
	private CustomSet bannedCustomSet;

	/**
	 * The primary key has no generation strategy. The caller must assign it through setSucondtlid
	 * before the entity is persisted; nothing in this class fills it in.
	 */
	@Id
	private Long sucondtlid;

	/**
	 * @return the sucondtlid
	 */
	public Long getSucondtlid() {
		return sucondtlid;
	}

	/**
	 * @param sucondtlid the sucondtlid to set
	 */
	public void setSucondtlid(Long sucondtlid) {
		this.sucondtlid = sucondtlid;
	}

	/**
	 * 构建函数
	 */
	public SuConDtlTick() {
	}

	/**
	 * constructor
	 * @param parent
	 */
	public SuConDtlTick(EOTDefObj parent){
		// The parent argument is ignored. This constructor only sets the status inherited from
		// EOTEntity to EOTSTATUS_NULL, which the no-argument constructor leaves as the superclass
		// sets it.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	//库商品区位
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="storageid")
	private Storage storage;

	/**
	 * 获取库商品区位
	 * @return
	 */
	@Deprecated
	public Storage getStorage(){
		// Returns only what setStorage put on this instance. The field is @Transient, so it is not
		// filled when the row is loaded and saving ignores it; the stored key is storageid.
		return this.storage;
	}
	/**
	 * 设置库商品区位
	 * @param storage
	 */
	@Deprecated
	public void setStorage(Storage storage){
		this.storage = storage;
	}
	/**
	 * 获取父合同单
	 * @return
	 */
	@Deprecated
	public SuConDoc getSuConDoc(){
		// The parent document object is never loaded or saved through this field. The row's link
		// to its parent is the suconid column, set through setSuconid.
		return this.suConDoc;
	}
	/**
	 * 设置父合同单
	 * @param suConDoc
	 */
	@Deprecated
	public void setSuConDoc(SuConDoc suConDoc){
		this.suConDoc = suConDoc;
	}
	/**
	 * 获取供应负责人
	 * @return
	 */
	@Deprecated
	public Employee getSupplyerMan(){
		// Like the other transient relations, this is independent of supplyerid. Setting one does
		// not update the other, so code that changes the supplier must set the Long key for the
		// change to be stored.
		return this.supplyerMan;
	}
	/**
	 * 设置供应负责人
	 * @param supplyerMan
	 */
	@Deprecated
	public void setSupplyerMan(Employee supplyerMan){
		this.supplyerMan = supplyerMan;
	}
	/**
	 * 获取部门
	 * @return
	 */
	@Deprecated
	public Dept getDept(){
		// Not persisted. The department link that is saved is deptid.
		return this.dept;
	}
	/**
	 * 设置部门
	 * @param dept
	 */
	@Deprecated
	public void setDept(Dept dept){
		this.dept = dept;
	}
	/**
	 * 获取商品
	 * @return
	 */
	@Deprecated
	public Goods getGoods(){
		// Not persisted. The goods link that is saved is goodsid.
		return this.goods;
	}
	/**
	 * 设置商品
	 * @param goods
	 */
	@Deprecated
	public void setGoods(Goods goods){
		this.goods = goods;
	}
	/**
	 * 获取明细
	 * @return
	 */
	@Deprecated
	public GoodsDetail getGoodsDetail(){
		// Not persisted. The goods detail link that is saved is goodsdtlid.
		return this.goodsDetail;
	}
	/**
	 * 设置明细
	 * @param goodsDetail
	 */
	@Deprecated
	public void setGoodsDetail(GoodsDetail goodsDetail){
		this.goodsDetail = goodsDetail;
	}
	/**
	 * 获取商品数量
	 * @return
	 */
	public BigDecimal getGoodsqty(){
		// goodsqty is the minuend of getTickqty, where a null value counts as zero.
		return this.goodsqty;
	}
	/**
	 * 设置商品数量
	 * @param goodsqty
	 */
	public void setGoodsqty(BigDecimal goodsqty){
		this.goodsqty = goodsqty;
	}
	/**
	 * 获取商品单位
	 * @return
	 */
	public String getGoodsuseunit(){
		return this.goodsuseunit;
	}
	/**
	 * 设置商品单位
	 * @param goodsuseunit
	 */
	public void setGoodsuseunit(String goodsuseunit){
		this.goodsuseunit = goodsuseunit;
	}
	/**
	 * 获取商品采购单位数量
	 * @return
	 */
	public BigDecimal getGoodsuseqty(){
		return this.goodsuseqty;
	}
	/**
	 * 设置商品采购单位数量
	 * @param goodsuseqty
	 */
	public void setGoodsuseqty(BigDecimal goodsuseqty){
		this.goodsuseqty = goodsuseqty;
	}
	/**
	 * 获取税率
	 * @return
	 */
	public BigDecimal getTaxrate(){
		return this.taxrate;
	}
	/**
	 * 设置税率
	 * @param taxrate
	 */
	public void setTaxrate(BigDecimal taxrate){
		this.taxrate = taxrate;
	}
	/**
	 * 获取单价
	 * @return
	 */
	public BigDecimal getUnitprice(){
		return this.unitprice;
	}
	/**
	 * 设置单价
	 * @param unitprice
	 */
	public void setUnitprice(BigDecimal unitprice){
		this.unitprice = unitprice;
	}
	/**
	 * 获取总计
	 * @return
	 */
	public BigDecimal getTotal_line(){
		// Stored as given. No method in this class derives total_line from unitprice, goodsqty or
		// taxrate, so callers must keep these values consistent themselves.
		return this.total_line;
	}
	/**
	 * 设置总计
	 * @param total_line
	 */
	public void setTotal_line(BigDecimal total_line){
		this.total_line = total_line;
	}
	/**
	 * 获取关税
	 * @return
	 */
	public BigDecimal getCustomstax(){
		return this.customstax;
	}
	/**
	 * 设置关税
	 * @param customstax
	 */
	public void setCustomstax(BigDecimal customstax){
		this.customstax = customstax;
	}
	/**
	 * 获取代征金额
	 * @return
	 */
	public BigDecimal getCustomsmoney(){
		return this.customsmoney;
	}
	/**
	 * 设置代征金额
	 * @param customsmoney
	 */
	public void setCustomsmoney(BigDecimal customsmoney){
		this.customsmoney = customsmoney;
	}
	/**
	 * 获取状态
	 * @return
	 */
	public Long getUsestatus(){
		return this.usestatus;
	}
	/**
	 * 设置状态
	 * @param usestatus
	 */
	@Override
	public void setUsestatus(Long usestatus){
		// Overrides the EOTEntity setter without calling it and writes only this class's usestatus
		// field, which is mapped to USESTATUS.
		this.usestatus = usestatus;
	}
	/**
	 * 获取上市日期
	 * @return
	 */
	public Date getFindate(){
		return this.findate;
	}
	/**
	 * 设置上市日期
	 * @param findate
	 */
	public void setFindate(Date findate){
		this.findate = findate;
	}
	/**
	 * 获取入库商品数量
	 * @return
	 */
	public BigDecimal getAccqty(){
		return this.accqty;
	}
	/**
	 * 设置入库商品数量
	 * @param accqty
	 */
	public void setAccqty(BigDecimal accqty){
		this.accqty = accqty;
	}
	/**
	 * 获取备注
	 * @return
	 */
	public String getMemo(){
		return this.memo;
	}
	/**
	 * 设置备注
	 * @param memo
	 */
	public void setMemo(String memo){
		this.memo = memo;
	}
	/**
	 * 获取作废人
	 * @return
	 */
	@Deprecated
	public Employee getInvalidMan(){
		// Not persisted. The stored reference for the person who voided the row is invalidmanid,
		// and invaliddate is kept separately.
		return this.invalidMan;
	}
	/**
	 * 设置作废人
	 * @param invalidMan
	 */
	@Deprecated
	public void setInvalidMan(Employee invalidMan){
		this.invalidMan = invalidMan;
	}
	/**
	 * 获取作废日期
	 * @return
	 */
	public Date getInvaliddate(){
		return this.invaliddate;
	}
	/**
	 * 设置作废日期
	 * @param invaliddate
	 */
	public void setInvaliddate(Date invaliddate){
		this.invaliddate = invaliddate;
	}
	/**
	 * 获取协议文件是否需要核对
	 * @return
	 */
	public Long getAgreedocflag(){
		return this.agreedocflag;
	}
	/**
	 * 设置协议文件是否需要核对
	 * @param agreedocflag
	 */
	public void setAgreedocflag(Long agreedocflag){
		this.agreedocflag = agreedocflag;
	}
	/**
	 * 获取上次进价
	 * @return
	 */
	public BigDecimal getLastprice(){
		return this.lastprice;
	}
	/**
	 * 设置上次进价
	 * @param lastprice
	 */
	public void setLastprice(BigDecimal lastprice){
		this.lastprice = lastprice;
	}
	/**
	 * 获取订货单号
	 * @return
	 */
	public String getPrintno(){
		return this.printno;
	}
	/**
	 * 设置订货单号
	 * @param printno
	 */
	public void setPrintno(String printno){
		this.printno = printno;
	}
	/**
	 * 获取合同行号
	 * @return
	 */
	public Long getPrintline(){
		return this.printline;
	}
	/**
	 * 设置合同行号
	 * @param printline
	 */
	public void setPrintline(Long printline){
		this.printline = printline;
	}
	/**
	 * 获取最低售价
	 * @return
	 */
	public BigDecimal getLowestprice(){
		return this.lowestprice;
	}
	/**
	 * 设置最低售价
	 * @param lowestprice
	 */
	public void setLowestprice(BigDecimal lowestprice){
		this.lowestprice = lowestprice;
	}
	/**
	 * 获取上次供应价格
	 * @return
	 */
	public BigDecimal getSupplylastprice(){
		return this.supplylastprice;
	}
	/**
	 * 设置上次供应价格
	 * @param supplylastprice
	 */
	public void setSupplylastprice(BigDecimal supplylastprice){
		this.supplylastprice = supplylastprice;
	}
	/**
	 * 获取结算方式
	 * @return
	 */
	public Long getPaymethod(){
		return this.paymethod;
	}
	/**
	 * 设置结算方式
	 * @param paymethod
	 */
	public void setPaymethod(Long paymethod){
		this.paymethod = paymethod;
	}
	/**
	 * 获取周转天数
	 * @return
	 */
	public Long getPaylimit(){
		return this.paylimit;
	}
	/**
	 * 设置周转天数
	 * @param paylimit
	 */
	public void setPaylimit(Long paylimit){
		this.paylimit = paylimit;
	}
	/**
	 * 获取收货数量
	 * @return
	 */
	public BigDecimal getReceiveqty(){
		return this.receiveqty;
	}
	/**
	 * 设置收货数量
	 * @param receiveqty
	 */
	public void setReceiveqty(BigDecimal receiveqty){
		// receiveqty is subtracted in getTickqty. Changing it does not refresh the cached tickqty
		// field until that getter runs again.
		this.receiveqty = receiveqty;
	}
	/**
	 * 获取批发价
	 * @return
	 */
	public BigDecimal getWholesaleprice(){
		return this.wholesaleprice;
	}
	/**
	 * 设置批发价
	 * @param wholesaleprice
	 */
	public void setWholesaleprice(BigDecimal wholesaleprice){
		this.wholesaleprice = wholesaleprice;
	}
	/**
	 * 获取零售价
	 * @return
	 */
	public BigDecimal getRetailprice(){
		return this.retailprice;
	}
	/**
	 * 设置零售价
	 * @param retailprice
	 */
	public void setRetailprice(BigDecimal retailprice){
		this.retailprice = retailprice;
	}
	/**
	 * 获取会员价
	 * @return
	 */
	public BigDecimal getCretailprice(){
		return this.cretailprice;
	}
	/**
	 * 设置会员价
	 * @param cretailprice
	 */
	public void setCretailprice(BigDecimal cretailprice){
		this.cretailprice = cretailprice;
	}
	/**
	 * 获取限购对象（客户）
	 * @return
	 */
	@Deprecated
	public Customer getLimitCustomer(){
		// Not persisted. The customer key that is saved is limitid.
		return this.limitCustomer;
	}
	/**
	 * 设置限购对象（客户）
	 * @param limitCustomer
	 */
	@Deprecated
	public void setLimitCustomer(Customer limitCustomer){
		this.limitCustomer = limitCustomer;
	}
	/**
	 * 获取合同模板
	 * @return
	 */
	@Deprecated
	public SuProtocalDtl getSuProtocalDtl(){
		// Not persisted. The protocol detail key that is saved is protocaldtlid.
		return this.suProtocalDtl;
	}
	/**
	 * 设置合同模板
	 * @param suProtocalDtl
	 */
	@Deprecated
	public void setSuProtocalDtl(SuProtocalDtl suProtocalDtl){
		this.suProtocalDtl = suProtocalDtl;
	}
	/**
	 * 获取要求赠品
	 * @return
	 */
	public Long getHaspresendflag(){
		return this.haspresendflag;
	}
	/**
	 * 设置要求赠品
	 * @param haspresendflag
	 */
	public void setHaspresendflag(Long haspresendflag){
		this.haspresendflag = haspresendflag;
	}
	/**
	 * 获取赠品说明
	 * @return
	 */
	public String getPresendinfo(){
		return this.presendinfo;
	}
	/**
	 * 设置赠品说明
	 * @param presendinfo
	 */
	public void setPresendinfo(String presendinfo){
		this.presendinfo = presendinfo;
	}
	/**
	 * 获取使用规格
	 * @return
	 */
	public BigDecimal getUsepacksize(){
		return this.usepacksize;
	}
	/**
	 * 设置使用规格
	 * @param usepacksize
	 */
	public void setUsepacksize(BigDecimal usepacksize){
		this.usepacksize = usepacksize;
	}
	/**
	 * 获取送货数量
	 * @return
	 */
	public BigDecimal getSendqty(){
		return this.sendqty;
	}
	/**
	 * 设置送货数量
	 * @param sendqty
	 */
	public void setSendqty(BigDecimal sendqty){
		this.sendqty = sendqty;
	}
	/**
	 * 获取送货单位
	 * @return
	 */
	public Long getSendflag(){
		return this.sendflag;
	}
	/**
	 * 设置送货单位
	 * @param sendflag
	 */
	public void setSendflag(Long sendflag){
		this.sendflag = sendflag;
	}
	/**
	 * 获取禁止销售的客户
	 * @return
	 */
	@Deprecated
	public Customer getBannedCustomer(){
		// Not persisted. The customer key that is saved is bannedcustomerid.
		return this.bannedCustomer;
	}
	/**
	 * 设置禁止销售的客户
	 * @param bannedCustomer
	 */
	@Deprecated
	public void setBannedCustomer(Customer bannedCustomer){
		this.bannedCustomer = bannedCustomer;
	}
	/**
	 * 获取WMS更新时间
	 * @return
	 */
	public Date getWmsdate(){
		return this.wmsdate;
	}
	/**
	 * 设置WMS更新时间
	 * @param wmsdate
	 */
	public void setWmsdate(Date wmsdate){
		this.wmsdate = wmsdate;
	}
	/**
	 * 获取WMS更新说明
	 * @return
	 */
	public String getWmsdescr(){
		return this.wmsdescr;
	}
	/**
	 * 设置WMS更新说明
	 * @param wmsdescr
	 */
	public void setWmsdescr(String wmsdescr){
		this.wmsdescr = wmsdescr;
	}
	/**
	 * 获取进口时进口明细ID
	 * @return
	 */
	public Long getImpdtlid(){
		return this.impdtlid;
	}
	/**
	 * 设置进口时进口明细ID
	 * @param impdtlid
	 */
	public void setImpdtlid(Long impdtlid){
		this.impdtlid = impdtlid;
	}
	/**
	 * 获取在途数量
	 * @return
	 */
	public BigDecimal getInqty(){
		return this.inqty;
	}
	/**
	 * 设置在途数量
	 * @param inqty
	 */
	public void setInqty(BigDecimal inqty){
		this.inqty = inqty;
	}
	/**
	 * 获取拒收数量
	 * @return
	 */
	public BigDecimal getRefuseqty(){
		return this.refuseqty;
	}
	/**
	 * 设置拒收数量
	 * @param refuseqty
	 */
	public void setRefuseqty(BigDecimal refuseqty){
		this.refuseqty = refuseqty;
	}
	/**
	 * 获取储运在途数量
	 * @return
	 */
	public BigDecimal getIntrustqty(){
		return this.intrustqty;
	}
	/**
	 * 设置储运在途数量
	 * @param intrustqty
	 */
	public void setIntrustqty(BigDecimal intrustqty){
		this.intrustqty = intrustqty;
	}
	/**
	 * 获取商品短停表
	 * @return
	 */
	@Deprecated
	public CustomSet getLimitCustomSet(){
		// Not persisted. The customer set key that is saved is limitcustomsetid.
		return this.limitCustomSet;
	}
	/**
	 * 设置商品短停表
	 * @param limitCustomSet
	 */
	@Deprecated
	public void setLimitCustomSet(CustomSet limitCustomSet){
		this.limitCustomSet = limitCustomSet;
	}
	/**
	 * 获取禁售短停表
	 * @return
	 */
	@Deprecated
	public CustomSet getBannedCustomSet(){
		// Not persisted. The customer set key that is saved is bannedcustomersetid.
		return this.bannedCustomSet;
	}
	/**
	 * 设置禁售短停表
	 * @param bannedCustomSet
	 */
	@Deprecated
	public void setBannedCustomSet(CustomSet bannedCustomSet){
		this.bannedCustomSet = bannedCustomSet;
	}
	/**
	 * @return 查询用状态
	 */
	@Deprecated
	public BigDecimal getTickqty() {
		// A null quantity counts as zero, so a row with neither goodsqty nor receiveqty set yields
		// 0 instead of throwing.
		BigDecimal tempgoodsqty = (goodsqty == null? BigDecimal.ZERO : goodsqty);
		BigDecimal temproc =  (receiveqty == null? BigDecimal.ZERO : receiveqty);
		// Example: goodsqty 100 and receiveqty 30 give 70, and receiveqty null gives 100. A
		// receiveqty of 120 gives -20, because nothing clamps the result at zero.
		this.tickqty = tempgoodsqty.subtract(temproc);
		// The result is also cached in the @Transient tickqty field, which has no setter and is
		// never stored. Every call recomputes it from the two quantities.
		return this.tickqty;
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Writes the stored SUPPLYERID key. supplyerMan is left unchanged, so the object and the key
	 * can disagree after either setter is used.
	 */
	public void setSupplyerid(Long suppliyerid){
		this.supplyerid=suppliyerid;
	}

	public Long getSupplyerid(){
		return this.supplyerid;
	}

	/**
	 * Writes the stored deptid key without touching the dept object.
	 */
	public void setDeptid(Long deptid){
		this.deptid=deptid;
	}

	public Long getDeptid(){
		return this.deptid;
	}

	/**
	 * Writes the stored goodsid key without touching the goods object.
	 */
	public void setGoodsid(Long goodsid){
		this.goodsid=goodsid;
	}

	public Long getGoodsid(){
		return this.goodsid;
	}

	/**
	 * Writes the stored goodsdtlid key without touching the goodsDetail object.
	 */
	public void setGoodsdtlid(Long goodsdtlid){
		this.goodsdtlid=goodsdtlid;
	}

	public Long getGoodsdtlid(){
		return this.goodsdtlid;
	}

	/**
	 * Writes the stored invalidmanid key without touching the invalidMan object.
	 */
	public void setInvalidmanid(Long invalidmanid){
		this.invalidmanid=invalidmanid;
	}

	public Long getInvalidmanid(){
		return this.invalidmanid;
	}

	/**
	 * Writes the stored LIMITID key that the limitCustomer join names; the limitCustomer field
	 * itself is not changed.
	 */
	public void setLimitid(Long limitid){
		this.limitid=limitid;
	}

	public Long getLimitid(){
		return this.limitid;
	}

	/**
	 * Writes the stored protocaldtlid key without touching the suProtocalDtl object.
	 */
	public void setProtocaldtlid(Long protocaldtlid){
		this.protocaldtlid=protocaldtlid;
	}

	public Long getProtocaldtlid(){
		return this.protocaldtlid;
	}

	/**
	 * Writes the stored BANNEDCUSTOMERID key without touching the bannedCustomer object.
	 */
	public void setBannedcustomerid(Long bannedcustomerid){
		this.bannedcustomerid=bannedcustomerid;
	}

	public Long getBannedcustomerid(){
		return this.bannedcustomerid;
	}

	/**
	 * The parent link that is actually saved. A detail row written without it has no stored
	 * reference to its SuConDoc.
	 */
	public void setSuconid(Long suconid){
		this.suconid=suconid;
	}

	public Long getSuconid(){
		return this.suconid;
	}

	/**
	 * Writes the stored LIMITCUSTOMSETID key without touching the limitCustomSet object.
	 */
	public void setLimitcustomsetid(Long limitcustomsetid){
		this.limitcustomsetid=limitcustomsetid;
	}

	public Long getLimitcustomsetid(){
		return this.limitcustomsetid;
	}

	/**
	 * Writes the stored BANNEDCUSTOMERSETID key without touching the bannedCustomSet object.
	 */
	public void setBannedcustomersetid(Long bannedcustomersetid){
		this.bannedcustomersetid=bannedcustomersetid;
	}

	public Long getBannedcustomersetid(){
		return this.bannedcustomersetid;
	}

	/**
	 * Writes the stored storageid key without touching the storage object.
	 */
	public void setStorageid(Long storageid){
		this.storageid=storageid;
	}

	public Long getStorageid(){
		return this.storageid;
	}
	@Column
	private Long supplyerid;
	@Column
	private Long deptid;
	@Column
	private Long goodsid;
	@Column
	private Long goodsdtlid;
	@Column
	private Long invalidmanid;
	@Column
	private Long limitid;
	@Column
	private Long protocaldtlid;
	@Column
	private Long bannedcustomerid;
	/**
	 * Key of the parent SuConDoc row, matching the suconid column named by the suConDoc join.
	 */
	@Column
	private Long suconid;
	@Column
	private Long limitcustomsetid;
	@Column
	private Long bannedcustomersetid;
	/**
	 * Key of the storage record, matching the storageid column named by the storage join.
	 */
	@Column
	private Long storageid;


	public int compareTo(Object o) {
		return 0;
	}
}
