/*
 * Query form over an EOTEntity criteria object, such as the SuRebateRecQuery the view passes in,
 * using the model id as its id.
 */
package com.meldavan.scm.su.base.surebaterec.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SuRebateRecQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public SuRebateRecQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[]{
		};
	}
}
