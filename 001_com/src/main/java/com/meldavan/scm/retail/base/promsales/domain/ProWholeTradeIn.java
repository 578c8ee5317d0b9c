/*
 * Maps one row of RESA_PROM_W_TRADE_IN, which ties a sales promotion, by promsalesid, to the
 * lowmoney and addmoney amounts, a present goods id, its quantity and a use status. presentid
 * holds the goods key as a number. present holds a Goods object that is not persisted and is set
 * through setPresent. The dotted present entries in getAllProperties read from that object. The
 * key comes from RESA_PROM_W_TRADE_IN_seq on persist.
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
 * @ClassName: ProWholeTradeIn
 */
@Entity
@Table(name = "RESA_PROM_W_TRADE_IN")
public class ProWholeTradeIn extends EOTEntity {
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "RESA_PROM_W_TRADE_IN_seq")
	@SequenceGenerator(name = "RESA_PROM_W_TRADE_IN_seq", sequenceName = "RESA_PROM_W_TRADE_IN_seq")
	private Long promwtradeinid;
	@Column(name = "PROMSALESID")
	private Long promsalesid;
	/**
	 * 指定价格区间下限
	 */
	@Column(name = "LOWMONEY")
	private BigDecimal lowmoney;
	/**
	 * 指定价格区间上限
	 */
	@Column(name = "ADDMONEY")
	private BigDecimal addmoney;
	/**
	 * 指定换购商品
	 */
	@Column(name = "PRESENTID")
	private Long presentid;
	/**
	 * presentqty is a BigDecimal here, where ProWPresent uses Long, so this column can hold a
	 * fractional quantity.
	 */
	@Column(name = "PRESENTQTY")
	private BigDecimal presentqty;
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PRESENTID")
	private Goods present;

	public Long getPromwtradeinid() {
		return promwtradeinid;
	}

	public void setPromwtradeinid(Long promwtradeinid) {
		this.promwtradeinid = promwtradeinid;
	}

	public ProWholeTradeIn() {
	}

	/**
	 * The EOTDefObj argument is ignored. The constructor only sets eotstatus to EOTSTATUS_NULL.
	 */
	public ProWholeTradeIn(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Long getPromsalesid() {
		return promsalesid;
	}

	public void setPromsalesid(Long promsalesid) {
		this.promsalesid = promsalesid;
	}

	public BigDecimal getLowmoney() {
		return lowmoney;
	}

	public void setLowmoney(BigDecimal lowmoney) {
		this.lowmoney = lowmoney;
	}

	public BigDecimal getAddmoney() {
		return addmoney;
	}

	public void setAddmoney(BigDecimal addmoney) {
		this.addmoney = addmoney;
	}

	public Long getPresentid() {
		return presentid;
	}

	public void setPresentid(Long presentid) {
		this.presentid = presentid;
	}

	public BigDecimal getPresentqty() {
		return presentqty;
	}

	public void setPresentqty(BigDecimal presentqty) {
		this.presentqty = presentqty;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Goods getPresent() {
		return present;
	}

	public void setPresent(Goods present) {
		this.present = present;
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Dotted entries such as present.factory.factoryname start at the present field, so they
	 * resolve against the Goods object and its factory rather than against presentid.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "promsalesid", "lowmoney", "addmoney",
				"present.currencyname", "present.goodsid",
				"present.goodsname", "present.opcode", "present.prodarea",
				"present.goodstype", "present.goodsunit",
				"present.factory.factoryname", "presentqty", "usestatus","promwtradeinid" };
	}

	public String getDescription() {
		return null;
	}

}
