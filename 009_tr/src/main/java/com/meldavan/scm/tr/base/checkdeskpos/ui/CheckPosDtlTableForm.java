/*
 * Child table of the positions that belong to the desk selected in a parent form, related by
 * deskid. beforeNew fills a new row from that selected desk. An extra releasePos command lets the
 * user free one occupied position: after the checks and a confirmation dialog, it sends the
 * command to the server under that command id. The query command is hidden.
 */
package com.meldavan.scm.tr.base.checkdeskpos.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.checkarea.domain.CheckDesk;
import com.meldavan.scm.tr.base.checkdeskpos.domain.CheckPosDtl;

import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CheckPosDtlTableForm extends EOTTableForm implements ApplicationListener {
	public CheckPosDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public CheckPosDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
										   EventList masterList) {
		// Returns null, so the position rows have no further nested table.
		return null;
	}
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	public EOTEntity beforeNew(){
		CheckPosDtl checkPosDtl = new CheckPosDtl();
		checkPosDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		checkPosDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// The desk is read from the parent's final event list at the parent's selected index. The
		// parent must therefore have a row selected, and that list must hold CheckDesk entries.
		EventList finalEventList = getParentForm().getFinalEventList();
		CheckDesk checkDesk = (CheckDesk)finalEventList.get(getParentForm().getSelectedIndex());
		checkPosDtl.setDeskid(checkDesk.getDeskid());
		return checkPosDtl;
	}

	public EOTForm getPropertyForm() {
		return new CheckPosDtlForm(new CheckPosDtl(), "checkPosDtl");
	}

	@Override
	public String getParentRelateName() throws Exception {
		return "deskid";
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	protected void registerCommands() {
		addCommand("releasePos");
		super.registerCommands();
	}

	public void doExecuteCommand(String commandId) {
		// The base doExecuteCommand still runs for every command, releasePos included, after the
		// local handling.
		if (commandId.equals("releasePos")) {
			releasePos(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	private void releasePos(String commandId) {
		List list = getSelectDataList();
		// An empty selection returns silently. Selecting more than one row shows a prompt, because
		// a release acts on exactly one position.
		if ((list == null) || (list.size() == 0)) {
			return;
		}

		if ((list != null) && (list.size() > 1)) {
			showMessage("提示", "请选择一条记录");
			return;
		}

		CheckPosDtl pos = (CheckPosDtl) list.get(0);
		Long usestatus = pos.getUsestatus();
		// Use status 0 is the value the service writes on release, so a position already at 0 is
		// reported as idle and nothing is sent.
		if (usestatus.longValue() == 0L) {
			showMessage("提示", "所选项为空闲状态");
			return;
		}

		// Option type 1 is YES_NO_CANCEL, and only the YES answer (0) goes on to the server call.
		int confirmflag = JOptionPane.showConfirmDialog(getControl(), "即将释放该复核台货位，是否确认？", "提示", 1);
		if (confirmflag != 0) {
			return;
		}
		sendToServer(commandId);
	}
}
