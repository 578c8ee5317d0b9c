/*
 * Detail grid for invoice-request rows, shown under a parent form whose selected InvReqDoc decides
 * whether rows can be added. New rows start in the initial state, stamped with the server time and
 * the current employee, and can be edited or deleted only while they are still initial and
 * workflow-editable. The ruleModify command turns one selected, non-initial row into a pending
 * InvReqList change record. It first checks that no pending record already exists, prefills the
 * record from the row and the parent document, opens an edit dialog through runOp, and then sends
 * the dialog's result to the server in doSave. Confirm and unconfirm forward their command to the
 * server whenever some row is selected.
 */
package com.meldavan.scm.su.base.invreq.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.common.GspPropertyesDialog;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.invreq.domain.InvReqDoc;
import com.meldavan.scm.su.base.invreq.domain.InvReqDtl;
import com.meldavan.scm.su.base.invreqlist.domain.InvReqList;
import com.meldavan.scm.su.base.invreqlist.ui.InvReqListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JTable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;

public class InvReqDtlTableForm extends EOTTableForm implements
		ApplicationListener {

	public InvReqDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public InvReqDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column the grid shows is offered for filtering.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// No nested child grid sits below these details, so no child form is built.
		return null;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		// The new row gets the initial use status, the new-record flag, the server date and the
		// logged-in employee as modifier, so it passes the status half of the canModify and
		// canDelete checks straight away.
		InvReqDtl invReqDtl = new InvReqDtl();
		invReqDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		invReqDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		invReqDtl.setModdate(getServerSysdate());
		invReqDtl.setModmanid(ErpClientUserManager.getEmployee()
				.getEmployeeId());
		return invReqDtl;
	}

	@Override
	protected void registerCommands() {
		addCommand("confirm");
		addCommand("ruleModify");
		super.registerCommands();
	}

	public String getParentRelateName() {
		// Detail rows link to their parent document through the docid property.
		return "docid";
	}

	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {
			confirm(commandId);
		} else if (commandId.equals("unconfirm")) {
			unconfirm(commandId);
		} else if(commandId.equals("ruleModify")){
			List<InvReqDtl> invReqDtlList=this.getSelectDataList();
			if(ObjectHelper.isNULL(invReqDtlList)){
				this.showMessage("提示", "请先选择您要操作的单据！");
				// Returning here also skips the inherited handling at the end of the method.
				return;
			}
			this.ruleModify(invReqDtlList);
			
		}
		// Reached for every command except a ruleModify with nothing selected, so inherited
		// commands are still processed after this form's own handling.
		super.doExecuteCommand(commandId);
	}
	
	private void ruleModify(List<InvReqDtl> invReqDtlList) {
		// Only a single row may be changed, and the check runs before index 0 is read.
		if (invReqDtlList.size() > 1) {
			this.showMessage("提示", "当前操作只能选择一条数据！");
			return;
		}
		InvReqDtl invReqDtl = invReqDtlList.get(0);
		Long usestatus = invReqDtl.getUsestatus();
		// initial (0) and discarded (-1) rows cannot be changed this way
		if (usestatus.longValue() == 0L || usestatus.longValue() == -1L) {
			this.showMessage("提示", "临时/作废状态不允许使用此按钮修改！");
			return;
		}

		// Looks for a change record for this detail that is still at use status 0, which the
		// message treats as not yet approved; if one exists, a second modification is refused.
		String hql = "from " + InvReqList.class.getName() + " as o "
				+ " where o.dtlid=:dtlid "
				+ " and o.usestatus=:usestatus ";
		Map params = new HashMap();
		params.put("dtlid", invReqDtl.getDtlid());
		params.put("usestatus", 0L);
		List<InvReqList> approveList = doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,
				InvReqList.class);
		if (!ObjectHelper.isNULL(approveList)) {
			this.showMessage("提示", "存在没有审批完成的修改记录，不允许再次修改！");
			return;
		}
		// The parent's selected document supplies the entry, goods and supplier fields that the
		// detail row does not carry.
		InvReqDoc invReqDoc = (InvReqDoc) this.getParentForm().getSelectData();
		

		// 在这里启动具体的编辑界面
		try {
			// Each old/new pair starts equal, so the user edits only the new side, and the record
			// starts at use status 0, the same status the pending-record query above looks for.
			InvReqList invReqList = new InvReqList();
			invReqList.setCredate(getServerSysdate());
			invReqList.setDtlid(invReqDtl.getDtlid());
			invReqList.setDocid(invReqDtl.getDocid());
			invReqList.setEntryid(invReqDoc.getEntryid());
			invReqList.setUsestatus(0L);
			invReqList.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
			invReqList.setGoodsid(invReqDoc.getGoodsid());
			invReqList.setGoods(invReqDoc.getGoods());
			invReqList.setInvnocomid(invReqDtl.getInvnocomid());
			invReqList.setInvnocom(invReqDtl.getInvnocom());
			invReqList.setSupplyid(invReqDoc.getSupplyid());
			invReqList.setSupplyer(invReqDoc.getSupplyer());
			invReqList.setOldrecinvcompany(invReqDtl.getRecinvcompany());
			invReqList.setNewrecinvcompany(invReqDtl.getRecinvcompany());
			invReqList.setOldinvtype(invReqDtl.getInvtype());
			invReqList.setNewinvtype(invReqDtl.getInvtype());
			invReqList.setOldtaxeunit(invReqDtl.getTaxeunit());
			invReqList.setNewtaxeunit(invReqDtl.getTaxeunit());
			invReqList.setOldinvnocont(invReqDtl.getInvnocont());
			invReqList.setNewinvnocont(invReqDtl.getInvnocont());
			invReqList.setOldfjreq(invReqDtl.getFjreq());
			invReqList.setNewfjreq(invReqDtl.getFjreq());
			this.runOp("invReqListView", invReqList);
			
		} catch (Exception e) {
			// Failures in the dialog or the save are printed and logged but not shown to the user.
			e.printStackTrace();
			logger.error(e.getMessage());
		}
	}
	
	private Logger logger = LoggerFactory.getLogger(InvReqDtlTableForm.class);

	public void runOp(String viewName, InvReqList invReqList) throws Exception {
		try {
			// A fresh InvReqListView is built each time, and its table form's data store and event
			// list are seeded with this one record so the properties dialog works on it.
			InvReqListView invReqListView = new InvReqListView();
			EOTTableForm tableForm = invReqListView.getTableForm();
			tableForm.getDataStore().add(invReqList);
			tableForm.getFinalEventList().add(invReqList);
			if (ObjectHelper.isNULL(tableForm.getTable())) {
				// A JTable is supplied when the new view has none, before the table form is handed
				// to the dialog.
				tableForm.setTable(new JTable());
			}
			EOTForm form = tableForm.getPropertyForm();
			form.setFormObject(invReqList);
			GspPropertyesDialog dialog = new GspPropertyesDialog(tableForm,
					tableForm.getId(), invReqList, tableForm.getDataStore(),
					form, null, null);
			dialog.showDialog();
			// The entity returned by the dialog, not the record passed in, is what gets saved.
			InvReqList newInvReqList = (InvReqList) dialog.getRetEntity();
			//保存所有修改列表数据
			this.doSave(newInvReqList);
		} catch (Exception e) {
			// This only rethrows, so any exception reaches ruleModify's handler.
			throw e;
		}
	}
	
	private void doSave(InvReqList newInvReqList) {
		Map reqParamMap = new HashMap();
		reqParamMap.put("newInvReqList", newInvReqList);
		// The edited record travels under the key newInvReqList to the invReqList server call, and
		// the reply is expected to carry result, message and eot_result.
		Courier respCourier = sendToServerSilent("invReqList", reqParamMap);
		// A null reply ends the save with no message at all.
		if (!ObjectHelper.isNULL(respCourier)) {
			// On the success code, the server's message is stored on the first selected detail row
			// and shown; any other result opens a failure dialog instead.
			if (respCourier.getParamMap().get("result").equals("invReqListSuccess")) {
				List list = this.getSelectDataList();
				InvReqDtl invReqDtl=(InvReqDtl)list.get(0);
				String message = (String) respCourier.getParamMap().get("message");
				invReqDtl.setEot_message(message);
				int eot_result=(Integer) respCourier.getParamMap().get("eot_result");
				this.showMessage("提示", message);
			}else{
                MessageDialog dialog=new MessageDialog(getMessage("Warm_prompt"),getMessage("修改失败"));
        		dialog.showDialog();
			}
		}		
	}

	private void unconfirm(String commandId) {
		List<InvReqDtl> list = getSelectDataList();
		// With nothing selected the command is dropped; otherwise the command id itself names the
		// server request.
		if (list == null || list.size() == 0)
			return;
		sendToServer(commandId);
	}

	private void confirm(String commandId) {
		List<InvReqDtl> list = getSelectDataList();
		if (list == null || list.size() == 0)
			return;
		sendToServer(commandId);
	}

	public boolean canNew() {
		InvReqDoc invReqDoc = (InvReqDoc) this.getParentForm().getSelectData();
		Long usestatus = invReqDoc.getUsestatus();
		// New details may be added only when the parent document's use status is exactly 1; a null
		// status refuses.
		if (usestatus != null && usestatus.equals(1L))
			return true;
		else
			return false;
	}

	public boolean canModify() {
		InvReqDtl invReqDtl = (InvReqDtl) this.getSelectData();
		Long usestatus = invReqDtl.getUsestatus();
		// Editing needs the selected row to still be in the initial use status and isWfEditable to
		// allow it; canDelete below applies the same rule.
		if (usestatus != null
				&& usestatus.equals(EOTConstant.USESTATUS_INITIAL)
				&& isWfEditable(invReqDtl))
			return true;
		else
			return false;
	}

	public boolean canDelete() {
		InvReqDtl invReqDtl = (InvReqDtl) this.getSelectData();
		Long usestatus = invReqDtl.getUsestatus();
		if (usestatus != null
				&& usestatus.equals(EOTConstant.USESTATUS_INITIAL)
				&& isWfEditable(invReqDtl))
			return true;
		else
			return false;
	}

	public boolean isMybatisQuery() {
		// Details load through the MyBatis query path and, per isUsePagination, all at once
		// without paging.
		return true;
	}

	protected Vector<String> getUnVisibleCommand() {
		// The inherited save and query commands are hidden before the parent's list is returned.
		this.addUnVisibleCommand(getSaveCommandId());
		this.addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	public boolean isUsePagination() {
		return false;
	}

	@Override
	public EOTForm getPropertyForm() {
		// Each call builds a new property form around an empty InvReqDtl.
		return new InvReqDtlForm(new InvReqDtl(), "invReqDtl");
	}
}
