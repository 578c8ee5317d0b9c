/*
 * Maps one row of table bms_busi_dtl, a stock movement detail, to a JPA entity. Its fields hold
 * stock quantities, supply-plan flags and key columns for an order, goods, pack detail and
 * busiacc. Only busiacc is loaded as a persisted association. entry, goods, goodsDetail and
 * entryGoods are Transient object slots that sit beside their raw id columns. getAllProperties
 * exposes the plain and dotted property names that other code reads, and StockBusiaccQuery points
 * its criteria at several of the same paths.
 */
package com.meldavan.scm.su.base.stockbusiacc.domain;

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

/**
 * 进销存信息
 */

@Entity
@Table(name="bms_busi_dtl")
public class StockBusiacc extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * pkid values come from database sequence bms_busi_dtl_seq through the generator named just
	 * below, so the key is assigned by the provider rather than built here.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO, generator="bms_busi_dtl_seq")
	@SequenceGenerator(name="bms_busi_dtl_seq", sequenceName="bms_busi_dtl_seq")
	private Long pkid;
	
	public Long getPkid() {
		return pkid;
	}

	public void setPkid(Long pkid) {
		this.pkid = pkid;
	}

	/**
	 * No-argument constructor for the persistence provider when it loads rows. Unlike the other
	 * constructor, it leaves eotstatus as the superclass sets it.
	 */
	public StockBusiacc(){}
	
	/**
	 * The eotDefObj argument is never read. The only effect is to mark the new record with
	 * EOTSTATUS_NULL before any field is filled.
	 */
	public StockBusiacc(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Column(name="AUTOCOUNT")
	private Long autocount;
	@Column(name="PURCHASEQTY")
	private BigDecimal purchaseqty;
	/**
	 * 重置期内流入数量
	 */
	@Column(name="REFLOWQTY")
	private BigDecimal reflowqty;
	
	/**
	 * 订单
	 */
	@Column(name="ENTRYID")
	private Long entryid;
	
	/**
	 * Marked Transient, so this object is not stored or loaded with the row despite the join
	 * annotations. The stored link to the order is the entryid column, and this field holds only
	 * what setEntry puts there.
	 */
	@Transient
	@ManyToOne(optional=false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="entryid")
	private com.meldavan.scm.pub.base.entry.domain.Entry entry;
	
	@Column(name="LOWQTY")
	private BigDecimal lowqty;
	
	/**
	 * 供货计划已占用量
	 */
	@Column(name="SUPLANUSEQTY")
	private BigDecimal suplanuseqty;
	
	/**
	 * 是否满足供货条件
	 */
	@Column(name="SUFLAG")
	private Long suflag;

	
	/**
	 * 是否修改过的供货条件
	 */
	@Column(name="SUCONFLAG")
	private Long suconflag;
	
	/**
	 * 是否生成过供货计划
	 */
	@Column(name="SUPLANFLAG")
	private Long suplanflag;
	
	/**
	 * 重置期内出库数量
	 */
	@Column(name="NOSTOUTQTY")
	private BigDecimal nostoutqty;
	
	/**
	 * 重置期内流入数量
	 */
	@Column(name="NOSTINQTY")
	private BigDecimal nostinqty;
	
	/**
	 * ST天数内库存
	 */
	@Column(name="STQTY")
	private BigDecimal stqty;
	
	/**
	 * 供货计划占用与发运待验收数量之和
	 */
	@Column(name="SUPLANQTY")
	private BigDecimal suplanqty;
	
	/**
	 * 最低库存数
	 */
	@Column(name="DOWNQTY")
	private BigDecimal downqty;
	
	/**
	 * 最高库存数
	 */
	@Column(name="UPQTY")
	private BigDecimal upqty;
	
	/**
	 * 重置后的最低库存数
	 */
	@Column(name="REFDOWNQTY")
	private BigDecimal refdownqty;
	
	/**
	 * 重置后的最高库存数
	 */
	@Column(name="REFUPQTY")
	private BigDecimal refupqty;
	
	/**
	 * 包装尺寸
	 */
	@Column(name="GOODSDTLID")
	private Long goodsdtlid;
	   
	 /**
	  * Transient like entry: the pack detail that is persisted is the goodsdtlid column above, and
	  * this object is present only when a caller sets it.
	  */
	 @Transient
	 @ManyToOne
	 @Fetch(FetchMode.JOIN)
	 @JoinColumn(name="goodsdtlid")
	 private GoodsDetail  goodsDetail;
	 
	 /**
	 * 主料
	 */
	
    @Column(name="GOODSID")
	private Long goodsid;

	    /**
	     * Transient, so it is not mapped; the goodsid column carries the stored reference to the
	     * goods. Dotted paths such as goods.goodsname and goods.factory.factoryid depend on this
	     * object having been set.
	     */
	    @Transient
	    @ManyToOne(optional=false)
		@Fetch(FetchMode.JOIN)
	  	@JoinColumn(name="goodsid")
		private Goods goods;
	    
	    /**
	     * Matched on both entryid and goodsid. Those join columns are flagged not insertable or
	     * updatable because the entryid and goodsid fields already write the same columns. It is
	     * also Transient, so it holds only what setEntryGoods stores, and the
	     * entryGoods.supplyerMan paths depend on it.
	     */
	    @Transient
	    @ManyToOne
		@Fetch(FetchMode.JOIN)
	  	@JoinColumns(value={
	    		@JoinColumn(name="entryid",updatable=false,insertable=false,referencedColumnName="entryid"),
	    		@JoinColumn(name="goodsid",updatable=false,insertable=false,referencedColumnName="goodsid")
	    })
		private EntryGoods  entryGoods;
	    
	    
	    /**
	     * The only association actually mapped: busiaccid must reference a Busiacc
	     * (optional=false), and the JOIN fetch brings it in the same query as the detail row.
	     */
	    @ManyToOne(optional=false)
		@Fetch(FetchMode.JOIN)
	  	@JoinColumn(name="busiaccid")
		private Busiacc busiacc;
	    
	    @Column(name="USESTATUS")
		private Long usestatus;
	    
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

		public void setReflowqty(BigDecimal reflowqty) {
			this.reflowqty = reflowqty;
		}

		public Entry getEntry() {
			return entry;
		}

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

		public GoodsDetail getGoodsDetail() {
			return goodsDetail;
		}

		public void setGoodsDetail(GoodsDetail goodsDetail) {
			this.goodsDetail = goodsDetail;
		}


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
		 * Overrides the superclass setter so the value is kept in this entity's own usestatus
		 * field, which maps to column USESTATUS.
		 */
		@Override
		public void setUsestatus(Long usestatus) {
			this.usestatus = usestatus;
		}
	 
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

		public Long getGoodsid() {
			return goodsid;
		}

		public void setGoodsid(Long goodsid) {
			this.goodsid = goodsid;
		}

		/**
		 * Returns 0 for any argument, including null or unrelated types, so every pair of
		 * instances compares as equal.
		 */
		public int compareTo(Object obj) {
			return 0;
		}

		/**
		 * Always returns null; this entity supplies no description text.
		 */
		public String getDescription() {
			return null;
		}

		/**
		 * Plain entries name fields of this class. Dotted entries walk associations:
		 * goods.factory.factoryname goes from goods to its factory and then to factoryname. A new
		 * array is built on each call, so changing the returned array affects no other caller.
		 */
		@Override
		public String[] getAllProperties() {
			return new String[]{"entryGoods.supplyerMan.employeeId" , 
			 "entryGoods.supplyerMan.employeeName" , 
			 "goods.factory.factoryid" , 
			 "goods.factory.factoryopcode" , 
			 "goods.factory.factoryname" , 
			 "busiacc.busiaccid" , 
			 "busiacc.businame" , 
			 "busiacc.opcode" , 
			 "goodsDetail.goodsdtlid" , 
			 "goodsDetail.packname" , 
			 "goodsDetail.packsize" , 
			 "refupqty" , 
			 "refdownqty" , 
			 "upqty" , 
			 "downqty" , 
			 "stqty" , 
			 "reflowqty" , 
			 "nostinqty" , 
			 "suplanqty" , 
			 "nostoutqty" , 
			 "suplanflag" , 
			 "suconflag" , 
			 "suflag" , 
			 "suplanuseqty" , 
			 "lowqty" , 
			 "entry.entryid" , 
			 "entry.entryname" , 
			 "goods.goodsid" , 
			 "goods.goodsname" , 
			 "goods.opcode" , 
			 "goods.currencyname" , 
			 "goods.goodsunit" , 
			 "goods.goodstype" , 
			 "goods.prodarea" , 
			 "goods.matchname" , 
			 "usestatus" , 
			"pkid" ,
			"purchaseqty",
			"autocount",
			"goods.shortcode",
			};
		}
 }
