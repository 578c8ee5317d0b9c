/*
 * Records one recalculation of a goods receipt's final price as a JPA entity on table
 * bms_sk_adjcost. It keeps the new finalprice next to the original costprice, plus flags for
 * voucher creation, adjustment round and allocation basis. Every link to entry location, input
 * employee, storage bin, stock location, batch and goods is stored as a Long id column declared at
 * the end. The matching object fields are transient and their accessors deprecated.
 * getAllProperties gives the flat column names; getllPropertiesNew gives dotted paths for display
 * of names and codes.
 */
package com.meldavan.scm.zw.order.skcostadjust.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.stockaccount.domain.StockAccount;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;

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

/**
 * 物料入库结单价重新计算 领域对象
 */

@Entity
@Table(name = "bms_sk_adjcost")
public class SkCostAdjust extends EOTEntity 
{
    private static final long serialVersionUID = 1L;

	/**
	 * Primary key from sequence bms_sk_adjcost_seq, assigned through the named generator when the
	 * row is first saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="bms_sk_adjcost_seq")
	@SequenceGenerator(name="bms_sk_adjcost_seq",sequenceName="bms_sk_adjcost_seq")
	 private Long seqid;
    
	public void setSeqid(Long seqid) {
	     this.seqid = seqid;
	}
	public Long getSeqid(){
	return seqid;
	}
	
	/**
	 * Scale and rounding of the price are left to the caller and the column; no accessor here
	 * changes the value.
	 */
	@Column(name = "FINALPRICE")
	private BigDecimal finalprice;// '补齐商品金额（结单价格）'

	@Column(name = "SKSEQID")
	private Long skseqid;// '创建MM凭证之前该商品补充行明细流水号'

	@Column(name = "SKCERTID")
	private Long skcertid;// '创建MM凭证之前该商品MM凭证号'

	@Column(name = "CREFLAG")
	private Long creflag;// '创建凭证标记'

	@Column(name = "USESTATUS")
	private Long usestatus;// '第一次调整或第二次调整'

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;// '入库地点'

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid")
	private Employee inputMan;// 录入人

	@Column(name = "CREDATE")
	private Date credate;// '凭证创建日期'

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "storageid")
	private Storage storage;// '储位'

	/**
	 * Kept next to finalprice, so a row holds both the price before and the price after
	 * recalculation.
	 */
	@Column(name = "COSTPRICE")
	private BigDecimal costprice;//原成本价	
	
	@Column(name = "CALCFLAG")
	private Long calcflag;// 分摊因子 1：根据入库分摊因子调整，0：根据出库分摊因于调整
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "stockid")
	private StockAccount stock;//库存地点
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "batchid")
	private BatchNumber batchNumber;//批次号
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="goodsid")
	private Goods goods;//物料

	/**
	 * 构造方法
	 */
	public SkCostAdjust() {
	}

	/**
	 * The EOTDefObj parameter is unused; only eotstatus is set, to EOTSTATUS_NULL.
	 */
	public SkCostAdjust(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public BigDecimal getFinalprice() {
		return finalprice;
	}

	public void setFinalprice(BigDecimal finalprice) {
		this.finalprice = finalprice;
	}

	public Long getSkseqid() {
		return skseqid;
	}

	public void setSkseqid(Long skseqid) {
		this.skseqid = skseqid;
	}

	public Long getSkcertid() {
		return skcertid;
	}

	public void setSkcertid(Long skcertid) {
		this.skcertid = skcertid;
	}

	public Long getCreflag() {
		return creflag;
	}

	public void setCreflag(Long creflag) {
		this.creflag = creflag;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	@Deprecated
	public Entry getEntry() {
		return entry;
	}
	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}
	
	@Deprecated
	public Storage getStorage() {
		return storage;
	}
	@Deprecated
	public void setStorage(Storage storage) {
		this.storage = storage;
	}

	public BigDecimal getCostprice() {
		return costprice;
	}

	public void setCostprice(BigDecimal costprice) {
		this.costprice = costprice;
	}

	public Long getCalcflag() {
		return calcflag;
	}

	public void setCalcflag(Long calcflag) {
		this.calcflag = calcflag;
	}
	
	@Deprecated
	public StockAccount getStock() {
		return stock;
	}
	@Deprecated
	public void setStock(StockAccount stock) {
		this.stock = stock;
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
	public Goods getGoods() {
		return goods;
	}
	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	/**
	 * Always null, as an adjustment row has no child data.
	 */
	public List<EOTEntity> getChildDataByFormId(String formIdGroupName) {
		return null;
	}

	/**
	 * No child keys, so distributeChild has nothing of its own to split out.
	 */
	public String[] getChildsID() {
		String[] s = new String[] {};
		return s;
	}

	@Override
	public void distributeChild(String key) {
		List list = (List) this.getChilds().get(key);
		super.distributeChild(key);
	}

	/**
	 * Always 0, so sorting never reorders adjustment rows.
	 */
	public int compareTo(Object obj) {
		return 0;

	}

    
	/**
	 * Sixteen names: the eleven scalar and foreign-key columns up to goodsid, then eotstatus and
	 * seqid. SkCostAdjustQuery returns the same list in the same order.
	 */
	@Override
	public String[] getAllProperties()
	{
	    return new String[] { "finalprice","skseqid"
		,"skcertid"
		,"creflag"
		,"usestatus"
		,"entryid"
		,"inputmanid"
		,"credate"
		,"storageid"
		,"costprice"
		,"calcflag"
		,"stockid"
		,"batchid"
		,"goodsid"
		,"eotstatus"
		,"seqid"
		};
	}

	/**
	 * Each link except stockid becomes a pair of dotted paths (id and name, or batch number, or
	 * goods name and code) on the transient objects. stockid stays flat.
	 */
	public String[] getllPropertiesNew()
	{
	    return new String[] { "finalprice","skseqid"
		,"skcertid"
		,"creflag"
		,"usestatus"
		,"entry.entryname"
		,"entry.entryid"
		,"inputMan.employeeId"
		,"inputMan.employeeName"
		,"credate"
		,"storage.storageid"
		,"storage.storagename"
		,"costprice"
		,"calcflag"
		,"stockid"
		,"batchNumber.batchid"
		,"batchNumber.batchno"
		,"goods.goodsid"
		,"goods.goodsname"
		,"goods.opcode"
		,"eotstatus"
		,"seqid"
		};
	}
	
	public String getDescription() {
		return null;
	}
	
	/**
	 * This block holds the real link columns, each named after its field. When entity and query
	 * lists are read together, every id here must stay aligned with the name used in
	 * getAllProperties.
	 */
	@Column
	private Long entryid;
	
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	public Long getEntryid() {
		return entryid;
	}
	
	@Column
	private Long inputmanid;
	
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid() {
		return inputmanid;
	}
	
	@Column
	private Long storageid;
	
	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}
	public Long getStorageid() {
		return storageid;
	}
	
	/**
	 * Stock location id. Unlike the other links, it is also listed flat in getllPropertiesNew.
	 */
	@Column
	private Long stockid;
	
	public void setStockid(Long stockid) {
		this.stockid = stockid;
	}
	public Long getStockid() {
		return stockid;
	}
	
	@Column
	private Long batchid;
	
	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}
	public Long getBatchid() {
		return batchid;
	}
	
	@Column
	private Long goodsid;
	
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public Long getGoodsid() {
		return goodsid;
	}
}
