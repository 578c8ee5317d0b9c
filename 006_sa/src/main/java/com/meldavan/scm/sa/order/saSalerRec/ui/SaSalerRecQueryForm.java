/*
 * Query form for saler receipt headers with no section separators. It passes the query entity and
 * model id up and also uses the model id as its id.
 */
package com.meldavan.scm.sa.order.saSalerRec.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SaSalerRecQueryForm extends EOTQueryForm {

	public SaSalerRecQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	private static final long serialVersionUID = 1L;

	public String[] getFormSeparators() {
		return new String[] {};
	}
}
