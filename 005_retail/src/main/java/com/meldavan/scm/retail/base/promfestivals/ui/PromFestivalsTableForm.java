/*
 * Table of festival records that offers filtering on every shown column, starts new rows with
 * preset statuses and opens the festival edit form for a row. One constructor runs it over its own
 * data store, the other nests it under a parent form model with an object name.
 */
package com.meldavan.scm.retail.base.promfestivals.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.promfestivals.domain.PromFestivals;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class PromFestivalsTableForm extends EOTTableForm implements
		ApplicationListener {
	
	public PromFestivalsTableForm(EOTDataStore dataSource,String modelId) {
		super(dataSource,modelId);
	}
	
	public PromFestivalsTableForm(HierarchicalFormModel parentFormModel, String formObjectName,String modelId) {
	super(parentFormModel,formObjectName,modelId);
	}

	/**
	 * Returning the column property names means the filterable columns are exactly the displayed
	 * ones.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel childParent, ValueModel childSelectionHolder,EventList eventList) {
		new EOTDataStore();
	    return null;
	}
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Rows added here start with the initial use status and the new EOT status instead of whatever
	 * a bare PromFestivals holds.
	 */
	@Override
	public EOTEntity beforeNew() {
		PromFestivals e = new PromFestivals();
		e.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		e.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return e;
	}

	/**
	 * Uses the literal model id "promFestivals", the same value PromFestivalsView.getModelId
	 * returns, so the two must be changed together.
	 */
	@Override
	public EOTForm getPropertyForm() {
		return new PromFestivalsForm(new PromFestivals(),"promFestivals");
	}

}
