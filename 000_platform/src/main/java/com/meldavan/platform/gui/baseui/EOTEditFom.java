/*
 * Table form attached to a master form. A table master becomes its parent form; otherwise it
 * shares the master's table form, or none when the master is null. Its filter columns are all of
 * its column property names.
 */
package com.meldavan.platform.gui.baseui;

import com.meldavan.platform.base.EOTDataStore;

/**
 * 依附于主表单的编辑表格
 */
public abstract class EOTEditFom extends EOTTableForm {

	public EOTEditFom(EOTDataStore dataStore, String formId, EOTForm masterForm) {
		super(dataStore, formId);
		if (masterForm instanceof EOTTableForm)
			setParentForm(masterForm);
		else
			setTableForm(masterForm == null ? null : masterForm.getTableForm());
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
}
