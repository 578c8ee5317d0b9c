/*
 * Maps one inbound forecast detail line of table bms_pres_in_dtl, with quantities, units, prices,
 * dates and status flags in their own columns. Its links are held as plain Long id columns: goods,
 * goods detail, batch, lot, goods status, position, storage, the invalidating employee and the
 * parent header. Each link also has a deprecated object field marked @Transient, which JPA
 * ignores. Those objects, and the dotted paths in getAllProperties that read them, therefore hold
 * data only when callers set them. The header collects these lines in SaPresentIn.distributeChild,
 * matching equal entries and replacing them with deep clones.
 */
package com.meldavan.scm.sa.base.sapresentin.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.employee.domain.Employee;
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

/** 入库预报明细单. */
@Entity
@Table(name = "bms_pres_in_dtl")
public class SaPresentInDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/** 入库预报明细单主键 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_pres_in_dtl_seq")
	@SequenceGenerator(name = "bms_pres_in_dtl_seq", sequenceName = "bms_pres_in_dtl_seq")
	private Long presindtlid;

	/**
	 * Null until the provider assigns a value from bms_pres_in_dtl_seq on first persist;
	 * SaPresentIn.distributeChild matches lines by equality rather than by reading this key
	 * itself.
	 */
	public Long getPresindtlid() {
		return presindtlid;
	}

	public void setPresindtlid(Long presindtlid) {
		this.presindtlid = presindtlid;
	}

	/**
	 * No-argument constructor needed by JPA; the status stays as EOTEntity sets it.
	 */
	public SaPresentInDtl() {
	}

	/**
	 * Starts a new line in EOTConstant.EOTSTATUS_NULL status, following the same rule as the
	 * SaPresentIn header.
	 */
	public SaPresentInDtl(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	// 公共字段 start
	/** 空闲字段 */
	@Column(name = "USESTATUS")
	private Long usestatus;
	
	/** 使用包装大小 */
	@Column(name = "USEPACKSIZE")
	private BigDecimal usepacksize;

	/**
	 * BigDecimal keeps the pack size exact; compare values with compareTo, since BigDecimal.equals
	 * treats 1.0 and 1.00 as different.
	 */
	public BigDecimal getUsepacksize() {
	
		return usepacksize;
	}

	public void setUsepacksize(BigDecimal usepacksize) {
		this.usepacksize = usepacksize;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the EOTEntity setter so the value is kept in this class's USESTATUS-mapped field
	 * and read back by getUsestatus.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	// 公共字段 end
	/** 接口调用状态. */
	@Column(name = "WMSSTATUS")
	private Long wmsstatus;

	/**
	 * Maps to WMSSTATUS; sendflag below carries the same label but its own SENDFLAG column, so the
	 * two values are set and read independently.
	 */
	public Long getWmsstatus() {
		return wmsstatus;
	}

	public void setWmsstatus(Long wmsstatus) {
		this.wmsstatus = wmsstatus;
	}

	/** 接口调用状态. */
	@Column(name = "SENDFLAG")
	private Long sendflag;

	public Long getSendflag() {
		return sendflag;
	}

	public void setSendflag(Long sendflag) {
		this.sendflag = sendflag;
	}

	/** 批次采购价格 */
	@Column(name = "BATCHPRICE")
	private BigDecimal batchprice;

	public BigDecimal getBatchprice() {
		return batchprice;
	}

	public void setBatchprice(BigDecimal batchprice) {
		this.batchprice = batchprice;
	}

	/** 备注 */
	@Column(name = "MEMO")
	private String memo;

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	/** 失效时间 */
	@Column(name = "INVALIDDATE")
	private Date invaliddate;

	public Date getInvaliddate() {
		return invaliddate;
	}

	public void setInvaliddate(Date invaliddate) {
		this.invaliddate = invaliddate;
	}

	/** 失效人. */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "invalidmanid", referencedColumnName = "employeeId")
	private Employee invalidMan;

	@Deprecated
	public Employee getInvalidMan() {
		return invalidMan;
	}

	@Deprecated
	public void setInvalidMan(Employee invalidMan) {
		this.invalidMan = invalidMan;
	}

	/** 失效标识 */
	@Column(name = "INVALIDFLAG")
	private Long invalidflag;

	public Long getInvalidflag() {
		return invalidflag;
	}

	public void setInvalidflag(Long invalidflag) {
		this.invalidflag = invalidflag;
	}

	/** 收货时间 */
	@Column(name = "RECSTDATE")
	private Date recstdate;

	public Date getRecstdate() {
		return recstdate;
	}

	public void setRecstdate(Date recstdate) {
		this.recstdate = recstdate;
	}

	@Column(name = "RECST")
	private Long recst;

	/**
	 * Maps to RECST and is stored next to the receive time recstdate; nothing in this class keeps
	 * the two in step.
	 */
	public Long getRecst() {
		return recst;
	}

	public void setRecst(Long recst) {
		this.recst = recst;
	}

	/** 入库预报批号. */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "batchid")
	private BatchNumber batchNumber;

	@Deprecated
	public BatchNumber getBatchNumber() {
		return batchNumber;
	}

	@Deprecated
	public void setBatchNumber(BatchNumber batchNumber) {
		this.batchNumber = batchNumber;
	}

	/** 货品状态. */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsstatusid")
	private GoodsStatus goodsStatus;

	@Deprecated
	public GoodsStatus getGoodsStatus() {
		return goodsStatus;
	}

	@Deprecated
	public void setGoodsStatus(GoodsStatus goodsStatus) {
		this.goodsStatus = goodsStatus;
	}

	/** 仓位. */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "posid")
	private StPos stPos;

	@Deprecated
	public StPos getStPos() {
		return stPos;
	}

	@Deprecated
	public void setStPos(StPos stPos) {
		this.stPos = stPos;
	}

	/** 批号. */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "lotid")
	private LotNumber lotNumber;

	@Deprecated
	public LotNumber getLotNumber() {
		return lotNumber;
	}

	@Deprecated
	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}

	/** 采购单位 */
	@Column(name = "GOODSUSEUNIT")
	private String goodsuseunit;

	public String getGoodsuseunit() {
		return goodsuseunit;
	}

	public void setGoodsuseunit(String goodsuseunit) {
		this.goodsuseunit = goodsuseunit;
	}

	/** 采购数量 */
	@Column(name = "GOODSUSEQTY")
	private BigDecimal goodsuseqty;

	/**
	 * Quantity expressed in goodsuseunit; goodsqty below is stored separately, and this class
	 * derives neither one from the other nor from usepacksize.
	 */
	public BigDecimal getGoodsuseqty() {
		return goodsuseqty;
	}

	public void setGoodsuseqty(BigDecimal goodsuseqty) {
		this.goodsuseqty = goodsuseqty;
	}

	/** 数量 */
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	/** 商品明细. */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsdtlid")
	private GoodsDetail goodsDetail;

	@Deprecated
	public GoodsDetail getGoodsDetail() {
		return goodsDetail;
	}

	@Deprecated
	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}

	/** 商品. */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;

	@Deprecated
	public Goods getGoods() {
		return goods;
	}

	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	/** 入库预报单 */
	@Transient
	@ManyToOne(optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "presinid", referencedColumnName = "presinid")
	private SaPresentIn saPresentIn = new SaPresentIn();

	/**
	 * A new line never returns null here unless null was set, because the field starts as an empty
	 * SaPresentIn whose presinid is null. The saved parent link comes from the presinid column,
	 * not from this object.
	 */
	@Deprecated
	public SaPresentIn getSaPresentIn() {
		return saPresentIn;
	}

	@Deprecated
	public void setSaPresentIn(SaPresentIn saPresentIn) {
		this.saPresentIn = saPresentIn;
	}

	/**
	 * Every line compares equal to every other, so a stable sort leaves lines in their current
	 * order.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Paths go up to three levels deep, as goods.factory.factoryname. saPresentIn.presinid reads
	 * the transient parent object, which is the empty placeholder header until one is set. The
	 * stored presinid column and the other id columns are not listed.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "wmsstatus", "sendflag", "batchprice", "memo", "invaliddate", "invalidMan.employeeId",
				"eotstatus", "invalidMan.employeeName", "invalidflag", "recstdate", "recst", "batchNumber.batchid",
				"batchNumber.batchno", "goodsStatus.goodsstatusid", "goodsStatus.goodsstatus",
				"goodsStatus.qualitystatus", "stPos.posid", "stPos.posno", "lotNumber.lotid", "lotNumber.lotno",
				"lotNumber.invaliddate", "lotNumber.proddate", "lotNumber.approvedocno", "goodsuseunit", "goodsuseqty",
				"goodsqty", "goodsDetail.goodsdtlid", "goodsDetail.packname", "goodsDetail.packsize", "goods.goodsid",
				"goods.goodsname", "goods.opcode", "goods.currencyname", "goods.goodsunit", "goods.goodstype",
				"goods.prodarea", "goods.factory.factoryname", "goods.factory.factoryopcode", "goods.factory.factoryid",
				"storage.storageid", "storage.opcode", "storage.storagename", "saPresentIn.presinid", "presindtlid",
				"usestatus","usepacksize"};
	}

	/**
	 * Linked through the storageid column; storage.storageid, storage.opcode and
	 * storage.storagename in getAllProperties read this transient object, not that column.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "storageid")
	private Storage storage;

	@Deprecated
	public Storage getStorage() {
		return storage;
	}

	@Deprecated
	public void setStorage(Storage storage) {
		this.storage = storage;
	}

	public String getDescription() {
		return null;
	}

	@Column
	private Long invalidmanid;
	public void setInvalidmanid(Long invalidmanid){
		this.invalidmanid=invalidmanid;
	}
	public Long getInvalidmanid(){
		return invalidmanid;
	}

	@Column
	private Long batchid;
	public void setBatchid(Long batchid){
		this.batchid=batchid;
	}
	public Long getBatchid(){
		return batchid;
	}

	@Column
	private Long goodsstatusid;
	public void setGoodsstatusid(Long goodsstatusid){
		this.goodsstatusid=goodsstatusid;
	}
	public Long getGoodsstatusid(){
		return goodsstatusid;
	}

	@Column
	private Long posid;
	public void setPosid(Long posid){
		this.posid=posid;
	}
	public Long getPosid(){
		return posid;
	}

	@Column
	private Long lotid;
	public void setLotid(Long lotid){
		this.lotid=lotid;
	}
	public Long getLotid(){
		return lotid;
	}

	@Column
	private Long goodsdtlid;
	public void setGoodsdtlid(Long goodsdtlid){
		this.goodsdtlid=goodsdtlid;
	}
	public Long getGoodsdtlid(){
		return goodsdtlid;
	}

	@Column
	private Long goodsid;
	public void setGoodsid(Long goodsid){
		this.goodsid=goodsid;
	}
	public Long getGoodsid(){
		return goodsid;
	}

	@Column
	private Long storageid;
	public void setStorageid(Long storageid){
		this.storageid=storageid;
	}
	public Long getStorageid(){
		return storageid;
	}

	@Column
	private Long presinid;
	public void setPresinid(Long presinid){
		this.presinid=presinid;
	}
	public Long getPresinid(){
		return presinid;
	}

}
