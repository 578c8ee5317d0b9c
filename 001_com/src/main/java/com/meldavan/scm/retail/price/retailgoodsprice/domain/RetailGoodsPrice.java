/*
 * Maps one row of PUB_GOODS_PRICE: the price, reference price, discount and use status of one
 * goods under one price type, keyed by a sequence-generated gdspriceid. The goods and price type
 * are linked only by the plain goodsid and priceid columns. The goods and priceType object fields
 * are transient, so JPA neither loads nor saves them, and they hold a value only when a caller
 * sets them. The two property-list methods return fixed name arrays, and their dotted entries
 * reach into those object fields.
 */
package com.meldavan.scm.retail.price.retailgoodsprice.domain;

import com.meldavan.platform.base.EOTEntity;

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
 * 功能描述:价格政策单位价格
 *
 */
@Entity
@Table(name = "PUB_GOODS_PRICE")
public class RetailGoodsPrice extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Key values come from the database sequence PUB_GOODS_PRICE_seq through the named generator.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PUB_GOODS_PRICE_seq")
	@SequenceGenerator(name = "PUB_GOODS_PRICE_seq", sequenceName = "PUB_GOODS_PRICE_seq")
	private Long gdspriceid;

	@Column(name = "USESTATUS")
	private Long usestatus;

	@Column(name = "REFRENCEPRICE")
	private BigDecimal refrenceprice;

	@Column(name = "REFRENCEPRICEID")
	private Long refrencepriceid;

	@Column(name = "DISCOUNT")
	private BigDecimal discount;

	@Column(name = "PRICE")
	private BigDecimal price;

	@Column(name = "GOODSID")
	private Long goodsid;

	@Column(name = "PRICEID")
	private Long priceid;

    @Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")

	private com.meldavan.scm.pub.base.goods.domain.Goods goods;

    /**
     * Also transient: the stored link to the price type is priceid, and this field is filled only
     * through setPriceType.
     */
    @Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "priceid")

	private com.meldavan.scm.price.base.pricetype.domain.PriceType priceType;

	
	public void setGdspriceid(Long _gdspriceid){
		 this.gdspriceid=_gdspriceid;
	}
	public Long getGdspriceid(){
		 return gdspriceid;
	}

	public RetailGoodsPrice() {
		super();
	}

	/**
	 * The form argument is not read; the only step beyond the default constructor is setting
	 * eotstatus to EOTSTATUS_NULL.
	 */
	public RetailGoodsPrice(com.meldavan.platform.richclient.EOTDefObj form) {
		super();
		setEotstatus(com.meldavan.platform.base.EOTConstant.EOTSTATUS_NULL);
	}

	public void setUsestatus(Long _usestatus) {
		this.usestatus = _usestatus;
	}

	public Long getUsestatus() {
		return this.usestatus;
	}

	public void setRefrenceprice(BigDecimal _refrenceprice) {
		this.refrenceprice = _refrenceprice;
	}

	public BigDecimal getRefrenceprice() {
		return this.refrenceprice;
	}

	public void setRefrencepriceid(Long _refrencepriceid) {
		this.refrencepriceid = _refrencepriceid;
	}

	public Long getRefrencepriceid() {
		return this.refrencepriceid;
	}

	public void setDiscount(BigDecimal _discount) {
		this.discount = _discount;
	}

	public BigDecimal getDiscount() {
		return this.discount;
	}

	public void setPrice(BigDecimal _price) {
		this.price = _price;
	}

	public BigDecimal getPrice() {
		return this.price;
	}

	public void setGoodsid(Long _goodsid) {
		this.goodsid = _goodsid;
	}

	public Long getGoodsid() {
		return this.goodsid;
	}

	public void setPriceid(Long _priceid) {
		this.priceid = _priceid;
	}

	public Long getPriceid() {
		return this.priceid;
	}

	

	public com.meldavan.scm.pub.base.goods.domain.Goods getGoods() {
		return this.goods;
	}
	
	public void setGoods(com.meldavan.scm.pub.base.goods.domain.Goods _goods) {
		this.goods = _goods;
	}

	public com.meldavan.scm.price.base.pricetype.domain.PriceType getPriceType() {
		return this.priceType;
	}
	
	public void setPriceType(com.meldavan.scm.price.base.pricetype.domain.PriceType _priceType) {
		this.priceType = _priceType;
	}

	
	/**
	 * Returns null for every form id, so callers get no child data from this entity.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		List<EOTEntity> list = null;
		return list;
	}

	public String[] getChildsID() {
		String[] ids = {};
		return ids;
	}

	/**
	 * Returns 0 for any argument, so every instance compares as equal to any other.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Lists the platform fields, then the columns, then dotted paths into priceType and goods,
	 * going two levels deep for goods.factory.
	 */
	public String[] getAllProperties() {
		String[] properties = { "wf_status","processinstanceid",
				"eotstatus", "usestatus", "refrenceprice", "refrencepriceid", "discount", "price", "goodsid", "priceid", "gdspriceid","priceType.pricename","goods.currencyname","goods.goodstype","goods.goodsname","goods.prodarea","goods.goodsunit","goods.factory.factoryid", "goods.factory.factoryname" };
		return properties;
	}

	/**
	 * Unlike getAllProperties, names the goods and price type through goods.goodsid and
	 * priceType.priceid instead of the goodsid and priceid columns, and adds their opcode fields.
	 */
	public String[] getllPropertiesNew() {
		String[] properties = { "wf_status","processinstanceid",
				"eotstatus", "usestatus", "refrenceprice", "refrencepriceid", "discount", "price", "goods.goodsid", "goods.goodsname", "goods.opcode", "priceType.opcode", "priceType.pricename", "priceType.priceid", "gdspriceid" };
		return properties;
	}

	
	public String getDescription() {
		return null;
	}

}
