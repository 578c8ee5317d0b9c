/*
 * Maps one row of BMS_CHOICE_PLAN, which links a customer, saler, agent and goods item by numeric
 * id to a quantity, unit price, line total, several dates and status codes. Only the scalar
 * columns and the sequence-generated choiceid are persisted. The Goods, LpEmployee, Agent and
 * Customer references are @Transient: they are filled only through their setters and sit alongside
 * the stored ids. getAllProperties and getllPropertiesNew expose the fields, plus dotted paths
 * into the related objects, as string arrays.
 */
package com.meldavan.scm.sa.base.choiceplan.zschoiceplan.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.lp.lpemployee.domain.LpEmployee;

import java.math.BigDecimal;
import java.util.Date;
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
 * ZsChoicePlan entity.
 */
@Entity()
@Table(name = "BMS_CHOICE_PLAN")
public class ZsChoicePlan extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Hibernate fills this through the generator named BMS_CHOICE_PLAN_seq when the entity is
	 * saved, so it is null on an unsaved instance.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_CHOICE_PLAN_seq")
	@SequenceGenerator(name = "BMS_CHOICE_PLAN_seq", sequenceName = "BMS_CHOICE_PLAN_seq")
	private Long choiceid;
	
	@Column(name = "CUSTOMID")
	private Long customid;
	@Column(name = "AREA")
	private Long area;
	@Column(name = "SALERID")
	private Long salerid;
	@Column(name = "AGENTID")
	private Long agentid;
	@Column(name = "GOODSID")
	private Long goodsid;
	@Column(name = "GOODSQTY")
	private Long goodsqty;
	@Column(name = "UNITPRICE")
	private BigDecimal unitprice;
	/**
	 * Stored as given; nothing in this class derives it from goodsqty and unitprice, so callers
	 * keep the three consistent.
	 */
	@Column(name = "TOTAL_LINE")
	private BigDecimal total_line;
	@Column(name = "BACKDATE")
	private Date backdate;
	@Column(name = "SENDSU")
	private Long sendsu;
	@Column(name = "NEWFLAG")
	private Long newflag;
	@Column(name = "ENTRYID")
	private Long entryid;
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	@Column(name = "CONFIRMMANID")
	private Long confirmmanid;
	@Column(name = "CREDATE")
	private Date credate;
	@Column(name = "SENDDATE")
	private Date senddate;
	/**
	 * The column name keeps the spelling CONFRIMDATE, and the property name follows it.
	 */
	@Column(name = "CONFRIMDATE")
	private Date confrimdate;
	@Column(name = "MEMO")
	private String memo;
	@Column(name = "USESTATUS")
	private Long usestatus;
	
	
	
	@Transient
	@Fetch(FetchMode.JOIN)  
	@JoinColumn(name = "GOODSID")
	private Goods goods;
	
	/**
	 * Held only in memory like goods; the persisted link is salerid.
	 */
	@Transient
	@ManyToOne()
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "salerid", referencedColumnName = "employeeid")
	private LpEmployee lpemployee;

	/**
	 * Held only in memory; the persisted key is agentid.
	 */
	@Transient
	@Fetch(FetchMode.JOIN) 
	@JoinColumn(name = "AGENTID")
	private Agent agent;
	
	
	
	/**
	 * Held only in memory; the persisted key is customid.
	 */
	@Transient
	@ManyToOne()
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "customid")
	private Customer customer;
	

	public Long getChoiceid() {
		return choiceid;
	}

	public void setChoiceid(Long choiceid) {
		this.choiceid = choiceid;
	}

	/// <summary>
	/// 默认构造函数。
	/// </summary>
	public ZsChoicePlan() {
	}

	/**
	 * The argument is not read; the constructor only marks the new instance with
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public ZsChoicePlan(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public LpEmployee getLpemployee() {
		return lpemployee;
	}

	public void setLpemployee(LpEmployee lpemployee) {
		this.lpemployee = lpemployee;
	}

	public Agent getAgent() {
		return agent;
	}

	public void setAgent(Agent agent) {
		this.agent = agent;
	}


	public void setCustomid(Long customid) {
		this.customid = customid;
	}
	public Long getCustomid() {
		return this.customid;
	}
	public void setArea(Long area) {
		this.area = area;
	}
	public Long getArea() {
		return this.area;
	}
	public void setSalerid(Long salerid) {
		this.salerid = salerid;
	}
	public Long getSalerid() {
		return this.salerid;
	}
	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}
	public Long getAgentid() {
		return this.agentid;
	}
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public Long getGoodsid() {
		return this.goodsid;
	}
	public void setGoodsqty(Long goodsqty) {
		this.goodsqty = goodsqty;
	}
	public Long getGoodsqty() {
		return this.goodsqty;
	}
	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}
	public BigDecimal getUnitprice() {
		return this.unitprice;
	}
	public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}
	public BigDecimal getTotal_line() {
		return this.total_line;
	}
	public void setBackdate(Date backdate) {
		this.backdate = backdate;
	}
	public Date getBackdate() {
		return this.backdate;
	}
	public void setSendsu(Long sendsu) {
		this.sendsu = sendsu;
	}
	public Long getSendsu() {
		return this.sendsu;
	}
	public void setNewflag(Long newflag) {
		this.newflag = newflag;
	}
	public Long getNewflag() {
		return this.newflag;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	public Long getEntryid() {
		return this.entryid;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid() {
		return this.inputmanid;
	}
	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}
	public Long getConfirmmanid() {
		return this.confirmmanid;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	public Date getCredate() {
		return this.credate;
	}
	public void setSenddate(Date senddate) {
		this.senddate = senddate;
	}
	public Date getSenddate() {
		return this.senddate;
	}
	public void setConfrimdate(Date confrimdate) {
		this.confrimdate = confrimdate;
	}
	public Date getConfrimdate() {
		return this.confrimdate;
	}
	public void setMemo(String memo){
		this.memo = memo;
	}
	public String getMemo() {
		return this.memo;
	}
	/**
	 * Overrides a setter declared on EOTEntity, so base-class code that sets usestatus writes this
	 * column.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	public Long getUsestatus() {
		return this.usestatus;
	}
	@Override
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// Returns null, not an empty list, for every form id, so callers must check for null.
		return null;
	}
	@Override
	public String[] getChildsID() {
		// An empty array, since no child forms are declared for this entity.
		return new String[0];
	}
	@Override
	public int compareTo(Object o) {
		// Returns 0 for any argument, so every pair of instances compares as equal.
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		// Scalar properties come first, followed by eotstatus, processinstanceid and wf_status,
		// which are not declared in this class. Dotted paths such as goods.factory.factoryname
		// come last, and those resolve only when the transient references have been set.
		return new String[] {"customid",
				"area",
				"salerid",
				"agentid",
				"goodsid",
				"goodsqty",
				"unitprice",
				"total_line",
				"backdate",
				"sendsu",
				"newflag",
				"entryid",
				"inputmanid",
				"confirmmanid",
				"credate",
				"senddate",
				"confrimdate",
				"memo",
				"eotstatus",
				"processinstanceid",
				"wf_status",
				"usestatus",
				"choiceid",
				
				"goods.goodsname",
				"goods.opcode",
				"goods.goodstype",
				"goods.goodsunit",
				"goods.factory.factoryname",
				
				"lpemployee.employeename",
				"lpemployee.employeeopcode",
				
				"customer.customopcode",
				"customer.customname",
				"agent.agentname",
				"agent.agentopcode",
				};
	}
	
	
	public String[] getllPropertiesNew(){
		// A second property list in a different order, which also names nested ids such as
		// customer.customid and goods.goodsid.
		return new String[]{
				"customer.customopcode", 
				"customer.customname", 
				"customer.customid",
				"area", 
				"saler.employeeName", 
				"saler.employeeId", 
				"agent.agentid", 
				"agent.agentname",
				"goods.goodsid",
				"goods.goodsname",
				"goods.opcode",
				"goodsqty", 
				"unitprice", 
				"total_line", 
				"backdate", 
				"sendsu", 
				"newflag", 
				"entry.entryname", 
				"entry.entryid", 
				"inputMan.employeeId", 
				"inputMan.employeeName", 
				"confirmMan.employeeId", 
				"confirmMan.employeeName", 
				"credate", 
				"senddate", 
				"confrimdate", 
				"memo", 
				"eotstatus", 
				"processinstanceid", 
				"wf_status", 
				"usestatus", 
				"choiceid"
		};
	}
	
	@Override
	public String getDescription() {
	
		// No description is built; this always returns null.
		return null;
	}


}
