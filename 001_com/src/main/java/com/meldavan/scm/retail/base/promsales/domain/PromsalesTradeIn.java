/*
 * Holds one row of RESA_PROM_TRADE_IN, a trade-in rule within a promotion document. It pairs
 * lowqty of old goods goodsid and a top-up amount addmoney with presentqty of goods presentid. The
 * ids are the stored columns. The goods and present objects beside them are kept only in memory
 * and supply the goods.* and present.* display paths of getAllProperties. The EOTDefObj
 * constructor only sets the platform status.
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
 * 以旧换新商品
 */

@Entity
@Table(name="RESA_PROM_TRADE_IN")
public class PromsalesTradeIn extends EOTEntity {
	private static final long	serialVersionUID	= 1L;
	
	/**以旧换新促销ID*/
	@Id
	@GeneratedValue(strategy    = GenerationType.AUTO, generator = "RESA_PROM_TRADE_IN_seq")
	@SequenceGenerator(name = "RESA_PROM_TRADE_IN_seq", sequenceName = "RESA_PROM_TRADE_IN_seq")
	private Long promtradeinid;
	
	/**
	 * Filled from RESA_PROM_TRADE_IN_seq when the row is persisted, so it is null on a new object.
	 */
	public Long getPromtradeinid() {
		return promtradeinid;
	}

	public void setPromtradeinid(Long promtradeinid) {
		this.promtradeinid = promtradeinid;
	}

	public PromsalesTradeIn() {}

	
	/**
	 * The argument is not read; the constructor only sets the inherited status to EOTSTATUS_NULL.
	 */
	public PromsalesTradeIn(EOTDefObj eotDefObj) {
		     setEotstatus(EOTConstant.EOTSTATUS_NULL);
	} 
	/**旧货商品*/
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSID")
	private Goods goods;
	
	/**赠送商品*/
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PRESENTID")
	private Goods present;
	
	/**促销单据ID*/
	@Column(name="PROMSALESID")
	private Long promsalesid;

	/**购买旧货商品ID*/
	@Column(name="GOODSID")
	private Long goodsid;

	/**购买商品旧货数量*/
	@Column(name="LOWQTY")
	private BigDecimal lowqty;

	/**补差价金额*/
	@Column(name="ADDMONEY")
	private BigDecimal addmoney;

	/**赠送商品ID*/
	@Column(name="PRESENTID")
	private Long presentid;

	/**赠送商品数量*/
	@Column(name="PRESENTQTY")
	private BigDecimal presentqty;

	/**使用状态*/
	@Column(name="USESTATUS")
	private Long usestatus;

	
	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public Goods getPresent() {
		return present;
	}

	public void setPresent(Goods present) {
		this.present = present;
	}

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
	public BigDecimal getLowqty() {
		return this.lowqty;
	}
		
	public void setLowqty(BigDecimal lowqty) {
		this.lowqty = lowqty;
	}
	public BigDecimal getAddmoney() {
		return this.addmoney;
	}
		
	public void setAddmoney(BigDecimal addmoney) {
		this.addmoney = addmoney;
	}
	public Long getPresentid() {
		return this.presentid;
	}
		
	public void setPresentid(Long presentid) {
		this.presentid = presentid;
	}
	/**
	 * Unlike the gift count in PromsalesPresent, this count is a BigDecimal, matching lowqty.
	 */
	public BigDecimal getPresentqty() {
		return this.presentqty;
	}
		
	public void setPresentqty(BigDecimal presentqty) {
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
		// Builds a new array on every call; each side lists the same eight goods fields, with
		// lowqty and addmoney placed after the old goods and presentqty after the gift.
		return new String[]{"promsalesid","goods.currencyname","goods.goodsid"
				,"goods.goodsname","goods.opcode","goods.prodarea","goods.goodstype",
				"goods.goodsunit","goods.factory.factoryname","lowqty","addmoney","present.currencyname","present.goodsid","present.goodsname",
				"present.opcode","present.prodarea","present.goodstype","present.goodsunit","present.factory.factoryname","presentqty",
				"usestatus","promtradeinid"};
	}

	public String getDescription() {
		return null;
	}

}
