/*
 * Holds search criteria for fee results and is not a JPA entity. Each field is a HighQuery typed
 * with the Java class of the matching SaFeeResult column, so every criterion knows its value type.
 * All criteria are built when the object is created, so a getter returns an object unless a setter
 * has put null there. It has no criteria for usedtotal, salesid, salesdate, total_line, goodsqty
 * or lotgross, so those columns cannot be filtered through this class.
 */
package com.meldavan.scm.sa.order.saFeeResult.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 客户加工费结果 领域实体类.
 */
public class SaFeeResultQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * 基本信息实体.
	 */
	public SaFeeResultQuery() {
		
	}


	/**
	 * Criterion on the primary key, typed Long.
	 */
	private HighQuery resultid  = new HighQuery(Long.class);
	public void setResultid(HighQuery resultid) {
		this.resultid =resultid;
	}
	public HighQuery getResultid() {
		return resultid;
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
	 * The only String criterion in this class.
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
	 * Typed Date, matching the credate column.
	 */
	private HighQuery credate  = new HighQuery(Date.class);
	public void setCredate(HighQuery credate) {
		this.credate =credate;
	}
	public HighQuery getCredate() {
		return credate;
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
	/**
	 * Typed BigDecimal, so comparisons on the total use decimal values.
	 */
	private HighQuery total  = new HighQuery(BigDecimal.class);
	public void setTotal(HighQuery total) {
		this.total =total;
	}
	public HighQuery getTotal() {
		return total;
	}
	private HighQuery feetype  = new HighQuery(Long.class);
	public void setFeetype(HighQuery feetype) {
		this.feetype =feetype;
	}
	public HighQuery getFeetype() {
		return feetype;
	}
	/**
	 * Filters on the fee-setting foreign key.
	 */
	private HighQuery feesetid  = new HighQuery(Long.class);
	public void setFeesetid(HighQuery feesetid) {
		this.feesetid =feesetid;
	}
	public HighQuery getFeesetid() {
		return feesetid;
	}
	/**
	 * Filters on the sales-detail foreign key.
	 */
	private HighQuery salesdtlid  = new HighQuery(Long.class);
	public void setSalesdtlid(HighQuery salesdtlid) {
		this.salesdtlid =salesdtlid;
	}
	public HighQuery getSalesdtlid() {
		return salesdtlid;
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
		// Names each criterion and adds wf_status, processinstanceid and eotstatus, which have no
		// field here.
		return new String[]{
			"entryid","wf_status","processinstanceid","eotstatus","usestatus","memo","inputmanid","credate","goodsid","agentid","total","feetype","feesetid","salesdtlid","customid","resultid"
		};
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Always 0; query objects are never ordered.
	 */
	public int compareTo(Object obj) {
		return 0;
	}
}
