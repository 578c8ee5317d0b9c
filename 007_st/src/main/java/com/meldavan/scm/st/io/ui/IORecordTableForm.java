/*
 * Master table of IORecord rows that also attaches an IORecordDetail table as its child. To create
 * the child, it builds a detail table on a fresh data store and gives it an IORecordDetailForm
 * editor. It then links the child back to this form as parent and registers it through
 * addChildForm. New rows start with the initial use status and the new lifecycle status.
 */
package com.meldavan.scm.st.io.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.st.io.domain.IORecordDetail;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class IORecordTableForm extends EOTTableForm implements ApplicationListener {

	public IORecordTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public IORecordTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	/**
	 * Every displayed column name doubles as a filter column.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}
	
	/**
	 * The child is registered as a side effect and null is returned, so callers must not use the
	 * return value to reach the detail table. The parent link is set before the child is added.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		// Each call makes a separate store and detail table, so calling this twice registers a
		// second child table.
		EOTDataStore dataStore = new EOTDataStore();
		IORecordDetailTableForm iORecordDetailTableForm = new IORecordDetailTableForm(dataStore, "iORecordDetail");
		iORecordDetailTableForm.setPropertyForm(new IORecordDetailForm(new IORecordDetail(), "iORecordDetail"));
		iORecordDetailTableForm.setParentForm(this);
		this.addChildForm(iORecordDetailTableForm);
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	/**
	 * Gives a new row a blank IORecord preset to USESTATUS_INITIAL and EOTSTATUS_NEW before the
	 * user edits it.
	 */
	public EOTEntity beforeNew() {
		IORecord iORecord = new IORecord();
		iORecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		iORecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return iORecord;
	}

	
	/**
	 * A new form over a blank IORecord is created on every call under the iORecord model id.
	 */
	public EOTForm getPropertyForm() {
		return new IORecordForm(new IORecord(), "iORecord");
	}
	private Logger logger = LoggerFactory.getLogger(IORecordTableForm.class);
	
}
