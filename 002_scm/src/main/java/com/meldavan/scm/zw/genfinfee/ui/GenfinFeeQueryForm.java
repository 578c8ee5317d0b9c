/*
 * Query form for GenfinFee searches, whose id is set to the given model id.
 */
package com.meldavan.scm.zw.genfinfee.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class GenfinFeeQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public GenfinFeeQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		// Defines no field separators, unlike the edit form's two.
		return new String[]{};
	}

}
