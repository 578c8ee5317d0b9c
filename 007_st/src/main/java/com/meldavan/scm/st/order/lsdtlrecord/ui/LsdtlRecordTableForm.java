/*
 * Read-only table of LsdtlRecord rows, built either inside a parent form model or over its own
 * EOTDataStore. The new, modify, delete and save commands are hidden, and the modify and delete
 * checks both report false. Any new row starts from the template that beforeNew builds, and row
 * details are shown in an LsdtlRecordForm.
 */
package com.meldavan.scm.st.order.lsdtlrecord.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.order.lsdtlrecord.domain.LsdtlRecord;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class LsdtlRecordTableForm extends EOTTableForm implements ApplicationListener {
	public LsdtlRecordTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	 
	public LsdtlRecordTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	/**
	 * Filtering uses every column the table shows.
	 */
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList rowTableData) {
		return null;
	}
	

	@SuppressWarnings("rawtypes")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	/**
	 * Template for a new row, marked with the initial use status and the new EOT status before the
	 * base table fills it in.
	 */
	public EOTEntity beforeNew() {
		LsdtlRecord lsdtlRecord = new LsdtlRecord();
		lsdtlRecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		lsdtlRecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return lsdtlRecord;
	}

	public EOTForm getPropertyForm() {
		// Uses the same model id, lsdtlRecord, that LsdtlRecordView uses, so the table and the
		// view resolve the same form configuration.
		return new LsdtlRecordForm(new LsdtlRecord(), "lsdtlRecord");
	}

	@Override
	public boolean canModify() {
		// The flag is fixed at true, so this always returns false and rows cannot be modified from
		// the table.
		Boolean canmodify = true;
		if(canmodify){
			return false;
		}
		return super.canModify();
	}
	
	@Override
	public boolean canDelete() {
		// The same fixed flag makes delete always report false.
		Boolean canmodify = true;
		if(canmodify){
			return false;
		}
		return super.canDelete();
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// All four commands are added to the hidden set before the inherited set is returned, so
		// the table offers no editing commands even apart from canModify and canDelete.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}
	
}
