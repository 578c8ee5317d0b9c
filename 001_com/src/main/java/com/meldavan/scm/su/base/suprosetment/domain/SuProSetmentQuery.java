/*
 * Holds one HighQuery condition per searchable header field, each built with a Java class argument
 * (Long, BigDecimal, Date or String). Fields reached through an associated object also pass a
 * dotted path such as agent.agentid or checkMan.employeeId, while plain fields pass only the
 * class. There are no JPA annotations, so nothing here maps to a table. Every field starts with
 * its own HighQuery, each getter hands out that same instance, and each setter replaces it whole.
 * getAllProperties names only ten of the fields.
 */
package com.meldavan.scm.su.base.suprosetment.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class SuProSetmentQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Plain fields pass only the class, Long here; each query object builds its own HighQuery
	 * instances, so two SuProSetmentQuery objects never share a condition.
	 */
	private HighQuery susetdocid = new HighQuery(Long.class);
	private HighQuery taxratedoc = new HighQuery(BigDecimal.class);
	private HighQuery costtype = new HighQuery(Long.class);
	private HighQuery wfmemo = new HighQuery(String.class);
	private HighQuery wfprocess = new HighQuery(Long.class);
	private HighQuery wfusestatus = new HighQuery(Long.class);
	/**
	 * The second argument is a dotted path into an associated object, so agentid is given as
	 * agent.agentid rather than the bare field name; fmid and entryid below follow the same
	 * pattern.
	 */
	private HighQuery agentid = new HighQuery(Long.class,"agent.agentid");
	private HighQuery settype = new HighQuery(Long.class);
	private HighQuery printdate = new HighQuery(Date.class);
	/**
	 * The three employee filters, printmanid here and checkmanid and inputmanid below, all point
	 * at employeeId inside their own association rather than at a column of the header.
	 */
	private HighQuery printmanid = new HighQuery(Long.class,"printMan.employeeId");
	private HighQuery printcount = new HighQuery(Long.class);
	private HighQuery exchange = new HighQuery(BigDecimal.class);
	private HighQuery fmid = new HighQuery(Long.class,"forMoney.fmid");
	private HighQuery entryid = new HighQuery(Long.class,"entry.entryid");
	private HighQuery initflag = new HighQuery(Long.class);
	private HighQuery usestatus = new HighQuery(Long.class);
	private HighQuery certid = new HighQuery(Long.class);
	private HighQuery settlemode = new HighQuery(Long.class);
	private HighQuery dtl_lines = new HighQuery(Long.class);
	private HighQuery memo = new HighQuery(String.class);
	private HighQuery settletypeid = new HighQuery(Long.class);
	private HighQuery checkmanid = new HighQuery(Long.class,"checkMan.employeeId");
	private HighQuery checkdate = new HighQuery(Date.class);
	private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");
	private HighQuery total_in = new HighQuery(BigDecimal.class);
	/**
	 * supplyname and supplyid both go through the supplyer association, with the path segment
	 * supplynam used as written.
	 */
	private HighQuery supplyname = new HighQuery(String.class,"supplyer.supplynam");
	private HighQuery supplyid = new HighQuery(Long.class,"supplyer.supplyid");
	private HighQuery credate = new HighQuery(Date.class);
	private HighQuery invoinfo = new HighQuery(String.class);

	
	public HighQuery getInvoinfo() {
		return invoinfo;
	}

	/**
	 * Setters swap in the given HighQuery as is; passing null leaves the field null, because
	 * nothing restores the default built at declaration.
	 */
	public void setInvoinfo(HighQuery invoinfo) {
		this.invoinfo = invoinfo;
	}

	public HighQuery getSusetdocid() {
		return susetdocid;
	}

	public void setSusetdocid(HighQuery susetdocid) {
		this.susetdocid = susetdocid;
	}

	public HighQuery getTaxratedoc() {
		return taxratedoc;
	}

	public void setTaxratedoc(HighQuery taxratedoc) {
		this.taxratedoc = taxratedoc;
	}

	public HighQuery getCosttype() {
		return costtype;
	}

	public void setCosttype(HighQuery costtype) {
		this.costtype = costtype;
	}

	public HighQuery getWfmemo() {
		return wfmemo;
	}

	public void setWfmemo(HighQuery wfmemo) {
		this.wfmemo = wfmemo;
	}

	public HighQuery getWfprocess() {
		return wfprocess;
	}

	public void setWfprocess(HighQuery wfprocess) {
		this.wfprocess = wfprocess;
	}

	public HighQuery getWfusestatus() {
		return wfusestatus;
	}

	public void setWfusestatus(HighQuery wfusestatus) {
		this.wfusestatus = wfusestatus;
	}

	public HighQuery getAgentid() {
		return agentid;
	}

	public void setAgentid(HighQuery agentid) {
		this.agentid = agentid;
	}

	public HighQuery getSettype() {
		return settype;
	}

	public void setSettype(HighQuery settype) {
		this.settype = settype;
	}

	public HighQuery getPrintdate() {
		return printdate;
	}

	public void setPrintdate(HighQuery printdate) {
		this.printdate = printdate;
	}

	public HighQuery getPrintmanid() {
		return printmanid;
	}

	public void setPrintmanid(HighQuery printmanid) {
		this.printmanid = printmanid;
	}

	public HighQuery getPrintcount() {
		return printcount;
	}

	public void setPrintcount(HighQuery printcount) {
		this.printcount = printcount;
	}

	public HighQuery getExchange() {
		return exchange;
	}

	public void setExchange(HighQuery exchange) {
		this.exchange = exchange;
	}

	public HighQuery getFmid() {
		return fmid;
	}

	public void setFmid(HighQuery fmid) {
		this.fmid = fmid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getInitflag() {
		return initflag;
	}

	public void setInitflag(HighQuery initflag) {
		this.initflag = initflag;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getCertid() {
		return certid;
	}

	public void setCertid(HighQuery certid) {
		this.certid = certid;
	}

	public HighQuery getSettlemode() {
		return settlemode;
	}

	public void setSettlemode(HighQuery settlemode) {
		this.settlemode = settlemode;
	}

	public HighQuery getDtl_lines() {
		return dtl_lines;
	}

	public void setDtl_lines(HighQuery dtl_lines) {
		this.dtl_lines = dtl_lines;
	}

	public HighQuery getMemo() {
		return memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getSettletypeid() {
		return settletypeid;
	}

	public void setSettletypeid(HighQuery settletypeid) {
		this.settletypeid = settletypeid;
	}

	public HighQuery getCheckmanid() {
		return checkmanid;
	}

	public void setCheckmanid(HighQuery checkmanid) {
		this.checkmanid = checkmanid;
	}

	public HighQuery getCheckdate() {
		return checkdate;
	}

	public void setCheckdate(HighQuery checkdate) {
		this.checkdate = checkdate;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getTotal_in() {
		return total_in;
	}

	public void setTotal_in(HighQuery total_in) {
		this.total_in = total_in;
	}

	public HighQuery getSupplyname() {
		return supplyname;
	}

	public void setSupplyname(HighQuery supplyname) {
		this.supplyname = supplyname;
	}

	public HighQuery getSupplyid() {
		return supplyid;
	}

	public void setSupplyid(HighQuery supplyid) {
		this.supplyid = supplyid;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public int compareTo(Object o) {
		return 0;
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Returns a fresh array listing ten bare field names in this order, even for fields built with
	 * a dotted path such as agentid or checkmanid. Fields declared above but absent here include
	 * taxratedoc, memo, supplyname and printdate.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"susetdocid","credate","supplyid","agentid","settletypeid","settype","inputmanid","checkmanid","checkdate","invoinfo"};
	}

}
