/*
 * Table of settlement-day rows for returning vouchers. It limits the query to rows with
 * SASETCERTFLAG 1, hides the new and modify commands, and adds a "returnCert" command. That
 * command sends the selected rows to the server. Queries run through the MyBatis path, and the
 * query form is the one from the voucher-generation screen.
 */
package com.meldavan.scm.retail.cert.delcert.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay;
import com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDayQuery;
import com.meldavan.scm.retail.cert.gencert.ui.GenRetailCertQueryForm;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class DelRetailCertTableForm extends EOTTableForm implements ApplicationListener {

	public DelRetailCertTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public DelRetailCertTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols() {
		// Every shown column can be filtered.
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// No child table is built, so the table has no detail grid below it.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		// Only used if a new row is made, which the hidden new command normally stops.
		SettleAccountDay delRetailCert = new SettleAccountDay();
		delRetailCert.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		delRetailCert.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return delRetailCert;
	}

	// 费用异动已传票
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> highQuery = super.appendExtraWheres();
		// Adds the SASETCERTFLAG condition on top of the superclass's conditions, so only rows
		// already put into a voucher are listed.
		HighQuery h = HighQuery.createHighQuery("SASETCERTFLAG", 1);
		highQuery.add(h);
		return highQuery;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Both commands are added before the superclass builds its list, so they are hidden from
		// this table.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public EOTForm getPropertyForm() {
		return new DelRetailCertForm(new SettleAccountDay(), "delRetailCert");
	}

	@Override
	protected void registerCommands() {
		// Registered before the superclass commands so "returnCert" is known when commands are
		// run.
		addCommand("returnCert");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("returnCert")) {
			// After the return is sent, the command id still goes to the superclass handler.
			returnCert();
		}
		super.doExecuteCommand(commandId);
	}

	private void returnCert() {
		// Sends whatever rows are selected; checks such as one voucher per request happen on the
		// server.
		sendToServer("returnCert", getSelectDataList());
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public EOTForm createQueryForm() {
		return new GenRetailCertQueryForm(new SettleAccountDayQuery(), getId());
	}
}
