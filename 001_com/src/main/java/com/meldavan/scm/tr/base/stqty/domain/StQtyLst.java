/*
 * JPA entity for table bms_st_qty_lst. Each row stores seven Long reference ids and six BigDecimal
 * quantity columns that start at zero. The matching Goods, StPos, LotNumber and other objects are
 * @Transient, so Hibernate neither loads nor saves them. Callers fill those objects and read them
 * through the deprecated accessors, and getAllProperties lists dotted paths into them alongside
 * the quantities and the transient totals. Some quantity getters replace null with zero when read.
 */
package com.meldavan.scm.tr.base.stqty.domain;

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

/**
 * StQtyLst entity.
 */
@Entity
@Table(name = "bms_st_qty_lst")
public class StQtyLst extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from database sequence bms_st_qty_lst_seq through the named generator, so
	 * seqid stays null on a new object until Hibernate saves it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_qty_lst_seq")
	@SequenceGenerator(name = "bms_st_qty_lst_seq", sequenceName = "bms_st_qty_lst_seq")
	private Long seqid;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public StQtyLst() {

	}

	/**
	 * The EOTDefObj argument is ignored; unlike the no-argument constructor, this one sets
	 * eotstatus to EOTSTATUS_NULL.
	 */
	public StQtyLst(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * 
	 * 可用物品数量
	 * */
	@Column(name = "BUSIQTY")
	private BigDecimal busiqty = BigDecimal.ZERO;

	/**
	 * 
	 * 货仓物流
	 * */
	@Column(name = "posqty")
	private BigDecimal posqty = BigDecimal.ZERO;

	/**
	 * 
	 * 货仓挂起数量
	 * */
	@Column(name = "poswaitqty")
	private BigDecimal poswaitqty = BigDecimal.ZERO;

	/**
	 * 
	 * 入库订单挂起数量
	 * */
	@Column(name = "tradeinwaitqty")
	private BigDecimal tradeinwaitqty = BigDecimal.ZERO;

	/**
	 * 
	 * 销毁出库订单挂起数量
	 * */
	@Column(name = "outwaitqty")
	private BigDecimal outwaitqty = BigDecimal.ZERO;

	/**
	 * 物品数量
	 */
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty = BigDecimal.ZERO;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsstatusid")
	private GoodsStatus goodsStatus;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "posid")
	private StPos stPos;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "lotid")
	private LotNumber lotNumber;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "batchid")
	private BatchNumber batchNumber;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "storageid")
	private Storage storage;

	/**
	 * Like the other object fields this one is transient, so goodsdtlid in referencedColumnName
	 * plays no part in what is stored; the saved reference is the goodsdetailid column.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSDETAILID", referencedColumnName = "goodsdtlid")
	private GoodsDetail goodsDetail;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;

	// 数据状态
	@Column(name = "USESTATUS")
	private Long usestatus;

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overridden so the value goes into this class's USESTATUS field, which getUsestatus reads
	 * back.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	/**
	 * No null guard here, unlike getPosqty: a null passed to the setter, or a NULL column loaded
	 * by Hibernate, comes back as null, so arithmetic on the result must check first.
	 */
	public BigDecimal getBusiqty() {
		return busiqty;
	}

	public void setBusiqty(BigDecimal busiqty) {
		this.busiqty = busiqty;
	}

	/**
	 * A null field is replaced with BigDecimal.ZERO on read and kept. For example, after
	 * setPosqty(null) this returns 0 and the entity now holds 0, which dirty checking will write
	 * if the entity is managed.
	 */
	public BigDecimal getPosqty() {
		if (posqty == null) {
			posqty = BigDecimal.ZERO;
		}
		return posqty;
	}

	public void setPosqty(BigDecimal posqty) {
		this.posqty = posqty;
	}

	/**
	 * Same null-to-zero replacement as getPosqty, with the same side effect on the stored field.
	 */
	public BigDecimal getPoswaitqty() {
		if (poswaitqty == null) {
			poswaitqty = BigDecimal.ZERO;
		}
		return poswaitqty;
	}

	/**
	 * 不含税总价
	 */
	@Transient
	private BigDecimal notaxtotal;

	/**
	 * Not a column and never computed in this class; it stays null unless a caller sets it.
	 */
	public BigDecimal getNotaxtotal() {
		return notaxtotal;
	}

	public void setNotaxtotal(BigDecimal notaxtotal) {
		this.notaxtotal = notaxtotal;
	}

	/**
	 * 含税总价
	 */
	@Transient
	private BigDecimal total;

	/**
	 * Transient like notaxtotal, so it is never persisted and holds only what a caller assigned.
	 */
	public BigDecimal getTotal() {
		return total;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	public void setPoswaitqty(BigDecimal poswaitqty) {
		this.poswaitqty = poswaitqty;
	}

	/**
	 * Null is turned into zero on read, as in getPosqty.
	 */
	public BigDecimal getTradeinwaitqty() {
		if (tradeinwaitqty == null) {
			tradeinwaitqty = BigDecimal.ZERO;
		}
		return tradeinwaitqty;
	}

	public void setTradeinwaitqty(BigDecimal tradeinwaitqty) {
		this.tradeinwaitqty = tradeinwaitqty;
	}

	/**
	 * Null is turned into zero on read, as in getPosqty.
	 */
	public BigDecimal getOutwaitqty() {
		if (outwaitqty == null) {
			outwaitqty = BigDecimal.ZERO;
		}
		return outwaitqty;
	}

	public void setOutwaitqty(BigDecimal outwaitqty) {
		this.outwaitqty = outwaitqty;
	}

	/**
	 * No null guard, so this returns null after setGoodsqty(null) or a NULL GOODSQTY column, even
	 * though the field starts at zero.
	 */
	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	/**
	 * Returns only what a caller set, because the field is transient and never loaded from the
	 * row.
	 */
	@Deprecated
	public GoodsStatus getGoodsStatus() {
		return goodsStatus;
	}

	@Deprecated
	public void setGoodsStatus(GoodsStatus goodsStatus) {
		this.goodsStatus = goodsStatus;
	}

	@Deprecated
	public StPos getStPos() {
		return stPos;
	}

	@Deprecated
	public void setStPos(StPos stPos) {
		this.stPos = stPos;
	}

	@Deprecated
	public LotNumber getLotNumber() {
		return lotNumber;
	}

	@Deprecated
	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}

	@Deprecated
	public BatchNumber getBatchNumber() {
		return batchNumber;
	}

	@Deprecated
	public void setBatchNumber(BatchNumber batchNumber) {
		this.batchNumber = batchNumber;
	}

	@Deprecated
	public Storage getStorage() {
		return storage;
	}

	@Deprecated
	public void setStorage(Storage storage) {
		this.storage = storage;
	}

	@Deprecated
	public GoodsDetail getGoodsDetail() {
		return goodsDetail;
	}

	@Deprecated
	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}

	@Deprecated
	public Goods getGoods() {
		return goods;
	}

	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	/**
	 * Always returns null rather than an empty list, so callers must check before iterating.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * An empty array, never null, so callers can loop over it without a check.
	 */
	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * getChilds() must not return null here, otherwise a NullPointerException is thrown before the
	 * base distributeChild runs.
	 */
	@Override
	public void distributeChild(String childFormId) {
		List list = (List) this.getChilds().get(childFormId);
		super.distributeChild(childFormId);
	}

	/**
	 * Every pair compares equal, so a stable sort leaves the order unchanged.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Each entry is a property name or a dotted path through the transient object fields. For
	 * example, batchNumber.company.companyname goes through batchNumber, then company, then
	 * companyname. These paths rely on a caller having filled the objects, since Hibernate leaves
	 * them null. notaxtotal and total are transient too.
	 */
	@Override
	public String[] getAllProperties() {
		String proplist[] = null;
		proplist = new String[] { "goodsqty", "busiqty", "posqty",
				"outwaitqty", "poswaitqty", "tradeinwaitqty",
				"goodsStatus.goodsstatusid", "goodsStatus.goodsstatus",
				"goodsStatus.qualitystatus", "stPos.posid", "stPos.posno",
				"lotNumber.lotid", "lotNumber.lotno",
				"lotNumber.invaliddate", "lotNumber.proddate",
				"lotNumber.approvedocno", "batchNumber.batchid",
				"batchNumber.batchno", "batchNumber.company.companyid",
				"batchNumber.company.companyopcode",
				"batchNumber.company.companyname", "storage.storageid",
				"storage.storagename", "storage.storer.storerid",
				"storage.storeDept.deptName", "goodsDetail.goodsdtlid",
				"goods.goodsid", "goods.goodsname", "goods.opcode",
				"goods.category", "goods.factory.factoryname",
				"goods.factory.factoryid", "goods.factory.factoryopcode",
				"eotstatus", "seqid", "goods.licenseClass.docid",
				"goods.licenseClass.classname", "goods.busiscopename",
				"goods.medicinetypename", "goods.storageconditionname",
				"goods.transconditionname", "goods.securityflag",
				"goods.farmflag", "goods.againchkflag", "goods.importflag",
				"goods.otcflagname", "goods.medicinesort",
				"goods.specialcontrolname", "goods.specialdrugname",
				"goods.headMan.employeeName", "batchNumber.unitprice",
				"batchNumber.notaxsuprice", "batchNumber.bannedCustomer.customname",
				"batchNumber.limitCustomer.customname", "batchNumber.limitCustomSet.setname",
				"batchNumber.bannedcustomerSet.setname",
				"batchNumber.agent.agentname","batchNumber.stqtydays",
				"goods.goodstype", "batchNumber.credate", "goods.goodsunit",
				"goods.matchname", "batchNumber.batchmemo", "notaxtotal",
				"batchNumber.agent.agentopcode", "goodsDetail.packsize",
				"total","goods.specialcontrol",
				"goods.goodsno"
				};

		return proplist;
	}

	public String getDescription() {
		return null;
	}

	// 货位状态
	@Column
	private java.lang.Long goodsstatusid;

	/**
	 * Persisted id behind goodsStatus, with the column named after the field; setting one does not
	 * change the other.
	 */
	public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

	public java.lang.Long getGoodsstatusid() {
		return this.goodsstatusid;
	}

	// 位置ID
	@Column
	private java.lang.Long posid;

	/**
	 * Persisted position id; setStPos does not change it, nor does this setter change stPos.
	 */
	public void setPosid(Long posid) {
		this.posid = posid;
	}

	public java.lang.Long getPosid() {
		return this.posid;
	}

	// lot
	@Column
	private java.lang.Long lotid;

	/**
	 * Persisted lot id, independent of the transient lotNumber object.
	 */
	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}

	public java.lang.Long getLotid() {
		return this.lotid;
	}

	// batch
	@Column
	private java.lang.Long batchid;

	/**
	 * Persisted batch id, independent of the transient batchNumber object.
	 */
	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}

	public java.lang.Long getBatchid() {
		return this.batchid;
	}

	// storage
	@Column
	private java.lang.Long storageid;

	/**
	 * Persisted storage id, independent of the transient storage object.
	 */
	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}

	public java.lang.Long getStorageid() {
		return this.storageid;
	}

	// goodsdetail
	@Column
	private java.lang.Long goodsdetailid;

	/**
	 * Stored in column goodsdetailid, while the transient goodsDetail names goodsdtlid as its
	 * referenced column.
	 */
	public void setGoodsdetailid(Long goodsdetailid) {
		this.goodsdetailid = goodsdetailid;
	}

	public java.lang.Long getGoodsdetailid() {
		return this.goodsdetailid;
	}

	// GOODS
	@Column
	private java.lang.Long goodsid;

	/**
	 * Persisted goods id; setGoods does not update it, so code that only sets the Goods object
	 * saves a null goodsid.
	 */
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public java.lang.Long getGoodsid() {
		return this.goodsid;
	}

}
