/*
 * Query form over the EOTEntity passed in, using the model id both for the EOTQueryForm base and
 * as its own id, with no separators.
 */
package com.meldavan.scm.gsp.base.subackrecord.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SuBackRecordQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public SuBackRecordQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}

}
