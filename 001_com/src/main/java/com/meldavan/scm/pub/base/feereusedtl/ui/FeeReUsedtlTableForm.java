/*
 * Table form for FeeReUsedtl rows, built either under a property of a parent form model or over
 * its own EOTDataStore. It keeps the inherited command list unchanged and filters on every
 * displayed column. It has no child table, gives new rows the initial use status and the new EOT
 * status, and edits rows through a FeeReUsedtlForm with the id feeReUsedtl.
 */
package com.meldavan.scm.pub.base.feereusedtl.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.feereusedtl.domain.FeeReUsedtl;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class FeeReUsedtlTableForm extends EOTTableForm implements ApplicationListener {
	public FeeReUsedtlTableForm(HierarchicalFormModel parentFormModel, String property,
			String formId) {
		super(parentFormModel, property, formId);
	}

	public FeeReUsedtlTableForm(EOTDataStore dataStore, String modelId) {
		super(dataStore, modelId);
	}

	/**
	 * The filter columns are the very column property names, so any column added to the table also
	 * becomes filterable.
	 */
	public String[] getFilterCols()
    {
		return this.getColumnPropertyNames();
    }

	/**
	 * No detail table hangs below this one, whatever parent model, value holder or master list is
	 * passed.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}

	@SuppressWarnings({ "unchecked" })
	protected List registerLocalCommands() {
		List commands = super.registerLocalCommands();
		return commands;
	}
	
	/**
	 * Every new row starts with the initial use status and the new EOT status. Its other fields
	 * keep the defaults of a fresh FeeReUsedtl.
	 */
	public EOTEntity beforeNew() {
		FeeReUsedtl feeReUsedtl = new FeeReUsedtl();
		feeReUsedtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		feeReUsedtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);		
		return feeReUsedtl;
	}
	public EOTForm getPropertyForm() {
		return new FeeReUsedtlForm( new FeeReUsedtl(),"feeReUsedtl");
	}
}
