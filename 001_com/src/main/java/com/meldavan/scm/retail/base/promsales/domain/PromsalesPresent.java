/*
 * Holds one row of RESA_PROM_PRESENT, a gift rule within a promotion document. Buying goodsqty of
 * goods goodsid is paired with presentqty of goods presentid. Two goods objects sit beside the
 * ids: goods for the bought item and present for the gift. getAllProperties exposes the same
 * display fields for each through goods.* and present.* paths, and the EOTDefObj constructor only
 * sets the platform status.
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
 * 赠品
 */

@Entity
@Table(name="RESA_PROM_PRESENT")
public class PromsalesPresent extends EOTEntity {
	private static final long	serialVersionUID	= 1L;
	
	/**赠送商品ID*/
	@Id
	@GeneratedValue(strategy    = GenerationType.AUTO, generator = "RESA_PROM_PRESENT_seq")
	@SequenceGenerator(name = "RESA_PROM_PRESENT_seq", sequenceName = "RESA_PROM_PRESENT_seq")
	private Long prompresentid;
	
	/**
	 * Filled from RESA_PROM_PRESENT_seq when the row is persisted, so it is null on a new object.
	 */
	public Long getPrompresentid() {
		return prompresentid;
	}

	public void setPrompresentid(Long prompresentid) {
		this.prompresentid = prompresentid;
	}

	public PromsalesPresent() {}

	
	/**
	 * The argument is not read; the constructor only sets the inherited status to EOTSTATUS_NULL.
	 */
	public PromsalesPresent(EOTDefObj eotDefObj) {
		     setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	/**促销单据ID*/
	@Column(name="PROMSALESID")
	private Long promsalesid;

	/**购买商品ID*/
	@Column(name="GOODSID")
	private Long goodsid;

	/**购买商品数量*/
	@Column(name="GOODSQTY")
	private BigDecimal goodsqty;

	/**赠送商品ID*/
	@Column(name="PRESENTID")
	private Long presentid;

	/**赠送商品数量*/
	@Column(name="PRESENTQTY")
	private Long presentqty;

	/**使用状态*/
	@Column(name="USESTATUS")
	private Long usestatus;
	
	// 赠品对应的商品
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PRESENTID")
	@Transient
	private Goods present;
	
	// 购买商品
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
	
	public BigDecimal getGoodsqty() {
		return this.goodsqty;
	}
		
	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}
	public Long getPresentid() {
		return this.presentid;
	}
		
	public void setPresentid(Long presentid) {
		this.presentid = presentid;
	}
	/**
	 * The gift count is a whole-number Long, while the bought quantity goodsqty is a BigDecimal.
	 */
	public Long getPresentqty() {
		return this.presentqty;
	}
		
	public void setPresentqty(Long presentqty) {
		this.presentqty = presentqty;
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
		// Builds a new array on every call; the goods.* and present.* groups list the same eight
		// goods fields, ending in factory.factoryname, which is read through each goods object's
		// factory.
		return new String[]{"promsalesid","goods.currencyname","goods.goodsid"
				,"goods.goodsname","goods.opcode","goods.prodarea","goods.goodstype",
				"goods.goodsunit","goods.factory.factoryname","present.currencyname","present.goodsid","present.goodsname",
				"present.opcode","present.prodarea","present.goodstype","present.goodsunit","present.factory.factoryname","goodsqty","presentqty",
				"usestatus","prompresentid"};
	}

	public String getDescription() {
		return null;
	}

	public Goods getPresent() {
		return present;
	}

	public void setPresent(Goods present) {
		this.present = present;
	}

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

}
