/*
 * Maps one row of PRO_OUT_ORDER_DTL as a JPA entity and carries it between the persistence layer
 * and the EOTEntity-based client framework. Scalar columns are held in plain fields with matching
 * accessors. The associated Goods, BatchNumber, LotNumber, Storage, StPos, GoodsDetail and
 * GoodsStatus objects sit in separate fields that the mapping excludes, so they hold values only
 * when a caller sets them. The property-name arrays expose both kinds to the framework as paths,
 * and dotted paths read through the association objects. No method changes more than its own
 * field, and no call order is required.
 */
package com.meldavan.scm.product.proget.domain;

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
@Table(name = "PRO_OUT_ORDER_DTL")
public class ProOutdtl extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The key is drawn from the database sequence PRO_OUT_ORDER_DTL_seq when a new row is
	 * persisted, so it stays null on an instance that has not yet been saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PRO_OUT_ORDER_DTL_seq")
	@SequenceGenerator(name = "PRO_OUT_ORDER_DTL_seq", sequenceName = "PRO_OUT_ORDER_DTL_seq")
	private Long getdtlid;												//收货主键
	public Long getGetdtlid() {
		return getdtlid;
	}
	public void setGetdtlid(Long getdtlid) {
		this.getdtlid = getdtlid;
	}
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "batchid")
	private BatchNumber batchNumber;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "lotid")
	private LotNumber lotNumber;
	
	/**
	 * Here the join column name differs from the target column: stsetid in this table pairs with
	 * storageid on Storage. The value that is actually persisted is the scalar stsetid field
	 * further down.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "stsetid", referencedColumnName = "storageid")
	private Storage storage;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "posid", referencedColumnName = "posid")
	private StPos stPos;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsdtlid", referencedColumnName = "goodsdtlid")
	private GoodsDetail goodsDetail;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN) 
	@JoinColumn(name = "goodsstatusid", referencedColumnName = "goodsstatusid")
	private GoodsStatus goodsStatus;
	
	@Column(name = "GETID")
	private Long getid;												//收货主键
	@Column(name = "GOODSID")
	private Long goodsid;											//货物ID
	@Column(name = "TAXRATE")
	private BigDecimal taxrate;										//税率
	@Column(name = "BATCHID")
	private Long batchid;											//批号ID
	@Column(name = "LOTID")
	private Long lotid;												//物流批号ID
	@Column(name = "UNITPRICE")
	private BigDecimal unitprice;									//单价
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;									//本次收货数量
	/**
	 * No method here derives total_line, blendmoney or costingmoney from a quantity and a price.
	 * Each is stored exactly as set, so any arithmetic link to the quantities and prices is kept
	 * by whoever sets them.
	 */
	@Column(name = "TOTAL_LINE")
	private BigDecimal total_line;									//金额
	@Column(name = "STIODATE")
	private Date stiodate;											//库存出入库时间
	@Column(name = "STIOFLAG")
	private Long stioflag;											//标志
	@Column(name = "GOODSDTLID")
	private Long goodsdtlid;										//货物细单ID
	@Column(name = "POSID")
	private Long posid;												//货物存放地位ID
	@Column(name = "GOODSSTATUSID")
	private Long goodsstatusid;										//货物状态ID
	@Column(name = "BLENDQTY")
	private BigDecimal blendqty;									//混合明细数量
	@Column(name = "BLENDMONEY")
	private BigDecimal blendmoney;									//混合明细金额
	@Column(name = "COSTINGPRICE")
	private BigDecimal costingprice;								//现成本单价
	@Column(name = "COSTINGMONEY")
	private BigDecimal costingmoney;								//现成本金额
	@Column(name = "TEMP8")
	private Date temp8;												//包裹开始时间
	@Column(name = "TEMP9")
	private Date temp9;												//结束时间
	@Column(name = "PUTDTLID")
	private Long putdtlid;											//关联产出订单明细主键
	@Column(name = "TEMP11")
	private Date temp11;											//保留字段11
	@Column(name = "TEMP12")
	private String temp12;											//保留字段12
	@Column(name = "TEMP13")
	private String temp13;											//保留字段13
	@Column(name = "TEMP14")
	private String temp14;											//保留字段14
	@Column(name = "TIMEQTY")
	private BigDecimal timeqty;										//分割数量
	@Column(name = "STSETID")
	private Long stsetid;											//所属仓库ID
	 
/* 替补构造函数 */
	public ProOutdtl(EOTDefObj eotDefObj) {
		// The EOTDefObj argument is ignored. The only effect is to mark the new instance with
		// EOTConstant.EOTSTATUS_NULL, which the no-argument constructor does not do.
		super.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	/**
	 * A public no-argument constructor lets the JPA provider create instances when loading rows.
	 * It leaves eotstatus at whatever default EOTEntity gives it.
	 */
	public ProOutdtl() {
	}
	
/* 关联关系 */
	public Goods getGoods() {
		return this.goods;
	}
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public BatchNumber getBatchNumber() {
		return this.batchNumber;
	}
	public void setBatchNumber(BatchNumber batchNumber) {
		this.batchNumber = batchNumber;
	}
	
	public LotNumber getLotNumber() {
		return this.lotNumber;
	}
	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}
	
	public Storage getStorage() {
		return this.storage;
	}
	public void setStorage(Storage storage) {
		this.storage = storage;
	}
	
	public StPos getStPos() {
		return this.stPos;
	}
	public void setStPos(StPos stPos) {
		this.stPos = stPos;
	}
	
	public GoodsDetail getGoodsDetail() {
		return this.goodsDetail;
	}
	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}
	
	public GoodsStatus getGoodsStatus() {
		return this.goodsStatus;
	}
	public void setGoodsStatus(GoodsStatus goodsStatus) {
		this.goodsStatus = goodsStatus;
	}
	
	/*data*/
	//收货主键
	public void setGetid(Long getid){
		this.getid = getid;
	}
	//收货主键
	public Long getGetid(){
		return this.getid;
	}
	//货物ID
	public void setGoodsid(Long goodsid){
		this.goodsid = goodsid;
	}
	//货物ID
	public Long getGoodsid(){
		return this.goodsid;
	}
		
	//税率
	public void setTaxrate(BigDecimal taxrate){
		this.taxrate = taxrate;
	}
	//税率
	public BigDecimal getTaxrate(){
		return this.taxrate;
	}
		
	//批号ID
	public void setBatchid(Long batchid){
		this.batchid = batchid;
	}
	//批号ID
	public Long getBatchid(){
		return this.batchid;
	}
		
	//物流批号ID
	public void setLotid(Long lotid){
		this.lotid = lotid;
	}
	//物流批号ID
	public Long getLotid(){
		return this.lotid;
	}
		
	//单价
	public void setUnitprice(BigDecimal unitprice){
		this.unitprice = unitprice;
	}
	//单价
	public BigDecimal getUnitprice(){
		return this.unitprice;
	}
		
	//本次收货数量
	public void setGoodsqty(BigDecimal goodsqty){
		this.goodsqty = goodsqty;
	}
	//本次收货数量
	public BigDecimal getGoodsqty(){
		return this.goodsqty;
	}
		
	//金额
	public void setTotal_line(BigDecimal total_line){
		this.total_line = total_line;
	}
	//金额
	public BigDecimal getTotal_line(){
		return this.total_line;
	}
		
	//库存出入库时间
	public void setStiodate(Date stiodate){
		this.stiodate = stiodate;
	}
	//库存出入库时间
	public Date getStiodate(){
		return this.stiodate;
	}
		
	//标志
	public void setStioflag(Long stioflag){
		this.stioflag = stioflag;
	}
	//标志
	public Long getStioflag(){
		return this.stioflag;
	}
		
	//货物细单ID
	public void setGoodsdtlid(Long goodsdtlid){
		this.goodsdtlid = goodsdtlid;
	}
	//货物细单ID
	public Long getGoodsdtlid(){
		return this.goodsdtlid;
	}
		
	//货物存放地位ID
	public void setPosid(Long posid){
		this.posid = posid;
	}
	//货物存放地位ID
	public Long getPosid(){
		return this.posid;
	}
		
	//货物状态ID
	public void setGoodsstatusid(Long goodsstatusid){
		this.goodsstatusid = goodsstatusid;
	}
	//货物状态ID
	public Long getGoodsstatusid(){
		return this.goodsstatusid;
	}
		
	//混合明细数量
	public void setBlendqty(BigDecimal blendqty){
		this.blendqty = blendqty;
	}
	//混合明细数量
	public BigDecimal getBlendqty(){
		return this.blendqty;
	}
		
	//混合明细金额
	public void setBlendmoney(BigDecimal blendmoney){
		this.blendmoney = blendmoney;
	}
	//混合明细金额
	public BigDecimal getBlendmoney(){
		return this.blendmoney;
	}
		
	//现成本单价
	public void setCostingprice(BigDecimal costingprice){
		this.costingprice = costingprice;
	}
	//现成本单价
	public BigDecimal getCostingprice(){
		return this.costingprice;
	}
		
	//现成本金额
	public void setCostingmoney(BigDecimal costingmoney){
		this.costingmoney = costingmoney;
	}
	//现成本金额
	public BigDecimal getCostingmoney(){
		return this.costingmoney;
	}
		
	//包裹开始时间
	public void setTemp8(Date temp8){
		this.temp8 = temp8;
	}
	//包裹开始时间
	public Date getTemp8(){
		return this.temp8;
	}
		
	//结束时间
	public void setTemp9(Date temp9){
		this.temp9 = temp9;
	}
	//结束时间
	public Date getTemp9(){
		return this.temp9;
	}
		
	//关联产出订单明细主键
	public void setPutdtlid(Long putdtlid){
		this.putdtlid = putdtlid;
	}
	//关联产出订单明细主键
	public Long getPutdtlid(){
		return this.putdtlid;
	}
		
	//保留字段11
	public void setTemp11(Date temp11){
		this.temp11 = temp11;
	}
	//保留字段11
	public Date getTemp11(){
		return this.temp11;
	}
		
	//保留字段12
	public void setTemp12(String temp12){
		this.temp12 = temp12;
	}
	//保留字段12
	public String getTemp12(){
		return this.temp12;
	}
		
	//保留字段13
	public void setTemp13(String temp13){
		this.temp13 = temp13;
	}
	//保留字段13
	public String getTemp13(){
		return this.temp13;
	}
		
	//保留字段14
	public void setTemp14(String temp14){
		this.temp14 = temp14;
	}
	//保留字段14
	public String getTemp14(){
		return this.temp14;
	}
		
	//分割数量
	public void setTimeqty(BigDecimal timeqty){
		this.timeqty = timeqty;
	}
	//分割数量
	public BigDecimal getTimeqty(){
		return this.timeqty;
	}
		
	//所属仓库ID
	public void setStsetid(Long stsetid){
		this.stsetid = stsetid;
	}
	//所属仓库ID
	public Long getStsetid(){
		return this.stsetid;
	}
		
	/**
	 * Always returns null rather than an empty list, so callers asking for child rows by form id
	 * must handle null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}
	
	/**
	 * Property paths the framework reads for this entity. Undotted entries name fields of this
	 * object or inherited ones such as eotstatus from EOTEntity. Dotted entries such as
	 * goods.factory.factoryname go through association objects, which are present only if a caller
	 * has set them.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "goods.goodsname", "goods.opcode", "goods.prodarea", "goods.goodstype", "goods.goodsunit", "goods.goodsno", "goods.isinfusion", "goods.factory.factoryid", "goods.factory.factoryname", "goodsDetail.packname", 
				"goodsDetail.packsize", "stPos.posno", "goodsStatus.goodsstatus", "storage.storagename", "storage.opcode", "batchNumber.batchno", "batchNumber.company.companyid", 
				"batchNumber.company.companyname", "lotNumber.lotno", "lotNumber.invaliddate", "lotNumber.proddate", "getid", "goodsid", "taxrate", "batchid", 
				"lotid", "unitprice", "goodsqty", "total_line", "eotstatus", "processinstanceid", "stiodate", "stioflag", "wf_status", "goodsdtlid", 
				"posid", "goodsstatusid", "blendqty", "blendmoney", "costingprice", "costingmoney", "temp8", "temp9", "putdtlid", "temp11", 
				"temp12", "temp13", "temp14", "timeqty", "stsetid", "getdtlid"};
	}

	/**
	 * A second, shorter path list. It reaches the association ids through the objects
	 * (goods.goodsid, batchNumber.batchid, lotNumber.lotid) instead of the scalar columns, and it
	 * adds lotNumber.approvedocno. It leaves out the storage, stPos, goodsDetail and goodsStatus
	 * paths, so code that switches between the two lists gets different columns.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "getid", "goods.goodsid", "goods.goodsname", "goods.opcode", "taxrate", "batchNumber.batchid", "batchNumber.batchno", 
				"lotNumber.lotid", "lotNumber.lotno", "lotNumber.invaliddate", "lotNumber.proddate","lotNumber.approvedocno", "unitprice", "goodsqty", "total_line", 
				"eotstatus", "processinstanceid", "stiodate", "stioflag", "wf_status", "goodsdtlid", "posid", "goodsstatusid", "blendqty", 
				"blendmoney", "costingprice", "costingmoney", "temp8", "temp9", "putdtlid", "temp11", "temp12", "temp13", "temp14", "timeqty",
				"stsetid", "getdtlid"};
	}

	/**
	 * Returns a new empty array on each call, so this entity reports no child ids.
	 */
	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * Returns 0 for any argument, including null, so every instance compares equal to every other.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Always null, since no description text is built for this row.
	 */
	public String getDescription() {
		return null;
	}
}
