/*
 * Holds the search conditions for supplier protocol queries. Each field is a HighQuery built with
 * the Java type of the value it filters on, and some also carry a dotted path such as
 * supplyer.supplyid that points the condition at a property of a related object. Every field
 * starts non-null, so a fresh instance already holds a condition object for every property.
 * Callers read or replace these through the getters and setters. getAllProperties reports only
 * some of the fields by name.
 */
package com.meldavan.scm.su.order.suprotocal.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class SuProtocalQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Built with only a value type and no path, unlike supplyid below.
	 */
	private HighQuery protocaldocid = new HighQuery(Long.class);
	/**
	 * The second argument is a dotted property path, so this condition targets supplyid inside the
	 * supplyer association.
	 */
	private HighQuery supplyid = new HighQuery(Long.class, "supplyer.supplyid");
	/**
	 * Quantity and amount conditions use BigDecimal, so their values are handled as exact
	 * decimals.
	 */
	private HighQuery goodsqty = new HighQuery(BigDecimal.class);
	private HighQuery total = new HighQuery(BigDecimal.class);
	private HighQuery settletypeid = new HighQuery(Long.class);
	/**
	 * Free-text fields use String conditions; the five terms fields below are built the same way.
	 */
	private HighQuery rebatememo = new HighQuery(String.class);
	private HighQuery paymethod = new HighQuery(Long.class);
	private HighQuery controldays = new HighQuery(Long.class);
	private HighQuery mainterms = new HighQuery(String.class);
	private HighQuery relatedterms = new HighQuery(String.class);
	private HighQuery destrimedterms = new HighQuery(String.class);
	private HighQuery secdestrimedterms = new HighQuery(String.class);
	private HighQuery terminalterms = new HighQuery(String.class);
	private HighQuery usestatus = new HighQuery(Long.class);
	private HighQuery isallowprepaid = new HighQuery(Long.class);
	/**
	 * The path ends in employeeId, so the field name supplyermanid and the targeted property
	 * differ.
	 */
	private HighQuery supplyermanid = new HighQuery(Long.class, "supplyerMan.employeeId");
	private HighQuery agentid = new HighQuery(Long.class, "agent.agentid");
	private HighQuery entryid = new HighQuery(Long.class, "entry.entryid");
	private HighQuery credate = new HighQuery(Date.class);
	private HighQuery protocalno = new HighQuery(String.class);
	/**
	 * invaliddate and invalidenddate are two independent Date conditions; nothing in this class
	 * relates one to the other.
	 */
	private HighQuery invaliddate = new HighQuery(Date.class);
	private HighQuery invalidenddate = new HighQuery(Date.class);

	public HighQuery getProtocaldocid() {
		return protocaldocid;
	}

	/**
	 * Each setter replaces the whole condition object. No default is restored, so a null passed in
	 * is what the getter returns.
	 */
	public void setProtocaldocid(HighQuery protocaldocid) {
		this.protocaldocid = protocaldocid;
	}

	public HighQuery getSupplyid() {
		return supplyid;
	}

	public void setSupplyid(HighQuery supplyid) {
		this.supplyid = supplyid;
	}

	public HighQuery getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}

	public HighQuery getTotal() {
		return total;
	}

	public void setTotal(HighQuery total) {
		this.total = total;
	}

	public HighQuery getSettletypeid() {
		return settletypeid;
	}

	public void setSettletypeid(HighQuery settletypeid) {
		this.settletypeid = settletypeid;
	}

	public HighQuery getRebatememo() {
		return rebatememo;
	}

	public void setRebatememo(HighQuery rebatememo) {
		this.rebatememo = rebatememo;
	}

	public HighQuery getPaymethod() {
		return paymethod;
	}

	public void setPaymethod(HighQuery paymethod) {
		this.paymethod = paymethod;
	}

	public HighQuery getControldays() {
		return controldays;
	}

	public void setControldays(HighQuery controldays) {
		this.controldays = controldays;
	}

	public HighQuery getMainterms() {
		return mainterms;
	}

	public void setMainterms(HighQuery mainterms) {
		this.mainterms = mainterms;
	}

	public HighQuery getRelatedterms() {
		return relatedterms;
	}

	public void setRelatedterms(HighQuery relatedterms) {
		this.relatedterms = relatedterms;
	}

	public HighQuery getDestrimedterms() {
		return destrimedterms;
	}

	public void setDestrimedterms(HighQuery destrimedterms) {
		this.destrimedterms = destrimedterms;
	}

	public HighQuery getSecdestrimedterms() {
		return secdestrimedterms;
	}

	public void setSecdestrimedterms(HighQuery secdestrimedterms) {
		this.secdestrimedterms = secdestrimedterms;
	}

	public HighQuery getTerminalterms() {
		return terminalterms;
	}

	public void setTerminalterms(HighQuery terminalterms) {
		this.terminalterms = terminalterms;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getIsallowprepaid() {
		return isallowprepaid;
	}

	public void setIsallowprepaid(HighQuery isallowprepaid) {
		this.isallowprepaid = isallowprepaid;
	}

	public HighQuery getSupplyermanid() {
		return supplyermanid;
	}

	public void setSupplyermanid(HighQuery supplyermanid) {
		this.supplyermanid = supplyermanid;
	}

	public HighQuery getAgentid() {
		return agentid;
	}

	public void setAgentid(HighQuery agentid) {
		this.agentid = agentid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getProtocalno() {
		return protocalno;
	}

	public void setProtocalno(HighQuery protocalno) {
		this.protocalno = protocalno;
	}

	public HighQuery getInvaliddate() {
		return invaliddate;
	}

	public void setInvaliddate(HighQuery invaliddate) {
		this.invaliddate = invaliddate;
	}

	public HighQuery getInvalidenddate() {
		return invalidenddate;
	}

	public void setInvalidenddate(HighQuery invalidenddate) {
		this.invalidenddate = invalidenddate;
	}

	/**
	 * Reports every pair as equal, so this type gives query objects no ordering.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Lists eleven of the twenty-two fields by field name. Left out of the reported names are
	 * total, settletypeid, rebatememo, paymethod, controldays, the five terms fields and
	 * isallowprepaid.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "supplyid", "goodsqty", "usestatus",
				"supplyermanid", "agentid", "entryid", "credate", "protocalno", "invaliddate","invalidenddate","protocaldocid" };
	}

	/**
	 * Always null, so a query object offers no description text.
	 */
	public String getDescription() {
		return null;
	}

}
