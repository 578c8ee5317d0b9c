/*
 * Edit form for one GenfinFee record, whose id is set to the given model id.
 */
package com.meldavan.scm.zw.genfinfee.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.zw.genfinfee.domain.GenfinFee;

public class GenfinFeeForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public GenfinFeeForm(GenfinFee genfinFee, String modelid) {
		super(genfinFee, modelid);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		// Groups the fields under the separators baseinfo and otherinfo.
		return new String[]{"baseinfo","otherinfo"};
	}

	
	
}
