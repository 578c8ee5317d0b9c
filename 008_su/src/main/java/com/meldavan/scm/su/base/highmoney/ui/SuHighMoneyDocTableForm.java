/*
 * List form for high-money documents that sets up new records, offers the confirm, unconfirm and
 * optional recxeconfirm commands, and limits editing, deleting and query scope. Commands act on
 * the selected rows, which are sent to the server actions changeUsestatus, unconfirm and
 * recconfirm; nothing is sent when no row is selected. registRoleOpParams declares rec_xeconfirm,
 * and registerCommands reads it, so the role setting decides whether the extra command appears.
 * isMybatisQuery returns true, and every query is filtered to the current user's entry.
 */
package com.meldavan.scm.su.base.highmoney.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDoc;
import com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDtl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuHighMoneyDocTableForm extends EOTTableForm implements ApplicationListener {

	public SuHighMoneyDocTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SuHighMoneyDocTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	@SuppressWarnings("rawtypes")
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// Builds the detail table form with its own empty data store and a property form on a new
		// SuHighMoneyDtl. It then links the detail form to this form as parent and registers it
		// with addChildForm.
		EOTDataStore dataStore = new EOTDataStore();
		SuHighMoneyDtlTableForm suHighMoneyDtlTableForm = new SuHighMoneyDtlTableForm(dataStore, "suHighMoneyDtl");
		suHighMoneyDtlTableForm.setPropertyForm(new SuHighMoneyDtlForm(new SuHighMoneyDtl(), "suHighMoneyDtl"));
		suHighMoneyDtlTableForm.setParentForm(this);
		this.addChildForm(suHighMoneyDtlTableForm);
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public void registRoleOpParams() {
		// When the role sets rec_xeconfirm to "1", registerCommands adds recxeconfirm.
		addRoleOpParam(new EOTRoleOpParam("rec_xeconfirm", "", "", "显示收到小额公司款按钮"));
		super.registRoleOpParams();
	}

	/**
	 * 初始化新建状态
	 */
	@Override
	public EOTEntity beforeNew() {
		// Fills in the creator, the creation time from the server clock, the entry id, and the
		// initial use and eot status. New rows therefore start in the use status that canModify
		// and canDelete accept.
		SuHighMoneyDoc suHighMoneyDoc = new SuHighMoneyDoc();
		suHighMoneyDoc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		suHighMoneyDoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		suHighMoneyDoc.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		suHighMoneyDoc.setInputMan(ErpClientUserManager.getEmployee());
		suHighMoneyDoc.setCredate(this.getServerSysdate());
		suHighMoneyDoc.setEntryid(ErpClientUserManager.getEntry().getEntryid());

		return suHighMoneyDoc;
	}

	@Override
	protected void registerCommands() {
		this.addCommand("confirm");
		this.addCommand("unconfirm");
		// Only the exact string "1" adds the command; null or any other value leaves it out.
		String rec_xeconfirm = getRoleOpParams("rec_xeconfirm");
		if (rec_xeconfirm != null && "1".equals(rec_xeconfirm))
			this.addCommand("recxeconfirm");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		// Each branch runs before the superclass handler, so the framework's own handling of the
		// same id still runs afterward. invalid shares the changeUsestatus path with confirm.
		if ("confirm".equals(commandId) || "invalid".equals(commandId)) {
			changeUsestatus(commandId);
		}
		if ("recxeconfirm".equals(commandId)) {
			recconfirm(commandId);
		}
		if ("unconfirm".equals(commandId)) {
			unconfirm(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	/**
	 * The command id is sent under "type", which lets the server tell confirm from invalid.
	 */
	private void changeUsestatus(String commandId) {
		List selectDataList = getSelectDataList();
		if (selectDataList != null && selectDataList.size() >= 1) {
			Map params = new HashMap();
			params.put("type", commandId);
			sendToServer("changeUsestatus", params, selectDataList);
		} else {
			showMessage("提示", "请选择数据进行操作！");
		}

	}

	/**
	 * Sends the selected rows to the server's unconfirm action; no type parameter is passed.
	 */
	private void unconfirm(String commandId) {
		List selectDataList = getSelectDataList();
		if (selectDataList != null && selectDataList.size() >= 1) {
			Map params = new HashMap();
			sendToServer("unconfirm", selectDataList);
		} else {
			showMessage("提示", "请选择数据进行操作！");
		}

	}

	private void recconfirm(String commandId) {
		List selectDataList = getSelectDataList();
		if (selectDataList != null && selectDataList.size() >= 1) {
			Map params = new HashMap();
			sendToServer("recconfirm", selectDataList);
		} else {
			showMessage("提示", "请选择数据进行操作！");
		}

	}

	@Override
	public boolean canModify() {
		// A row can be edited only when the workflow allows it and usestatus is 2 or the initial
		// status. A null status gives false.
		SuHighMoneyDoc suHighMoneyDoc = (SuHighMoneyDoc) getSelectData();
		Long usestatus = suHighMoneyDoc.getUsestatus();
		if (usestatus != null && isWfEditable(suHighMoneyDoc)) {// 状态为暂存或2，可以进入编辑
			if (usestatus.equals(2L) || usestatus.equals(EOTConstant.USESTATUS_INITIAL)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean canDelete() {
		// Deletion is narrower than editing: it needs the initial status and workflow permission.
		SuHighMoneyDoc suHighMoneyDoc = (SuHighMoneyDoc) getSelectData();
		Long usestatus = suHighMoneyDoc.getUsestatus();
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(suHighMoneyDoc)) {// 状态为暂存，可以删除
			return true;
		}
		return false;
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery query = new HighQuery();

		// Limits results to the current entry and hides rows with paytype 1 until their usestatus
		// is above 0. A null paytype counts as 0, so such rows are always shown. Example: paytype
		// 1 with usestatus 0 is hidden, while paytype 1 with usestatus 1 is shown.
		String wheres = " model.entryid=" + entryid
				+ " and ((nvl(model.paytype,0) =1 and model.usestatus>0) or nvl(model.paytype,0) !=1) ";
		query = new HighQuery();
		query.setProperties("sql_wheres");
		query.setValue1(wheres);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(String.class);
		list.add(query);

		return list;
	}

	/**
	 * Returns a new header form on each call, bound to a new empty document.
	 */
	public EOTForm getPropertyForm() {
		return new SuHighMoneyDocForm(new SuHighMoneyDoc(), "suHighMoneyDoc");
	}

	public boolean isMybatisQuery() {
		return true;
	}
}
