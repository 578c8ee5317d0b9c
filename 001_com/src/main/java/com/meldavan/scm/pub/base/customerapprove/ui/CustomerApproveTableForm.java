/*
 * The table form that lists customer approval records and runs the approve action on the selected
 * rows. The standard new, modify, delete and save commands are hidden, and a custom "approve"
 * command is registered. doExecuteCommand checks that every selected record is saved and still
 * pending. It then collects a result and memo from an approval dialog and sends them to the server
 * together with the selection. Queries are limited to the current account entry, or to rows with
 * no entry.
 */
package com.meldavan.scm.pub.base.customerapprove.ui;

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
import com.meldavan.scm.pub.base.customerapprove.domain.CustomerApprove;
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

public class CustomerApproveTableForm extends EOTTableForm implements
		ApplicationListener {

	public CustomerApproveTableForm(HierarchicalFormModel parentFormModel,
			String path, String formId) {
		super(parentFormModel, path, formId);
	}

	public CustomerApproveTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * This always returns null; it never creates a child table form for a row.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel rowObjectHolder,
			EventList fullEventList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The ids are added before the parent builds the vector, so the parent's result includes
		// them. The approve action is registered in registerCommands but is also added to this
		// hidden set.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getSaveCommandId());
		
		addUnVisibleCommand(getActionCommandId("approve"));
		
		return super.getUnVisibleCommand();
	}

	@Override
	protected void registerCommands() {
		super.registerCommands();
		addCommand("approve");
	}

	/**
	 * Every command, including ones only passed on to the parent, needs a non-empty selection.
	 * Otherwise a prompt is shown and nothing runs.
	 */
	@Override
	public void doExecuteCommand(String command) {
		List<CustomerApprove> selectdatalist = getSelectDataList();
		if (ObjectHelper.isNULL(selectdatalist)) {
			showMessage("提示", "请选择您要审批的单据！");
			return;
		}
		if ("approve".equals(command)) {
			// The first record that is unsaved or not pending stops the whole batch before the
			// dialog opens, so nothing is sent to the server.
			for (CustomerApprove custapp : selectdatalist) {
				if (custapp.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
					showMessage("提示", "有尚未保存的单据，请先做保存！");
					return;
				}
				Long approveid = custapp.getApproveid();
				// A null status counts as 0L. The check uses equals on a Long, so it matches only
				// when the pending constant is a Long with the same value.
				Long approvestatus = custapp.getApprovestatus() == null ? 0L
						: custapp.getApprovestatus().longValue();
				// 判断单据是否可审批
				if (!IGspConsts.APPROVE_STATUS_PENDING
						.equals(approvestatus)) {
					showMessage("提示", "ID为（" + approveid + "）的单据已经审批，不能再次进行审批");
					return;
				}

			}
			
			// 显示审批对话框，并传递需要的参数
			ApproveDialog approvedialog = new ApproveDialog();
			ApproveEntity approveEntity = approvedialog.showApproveDialog();
			// If the dialog returns no entity, nothing is sent, but the parent handler below still
			// runs.
			if (!ObjectHelper.isNULL(approveEntity)) {
				Long approveresult = approveEntity.getApproveResult();// 审批结果
				String approvememo = approveEntity.getApproveMemo();// 审批意见
				Map reqParamMap = new HashMap();
				reqParamMap.put("approveResult", approveresult);
				reqParamMap.put("approveMemo", approvememo);
				sendToServer(command, reqParamMap, selectdatalist);
			}
			
		}
		
		// This runs for every command, including "approve" after it has been sent.
		super.doExecuteCommand(command);
		
	}

	/**
	 * A new record starts with the initial use status and the new EOT status.
	 */
	@Override
	public EOTEntity beforeNew() {
		CustomerApprove custapp = new CustomerApprove();
		custapp.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		custapp.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return custapp;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new CustomerApproveForm(new CustomerApprove(), "customerApprove");
	}

	private Logger logger = LoggerFactory
			.getLogger(CustomerApproveTableForm.class);

	@Override
	public void handleUpdatedObject(EOTEntity entity) {
		super.handleUpdatedObject(entity);
		// This triggers "wfapprove" after each update. Because it goes through doExecuteCommand,
		// an empty selection at that moment shows the select prompt.
		doExecuteCommand("wfapprove");
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();
		// 只查询当前账套或未指定账套的数据
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		HighQuery wherequery = new HighQuery();
		
		// With entry id 5, for example, this yields " ( 5 or null ) " around {alias}.entryid. The
		// {alias} placeholder is left in the string for the query layer to fill in. A null entry
		// id would be concatenated as the text "null".
		String where = " ( {alias}.entryid = " + entryid + " or {alias}.entryid is null ) ";
		wherequery = new HighQuery();
		wherequery.setProperties("sql_wheres");
		wherequery.setValue1(where);
		wherequery.setType("=");
		wherequery.setSelect(true);
		wherequery.setClassType(String.class);
		querylist.add(wherequery);

		return querylist;
	}
}
