/*
 * Contract detail table, linked to a parent row through employeeid and loaded by a MyBatis query.
 * It hides new, modify, delete and save, so rows are only viewed; entries open in a ContractForm.
 */
package com.meldavan.scm.pub.oa.empbasic.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.contract.domain.Contract;
import com.meldavan.scm.pub.oa.contract.ui.ContractForm;

import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ContractDtlTableForm extends EOTTableForm implements
		ApplicationListener {

	public ContractDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public ContractDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getModifyCommandId());
		addUnVisibleCommand(this.getDeleteCommandId());
		addUnVisibleCommand(this.getSaveCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public EOTEntity beforeNew() {
		Contract instance = new Contract();
		instance.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		instance.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return instance;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new ContractForm(new Contract(), "contract");
	}

	/**
	 * This property name is the link to the parent record; the parent's employee key picks which
	 * contracts are loaded.
	 */
	public String getParentRelateName() throws Exception {
		return "employeeid";
	}

	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public boolean canModify() {
		return super.canModify();
	}

	@Override
	public boolean canDelete() {
		return super.canDelete();
	}
}
