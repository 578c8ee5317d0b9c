/*
 * Table form listing Match records, built either from a parent form model and property or from a
 * data store. beforeNew creates each new row as a Match flagged with initial use status and new
 * status. Row details open in a MatchForm under model id match. Filtering is switched off, while
 * the filter columns would still cover every table column.
 */
package com.meldavan.scm.pub.base.match.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.match.domain.Match;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class MatchTableForm extends EOTTableForm implements
		ApplicationListener {

	public MatchTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {

		super(parentFormModel, property, formId);
	}

	public MatchTableForm(EOTDataStore dataStore, String formId) {

		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returns null, so no child table form is built under this table.
	 */
	protected EOTTableForm createChildForm(
			org.springframework.binding.form.HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {

		return null;
	}

	@Override
	protected List registerLocalCommands() {

		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {

		// The no-arg constructor is used, so the eot status comes only from the setter below, not
		// from EOTSTATUS_NULL.
		Match match = new Match();
		match.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		match.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		return match;
	}

	public boolean isFilterable() {
		return false;
	}

	@Override
	public EOTForm getPropertyForm() {

		Match entity = new Match();
		MatchForm propertyForm = new MatchForm(entity, "match");

		return propertyForm;
	}

}
