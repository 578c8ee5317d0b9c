/*
 * Holds HighQuery criteria for searching settlement records, one per searchable field. Each
 * criterion is built with a value class and, where the field is reached through another object, a
 * dotted path such as supplyer.supplyname. All criteria are created together with the object, so
 * every getter returns a non-null HighQuery unless a setter has stored null. getAllProperties
 * names only nine of the twenty-eight criteria, and compareTo and getDescription give fixed
 * results.
 */
package com.meldavan.scm.su.base.suprosetmentrep.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>Title:结算损益表 </p>
 */


public class SuProSetmentRepQuery extends EOTEntity {

    private static final long serialVersionUID = 1L;


    /**
     * Matched as a Long; this name heads the list returned by getAllProperties.
     */
    private HighQuery susetdocid = new HighQuery(Long.class);

    private HighQuery taxratedoc = new HighQuery(BigDecimal.class);

    private HighQuery costtype = new HighQuery(Long.class);

    private HighQuery wfmemo = new HighQuery(String.class);

    private HighQuery wfprocess = new HighQuery(Long.class);

    private HighQuery wfusestatus = new HighQuery(Long.class);

    /**
     * The second argument is a dotted path, so this criterion is tied to agent.agentid while the
     * field keeps the short name agentid. printmanid, fmid, entryid, checkmanid, inputmanid,
     * supplyname and supplyid below are built the same way.
     */
    private HighQuery agentid = new HighQuery(Long.class, "agent.agentid");

    private HighQuery settype = new HighQuery(Long.class);

    /**
     * printdate, checkdate and credate are the Date criteria; only checkdate and credate appear in
     * getAllProperties.
     */
    private HighQuery printdate = new HighQuery(Date.class);

    private HighQuery printmanid = new HighQuery(Long.class, "printMan.employeeId");

    private HighQuery printcount = new HighQuery(Long.class);

    private HighQuery exchange = new HighQuery(BigDecimal.class);

    private HighQuery fmid = new HighQuery(Long.class, "forMoney.fmid");

    private HighQuery entryid = new HighQuery(Long.class, "entry.entryid");

    private HighQuery initflag = new HighQuery(Long.class);

    private HighQuery usestatus = new HighQuery(Long.class);

    private HighQuery certid = new HighQuery(Long.class);

    private HighQuery settlemode = new HighQuery(Long.class);

    private HighQuery dtl_lines = new HighQuery(Long.class);

    private HighQuery memo = new HighQuery(String.class);


    private HighQuery settletypeid = new HighQuery(Long.class);

    /**
     * checkmanid and inputmanid both end at employeeId, one through checkMan and one through
     * inputMan, so the two criteria differ only in their path.
     */
    private HighQuery checkmanid = new HighQuery(Long.class, "checkMan.employeeId");

    private HighQuery checkdate = new HighQuery(Date.class);

    private HighQuery inputmanid = new HighQuery(Long.class, "inputMan.employeeId");

    private HighQuery total_in = new HighQuery(BigDecimal.class);

    /**
     * supplyname and supplyid both go through supplyer, one as a String and one as a Long; only
     * supplyid is named in getAllProperties.
     */
    private HighQuery supplyname = new HighQuery(String.class, "supplyer.supplyname");

    private HighQuery supplyid = new HighQuery(Long.class, "supplyer.supplyid");

    private HighQuery credate = new HighQuery(Date.class);


    public HighQuery getSusetdocid() {
        return susetdocid;
    }

    /**
     * Replaces the whole criterion object with whatever is passed, value class and path included,
     * and a null here makes the getter return null. Every setter below works the same way.
     */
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

	/**
	 * Returns 0 for every argument, so all query objects compare as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

    /**
     * Builds a new array on each call naming nine criteria. The other nineteen, such as
     * supplyname, memo and printdate, are absent from it but remain reachable through their
     * getters.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{"susetdocid",
        		"credate",
        		"supplyid",
        		"agentid",
        		"settletypeid",
        		"settype",
        		"inputmanid",
        		"checkmanid",
        		"checkdate"};
    }

    /**
     * Always returns null, so no description text is given.
     */
    public String getDescription() {
        return null;
    }

}
