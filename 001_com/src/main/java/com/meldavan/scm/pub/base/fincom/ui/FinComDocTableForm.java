/*
 * Master table of FinComDoc headers, paired with a FinComDtlTableForm child that lists each
 * header's detail lines. New rows start in the initial use state, stamped with the logged-in
 * employee and the server date. Edits and deletes are allowed only while a row is still initial
 * and workflow-editable. Confirm and unconfirm appear only when the user's role parameters grant
 * them, and both send the selected rows to the server.
 */
package com.meldavan.scm.pub.base.fincom.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.fincom.domain.FinComDoc;
import com.meldavan.scm.pub.base.fincom.domain.FinComDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class FinComDocTableForm extends EOTTableForm implements ApplicationListener {

	public FinComDocTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public FinComDocTableForm(EOTDataStore lst, String formId) {
		super(lst, formId);
	}


	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {

		// The detail table is attached through addChildForm with this form as its parent, which
		// FinComDtlTableForm relies on when it reads getParentForm().getSelectData(). The child is
		// registered rather than returned, hence the null.
		EOTDataStore dataStore = new EOTDataStore();
		FinComDtlTableForm dtlTableForm = new FinComDtlTableForm(dataStore, "finComDtl");
		dtlTableForm.setPropertyForm(new FinComDtlForm(new FinComDtl(), "finComDtl"));
		dtlTableForm.setParentForm(this);
		addChildForm(dtlTableForm);	
		return null;
	}

	protected List registerLocalCommands() {
		List registerLocalCommands = super.registerLocalCommands();
		return registerLocalCommands;
	}

	// 设置默认值
	public EOTEntity beforeNew() {
		FinComDoc finComDoc = new FinComDoc();
		finComDoc.setUsestatus(EOTConstant.USESTATUS_INITIAL);// 临时->0
		finComDoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		finComDoc.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		// The creation date comes from the server clock, not the client's.
		finComDoc.setCredate(getServerSysdate());

		return finComDoc;
	}

	@Override
	public void registRoleOpParams() {
		// Declares the role parameters unconfirm and confirm, which registerCommands reads back by
		// name.
		addRoleOpParam(new EOTRoleOpParam("unconfirm", "", "",
				"可回退确定"));
		addRoleOpParam(new EOTRoleOpParam("confirm", "", "",
				"可确定"));
		super.registRoleOpParams();
	}
	
	protected void registerCommands() {
		String unconfirm = this.getRoleOpParams("unconfirm");
		String confirm = this.getRoleOpParams("confirm");
		
		// A command is added only when its parameter is exactly "1"; any other value, or none,
		// leaves it out.
		if (unconfirm!=null && "1".equals(unconfirm)) {
			addCommand("unconfirm");
		}
		if (confirm!=null && "1".equals(confirm)) {
			this.addCommand("confirm");
		}
		super.registerCommands();
	}
	
	//业务处理 继承本函数实现
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {
			confirm(commandId);
		}else if (commandId.equals("unconfirm")) {
			unconfirm(commandId);
		}

		// Every command, including confirm and unconfirm, still reaches the superclass after the
		// local handling.
		super.doExecuteCommand(commandId);
	}
	
	private void unconfirm(String commandId) {
		List<FinComDoc> list = getSelectDataList();
		// With nothing selected the command does nothing; otherwise the server works on the
		// current selection.
		if (list == null || list.size() == 0) {
			return;
		}
		sendToServer(commandId);
	}

	private void confirm(String commandId) {
		List<FinComDoc> list = getSelectDataList();
		if (list == null || list.size() == 0) {
			return;
		}
		sendToServer(commandId);
	}
	
	public boolean canModify() {
		// Same rule as canDelete: a null use status counts as not initial, so the row stays
		// locked.
		FinComDoc cdSadoc = (FinComDoc) getSelectData();

		// 已提交的不能再改
		Long usestatus = cdSadoc.getUsestatus();
		if (usestatus != null&& usestatus.equals(EOTConstant.USESTATUS_INITIAL)) {
			if (isWfEditable(cdSadoc)) {
				return true;
			}
		}
		return false;
	}

	public boolean canDelete() {
		FinComDoc cdSadoc = (FinComDoc) getSelectData();
		// 已提交的不能再删
		Long usestatus = cdSadoc.getUsestatus();
		if (usestatus != null&& usestatus.equals(EOTConstant.USESTATUS_INITIAL)) {
			if (isWfEditable(cdSadoc)) {
				return true;
			}
		}
		return false;
	}
	
	public boolean isMybatisQuery(){
		return true;
	}
	@Override
	public EOTForm getPropertyForm() {
		return new FinComDocForm(new FinComDoc(), "finComDoc");
	}
	
}
