/*
 * Holds one row of RESA_PROM_LIMITQTY as a JPA entity on the EOTEntity base. A row is a limited
 * quantity and a deduction price for one goods within one promotion document. It refers to the
 * document and the goods only by the ids promsalesid and goodsid. A goods object set beside it
 * supplies the display fields that getAllProperties names.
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
 * 限制量商品对象
 */

@Entity
@Table(name="RESA_PROM_LIMITQTY")
public class PromsalesLimit extends EOTEntity {
	private static final long	serialVersionUID	= 1L;
	
	/**限制量商品ID*/
	@Id
	@GeneratedValue(strategy    = GenerationType.AUTO, generator = "RESA_PROM_LIMITQTY_seq")
	@SequenceGenerator(name = "RESA_PROM_LIMITQTY_seq", sequenceName = "RESA_PROM_LIMITQTY_seq")
	private Long promlimitqtyid;
	
	/**
	 * Filled from RESA_PROM_LIMITQTY_seq when the row is persisted, so it is null on a new object.
	 */
	public Long getPromlimitqtyid() {
		return promlimitqtyid;
	}

	public void setPromlimitqtyid(Long promlimitqtyid) {
		this.promlimitqtyid = promlimitqtyid;
	}

	public PromsalesLimit() {}

	/**
	 * The argument is not read; the constructor only sets the inherited status to EOTSTATUS_NULL.
	 */
	public PromsalesLimit(EOTDefObj eotDefObj) {
		     setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}	
	/**促销单据ID*/
	@Column(name="PROMSALESID")
	private Long promsalesid;

	/**商品ID*/
	@Column(name="GOODSID")
	private Long goodsid;

	/**商品限制量*/
	@Column(name="LIMITQTY")
	private BigDecimal limitqty;

	/**抵扣价格*/
	@Column(name="PRICE")
	private BigDecimal price;

	/**使用状态*/
	@Column(name="USESTATUS")
	private Long usestatus;
	
	/**限制量商品类别*/
	@Column(name="LIMITTYPE")
	private Long limittype;
	
	// 一个购买量对应一个商品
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
	
	public BigDecimal getLimitqty() {
		return this.limitqty;
	}
		
	public void setLimitqty(BigDecimal limitqty) {
		this.limitqty = limitqty;
	}
	
	public BigDecimal getPrice() {
		return this.price;
	}
		
	public void setPrice(BigDecimal price) {
		this.price = price;
	}
	public Long getUsestatus() {
		return this.usestatus;
	}
		
	/**
	 * Overrides the EOTEntity setter so the value lands in this class's own usestatus field, the
	 * one mapped to USESTATUS.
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
		// Builds a new array on every call; dotted entries are paths, e.g.
		// goods.factory.factoryname reads goods, then its factory, then factoryname.
		return new String[]{"promsalesid","goods.currencyname","goods.goodsid"
				,"goods.goodsname","goods.opcode","goods.prodarea","goods.goodstype"
				,"goods.goodsunit","goods.factory.factoryname","limitqty","price","usestatus","limittype","promlimitqtyid"};
	}

	public String getDescription() {
		return null;
	}

	public Long getLimittype() {
		return limittype;
	}

	public void setLimittype(Long limittype) {
		this.limittype = limittype;
	}

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}


}
