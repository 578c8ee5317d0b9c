/*
 * Configures a MyBatis-backed picker that searches with the findSaReceiveMoneyPicker statement.
 * New entities are SaReceiveMoneySearch while entityClass reports SaReceiveMoney, so the
 * search-form object and the declared result type are different classes.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoney;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoneySearch;

public class SaReceiveMoneyPicker extends MybatisPicker {

	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		// The first row holds customer op code, number and name; the second holds customer id and
		// receipt id. All customer fields go through the customer association.
		builder.add("customer.customopcode");
		builder.add("customer.customno");
		builder.add("customer.customname");
		builder.row();
		builder.add("customer.customid");
		builder.add("sarecid");
		return builder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new SaReceiveMoneySearch();
	}

	@Override
	public String[] showColumns() {
		// Readable columns come first: receipt, customer, amounts, settlement type, bank,
		// salesperson, currency and dates. The ids and op codes of the same associations follow
		// them.
		String[] columns = { "sarecid", "customer.customname","agent.agentname",
				"total", "premoney",  "settleType.settletype",
				
				"bank.bankname",  "bank.accno",  "bankbillno","presaler.employeeName",
				"presaDept.deptName","forMoney.fmname","exchange",
				"entry.entryname","credate","draftdate",
				"customer.customid","agent.agentid","settleType.settletypeid",
				"usestatus","initflag",
				"bank.bankid",  "bank.bankopcode",	"presaler.employeeId", "presaler.opcode",
				"presaDept.deptId","memo",	"forMoney.fmid",  "forMoney.fmopcode",
				"entry.entryid", "certid","money1"};
		return columns;
	}

	@Override
	public String title() {
		return "选择预收款单";
	}

	@Override
	public Class entityClass() {
		return SaReceiveMoney.class;
	}

	@Override
	public String queryRequestName() { 
		return "findSaReceiveMoneyPicker"; 
	}
	
}
