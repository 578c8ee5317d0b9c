/*
 * Property form for one MedConserRecord, bound under the given model id, which it also uses as its
 * component id; its fields are grouped under the baseinfo and otherinfo separators.
 */
package com.meldavan.scm.gsp.base.medconserrecordimp.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord;

public class MedConserRecordImpForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public MedConserRecordImpForm(MedConserRecord medConserRecordImp, String modelid) {
		super(medConserRecordImp, modelid);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		String[] formSeparators ={"baseinfo","otherinfo"};
		return formSeparators;
	}

}
