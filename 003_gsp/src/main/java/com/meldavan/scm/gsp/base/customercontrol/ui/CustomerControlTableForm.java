/*
 * Read-only table of customer quality statuses whose only actions are two status-change commands.
 * Running qualityStart or qualityStop takes the selected rows and keeps those whose current status
 * allows the change. If any qualify, it asks for a change memo in a dialog. It then posts the
 * target status and memo, with the rows, to the server under the same command id. The create,
 * modify, delete and save commands are hidden.
 */
package com.meldavan.scm.gsp.base.customercontrol.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.customercontrol.domain.CustomerControl;
import com.meldavan.scm.pub.base.entrygoods.ui.GSPUsestatusAlterDlg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * @title 客户质量状态控制
 */
public class CustomerControlTableForm extends EOTTableForm implements ApplicationListener {
	public CustomerControlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public CustomerControlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	/**
	 * Filtering is offered on every column property the table shows.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		new EOTDataStore();
		return null;
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		//不可操作
		addUnVisibleCommand(getNewFormObjectCommandId());
		// Rows can't be edited from this table; status changes go only through the two commands
		// registered below.
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	protected void registerCommands() {
		super.registerCommands();
		// These ids are matched in doExecuteCommand and reused as the server command ids in
		// updateGspUsestatus.
		addCommand("qualityStart");
		addCommand("qualityStop");
	}

	@Override
	public void doExecuteCommand (String commandId) {
		// qualityStart targets status 1 and qualityStop targets status 3.
		if("qualityStart".equals(commandId)) {
			updateGspUsestatus(commandId, 1L);
		} else if("qualityStop".equals(commandId)) {
			updateGspUsestatus(commandId, 3L);
		} else if("changeRecord".equals(commandId)) {
		}
		// The superclass runs for every command id, including the two handled above, after any
		// status update has finished.
		super.doExecuteCommand(commandId);
	}

	private void updateGspUsestatus (String commandId, Long toUsestatus) {
		List<CustomerControl> customerControlList = getSelectDataList();
		// With nothing selected, the user gets a prompt and no dialog or request follows.
		if(ObjectHelper.isNULL(customerControlList)) {
			showMessage("提示", "请选择您要操作的单据！");
			return;
		}

		// 跳过已是目标状态及状态为 0、2 的客户
		List<CustomerControl> reqList = new ArrayList<CustomerControl>();
		for (CustomerControl customerControl : customerControlList) {
			// A null status counts as 0, so a row with no status is always filtered out below.
			Long gspusestatus = customerControl.getGspusestatus() == null ? 0L : customerControl.getGspusestatus().longValue();
			// Example with target 3 (qualityStop): rows at status 1 are kept, while rows at 3, 0
			// or 2 are skipped. For target 1, rows at 3 are kept. Any status outside 0–3, such as
			// 4, passes for either target.
			if(!gspusestatus.equals(toUsestatus) && !gspusestatus.equals(0L) && !gspusestatus.equals(2L)) {
				reqList.add(customerControl);
			}
		}
		// If no row qualifies, a prompt names the status the user should have selected, and the
		// method returns before the dialog appears.
		if(ObjectHelper.isNULL(reqList)) {
			// 表示提交的属性方法没有合适的数据操作
			if(toUsestatus.equals(3L)) {
				showMessage("提示", "请选择“质量可用”状态的客户！");
				return;
			} else if(toUsestatus.equals(1L)) {
				showMessage("提示", "请选择“质量禁用”状态的客户！");
				return;
			}
		}

		GSPUsestatusAlterDlg dlg = new GSPUsestatusAlterDlg(null, "变更说明");
		dlg.pack();
		dlg.setVisible(true);
		// If the user does not confirm the dialog, nothing is sent to the server.
		if(!dlg.isConfirm())
			return;
		String changeMemo = dlg.getChangeMemo();
		
		Map reqParamMap = new HashMap();
		// The server reads the target status and memo from these parameter keys.
		reqParamMap.put("toUsestatus", toUsestatus);
		reqParamMap.put("changeMemo", changeMemo);

		sendToServer(commandId, reqParamMap, customerControlList);
	}


	@Override
	public EOTEntity beforeNew(){
		CustomerControl customerControl = new CustomerControl();
		customerControl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		customerControl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return customerControl;
	}
	

	private Logger logger = LoggerFactory
			.getLogger(CustomerControlTableForm.class);

	@Override
	public EOTForm getPropertyForm() {
		 // Uses the same fixed model id that CustomerControlView returns from getModelId.
		 return new CustomerControlForm(new CustomerControl(), "customerControl");
	}
	
}
