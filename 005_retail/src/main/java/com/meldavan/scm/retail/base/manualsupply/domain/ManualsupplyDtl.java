/*
 * Maps one line of the GPCS_PLACESUPPLYDTL table: goods, unit, quantities, prices, discount and
 * line total for a Manualsupply header. As in the header, the related objects (goods, goods
 * detail, price type, header) are @Transient, so storage goes through the flat ids goodsid,
 * goodsdtlid, placepriceid and placesupplyid. Lines reach the header's manualsupplyDtls through
 * Manualsupply.distributeChild, which may swap a line for its deepClone copy. The header's
 * @OneToMany mappedBy names this class's manualsupply field.
 */
package com.meldavan.scm.retail.base.manualsupply.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;

import java.math.BigDecimal;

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
@Table(name = "GPCS_PLACESUPPLYDTL")
public class ManualsupplyDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Ids are drawn from the database sequence GPCS_PLACESUPPLYDTL_seq through the named generator
	 * declared on the next line.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "GPCS_PLACESUPPLYDTL_seq")
	@SequenceGenerator(name = "GPCS_PLACESUPPLYDTL_seq", sequenceName = "GPCS_PLACESUPPLYDTL_seq")
	// 供应单明细ID
	private Long placesupplydtlid;

	public Long getPlacesupplydtlid() {
		return this.placesupplydtlid;
	}

	public void setPlacesupplydtlid(Long placesupplydtlid) {
		this.placesupplydtlid = placesupplydtlid;
	}

	public ManualsupplyDtl() {
		super();
	}

	/**
	 * Ignores its argument and marks the new line with EOTSTATUS_NULL, as the header's matching
	 * constructor does.
	 */
	public ManualsupplyDtl(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	// 合同(商务)数量
	@Transient
	private java.math.BigDecimal busiqty;

	@Deprecated
	public java.math.BigDecimal getBusiqty() {
		return this.busiqty;
	}

	@Deprecated
	public void setBusiqty(java.math.BigDecimal busiqty) {
		this.busiqty = busiqty;
	}

	// 卖场调拨主表
	@Transient
	@ManyToOne(optional = false)
	@JoinColumn(name = "PLACESUPPLYID", referencedColumnName = "placesupplyid")
	private Manualsupply manualsupply = new Manualsupply();
	/**
	 * Each new line starts with its own empty Manualsupply rather than null. setManualsupply
	 * replaces that object but leaves placesupplyid unchanged, so the header object and the stored
	 * header id are set separately.
	 */
	@Deprecated
	public Manualsupply getManualsupply() {
		return this.manualsupply;
	}

	@Deprecated
	public void setManualsupply(Manualsupply manualsupply) {
		this.manualsupply = manualsupply;
	}

	// 商品
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "GOODSID")
	private Goods goods;

	/**
	 * Setting goods does not touch goodsid, and setting goodsDetail does not touch goodsdtlid;
	 * each object and its stored id must be set on its own.
	 */
	@Deprecated
	public Goods getGoods() {
		return this.goods;
	}

	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "GOODSDTLID")
	private GoodsDetail goodsDetail;

	@Deprecated
	public GoodsDetail getGoodsDetail() {
		return this.goodsDetail;
	}

	@Deprecated
	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}

	// 商品基本单位
	@Column(name = "GOODSUNIT")
	private String goodsunit;

	public String getGoodsunit() {
		return this.goodsunit;
	}

	public void setGoodsunit(String goodsunit) {
		this.goodsunit = goodsunit;
	}

	// 商品数量
	@Column(name = "GOODSQTY")
	private java.math.BigDecimal goodsqty;

	public BigDecimal getGoodsqty() {
		return this.goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	// 拒绝数量
	@Column(name = "REFUSEQTY")
	private java.math.BigDecimal refuseqty;

	public BigDecimal getRefuseqty() {
		return this.refuseqty;
	}

	public void setRefuseqty(BigDecimal refuseqty) {
		this.refuseqty = refuseqty;
	}

	// 卖场供应价格
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "PLACEPRICEID", referencedColumnName = "priceid")
	private PriceType placepriceType;

	/**
	 * The price type object is not stored; its id travels in placepriceid, matching the
	 * PLACEPRICEID join column, while the price amount itself is placeprice.
	 */
	@Deprecated
	public PriceType getPlacepriceType() {
		return this.placepriceType;
	}

	@Deprecated
	public void setPlacepriceType(PriceType placepriceType) {
		this.placepriceType = placepriceType;
	}

	@Column(name = "PLACEPRICE")
	private java.math.BigDecimal placeprice;

	public BigDecimal getPlaceprice() {
		return this.placeprice;
	}

	public void setPlaceprice(BigDecimal placeprice) {
		this.placeprice = placeprice;
	}

	// 价格行合计
	@Column(name = "TOTAL_LINE")
	private java.math.BigDecimal total_line;

	/**
	 * Stored as given; nothing in this class derives it from goodsqty, placeprice or discount.
	 */
	public BigDecimal getTotal_line() {
		return this.total_line;
	}

	public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}

	// 送货量
	@Column(name = "ACCEPTQTY")
	private java.math.BigDecimal acceptqty;

	public BigDecimal getAcceptqty() {
		return this.acceptqty;
	}

	public void setAcceptqty(BigDecimal acceptqty) {
		this.acceptqty = acceptqty;
	}

	// 商品总发货量
	@Column(name = "TOTALRETURNQTY")
	private java.math.BigDecimal totalreturnqty;

	public BigDecimal getTotalreturnqty() {
		return this.totalreturnqty;
	}

	public void setTotalreturnqty(BigDecimal totalreturnqty) {
		this.totalreturnqty = totalreturnqty;
	}

	// 供应商品的状态
	@Column(name = "PLACESTATUS")
	private Long placestatus;

	public Long getPlacestatus() {
		return this.placestatus;
	}

	public void setPlacestatus(Long placestatus) {
		this.placestatus = placestatus;
	}

	// 专柜零售价
	@Column(name = "RESALEPRICE")
	private java.math.BigDecimal resaleprice;

	public BigDecimal getResaleprice() {
		return this.resaleprice;
	}

	public void setResaleprice(BigDecimal resaleprice) {
		this.resaleprice = resaleprice;
	}

	// 备注
	@Column(name = "ACCMEMO")
	private String accmemo;

	public String getAccmemo() {
		return this.accmemo;
	}

	public void setAccmemo(String accmemo) {
		this.accmemo = accmemo;
	}

	// 折扣率
	@Column(name = "DISCOUNT")
	private java.math.BigDecimal discount;

	public BigDecimal getDiscount() {
		return this.discount;
	}

	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}

	// 原供应价格
	@Column(name = "OLDPLACEPRICE")
	private java.math.BigDecimal oldplaceprice;

	public BigDecimal getOldplaceprice() {
		return this.oldplaceprice;
	}

	public void setOldplaceprice(BigDecimal oldplaceprice) {
		this.oldplaceprice = oldplaceprice;
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Unlike the header's list, this one includes the flat placesupplyid.
	 * goods.factory.factoryname goes two levels deep, goodsid, goodsdtlid and placepriceid appear
	 * only through their related objects, and acceptqty, totalreturnqty, placestatus and accmemo
	 * are not listed.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "placesupplydtlid", "placesupplyid",
				"goods.goodsid", "goods.goodsname", "goods.opcode",
				"goods.currencyname", "goods.goodsunit", "goods.goodstype",
				"goods.prodarea", "goods.factory.factoryname",
				"goodsDetail.goodsdtlid", "goodsDetail.packname",
				"goodsDetail.packsize", "goodsunit", "refuseqty", "placeprice",
				"discount", "oldplaceprice", "resaleprice", "goodsqty",
				"total_line", "placepriceType.priceid", "busiqty" };
	}

	public String getDescription() {

		return null;
	}

	/**
	 * With no explicit name, this maps to a column named after the field, the same name the goods
	 * join column uses; this id, not the goods object, is stored.
	 */
	@Column
	private Long goodsid;

	public void setGoodsid(Long arg) {
		goodsid = arg;
	}

	public Long getGoodsid() {

			return goodsid;
	}

	@Column
	private Long goodsdtlid;

	public void setGoodsdtlid(Long arg) {
		goodsdtlid = arg;
	}

	public Long getGoodsdtlid() {

			return goodsdtlid;
	}

	@Column
	private Long placepriceid;

	public void setPlacepriceid(Long arg) {
		placepriceid = arg;
	}

	public Long getPlacepriceid() {

			return placepriceid;
	}

	@Column
	private Long placesupplyid;

	/**
	 * Holds the header's id for the PLACESUPPLYID column that the transient manualsupply join
	 * names; this value, not the manualsupply object, is what gets stored.
	 */
	public void setPlacesupplyid(Long arg) {
		placesupplyid = arg;
	}

	public Long getPlacesupplyid() {
		return placesupplyid;
	}

}
