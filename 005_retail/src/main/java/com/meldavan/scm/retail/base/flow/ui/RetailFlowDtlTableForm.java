/*
 * Read-only detail grid for retail flow rows, used as the child of RetailFlowDocTableForm and
 * linked to it by the relation name "rsaid". It hides the new, query, delete and save commands,
 * builds no child grid of its own, and loads rows through MyBatis.
 */
package com.meldavan.scm.retail.base.flow.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.flow.domain.RetailFlowDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class RetailFlowDtlTableForm extends EOTTableForm implements ApplicationListener  {

	public RetailFlowDtlTableForm(HierarchicalFormModel parentFormModel, String modelName, String formId) {
		super(parentFormModel, modelName, formId);
	}

	public RetailFlowDtlTableForm(EOTDataStore eotDataStore, String formId) {
		super(eotDataStore, formId);
	}
	
    public String[] getFilterCols() {
    	return getColumnPropertyNames();
    }

	/**
	 * This grid ends the master-detail chain, so it always returns null and creates no further
	 * child.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel childvalueModel, EventList childEventList) {
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
		
	}
	
	/**
	 * New detail rows start in the initial use status and the new EOT status, the same as in the
	 * document grid.
	 */
	@Override
	public EOTEntity beforeNew() {
		RetailFlowDtl obj = new RetailFlowDtl();
		obj.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		obj.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return obj;
	}
	
	/**
	 * Unlike the document grid, this one also hides the query command. The ids are added before
	 * super is called.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}
	
	@Override
	public boolean canModify() {
		return false;
	}

	/**
	 * A new form holding an empty RetailFlowDtl is built on every call.
	 */
	public EOTForm getPropertyForm() {
		return new RetailFlowDtlForm(new RetailFlowDtl(), "retailFlowDtl");
	}

	public String getParentRelateName() throws Exception {
		return "rsaid";
	}
	
	public boolean isMybatisQuery() {
		return true;
	}
	
}
