/*
 * Table of IORecordDetail rows. It either works standalone on its own EOTDataStore or is bound to
 * a named property of a parent form model. Every displayed column is filterable, and new rows come
 * preset with the initial use status and the new lifecycle status. Rows are edited in an
 * IORecordDetailForm, and this table never creates a nested child table.
 */
package com.meldavan.scm.st.io.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.io.domain.IORecordDetail;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class IORecordDetailTableForm extends EOTTableForm implements ApplicationListener {

	public IORecordDetailTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public IORecordDetailTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	/**
	 * Filtering reuses the displayed column names, so adding a column to the table also makes it
	 * filterable.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}
	
	/**
	 * Returns null and registers nothing, so detail rows end the hierarchy and have no child table
	 * of their own.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	/**
	 * Supplies the entity for a newly added row. The entity is already stamped with
	 * USESTATUS_INITIAL and EOTSTATUS_NEW, so the row starts in those states before any user
	 * input.
	 */
	public EOTEntity beforeNew() {
		IORecordDetail iORecordDetail = new IORecordDetail();
		iORecordDetail.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		iORecordDetail.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return iORecordDetail;
	}

	
	/**
	 * Each call builds a fresh form over a blank IORecordDetail. It uses the iORecordDetail model
	 * id, the same id IORecordTableForm gives its child detail table.
	 */
	public EOTForm getPropertyForm() {
		return new IORecordDetailForm(new IORecordDetail(), "iORecordDetail");
	}
	private Logger logger = LoggerFactory.getLogger(IORecordDetailTableForm.class);
	
}
