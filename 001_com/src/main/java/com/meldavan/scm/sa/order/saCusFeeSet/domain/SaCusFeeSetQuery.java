/*
 * Holds search criteria for customer fee settings and is not a JPA entity. Each field is a
 * HighQuery built with the Java type of the matching SaCusFeeSet column (Long, String, Date or
 * BigDecimal), so each criterion is typed. Every criterion exists from construction, so its getter
 * returns a ready object unless a setter replaces it with null.
 */
package com.meldavan.scm.sa.order.saCusFeeSet.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 客户加工费设定 领域实体类.
 */
public class SaCusFeeSetQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * 基本信息实体.
	 */
	public SaCusFeeSetQuery() {
		
	}


	/**
	 * Created at declaration, so the key criterion is present before any setter is called.
	 */
	private HighQuery feesetid  = new HighQuery(Long.class);
	public void setFeesetid(HighQuery feesetid) {
		this.feesetid =feesetid;
	}
	public HighQuery getFeesetid() {
		return feesetid;
	}
	private HighQuery entryid  = new HighQuery(Long.class);
	public void setEntryid(HighQuery entryid) {
		this.entryid =entryid;
	}
	public HighQuery getEntryid() {
		return entryid;
	}
	private HighQuery usestatus  = new HighQuery(Long.class);
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus =usestatus;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}
	/**
	 * The only String criterion; all other fields are typed Long, Date or BigDecimal.
	 */
	private HighQuery memo  = new HighQuery(String.class);
	public void setMemo(HighQuery memo) {
		this.memo =memo;
	}
	public HighQuery getMemo() {
		return memo;
	}
	private HighQuery inputmanid  = new HighQuery(Long.class);
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid =inputmanid;
	}
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	/**
	 * Typed with java.util.Date, matching the credate column.
	 */
	private HighQuery credate  = new HighQuery(Date.class);
	public void setCredate(HighQuery credate) {
		this.credate =credate;
	}
	public HighQuery getCredate() {
		return credate;
	}
	/**
	 * Both fee criteria use BigDecimal, matching the entity's fee columns.
	 */
	private HighQuery increasefee  = new HighQuery(BigDecimal.class);
	public void setIncreasefee(HighQuery increasefee) {
		this.increasefee =increasefee;
	}
	public HighQuery getIncreasefee() {
		return increasefee;
	}
	private HighQuery deliverfee  = new HighQuery(BigDecimal.class);
	public void setDeliverfee(HighQuery deliverfee) {
		this.deliverfee =deliverfee;
	}
	public HighQuery getDeliverfee() {
		return deliverfee;
	}
	private HighQuery goodsid  = new HighQuery(Long.class);
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid =goodsid;
	}
	public HighQuery getGoodsid() {
		return goodsid;
	}
	private HighQuery agentid  = new HighQuery(Long.class);
	public void setAgentid(HighQuery agentid) {
		this.agentid =agentid;
	}
	public HighQuery getAgentid() {
		return agentid;
	}
	private HighQuery customid  = new HighQuery(Long.class);
	public void setCustomid(HighQuery customid) {
		this.customid =customid;
	}
	public HighQuery getCustomid() {
		return customid;
	}
	
	
	@Override
	public String[] getAllProperties() {
		// Besides every criterion field, the list names wf_status, processinstanceid and
		// eotstatus, which have no HighQuery in this class.
		return new String[]{
			"entryid","wf_status","processinstanceid","eotstatus","usestatus","memo","inputmanid","credate","increasefee","deliverfee","goodsid","agentid","customid","feesetid"
		};
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Always 0; instances are never ordered.
	 */
	public int compareTo(Object obj) {
		return 0;
	}
}
