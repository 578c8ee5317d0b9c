/*
 * Lists LpMoneydoc headers and manages their actions. Each header has a child LpMoneydtl table
 * registered as its detail grid. New rows are pre-filled with initial status, creator, server date
 * and the current entry. Confirm and unconfirm commands go to the server only when rows are
 * selected. Editing is allowed only for initial-status documents that pass the workflow check and
 * have no detail lines. Deleting needs only the status and workflow conditions. Queries are
 * limited to the current entry and are not paginated.
 */
package com.meldavan.scm.pub.lp.lpmoney.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydoc;
import com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Map;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class LpMoneydocTableForm extends EOTTableForm implements ApplicationListener{

	public LpMoneydocTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
		
	}
	public LpMoneydocTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Registers the detail grid through addChildForm instead of returning it, and gives it its own
	 * data store and LpMoneydtlForm.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		LpMoneydtlTableForm lpMoneydtlTableForm = new LpMoneydtlTableForm(dataStore, "lpMoneydtl");
		lpMoneydtlTableForm.setPropertyForm(new LpMoneydtlForm(new LpMoneydtl(),"lpMoneydtl"));
		lpMoneydtlTableForm.setParentForm(this);
		addChildForm(lpMoneydtlTableForm);
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		LpMoneydoc lpMoneydoc = new LpMoneydoc();
		lpMoneydoc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		lpMoneydoc.setEotstatus(EOTConstant.EOTSTATUS_NEW );
		lpMoneydoc.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		lpMoneydoc.setCredate(getServerSysdate());
		lpMoneydoc.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return lpMoneydoc;
	}

	@Override
	protected void registerCommands() {
		addCommand("confirm");
		addCommand("unconfirm");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {
			this.confirm(commandId);
		} else if (commandId.equals("unconfirm")) {
			this.unconfirm(commandId);
		}

		// The parent handler runs for every command, including confirm and unconfirm after they
		// have been sent.
		super.doExecuteCommand(commandId);
	}
	private void unconfirm(String commandId) {
		// An empty selection sends nothing to the server.
		List<LpMoneydoc> list = this.getSelectDataList();
		if (list == null || list.size() == 0)
			return;

		sendToServer(commandId);

	}
	private void confirm(String commandId) {
		List<LpMoneydoc> list = this.getSelectDataList();
		if (list == null || list.size() == 0)
			return;

		sendToServer(commandId);
	}
	
	@Override
	public boolean canModify() {
		LpMoneydoc lpMoneydoc = (LpMoneydoc)this.getSelectData();
		Long usestatus = lpMoneydoc.getUsestatus();
		Long docid = lpMoneydoc.getDocid();
		// A document with even one LpMoneydtl line is not modifiable, whatever its status.
		String dtlhql = " from LpMoneydtl as t where docid="+docid;
	    List<Map<String, Object>> Culist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, dtlhql, null,
				LpMoneydtl.class);
	    if (Culist!=null&&Culist.size()>0){
	    	return false;
	    }
		// Beyond that, only initial-status documents that isWfEditable accepts can be modified.
		if (usestatus != null
				&& usestatus.equals(EOTConstant.USESTATUS_INITIAL)&&isWfEditable(lpMoneydoc))
			return true;
		else
			return false;
	}

	@Override
	public boolean canDelete() {
		// Unlike canModify, deletion does not check for existing detail lines.
		LpMoneydoc lpMoneydoc = (LpMoneydoc)this.getSelectData();
		Long usestatus = lpMoneydoc.getUsestatus();
		if (usestatus != null
				&& usestatus.equals(EOTConstant.USESTATUS_INITIAL)&&isWfEditable(lpMoneydoc))
			return true;
		else
			return false;
	}
	@Override
	public List<HighQuery> appendExtraWheres() {
		// Every query is restricted to the logged-in user's entryid.
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery query = HighQuery.createHighQuery("entryid",entryid);
		list.add(query);
		return list;
	}
	public boolean isMybatisQuery() {return true;}
	public boolean isUsePagination() {
		return false;
	}
	@Override
	public EOTForm getPropertyForm() {
		return new LpMoneydocForm(new LpMoneydoc(),"lpMoneydoc");
	}
}
