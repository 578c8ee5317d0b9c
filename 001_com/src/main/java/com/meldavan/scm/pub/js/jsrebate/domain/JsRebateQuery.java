/*
 * Holds one HighQuery filter criterion for each JsRebate column. Each criterion is created eagerly
 * for the column's Java type (Long, String, Date or BigDecimal), so a getter returns null only
 * after a setter has stored null. getAllProperties matches JsRebate's list name for name and in
 * the same order, which keeps filter fields aligned with entity fields. The class carries no JPA
 * mapping.
 */
package com.meldavan.scm.pub.js.jsrebate.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class JsRebateQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * 筛选查询条件
	 */
	private HighQuery jsrpid = new HighQuery(Long.class);

	/**
	 * A replacement should be built for Long like the default one, matching the type of
	 * JsRebate.jsrpid.
	 */
	public void setJsrpid(HighQuery jsrpid) {
		this.jsrpid = jsrpid;
	}

	public HighQuery getJsrpid() {
		return this.jsrpid;
	}
	/**
	 * The only String-typed criterion, for the free-text memo column.
	 */
	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getMemo() {
		return this.memo;
	}
	private HighQuery entryid = new HighQuery(Long.class);

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getEntryid() {
		return this.entryid;
	}
	private HighQuery modmanid = new HighQuery(Long.class);

	public void setModmanid(HighQuery modmanid) {
		this.modmanid = modmanid;
	}

	public HighQuery getModmanid() {
		return this.modmanid;
	}
	/**
	 * Date-typed, like the audit timestamps moddate and credate on JsRebate.
	 */
	private HighQuery moddate = new HighQuery(Date.class);

	public void setModdate(HighQuery moddate) {
		this.moddate = moddate;
	}

	public HighQuery getModdate() {
		return this.moddate;
	}
	private HighQuery credate = new HighQuery(Date.class);

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getCredate() {
		return this.credate;
	}
	private HighQuery inputmanid = new HighQuery(Long.class);

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getInputmanid() {
		return this.inputmanid;
	}
	private HighQuery usestatus = new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return this.usestatus;
	}
	/**
	 * Built for BigDecimal, the type of JsRebate.policyprice, so price filters hold exact decimal
	 * values.
	 */
	private HighQuery policyprice = new HighQuery(BigDecimal.class);

	public void setPolicyprice(HighQuery policyprice) {
		this.policyprice = policyprice;
	}

	public HighQuery getPolicyprice() {
		return this.policyprice;
	}
	private HighQuery agentid = new HighQuery(Long.class);

	public void setAgentid(HighQuery agentid) {
		this.agentid = agentid;
	}

	public HighQuery getAgentid() {
		return this.agentid;
	}
	private HighQuery goodsid = new HighQuery(Long.class);

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getGoodsid() {
		return this.goodsid;
	}
	private HighQuery supplyid = new HighQuery(Long.class);

	public void setSupplyid(HighQuery supplyid) {
		this.supplyid = supplyid;
	}

	public HighQuery getSupplyid() {
		return this.supplyid;
	}
	private HighQuery sourceentryid = new HighQuery(Long.class);

	public void setSourceentryid(HighQuery sourceentryid) {
		this.sourceentryid = sourceentryid;
	}

	public HighQuery getSourceentryid() {
		return this.sourceentryid;
	}
	private HighQuery rebateclues = new HighQuery(Long.class);

	public void setRebateclues(HighQuery rebateclues) {
		this.rebateclues = rebateclues;
	}

	public HighQuery getRebateclues() {
		return this.rebateclues;
	}

	/**
	 * Every pair compares as equal, so ordering never depends on the criteria held.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * 获取所有属性
	 */
	@Override
	public String[] getAllProperties() {
		// The same 17 names in the same order as JsRebate.getAllProperties. wf_status,
		// processinstanceid and eotstatus have no HighQuery field in this class.
		return new String[] { "wf_status", "processinstanceid", "eotstatus",
				 "memo",
				"entryid", "modmanid", "moddate", "credate", "inputmanid",
				"usestatus", "policyprice", "agentid", "goodsid", "supplyid",
				"sourceentryid", "rebateclues", "jsrpid" };
	}

	/**
	 * Always null; no description is given.
	 */
	public String getDescription() {
		return null;
	}
}
