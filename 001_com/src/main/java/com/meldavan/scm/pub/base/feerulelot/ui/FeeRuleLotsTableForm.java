/*
 * Table of FeeRuleLots records that adds no commands or child tables of its own and loads rows
 * through MyBatis. New rows get the initial use status and the new entity status. Selected rows
 * open in FeeRuleLotsForm under the model id feeRuleLots.
 */
package com.meldavan.scm.pub.base.feerulelot.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.feerulelot.domain.FeeRuleLots;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * @explanation 关联促销产品UI界面
 */
public class FeeRuleLotsTableForm extends EOTTableForm implements ApplicationListener{

	public FeeRuleLotsTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public FeeRuleLotsTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every displayed column can be used as a filter.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}
	
	/**
	 * Returning null means this table has no nested child table.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Unlike the fee-rule lot table, new rows here get no feeid, date or input employee, only the
	 * two status values.
	 */
	@Override
	public EOTEntity beforeNew() {
		FeeRuleLots feeRuleLots = new FeeRuleLots();
		feeRuleLots.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		feeRuleLots.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return feeRuleLots;
	}

	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new FeeRuleLotsForm(new FeeRuleLots(), "feeRuleLots");
	}
	

}
