/*
 * Maps one row of the GOODSPACKAGE_TEMPLATE_DOC table to a named, coded template record. The
 * record holds raw id columns for storage, entry, goods, goods detail, goods status, position and
 * input employee, plus quantity, price, tax and total amounts. Each id has a matching @Transient
 * reference object that JPA neither loads nor saves, so those objects stay null unless a caller
 * sets them. Accessors only read and write fields, with no checks and no derived values.
 * getAllProperties and getllPropertiesNew return property-path lists that mix own fields, workflow
 * names and dotted paths through the reference objects.
 */
package com.meldavan.scm.product.proput.goodspackagetemplate.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;
import java.util.Date;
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
@Table(name = "GOODSPACKAGE_TEMPLATE_DOC")
public  class PackageTemplate extends EOTEntity{
	/**
	 * An explicit value keeps Java serialization from rejecting older serialized instances after
	 * fields change.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The key stays null on a new object and is filled from the database sequence
	 * GOODSPACKAGE_TEMPLATE_DOC_seq when JPA persists the row.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "GOODSPACKAGE_TEMPLATE_DOC_seq")
	@SequenceGenerator(name = "GOODSPACKAGE_TEMPLATE_DOC_seq", sequenceName = "GOODSPACKAGE_TEMPLATE_DOC_seq")
	private Long templateid;
	@Column(name="STORAGEID")
	private Long storageid;
	/**
	 * The entry id is kept as a raw Long. The entry reference is a separate field and is not kept
	 * in step with it.
	 */
	@Column(name="ENTRYID")

	private Long entryid;
	/**
	 * BigDecimal keeps decimal quantities exact. No sign or range check is applied when the value
	 * is set.
	 */
	@Column(name="GOODSTYPEQTY")

	private BigDecimal goodstypeqty;
	/**货位ID 只适用于固定货位**/
	@Column(name="POSID")

	private Long posid;
	/**商品属性(编码)**/
	@Column(name="GOODSDTLID")

	private Long goodsdtlid;
	/**商品状态**/
	@Column(name="GOODSSTATUSID")

	private Long goodsstatusid;
	/**商品分类**/
	@Column(name="CATEGORY")

	private Long category;
	/**商品数量**/
	@Column(name="GOODSQTY")

	private BigDecimal goodsqty;
	/**单价**/
	@Column(name="UNITPRICE")

	private BigDecimal unitprice;
	/**物料批次单元**/
	@Column(name="LOTID")

	private Long lotid;
	/**物料档案**/
	@Column(name="BATCHID")

	private Long batchid;
	/**税率**/
	@Column(name="TAXRATE")

	private BigDecimal taxrate;
	/**商品档案**/
	@Column(name="GOODSID")

	private Long goodsid;
	/**总成本**/
	@Column(name="TOTALCOST")

	private BigDecimal totalcost;
	/**总金额**/
	@Column(name="TOTAL")

	private BigDecimal total;
	/**打印标志**/
	@Column(name="PRINTFLAG")

	private Long printflag;
	/**确认日期**/
	@Column(name="CONFIRMDATE")

	private Date confirmdate;
	/**使用状态**/
	@Column(name="USESTATUS")

	private Long usestatus;
	/**输入者**/
	@Column(name="INPUTMANID")

	private Long inputmanid;
	/**输入日期**/
	@Column(name="CREDATE")

	private Date credate;
	/**
	 * A free string with no uniqueness or length check in this class.
	 */
	@Column(name="TEMPLATENAME")
	private String templatename;
	/**
	 * A free string. Nothing here ties it to templatename or makes it unique.
	 */
	@Column(name="TEMPLATECODE")
	private String templatecode;
	
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsid")
	private Goods goods;
	
	/**
	 * Held in memory only, like goods. It stays null until setStPos is called, whatever posid
	 * holds.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="posid", referencedColumnName = "posid")
	private StPos stPos;
	
	
	/**
	 * Transient in the same way. Paths such as goodsDetail.packname in getAllProperties reach
	 * values only after setGoodsDetail.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsdtlid", referencedColumnName = "goodsdtlid")
	private GoodsDetail goodsDetail;

	/**
	 * Transient reference for goodsstatusid. getAllProperties lists goodsStatus.goodsstatus
	 * through it.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsstatusid", referencedColumnName = "goodsstatusid")
	private GoodsStatus goodsStatus;
	
	/**
	 * Transient reference for entryid. getAllProperties reads entry.entryname through it.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="entryid", referencedColumnName = "entryid")
	private Entry entry;
	
	/**
	 * Transient reference for storageid. Both property lists reach storage.storagename through it.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="storageid", referencedColumnName = "storageid")
	private Storage storage;
	
	/**
	 * Joined by name to inputmanid against employeeId, but transient, so it is only set by hand.
	 * The property lists read inputMan.employeeName through it.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="inputmanid", referencedColumnName = "employeeId")
	private Employee inputMan;

	
	
	public Long getTemplateid() {
		return templateid;
	}

	public void setTemplateid(Long templateid) {
		this.templateid = templateid;
	}

	/**
	 * JPA needs a no-argument constructor to build rows. This one leaves eotstatus as the base
	 * class sets it.
	 */
	public PackageTemplate(){

	}
	
	/**
	 * The eotDefObj argument is ignored. The only effect is marking the new entity with
	 * EOTSTATUS_NULL, which the no-argument constructor does not do.
	 */
	public PackageTemplate(EOTDefObj eotDefObj){
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	
	public String getTemplatecode() {
		return templatecode;
	}

	public void setTemplatecode(String templatecode) {
		this.templatecode = templatecode;
	}
	
	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	
	public StPos getStPos() {
		return stPos;
	}

	public void setStPos(StPos stPos) {
		this.stPos = stPos;
	}
	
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
	
	public Entry getEntry() {
		return entry;
	}

	public void setEntry(Entry entry) {
		this.entry = entry;
	}
	
	public Storage getStorage() {
		return storage;
	}

	public void setStorage(Storage storage) {
		this.storage = storage;
	}
	
	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	
	
	
	

	public String getTemplatename() {
		return templatename;
	}

	public void setTemplatename(String templatename) {
		this.templatename = templatename;
	}

	public void setStorageid(Long storageid){
		// Sets only the id. The storage reference is neither looked up nor cleared, so the two can
		// disagree.
		this.storageid = storageid;
	}

	public Long getStorageid(){
		return this.storageid;
	}

	public void setEntryid(Long entryid){
		this.entryid = entryid;
	}

	public Long getEntryid(){
		return this.entryid;
	}

	public void setGoodstypeqty(BigDecimal goodstypeqty){
		this.goodstypeqty = goodstypeqty;
	}

	public BigDecimal getGoodstypeqty(){
		return this.goodstypeqty;
	}

	/**货位ID 只适用于固定货位**/
	public void setPosid(Long posid){
		// Sets only the id. stPos keeps whatever it held before.
		this.posid = posid;
	}

	/**货位ID 只适用于固定货位**/
	public Long getPosid(){
		return this.posid;
	}

	/**商品属性(编码)**/
	public void setGoodsdtlid(Long goodsdtlid){
		this.goodsdtlid = goodsdtlid;
	}

	/**商品属性(编码)**/
	public Long getGoodsdtlid(){
		return this.goodsdtlid;
	}

	/**商品状态**/
	public void setGoodsstatusid(Long goodsstatusid){
		this.goodsstatusid = goodsstatusid;
	}

	/**商品状态**/
	public Long getGoodsstatusid(){
		return this.goodsstatusid;
	}

	/**商品分类**/
	public void setCategory(Long category){
		this.category = category;
	}

	/**商品分类**/
	public Long getCategory(){
		return this.category;
	}

	/**商品数量**/
	public void setGoodsqty(BigDecimal goodsqty){
		this.goodsqty = goodsqty;
	}

	/**商品数量**/
	public BigDecimal getGoodsqty(){
		return this.goodsqty;
	}

	/**单价**/
	public void setUnitprice(BigDecimal unitprice){
		this.unitprice = unitprice;
	}

	/**单价**/
	public BigDecimal getUnitprice(){
		return this.unitprice;
	}

	/**物料批次单元**/
	public void setLotid(Long lotid){
		this.lotid = lotid;
	}

	/**物料批次单元**/
	public Long getLotid(){
		return this.lotid;
	}

	/**物料档案**/
	public void setBatchid(Long batchid){
		this.batchid = batchid;
	}

	/**物料档案**/
	public Long getBatchid(){
		return this.batchid;
	}

	/**税率**/
	public void setTaxrate(BigDecimal taxrate){
		this.taxrate = taxrate;
	}

	/**税率**/
	public BigDecimal getTaxrate(){
		return this.taxrate;
	}

	/**商品档案**/
	public void setGoodsid(Long goodsid){
		this.goodsid = goodsid;
	}

	/**商品档案**/
	public Long getGoodsid(){
		return this.goodsid;
	}

	/**总成本**/
	public void setTotalcost(BigDecimal totalcost){
		this.totalcost = totalcost;
	}

	/**总成本**/
	public BigDecimal getTotalcost(){
		return this.totalcost;
	}

	/**总金额**/
	public void setTotal(BigDecimal total){
		// Stored exactly as given. total is never computed from goodsqty and unitprice here, so a
		// caller who wants 7.50 for 3 units at 2.50 must pass 7.50.
		this.total = total;
	}

	/**总金额**/
	public BigDecimal getTotal(){
		return this.total;
	}

	/**打印标志**/
	public void setPrintflag(Long printflag){
		this.printflag = printflag;
	}

	/**打印标志**/
	public Long getPrintflag(){
		return this.printflag;
	}

	/**确认日期**/
	public void setConfirmdate(Date confirmdate){
		this.confirmdate = confirmdate;
	}

	/**确认日期**/
	public Date getConfirmdate(){
		return this.confirmdate;
	}

	/**使用状态**/
	@Override
	public void setUsestatus(Long usestatus){
		// This overrides the EOTEntity setter, so base-class code calling setUsestatus on this
		// entity writes this class's usestatus field.
		this.usestatus = usestatus;
	}

	/**使用状态**/
	public Long getUsestatus(){
		return this.usestatus;
	}

	/**输入者**/
	public void setInputmanid(Long inputmanid){
		this.inputmanid = inputmanid;
	}

	/**输入者**/
	public Long getInputmanid(){
		return this.inputmanid;
	}

	/**输入日期**/
	public void setCredate(Date credate){
		this.credate = credate;
	}

	/**输入日期**/
	public Date getCredate(){
		return this.credate;
	}

	/**
	 * Returns null for every childFormId rather than an empty list, so a caller must test for null
	 * before iterating.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId)
	{
		return null;
	}

	/**
	 * An empty array, so the entity reports no child forms; this matches getChildDataByFormId.
	 */
	public String[] getChildsID()
	{
		return new String[] {
		 };
	}

	/**
	 * Every instance compares equal to any argument, including null. A stable sort such as
	 * Collections.sort therefore leaves the input order unchanged.
	 */
	public int compareTo(Object o)
	{
		return 0;
	}

	/**
	 * Builds a new array on every call, so a caller may change it freely. The paths name own
	 * columns, the workflow names eotstatus, processinstanceid and wf_status, and dotted paths
	 * such as goods.factory.factoryname that walk the transient references. The trailing comma
	 * after storage.opcode is legal Java and adds no element.
	 */
	@Override
	public String[] getAllProperties()
	{
		return new String[] {
		 "storageid",
		 "entryid",
		 "eotstatus",
		 "processinstanceid",
		 "wf_status",
		 "goodstypeqty",
		 "posid",
		 "goodsdtlid",
		 "goodsstatusid",
		 "category",
		 "goodsqty",
		 "unitprice",
		 "lotid",
		 "batchid",
		 "taxrate",
		 "goodsid",
		 "totalcost",
		 "total",
		 "printflag",
		 "confirmdate",
		 "usestatus",
		 "inputmanid",
		 "credate",
		 "entry.entryname",
		 "inputMan.employeeName",
		 "templateid",
		 "templatename",
		 "templatecode",
		 "goods.goodsname",
		 "goods.opcode",
		 "goods.prodarea",
		 "goods.goodstype",
		 "goods.goodsunit",
		 "goods.goodsno",
		 "goods.isinfusion",
		 "goods.factory.factoryid",
		 "goods.factory.factoryname",
		 "goodsDetail.packname",
		 "goodsDetail.packsize",
		 "stPos.posno",
		 "goodsStatus.goodsstatus",
		 "storage.storagename",
		 "storage.opcode", 
		 
		 };
	}

	/**
	 * A second list that mostly reaches ids through their reference objects, as with
	 * storage.storageid next to storage.storagename, instead of the raw id columns. Like
	 * getAllProperties, it returns a fresh array on each call.
	 */
	public String[] getllPropertiesNew(){
		return new String[] {

				//仓库
				"storage.storageid",
				"storage.storagename",
				"entry.entryname",
				"entry.entryid",
				
				//基础流程字段
				"eotstatus",
				"processinstanceid",
				"wf_status",

				//包装数量
				"goodstypeqty",
				
				//货位
				"stPos.posid",
				"stPos.posno",
				
				//商品物性
				"goodsDetail.goodsdtlid",
				"goodsDetail.packname",
				"goodsDetail.packsize",
				
				//商品状态
				"goodsStatus.goodsstatusid",
				"goodsStatus.goodsstatus",
				"goodsStatus.qualitystatus",
				
				//商品分类
				"category",
				
				//商品数量
				"goodsqty",
				
				//商品单价
				"unitprice",
				
				
				//批次号
				"lotNumber.lotid",
				"lotNumber.lotno",
				
				//失效日期
				"lotNumber.invaliddate",
				
				//生产日期
				"lotNumber.proddate",
				
				//批准文号
				"lotNumber.approvedocno", 
				
				//物料批次单元ID
				"batchNumber.batchid", 
				"batchNumber.batchno",
				
				//税率
				"taxrate", 
				
				//商品ID
				"goods.goodsid", 
				//商品名称
				"goods.goodsname", 
				//商品编号
				"goods.opcode", 
				//总成本
				"totalcost", 
				//总金额
				"total", 
				//打印标识
				"printflag", 
				//确认日期
				"confirmdate",
				//使用状态
				"usestatus",
				//输入者
				"inputMan.employeeId", 
				//输入者
				"inputMan.employeeName", 
				//日期
				"credate", 

				//主表ID				
				"templateid",
				 

		};
	}

	/**
	 * Always returns null, so this entity supplies no description.
	 */
	public String getDescription()
	{
		return null;
	}

	
}
