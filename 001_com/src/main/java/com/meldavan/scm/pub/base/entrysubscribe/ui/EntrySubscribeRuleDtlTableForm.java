/*
 * Editable child table that lists the detail rows of the rule selected in the parent table. New
 * rows are made by beforeNew, which links each one to that parent selection, and their fields are
 * edited through a fresh EntrySubscribeRuleDtlForm. The save, query and new-form commands are
 * hidden, and rows are loaded through a MyBatis query keyed by the parent relation name.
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

import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class EntrySubscribeRuleDtlTableForm extends EOTTableForm implements ApplicationListener {

	public EntrySubscribeRuleDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public EntrySubscribeRuleDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returns null, so no further nested table is built beneath the detail table.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	@Override
	public EOTEntity beforeNew() {
		EntrySubscribeRuleDtl entrySubscribeRuleDtl = new EntrySubscribeRuleDtl();
		entrySubscribeRuleDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		entrySubscribeRuleDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// The parent form's current selection must be an EntrySubscribeRule, or the cast throws
		// ClassCastException; a null selection leaves the rule unset on the new row.
		entrySubscribeRuleDtl.setEntrySubscribeRule((EntrySubscribeRule) getParentForm().getSelectData());
		return entrySubscribeRuleDtl;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new EntrySubscribeRuleDtlForm(new EntrySubscribeRuleDtl(), "entrySubscribeRuleDtl");
	}

	/**
	 * Each call adds these command ids to the hidden set before the base class returns that set.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getNewFormObjectCommandId());
		return super.getUnVisibleCommand();
	}

	/**
	 * Relation name that ties these rows to the parent table's selection.
	 */
	public String getParentRelateName() {
		return "subscribesetid";
	}

	public boolean isMybatisQuery() {
		return true;
	}

	private Logger logger = LoggerFactory.getLogger(EntrySubscribeRuleDtlTableForm.class);
}
