/*
 * Table of fee account records, where users create rows and trigger month closing. New rows
 * default to the initial status, the current employee and entry, and the previous month. Editing
 * and deleting are allowed only while a row is in the initial status and its workflow still allows
 * editing. The "accountmonth" and "accountmonth1" commands send the selected rows to the server,
 * tagged with the command id, and then fall through to the base command handling.
 */
package com.meldavan.scm.pub.base.feeaccount.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.feeaccount.domain.FeeAccount;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class FeeAccountTableForm extends EOTTableForm implements ApplicationListener {

	public FeeAccountTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);

	}

	public FeeAccountTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every displayed column can be used for filtering.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returning null means this table has no child detail table.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}

	@SuppressWarnings({ "rawtypes" })
	protected List registerLocalCommands() {

		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		FeeAccount feeAccount = new FeeAccount();
		feeAccount.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		feeAccount.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		feeAccount.setModdate(getServerSysdate());
		feeAccount.setModmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		feeAccount.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		// Accounting month defaults to the month before the server date, as yyyyMM. Calendar rolls
		// the year back as well, so a January date gives month 12 of the previous year.
		Date accountdate = getServerSysdate();
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(accountdate);
		calendar.add(calendar.MONTH, -1);
		accountdate = calendar.getTime();
		DateFormat format2 = new SimpleDateFormat("yyyyMM");
		String s = format2.format(accountdate);
		feeAccount.setAccountmonth(s);
		return feeAccount;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new FeeAccountForm(new FeeAccount(), "feeAccount");
	}

	@Override
	protected void registerCommands() {
		// Adds accountmonth1 to the toolbar ahead of the commands the base class registers.
		addCommand("accountmonth1");
		super.registerCommands();
	}

	/**
	 * super.doExecuteCommand runs after either branch, and also for every other command id.
	 */
	public void doExecuteCommand(String commandId) {// 重写此方法，调用接口
		if (commandId.equals("accountmonth")) {
			accountmonth(commandId);
		} else if (commandId.equals("accountmonth1")) {
			accountmonth1(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	@Override
	public boolean canModify() {
		// A null status, or any status other than initial, disables editing; the same rule governs
		// deletion below.
		FeeAccount cdSadoc = (FeeAccount) getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(cdSadoc)) {
			return true;
		} else {
			return false;
		}

	}

	@Override
	public boolean canDelete() {
		FeeAccount cdSadoc = (FeeAccount) getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(cdSadoc)) {
			return true;
		} else {
			return false;
		}

	}

	@SuppressWarnings("unchecked")
	private void accountmonth(String commandId) {
		// With nothing selected, the command returns quietly without a server call.
		List<FeeAccount> list = getSelectDataList();

		if (list == null || list.size() == 0) {
			return;
		}

		Map params = new HashMap();
		params.put("type", commandId);
		// The whole selected list goes to the server in one call, with the command id under
		// "type".
		sendToServer(commandId, params, list);
	}

	/**
	 * Rows are loaded through a MyBatis query, all at once, since pagination is turned off below.
	 */
	public boolean isMybatisQuery() {
		return true;
	}

	public boolean isUsePagination() {
		return false;
	}

	@SuppressWarnings("unchecked")
	private void accountmonth1(String commandId) {
		List<FeeAccount> list = getSelectDataList();
		if (list == null || list.size() == 0) {
			return;
		}

		Map params = new HashMap();
		params.put("type", commandId);
		sendToServer(commandId, params, list);
	}

}
