/*
 * Client table for development-detail records that adds confirm and unconfirm commands and sends
 * them to the server only when rows are selected. Edit and delete are allowed only for records
 * still in the initial use status whose workflow state permits editing. Every query is narrowed to
 * the current user's entry id. New records start in the initial use and new-entity statuses, while
 * the new-form command is hidden.
 */
package com.meldavan.scm.pub.develop.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.develop.domain.ZsDevelopDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ZsDevelopDtlTableForm extends EOTTableForm implements ApplicationListener {
	
	public ZsDevelopDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public ZsDevelopDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore,formId);
	}
	
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returning null gives this table no detail child table.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	/**
	 * These defaults match the state that canModify and canDelete require, so a newly created row
	 * stays editable.
	 */
	@Override
	public EOTEntity beforeNew() {
		ZsDevelopDtl zsDevelopDtl = new  ZsDevelopDtl();
		zsDevelopDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		zsDevelopDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return zsDevelopDtl;
	}
	
	@Override
	public EOTForm getPropertyForm() {
		
		ZsDevelopDtl zsDevelopDtl = new ZsDevelopDtl();
		
		return new ZsDevelopDtlForm(zsDevelopDtl,"zsDevelopDtl");
	}
	
	@Override
	protected void registerCommands() {
		addCommand("confirm");
		addCommand("unconfirm");
		super.registerCommands();
	}
	
	/**
	 * After confirm or unconfirm is handled, the base class still receives the same id, so its
	 * shared command handling runs for every command.
	 */
	@Override
	public void doExecuteCommand(String commandId) {
		
		if (commandId.equals("confirm")) {
			confirm(commandId);
		} else if (commandId.equals("unconfirm")) {
			unconfirm(commandId);

		}
		super.doExecuteCommand(commandId);
	}	
	

	

	/**
	 * A null or empty selection is a silent no-op; otherwise the command id is passed to
	 * sendToServer. confirm below follows the same rule.
	 */
	private void unconfirm(String commandId) {
		List<ZsDevelopDtl> list = getSelectDataList();
		if (list == null || list.size() == 0) {
			return;
		}
		sendToServer(commandId);
		
	}

	private void confirm(String commandId) {
		List<ZsDevelopDtl> list = getSelectDataList();
		if (list == null || list.size() == 0) {
			return;
		}
		sendToServer(commandId);
		
	}
	

	
	/**
	 * Example: a usestatus equal to USESTATUS_INITIAL with an editable workflow gives true; a null
	 * status or any other value gives false. canDelete applies the identical rule.
	 */
	@Override
	public boolean canModify() {
		ZsDevelopDtl cdSadoc = (ZsDevelopDtl) getSelectData();
		Long usestatus=cdSadoc.getUsestatus();
		if (usestatus != null
				&& usestatus.equals(EOTConstant.USESTATUS_INITIAL)&&isWfEditable(cdSadoc)) {
			return true;
		}
		return false;
	}
	
	@Override
	public boolean canDelete() {
		ZsDevelopDtl cdSadoc = (ZsDevelopDtl) getSelectData();
		Long usestatus=cdSadoc.getUsestatus();
		if (usestatus != null
				&& usestatus.equals(EOTConstant.USESTATUS_INITIAL)&&isWfEditable(cdSadoc)) {
			return true;
		}
		return false;
	}

	/**
	 * Appends an entryid condition to the inherited filters, so rows belonging to other entries
	 * are not listed.
	 */
	@Override
	public List<HighQuery> appendExtraWheres(){
		Long entryid=ErpClientUserManager.getEntry().getEntryid();

		List<HighQuery> list = super.appendExtraWheres();
		HighQuery query = HighQuery.createHighQuery("entryid",entryid);
		list.add(query);
		return list;
	}	
	
	public boolean isMybatisQuery(){
		return true;
	}
	
	/**
	 * Marks the new-form command as invisible before the base class returns its list.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getNewFormObjectCommandId());
		return super.getUnVisibleCommand();
	}

}
