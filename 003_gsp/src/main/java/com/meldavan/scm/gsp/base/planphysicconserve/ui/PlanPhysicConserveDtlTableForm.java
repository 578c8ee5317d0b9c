/*
 * Table form that lists the detail lines of a conservation plan, either on its own or as the child
 * table of the plan table form. New rows start with the initial use status and the new EOT status,
 * and rows are edited through PlanPhysicConserveDtlForm. The new, modify, delete, query and save
 * commands are all hidden, so the user can browse the table but cannot edit it here. Rows load
 * through the MyBatis query path and are tied to their parent plan by the conserveid relation.
 */
package com.meldavan.scm.gsp.base.planphysicconserve.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserveDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class PlanPhysicConserveDtlTableForm extends EOTTableForm implements
		ApplicationListener {

	public PlanPhysicConserveDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public PlanPhysicConserveDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		// Every displayed column can be used as a filter.
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {

		// Detail lines have no child table of their own.
		return null;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Builds the entity for a new row, with the initial use status and the new EOT status set
	 * before any user input.
	 */
	public EOTEntity beforeNew() {
		PlanPhysicConserveDtl planPhysicConserveDtl = new PlanPhysicConserveDtl();
		planPhysicConserveDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		planPhysicConserveDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return planPhysicConserveDtl;
	}

	public EOTForm getPropertyForm() {
		return new PlanPhysicConserveDtlForm(new PlanPhysicConserveDtl(),
				"planPhysicConserveDtl");
	}

	protected Vector<String> getUnVisibleCommand() {
		// Each id is added to the hidden set before super.getUnVisibleCommand returns that set, so
		// the returned set contains all five.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}

	public String getParentRelateName() throws Exception {
		// Names the detail entity's property that links it to the key of its parent plan.
		return "conserveid";
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		// Starts from the base filter list and returns that same list without adding any
		// conditions.
		List<HighQuery> querylist = super.appendExtraWheres();
		ErpClientUserManager.getEmployee().getEmployeeId();

		return querylist;
	}
	private Logger logger = LoggerFactory.getLogger(PlanPhysicConserveDtlTableForm.class);

}
