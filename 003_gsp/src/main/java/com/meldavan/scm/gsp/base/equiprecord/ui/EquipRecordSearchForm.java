/*
 * Search form over an EquipRecord. The model id is not passed to the superclass; it is only set as
 * the form's id, and no separators are declared.
 */
package com.meldavan.scm.gsp.base.equiprecord.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.equiprecord.domain.EquipRecord;

public class EquipRecordSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public EquipRecordSearchForm(EquipRecord equipRecord, String modelid) {

		super(equipRecord);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{};
	}
}
