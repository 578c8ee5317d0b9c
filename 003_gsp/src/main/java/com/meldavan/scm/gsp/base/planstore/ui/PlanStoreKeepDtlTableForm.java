/*
 * Read-only table of plan detail rows, used as the child table under the plan table. Every editing
 * command is hidden and canModify always returns false, so rows can only be listed. Rows are tied
 * to their parent plan through the "conserveid" property and loaded by a MyBatis query, and
 * filtering covers every column property.
 */
package com.meldavan.scm.gsp.base.planstore.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserveDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class PlanStoreKeepDtlTableForm extends EOTTableForm implements
		ApplicationListener {

	public PlanStoreKeepDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public PlanStoreKeepDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// Returns null because the detail table builds no nested child table of its own.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	public EOTEntity beforeNew() {
		PlanPhysicConserveDtl planStoreKeepDtl = new PlanPhysicConserveDtl();
		// New rows start with the initial use status and the new state, although the New command
		// is hidden below.
		planStoreKeepDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		planStoreKeepDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return planStoreKeepDtl;
	}
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Each command id is added to the hidden set before the base method returns that set, so
		// all five commands are hidden.
		addUnVisibleCommand(getNewFormObjectCommandId());				
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}

	public EOTForm getPropertyForm() {
		return new PlanStoreKeepDtlForm(new PlanPhysicConserveDtl(),
				"planStoreKeepDtl");
	}
	
	@Override
	public boolean canModify(){
		return false;
	}

	/**
	 * Name of the property that links a detail row to its parent plan record.
	 */
	public String getParentRelateName() throws Exception {
		return "conserveid";
	}
 
	public boolean isMybatisQuery() {
		return true;
	}
 

}
