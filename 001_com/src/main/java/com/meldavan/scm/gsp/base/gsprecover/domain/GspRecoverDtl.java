/*
 * Models one detail row of a recover application: customer, agent, recover status, and sold and
 * recovered quantities. The row points to its header through gspRecover, which starts as a fresh
 * GspRecover and is replaced by setParentEntity when the row is attached to a parent. As in the
 * header, the object references are @Transient, so only columns such as customid, agentid and
 * recdocid are stored. recdocid must be set apart from the gspRecover link.
 */
package com.meldavan.scm.gsp.base.gsprecover.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.customer.domain.Customer;

import java.math.BigDecimal;

import javax.persistence.CascadeType;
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
 * 回收（销毁）申请单明细表
 */

@Entity
@Table(name = "gsp_recover_dtl")
public class GspRecoverDtl extends EOTEntity {

	public java.lang.Long getRecdtlid() {
		return recdtlid;
	}

	public void setRecdtlid(java.lang.Long recdtlid) {
		this.recdtlid = recdtlid;
	}

	private static final long serialVersionUID = 1L;

	/* Fields */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_recover_dtl_seq")
	@SequenceGenerator(name = "gsp_recover_dtl_seq", sequenceName = "gsp_recover_dtl_seq")
	private java.lang.Long recdtlid;
	

	/** 客户基础信息 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "CUSTOMID")
	private Customer customer;
	

	/** 回收状态 */
	@Column(name = "RECOVERSTATUS")
	private Long recoverstatus;
	

	/** 已售数量 */
	@Column(name = "SALEDQTY")
	private BigDecimal saledqty;
	

	/** 回收数量 */
	@Column(name = "RECOVERQTY")
	private BigDecimal recoverqty;
	

	/** 发货单代理商 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "AGENTID")
	private Agent agent;
	

	/* Constructors */
	public GspRecoverDtl() {
	}

	public GspRecoverDtl(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}


	@Transient
	@ManyToOne(cascade=CascadeType.REFRESH, optional=false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "recdocid", referencedColumnName = "recdocid")
	private GspRecover gspRecover = new GspRecover();
	
	@Deprecated
	public GspRecover getGspRecover() {
		return gspRecover;
	}

	@Deprecated
	public void setGspRecover(GspRecover gspRecover) {
		this.gspRecover = gspRecover;
	}

	@Deprecated
	public Customer getCustomer() {
		return customer;
	}

	@Deprecated
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	
	public Long getRecoverstatus() {
		return this.recoverstatus;
	}
	public void setRecoverstatus(Long f) {
		this.recoverstatus = f;
	}
	
	public BigDecimal getSaledqty() {
		return this.saledqty;
	}
	public void setSaledqty(BigDecimal f) {
		this.saledqty = f;
	}
	
	public BigDecimal getRecoverqty() {
		return this.recoverqty;
	}
	public void setRecoverqty(BigDecimal f) {
		this.recoverqty = f;
	}
	
	@Deprecated
	public Agent getAgent() {
		return agent;
	}

	@Deprecated
	public void setAgent(Agent agent) {
		this.agent = agent;
	}
	

	/**
	 * Every pair compares as equal.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// gspRecover.recdocid reads the header key through the object link, not through this row's
		// own recdocid field.
		return new String[] {"eotstatus","processinstanceid","gspRecover.recdocid","customer.customopcode","customer.customname","customer.customid","recoverstatus","saledqty","recoverqty","agent.agentid","agent.agentname","recdtlid"};
	}

	public String getDescription() {
		return null;
	}
	/**
	 * Casts the parent to GspRecover, so any other entity type throws ClassCastException before
	 * the base setter runs. Only the object link is set; the recdocid field is left unchanged.
	 */
	@Override
	public void setParentEntity(EOTEntity parentEntity){
		this.setGspRecover((GspRecover)parentEntity);
		super.setParentEntity(parentEntity);
	}
	/*客户基础信息主键*/
	@Column
	private Long customid;
	
	/*代理商基础信息主键*/
	@Column
	private Long agentid;
	
	/*回收（销毁）申请单主键*/
	@Column
	private Long recdocid;
	
	public void setCustomid(Long value) {
		this.customid = value;
	}
	public Long getCustomid() {
		return this.customid;
	}
	public void setAgentid(Long value) {
		this.agentid = value;
	}
	public Long getAgentid() {
		return this.agentid;
	}
	public void setRecdocid(Long value) {
		this.recdocid = value;
	}
	public Long getRecdocid() {
		return this.recdocid;
	}
}
