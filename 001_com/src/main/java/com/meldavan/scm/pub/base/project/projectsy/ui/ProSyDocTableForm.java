/*
 * Table form listing the ProSyDoc records of the logged-in user's entry, with a ProSyDtl detail
 * table attached as a child. Rows come through a MyBatis query without pagination, filtered by the
 * current entryid. New rows are prefilled with initial usestatus, new eotstatus, server date,
 * employee and entry. The confirm and unconfirm commands send the current selection to the server,
 * and editing or deleting is allowed only for rows still in the initial state that the workflow
 * lets be edited.
 */
package com.meldavan.scm.pub.base.project.projectsy.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.project.projectsy.domain.ProSyDoc;
import com.meldavan.scm.pub.base.project.projectsy.domain.ProSyDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ProSyDocTableForm extends EOTTableForm implements
		ApplicationListener {


	public ProSyDocTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public ProSyDocTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

    public String[] getFilterCols(){
	    return getColumnPropertyNames();
    }

	/**
	 * The detail table gets its own data store and property form and is registered through
	 * addChildForm; this method itself returns null rather than the new form.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		ProSyDtlTableForm proSyDtlTableForm = new ProSyDtlTableForm(dataStore,
				"proSyDtl");
		proSyDtlTableForm.setPropertyForm(new ProSyDtlForm(
				new ProSyDtl(), "proSyDtl"));
		proSyDtlTableForm.setParentForm(this);
		addChildForm(proSyDtlTableForm);
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		List list = super.registerLocalCommands();
		return list;
	}

	@Override
	public EOTEntity beforeNew() {
		ProSyDoc proSyDoc = new ProSyDoc();
		proSyDoc.setUsestatus(EOTConstant.USESTATUS_INITIAL);// 未审核
		proSyDoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);// 未传递

		proSyDoc.setModdate(super.getServerSysdate());
		proSyDoc.setModmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		proSyDoc.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return proSyDoc;
	}

	/**
	 * The two commands are added before the inherited ones.
	 */
	protected void registerCommands() {
		addCommand("confirm");
		addCommand("unconfirm");
		super.registerCommands();
	}

	/**
	 * The inherited handler still runs for every id, including confirm and unconfirm.
	 */
	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm"))
			confirm(commandId);
		else if(commandId.equals("unconfirm"))
	    	unconfirm(commandId);
		super.doExecuteCommand(commandId);
	}
	/**
	 * With no selection it returns quietly; otherwise the command id, which matches the name of
	 * ProSyDocService.unconfirm, goes to the server.
	 */
	private void unconfirm(String commandId) {
		List<ProSyDoc> list = (List<ProSyDoc>) getSelectDataList();
		if (list == null || list.size() == 0)
			return;
		super.sendToServer(commandId);
	}
	private void confirm(String commandId) {
		List<ProSyDoc> list = getSelectDataList();
		if (list == null || list.size() == 0)
			return;
		super.sendToServer(commandId);
	}

	/**
	 * True only when the selected row has usestatus USESTATUS_INITIAL and isWfEditable accepts it;
	 * a null usestatus gives false.
	 */
	public boolean canModify() {
		ProSyDoc  proSyDoc = (ProSyDoc) getSelectData();
		Long usestatus = proSyDoc.getUsestatus();
		if (usestatus != null
				&& usestatus.equals(EOTConstant.USESTATUS_INITIAL)) {
			if (isWfEditable(proSyDoc)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Same test as canModify.
	 */
	public boolean canDelete() {
		ProSyDoc  proSyDoc = (ProSyDoc)  getSelectData();
		Long usestatus = proSyDoc.getUsestatus();
		
		if (usestatus != null
				&& usestatus.equals(EOTConstant.USESTATUS_INITIAL)) {
			if (isWfEditable(proSyDoc)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Adds entryid equal to the current entry to the inherited conditions, so only that entry's
	 * rows are requested.
	 */
	public List<HighQuery> appendExtraWheres(){
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> list = super.appendExtraWheres();
		 HighQuery query = HighQuery.createHighQuery("entryid",entryid);
		 list.add(query);
		return  list;
	}
	public boolean isMybatisQuery() {
		return true;
	}
	@Override
	public EOTForm getPropertyForm() {
		return new ProSyDocForm(new ProSyDoc(),"proSyDoc");
	}
	public boolean isUsePagination() {
		return false;
	}
}
