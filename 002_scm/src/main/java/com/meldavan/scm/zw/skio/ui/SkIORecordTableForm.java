/*
 * Table form that lists SkIORecord rows. It is either bound to a property of a parent form model
 * or backed by its own EOTDataStore. Filtering covers every column, no child table is built, and
 * the inherited commands are kept unchanged. New rows start from an entity marked initial and new,
 * and the property form is a fresh SkIORecordForm under model id skIORecord.
 */
package com.meldavan.scm.zw.skio.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.skio.domain.SkIORecord;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SkIORecordTableForm extends EOTTableForm implements ApplicationListener {

	public SkIORecordTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SkIORecordTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}


	@Override
	public String[] getFilterCols() {
		// Filter columns are exactly the displayed columns, so any column added to the table also
		// becomes filterable.
		return getColumnPropertyNames();
	}


	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		
		// Returns null: no child table is built below these rows.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		// Builds the entity a new row starts from; only the two status fields are set and every
		// other field stays unset.
		SkIORecord skIORecord = new SkIORecord();
		skIORecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		skIORecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return skIORecord;
	}


	@Override
	public EOTForm getPropertyForm() {
		return new SkIORecordForm(new SkIORecord(), "skIORecord");
	}

	private Logger logger = LoggerFactory.getLogger(SkIORecordTableForm.class);

}
