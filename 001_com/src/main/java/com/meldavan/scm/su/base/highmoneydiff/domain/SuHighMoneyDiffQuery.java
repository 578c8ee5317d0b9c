/*
 * Holds one search criterion per column of the difference record, each a HighQuery built with the
 * Java class matching that column's type. IDs and codes use Long, amounts use BigDecimal, dates
 * use Date, and memo uses String. Every criterion is created together with the object, so getters
 * on a fresh instance never return null. getAllProperties gives the property names in a fixed
 * order, including workflow status names not declared here, while compareTo and getDescription
 * return constants.
 */
package com.meldavan.scm.su.base.highmoneydiff.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class SuHighMoneyDiffQuery extends EOTEntity {
	/**
	 * Always returns 0, so all query objects compare equal and a stable sort keeps them in input
	 * order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	private static final long serialVersionUID = 1L;

	 /**
	 * DIFFID 返利差额单主表ID
	 */
	private HighQuery diffid = new HighQuery(Long.class);

	/**
	 * Replacing a criterion drops the typed default; passing null makes the matching getter return
	 * null, and every setter here behaves the same way.
	 */
	public void setDiffid(HighQuery diffid) {
		this.diffid = diffid;
	}

	public HighQuery getDiffid() {
		return diffid;
	}

	/**
	 * INPUTMANID 操作人
	 */
	private HighQuery inputmanid = new HighQuery(Long.class);

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	/**
	 * MEMO 备注
	 */
	private HighQuery memo = new HighQuery(String.class);

	/**
	 * The only criterion typed with String, matching the free-text MEMO column.
	 */
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getMemo() {
		return memo;
	}

	/**
	 * USESTATUS 使用状态
	 */
	private HighQuery usestatus = new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	/**
	 * CONFIRMANID 确认人ID
	 */
	private HighQuery confirmanid = new HighQuery(Long.class);

	public void setConfirmanid(HighQuery confirmanid) {
		this.confirmanid = confirmanid;
	}

	public HighQuery getConfirmanid() {
		return confirmanid;
	}

	/**
	 * CONFIRMDATE 确认时间
	 */
	private HighQuery confirmdate = new HighQuery(Date.class);

	/**
	 * Date criteria (confirmdate, printdate, backdate, credate) are each built with
	 * java.util.Date.class.
	 */
	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}

	public HighQuery getConfirmdate() {
		return confirmdate;
	}

	/**
	 * ENTRYID 账套ID
	 */
	private HighQuery entryid = new HighQuery(Long.class);

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	/**
	 * DEPTID 部门ID
	 */
	private HighQuery deptid = new HighQuery(Long.class);

	public void setDeptid(HighQuery deptid) {
		this.deptid = deptid;
	}

	public HighQuery getDeptid() {
		return deptid;
	}

	/**
	 * PRINTFLAG 打印标志
	 */
	private HighQuery printflag = new HighQuery(Long.class);

	public void setPrintflag(HighQuery printflag) {
		this.printflag = printflag;
	}

	public HighQuery getPrintflag() {
		return printflag;
	}

	/**
	 * PRINTMANID 打印人
	 */
	private HighQuery printmanid = new HighQuery(Long.class);

	public void setPrintmanid(HighQuery printmanid) {
		this.printmanid = printmanid;
	}

	public HighQuery getPrintmanid() {
		return printmanid;
	}

	/**
	 * PRINTDATE 打印时间
	 */
	private HighQuery printdate = new HighQuery(Date.class);

	public void setPrintdate(HighQuery printdate) {
		this.printdate = printdate;
	}

	public HighQuery getPrintdate() {
		return printdate;
	}

	/**
	 * PAYTYPE 付款方式
	 */
	private HighQuery paytype = new HighQuery(Long.class);

	public void setPaytype(HighQuery paytype) {
		this.paytype = paytype;
	}

	public HighQuery getPaytype() {
		return paytype;
	}

	/**
	 * ACTOTAL 实际现金
	 */
	private HighQuery actotal = new HighQuery(BigDecimal.class);

	/**
	 * Money criteria (actotal, diffmoney, total_in) are built with BigDecimal.class, the same type
	 * the entity uses for those columns.
	 */
	public void setActotal(HighQuery actotal) {
		this.actotal = actotal;
	}

	public HighQuery getActotal() {
		return actotal;
	}

	/**
	 * BACKDATE 开始时间
	 */
	private HighQuery backdate = new HighQuery(Date.class);

	public void setBackdate(HighQuery backdate) {
		this.backdate = backdate;
	}

	public HighQuery getBackdate() {
		return backdate;
	}

	/**
	 * DIFFMONEY 返利差额
	 */
	private HighQuery diffmoney = new HighQuery(BigDecimal.class);

	public void setDiffmoney(HighQuery diffmoney) {
		this.diffmoney = diffmoney;
	}

	public HighQuery getDiffmoney() {
		return diffmoney;
	}

	/**
	 * HIGHMONEYDOCID 返利单ID
	 */
	private HighQuery highmoneydocid = new HighQuery(Long.class);

	public void setHighmoneydocid(HighQuery highmoneydocid) {
		this.highmoneydocid = highmoneydocid;
	}

	public HighQuery getHighmoneydocid() {
		return highmoneydocid;
	}

	/**
	 * SUPPLYID 供应商ID
	 */
	private HighQuery supplyid = new HighQuery(Long.class);

	public void setSupplyid(HighQuery supplyid) {
		this.supplyid = supplyid;
	}

	public HighQuery getSupplyid() {
		return supplyid;
	}

	/**
	 * DIFFTYPE 差额类型
	 */
	private HighQuery difftype = new HighQuery(Long.class);
	/**
	 * For difftype the getter comes before the setter, unlike the other pairs; the behaviour is
	 * the same.
	 */
	public HighQuery getDifftype() {
		return difftype;
	}

	public void setDifftype(HighQuery difftype) {
		this.difftype = difftype;
	}

	/**
	 * CREDATE createDate 创建时间
	 */
	private HighQuery credate = new HighQuery(Date.class);

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getCredate() {
		return credate;
	}

	/**
	 * TOTAL_IN 总金额
	 */
	private HighQuery total_in = new HighQuery(BigDecimal.class);

	public void setTotal_in(HighQuery total_in) {
		this.total_in = total_in;
	}

	public HighQuery getTotal_in() {
		return total_in;
	}

	/**
	 * Lists the declared criteria plus eotstatus, processinstanceid and wf_status, which this
	 * class does not declare.
	 */
	@Override
	public String[] getAllProperties() {
		// diffid, the record key, is listed near the end rather than first, so code that reads
		// names by index must follow this order exactly.
		return new  String[] {
                      				  "inputmanid",
                      				  "memo",
                      				  "usestatus",
                      				  "eotstatus",
                      				  "processinstanceid",
                      				  "wf_status",
                      				  "confirmanid",
                      				  "confirmdate",
                      				  "entryid",
                      				  "deptid",
                      				  "printflag",
                      				  "printmanid",
                      				  "printdate",
                      				  "paytype",
                      				  "actotal",
                      				  "backdate",
                      				  "diffmoney",
                      				  "highmoneydocid",
                      				  "supplyid",
                      				  "credate",
                      				  "total_in",
                      				  "diffid",
                      				  "difftype",
		};
	}

	/**
	 * Always returns null.
	 */
	public String getDescription() {
		return null;
	}

}
