/*
 * Search form over a SuRebateRec template; unlike the edit and query forms, it does not pass the
 * model id to the base constructor and applies it only through setId.
 */
package com.meldavan.scm.su.base.surebaterec.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.su.base.surebaterec.domain.SuRebateRec;

public class SuRebateRecSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public SuRebateRecSearchForm(SuRebateRec suRebateRec, String modelid) {
		super(suRebateRec);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[]{
		};
	}

}
