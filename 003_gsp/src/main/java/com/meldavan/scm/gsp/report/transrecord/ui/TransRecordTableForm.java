/*
 * Read-only table of TransRecord rows. It hides the new, modify, delete and save commands, and
 * canModify returns false, so rows cannot be changed from here. isMybatisQuery reports that its
 * data is loaded through MyBatis. It filters on every displayed column and builds no child table.
 * beforeNew supplies a blank TransRecord with initial use status and new status.
 */
package com.meldavan.scm.gsp.report.transrecord.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.report.transrecord.domain.TransRecord;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class TransRecordTableForm extends EOTTableForm implements
		ApplicationListener {

	public TransRecordTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public TransRecordTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column shown in the table is also offered as a filter column.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// No child table is built for a selected row.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	public EOTEntity beforeNew() {
		TransRecord transRecord = new TransRecord();
		transRecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		transRecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return transRecord;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// These four ids are added before delegating, so the vector the base class returns already
		// contains them.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getSaveCommandId());

		return super.getUnVisibleCommand();
	}

	@Override
	public boolean canModify() {
		return false;
	}

	public boolean isMybatisQuery() {
		return true;
	}

	/**
	 * Builds a new blank form on every call, with the model id fixed to transRecord to match
	 * TransRecordView.getModelId.
	 */
	public EOTForm getPropertyForm() {
		return new TransRecordForm(new TransRecord(),
				"transRecord");
	}

}
