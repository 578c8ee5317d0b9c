/*
 * Maps one row of bms_st_qty_real: a quantity realqty under a sequence-generated cutrealid, tied
 * to a parent TrQtyCutOrder and to Goods, GoodsDetail, BatchNumber, LotNumber, StPos and
 * GoodsStatus. Each tie exists twice: once as an object field marked @Transient, which JPA neither
 * loads nor saves, and once as a plain Long id column, which is what reaches the table. The two
 * copies are set independently, so code that fills the objects must also set the ids.
 */
package com.meldavan.scm.tr.order.trqtycutorder.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.tr.base.storer.domain.StPos;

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
 * 切方订单独立分库存
 * 
 */
@Entity
@Table(name = "bms_st_qty_real")
public class RealQtyCut extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The key comes from the sequence bms_st_qty_real_seq; it is the only generated value, and
	 * callers set the id columns below.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_qty_real_seq")
	@SequenceGenerator(name = "bms_st_qty_real_seq", sequenceName = "bms_st_qty_real_seq")
	private java.lang.Long cutrealid;
	
	
	/**
	 * 主业务
	 */
	@Transient
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "cutid")
	private TrQtyCutOrder trQtyCutOrder;
	/**
	 * 商品对象
	 */
	@Transient
	@ManyToOne(optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;
	
	/**
	 * 包装对象
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsdtlid")
	private GoodsDetail goodsDetail;
	
	
	/**
	 * 批次号信息
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "batchid")
	private BatchNumber batchNumber;
	
	/**
	 * 效期批号
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "lotid")
	private LotNumber lotNumber;
	
	/**
	 * 当前货位信息
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "posid")
	private StPos stPos;
	
	/**
	 * 库存状态
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsstatusid")
	private GoodsStatus goodsStatus;
	
	/**
	 * 实际订货量
	 */
	@Column(name = "REALQTY")
	private java.math.BigDecimal realqty;

	public java.lang.Long getCutrealid() {
		return cutrealid;
	}

	public void setCutrealid(java.lang.Long cutrealid) {
		this.cutrealid = cutrealid;
	}


	/**
	 * 构造无参函数
	 */
	public RealQtyCut(){}
	
	/**
	 * 带参数构造函数
	 * 
	 * @param eotDefObj
	 *            默认实体
	 */
	public RealQtyCut(EOTDefObj eotDefObj) {
		super();
		// cutrealid starts at -1 here but null with the no-argument constructor, so a new-row
		// check has to allow for both values.
		this.setCutrealid(Long.valueOf(-1));
	}

	/**
	 * 获取主业务
	 * 
	 */
	@Deprecated
	public TrQtyCutOrder getTrQtyCutOrder() {
		return trQtyCutOrder;
	}

	/**
	 * 设置主业务
	 * 
	 */
	@Deprecated
	public void setTrQtyCutOrder(TrQtyCutOrder trQtyCutOrder) {
		// Because the field is @Transient, this reference is held only in memory and is not
		// restored when a row is loaded.
		this.trQtyCutOrder = trQtyCutOrder;
	}

	/**
	 * 获取商品对象
	 * 
	 */
	@Deprecated
	public Goods getGoods() {
		return goods;
	}

	/**
	 * 设置商品对象
	 * 
	 */
	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	/**
	 * 获取包装对象
	 * 
	 */
	@Deprecated
	public GoodsDetail getGoodsDetail() {
		return goodsDetail;
	}

	/**
	 * 设置包装对象
	 * 
	 */
	@Deprecated
	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}

	/**
	 * 获取批次号信息
	 * 
	 */
	@Deprecated
	public BatchNumber getBatchNumber() {
		return batchNumber;
	}

	/**
	 * 设置批次号信息
	 * 
	 */
	@Deprecated
	public void setBatchNumber(BatchNumber batchNumber) {
		this.batchNumber = batchNumber;
	}

	/**
	 * 获取效期批号
	 * 
	 */
	
	@Deprecated
	public LotNumber getLotNumber() {
		return lotNumber;
	}

	/**
	 * 设置效期批号
	 * 
	 */
	@Deprecated
	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}

	/**
	 * 获取当前货位信息
	 * 
	 */
	@Deprecated
	public StPos getStPos() {
		return stPos;
	}

	/**
	 * 设置当前货位信息
	 * 
	 */
	@Deprecated
	public void setStPos(StPos stPos) {
		this.stPos = stPos;
	}

	/**
	 * 获取库存状态
	 * 
	 */
	@Deprecated
	public GoodsStatus getGoodsStatus() {
		return goodsStatus;
	}

	/**
	 * 设置库存状态
	 * 
	 */
	@Deprecated
	public void setGoodsStatus(GoodsStatus goodsStatus) {
		this.goodsStatus = goodsStatus;
	}

	/**
	 * 获取实际订货量
	 * 
	 */
	public java.math.BigDecimal getRealqty() {
		// realqty is null until set; apart from the key and the id columns, it is the only value
		// the row stores.
		return realqty;
	}

	/**
	 * 设置实际订货量
	 * 
	 */
	public void setRealqty(java.math.BigDecimal realqty) {
		this.realqty = realqty;
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String[] getAllProperties() {
		// Lists dotted paths into the associated objects, such as goods.goodsid or
		// lotNumber.invaliddate, plus realqty and cutrealid, instead of the flat id columns
		// declared below. Each path starts at one of the transient object fields, which stay null
		// until their setters are called.
		return new String[]{"goods.goodsid","goods.goodsname","goods.opcode","goodsDetail.goodsdtlid","goodsDetail.packname","goodsDetail.packsize","batchNumber.batchid","batchNumber.batchno","lotNumber.lotid","lotNumber.lotno","lotNumber.invaliddate","lotNumber.proddate","lotNumber.approvedocno","stPos.posid","stPos.posno","goodsStatus.goodsstatusid","goodsStatus.goodsstatus","goodsStatus.qualitystatus","realqty","cutrealid"};
	}


	public String getDescription() {
		return null;
	}

	
	/**
	 * The parent must be a TrQtyCutOrder, or the cast throws ClassCastException before the base
	 * class sees it; a null parent passes the cast and clears trQtyCutOrder.
	 */
	@Override
	public void setParentEntity(EOTEntity parentEntity) {
		// setTrQtyCutOrder writes only trQtyCutOrder, so cutid must be set on its own.
		this.setTrQtyCutOrder((TrQtyCutOrder) parentEntity);
		super.setParentEntity(parentEntity);
	}
	
	/**
	 * 属性cutid
	 */
	@Column
	private Long cutid;
	/**
	 * cutid is the persisted link to the parent order, the column counterpart of the transient
	 * trQtyCutOrder.
	 */
	public void setCutid(Long cutid){
		this.cutid=cutid;
	}
	public Long getCutid(){
		return cutid;
	}
	
	/**
	 * 属性goodsid
	 */
	@Column
	private Long goodsid;
	/**
	 * goodsid, like goodsdtlid, batchid, lotid, posid and goodsstatusid below, is the stored id
	 * for the matching transient object; setGoods and the other object setters never touch these
	 * columns.
	 */
	public void setGoodsid(Long goodsid){
		this.goodsid=goodsid;
	}
	public Long getGoodsid(){
		return goodsid;
	}
	
	/**
	 * 属性goodsdtlid
	 */
	@Column
	private Long goodsdtlid;
	public void setGoodsdtlid(Long goodsdtlid){
		this.goodsdtlid=goodsdtlid;
	}
	public Long getGoodsdtlid(){
		return goodsdtlid;
	}
	
	/**
	 * 属性batchid
	 */
	@Column
	private Long batchid;
	public void setBatchid(Long batchid){
		this.batchid=batchid;
	}
	public Long getBatchid(){
		return batchid;
	}
	
	/**
	 * 属性lotid
	 */
	@Column
	private Long lotid;
	public void setLotid(Long lotid){
		this.lotid=lotid;
	}
	public Long getLotid(){
		return lotid;
	}
	
	/**
	 * 属性posid
	 */
	@Column
	private Long posid;
	/**
	 * posid here is a Long, while GenQtyCutParam.posid is a String, so moving a value between the
	 * two needs a conversion.
	 */
	public void setPosid(Long posid){
		this.posid=posid;
	}
	public Long getPosid(){
		return posid;
	}
	
	/**
	 * 属性goodsstatusid
	 */
	@Column
	private Long goodsstatusid;
	public void setGoodsstatusid(Long goodsstatusid){
		this.goodsstatusid=goodsstatusid;
	}
	public Long getGoodsstatusid(){
		return goodsstatusid;
	}
	
}
