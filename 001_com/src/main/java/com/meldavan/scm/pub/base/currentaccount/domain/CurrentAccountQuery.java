/*
 * Holds search criteria for current accounts. Each field is a HighQuery tagged with the value type
 * it filters on, one per CurrentAccount column. The three link ids also carry a nested path name:
 * entry.entryid, forMoney.fmid and agent.agentid. getAllProperties lists which of these criteria
 * are offered.
 */
package com.meldavan.scm.pub.base.currentaccount.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class  CurrentAccountQuery extends EOTEntity{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Every field starts with its own HighQuery, so a getter returns null only after a setter is
	 * given null.
	 */
	private HighQuery accid = new HighQuery(Long.class);
	private HighQuery accno = new HighQuery(String.class);
	private HighQuery accname = new HighQuery(String.class);
	private HighQuery acctype = new HighQuery(Long.class);
	private HighQuery companyflag = new HighQuery(Long.class);
	private HighQuery goodsflag = new HighQuery(Long.class);
	private HighQuery deptflag = new HighQuery(Long.class);
	private HighQuery employeeflag = new HighQuery(Long.class);
	private HighQuery cond = new HighQuery(String.class);

	/**
	 * Unlike the fields above, which take only a type, these take a second argument: the dotted
	 * path through the entity's link object.
	 */
	private HighQuery entryid = new HighQuery(Long.class, "entry.entryid");
	private HighQuery fmid = new HighQuery(Long.class, "forMoney.fmid");
	private HighQuery agentid = new HighQuery(Long.class, "agent.agentid");

	public HighQuery getAccid() {
		return accid;
	}

	public void setAccid(HighQuery accid) {
		this.accid = accid;
	}

	public HighQuery getAccno() {
		return accno;
	}

	public void setAccno(HighQuery accno) {
		this.accno = accno;
	}

	public HighQuery getAccname() {
		return accname;
	}

	public void setAccname(HighQuery accname) {
		this.accname = accname;
	}

	public HighQuery getAcctype() {
		return acctype;
	}

	public void setAcctype(HighQuery acctype) {
		this.acctype = acctype;
	}

	public HighQuery getCompanyflag() {
		return companyflag;
	}

	public void setCompanyflag(HighQuery companyflag) {
		this.companyflag = companyflag;
	}

	public HighQuery getGoodsflag() {
		return goodsflag;
	}

	public void setGoodsflag(HighQuery goodsflag) {
		this.goodsflag = goodsflag;
	}

	public HighQuery getDeptflag() {
		return deptflag;
	}

	public void setDeptflag(HighQuery deptflag) {
		this.deptflag = deptflag;
	}

	public HighQuery getEmployeeflag() {
		return employeeflag;
	}

	public void setEmployeeflag(HighQuery employeeflag) {
		this.employeeflag = employeeflag;
	}

	public HighQuery getCond() {
		return cond;
	}

	public void setCond(HighQuery cond) {
		this.cond = cond;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getFmid() {
		return fmid;
	}

	public void setFmid(HighQuery fmid) {
		this.fmid = fmid;
	}

	public HighQuery getAgentid() {
		return agentid;
	}

	public void setAgentid(HighQuery agentid) {
		this.agentid = agentid;
	}

	/**
	 * Reports every pair as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * accno and cond have criteria objects but are left out of this list, while accid and the
	 * three link ids are in it.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"accid","accname","acctype",
		                     "companyflag","goodsflag",
		                     "deptflag","employeeflag",
		                     "entryid",
		                     "fmid",
		                     "agentid"};
	}
	
	public String getDescription() {
		return null;
	}

}
