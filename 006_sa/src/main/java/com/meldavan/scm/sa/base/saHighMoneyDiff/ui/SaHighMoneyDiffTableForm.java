/*
 * Read-only list table for SaHighMoneyDiff records that hides new and delete and adds two status
 * commands, confirm and invalid. doExecuteCommand checks the usestatus of the selected rows in
 * changeusestatus or invalid, which either show a notice or send the command id to the server. The
 * command is then always handed to the base class as well. beforeNew gives new rows initial
 * usestatus and new eotstatus, and isMybatisQuery reports true to the base table.
 */
package com.meldavan.scm.sa.base.saHighMoneyDiff.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.saHighMoneyDiff.domain.SaHighMoneyDiff;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SaHighMoneyDiffTableForm extends EOTTableForm implements ApplicationListener {
	
	public SaHighMoneyDiffTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public SaHighMoneyDiffTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Filtering is offered on every column property the table displays.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// No child table is created under this table.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	//初始值
	public EOTEntity beforeNew() {
		SaHighMoneyDiff saHighMoneyDiff= new SaHighMoneyDiff();
		saHighMoneyDiff.setUsestatus(EOTConstant.USESTATUS_INITIAL);
   		saHighMoneyDiff.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return saHighMoneyDiff;
	}

	public EOTForm getPropertyForm() {
		return new SaHighMoneyDiffForm(new SaHighMoneyDiff(), "saHighMoneyDiff");
	}
	
	
	/**
	 * 控制按钮状态
	 */
	protected Vector<String> getUnVisibleCommand() {
		// Delete and new are added to the hidden set on every call, before the base class returns
		// its accumulated vector.
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getNewFormObjectCommandId());
		return super.getUnVisibleCommand();
	}

	public boolean canModify() {
		// Returning false keeps rows from being edited in place in the table.
		return false;
	}
	
	@Override
	protected void registerCommands() {
		// Adds the two status commands that doExecuteCommand checks by id.
		addCommand("confirm");
		addCommand("invalid");
		super.registerCommands();
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		//临时生效
		if(commandId.equals("confirm")){
			changeusestatus(commandId);
		}
		//作废
		if(commandId.equals("invalid")){
			invalid(commandId);
		}
		// Runs for every command id, confirm and invalid included, after their own checks.
		super.doExecuteCommand(commandId);
	}
	
	

	/**
	 * 修改数据控制状态为已审批
	 * 
	 * @param commandId
	 */
	private void changeusestatus(String commandId) {
		// 获得用户选中的需要修改的数据
		List userstate = this.getSelectDataList();
		// With nothing selected there is nothing to check or send, so no notice is shown.
		if (userstate == null||userstate.size()==0) {
			return;
		}
		List usestateList = new ArrayList();
		for (int i = 0; i < userstate.size(); i++) {
			SaHighMoneyDiff saHighMoneyDiff = (SaHighMoneyDiff) userstate.get(i);
			Long usestate = saHighMoneyDiff.getUsestatus();
			// Status 1 is what the notice calls temporary. One such row is enough, because
			// sendToServer takes only the command id. For example, statuses {1, 2} still send
			// confirm, while {2, 3} only show the notice.
			if (usestate.equals(1L)) {
				usestateList.add(saHighMoneyDiff);
			}
		}
		if (usestateList == null||usestateList.size()==0) {
			showMessage("提示", "已选项不是临时状态");
		} else {
			// 发送到服务器执行
				sendToServer(commandId);
		}
	}

	/**
	 * 修改数据控制状态为作废
	 * 
	 * @param commandId
	 */
	public void invalid(String commandId) {
		// 获得用户选中的需要修改的数据
		List userstate = getSelectDataList();
		// An empty selection returns silently, as in changeusestatus.
		if (userstate == null||userstate.size()==0) {
			return;
		}
		List usestateList = new ArrayList();
		List usestateListzf = new ArrayList();
		for (int i = 0; i < userstate.size(); i++) {
			SaHighMoneyDiff saHighMoneyDiff = (SaHighMoneyDiff) userstate.get(i);
			Long usestate = saHighMoneyDiff.getUsestatus();
			// Status 2 rows count as approved and 3 as voided, and approved is checked first. So
			// {2, 3} shows the approved notice, {1, 3} the voided one, and only a selection with
			// neither, such as {1}, is sent.
			if (usestate.equals(2L)) {
				usestateList.add(saHighMoneyDiff);
			} else if(usestate.equals(3L)) {
				usestateListzf.add(saHighMoneyDiff);
			}
		}
		if (usestateList == null||usestateList.size()==0) {
			if(usestateListzf == null||usestateListzf.size()==0){
				// 发送到服务器执行
				sendToServer(commandId);
			}else{
				showMessage("提示", "已选项已经作废");
			}
		} else {
			showMessage("提示", "已选项已经审批完成");
		}
	}
	
	public boolean isMybatisQuery() {
		return true;
	}
	
}
