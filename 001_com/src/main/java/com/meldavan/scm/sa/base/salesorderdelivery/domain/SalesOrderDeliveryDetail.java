/*
 * Persists one goods line of a sales delivery in table bms_sa_con_goodsdtl, keyed by a
 * sequence-generated congoodsdtlid. Each link to another record is stored as a plain id column:
 * goodsid, goodsdtlid, posid, storageid, batchid, lotid, goodsstatusid and condtlid. The matching
 * object fields are @Transient, so the persistence provider neither saves nor loads them, and they
 * hold only what callers put in. getAllProperties names both kinds of data and reaches into those
 * objects with dotted paths. setParentEntity fills the sales order line object from the parent it
 * is given.
 */
package com.meldavan.scm.sa.base.salesorderdelivery.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrderDtl;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;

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
 * <pre>
 *              文件名：SalesOrderDeliveryDetail.java
 *              描述: SalesOrderDeliveryDetail.java
 * </pre>
 */
@Entity
@Table(name = "bms_sa_con_goodsdtl")
public class SalesOrderDeliveryDetail extends EOTEntity {
	
	/**
	 * Null on a new instance until the sequence generator or a caller supplies an id.
	 */
	public Long getCongoodsdtlid() {
		return congoodsdtlid;
	}
	
	public void setCongoodsdtlid(Long congoodsdtlid) {
		this.congoodsdtlid = congoodsdtlid;
	}
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * GenerationType.AUTO with a named generator points the provider at the
	 * bms_sa_con_goodsdtl_seq sequence declared just below.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_sa_con_goodsdtl_seq")
	@SequenceGenerator(name = "bms_sa_con_goodsdtl_seq", sequenceName = "bms_sa_con_goodsdtl_seq")
	private Long congoodsdtlid;
	
	/**
	 * Persistence providers build loaded rows through this no-argument constructor; unlike the
	 * other constructor it leaves eotstatus alone.
	 */
	public SalesOrderDeliveryDetail() {
	}
	
	/**
	 * The EOTDefObj argument is never read; the only effect is marking the new entity with
	 * EOTSTATUS_NULL.
	 */
	public SalesOrderDeliveryDetail(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	@Transient
	@ManyToOne(optional = false, fetch = FetchType.LAZY)
	@JoinColumn(name = "condtlid", referencedColumnName = "condtlid")
	private SalesOrderDtl salesOrderDtl = new SalesOrderDtl();
	
	/**
	 * @return 返回 salesOrderDtl。
	 */
	@Deprecated 
	public SalesOrderDtl getSalesOrderDtl() {
		return salesOrderDtl;
	}
	
	/**
	 * @param salesOrderDtl
	 *                要设置的 salesOrderDtl。
	 */
	@Deprecated
	public void setSalesOrderDtl(SalesOrderDtl salesOrderDtl) {
		this.salesOrderDtl = salesOrderDtl;
	}
	
	/**
	 * Returns 0 for every argument, null included, so all instances rank equal and a stable sort
	 * keeps the input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * 使用状态
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;
	
	/**
	 * 销售明细表ID
	 */
	@Column(name = "SALESDTLID")
	private Long salesdtlid;
	
	/**
	 * 执行标志
	 */
	@Column(name = "EXECFLAG")
	private Long execflag;
	
	/**
	 * 销售开单代理商主键
	 */
	@Column(name = "AGENTID")
	private Long agentid;
	
	/**
	 * 销售开单报错主键
	 */
	@Column(name = "SAHIGHPRICEID")
	private Long sahighpriceid;
	
	/**
	 * 发货商品数量
	 */
	@Column(name = "DTLGOODSQTY")
	private BigDecimal dtlgoodsqty;
	
	/**
	 * Stored goods link; the goods object below is transient, so this column alone ties the row to
	 * its goods record.
	 */
	@Column
	private Long goodsid;
	
	/**
	 * Setting goods never updates goodsid, and setting goodsid never updates goods, so callers
	 * must keep the two in step themselves.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;
	
	@Column
	private Long goodsdtlid;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsdtlid")
	private GoodsDetail goodsDetail;
	
	/**
	 * Primitive long, unlike the other ids: it cannot hold null, reads 0 when never set, and an
	 * unset position is written as 0 rather than NULL.
	 */
	@Column
	private long posid;
	
	@Transient
	@Fetch(FetchMode.JOIN)
	@ManyToOne
	@JoinColumn(name = "posid")
	private StPos stPos;
	
	/**
	 * Stored storage link; setStorage does not change it.
	 */
	@Column
	private Long storageid;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "storageid")
	private Storage storage;
	
	/**
	 * Stored batch link, kept apart from the transient batchNumber object.
	 */
	@Column
	private Long batchid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "batchid")
	private BatchNumber batchNumber;
	
	/**
	 * Stored lot link, kept apart from the transient lotNumber object.
	 */
	@Column
	private Long lotid;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "lotid")
	private LotNumber lotNumber;
	
	/**
	 * Stored goods status link, kept apart from the transient goodsStatus object.
	 */
	@Column
	private Long goodsstatusid;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsstatusid")
	private GoodsStatus goodsStatus;
	
	/**
	 * Uses the same column name as the join column declared on salesOrderDtl, but setParentEntity
	 * does not copy the parent's id here, so it has to be set on its own.
	 */
	@Column
	private Long condtlid;
	
	/**
	 * @return salesdtlid
	 */
	public Long getSalesdtlid() {
		return salesdtlid;
	}
	
	/**
	 * @param salesdtlid
	 *                要设置的 salesdtlid
	 */
	public void setSalesdtlid(Long salesdtlid) {
		this.salesdtlid = salesdtlid;
	}
	
	/**
	 * @return execflag
	 */
	public Long getExecflag() {
		return execflag;
	}
	
	/**
	 * @param execflag
	 *                要设置的 execflag
	 */
	public void setExecflag(Long execflag) {
		this.execflag = execflag;
	}
	
	/**
	 * @return 返回 storage。
	 */
	@Deprecated 
	public Storage getStorage() {
		// Holds only what setStorage stored; a row read from the database leaves this null.
		return storage;
	}
	
	/**
	 * @param storage
	 *                要设置的 storage。
	 */
	@Deprecated 
	public void setStorage(Storage storage) {
		this.storage = storage;
	}
	
	/**
	 * @return dtlgoodsqty
	 */
	public BigDecimal getDtlgoodsqty() {
		// May be null when no quantity was set, so arithmetic on the result needs a null check.
		return dtlgoodsqty;
	}
	
	/**
	 * @param dtlgoodsqty
	 *                要设置的 dtlgoodsqty
	 */
	public void setDtlgoodsqty(BigDecimal dtlgoodsqty) {
		this.dtlgoodsqty = dtlgoodsqty;
	}
	
	/**
	 * @return stPos
	 */
	@Deprecated 
	public StPos getStPos() {
		// Transient like the other object links; posid carries the stored position.
		return stPos;
	}
	
	/**
	 * @param stPos
	 *                要设置的 stPos
	 */
	@Deprecated 
	public void setStPos(StPos stPos) {
		this.stPos = stPos;
	}
	
	/**
	 * @return 返回 batchNumber。
	 */
	@Deprecated 
	public BatchNumber getBatchNumber() {
		// Null on loaded rows; read batchid for the stored value.
		return batchNumber;
	}
	
	/**
	 * @param batchNumber
	 *                要设置的 batchNumber。
	 */
	@Deprecated 
	public void setBatchNumber(BatchNumber batchNumber) {
		this.batchNumber = batchNumber;
	}
	
	/**
	 * @return 返回 lotNumber。
	 */
	@Deprecated 
	public LotNumber getLotNumber() {
		return lotNumber;
	}
	
	/**
	 * @param lotNumber
	 *                要设置的 lotNumber。
	 */
	@Deprecated 
	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}
	
	/**
	 * @return 返回 goodsStatus。
	 */
	@Deprecated 
	public GoodsStatus getGoodsStatus() {
		return goodsStatus;
	}
	
	/**
	 * @param goodsStatus
	 *                要设置的 goodsStatus。
	 */
	@Deprecated 
	public void setGoodsStatus(GoodsStatus goodsStatus) {
		this.goodsStatus = goodsStatus;
	}
	
	/**
	 * @return 返回 goodsDetail。
	 */
	@Deprecated 
	public GoodsDetail getGoodsDetail() {
		return goodsDetail;
	}
	
	/**
	 * @param goodsDetail
	 *                要设置的 goodsDetail。
	 */
	@Deprecated 
	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}
	
	/**
	 * @return 返回 goods。
	 */
	@Deprecated 
	public Goods getGoods() {
		return goods;
	}
	
	/**
	 * @param goods
	 *                要设置的 goods。
	 */
	@Deprecated 
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	
	/**
	 * <pre>
	 * 返回 属性usestatus的值.
	 * </pre>
	 * @return Long 属性usestatus的值.
	 */
	public Long getUsestatus() {
		return usestatus;
	}
	
	/**
	 * <pre>
	 * 设置 属性usestatus的值.
	 * </pre>
	 * @param usestatus
	 *                要设置到属性usestatus的值.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		// This overrides the EOTEntity setter, so a call made through the base type lands in this
		// entity's USESTATUS field.
		this.usestatus = usestatus;
	}
	
	/**
	 * <pre>
	 * 返回 属性goodsid的值.
	 * </pre>
	 * @return Long 属性goodsid的值.
	 */
	public Long getGoodsid() {
		return goodsid;
	}
	
	/**
	 * <pre>
	 * 设置 属性goodsid的值.
	 * </pre>
	 * @param goodsid
	 *                要设置到属性goodsid的值.
	 */
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	
	/**
	 * <pre>
	 * 返回 属性goodsdtlid的值.
	 * </pre>
	 * @return Long 属性goodsdtlid的值.
	 */
	public Long getGoodsdtlid() {
		return goodsdtlid;
	}
	
	/**
	 * <pre>
	 * 设置 属性goodsdtlid的值.
	 * </pre>
	 * @param goodsdtlid
	 *                要设置到属性goodsdtlid的值.
	 */
	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}
	
	/**
	 * <pre>
	 * 返回 属性posid的值.
	 * </pre>
	 * @return long 属性posid的值.
	 */
	@Deprecated 
	public long getPosid() {
		// Returns 0, never null, when no position was set.
		return posid;
	}
	
	/**
	 * <pre>
	 * 设置 属性posid的值.
	 * </pre>
	 * @param posid
	 *                要设置到属性posid的值.
	 */
	@Deprecated 
	public void setPosid(long posid) {
		this.posid = posid;
	}
	
	/**
	 * <pre>
	 * 返回 属性storageid的值.
	 * </pre>
	 * @return Long 属性storageid的值.
	 */
	public Long getStorageid() {
		return storageid;
	}
	
	/**
	 * <pre>
	 * 设置 属性storageid的值.
	 * </pre>
	 * @param storageid
	 *                要设置到属性storageid的值.
	 */
	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}
	
	/**
	 * <pre>
	 * 返回 属性batchid的值.
	 * </pre>
	 * @return Long 属性batchid的值.
	 */
	public Long getBatchid() {
		return batchid;
	}
	
	/**
	 * <pre>
	 * 设置 属性batchid的值.
	 * </pre>
	 * @param batchid
	 *                要设置到属性batchid的值.
	 */
	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}
	
	/**
	 * <pre>
	 * 返回 属性lotid的值.
	 * </pre>
	 * @return Long 属性lotid的值.
	 */
	public Long getLotid() {
		return lotid;
	}
	
	/**
	 * <pre>
	 * 设置 属性lotid的值.
	 * </pre>
	 * @param lotid
	 *                要设置到属性lotid的值.
	 */
	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}
	
	/**
	 * <pre>
	 * 返回 属性goodsstatusid的值.
	 * </pre>
	 * @return Long 属性goodsstatusid的值.
	 */
	public Long getGoodsstatusid() {
		return goodsstatusid;
	}
	
	/**
	 * <pre>
	 * 设置 属性goodsstatusid的值.
	 * </pre>
	 * @param goodsstatusid
	 *                要设置到属性goodsstatusid的值.
	 */
	public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}
	
	/**
	 * <pre>
	 * 返回 属性condtlid的值.
	 * </pre>
	 * @return Long 属性condtlid的值.
	 */
	public Long getCondtlid() {
		return condtlid;
	}
	
	/**
	 * <pre>
	 * 设置 属性condtlid的值.
	 * </pre>
	 * @param condtlid
	 *                要设置到属性condtlid的值.
	 */
	public void setCondtlid(Long condtlid) {
		this.condtlid = condtlid;
	}
	
	/**
	 * 返回实体所有属性的名称.
	 * @return String[] 属性名称数组
	 * @see com.meldavan.platform.base.EOTEntity#getAllProperties()
	 */
	@Override
	public String[] getAllProperties() {
		// Builds a fresh array on every call, so callers may change it. Dotted entries such as
		// goods.goodsname and lotNumber.invaliddate go through the transient objects, and plain
		// entries are this entity's own fields. The stored ids appear only as object paths, for
		// example goods.goodsid and stPos.posid. condtlid and salesOrderDtl are not listed at all.
		return new String[] { "goodsStatus.goodsstatusid", "goodsStatus.goodsstatus", "salesdtlid", "execflag",
						"storage.storageid", "storage.storagename", "storage.opcode", "dtlgoodsqty", "stPos.posid",
						"stPos.posno", "batchNumber.batchid", "batchNumber.batchno", "lotNumber.lotid", "lotNumber.lotno",
						"lotNumber.invaliddate", "goodsDetail.goodsdtlid", "goodsDetail.packname", "goodsDetail.packsize",
						"congoodsdtlid", "usestatus", "goods.goodsid", "goods.goodsname", "goods.opcode", "agentid",
						"sahighpriceid", };
	}
	
	/**
	 * 返回实体中的描述性属性。用于标识实体的一个字符串，逗号分隔多个属性.
	 * @return String 返回实体中的描述性属性。用于标识实体的一个字符串.
	 */
	public String getDescription() {
		// Always null: this entity offers no descriptive property string.
		return null;
	}
	
	/**
	 * 设置父实体，同时将其作为关联的销售订单明细<br>
	 * @param parentEntity
	 *                parentEntity
	 * @see com.meldavan.platform.base.EOTEntity#setParentEntity(com.meldavan.platform.base.EOTEntity)
	 */
	@Override
	public void setParentEntity(EOTEntity parentEntity) {
		// A parent that is not a SalesOrderDtl throws ClassCastException here, before
		// super.setParentEntity runs, so the base parent stays unchanged. A null parent passes the
		// cast and clears salesOrderDtl.
		setSalesOrderDtl((SalesOrderDtl) parentEntity);
		super.setParentEntity(parentEntity);
	}
	
	/**
	 * 返回 属性agentid的值.
	 * @return Long 属性agentid的值.
	 */
	public Long getAgentid() {
		return agentid;
	}
	
	/**
	 * 设置 属性agentid的值.
	 * @param agentid
	 *                要设置到属性agentid的值.
	 */
	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}
	
	/**
	 * 返回 属性sahighpriceid的值.
	 * @return Long 属性sahighpriceid的值.
	 */
	public Long getSahighpriceid() {
		return sahighpriceid;
	}
	
	/**
	 * 设置 属性sahighpriceid的值.
	 * @param sahighpriceid
	 *                要设置到属性sahighpriceid的值.
	 */
	public void setSahighpriceid(Long sahighpriceid) {
		this.sahighpriceid = sahighpriceid;
	}
	
}
