/*
 * Client-side grid of maintenance-record rows. It adds two commands, treatOpinion and confirm,
 * whose ids match the server action's method names. Both check the selection locally before
 * calling sendToServer with the command id. The new-row command is removed from the grid, and rows
 * can be edited or deleted only while their status is LS.
 */
package com.meldavan.scm.gsp.base.medconserrecord.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord;
import com.meldavan.scm.pub.constant.MedConserRecordUsestatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class MedConserRecordTableForm extends EOTTableForm implements ApplicationListener {
	public MedConserRecordTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public MedConserRecordTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	protected List registerLocalCommands() {
		List registerLocalCommands = super.registerLocalCommands();

		// Removing the new-form command means rows cannot be added from this grid.
		registerLocalCommands.remove(getNewFormObjectCommand());

		return registerLocalCommands;
	}

	protected void registerCommands() {
		// The custom commands are added before the inherited ones are registered.
		addCommand("treatOpinion");
		addCommand("confirm");
		super.registerCommands();
	}

	public EOTEntity beforeNew() {
		MedConserRecord medConserRecord = new MedConserRecord();
		medConserRecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		medConserRecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return medConserRecord;
	}

	public EOTForm getPropertyForm() {
		return new MedConserRecordForm(new MedConserRecord(), "medConserRecord");
	}

	public void doExecuteCommand(String commandId) {
		if (commandId.equals("treatOpinion")) {
			treatOpinion(commandId);
		} else if (commandId.equals("confirm")) {
			confirm(commandId);
		}
		// super.doExecuteCommand runs for every command id, including treatOpinion and confirm,
		// after their own handler has returned.
		super.doExecuteCommand(commandId);
	}

	/**
	 * Runs three checks in order: every row in the list must be saved, the selection must not be
	 * empty, and at least one selected row must be LS. A selection of one LS row and one ZS row
	 * passes, because resultList is used only for the check and is not handed to sendToServer.
	 */
	private void confirm(String commandId) {
		List<MedConserRecord> dataStoreList = getFinalEventList();
		if ((dataStoreList == null) || (dataStoreList.size() < 1)) {
			showMessage("提示", "请选择单据后进行确定!");
			return;
		}
		for (MedConserRecord medConserRecord : dataStoreList) {
			int dbStatus = medConserRecord.getDbStatus();
			// Any unsaved row blocks the confirm, even one that is not selected.
			if (dbStatus != EOTConstant.DBSTATUS_SAVED.intValue()) {
				showMessage("", "请先保存！");
				return;
			}
		}
		List selectDataList = getSelectDataList();
		if ((selectDataList == null) || (selectDataList.size() <= 0)) {
			showMessage("提示", "请选择单据后进行确定!");
			return;
		}
		List resultList = new ArrayList();
		for (int i = 0; i < selectDataList.size(); i++) {
			MedConserRecord medConserRecord = (MedConserRecord) selectDataList.get(i);
			Long usestatus = medConserRecord.getUsestatus();
			if ((usestatus != null) && 
					(usestatus.equals(MedConserRecordUsestatus.PHYSIC_USESTATUS_LS))) {
				resultList.add(medConserRecord);
			}
		}
		if ((resultList == null) || (resultList.size() == 0)) {
			showMessage("提示", "请选择临时状态的单据进行确定!");
			return;
		}
		sendToServer(commandId);
	}

	/**
	 * Sends the typed opinion as the "treatOpinion" param, which the action reads and applies to
	 * every row it receives.
	 */
	private void treatOpinion(String commandId) {
		List selectDataList = getSelectDataList();
		if ((selectDataList == null) || (selectDataList.size() == 0)) {
			showMessage("提示", "请选择单据后填写处理意见!");
			return;
		}
		Object treatOpinion = JOptionPane.showInputDialog("处理意见", "");
		// Swing returns null when the dialog is cancelled, so cancelling exits quietly. An empty
		// entry shows a prompt instead, while whitespace-only text is accepted.
		if (treatOpinion == null) {
			return;
		}
		if ("".equals(treatOpinion)) {
			showMessage("提示", "请输入处理意见");
			return;
		}
		Map params = new HashMap();
		params.put("treatOpinion", treatOpinion.toString());
		sendToServer(commandId, params);
	}

	public boolean canModify() {
		// Assumes a row is selected and that its usestatus is non-null. canModify refuses
		// silently, whereas canDelete explains why it refuses.
		MedConserRecord medConserRecord = (MedConserRecord) getSelectData();
		Long usestatus = medConserRecord.getUsestatus();
		if (!usestatus.equals(MedConserRecordUsestatus.PHYSIC_USESTATUS_LS)) {
			return false;
		}
		return super.canModify();
	}

	public boolean canDelete() {
		MedConserRecord medConserRecord = (MedConserRecord) getSelectData();
		Long usestatus = medConserRecord.getUsestatus();
		if (!usestatus.equals(MedConserRecordUsestatus.PHYSIC_USESTATUS_LS)) {
			showMessage("提示", "只有临时状态的养护记录才可以删除！");
			return false;
		}
		return super.canDelete();
	}

	public boolean isMybatisQuery() {
		return true;
	}

	private Logger logger = LoggerFactory.getLogger(MedConserRecordTableForm.class);
}
