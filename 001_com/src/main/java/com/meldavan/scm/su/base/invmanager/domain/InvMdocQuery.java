/*
 * Holds one search criterion for each searchable InvMdoc column, each a HighQuery built with that
 * column's Java type (Long, Date, BigDecimal or String) so the criteria are typed to match the
 * entity. Every criterion exists from construction, so a getter returns a usable object unless a
 * setter has replaced it with null. Setters swap the whole criterion rather than changing it in
 * place. getAllProperties names these criteria, together with the workflow status names, to
 * generic platform code.
 */
package com.meldavan.scm.su.base.invmanager.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class InvMdocQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Keep each type argument equal to the Java type of the InvMdoc field of the same name: docid
	 * and supplyid are Long, credate is Date, total is BigDecimal and memo is String.
	 */
	private HighQuery docid = new HighQuery(Long.class);// 序号

	public void setDocid(HighQuery docid) {
		this.docid = docid;
	}

	public HighQuery getDocid() {
		return this.docid;
	}

	private HighQuery supplyid = new HighQuery(Long.class);// 供应商的ID

	public void setSupplyid(HighQuery supplyid) {
		this.supplyid = supplyid;
	}

	public HighQuery getSupplyid() {
		return this.supplyid;
	}

	private HighQuery credate = new HighQuery(Date.class);// 创建日期

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getCredate() {
		return this.credate;
	}

	private HighQuery total = new HighQuery(BigDecimal.class);// 总金额

	public void setTotal(HighQuery total) {
		this.total = total;
	}

	public HighQuery getTotal() {
		return this.total;
	}

	private HighQuery inputmanid = new HighQuery(Long.class);// 录入人ID

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getInputmanid() {
		return this.inputmanid;
	}

	private HighQuery memo = new HighQuery(String.class);// 备注

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getMemo() {
		return this.memo;
	}

	private HighQuery usestatus = new HighQuery(Long.class);// 使用状态

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return this.usestatus;
	}

	private HighQuery confirmanid = new HighQuery(Long.class);// 审核人工id

	public void setConfirmanid(HighQuery confirmanid) {
		this.confirmanid = confirmanid;
	}

	public HighQuery getConfirmanid() {
		return this.confirmanid;
	}

	private HighQuery confirmdate = new HighQuery(Date.class);// 审核日期

	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}

	public HighQuery getConfirmdate() {
		return this.confirmdate;
	}

	private HighQuery entryid = new HighQuery(Long.class);// 单据编号

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getEntryid() {
		return this.entryid;
	}

	private HighQuery printflag = new HighQuery(Long.class);// 是否打印

	public void setPrintflag(HighQuery printflag) {
		this.printflag = printflag;
	}

	public HighQuery getPrintflag() {
		return this.printflag;
	}

	private HighQuery printmanid = new HighQuery(Long.class);// 打印人的工号

	public void setPrintmanid(HighQuery printmanid) {
		this.printmanid = printmanid;
	}

	public HighQuery getPrintmanid() {
		return this.printmanid;
	}

	private HighQuery printdate = new HighQuery(Date.class);// 打印日期

	public void setPrintdate(HighQuery printdate) {
		this.printdate = printdate;
	}

	public HighQuery getPrintdate() {
		return this.printdate;
	}

	private HighQuery paytype = new HighQuery(Long.class);// 结算类型

	public void setPaytype(HighQuery paytype) {
		this.paytype = paytype;
	}

	public HighQuery getPaytype() {
		return this.paytype;
	}

	/**
	 * Treats any two query objects as equal in ordering.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Lists every query field name plus eotstatus, processinstanceid and wf_status, which have no
	 * HighQuery field in this class. InvMdoc columns such as invcontent, paycom, actotal and
	 * diffmoney have no criterion here and are not listed.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "supplyid", "credate",
				"total", "inputmanid", "memo",
				"usestatus", "eotstatus","processinstanceid","wf_status",
				"confirmanid", "confirmdate", "entryid",
				"printflag", "printmanid", "printdate",
				"paytype", "docid" };
	}

}
