/*
 * Grid of XjSales records with confirm and unconfirm commands and no detail grid. New rows start
 * in the initial use status. A row can be edited only while it is in that status and its workflow
 * allows editing. The new-form-object command is hidden. Confirm and unconfirm do nothing when no
 * row is selected; otherwise the command id is sent to the server.
 */
package com.meldavan.scm.sa.base.xjsales.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice;
import com.meldavan.scm.sa.base.xjsales.domain.XjSales;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class XjSalesTableForm extends EOTTableForm implements ApplicationListener {

	public XjSalesTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public XjSalesTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames(); // 全部可以过滤
	}

	// 无明细
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}

	@Override
	protected void registerCommands() {
		// Added before the base registration, so the two custom ids exist alongside the inherited
		// commands.
		addCommand("confirm");
		addCommand("unconfirm");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {
			confirm(commandId);
		} else if (commandId.equals("unconfirm")) {
			unconfirm(commandId);
		}
		// Runs for every command, including confirm and unconfirm, so base handling always follows
		// the custom step.
		super.doExecuteCommand(commandId);
	}

	private void unconfirm(String commandId) {
		List<LpSuhighprice> list = getSelectDataList();
		if (list == null || list.size() == 0) {
			return;
		}
		sendToServer(commandId);
	}

	private void confirm(String commandId) {
		List<LpSuhighprice> list = getSelectDataList();
		if (list == null || list.size() == 0) {
			return;
		}
		sendToServer(commandId);
	}

	@Override
	public EOTEntity beforeNew() {
		XjSales xjSales = new XjSales();
		xjSales.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		xjSales.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return xjSales;
	}

	@Override
	public boolean canModify() {
		XjSales xjSales = (XjSales) getSelectData();
		Long usestatus = xjSales.getUsestatus();
		// A null status, or any status other than the initial one, makes the row read-only
		// whatever the workflow check says.
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(xjSales)) {
			return true;
		}
		return false;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new XjSalesForm(new XjSales(), "xjSales");
	}

	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The hidden id is added before the base list is returned, so callers receive it together
		// with any inherited hidden commands.
		addUnVisibleCommand(getNewFormObjectCommandId());
		return super.getUnVisibleCommand();
	}

}
