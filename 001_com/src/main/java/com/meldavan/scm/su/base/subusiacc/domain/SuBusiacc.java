/*
 * Maps one row of bms_busi_dtl: stock quantities and Long flags for a business account, entry and
 * goods item or goods detail, plus a use status, a memo and an autocount. Foreign keys are stored
 * as plain Long columns (entryid, goodsid, goodsdtlid, busiaccid). The matching Entry, Goods,
 * GoodsDetail, EntryGoods and Busiacc objects are @Transient, so JPA neither loads nor writes
 * them, and callers attach them through setters. getAllProperties lists scalar columns beside
 * dotted paths into those objects. SuBusiaccQuery builds its HighQuery conditions on several of
 * the same paths.
 */
package com.meldavan.scm.su.base.subusiacc.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.busiacc.domain.Busiacc;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name ="bms_busi_dtl")
public class SuBusiacc   extends EOTEntity{
	private static final long serialVersionUID = 1L;
	/**
	 * The key comes from the database sequence bms_busi_dtl_seq through the generator of the same
	 * name. It stays null on a new object until the provider assigns it on persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_busi_dtl_seq")
	@SequenceGenerator(name = "bms_busi_dtl_seq", sequenceName = "bms_busi_dtl_seq")
	private Long pkid;
	
	// 临时入库数
	@Column(name ="REFLOWQTY")
	private BigDecimal reflowqty;
	
	/** 入账id */
	@Column(name ="ENTRYID")
	private Long entryid;
	
	
	//可转采购数
	@Column(name ="PURCHASEQTY")
	private BigDecimal purchaseqty;
	
	/** 关联入账Id预留字段 */
	@Transient
	@ManyToOne(optional=false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name ="entryid")
	private Entry entry;
	

	// 低值库存数
	@Column(name ="LOWQTY")
	private BigDecimal lowqty;
	
	// 投入排产库存数
	@Column(name ="SUPLANUSEQTY")
	private BigDecimal suplanuseqty;
	
	/** 供方可管控库存字段 用于下达计划 */
	@Column(name ="SUFLAG")
	private Long suflag;
	/** 供方可管控库存字段  用于排产*/
	@Column(name ="SUCONFLAG")
	private Long suconflag;
	/** 供方可管控库存字段 ：使用（正式计划） */
	@Column(name ="SUPLANFLAG")
	private Long suplanflag;
	// -- 非自购待出货数量
	@Column(name ="NOSTOUTQTY")
	private BigDecimal nostoutqty;
	// -- 非自购待入货数量
	@Column(name ="NOSTINQTY")
	private BigDecimal nostinqty;
	// 在途库存
	@Column(name ="STQTY")
	private BigDecimal stqty;
	// -- 可下放计划库存数
	@Column(name ="SUPLANQTY")
	private BigDecimal suplanqty;
	// -- 可下放库存数
	@Column(name ="DOWNQTY")
	private BigDecimal downqty;
	// -- 可上拉库存数
	@Column(name ="UPQTY")
	private BigDecimal upqty;
	// 临时可下放集团库存
	@Column(name ="REFDOWNQTY")
	private BigDecimal refdownqty;
	// 临时可上拉集团库存
	@Column(name ="REFUPQTY")
	private BigDecimal refupqty;
	/** 备注 */
	@Column(name ="MEMO")
	private String memo;

	
	// 商品详细信息  
	@Column(name = "GOODSDTLID")
	private Long goodsdtlid;
	
	/** 关联商品详细信息Id预留字段 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsdtlid")
	private GoodsDetail goodsDetail;
	// 商品   
	@Column(name = "GOODSID")
	private Long goodsid;

	/** 关联商品Id预留字段 */
	@Transient
	@ManyToOne(optional=false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;

	/** 预留字段 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumns(value = {
			@JoinColumn(name = "entryid", referencedColumnName = "entryid", updatable = false, insertable = false),
			@JoinColumn(name = "goodsid", referencedColumnName = "goodsid", updatable = false, insertable = false) })
	private EntryGoods entryGoods;
	
	// 业务帐
	@Column(name = "BUSIACCID")
	private Long busiaccid;
	
	/** 关联业务帐Id预留字段 */
	@Transient
	@ManyToOne(optional=false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "busiaccid")
	private Busiacc busiacc;
	
	// 使用状态
	@Column(name ="USESTATUS")
	private Long usestatus;
	
	
	/**增量预测次数*/
	@Column(name = "AUTOCOUNT")
	private Long autocount;
	
	
	
	
	
	
	public Long getPkid() {
		return pkid;
	}

	public void setPkid(Long pkid) {
		this.pkid = pkid;
	}

	/**
	 * No-argument constructor, required by JPA to instantiate loaded rows. It sets nothing beyond
	 * what the superclass does.
	 */
	public SuBusiacc() {

	}
	
	/**
	 * Ignores eotDefObj entirely. It only marks eotstatus as EOTSTATUS_NULL, and every field of
	 * this class keeps its default null.
	 */
	public SuBusiacc(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public BigDecimal getPurchaseqty() {
		return purchaseqty;
	}

	public void setPurchaseqty(BigDecimal purchaseqty) {
		this.purchaseqty = purchaseqty;
	}

	public Long getAutocount() {
		return autocount;
	}

	public void setAutocount(Long autocount) {
		this.autocount = autocount;
	}

	public BigDecimal getReflowqty() {
		return reflowqty;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setReflowqty(BigDecimal reflowqty) {
		this.reflowqty = reflowqty;
	}


	public Entry getEntry() {
		return entry;
	}

	/**
	 * Does not touch entryid. Keeping the stored key and this object in step is left to the
	 * caller.
	 */
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	public BigDecimal getLowqty() {
		return lowqty;
	}

	public void setLowqty(BigDecimal lowqty) {
		this.lowqty = lowqty;
	}

	public BigDecimal getSuplanuseqty() {
		return suplanuseqty;
	}

	public void setSuplanuseqty(BigDecimal suplanuseqty) {
		this.suplanuseqty = suplanuseqty;
	}

	public Long getSuflag() {
		return suflag;
	}

	public void setSuflag(Long suflag) {
		this.suflag = suflag;
	}

	public Long getSuconflag() {
		return suconflag;
	}

	public void setSuconflag(Long suconflag) {
		this.suconflag = suconflag;
	}

	public Long getSuplanflag() {
		return suplanflag;
	}

	public void setSuplanflag(Long suplanflag) {
		this.suplanflag = suplanflag;
	}

	public BigDecimal getNostoutqty() {
		return nostoutqty;
	}

	public void setNostoutqty(BigDecimal nostoutqty) {
		this.nostoutqty = nostoutqty;
	}

	public BigDecimal getNostinqty() {
		return nostinqty;
	}

	public void setNostinqty(BigDecimal nostinqty) {
		this.nostinqty = nostinqty;
	}

	public BigDecimal getStqty() {
		return stqty;
	}

	public void setStqty(BigDecimal stqty) {
		this.stqty = stqty;
	}

	public BigDecimal getSuplanqty() {
		return suplanqty;
	}

	public void setSuplanqty(BigDecimal suplanqty) {
		this.suplanqty = suplanqty;
	}

	public BigDecimal getDownqty() {
		return downqty;
	}

	public void setDownqty(BigDecimal downqty) {
		this.downqty = downqty;
	}

	public BigDecimal getUpqty() {
		return upqty;
	}

	public void setUpqty(BigDecimal upqty) {
		this.upqty = upqty;
	}

	public BigDecimal getRefdownqty() {
		return refdownqty;
	}

	public void setRefdownqty(BigDecimal refdownqty) {
		this.refdownqty = refdownqty;
	}

	public BigDecimal getRefupqty() {
		return refupqty;
	}

	public void setRefupqty(BigDecimal refupqty) {
		this.refupqty = refupqty;
	}

	/**
	 * Like entry, goodsDetail is never filled on load. goodsdtlid carries the persisted key.
	 */
	public GoodsDetail getGoodsDetail() {
		return goodsDetail;
	}

	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}

	/**
	 * Null after loading unless set. Several getAllProperties paths, such as
	 * goods.factory.factoryname, reach through this object.
	 */
	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public EntryGoods getEntryGoods() {
		return entryGoods;
	}

	public void setEntryGoods(EntryGoods entryGoods) {
		this.entryGoods = entryGoods;
	}

	public Busiacc getBusiacc() {
		return busiacc;
	}

	public void setBusiacc(Busiacc busiacc) {
		this.busiacc = busiacc;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the superclass setter and stores into this class's own usestatus field, mapped to
	 * USESTATUS. getUsestatus reads the same field, so both sides use this column.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	/**
	 * Read this, not getEntry().getEntryid(), when only the stored key is needed: it is the value
	 * that is persisted.
	 */
	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	public Long getGoodsdtlid() {
		return goodsdtlid;
	}

	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	/**
	 * The persisted goods key. The Goods object from getGoods may be null even when this is set.
	 */
	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getBusiaccid() {
		return busiaccid;
	}

	public void setBusiaccid(Long busiaccid) {
		this.busiaccid = busiaccid;
	}

	

	/**
	 * Always null, so no description text is offered for a row.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * Returns 0 for every argument, so all rows compare equal and sorting by this gives no order
	 * among them.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Mixes association paths with scalar names. A dotted entry steps through objects in turn:
		// goods.factory.factoryname reads goods, then its factory, then factoryname.
		// goods.goodsid, busiacc.busiaccid and entryGoods.supplyerMan.employeeId are the paths
		// SuBusiaccQuery passes to HighQuery, so renaming one of those properties means changing
		// both strings. The persisted purchaseqty and the raw key columns entryid, goodsid,
		// goodsdtlid and busiaccid do not appear in the list.
		return new String[] { 
				"entryGoods.supplyerMan.employeeId",
				"entryGoods.supplyerMan.employeeName",
				"goods.factory.factoryid", "goods.factory.factoryopcode","goods.factory.factoryname","busiacc.busiaccid", "busiacc.businame",
				"busiacc.opcode", "goodsDetail.goodsdtlid",
				"goodsDetail.packname",
				"goodsDetail.packsize", "refupqty",
				"refdownqty", "upqty", "downqty", "stqty", "reflowqty",
				"nostinqty", "suplanqty", "nostoutqty", "suplanflag", "suconflag",
				"suflag","suplanuseqty", "lowqty",
				"entry.entryid","entry.entryname","goods.goodsid","goods.goodsname","goods.opcode","goods.currencyname",
				"goods.goodsunit","goods.goodstype","goods.prodarea",
				    "usestatus","pkid",
                    "memo",
                     "autocount"
                    		
                    };
	}

}
