/*
 * A JPA entity on table pub_goods_price holding one price record: a price, a discount, a reference
 * price and a use status, tied to a goods, a price type and a reference price type. The three
 * object references are marked Transient, so JPA ignores them and they exist only in memory. The
 * foreign keys are persisted only through the plain Long columns priceid, goodsid and
 * refrencepriceid, which callers must set themselves. getAllProperties exposes dotted paths
 * through those in-memory references as well as through the scalar fields.
 */
package com.meldavan.scm.price.base.goodsprice.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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
@Table(name = "pub_goods_price")
public class GoodsPrice extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The key is drawn from the database sequence pub_goods_price_seq when the entity is first
	 * persisted, so it stays null until then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_goods_price_seq")
	@SequenceGenerator(name = "pub_goods_price_seq", sequenceName = "pub_goods_price_seq")
	private Long gdspriceid;

	public Long getGdspriceid() {
		return gdspriceid;
	}

	public void setGdspriceid(Long gdspriceid) {
		this.gdspriceid = gdspriceid;
	}

	@Column(name = "USESTATUS")
	private Long usestatus;

	@Column(name = "REFRENCEPRICE")
	private BigDecimal refrenceprice;

	@Column(name = "DISCOUNT")
	private BigDecimal discount;

	@Column(name = "PRICE")
	private BigDecimal price;

	public GoodsPrice() {
		
	}
	
	/**
	 * The EOTDefObj argument is ignored; the only effect is to set the inherited eotstatus to
	 * EOTSTATUS_NULL.
	 */
	public GoodsPrice(EOTDefObj eotDefObj){
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * @deprecated
	 */
	public PriceType getPriceType() {
		return this.priceType;
	}

	/**
	 * @deprecated
	 */
	public void setPriceType(PriceType priceType) {
		this.priceType = priceType;
	}

	/**
	 * @deprecated
	 */
	public Goods getGoods() {
		return this.goods;
	}

	/**
	 * @deprecated
	 */
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public BigDecimal getPrice() {
		return this.price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public BigDecimal getDiscount() {
		return this.discount;
	}

	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}

	/**
	 * @deprecated
	 */
	public PriceType getRefrencePriceType() {
		return this.refrencePriceType;
	}

	/**
	 * @deprecated
	 */
	public void setRefrencePriceType(PriceType refrencePriceType) {
		this.refrencePriceType = refrencePriceType;
	}

	public BigDecimal getRefrenceprice() {
		return this.refrenceprice;
	}

	public void setRefrenceprice(BigDecimal refrenceprice) {
		this.refrenceprice = refrenceprice;
	}

	public Long getUsestatus() {
		return this.usestatus;
	}

	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	/**
	 * Every instance compares equal to every other, so a stable sort leaves a list of these in its
	 * original order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Each call builds a new array, so changing the result does not affect later calls. Paths such
	 * as goods.factory.factoryname go through the transient references, so they only resolve when
	 * those objects were set in memory.
	 */
	public String[] getAllProperties() {
		String[] properties = { "priceType.opcode", "priceType.pricename",
				"priceType.priceid", "goods.goodsid", "goods.goodsname",
				"goods.opcode", "goods.currencyname", "goods.goodsunit",
				"goods.goodstype", "goods.prodarea", "goods.factory.factoryname","goods.factory.factoryopcode", "goods.factory.factoryid",
				"price", "discount", "refrencePriceType.opcode",
				"refrencePriceType.pricename", "refrencePriceType.priceid",
				"refrenceprice", "usestatus", "gdspriceid", "eotstatus" };
		return properties;
	}

	/**
	 * Because of Transient, the ManyToOne, Fetch and JoinColumn annotations here have no mapping
	 * effect, and setPriceType does not change the stored priceid column.
	 */
	@ManyToOne(optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "priceid")
	@Transient
	private PriceType priceType;

	@ManyToOne(optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	@Transient
	private Goods goods;

	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "refrencepriceid", referencedColumnName = "priceid")
	@Transient
	private PriceType refrencePriceType;

	public String getDescription() {
		return null;
	}

	/**
	 * This is the persisted key of the price type; it is written independently of the priceType
	 * reference above.
	 */
	@Column
	private Long priceid;

	public void setPriceid(Long priceid) {
		this.priceid = priceid;
	}

	public Long getPriceid() {
		return priceid;
	}

	@Column
	private Long goodsid;

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	/**
	 * This holds the persisted reference price type key. Unlike priceid and goodsid, its matching
	 * reference is not declared optional = false, so a null here matches that looser declaration.
	 */
	@Column
	private Long refrencepriceid;

	public void setRefrencepriceid(Long refrencepriceid) {
		this.refrencepriceid = refrencepriceid;
	}

	public Long getRefrencepriceid() {
		return refrencepriceid;
	}
}
