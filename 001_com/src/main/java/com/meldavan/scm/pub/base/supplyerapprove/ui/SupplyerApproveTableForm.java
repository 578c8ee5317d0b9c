/*
 * Provides the list screen for supplier approvals, where users batch-approve selected rows. The
 * table form hides the new, modify, delete and save commands, registers an "approve" command, and
 * restricts the query to the current user's entry. Approving checks that every selected row is
 * saved and pending. It then collects a result and memo from ApproveDialog and sends them with the
 * selection to the server.
 */
package com.meldavan.scm.pub.base.supplyerapprove.ui;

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
import com.meldavan.scm.pub.base.supplyerapprove.domain.SupplyerApprove;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SupplyerApproveTableForm extends EOTTableForm implements ApplicationListener
{

	public SupplyerApproveTableForm(EOTDataStore model, String modelid) {
		super(model, modelid);
	}

	/**
	 * 创建一个主从嵌套表单的主表单
	 * 
	 * @param parentFormModel
	 *            父表单模型
	 * @param property
	 *            主字段值对象
	 * @param modelid
	 *            模块ID
	 */
	public SupplyerApproveTableForm(HierarchicalFormModel parentFormModel,
			String property, String modelid) {
		super(parentFormModel, property, modelid);
	}

	@Override
	public String[] getFilterCols() {
		// Filtering is offered on every displayed column property.
		return this.getColumnPropertyNames();
	}

	@SuppressWarnings("unchecked")
	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore ds = new EOTDataStore();
		return null;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// These commands are added to the hidden set before the superclass returns it, so the
		// returned vector already contains them.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getSaveCommandId());
		// 不显示审批按钮
		addUnVisibleCommand(getActionCommandId("approve"));
		return super.getUnVisibleCommand();
	}

	@Override
	protected void registerCommands() {
		super.registerCommands();
		// The approve command is registered after the superclass commands so doExecuteCommand can
		// receive "approve".
		addCommand("approve");
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public void doExecuteCommand(String actionCommandId) {
		// The empty-selection check runs before the command id is examined, so any command with
		// nothing selected shows the prompt and stops here.
		List<SupplyerApprove> selectedItem = this.getSelectDataList();
		if (ObjectHelper.isNULL(selectedItem)) {
			this.showMessage("提示", "请选择您要审批的单据！");
			return;
		}		
		
		if("approve".equals(actionCommandId)){
			for(SupplyerApprove supplyer : selectedItem){
				
				// One unsaved row aborts the whole batch, and nothing is sent to the server.
				if(supplyer.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()){
					this.showMessage("提示", "有尚未保存的单据，请先做保存！");
					return;
				}
				
				//单据状态不为待核准的单据不能进行审批
				Long approveid = supplyer.getApproveid();
				// A null approval status is treated as 0L before it is compared with the pending
				// constant. The message reports the approveid of the first row that fails.
				Long approvestatus = supplyer.getApprovestatus() == null ? 0L : supplyer.getApprovestatus().longValue();
				if(!IGspConsts.APPROVE_STATUS_PENDING.equals(approvestatus)){
					this.showMessage("提示", "ID为（" + approveid + "）的单据已经审批，不能再次进行审批");
					return;
				}
			}
			
			ApproveDialog approveDialog = new ApproveDialog();
			ApproveEntity approveEntity = approveDialog.showApproveDialog();
			// A null result from the dialog sends nothing, but the superclass handler below still
			// runs.
			if(!ObjectHelper.isNULL(approveEntity)){
				Long approveResult = approveEntity.getApproveResult();
				String approveMemo = approveEntity.getApproveMemo();
				Map reqParamMap = new HashMap();
				reqParamMap.put("approveResult", approveResult);
				reqParamMap.put("approveMemo", approveMemo);
				// The server receives the command id, a map holding approveResult and approveMemo,
				// and the full selected list.
				sendToServer(actionCommandId,reqParamMap,selectedItem);
			}
		}
		// This runs for every command that passes the selection check, including after an approve
		// request has been sent.
		super.doExecuteCommand(actionCommandId);
	}

	@Override
	public EOTEntity beforeNew() {
		// New rows start with the initial use status and the new EOT status.
		SupplyerApprove supplyer = new SupplyerApprove();
		supplyer.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		supplyer.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return supplyer;

	}

	@Override
	public EOTForm getPropertyForm() {
		return new SupplyerApproveForm(new SupplyerApprove(), "supplyerApprove");
	}

	private Logger logger = LoggerFactory.getLogger(SupplyerApproveTableForm.class);

	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();
		// The extra where clause keeps rows whose entryid matches the logged-in user's entry or is
		// null. For entryid 5 it becomes " ( {alias}.entryid = 5 or {alias}.entryid is null ) ",
		// passed as a sql_wheres value with type "=".
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		HighQuery query =  new HighQuery();
		String wheres =" ( {alias}.entryid = " + entryid +" or {alias}.entryid is null ) ";		
		query =  new HighQuery();
		query.setProperties("sql_wheres");
		query.setValue1(wheres);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(String.class);
		
		// The clause is appended to the superclass list rather than replacing it, so base filters
		// still apply.
		querylist.add(query);
		return querylist;
	}	
	
}
