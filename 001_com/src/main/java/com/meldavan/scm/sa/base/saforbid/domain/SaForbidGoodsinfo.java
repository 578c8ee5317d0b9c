/*
 * Maps one row of bms_forbid_sales_goods, which links a forbid record to an agent, a supplier and
 * a goods item through plain Long id columns. The Agent, Supplyer, Goods and SaForbid objects are
 * marked @Transient, so JPA neither loads nor writes them. Only agentid, supplyid, goodsid and
 * forbidid reach the table, and callers must fill the objects themselves. getAllProperties gives
 * the framework dotted paths into those objects, so the objects must be set before those paths are
 * read.
 */
package com.meldavan.scm.sa.base.saforbid.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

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
@Table(name = "bms_forbid_sales_goods")
public class SaForbidGoodsinfo extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The key is drawn from the bms_forbid_sales_goods_seq sequence under the AUTO strategy.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_forbid_sales_goods_seq")
	@SequenceGenerator(name = "bms_forbid_sales_goods_seq", sequenceName = "bms_forbid_sales_goods_seq")
	private Long goodsinfoid;
	
	public Long getGoodsinfoid() {
		return goodsinfoid;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "agentid")
	private Agent agent;
	@Deprecated
	public Agent getAgent() {
		return agent;
	}
	@Deprecated
	public void setAgent(Agent agent) {
		this.agent = agent;
	}
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "supplyid")
	private Supplyer supplyer;
	@Deprecated
	public Supplyer getSupplyer() {
		return supplyer;
	}
	@Deprecated
	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;
	@Deprecated
	public Goods getGoods() {
		return goods;
	}
	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	@Deprecated
	public SaForbid getSaForbid() {
		return saForbid;
	}
	@Deprecated
	public void setSaForbid(SaForbid saForbid) {
		this.saForbid = saForbid;
	}
	public void setGoodsinfoid(Long goodsinfoid) {
		this.goodsinfoid = goodsinfoid;
	}

	public SaForbidGoodsinfo() {
	}

	/**
	 * Starts the entity with eotstatus EOTSTATUS_NULL; the EOTDefObj argument is not read.
	 */
	public SaForbidGoodsinfo(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);


	}

	/**
	 * Starts as an empty SaForbid, so getSaForbid returns an object even when nothing was set.
	 * Like the other object links, it is not persisted.
	 */
	@Transient
	@ManyToOne(optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "forbidid", referencedColumnName="forbidid")
	private SaForbid saForbid = new SaForbid();


	
	/**
	 * These id columns are what is actually stored. This class does not keep them in step with the
	 * transient objects above, so set both when both will be read.
	 */
	@Column
	private java.lang.Long agentid;
	
	@Column
	private java.lang.Long supplyid;
	
	@Column
	private java.lang.Long goodsid;
		
	@Column
	private java.lang.Long forbidid;
		

	/**
	 * Always returns 0, so any two instances compare as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Paths such as goods.goodsname go through the transient objects, so resolving them needs
	 * those objects populated. saForbid.forbidid has a non-null parent even when unset, because
	 * saForbid starts as a new object.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "goodsinfoid", "agent.agentid",
				"agent.agentname", "agent.agentopcode", "supplyer.supplyid",
				"supplyer.supplyname", "supplyer.supplyopcode", "goods.goodsid",
				"goods.goodsname", "goods.opcode", "goods.currencyname",
				"goods.goodsunit", "goods.goodstype", "goods.prodarea",
				"saForbid.forbidid" };
	}
	
	public String getDescription() {
		return null;
	}

	
	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	public Long getAgentid() {
		return agentid;
	}
	
	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}

	public Long getSupplyid() {
		return supplyid;
	}
	
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}
	
	public void setForbidid(Long forbidid) {
		this.forbidid = forbidid;
	}

	public Long getForbidid() {
		return forbidid;
	}
	
}
