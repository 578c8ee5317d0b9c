/*
 * Table view of factory-to-supply records that adds confirm and unconfirm commands next to the
 * base ones. New rows are created in the initial state and stamped with the current user's
 * employee and entry. Editing and deleting are allowed only for initial-state rows whose workflow
 * still permits editing. Loaded rows are always filtered to the current entry.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.factosupply.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sacustomerinfo.factosupply.domain.FactoSupply;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class FactoSupplyTableForm extends EOTTableForm implements
		ApplicationListener {

	public FactoSupplyTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public FactoSupplyTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	protected void registerCommands() {
		// Registered before the base commands so that doExecuteCommand receives these ids.
		addCommand("confirm");
		addCommand("unconfirm");
		super.registerCommands();
	}
	public String [] getFilterCols()
	{
		return getColumnPropertyNames();
	}
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	
	@Override
	public EOTEntity beforeNew() {
		FactoSupply factoSupply = new FactoSupply();
		factoSupply.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		factoSupply.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		factoSupply.setCredate(getServerSysdate());
		factoSupply.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		factoSupply.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return factoSupply;
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		return null;
	}
	
	@Override
	public boolean canModify() {
		FactoSupply cdSadoc =  (FactoSupply) getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		if(usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(cdSadoc)){
			return true;
		}
		return false;
	}
	@Override
	public boolean canDelete() {
		FactoSupply cdSadoc =  (FactoSupply) getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		if(usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(cdSadoc)){
			return true;
		}
		return false;
	}
	@Override
	public EOTForm getPropertyForm() {
		return new FactoSupplyForm(new FactoSupply(), "factoSupply");
	}

	@Override
	public void doExecuteCommand(String commandId) {
		if(commandId.equals("confirm"))
		{
			confirm(commandId);
		}
		else if(commandId.equals("unconfirm"))
		{
			unconfirm(commandId);
		}

		super.doExecuteCommand(commandId);
	}
	/**
	 * With nothing selected, nothing is sent; otherwise the command id goes to the server through
	 * sendToServer.
	 */
	private void unconfirm(String commandId) {
		java.util.List<FactoSupply> list = getSelectDataList();
		if (list == null || list.size() == 0)
		{
			return ;
		}
		sendToServer(commandId);
	}

	private void confirm(String commandId) {
		java.util.List<FactoSupply> list = getSelectDataList();
		if (list == null || list.size() == 0)
		{
			return ;
		}
		sendToServer(commandId);
	}
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery query = HighQuery.createHighQuery("entryid",
				entryid);
		list.add(query);
		return list;
	}
	@Override
	public boolean isMybatisQuery() {
		return true;
	}
}
