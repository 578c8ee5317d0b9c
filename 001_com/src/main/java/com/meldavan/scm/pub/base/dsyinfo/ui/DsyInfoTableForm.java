/*
 * Client-side grid for DsyInfo records in the dsyInfo model. New rows start as temporary and are
 * stamped with the server date, the signed-in employee and the current entry. Queries go through
 * MyBatis and are limited to that entry. The extra confirm and unconfirm commands send the
 * selection to the server only when something is selected. Editing or deleting is allowed only for
 * temporary rows that the workflow still lets users edit.
 */
package com.meldavan.scm.pub.base.dsyinfo.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.dsyinfo.domain.DsyInfo;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class DsyInfoTableForm extends EOTTableForm implements
		ApplicationListener {

	public DsyInfoTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public DsyInfoTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		// No child table is built under this list.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		DsyInfo dsyInfo = new DsyInfo();
		dsyInfo.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		dsyInfo.setEotstatus(EOTConstant.EOTSTATUS_NEW);// 设置新建状态
		dsyInfo.setCredate(getServerSysdate());
		dsyInfo.setInputmanid(ErpClientUserManager.getEmployee()
				.getEmployeeId());
		dsyInfo.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return dsyInfo;
	}

	protected void registerCommands() {
		addCommand("confirm");
		addCommand("unconfirm");
		super.registerCommands();
	}

	/**
	 * 按命令调用服务端
	 * 
	 * @param commandId
	 */
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {
			confirm(commandId);
		} else if (commandId.equals("unconfirm")) {
			unconfirm(commandId);
		}
		// The inherited handler runs for every command, including confirm and unconfirm after
		// their server call.
		super.doExecuteCommand(commandId);
	}

	private void unconfirm(String commandId) {
		List<DsyInfo> list = (List<DsyInfo>) getSelectDataList();
		// With nothing selected the command ends here and no request is sent.
		if ((list == null) || (list.size() == 0)) {
			return;
		}
		sendToServer(commandId);
	}

	private void confirm(String commandId) {
		List<DsyInfo> list = (List<DsyInfo>) getSelectDataList();
		if ((list == null) || (list.size() == 0)) {
			return;
		}

		sendToServer(commandId);
	}

	public boolean canModify() {
		DsyInfo cdSadoc = (DsyInfo) getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		// A row whose usestatus is null or anything but USESTATUS_INITIAL, or one the workflow no
		// longer allows editing, is read-only.
		if ((usestatus == null)
				|| (!usestatus.equals(EOTConstant.USESTATUS_INITIAL))
				|| (!isWfEditable(cdSadoc)))
			return false;
		else
			return true;
	}
	
	public boolean canDelete() {
		DsyInfo cdSadoc = (DsyInfo) getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		// Deletion follows the same rule as canModify, so the two checks must be changed together.
		if ((usestatus == null)
				|| (!usestatus.equals(EOTConstant.USESTATUS_INITIAL))
				|| (!isWfEditable(cdSadoc)))
			return false;
		else
			return true;
	}

	public List<HighQuery> appendExtraWheres() {
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> list = super.appendExtraWheres();
		// Adds entryid = current entry to the inherited filters; with entry 5, only rows whose
		// entryid is 5 are listed.
		HighQuery query = HighQuery.createHighQuery("entryid", entryid);
		list.add(query);
		return list;
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new DsyInfoForm(new DsyInfo(), "dsyInfo");
	}
}
