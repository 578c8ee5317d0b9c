/*
 * Table of guide price adjustment records. New rows start in initial use status, stamped with the
 * server date and the current employee and entry. Edit and delete stay open only while a row is
 * initial and workflow-editable. The added confirm command sends the selected rows to the server.
 * Every query is limited to the logged-in user's entry and loaded without pagination.
 */
package com.meldavan.scm.pub.base.batch.guidereocrd.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.batch.guidereocrd.domain.GuidePriceAdj;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class GuidePriceAdjTableForm extends EOTTableForm implements
		ApplicationListener {
	public GuidePriceAdjTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public GuidePriceAdjTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Returns null, so this table builds no child table form of its own.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	protected List registerLocalCommands() {
		List registerLocalCommands = super.registerLocalCommands();
		return registerLocalCommands;
	}

	@Override
	public EOTEntity beforeNew() {
		GuidePriceAdj guidePriceAdj = new GuidePriceAdj();
		guidePriceAdj.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		guidePriceAdj.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// The creation date comes from the server clock, while the input person and entry come
		// from the logged-in client user.
		guidePriceAdj.setCredate(getServerSysdate());
		guidePriceAdj.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		guidePriceAdj.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return guidePriceAdj;
	}

	@Override
	protected void registerCommands() {
		// confirm is registered ahead of the base commands, and doExecuteCommand handles it here.
		addCommand("confirm");
		super.registerCommands();
	}

	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {
			confirm(commandId);
		}
		// The base handler runs for every command, including confirm, after the local handling.
		super.doExecuteCommand(commandId);
	}

	private void confirm(String commandId) {
		List<GuidePriceAdj> list = getSelectDataList();
		// With nothing selected, confirm returns without making any server request.
		if (list == null || list.size() == 0) {
			return;
		}
		sendToServer(commandId);
	}

	@Override
	public boolean canModify() {// 是否能编辑
		// A row is editable only when its use status equals USESTATUS_INITIAL and the workflow
		// check allows it. A null status counts as not editable.
		GuidePriceAdj cdSadoc = (GuidePriceAdj) getSelectData();
		Long usestatus = cdSadoc.getUsestatus();// 电子通使用状态
		if (usestatus != null
				&& usestatus.equals(EOTConstant.USESTATUS_INITIAL)
				&&isWfEditable(cdSadoc)
				  ){
			return true;
		}
		return false;
	}

	@Override
	public boolean canDelete() {// 是否能删除
		// Uses the same rule as canModify: initial status plus workflow-editable, with a null
		// status refusing deletion.
		GuidePriceAdj cdSadoc = (GuidePriceAdj) getSelectData();
		Long usestatus = cdSadoc.getUsestatus();// 电子通使用状态
		if (usestatus != null
				&& usestatus.equals(EOTConstant.USESTATUS_INITIAL)
				&&isWfEditable(cdSadoc)
				  ){
			return true;
		}
		return false;
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		// The entry condition is appended to the base conditions, so the table shows only records
		// of the user's own entry.
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery query = HighQuery.createHighQuery("entryid",entryid);
		list.add(query);
		return list;
	}
	public boolean isUsePagination(){
		return false;
	}
	public boolean isMybatisQuery(){
		return true;
	}

	public EOTForm getPropertyForm() {
		return new GuidePriceAdjForm(new GuidePriceAdj(), "guidePriceAdj");
	}
}
