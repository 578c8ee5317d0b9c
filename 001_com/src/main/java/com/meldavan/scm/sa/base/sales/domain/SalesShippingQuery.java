/*
 * Gathers the search conditions for a sales shipping-order list, one HighQuery per searchable
 * column. Each HighQuery is created at declaration with the value type it accepts: Long for ids,
 * statuses and modes, and Date for the two dates. Some also get a second string, such as
 * customer.customid or wf_status. Because every field starts with its own fresh object, a new
 * query never holds a null condition until a setter installs one. getAllProperties supplies the
 * property names, the getter and setter pairs expose the condition objects themselves, and
 * compareTo imposes no order.
 */
package com.meldavan.scm.sa.base.sales.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 销售发货单表(查询类)<br>
 * <b>功能：</b>销售发货单表(查询类)<br>
 * <b>用法：</b>销售发货单表(查询类)<br>
 */
public class SalesShippingQuery extends EOTEntity {
	/**
	 *序列号
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 销售单id
	 */
	private HighQuery salesid = new HighQuery(Long.class);
	
	/**
	 * 日期
	 */
	private HighQuery credate = new HighQuery(Date.class);
	
	/**
	 * 客户
	 */
	private HighQuery customid = new HighQuery(Long.class,"customer.customid");
	
	/**
	 * 供应商
	 */
	private HighQuery agentid = new HighQuery(Long.class,"agent.agentid");
	
	/**
	 * 使用状态
	 */
	private HighQuery usestatus = new HighQuery(Long.class);
	
	/**
	 * 录入人
	 */
	private HighQuery inputmanid = new HighQuery(Long.class,"inputman.employeeId");
	
	/**
	 * 运输方式
	 */
	private HighQuery tranmethod = new HighQuery(Long.class);
	
	/**
	 * 发货方式
	 */
	private HighQuery delivermethod = new HighQuery(Long.class);
	
	/**
	 * 销售类型id
	 */
	private HighQuery settletypeid = new HighQuery(Long.class);
	
	/**
	 * 发票类型
	 */
	private HighQuery invtype = new HighQuery(Long.class);
	
	/**
	 * 搜索是否查询固定资产
	 */
	private HighQuery fix_mode = new HighQuery(Long.class);
	
	/**
	 * 搜索是否区分代销
	 */
	private HighQuery sa_mode = new HighQuery(Long.class);
	
	/**
	 * 无效作废
	 */
	private HighQuery invalidstatus = new HighQuery(Long.class);
	
	/**
	 * 来源
	 */
	private HighQuery comefrom = new HighQuery(Long.class);
	
	/**
	 * 经办人
	 */
	private HighQuery salerid = new HighQuery(Long.class,"saler.employeeId");
	
	/**
	 * 经办人部门
	 */
	private HighQuery salesdeptid = new HighQuery(Long.class,"salesDept.deptid");
	
	/**
	 * 确认日期
	 */
	private HighQuery confirmdate = new HighQuery(Date.class);
	
	/**
	 * 确认人
	 */
	private HighQuery confirmanid = new HighQuery(Long.class,"confirman.employeeId");
	
	/**
	 * 接收状态
	 */
	private HighQuery receiveflag = new HighQuery(Long.class);
	
	/**
	 * 工作流状态
	 */
	private HighQuery wf_usestatus = new HighQuery(Long.class,"wf_status");
	
	/**
	 * 销售区域id
	 */
	private HighQuery saarea = new HighQuery(Long.class,"saarea");
	
	/**
	 * 部门id
	 */
	private HighQuery deptid = new HighQuery(Long.class,"deptid");
	
	/**
	 * 销售分类id
	 */
	private HighQuery saclassid = new HighQuery(Long.class,"saclassid");
	/**
	 * Names 22 of the query's properties, in an order of its own rather than the field order.
	 * invalidstatus has a field and accessors but is not in this list.
	 */
	@Override
	public String[] getAllProperties() {
		// The array is built afresh on each call, so a caller that edits the returned array does
		// not affect what later calls return.
		String[] allProperties = {"salesid",
								  "credate",
								  "customid",
								  "agentid",
								  "inputmanid",
								  "usestatus",
								  "tranmethod",
								  "delivermethod",
								  "invtype",
								  "fix_mode",
								  "sa_mode",
								  "salerid",
								  "salesdeptid",
								  "comefrom",
								  "settletypeid",
								  "confirmdate",
								  "confirmanid",
								  "wf_usestatus",
								  "receiveflag",
								  "saarea",
								  "deptid",
								  "saclassid"};
		return allProperties;
	}

	@Override
	public int compareTo(Object arg) {
		// Every instance compares equal to every other, including an object of another type, since
		// the argument is never read.
		return 0;
	}

	/**
	 * @return the wf_usestatus
	 */
	public HighQuery getWf_usestatus() {
		// Returns the instance held in the field, not a copy. Its HighQuery was built with the
		// string wf_status, which differs from the property name wf_usestatus.
		return wf_usestatus;
	}

	/**
	 * @param wf_usestatus the wf_usestatus to set
	 */
	public void setWf_usestatus(HighQuery wf_usestatus) {
		// Replaces the whole condition object, so anything set on the earlier instance is lost.
		// Passing null leaves the field null rather than restoring the Long default.
		this.wf_usestatus = wf_usestatus;
	}

	/**
	 * @return the salesid
	 */
	public HighQuery getSalesid() {
		// salesid is built with only its Long type and no second string, unlike customid or
		// agentid.
		return salesid;
	}

	/**
	 * @param salesid the salesid to set
	 */
	public void setSalesid(HighQuery salesid) {
		this.salesid = salesid;
	}

	/**
	 * @return the inputmanid
	 */
	public HighQuery getInputmanid() {
		// inputmanid, salerid and confirmanid are each built with a Long type and a string ending
		// in employeeId.
		return inputmanid;
	}

	/**
	 * @param inputmanid the inputmanid to set
	 */
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	/**
	 * @return the confirmdate
	 */
	public HighQuery getConfirmdate() {
		// Like credate, confirmdate takes no second string, so both are built from their value
		// type alone.
		return confirmdate;
	}

	/**
	 * @param confirmdate the confirmdate to set
	 */
	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}

	/**
	 * @return the confirmanid
	 */
	public HighQuery getConfirmanid() {
		return confirmanid;
	}

	/**
	 * @param confirmanid the confirmanid to set
	 */
	public void setConfirmanid(HighQuery confirmanid) {
		this.confirmanid = confirmanid;
	}

	/**
	 * @return the tranmethod
	 */
	public HighQuery getTranmethod() {
		return tranmethod;
	}

	/**
	 * @param tranmethod the tranmethod to set
	 */
	public void setTranmethod(HighQuery tranmethod) {
		this.tranmethod = tranmethod;
	}

	/**
	 * @return the delivermethod
	 */
	public HighQuery getDelivermethod() {
		return delivermethod;
	}

	/**
	 * @param delivermethod the delivermethod to set
	 */
	public void setDelivermethod(HighQuery delivermethod) {
		this.delivermethod = delivermethod;
	}

	/**
	 * @return the salesdeptid
	 */
	public HighQuery getSalesdeptid() {
		// salesdeptid pairs with the string salesDept.deptid, while the separate deptid field is
		// built with plain deptid.
		return salesdeptid;
	}

	/**
	 * @param salesdeptid the salesdeptid to set
	 */
	public void setSalesdeptid(HighQuery salesdeptid) {
		this.salesdeptid = salesdeptid;
	}

	/**
	 * @return the salerid
	 */
	public HighQuery getSalerid() {
		return salerid;
	}

	/**
	 * @param salerid the salerid to set
	 */
	public void setSalerid(HighQuery salerid) {
		this.salerid = salerid;
	}

	/**
	 * @return the invtype
	 */
	public HighQuery getInvtype() {
		return invtype;
	}

	/**
	 * @param invtype the invtype to set
	 */
	public void setInvtype(HighQuery invtype) {
		this.invtype = invtype;
	}

	/**
	 * @return the fix_mode
	 */
	public HighQuery getFix_mode() {
		// fix_mode and sa_mode are Long conditions whose names keep the underscore, so their
		// accessors are getFix_mode and getSa_mode.
		return fix_mode;
	}

	/**
	 * @param fix_mode the fix_mode to set
	 */
	public void setFix_mode(HighQuery fix_mode) {
		this.fix_mode = fix_mode;
	}

	/**
	 * @return the sa_mode
	 */
	public HighQuery getSa_mode() {
		return sa_mode;
	}

	/**
	 * @param sa_mode the sa_mode to set
	 */
	public void setSa_mode(HighQuery sa_mode) {
		this.sa_mode = sa_mode;
	}

	/**
	 * @return the customid
	 */
	public HighQuery getCustomid() {
		return customid;
	}

	/**
	 * @param customid the customid to set
	 */
	public void setCustomid(HighQuery customid) {
		// customid and agentid get the two-part strings customer.customid and agent.agentid,
		// unlike the bare names given to saarea or saclassid.
		this.customid = customid;
	}

	/**
	 * @return the saarea
	 */
	public HighQuery getSaarea() {
		return saarea;
	}

	/**
	 * @param saarea the saarea to set
	 */
	public void setSaarea(HighQuery saarea) {
		this.saarea = saarea;
	}

	/**
	 * @return the credate
	 */
	public HighQuery getCredate() {
		return credate;
	}

	/**
	 * @param credate the credate to set
	 */
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	/**
	 * @return the invalidstatus
	 */
	public HighQuery getInvalidstatus() {
		return invalidstatus;
	}

	/**
	 * @param invalidstatus the invalidstatus to set
	 */
	public void setInvalidstatus(HighQuery invalidstatus) {
		this.invalidstatus = invalidstatus;
	}

	/**
	 * @return the agentid
	 */
	public HighQuery getAgentid() {
		return agentid;
	}

	/**
	 * @param agentid the agentid to set
	 */
	public void setAgentid(HighQuery agentid) {
		this.agentid = agentid;
	}

	/**
	 * @return the comefrom
	 */
	public HighQuery getComefrom() {
		return comefrom;
	}

	/**
	 * @param comefrom the comefrom to set
	 */
	public void setComefrom(HighQuery comefrom) {
		this.comefrom = comefrom;
	}

	/**
	 * @return the receiveflag
	 */
	public HighQuery getReceiveflag() {
		// The receiveflag getter and setter sit apart, with the settletypeid pair between them,
		// but both still work on the same single field.
		return receiveflag;
	}

	/**
	 * @return the settletypeid
	 */
	public HighQuery getSettletypeid() {
		return settletypeid;
	}

	/**
	 * @param settletypeid the settletypeid to set
	 */
	public void setSettletypeid(HighQuery settletypeid) {
		this.settletypeid = settletypeid;
	}

	/**
	 * @param receiveflag the receiveflag to set
	 */
	public void setReceiveflag(HighQuery receiveflag) {
		// Any HighQuery can be set here, including one built for a different value type than the
		// Long default.
		this.receiveflag = receiveflag;
	}

	/**
	 * @return the usestatus
	 */
	public HighQuery getUsestatus() {
		return usestatus;
	}

	/**
	 * @param usestatus the usestatus to set
	 */
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	/**
	 * @return the deptid
	 */
	public HighQuery getDeptid() {
		return deptid;
	}

	/**
	 * @param deptid the deptid to set
	 */
	public void setDeptid(HighQuery deptid) {
		this.deptid = deptid;
	}

	/**
	 * @return the saclassid
	 */
	public HighQuery getSaclassid() {
		return saclassid;
	}

	/**
	 * @param saclassid the saclassid to set
	 */
	public void setSaclassid(HighQuery saclassid) {
		// Like every other setter here, this stores the given object with no check, so the last
		// setter call wins.
		this.saclassid = saclassid;
	}
}
