/*
 * Maps one price line of a bid price rule in pub_bid_price_dtl: a sequence-generated biddtlid, the
 * owning header's bidid, a goodsid and a unit price. The header and Goods objects sit in
 * @Transient fields next to those ids. setParentEntity links a detail to its BidPrice object, and
 * getAllProperties exposes goods and factory fields to the client through dotted paths.
 */
package com.meldavan.scm.price.base.bidprice.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;

import javax.persistence.CascadeType;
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
 * 投标规则明细
 */
@Entity
@Table(name = "pub_bid_price_dtl")
public class BidPriceDtl extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * 对应表中id字段使用gererator方式读取
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_bid_price_dtl_seq")
	@SequenceGenerator(name = "pub_bid_price_dtl_seq", sequenceName = "pub_bid_price_dtl_seq")
	private Long biddtlid;

	
	public Long getBiddtlid() {
		return biddtlid;
	}

	public void setBiddtlid(Long biddtlid) {
		this.biddtlid = biddtlid;
	}

	public BidPriceDtl() {

	}


	public BidPriceDtl(EOTDefObj eotDefObj) {

		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}

	/**
	 * Starts as a fresh empty BidPrice, so getBidPrice returns non-null even before a parent is
	 * linked.
	 */
	@Transient
	@ManyToOne(cascade = { CascadeType.REFRESH }, optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "bidid", referencedColumnName = "bidid")
	private BidPrice bidPrice = new BidPrice();

	@Deprecated
	public BidPrice getBidPrice() {
		return bidPrice;
	}

	@Deprecated
	public void setBidPrice(BidPrice bidPrice) {
		this.bidPrice = bidPrice;
	}

	@Column
	private Long goodsid;
	
	@Deprecated
	public Goods getGoods() {
		return goods;
	}

	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	@Column(name = "PRICE")
	private BigDecimal price;

	/**
	 * @return 单价
	 */
	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}



	public int compareTo(Object o) {
		return 0;
	}



	/**
	 * 客户端获取所有属性
	 */
	@Override
	public String[] getAllProperties() {
		// The goods.factory paths go two objects deep, through the transient goods and then its
		// factory.
		String[] result = { "eotstatus", "bidPrice.bidid", "goods.goodsid","goods.goodsname","goods.opcode","goods.goodsno","goods.currencyname","goods.goodsunit","goods.goodstype","goods.prodarea","goods.factory.factoryname","goods.factory.factoryopcode","goods.factory.factoryid",
							"price",
							"biddtlid"};
		return result;
	}

	public String getDescription() {
		return null;
	}


	@Transient
	@ManyToOne (optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;

	/**
	 * The parent must be a BidPrice or the cast throws ClassCastException; only the object
	 * reference is stored, and the bidid column is not copied from it.
	 */
	@Override
	public void setParentEntity(EOTEntity parentEntity) {
		this.setBidPrice((BidPrice)parentEntity);
		super.setParentEntity(parentEntity);
	}
	
	public void setGoodsid(Long goodsid){
		this.goodsid = goodsid;
	}
	
	public Long getGoodsid(){
		return goodsid;
	}
	
	public void setBidid(Long bidid){
		this.bidid = bidid;
	}
	
	public Long getBidid(){
		return bidid;
	}
	
	/**
	 * Persisted header key, separate from the bidPrice object and changed only through setBidid.
	 */
	@Column
	private Long bidid;
}
