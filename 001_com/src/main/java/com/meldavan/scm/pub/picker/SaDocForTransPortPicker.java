/*
 * Configures a MyBatis-backed picker for SalesShipping documents that searches through the
 * statement selectSalesShippingByExample and passes the parent's extra where map through
 * unchanged. Two fields are offered for filtering, and a long list of shipping, customer, staff
 * and workflow properties is returned for display. autoSelect and autoReturn are both switched on,
 * and getVersion returns a fixed 1.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;

import java.util.Map;

public class SaDocForTransPortPicker extends MybatisPicker {
//扩展autoSelect和autoReturn两个方法
	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		// The search fields are the customer's op code, read through the customer association, and
		// the shipping id.
		builder.add("customer.customopcode");
		
		builder.add("salesid");

		return builder;
	}
	@Override
	public EOTEntity createNewEOTEntity() {
		return new SalesShipping();
	}
	@Override
	public String[] showColumns() {
		// Dotted paths read through an association of SalesShipping, for example
		// saler.employeeName and saler.employeeId. For most related records both a display name
		// and an id are listed, so each row carries keys as well as readable text.
		String[] columns = { "approveflag", "lowpriceflag", "recdate",
				"creditdays", "creditdaysflag", "recmoney", "credit",
				"customname", "creditflag", "exchange", "forMoney.fmid",
				"forMoney.fmname", "forMoney.fmopcode", "stset.stsetname",
				"stset.stsetid", "entry.entryname", "entry.entryid",
				"confirmMan.employeeName", "initflag", "satypeid", "dtl_lines",
				"memo", "inputMan.employeeId", "inputMan.employeeName",
				"confirmdate", "confirmMan.employeeId", "total", "targetdate",
				"tranpriority", "urgentflag", "cusTrPos.tranposid",
				"cusTrPos.tranposname", "cusTrPos.opcode", "tranmethod",
				"delivermethod", "salesDept.deptName", "salesDept.deptId",
				"dept.deptName", "dept.deptId",
				"saler.employeeName", "saler.opcode",
				"saler.employeeId", "settleType.settletypeid",
				"settleType.settletype", "invtype", "fix_mode", "sa_mode",
				"customid", "customer.customopcode", "credate", "wmsdate",
				"wmsdescr", "nowmsflag", "placesupplyid", "punishrate",
				"awardrate", "setdays", "invalidstatus", "toedistatus",
				"agent.agentname", "agent.agentopcode", "agent.agentid",
				"rgid", "sacertid", "comefrom", "printdate", "printMan.employeeId",
				"printMan.employeeName", "printcount", "receivedate",
				"receiveMan.employeeId", "receiveMan.employeeName",
				"receiveflag", "usestatus", "assessdate", "approvememo",
				"approvedate", "approveMan.employeeId",
				"approveMan.employeeName",	"salesid", "agentToConsignee.seqid",
				"agentToConsignee.consignee", "consigneeid",
				"agentToConsignee.address", "agentToConsignee.phone",
				"payinstructions", "wf_status", "processInstanceId",
				"dept.opcode",
				"entrustMan.employeeName",	"entrustMan.employeeId",
				"entrustMan.opcode",
				"suentrustMan.employeeId","suentrustMan.employeeName",
				"suentrustMan.opcode","takeEntrustMan.employeeId",
				"takeEntrustMan.employeeName",	"takeEntrustMan.opcode",
				"autoreceivemoney","itemid","itemno","hascontact","dotwovote",
				"passflag","totallotgross","totalexamprofit","jhgroupid"};
		return columns;
	}

	@Override
	public String title() {
		return "勾选销售发货单";
	}
	@Override
	public Class entityClass() {
		return SalesShipping.class;
	}
	/**
	 * Both flags return true unconditionally instead of keeping the parent default.
	 */
	@Override
	public boolean autoReturn() {
		return true;
	}
	@Override
	public boolean autoSelect(){
		return true;
	}

	/**
	 * Returns the parent's map unchanged, so this picker adds no conditions of its own beyond the
	 * named statement.
	 */
	@Override
	public Map getMybatisOtherWheres() {
		return super.getMybatisOtherWheres();

	}
	@Override
	public Long getVersion() {
		return 1L;

	}
	/**
	 * Names the MyBatis statement this picker queries with. Renaming it needs the same change in
	 * the mapping that defines that statement.
	 */
	@Override
	public String queryRequestName() {
		return "selectSalesShippingByExample";
	}
}
