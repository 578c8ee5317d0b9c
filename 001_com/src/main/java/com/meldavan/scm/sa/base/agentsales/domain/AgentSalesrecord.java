/*
 * Maps one row of table BMS_SA_DTL_AGENTRECORD to a JPA entity built on the platform's EOTEntity
 * base. A row holds customer, goods, batch, agent, entry and sales ids, plus quantity, unit price,
 * totals, return values and confirmation data. The related Goods, Customer, Agent and BatchNumber
 * objects sit beside their id columns but are marked transient, as are recfinishflag and recmoney,
 * so they hold values only when code sets them. Two name arrays list the properties, using dotted
 * paths to reach into those objects. The other overrides return fixed empty, zero or null results.
 */
package com.meldavan.scm.sa.base.agentsales.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "BMS_SA_DTL_AGENTRECORD")
public class AgentSalesrecord extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The id stays null until the row is persisted, when it is drawn from the
	 * BMS_SA_DTL_AGENTRECORD_seq sequence through the named generator.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SA_DTL_AGENTRECORD_seq")
	@SequenceGenerator(name = "BMS_SA_DTL_AGENTRECORD_seq", sequenceName = "BMS_SA_DTL_AGENTRECORD_seq")
	private java.lang.Long recordid;

	public java.lang.Long getRecordid() {
		return recordid;
	}

	public void setRecordid(java.lang.Long recordid) {
		this.recordid = recordid;
	}

	/**
	 * The EOTDefObj argument is ignored; this constructor only sets eotstatus to
	 * EOTConstant.EOTSTATUS_NULL, while the no-argument constructor below leaves eotstatus as
	 * EOTEntity sets it.
	 */
	public AgentSalesrecord(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public AgentSalesrecord() {
	}

	public String getRecfinishflag() {
		return recfinishflag;
	}

	public void setRecfinishflag(String recfinishflag) {
		this.recfinishflag = recfinishflag;
	}

	public java.math.BigDecimal getRecmoney() {
		return recmoney;
	}

	public void setRecmoney(java.math.BigDecimal recmoney) {
		this.recmoney = recmoney;
	}

	@Transient
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSID")
	private Goods goods;

	/**
	 * Same as goods: customer is not loaded from CUSTOMID and is filled only through setCustomer,
	 * with the id kept in customid.
	 */
	@Transient
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "CUSTOMID")
	private Customer customer;

	/**
	 * Filled only through setAgent; the persisted AGENTID value is the agentid field further down.
	 */
	@Transient
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "AGENTID")
	private Agent agent;

	/**
	 * Filled only through setBatchNumber; BATCHID itself is stored through batchid.
	 */
	@Transient
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "BATCHID")
	private BatchNumber batchNumber;

	/**
	 * These plain id columns are what the table actually stores for the related records; changing
	 * one does not update the matching transient object, or the reverse.
	 */
	@Column(name = "CUSTOMID")
	private java.lang.Long customid;

	@Column(name = "GOODSID")
	private java.lang.Long goodsid;

	@Column(name = "BATCHID")
	private java.lang.Long batchid;
	
	@Column(name = "CREDATE")
	private java.util.Date credate;

	@Column(name = "MEMO")
	private java.lang.String memo;
	@Column(name = "UNITPRICE")
	private java.math.BigDecimal unitprice;
	@Column(name = "INPUTMANID")
	private java.lang.Long inputmanid;

	@Column(name = "USESTATUS")
	private java.lang.Long usestatus;
	@Column(name = "CONFIRMMANID")
	private java.lang.Long confirmmanid;
	@Column(name = "CONFIRMDATE")
	private java.util.Date confirmdate;
	@Column(name = "TOTAL_LINE")
	private java.math.BigDecimal total_line;
	@Column(name = "GOODSQTY")
	private java.math.BigDecimal goodsqty;
	@Column(name = "BACKTOTAL")
	private java.math.BigDecimal backtotal;
	/**
	 * The field, column and accessor names all use the spelling backfalg, and the property lists
	 * below repeat it, so any rename has to change every one of them.
	 */
	@Column(name = "BACKFALG")
	private java.lang.Long backfalg;

	@Column(name = "ENTRYID")
	private java.lang.Long entryid;

	@Column(name = "SALESDTLID")
	private java.lang.Long salesdtlid;
	@Column(name = "SALESID")
	private java.lang.Long salesid;

	@Column(name = "AGENTID")
	private java.lang.Long agentid;

	@Transient
	private String recfinishflag;

	@Transient
	private java.math.BigDecimal recmoney;

	@Column(name = "TOTAL")
	private java.math.BigDecimal total;

	public java.math.BigDecimal getTotal() {
		return total;
	}

	public void setTotal(java.math.BigDecimal total) {
		this.total = total;
	}

	public void setCustomid(java.lang.Long customid) {
		this.customid = customid;
	}

	public java.lang.Long getCustomid() {
		return this.customid;
	}

	public void setGoodsid(java.lang.Long goodsid) {
		this.goodsid = goodsid;
	}

	public java.lang.Long getGoodsid() {
		return this.goodsid;
	}

	public void setBatchid(java.lang.Long batchid) {
		this.batchid = batchid;
	}

	public java.lang.Long getBatchid() {
		return this.batchid;
	}

	public void setCredate(java.util.Date credate) {
		this.credate = credate;
	}

	public java.util.Date getCredate() {
		return this.credate;
	}

	public void setMemo(java.lang.String memo) {
		this.memo = memo;
	}

	public java.lang.String getMemo() {
		return this.memo;
	}

	public void setUnitprice(java.math.BigDecimal unitprice) {
		this.unitprice = unitprice;
	}

	public java.math.BigDecimal getUnitprice() {
		return this.unitprice;
	}

	public void setInputmanid(java.lang.Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public java.lang.Long getInputmanid() {
		return this.inputmanid;
	}

	/**
	 * Overrides the EOTEntity setter but stores the value only in this class's own usestatus
	 * field, which is mapped to the USESTATUS column.
	 */
	@Override
	public void setUsestatus(java.lang.Long usestatus) {
		this.usestatus = usestatus;
	}

	public java.lang.Long getUsestatus() {
		return this.usestatus;
	}

	public void setConfirmmanid(java.lang.Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	public java.lang.Long getConfirmmanid() {
		return this.confirmmanid;
	}

	public void setConfirmdate(java.util.Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public java.util.Date getConfirmdate() {
		return this.confirmdate;
	}

	public void setTotal_line(java.math.BigDecimal total_line) {
		this.total_line = total_line;
	}

	public java.math.BigDecimal getTotal_line() {
		return this.total_line;
	}

	public void setGoodsqty(java.math.BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public java.math.BigDecimal getGoodsqty() {
		return this.goodsqty;
	}

	public void setBacktotal(java.math.BigDecimal backtotal) {
		this.backtotal = backtotal;
	}

	public java.math.BigDecimal getBacktotal() {
		return this.backtotal;
	}

	public void setBackfalg(java.lang.Long backfalg) {
		this.backfalg = backfalg;
	}

	public java.lang.Long getBackfalg() {
		return this.backfalg;
	}

	public void setEntryid(java.lang.Long entryid) {
		this.entryid = entryid;
	}

	public java.lang.Long getEntryid() {
		return this.entryid;
	}

	public void setSalesdtlid(java.lang.Long salesdtlid) {
		this.salesdtlid = salesdtlid;
	}

	public java.lang.Long getSalesdtlid() {
		return this.salesdtlid;
	}

	public void setSalesid(java.lang.Long salesid) {
		this.salesid = salesid;
	}

	public java.lang.Long getSalesid() {
		return this.salesid;
	}

	public void setAgentid(java.lang.Long agentid) {
		this.agentid = agentid;
	}

	public java.lang.Long getAgentid() {
		return this.agentid;
	}

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Agent getAgent() {
		return agent;
	}

	public void setAgent(Agent agent) {
		this.agent = agent;
	}

	public BatchNumber getBatchNumber() {
		return batchNumber;
	}

	public void setBatchNumber(BatchNumber batchNumber) {
		this.batchNumber = batchNumber;
	}

	/**
	 * This entity declares no child forms, so every form id gives null rather than an empty list;
	 * callers must check for null.
	 */
	public java.util.List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * Returns a new empty array on each call, matching the lack of child data above.
	 */
	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * Every instance compares equal to any object, so sorting by this ordering keeps the input
	 * order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Lists columns by field name and related data by dotted path, for example
	 * goods.factory.factoryname reaches through goods to its factory; those paths and the
	 * transient recfinishflag and recmoney have values only after the matching setters have run.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "customid", "goodsid", "batchid", "credate", "memo", "unitprice", "inputmanid",
				"usestatus", "confirmmanid", "confirmdate", "total_line", "goodsqty", "backtotal", "backfalg",
				"entryid", "salesdtlid", "salesid", "agentid", "recordid", "goods.goodsname", "goods.opcode",
				"goods.goodstype", "goods.goodsunit", "goods.factory.factoryname", "customer.customopcode",
				"customer.customname",
				"agent.agentopcode", 
				"agent.agentname", "batchNumber.unitprice","total", "recfinishflag", "recmoney" };
	}

	/**
	 * An alternate list that reaches ids through the related objects (customer.customid,
	 * goods.goodsid) and also names inputMan, confirmMan, entry, eotstatus, processinstanceid and
	 * wf_status, none of which is a field declared in this class.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "customer.customopcode", "customer.customname", "customer.customid", "goods.goodsid",
				"goods.goodsname", "goods.opcode", "batchNumber.batchid", "batchNumber.batchno", "credate", "memo",
				"unitprice", "inputMan.employeeId", "inputMan.employeeName", "usestatus", "confirmMan.employeeId",
				"confirmMan.employeeName", "confirmdate", "eotstatus", "processinstanceid", "wf_status", "total_line",
				"goodsqty", "backtotal", "backfalg", "entry.entryname", "entry.entryid", "salesdtlid", "salesid",
				"agent.agentid", "agent.agentname", "recordid" };

	}

	/**
	 * No description is built; always returns null.
	 */
	public String getDescription() {
		return null;
	}
}
