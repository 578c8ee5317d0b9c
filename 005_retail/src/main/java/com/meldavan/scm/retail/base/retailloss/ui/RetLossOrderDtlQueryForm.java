/*
 * Query form for loss-order detail lines. It only binds the query entity under the model id and
 * declares no field separators.
 */
package com.meldavan.scm.retail.base.retailloss.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class RetLossOrderDtlQueryForm extends EOTQueryForm{


	private static final long serialVersionUID = 1L;

	
	public RetLossOrderDtlQueryForm(EOTEntity queryList ,String modelid) {
		super(queryList,modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{};
	}


}
