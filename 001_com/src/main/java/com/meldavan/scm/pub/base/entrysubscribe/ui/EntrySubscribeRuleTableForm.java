/*
 * Master table of entry subscribe rules, used by EntrySubscribeRuleView. Each table carries one
 * detail table, built by createChildForm and linked back to this one, so that selecting a rule
 * here gives the detail table the parent that its beforeNew attaches to new rows. New rules start
 * in the initial use status and the new status, are edited through EntrySubscribeRuleForm, and are
 * loaded by a MyBatis query.
 */
package com.meldavan.scm.pub.base.entrysubscribe.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.entrysubscribe.domain.EntrySubscribeRule;
import com.meldavan.scm.pub.base.entrysubscribe.domain.EntrySubscribeRuleDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class EntrySubscribeRuleTableForm extends EOTTableForm implements ApplicationListener {

	public EntrySubscribeRuleTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public EntrySubscribeRuleTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Wires up the detail table with its own data store, its property form, a back-reference to
	 * this table as its parent, and registration as a child of this table.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		EntrySubscribeRuleDtlTableForm childForm = new EntrySubscribeRuleDtlTableForm(dataStore, "entrySubscribeRuleDtl");
		childForm.setPropertyForm(new EntrySubscribeRuleDtlForm(new EntrySubscribeRuleDtl(), "entrySubscribeRuleDtl"));
		// Needed because the detail table's beforeNew reads getParentForm().getSelectData().
		childForm.setParentForm(this);
		addChildForm(childForm);
		return childForm;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		EntrySubscribeRule entrySubscribeRule = new EntrySubscribeRule();
		entrySubscribeRule.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		entrySubscribeRule.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return entrySubscribeRule;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new EntrySubscribeRuleForm(new EntrySubscribeRule(), "entrySubscribeRule");
	}

	public boolean isMybatisQuery() {
		return true;
	}

	/**
	 * Only the new-form command is hidden here; save and query stay visible, unlike in the detail
	 * table.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getNewFormObjectCommandId());
		return super.getUnVisibleCommand();
	}

	private Logger logger = LoggerFactory.getLogger(EntrySubscribeRuleTableForm.class);
}
