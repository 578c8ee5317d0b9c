/*
 * Property form for a single EquipRecordDtl. The model id also serves as the form's id, and the
 * fields are laid out under the baseinfo and otherinfo separators.
 */
package com.meldavan.scm.gsp.base.equiprecord.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.equiprecord.domain.EquipRecordDtl;

public class EquipRecordDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public EquipRecordDtlForm(EquipRecordDtl equipRecordDtl, String modelid) {

		super(equipRecordDtl, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
}
