/*
 * Table form that lists SalesshipQry rows, built either over an EOTDataStore or under a parent
 * form model. It offers every displayed column as a filter and gives new rows starting status
 * values. Editing a single row opens a fresh SalesshipQryForm. The other overrides hand their work
 * to EOTTableForm.
 */
package com.meldavan.scm.sa.base.salesshipqry.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.salesshipqry.domain.SalesshipQry;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SalesshipQryTableForm extends EOTTableForm implements ApplicationListener {

	public SalesshipQryTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SalesshipQryTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols() {
		// Filters follow the column set, so adding a column to the table also adds it as a filter.
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		SalesshipQry salesshipQry = new SalesshipQry();
		// Status fields are set here before the entity is returned, so the caller always receives
		// a row already marked as new and initial rather than one with null statuses.
		salesshipQry.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		salesshipQry.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return salesshipQry;
	}

	@Override
	public EOTForm getPropertyForm() {
		// The model id is the literal salesshipQry, the same value SalesshipQryView.getModelId
		// returns, so a change to one must be made in the other too.
		return new SalesshipQryForm(new SalesshipQry(), "salesshipQry");
	}

	@Override
	public boolean isMybatisQuery() {
		return super.isMybatisQuery();
	}

}
