/*
 * Holds one row of RESA_PROM_PRICE, a special promotional price for one goods within one promotion
 * document. The row keeps promsalesid, goodsid, promprice and usestatus as columns. A goods object
 * set beside it feeds the goods.* display paths of getAllProperties.
 */
package com.meldavan.scm.retail.base.promsales.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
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

/**
 * 特价商品
 */

@Entity
@Table(name = "RESA_PROM_PRICE")
public class PromsalesPrice extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/** 特价商品ID */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "RESA_PROM_PRICE_seq")
	@SequenceGenerator(name = "RESA_PROM_PRICE_seq", sequenceName = "RESA_PROM_PRICE_seq")
	private Long prompriceid;
	
	/**
	 * Filled from RESA_PROM_PRICE_seq when the row is persisted, so it is null on a new object.
	 */
	public Long getPrompriceid() {
		return prompriceid;
	}

	public void setPrompriceid(Long prompriceid) {
		this.prompriceid = prompriceid;
	}

	public PromsalesPrice() {}

	
	/**
	 * The argument is not read; the constructor only sets the inherited status to EOTSTATUS_NULL.
	 */
	public PromsalesPrice(EOTDefObj eotDefObj) {
		     setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	/** 试卖卖场促销ID */
	@Column(name = "PROMSALESID")
	private Long promsalesid;

	/** 商品ID */
	@Column(name = "GOODSID")
	private Long goodsid;

	/** 特价商品价格 */
	@Column(name = "PROMPRICE")
	private BigDecimal promprice;

	/** 使用状态 */
	@Column(name = "USESTATUS")
	private Long usestatus;

	// 特价对应的商品
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSID")
	@Transient
	private Goods goods;

	public Long getPromsalesid() {
		return this.promsalesid;
	}

	public void setPromsalesid(Long promsalesid) {
		this.promsalesid = promsalesid;
	}

	public Long getGoodsid() {
		return this.goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public BigDecimal getPromprice() {
		return this.promprice;
	}

	public void setPromprice(BigDecimal promprice) {
		this.promprice = promprice;
	}

	public Long getUsestatus() {
		return this.usestatus;
	}

	/**
	 * Overrides the EOTEntity setter so the value lands in this class's own usestatus field,
	 * mapped to USESTATUS.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Builds a new array on every call; the goods.* entries, including
		// goods.factory.factoryname, read through the goods object rather than the goodsid column.
		return new String[] { "promsalesid", "goods.currencyname", "goods.goodsid", "goods.goodsname", "goods.opcode", "goods.prodarea", "goods.goodstype",
				"goods.goodsunit", "goods.factory.factoryname", "promprice", "usestatus","prompriceid" };
	}

	public String getDescription() {
		return null;
	}

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

}
