/*
 * Holds one imported sales row, stored in table bms_su_to_sa with its key taken from sequence
 * bms_su_to_sa_seq. Customer, goods and factory are each kept twice, as a numeric id column and as
 * a text name column. The matching Customer, Goods and Factory objects are marked @Transient, so
 * they are never saved or loaded with the row and are only present when a caller sets them. Three
 * Long flag columns record conversion, validation and order-generation state. getAllProperties
 * returns the property names and dotted paths exposed for a row.
 */
package com.meldavan.scm.sa.base.excelinputsales.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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

@Entity
@Table(name = "bms_su_to_sa")
public class ExcelInputSales extends EOTEntity {

    private static final long serialVersionUID = 1L;

    // Fields
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="bms_su_to_sa_seq")
	@SequenceGenerator(name="bms_su_to_sa_seq",sequenceName="bms_su_to_sa_seq")
	private Long seqid;	// 导入数据主key
	
	/**
	 * Stored separately from the customer reference below: setting customer alone leaves this
	 * column unchanged, so the two must be kept in step by whoever fills the row.
	 */
	@Column(name="CUSTOMID")
	private Long customid;	// 客户id
	
	/**
	 * The name has its own column, so the row keeps the text even while customid is still null.
	 */
	@Column(name="CUSTOMNAME")
	private String excCustomname;	// 客户名称
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "customid")
	private Customer customer; // 客户

	/**
	 * The only stored link to the product, since the goods object below is not persisted.
	 */
	@Column(name="GOODSID")
	private Long goodsid;	// 产品id
	
	/**
	 * Excluded from persistence in the same way as customer, so it is null on every freshly loaded
	 * row.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods; // 产品
	
	@Column(name="GOODSNAME")
	private String excGoodsname;	// 产品名称

	/**
	 * BigDecimal keeps quantities exact; no amount is derived here from goodsqty and unitprice, so
	 * any total must be computed by the caller.
	 */
	@Column(name="GOODSQTY")
	private BigDecimal goodsqty;	// 采购数量

	@Column(name="UNITPRICE")
	private BigDecimal unitprice;	// 价格

	@Column(name="SERIALNUM")
	private Long serialnum;	// 序号
	
	@Column(name="SUTYPE")
	private Long sutype;	// 出货类型

	@Column(name="MEDICINETYPENAME")
	private String medicinetypename;	// 商品药类别

	@Column(name="GOODSTYPE")
	private String goodstype;	// 商品产品

	@Column(name="PACKNAME")
	private String packname;	// 包装方式
	
	@Column(name="PACKSIZE")
	private BigDecimal packsize;	// 包装大小
	
	@Column(name="GOODSDTLID")
	private Long goodsdtlid;	// 产品属性id
	
	@Column(name="FACTORYID")
	private Long factoryid;	// 生产厂家id
	
	/**
	 * Like customer and goods, not persisted; only factoryid and excFactoryname reach the table.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "factoryid")
	private Factory factory; // 生产厂家
	
	@Column(name="FACTORYNAME")
	private String excFactoryname;	// 生产厂家名称
	
	@Column(name="CONFIRMDATE")
	private Date confirmdate;	// 交货日期
	
	/**
	 * No allowed values are enforced for the three flags: any Long, including null, is written as
	 * given.
	 */
	@Column(name="GENSAFLAG")
	private Long gensaflag;	// 是否已产生出货单
	
	@Column(name="CHECKFLAG")
	private Long checkflag;	// 导入验证是否正确
	
	@Column(name="NOCONVERFLAG")
	private Long noconverflag;	// 导入时转换客户，生产厂家，产品时是否成功flag
	
    public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	/**
	 * No-argument constructor that JPA uses to build rows read from the table; eotstatus is left
	 * as EOTEntity sets it.
	 */
	public ExcelInputSales() {
		super();
	}

	/**
	 * Unlike the no-argument constructor, marks the new row with EOTConstant.EOTSTATUS_NULL before
	 * any field is filled.
	 */
	public ExcelInputSales(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

    public Long getCustomid() {
		return customid;
	}

	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public BigDecimal getUnitprice() {
		return unitprice;
	}

	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}

	public Long getSerialnum() {
		return serialnum;
	}

	public void setSerialnum(Long serialnum) {
		this.serialnum = serialnum;
	}

    public Long getSutype() {
		return sutype;
	}

	public void setSutype(Long sutype) {
		this.sutype = sutype;
	}

	public String getMedicinetypename() {
		return medicinetypename;
	}

	public void setMedicinetypename(String medicinetypename) {
		this.medicinetypename = medicinetypename;
	}

	public String getGoodstype() {
		return goodstype;
	}

	public void setGoodstype(String goodstype) {
		this.goodstype = goodstype;
	}

	public String getPackname() {
		return packname;
	}

	public void setPackname(String packname) {
		this.packname = packname;
	}
	
	public BigDecimal getPacksize() {
		return packsize;
	}

	public void setPacksize(BigDecimal packsize) {
		this.packsize = packsize;
	}

	public Long getGoodsdtlid() {
		return goodsdtlid;
	}

	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	public Long getFactoryid() {
		return factoryid;
	}

	public void setFactoryid(Long factoryid) {
		this.factoryid = factoryid;
	}

	public Date getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}
	
	public Long getNoconverflag() {
		return noconverflag;
	}

	public void setNoconverflag(Long noconverflag) {
		this.noconverflag = noconverflag;
	}
	
	public Long getGensaflag() {
		return gensaflag;
	}

	public void setGensaflag(Long gensaflag) {
		this.gensaflag = gensaflag;
	}
	
	public Long getCheckflag() {
		return checkflag;
	}

	public void setCheckflag(Long checkflag) {
		this.checkflag = checkflag;
	}

	public String getExcCustomname() {
		return excCustomname;
	}

	public void setExcCustomname(String excCustomname) {
		this.excCustomname = excCustomname;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public String getExcGoodsname() {
		return excGoodsname;
	}

	public void setExcGoodsname(String excGoodsname) {
		this.excGoodsname = excGoodsname;
	}

	public Factory getFactory() {
		return factory;
	}

	public void setFactory(Factory factory) {
		this.factory = factory;
	}

	public String getExcFactoryname() {
		return excFactoryname;
	}

	public void setExcFactoryname(String excFactoryname) {
		this.excFactoryname = excFactoryname;
	}

	@Override
	public String getDescription() {
		return null;
	}

	@Override
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Entries prefixed with customer. or goods. are paths through the transient references,
		// which are null on loaded rows unless a caller sets them. A fresh array is built on each
		// call, so a caller that changes it does not affect later calls.
		String ps[] = { 
			"customer.customopcode",
			"customer.customname",
			"customer.customid",
			"customid",
			"excCustomname",
			"goods.goodsid",
			"goodsid",
			"goods.goodsname",
			"goods.opcode",
			"excGoodsname",
			"opcode",
			"goodsqty",
			"unitprice",
			"serialnum",
			"sutype",
			"medicinetypename",
			"goodstype",
			"packname",
			"packsize",
			"goodsdtlid",
			"factoryid",
			"excFactoryname",
			"factoryopcode",
			"confirmdate",
			"noconverflag",
			"seqid",
			"gensaflag",
			"checkflag"
		};
		return ps;
	}
}
