/*
 * Query form for FeePayRemdtl lookups over any EOTEntity query holder, with the model id as form
 * id and no sections.
 */
package com.meldavan.scm.pub.base.feepayremdtl.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class FeePayRemdtlQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;
	
	public FeePayRemdtlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	/**
	 * An empty array rather than null, so callers see zero separators.
	 */
	public String[] getFormSeparators() {
		return new String[]{};
	}

	

}
