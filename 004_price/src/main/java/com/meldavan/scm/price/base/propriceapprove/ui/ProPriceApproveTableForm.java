/*
 * List view of price approval records that adds leaderApprove and stopApprove commands. Both
 * commands check that rows are selected and saved. They take the approval result and memo from the
 * current workflow info or from an approval dialog. They then send these with the selected rows to
 * the server under the command id, which matches the service method of the same name. Every query
 * is limited to the logged-in user's entry through appendExtraWheres.
 */
package com.meldavan.scm.price.base.propriceapprove.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.common.approve.domain.ApproveEntity;
import com.meldavan.platform.common.approve.ui.ApproveDialog;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.price.base.propriceapprove.domain.ProPriceApprove;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ProPriceApproveTableForm extends EOTTableForm implements ApplicationListener{

	public ProPriceApproveTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public ProPriceApproveTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	/**
	 * Filtering is offered on every column shown in the table.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}
	@SuppressWarnings("unchecked")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	/**
	 * New rows start with the initial use status and the new EOT status.
	 */
	public EOTEntity beforeNew() {
		ProPriceApprove proPriceApprove = new ProPriceApprove();
		proPriceApprove.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		proPriceApprove.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		return proPriceApprove;
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new ProPriceApproveForm(new ProPriceApprove(),"proPriceApprove");
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Adds leaderApprove, new, modify, save, print, delete and approve to the unvisible set
		// before returning the parent's list. Of the two commands added in registerCommands, only
		// stopApprove is left out of this set.
		addUnVisibleCommand(getActionCommandId("leaderApprove"));
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getPrintCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getActionCommandId("approve"));
		return super.getUnVisibleCommand();
	}
	@Override
	protected void registerCommands() {
		// Parent commands are registered first, then the two approval commands.
		super.registerCommands();
		addCommand("leaderApprove");
		addCommand("stopApprove");
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void doExecuteCommand(String commandId) {
		// The parent handles the command first; only the two approval ids then branch to the local
		// handlers.
		super.doExecuteCommand(commandId);
		if("leaderApprove".equals(commandId)){
			leaderApprove(commandId);
		} else if("stopApprove".equals(commandId)){
			stopApprove(commandId);
		}
		
	}
	
	@SuppressWarnings("unchecked")
	private void stopApprove(String commandId) {
		List<ProPriceApprove> docList = this.getSelectDataList();
		// An empty or null selection ends with a prompt before any dialog is shown.
		if (ObjectHelper.isNULL(docList))
		{
			showMessage("提示", "请先选择总单信息！");
			return;
		}	
		Iterator iterator = docList.iterator();
		while (iterator.hasNext()) {
			ProPriceApprove proPriceApprove = (ProPriceApprove) iterator.next();
			// One unsaved row in the selection aborts the whole command, so nothing is sent for
			// the saved rows either.
			if(proPriceApprove.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()){
				showMessage("提示", "细单存在没有保存的数据，请先进行保存！");
				return;
			}
		}
		Long approveResult = null;
		String approveMemo = null;
		// Inside a workflow task, the result and memo come from the workflow info and no dialog
		// appears. Otherwise, a dialog that returns null ends the command.
		if (this.getWf_info() != null)
		{
			approveResult = this.getWf_info().getWf_appresult();
			approveMemo = this.getWf_info().getWf_appmemo();
		}
		else
		{
			ApproveDialog approveDialog = new ApproveDialog();
			ApproveEntity approveData = approveDialog.showApproveDialog();
			if(ObjectHelper.isNULL(approveData)){
				return;
			}
			approveResult = approveData.getApproveResult();
			approveMemo = approveData.getApproveMemo();
		}
		
			
		// The result and memo travel under the keys approveResult and approveMemo; the selected
		// rows are passed as a separate argument.
		Map reqParamMap = new HashMap();
		reqParamMap.put("approveResult", approveResult);
		reqParamMap.put("approveMemo", approveMemo);
		
		sendToServer(commandId, reqParamMap,docList);
	}

	@SuppressWarnings("unchecked")
	private void leaderApprove(String commandId) {
		List<ProPriceApprove> docList = this.getSelectDataList();
		if (ObjectHelper.isNULL(docList))
		{
			showMessage("提示", "请先选择总单信息！");
			return;
		}	
		Iterator iterator = docList.iterator();
		while (iterator.hasNext()) {
			ProPriceApprove proPriceApprove = (ProPriceApprove) iterator.next();
			if(proPriceApprove.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()){
				showMessage("提示", "细单存在没有保存的数据，请先进行保存！");
				return;
			}
		}
		Long approveResult = null;
		String approveMemo = null;
		if (this.getWf_info() != null)
		{
			approveResult = this.getWf_info().getWf_appresult();
			approveMemo = this.getWf_info().getWf_appmemo();
		}
		else
		{
			ApproveDialog approveDialog = new ApproveDialog();
			ApproveEntity approveData = approveDialog.showApproveDialog();
			if(ObjectHelper.isNULL(approveData)){
				return;
			}
			approveResult = approveData.getApproveResult();
			approveMemo = approveData.getApproveMemo();
		}
		
			
		Map reqParamMap = new HashMap();
		reqParamMap.put("approveResult", approveResult);
		reqParamMap.put("approveMemo", approveMemo);
		
		sendToServer(commandId, reqParamMap,docList);

	}
	public boolean isMybatisQuery() {

		return false;
	}
	@Override
	public List<HighQuery> appendExtraWheres() {
		// If the logged-in user has no entry, the query is refused: a message is shown and null is
		// returned instead of a condition list.
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		if (entryid == null)
		{
			showMessage("提示", "您当前登录的角色没有指定核算账套，不能操作！");
			return null;
		}
		
		List<HighQuery> list = super.appendExtraWheres();
		// Appends an equality condition on entryid to the parent's conditions; for entry 5, the
		// list gains entryid = 5 with class type Long.
		HighQuery query = new HighQuery();
		query.setProperties("entryid");
		query.setValue1(entryid);
		query.setClassType(Long.class);
		query.setSelect(true);
		query.setType("=");
		list.add(query);
		return list;
	}

}
