/*
 * Master table for settlement documents. Its child form is a MonSetDtlTableForm, so each document
 * is shown with its detail rows. beforeNew supplies a preset MonSetDoc for new rows, and
 * getPropertyForm builds a fresh edit form on each call.
 */
package com.meldavan.scm.tr.base.trmonSetment.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.trmonSetment.domain.MonSetDoc;
import com.meldavan.scm.tr.base.trmonSetment.domain.MonSetDtl;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class MonSetDocTableForm extends EOTTableForm implements
		ApplicationListener {
	public MonSetDocTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public MonSetDocTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Returns the same names as getColumnPropertyNames, so the filter covers exactly the table's
	 * columns.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Builds the detail table on its own empty data store, gives it an edit form bound to a blank
	 * MonSetDtl, then sets this table as its parent and registers it as a child before returning
	 * it.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		MonSetDtlTableForm monSetDtlTableForm = new MonSetDtlTableForm(
				dataStore, "monSetDtl");
		monSetDtlTableForm.setPropertyForm(new MonSetDtlForm(new MonSetDtl(),
				"monSetDtl"));
		monSetDtlTableForm.setParentForm(this);

		addChildForm(monSetDtlTableForm);
		return monSetDtlTableForm;
	}

	protected List registerLocalCommands() {
		List list = super.registerLocalCommands();
		return list;
	}

	/**
	 * A new document starts with the initial use status and the new entity status, so it is never
	 * saved without either status.
	 */
	@Override
	public EOTEntity beforeNew() {
		MonSetDoc monSetDoc = new MonSetDoc();
		monSetDoc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		monSetDoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return monSetDoc;
	}
	@Override
	public EOTForm getPropertyForm() {
		return  new MonSetDocForm(new MonSetDoc(),"monSetDoc");
	}
	/**
	 * Always answers true to the MyBatis-query check.
	 */
	public boolean isMybatisQuery() {
		return true;
	}
}
