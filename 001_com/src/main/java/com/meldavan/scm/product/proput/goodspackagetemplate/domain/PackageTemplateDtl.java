/*
 * Maps one row of the GOODSPACKAGE_TEMPLATE_DTL table, a line record with a TEMPLATEID column
 * named like PackageTemplate's key. Each line also holds goods, batch, lot, storage, position,
 * detail and status ids, with price, quantity, line-total and costing amounts. As in
 * PackageTemplate, each id has a @Transient reference object (goods, batchNumber, lotNumber,
 * storage, stPos, goodsDetail, goodsStatus) that JPA never fills, so it stays null unless set.
 * Accessors only store and return values, and nothing derives total_line or costingmoney. The two
 * property-path methods expose own fields plus dotted paths through the references.
 */
package com.meldavan.scm.product.proput.goodspackagetemplate.domain;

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
@Table(name = "GOODSPACKAGE_TEMPLATE_DTL")
public class PackageTemplateDtl extends EOTEntity{
	/**
	 * An explicit value keeps Java serialization from rejecting older serialized instances after
	 * fields change.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The key is null until JPA persists the row and draws it from the sequence
	 * GOODSPACKAGE_TEMPLATE_DTL_seq.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "GOODSPACKAGE_TEMPLATE_DTL_seq")
	@SequenceGenerator(name = "GOODSPACKAGE_TEMPLATE_DTL_seq", sequenceName = "GOODSPACKAGE_TEMPLATE_DTL_seq")
	private Long templatedtlid;
	@Column(name="TEMPLATEID")
	private Long templateid;
	/** 商品档案 */
	@Column(name="GOODSID")

	private Long goodsid;
	/** 税率 */
	@Column(name="TAXRATE")

	private BigDecimal taxrate;
	/** 物料档案 */
	@Column(name="BATCHID")

	private Long batchid;
	/** 物料批次单元 */
	@Column(name="LOTID")

	private Long lotid;
	/** 单价 */
	@Column(name="UNITPRICE")

	private BigDecimal unitprice;
	/** 商品数量 */
	@Column(name="GOODSQTY")

	private BigDecimal goodsqty;
	/** 行总金额 */
	@Column(name="TOTAL_LINE")

	private BigDecimal total_line;
	/**商品属性(编码)**/
	@Column(name="GOODSDTLID")

	private Long goodsdtlid;

	/**
	 * The position id. stPos below names the same column but is transient and not kept in step.
	 */
	@Column(name="POSID")

	private Long posid;
	/**商品状态**/
	@Column(name="GOODSSTATUSID")

	private Long goodsstatusid;
	/** 参考成本单价 */
	@Column(name="COSTINGPRICE")

	private BigDecimal costingprice;
	/** 参考成本金额 */
	@Column(name="COSTINGMONEY")

	private BigDecimal costingmoney;
	/**时间段数量**/
	@Column(name="TIMEQTY")
	private BigDecimal timeqty;
	/** 库存编号 */
	@Column(name="STORAGEID")

	private Long storageid;
	
	
	/**
	 * Transient like every reference field in this class, so JPA does not fetch goods by goodsid.
	 * Paths such as goods.goodsname in getAllProperties see values only after setGoods.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn (name="goodsid")
	private Goods goods;
	
	/**
	 * Named after batchid but held in memory only. getAllProperties walks it to
	 * batchNumber.company.companyname.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn (name="batchid")
	private BatchNumber batchNumber;
	
	/**
	 * Transient reference for lotid. Both property lists read lotno, invaliddate and proddate
	 * through it.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn (name="lotid")
	private LotNumber lotNumber;
	
	/**
	 * Transient reference for storageid. It is not refreshed when setStorageid changes the id.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn (name="storageid", referencedColumnName = "storageid")
	private Storage storage;
	
	/**
	 * Transient reference for posid. Both lists read stPos.posno through it.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn (name="posid", referencedColumnName = "posid")
	private StPos stPos;
	
	/**
	 * Transient reference for goodsdtlid. Both lists read packname and packsize through it.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn (name="goodsdtlid", referencedColumnName = "goodsdtlid")
	private GoodsDetail goodsDetail;
	
	/**
	 * Transient reference for goodsstatusid. getllPropertiesNew also reads
	 * goodsStatus.qualitystatus through it.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn (name="goodsstatusid", referencedColumnName = "goodsstatusid")
	private GoodsStatus goodsStatus;

	
	
	public Long getTemplatedtlid() {
		return templatedtlid;
	}

	public void setTemplatedtlid(Long templatedtlid) {
		this.templatedtlid = templatedtlid;
	}

	/**
	 * JPA needs a no-argument constructor to create instances. eotstatus stays as the base class
	 * sets it.
	 */
	public PackageTemplateDtl(){

	}
	
	/**
	 * The eotDefObj argument is ignored. The only effect is setting eotstatus to EOTSTATUS_NULL.
	 */
	public PackageTemplateDtl(EOTDefObj eotDefObj){
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	
	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	
	public BatchNumber getBatchNumber() {
		return batchNumber;
	}

	public void setBatchNumber(BatchNumber batchNumber) {
		this.batchNumber = batchNumber;
	}

	public LotNumber getLotNumber() {
		return lotNumber;
	}

	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}
	
	public Storage getStorage() {
		return storage;
	}

	public void setStorage(Storage storage) {
		this.storage = storage;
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

	public void setTemplateid(Long templateid){
		// Stores the value only. Nothing confirms that a PackageTemplate with this id exists.
		this.templateid = templateid;
	}

	public Long getTemplateid(){
		return this.templateid;
	}

	/** 商品档案 */
	public void setGoodsid(Long goodsid){
		this.goodsid = goodsid;
	}

	/** 商品档案 */
	public Long getGoodsid(){
		return this.goodsid;
	}

	/** 税率 */
	public void setTaxrate(BigDecimal taxrate){
		this.taxrate = taxrate;
	}

	/** 税率 */
	public BigDecimal getTaxrate(){
		return this.taxrate;
	}

	/** 物料档案 */
	public void setBatchid(Long batchid){
		this.batchid = batchid;
	}

	/** 物料档案 */
	public Long getBatchid(){
		return this.batchid;
	}

	/** 物料批次单元 */
	public void setLotid(Long lotid){
		this.lotid = lotid;
	}

	/** 物料批次单元 */
	public Long getLotid(){
		return this.lotid;
	}

	/** 单价 */
	public void setUnitprice(BigDecimal unitprice){
		this.unitprice = unitprice;
	}

	/** 单价 */
	public BigDecimal getUnitprice(){
		return this.unitprice;
	}

	/** 商品数量 */
	public void setGoodsqty(BigDecimal goodsqty){
		this.goodsqty = goodsqty;
	}

	/** 商品数量 */
	public BigDecimal getGoodsqty(){
		return this.goodsqty;
	}

	/** 行总金额 */
	public void setTotal_line(BigDecimal total_line){
		// Stored as given. Nothing multiplies goodsqty by unitprice, so 4 units at 1.25 give 5.00
		// only if the caller passes 5.00.
		this.total_line = total_line;
	}

	/** 行总金额 */
	public BigDecimal getTotal_line(){
		return this.total_line;
	}

	/**商品属性(编码)**/
	public void setGoodsdtlid(Long goodsdtlid){
		this.goodsdtlid = goodsdtlid;
	}

	/**商品属性(编码)**/
	public Long getGoodsdtlid(){
		return this.goodsdtlid;
	}

	public void setPosid(Long posid){
		this.posid = posid;
	}

	public Long getPosid(){
		return this.posid;
	}
	/**商品状态**/
	public void setGoodsstatusid(Long goodsstatusid){
		this.goodsstatusid = goodsstatusid;
	}

	/**商品状态**/
	public Long getGoodsstatusid(){
		return this.goodsstatusid;
	}

	/** 参考成本单价 */
	public void setCostingprice(BigDecimal costingprice){
		this.costingprice = costingprice;
	}

	/** 参考成本单价 */
	public BigDecimal getCostingprice(){
		return this.costingprice;
	}

	/** 参考成本金额 */
	public void setCostingmoney(BigDecimal costingmoney){
		// Not derived from costingprice and goodsqty. The setter's argument is what gets stored.
		this.costingmoney = costingmoney;
	}

	/** 参考成本金额 */
	public BigDecimal getCostingmoney(){
		return this.costingmoney;
	}
	/**时间段数量**/
	public void setTimeqty(BigDecimal timeqty){
		// A BigDecimal with no sign or range check on set.
		this.timeqty = timeqty;
	}

	/**时间段数量**/
	public BigDecimal getTimeqty(){
		return this.timeqty;
	}

	/** 库存编号 */
	public void setStorageid(Long storageid){
		this.storageid = storageid;
	}

	/** 库存编号 */
	public Long getStorageid(){
		return this.storageid;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId)
	{
		// Returns null for every childFormId, so a caller must test for null instead of iterating
		// straight away.
		return null;
	}
	
	public String[] getChildsID()
	{
		// An empty array, so a line declares no child forms of its own.
		return new String[] {
		 };
	}

	public int compareTo(Object o)
	{
		// Every instance compares equal to any argument, so a stable sort such as Collections.sort
		// keeps lines in their input order.
		return 0;
	}
	
	@Override
	public String[] getAllProperties()
	{
		// A fresh array on every call. It lists own columns and the workflow names eotstatus,
		// processinstanceid and wf_status, then dotted paths through the transient references. A
		// dotted path such as lotNumber.proddate depends on that reference having been set.
		return new String[] {
		 "templateid",
		 "goodsid",
		 "taxrate",
		 "batchid",
		 "lotid",
		 "unitprice",
		 "goodsqty",
		 "total_line",
		 "eotstatus",
		 "processinstanceid",
		 "wf_status",
		 "goodsdtlid",
		 "posid",
		 "goodsstatusid",
		 "costingprice",
		 "costingmoney",
		 "timeqty",
		 "storageid",
		 "templatedtlid",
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
		 //物料档案
		 "batchNumber.batchno", 
		 "batchNumber.company.companyid", 
		 "batchNumber.company.companyname", 
		 //物料批次单元
		 "lotNumber.lotno",
		 "lotNumber.invaliddate", 
		 "lotNumber.proddate",
		 };
	}

	public String[] getllPropertiesNew(){
		// A second list that mostly pairs a reference's id with its display fields, as with
		// lotNumber.lotid next to lotNumber.lotno, instead of the raw id columns. It ends with
		// templatedtlid and is also rebuilt on every call.
		return new String[] {
				
				"templateid",
				
				//商品档案
				"goods.goodsid",
				"goods.goodsname",
				"goods.opcode",

				//税率
				"taxrate", 
				
				//物料档案
				"batchNumber.batchid", 
				"batchNumber.batchno",
				
				//物料批次单元
				"lotNumber.lotid",
				"lotNumber.lotno",
				"lotNumber.invaliddate",
				//生产日期
				"lotNumber.proddate",
				//批准文号
				"lotNumber.approvedocno",
				
				//单价
				"unitprice", 
				 
				//商品数量
				"goodsqty",
				//行总金额
				"total_line", 
				
				"eotstatus",

				//基础流程字段				
				"processinstanceid", 
				
				"wf_status", 
				
				//商品属性
				"goodsDetail.goodsdtlid",
				"goodsDetail.packname",
				"goodsDetail.packsize",
				
				//货位
				"stPos.posid",
				"stPos.posno",
				
				//商品状态
				"goodsStatus.goodsstatusid",
				"goodsStatus.goodsstatus",
				"goodsStatus.qualitystatus",
				
				//参考成本单价
				"costingprice",
				
				//参考成本金额 
				"costingmoney",
				
				//时间段数量
				"timeqty",
				
				//库存编号
				"storage.storageid",
				"storage.storagename",
				
				
				//明细ID
				"templatedtlid",				


				 

		};
	}

	public String getDescription()
	{
		// Always returns null, so a line supplies no description.
		return null;
	}
}
