/*
 * Table form for the medConserRecordImp records that adds the condition keygoods = 1 to every
 * query and adds two commands, treatOpinion and confirm. doExecuteCommand sends those ids to
 * private handlers. Each handler checks the selection or asks the user for input before calling
 * sendToServer. After that, the id is always passed to the base class as well. Editing and
 * deleting are allowed only for records in the temporary use status, and the new-object command is
 * taken out of the local commands.
 */
package com.meldavan.scm.gsp.base.medconserrecordimp.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord;
import com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecordQuery;
import com.meldavan.scm.pub.constant.MedConserRecordUsestatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class MedConserRecordImpTableForm extends EOTTableForm implements ApplicationListener{

	public MedConserRecordImpTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public MedConserRecordImpTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols() {
		// Every column shown in the table can be used as a filter.
		return this.getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		// Returning null gives this table no child detail table.
		return null;
	}


	@SuppressWarnings("rawtypes")
	@Override
	protected List registerLocalCommands() {
		List commands = super.registerLocalCommands();
		// Removes the base new-object command, so it is not offered among this form's local
		// commands.
		commands.remove(getNewFormObjectCommand());
		return commands;
	}

	@Override
	protected void registerCommands() {
		addCommand("treatOpinion");
		addCommand("confirm");
		super.registerCommands();
	}

	@Override
	public EOTForm getPropertyForm() {
		return new MedConserRecordImpForm(new MedConserRecord(), "medConserRecordImp");
	}

	@Override
	public EOTEntity beforeNew() {
		MedConserRecord object = new MedConserRecord();
		object.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		object.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return object;
	}

	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("treatOpinion")) {
				treatOpinion(commandId);
		} else if (commandId.equals("confirm")) {
				confirm(commandId);
		}
		// Runs for every command, including the two handled above, after the local handler
		// returns.
		super.doExecuteCommand(commandId);
	}

	private void confirm(String commandId) {
		// Every row in the full list must already be saved, not just the selected ones, so one
		// unsaved row anywhere stops the command.
		List<MedConserRecord> dataStoreList = this.getFinalEventList();
		if (dataStoreList == null || dataStoreList.size() < 1) {
			showMessage("提示", "请选择单据后进行确定!");
			return;
		} else {
			MedConserRecord medConserRecord = null;
			for (Iterator i = dataStoreList.iterator(); i.hasNext();) {
				medConserRecord = (MedConserRecord) i.next();
				int dbStatus = medConserRecord.getDbStatus();
				if (dbStatus != EOTConstant.DBSTATUS_SAVED) {
					showMessage("", "请先保存！");
					return;
				}
			}

			List selectDataList = this.getSelectDataList();
			if (selectDataList == null || selectDataList.size() <= 0) {
				showMessage("提示", "请选择单据后进行确定!");
				return;
			}
			List resultList = new ArrayList();
			for (int i = 0; i < selectDataList.size(); i++) {
				medConserRecord = (MedConserRecord) selectDataList.get(i);
				Long usestatus = medConserRecord.getUsestatus();
				// Only records whose use status equals the temporary value count, so with three
				// selected and one temporary the check passes.
				if(usestatus != null && usestatus.equals(MedConserRecordUsestatus.PHYSIC_USESTATUS_LS)) {
					resultList.add(medConserRecord);
				}
			}
			if (resultList == null||resultList.size()==0){
				showMessage("提示", "请选择临时状态的单据进行确定!");
				return;
			}
			// Only the command id is sent, with no parameters attached.
			sendToServer(commandId);
		}
	}

	private void treatOpinion(String commandId) {
		List selectDataList = getSelectDataList();
		// Exactly one record must be selected, so zero or two or more get the same message.
		if (selectDataList == null || selectDataList.size() != 1) {
			showMessage("提示", "请选择单据后填写处理意见!");
			return;
		}
		Object treatOpinion = JOptionPane.showInputDialog("处理意见", "");
		// showInputDialog returns null when the user cancels, and the handler then ends without a
		// message.
		if (treatOpinion == null) {
			return;
		}
		if ("".equals(treatOpinion)) {
			showMessage("提示", "请输入处理意见");
			return;
		}
		Map params = new HashMap();
		// The opinion text goes to the server under the key treatOpinion.
		params.put("treatOpinion", treatOpinion.toString());
		sendToServer(commandId, params);
	}

	@Override
	public boolean canModify() {
		MedConserRecord medConserRecord = (MedConserRecord) this.getSelectData();
		Long usestatus = medConserRecord.getUsestatus();
		// Any status other than temporary refuses editing at once, with no message and before the
		// base checks run.
		if (!usestatus.equals(MedConserRecordUsestatus.PHYSIC_USESTATUS_LS)) {
			return false;
		} else {
			return super.canModify();
		}
	}

	@Override
	public boolean canDelete() {
		MedConserRecord medConserRecord = (MedConserRecord) this.getSelectData();
		Long usestatus = medConserRecord.getUsestatus();
		// Unlike canModify, the refusal here tells the user why deletion is blocked.
		if (!usestatus.equals(MedConserRecordUsestatus.PHYSIC_USESTATUS_LS)) {
			showMessage("提示", "只有临时状态的养护记录才可以删除！");
			return false;
		} else {
			return super.canDelete();
		}
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public List<HighQuery> appendExtraWheres(){
		List<HighQuery> list = new ArrayList<HighQuery>();
		// This condition is appended to every query, so only rows with keygoods equal to 1 are
		// listed.
		HighQuery h = HighQuery.createHighQuery("keygoods", "1");
		list.add(h);
		return list;
	}
	@Override
	public EOTForm createQueryForm() {
		return new MedConserRecordImpQueryForm(new MedConserRecordQuery(), "medConserRecordImp");
	}

	private Logger logger = LoggerFactory.getLogger(MedConserRecordImpTableForm.class);
}
