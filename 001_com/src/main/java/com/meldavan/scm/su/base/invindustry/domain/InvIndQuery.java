/*
 * Search criteria for the same document columns as InvInd. Each column gets a HighQuery built with
 * that column's Java type (Long, String, BigDecimal or Date), so a query form can hold one
 * condition per column. Every criterion is created when the object is constructed, so a getter
 * returns a non-null HighQuery unless a caller has passed null to the matching setter.
 * getAllProperties gives the column names the criteria line up with.
 */
package com.meldavan.scm.su.base.invindustry.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Extends EOTEntity so it can pass through the same platform hooks as the entity, though it has no
 * table mapping of its own.
 */
public class InvIndQuery extends EOTEntity
{
	private static final long serialVersionUID = 1L;
	/**
	 * Typed Long to match the entity's sequence-generated key.
	 */
	private HighQuery docid = new HighQuery(Long.class);

	public void setDocid(HighQuery docid) {
		this.docid = docid;
	}
	public HighQuery getDocid() {
		return docid;
	}

	private HighQuery recbank = new HighQuery(Long.class);

	public void setRecbank(HighQuery recbank) {
		this.recbank = recbank;
	}
	public HighQuery getRecbank() {
		return recbank;
	}

	/**
	 * String-typed criterion. memo, paymemo and paycom use the same type for their text columns.
	 */
	private HighQuery diffmemo = new HighQuery(String.class);

	public void setDiffmemo(HighQuery diffmemo) {
		this.diffmemo = diffmemo;
	}
	public HighQuery getDiffmemo() {
		return diffmemo;
	}

	private HighQuery project = new HighQuery(Long.class);

	public void setProject(HighQuery project) {
		this.project = project;
	}
	public HighQuery getProject() {
		return project;
	}

	/**
	 * BigDecimal criterion. actotal and total_in also use it, so money columns are compared in
	 * decimal form.
	 */
	private HighQuery diffmoney = new HighQuery(BigDecimal.class);

	public void setDiffmoney(HighQuery diffmoney) {
		this.diffmoney = diffmoney;
	}
	public HighQuery getDiffmoney() {
		return diffmoney;
	}

	/**
	 * Date-typed criterion. printdate, confirmdate, credate and recxedate follow the same pattern.
	 */
	private HighQuery backdate = new HighQuery(Date.class);

	public void setBackdate(HighQuery backdate) {
		this.backdate = backdate;
	}
	public HighQuery getBackdate() {
		return backdate;
	}

	private HighQuery actotal = new HighQuery(BigDecimal.class);

	public void setActotal(HighQuery actotal) {
		this.actotal = actotal;
	}
	public HighQuery getActotal() {
		return actotal;
	}

	private HighQuery paytype = new HighQuery(Long.class);

	public void setPaytype(HighQuery paytype) {
		this.paytype = paytype;
	}
	public HighQuery getPaytype() {
		return paytype;
	}

	private HighQuery printdate = new HighQuery(Date.class);

	public void setPrintdate(HighQuery printdate) {
		this.printdate = printdate;
	}
	public HighQuery getPrintdate() {
		return printdate;
	}

	private HighQuery printmanid = new HighQuery(Long.class);

	public void setPrintmanid(HighQuery printmanid) {
		this.printmanid = printmanid;
	}
	public HighQuery getPrintmanid() {
		return printmanid;
	}

	private HighQuery printflag = new HighQuery(Long.class);

	public void setPrintflag(HighQuery printflag) {
		this.printflag = printflag;
	}
	public HighQuery getPrintflag() {
		return printflag;
	}

	private HighQuery deptid = new HighQuery(Long.class);

	public void setDeptid(HighQuery deptid) {
		this.deptid = deptid;
	}
	public HighQuery getDeptid() {
		return deptid;
	}

	private HighQuery entryid = new HighQuery(Long.class);

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	public HighQuery getEntryid() {
		return entryid;
	}

	private HighQuery confirmdate = new HighQuery(Date.class);

	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}
	public HighQuery getConfirmdate() {
		return confirmdate;
	}

	private HighQuery confirmanid = new HighQuery(Long.class);

	public void setConfirmanid(HighQuery confirmanid) {
		this.confirmanid = confirmanid;
	}
	public HighQuery getConfirmanid() {
		return confirmanid;
	}

	private HighQuery usestatus = new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}

	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getMemo() {
		return memo;
	}

	private HighQuery inputmanid = new HighQuery(Long.class);

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getInputmanid() {
		return inputmanid;
	}

	/**
	 * The underscore name matches the entity's total_in property and the entry in
	 * getAllProperties, so these three must be renamed together.
	 */
	private HighQuery total_in = new HighQuery(BigDecimal.class);

	public void setTotal_in(HighQuery total_in) {
		this.total_in = total_in;
	}
	public HighQuery getTotal_in() {
		return total_in;
	}

	private HighQuery credate = new HighQuery(Date.class);

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getCredate() {
		return credate;
	}

	private HighQuery supplyid = new HighQuery(Long.class);

	public void setSupplyid(HighQuery supplyid) {
		this.supplyid = supplyid;
	}
	public HighQuery getSupplyid() {
		return supplyid;
	}

	private HighQuery recxeflag = new HighQuery(Long.class);

	public void setRecxeflag(HighQuery recxeflag) {
		this.recxeflag = recxeflag;
	}
	public HighQuery getRecxeflag() {
		return recxeflag;
	}

	private HighQuery recxedate = new HighQuery(Date.class);

	public void setRecxedate(HighQuery recxedate) {
		this.recxedate = recxedate;
	}
	public HighQuery getRecxedate() {
		return recxedate;
	}

	private HighQuery compid = new HighQuery(Long.class);

	public void setCompid(HighQuery compid) {
		this.compid = compid;
	}
	public HighQuery getCompid() {
		return compid;
	}

	/**
	 * Typed Long, matching the entity's fzrname column.
	 */
	private HighQuery fzrname = new HighQuery(Long.class);

	public void setFzrname(HighQuery fzrname) {
		this.fzrname = fzrname;
	}
	public HighQuery getFzrname() {
		return fzrname;
	}

	private HighQuery paymemo = new HighQuery(String.class);

	public void setPaymemo(HighQuery paymemo) {
		this.paymemo = paymemo;
	}
	public HighQuery getPaymemo() {
		return paymemo;
	}

	/**
	 * The criteria end here. The entity's emsno, emsdate, invno, invdate, fjfindate, invnomemo,
	 * tsflag, sourceid and splevel columns have no HighQuery in this class, so they cannot be set
	 * as conditions on this object.
	 */
	private HighQuery paycom = new HighQuery(String.class);

	public void setPaycom(HighQuery paycom) {
		this.paycom = paycom;
	}
	public HighQuery getPaycom() {
		return paycom;
	}

	public int compareTo(Object paramT) {
		return 0;
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Lists the entity's original columns plus wf_status, processinstanceid and eotstatus. Those
	 * three have no HighQuery field declared in this class.
	 */
	@Override
	public String[] getAllProperties() {

		return new String[] { "recbank", "diffmemo", "project", "diffmoney", "backdate", "actotal", "paytype",
				"printdate", "printmanid", "printflag", "deptid", "entryid", "confirmdate", "confirmanid",
				"wf_status", "processinstanceid", "eotstatus", "usestatus", "memo", "inputmanid", "total_in",
				"credate", "supplyid", "recxeflag", "recxedate", "compid", "fzrname", "paymemo", "paycom", "docid" };
	}
}
