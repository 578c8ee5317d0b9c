/*
 * Holds the search criteria for SaHighSet: each searchable column gets a HighQuery built with the
 * Java type of its value, which is Long for ids and flags, Date for credate, String for text
 * columns and BigDecimal for amounts. Every field is created eagerly, so a getter returns null
 * only after a setter stores null. getAllProperties names the searchable properties, including
 * wf_status, processinstanceid and eotstatus, which have no HighQuery field in this class.
 */
package com.meldavan.scm.sa.base.high.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class SaHighSetQuery extends EOTEntity {
	private static final long serialVersionUID = 1L; 
	
	/**
	 * Built with Long, so the criterion on this id takes whole-number values.
	 */
	private HighQuery sahighpriceid = new HighQuery(Long.class);

	public void setSahighpriceid(HighQuery sahighpriceid) {
		this.sahighpriceid = sahighpriceid;
	}

	public  HighQuery getSahighpriceid() {
		return sahighpriceid;
	}
	private HighQuery reqprintquflag = new HighQuery(Long.class);

	public void setReqprintquflag(HighQuery reqprintquflag) {
		this.reqprintquflag = reqprintquflag;
	}

	public  HighQuery getReqprintquflag() {
		return reqprintquflag;
	}
	private HighQuery usestatus = new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public  HighQuery getUsestatus() {
		return usestatus;
	}
	
	/**
	 * The only Date-typed criterion, so it is the one field searched by creation date.
	 */
	private HighQuery credate = new HighQuery(Date.class);

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public  HighQuery getCredate() {
		return credate;
	}
	private HighQuery inputmanid = new HighQuery(Long.class);

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public  HighQuery getInputmanid() {
		return inputmanid;
	}

	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public  HighQuery getMemo() {
		return memo;
	}
	private HighQuery bond = new HighQuery(String.class);

	public void setBond(HighQuery bond) {
		this.bond = bond;
	}

	public  HighQuery getBond() {
		return bond;
	}
	private HighQuery invoicememo = new HighQuery(String.class);

	public void setInvoicememo(HighQuery invoicememo) {
		this.invoicememo = invoicememo;
	}

	public  HighQuery getInvoicememo() {
		return invoicememo;
	}
	
	private HighQuery isneedinvoice = new HighQuery(Long.class);

	public void setIsneedinvoice(HighQuery isneedinvoice) {
		this.isneedinvoice = isneedinvoice;
	}

	public  HighQuery getIsneedinvoice() {
		return isneedinvoice;
	}
	
	/**
	 * Typed as String even though the other amount fields next to it use BigDecimal, so its values
	 * are handled as text.
	 */
	private HighQuery backscale = new HighQuery(String.class);

	public void setBackscale(HighQuery backscale) {
		this.backscale = backscale;
	}

	public  HighQuery getBackscale() {
		return backscale;
	}
	
	/**
	 * BigDecimal keeps amounts exact, with no floating-point rounding.
	 */
	private HighQuery backmoney = new HighQuery(BigDecimal.class);

	public void setBackmoney(HighQuery backmoney) {
		this.backmoney = backmoney;
	}

	public  HighQuery getBackmoney() {
		return backmoney;
	}
	
	private HighQuery salesprice = new HighQuery(BigDecimal.class);

	public void setSalesprice(HighQuery salesprice) {
		this.salesprice = salesprice;
	}

	public  HighQuery getSalesprice() {
		return salesprice;
	}

	private HighQuery bidprice = new HighQuery(BigDecimal.class);

	public void setBidprice(HighQuery bidprice) {
		this.bidprice = bidprice;
	}

	public  HighQuery getBidprice() {
		return bidprice;
	}
	
	/**
	 * customid, goodsid and agentid are all Long criteria on ids.
	 */
	private HighQuery customid = new HighQuery(Long.class);

	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}

	public  HighQuery getCustomid() {
		return customid;
	}
	
	private HighQuery goodsid = new HighQuery(Long.class);

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public  HighQuery getGoodsid() {
		return goodsid;
	}
	private HighQuery agentid = new HighQuery(Long.class);

	public void setAgentid(HighQuery agentid) {
		this.agentid = agentid;
	}

	public  HighQuery getAgentid() {
		return agentid;
	}
	public SaHighSetQuery() {
		super();
	}

	/**
	 * Returns 0 for any argument, so every instance compares equal to every other; a stable sort
	 * leaves a list of them in its original order.
	 */
	public int compareTo(Object other) {
		return 0;
	}

	/**
	 * These names must stay in line with the mapped properties; the last entries follow the
	 * HighQuery fields declared above, while the first ones refer to properties declared
	 * elsewhere.
	 */
	public String[] getAllProperties() {
		return new String[] { "wf_status", "reqprintquflag", "processinstanceid", "eotstatus", "usestatus", "credate",
				"inputmanid", "memo", "bond", "invoicememo","isneedinvoice","backscale","backmoney","salesprice","bidprice","customid","goodsid","sahighpriceid", "agentid"};
	}

	/**
	 * Always returns null, so callers get no description text for this query.
	 */
	public String getDescription() {
		return null;
	}

}
