/*
 * JPA entity mapped to table JS_REBATE_POLICY: a conditional rebate policy with a unit price tied
 * to goods, supplier, agent and rebate-condition ids, plus creator and modifier audit fields. Its
 * key jsrpid is drawn from the sequence JS_REBATE_POLICY_seq. Apart from plain accessors, it fills
 * in the EOTEntity hooks. getAllProperties lists flat field names and getllPropertiesNew lists
 * dotted paths into related objects. The tree and ordering hooks return empty or neutral values.
 */
package com.meldavan.scm.pub.js.jsrebate.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 
 * Java对等于Oracle数据库按条件返款政策表的实体bean
 */
@Entity
@Table(name = "JS_REBATE_POLICY")
public class JsRebate extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * GenerationType.AUTO with this named SequenceGenerator makes the provider draw ids from
	 * JS_REBATE_POLICY_seq. jsrpid stays null until the instance is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "JS_REBATE_POLICY_seq")
	@SequenceGenerator(name = "JS_REBATE_POLICY_seq", sequenceName = "JS_REBATE_POLICY_seq")
	//主键
	private java.lang.Long jsrpid;
	public java.lang.Long getJsrpid() {
		return jsrpid;
	}

	public void setJsrpid(java.lang.Long jsrpid) {
		this.jsrpid = jsrpid;
	}

	/**
	 * No-argument constructor that JPA uses when it builds instances from rows.
	 */
	public JsRebate() {
	}

	/**
	 * The EOTDefObj argument is not read; the constructor only sets the new instance's status to
	 * EOTSTATUS_NULL.
	 */
	public JsRebate(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * 备注
	 * 没有需要注入的字段
	 */
	@Column(name = "MEMO")
	private String memo;

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return this.memo;
	}

	/**
	 * 对应分录
	 * 没有需要注入的字段
	 */
	@Column(name = "ENTRYID")
	private Long entryid;

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return this.entryid;
	}

	/**
	 * 修改人
	 * 没有需要注入的字段
	 */
	@Column(name = "MODMANID")
	private Long modmanid;

	public void setModmanid(Long modmanid) {
		this.modmanid = modmanid;
	}

	public Long getModmanid() {
		return this.modmanid;
	}

	/**
	 * 修改时间
	 * 没有需要注入的字段
	 */
	@Column(name = "MODDATE")
	private Date moddate;

	public void setModdate(Date moddate) {
		this.moddate = moddate;
	}

	public Date getModdate() {
		return this.moddate;
	}

	/**
	 * 创建时间
	 * 没有需要注入的字段
	 */
	@Column(name = "CREDATE")
	private Date credate;

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return this.credate;
	}

	/**
	 * 制单人
	 * 没有需要注入的字段
	 */
	@Column(name = "INPUTMANID")
	private Long inputmanid;

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return this.inputmanid;
	}

	/**
	 * 使用状态
	 * 没有需要注入的字段
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;

	/**
	 * Overrides a setter declared in a supertype, so code that holds the base type still writes
	 * this class's usestatus field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return this.usestatus;
	}

	/**
	 * 返款单价
	 * 没有需要注入的字段
	 */
	@Column(name = "POLICYPRICE")
	private BigDecimal policyprice;

	/**
	 * Stored as given. BigDecimal.equals also compares scale (2.0 is not equal to 2.00), so
	 * compare prices with compareTo.
	 */
	public void setPolicyprice(BigDecimal policyprice) {
		this.policyprice = policyprice;
	}

	public BigDecimal getPolicyprice() {
		return this.policyprice;
	}

	/**
	 * 代理商
	 * 没有需要注入的字段
	 */
	@Column(name = "AGENTID")
	private Long agentid;

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	public Long getAgentid() {
		return this.agentid;
	}

	/**
	 * 商品ID
	 * 没有需要注入的字段
	 */
	@Column(name = "GOODSID")
	private Long goodsid;

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return this.goodsid;
	}

	/**
	 * 供货商ID
	 * 没有需要注入的字段
	 */
	@Column(name = "SUPPLYID")
	private Long supplyid;

	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}

	public Long getSupplyid() {
		return this.supplyid;
	}

	/**
	 * 源分录号
	 * 没有需要注入的字段
	 */
	@Column(name = "SOURCEENTRYID")
	private Long sourceentryid;

	public void setSourceentryid(Long sourceentryid) {
		this.sourceentryid = sourceentryid;
	}

	public Long getSourceentryid() {
		return this.sourceentryid;
	}

	/**
	 * 返款条件ID
	 * 没有需要注入的字段
	 */
	@Column(name = "REBATECLUES")
	private Long rebateclues;

	public void setRebateclues(Long rebateclues) {
		this.rebateclues = rebateclues;
	}

	public Long getRebateclues() {
		return this.rebateclues;
	}

	/**
	 * 获取子实体作为树的子节点
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// Returns null rather than an empty list for every form id, so callers must check for null
		// before iterating.
		return null;
	}

	/**
	 * 获取子实体Id数组
	 * 
	 */
	public String[] getChildsID() {
		// A new empty array on each call, so the entity reports no child ids.
		return new String[] {};
	}

	/**
	 * Every pair compares as equal, so a stable sort leaves JsRebate instances in their input
	 * order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * 获取所有属性
	 */
	@Override
	public String[] getAllProperties() {
		// Seventeen flat names in a fixed order, starting with the workflow and status keys
		// wf_status, processinstanceid and eotstatus and ending with the id jsrpid.
		// JsRebateQuery.getAllProperties lists the same names in the same order, so a change here
		// needs the same change there.
		return new String[] { "wf_status", "processinstanceid", "eotstatus",
				  "memo", "entryid", "modmanid", "moddate",
				 "credate", "inputmanid", "usestatus",
				"policyprice", "agentid", "goodsid", "supplyid",
				"sourceentryid", "rebateclues", "jsrpid" };
	}

	/**
	 * 获取所有属性(新)
	 */
	public String[] getllPropertiesNew() {
		// Replaces the ids entryid, inputmanid, agentid, goodsid and supplyid with dotted paths
		// into related objects, such as goods.goodsname or supplyer.supplyopcode. modmanid,
		// sourceentryid and rebateclues stay as flat names.
		return new String[] { "wf_status", "processinstanceid", "eotstatus",
				"memo", "entry.entryname", "entry.entryid",
				"modmanid", "moddate", "credate",
				"inputMan.employeeId", "inputMan.employeeName", 
				"usestatus", "policyprice", "agent.agentid",
				"agent.agentname", "goods.goodsid", "goods.goodsname","goods.opcode",
				"supplyer.supplyid", "supplyer.supplyname","supplyer.supplyopcode", "sourceentryid",
				"rebateclues", "jsrpid" };
	}

	/**
	 * Always null; no description is given.
	 */
	public String getDescription() {
		return null;
	}
}
