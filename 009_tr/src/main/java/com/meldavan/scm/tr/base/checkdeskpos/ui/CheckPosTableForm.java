/*
 * Master table of check desks for the position screen, under model id checkPos. The new, modify,
 * delete and query commands are hidden. In their place, stopcheckdesk and startcheckdesk check the
 * use status of the selected desks before sending the command to the server. createChildForm
 * attaches a CheckPosDtlTableForm whose parent is this form, so that child reads this form's
 * selected desk to scope and fill its position rows.
 */
package com.meldavan.scm.tr.base.checkdeskpos.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.office.domain.OfficeQuery;
import com.meldavan.scm.pub.oa.office.ui.OfficeQueryForm;
import com.meldavan.scm.tr.base.checkarea.domain.CheckDesk;
import com.meldavan.scm.tr.base.checkdeskpos.domain.CheckPosDtl;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CheckPosTableForm extends EOTTableForm implements ApplicationListener {
	public CheckPosTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public CheckPosTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
										   EventList masterList) {
		// The child is registered through addChildForm and given this form as its parent rather
		// than being returned, so this method always returns null.
		EOTDataStore dataStore = new EOTDataStore();
		CheckPosDtlTableForm checkPosDtlTableForm = new CheckPosDtlTableForm(dataStore, "checkPosDtl");
		checkPosDtlTableForm.setPropertyForm(new CheckPosDtlForm(new CheckPosDtl(), "checkPosDtl"));
		checkPosDtlTableForm.setParentForm(this);
		addChildForm(checkPosDtlTableForm);
		return null;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	public boolean isMybatisQuery() {
		return true;
	}

	public EOTEntity beforeNew() {
		CheckDesk checkPos = new CheckDesk();
		checkPos.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		checkPos.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return checkPos;
	}

	public EOTForm getPropertyForm() {
		return new CheckPosForm(new CheckDesk(), "checkPos");
	}

	public EOTForm createQueryForm() {
		// Queries on this table use the office query form over an OfficeQuery object, not the
		// check position query form.
		return new OfficeQueryForm(new OfficeQuery(), getModelId());
	}

	public String getModelId() {
		return "checkPos";
	}

	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	protected void registerCommands() {
		addCommand("stopcheckdesk");
		addCommand("startcheckdesk");
		super.registerCommands();
	}

	public void doExecuteCommand(String commandId) {
		// The two checks are separate ifs followed by the base call, so the base doExecuteCommand
		// runs for every command after any local handler.
		if (commandId.equals("stopcheckdesk")) {
			stopcheckdesk(commandId);
		}
		if (commandId.equals("startcheckdesk")) {
			startcheckdesk(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	public void stopcheckdesk(String commandId) {
		// A missing or empty selection returns without any message.
		List userstate = getSelectDataList();
		if ((userstate == null) || (userstate.size() == 0)) {
			return;
		}
		List usestateList = new ArrayList();

		// Desks with use status 2 are collected as already stopped. The choice between sending the
		// command and showing the prompt is made inside the loop, after each desk is examined.
		for (int i = 0; i < userstate.size(); i++) {
			CheckDesk checkDesk = (CheckDesk) userstate.get(i);
			Long usestate = checkDesk.getUsestatus();
			if (usestate.equals(Long.valueOf(2))) {
				usestateList.add(checkDesk);
			}
			if ((usestateList == null) || (usestateList.size() == 0))
				sendToServer(commandId);
			else
				showMessage("提示", "选中复核台已停用");
		}
	}

	public void startcheckdesk(String commandId) {
		List userstate = getSelectDataList();
		if ((userstate == null) || (userstate.size() == 0)) {
			return;
		}

		List usestateList = new ArrayList();

		for (int i = 0; i < userstate.size(); i++) {
			CheckDesk checkDesk = (CheckDesk) userstate.get(i);
			Long usestate = checkDesk.getUsestatus();
			// Mirrors stopcheckdesk: use status 1 counts as already started, and the same choice
			// is made for each desk in the loop.
			if (usestate.equals(Long.valueOf(1))) {
				usestateList.add(checkDesk);
			}
			if ((usestateList == null) || (usestateList.size() == 0))
				sendToServer(commandId);
			else
				showMessage("提示", "选中复核台已启用");
		}
	}
}
