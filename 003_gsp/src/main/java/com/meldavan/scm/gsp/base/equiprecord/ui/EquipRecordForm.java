/*
 * Property form for a single EquipRecord. The model id also serves as the form's id, and the
 * fields are laid out under the baseinfo and otherinfo separators.
 */
package com.meldavan.scm.gsp.base.equiprecord.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.equiprecord.domain.EquipRecord;

public class EquipRecordForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public EquipRecordForm(EquipRecord equipRecord, String modelid) {

		super(equipRecord, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
}
