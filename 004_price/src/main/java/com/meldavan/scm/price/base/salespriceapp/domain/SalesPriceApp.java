/*
 * Maps one row of PUB_SAPRICE_ADJUST_APPROVE: a sales price approval record. It holds goods,
 * customer and agent ids, quantity, old and new price, a sales detail id, approval flag and
 * status, and submit and approval dates. Only the plain id and value columns are persisted. The
 * goods, customer and agent objects are transient and back the dotted property paths that
 * getAllProperties exposes. getEOTId returns approveid, the same key the action's EntityProperty
 * names.
 */
package com.meldavan.scm.price.base.salespriceapp.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;
import java.util.Date;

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
@Table(name = "PUB_SAPRICE_ADJUST_APPROVE")
public class SalesPriceApp extends EOTEntity {

	private static final long serialVersionUID = 1L;

	// PK
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PUB_SAPRICE_ADJUST_APPROVE_seq")
	@SequenceGenerator(name = "PUB_SAPRICE_ADJUST_APPROVE_seq", sequenceName = "PUB_SAPRICE_ADJUST_APPROVE_seq")

	private Long approveid;

	// 商品ID
	@Column(name = "GOODSID")
	private Long goodsid;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSID")
	private Goods goods;

	// 批复类型
	@Column(name = "APPROVEFLAG")
	private Long approveflag;

	// 客户ID
	@Column(name = "CUSTOMID")
	private Long customid;

	/**
	 * Transient in the same way as goods, so CUSTOMID is stored only through customid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "CUSTOMID")
	private Customer customer;

	@Column(name = "AGENTID")
	private Long agentid;

	/**
	 * Also transient; the AGENTID column is held by agentid alone.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "AGENTID")
	private Agent agent;

	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;

	// 商品单价
	@Column(name = "PRICE")
	private BigDecimal price;

	// OldPrice
	@Column(name = "OLDPRICE")
	private BigDecimal oldprice;

	// 销售明细ID
	@Column(name = "SALESDTLID")
	private Long salesdtlid;

	// 审批状态
	@Column(name = "APPROVESTATUS")
	private Long approvestatus;

	@Column(name = "APPROVEDATE")
	private Date approvedate;

	// 提交日期
	@Column(name = "CREDATE")
	private Date credate;

	public Long getApproveid() {
		return this.approveid;
	}

	public void setApproveid(Long approveid) {
		this.approveid = approveid;
	}

	/**
	 * No-argument constructor used when instances are created reflectively; it leaves eotstatus
	 * untouched.
	 */
	public SalesPriceApp() {
	};

	/**
	 * The argument is never read; the only effect is setting eotstatus to
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public SalesPriceApp(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	};

	/**
	 * Always returns 0, so every record compares equal to every other, and a stable sort leaves
	 * their order unchanged.
	 */
	public int compareTo(Object o) {

		return 0;
	}

	public Long getGoodsid() {
		return this.goodsid;
	}

	/**
	 * Marked deprecated. The persisted reference is goodsid, and this returns only whatever
	 * setGoods last placed here.
	 */
	@Deprecated
	public Goods getGoods() {
		return this.goods;
	}

	public Long getApproveflag() {
		return this.approveflag;
	}

	public Long getCustomid() {
		return this.customid;
	}

	@Deprecated
	public Customer getCustomer() {
		return this.customer;
	}

	public Long getAgentid() {
		return this.agentid;
	}

	@Deprecated
	public Agent getAgent() {
		return this.agent;
	}

	public BigDecimal getGoodsqty() {
		return this.goodsqty;
	}

	public BigDecimal getPrice() {
		return this.price;
	}

	public BigDecimal getOldprice() {
		return this.oldprice;
	}

	public Long getSalesdtlid() {
		return this.salesdtlid;
	}

	public Long getApprovestatus() {
		return this.approvestatus;
	}

	public Date getApprovedate() {
		return this.approvedate;
	}

	public Date getCredate() {
		return this.credate;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public void setApproveflag(Long approveflag) {
		this.approveflag = approveflag;
	}

	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	@Deprecated
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	@Deprecated
	public void setAgent(Agent agent) {
		this.agent = agent;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public void setOldprice(BigDecimal oldprice) {
		this.oldprice = oldprice;
	}

	public void setSalesdtlid(Long salesdtlid) {
		this.salesdtlid = salesdtlid;
	}

	public void setApprovestatus(Long approvestatus) {
		this.approvestatus = approvestatus;
	}

	public void setApprovedate(Date approvedate) {
		this.approvedate = approvedate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	/**
	 * Names the properties listed for this record. Goods, customer and agent values appear only as
	 * dotted paths through the transient objects, so the bare goodsid, customid and agentid fields
	 * are not in the list.
	 */
	public String[] getAllProperties() {
		return new String[] { "goods.goodsid", "goods.goodsname",
				"goods.opcode", "goods.currencyname", "goods.goodsunit",
				"goods.goodstype", "goods.prodarea", "goods.factory.factoryname",
				"approveflag","customer.customopcode",
				"customer.customname", "customer.customid", "agent.agentid",
				"agent.agentname", "agent.agentopcode", "goodsqty", "oldprice", "price",
				"salesdtlid", "approvestatus", "approvedate", "credate",
				"approveid" };
	}

	/**
	 * Always returns an empty array.
	 */
	public String[] getllPropertiesNew() {
		return new String[] {};
	}

	/**
	 * Returns null; no description text is built for this record.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * approveid comes from the PUB_SAPRICE_ADJUST_APPROVE_seq sequence, so this returns null until
	 * the row has been saved.
	 */
	public Long getEOTId() {
		return this.getApproveid();
	}
}
