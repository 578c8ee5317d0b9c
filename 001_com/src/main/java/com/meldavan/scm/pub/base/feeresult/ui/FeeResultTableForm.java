/*
 * Table form that lists fee result records and runs their status commands. doExecuteCommand routes
 * confirm, invalid and adjfee to private checks on the selected rows. If a check fails, a message
 * is shown and nothing is sent; otherwise the whole selection goes to sendToServer. Queries run
 * through MyBatis without pagination and are limited to the current entry unless the feeUnify
 * parameter is 1. The new, modify, delete and save commands are hidden, so rows cannot be edited
 * directly from this table.
 */
package com.meldavan.scm.pub.base.feeresult.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.feeresult.domain.FeeResult;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class FeeResultTableForm extends EOTTableForm implements ApplicationListener{

	
	public FeeResultTableForm(HierarchicalFormModel parentFormModel,
			String property,String formId) {
		super(parentFormModel, property, formId);
	}
	public FeeResultTableForm(EOTDataStore dataStore, String formid) {
		super(dataStore,formid);
	}
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,EventList masterList) {
		// No child table form is created for fee result rows.
		return null;
	}
	protected java.util.List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	@Override
	public EOTEntity beforeNew() {
		// A new row starts in the initial use status and the new-entity state.
		FeeResult setflg = new FeeResult();
		setflg.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		setflg.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return setflg;
	}
	protected void registerCommands() {
		super.registerCommands();
	}
	public boolean isMybatisQuery() {
		return true;
	}
	public boolean isUsePagination() {
		return false;
	}
	public void doExecuteCommand(String commandId) {
		if ("confirm".equals(commandId))// 改变状态
			confirm(commandId);
		else if ("invalid".equals(commandId))// 作废
			invalid(commandId);
		else if ("adjfee".equals(commandId))// 调差
			adjfee(commandId);
		// This runs for every command, including the three handled above, so the superclass also
		// receives confirm, invalid and adjfee after the local handling.
		super.doExecuteCommand(commandId);
	}
	private void invalid(String commandId) {// 作废

		List<FeeResult> setflgs = getSelectDataList();
		if (setflgs == null || setflgs.size() < 1) {
			showMessage("提示", "请选择确定的数据进行操作！");
			return;
		}
		// A single selected row in status 2, -1 or 0 blocks the whole batch. Status 4 is not
		// checked here.
		for (FeeResult object : setflgs) {
			if (object.getUsestatus().equals(2L)) {

				showMessage("提示", "所选数据有已使用状态数据！");
				return;
			} else if (object.getUsestatus().equals(-1L)
					|| object.getUsestatus().equals(0L)) {
				showMessage("提示", "所选数据有作废或临时状态数据！");
				return;
			}

		}
		sendToServer(commandId, setflgs);
	}
	private void adjfee(String commandId) {//调差

		List<FeeResult> setflgs = getSelectDataList();
		if (setflgs == null || setflgs.size() < 1) {
			showMessage("提示", "请选择需要重新计算的数据进行操作！");
			return;
		}
		for (FeeResult object : setflgs) {
			if (object.getUsestatus().equals(2L)) {
				showMessage("提示", "所选数据有已使用状态数据！");
				return;
			} else if (object.getUsestatus().equals(-1L)
					|| object.getUsestatus().equals(0L)) {
				showMessage("提示", "所选数据有作废或临时状态数据！");
				return;
			} 

		}
		sendToServer(commandId, setflgs);
	}
	private void confirm(String commandId) {
		List<FeeResult> setflgs = getSelectDataList();
		if (setflgs == null || setflgs.size() < 1) {
			showMessage("提示", "请选择信息进行操作！");
			return;
		}
		// Unlike invalid and adjfee, confirm accepts rows in status 0; only statuses 2 and -1
		// block the batch.
		for (FeeResult object : setflgs) {
			if (object.getUsestatus().equals(2L)) {
				showMessage("提示", "所选数据有已使用状态数据！");
				return;
			} else if (object.getUsestatus().equals(-1L)) {
				showMessage("提示", "所选数据有作废状态数据！");
				return;
			} 

		}
		sendToServer(commandId, setflgs);
	}
	
	public EOTForm getPropertyForm() {
		return new FeeResultForm(new FeeResult(), "feeResult");	
	}
	@Override
	public List<HighQuery> appendExtraWheres() {
		// The current entry's id is used twice: as the row filter and as the key for looking up
		// the feeUnify parameter.
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery hightquery = HighQuery.createHighQuery("entryid", entryid);
		
    	try {
    		String feeUnify=this.getSubSysParam(entryid, "feeUnify");
    		// The entryid filter is added unless feeUnify is exactly "1". A null value, an empty
    		// string or a value such as "0" all add the filter.
    		if(feeUnify==null||feeUnify.equals("")||!feeUnify.equals("1")){
    				list.add(hightquery);
    		}
		} catch (Exception e) {
			e.printStackTrace();
	}
		return list;
	}
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// These commands are registered before super.getUnVisibleCommand() builds its result, so
		// they are included in it.
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getModifyCommandId());
		addUnVisibleCommand(this.getDeleteCommandId());
		addUnVisibleCommand(this.getSaveCommandId());
		return super.getUnVisibleCommand();
	}
	@Override
	public String[] getFilterCols() {
		// Every column property is offered for filtering.
		return getColumnPropertyNames();
	}
	
}
