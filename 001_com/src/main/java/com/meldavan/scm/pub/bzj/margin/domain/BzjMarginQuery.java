/*
 * Holds search criteria for margin documents, with one HighQuery per searchable column. Each is
 * created with the Java type of the matching BzjMargin field, so conditions are built for Long,
 * Date, BigDecimal or String values. Every criterion starts as a non-null HighQuery, so callers
 * can fill in conditions without creating objects, and the setters only replace one. There are no
 * criteria for marginmemo, sourceid or backdate.
 */
package com.meldavan.scm.pub.bzj.margin.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class BzjMarginQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Typed as Long to match the sequence-generated key of BzjMargin.
	 */
	private HighQuery marginid = new HighQuery(Long.class);
	
	public void setMarginid(HighQuery marginid){
		this.marginid=marginid;
	}
	public HighQuery getMarginid(){
		return marginid;
	}
	
	private HighQuery agentid = new HighQuery(Long.class);
	
	public void setAgentid(HighQuery agentid) {
		this.agentid = agentid;
	}

	public HighQuery getAgentid() {
		return agentid;
	}

	/**
	 * Typed with Date to match the entity column, as are confirmdate and printdate.
	 */
	private HighQuery credate = new HighQuery(Date.class);

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getCredate() {
		return credate;
	}

	private HighQuery margintype = new HighQuery(Long.class);

	public void setMargintype(HighQuery margintype) {
		this.margintype = margintype;
	}

	public HighQuery getMargintype() {
		return margintype;
	}

	/**
	 * Typed as BigDecimal to match the amount column, so decimal values are kept exact.
	 */
	private HighQuery marginmoney = new HighQuery(BigDecimal.class);

	public void setMarginmoney(HighQuery marginmoney) {
		this.marginmoney = marginmoney;
	}

	public HighQuery getMarginmoney() {
		return marginmoney;
	}

	private HighQuery inputmanid = new HighQuery(Long.class);

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	/**
	 * The only String criterion, matching the free-text memo column.
	 */
	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getMemo() {
		return memo;
	}

	/**
	 * Typed as Long like the entity status, whose values 0, 1 and -1 the service checks.
	 */
	private HighQuery usestatus = new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	private HighQuery confirmanid = new HighQuery(Long.class);

	public void setConfirmanid(HighQuery confirmanid) {
		this.confirmanid = confirmanid;
	}

	public HighQuery getConfirmanid() {
		return confirmanid;
	}

	private HighQuery confirmdate = new HighQuery(Date.class);

	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}

	public HighQuery getConfirmdate() {
		return confirmdate;
	}

	private HighQuery entryid = new HighQuery(Long.class);

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	private HighQuery printflag = new HighQuery(Long.class);

	public void setPrintflag(HighQuery printflag) {
		this.printflag = printflag;
	}

	public HighQuery getPrintflag() {
		return printflag;
	}

	private HighQuery printmanid = new HighQuery(Long.class);

	public void setPrintmanid(HighQuery printmanid) {
		this.printmanid = printmanid;
	}

	public HighQuery getPrintmanid() {
		return printmanid;
	}

	private HighQuery printdate = new HighQuery(Date.class);

	public void setPrintdate(HighQuery printdate) {
		this.printdate = printdate;
	}

	public HighQuery getPrintdate() {
		return printdate;
	}

	public int compareTo(Object arg0) {
		return 0;
	}
	
	@Override
	public String[] getAllProperties() {
		// Besides the declared criteria, all of which appear here, this list names eotstatus,
		// processinstanceid and wf_status, which have no HighQuery in this class.
		return new String[] { "agentid", "credate", "margintype", "marginmoney", 
				"inputmanid", "memo", "usestatus", "eotstatus", "processinstanceid", "wf_status", 
				"confirmanid", "confirmdate", "entryid", "printflag", "printmanid"
				, "printdate", "marginid"
		};
	}

	public String getDescription() {
		return null;
	}

}
