/*
 * Property form for one SaInvoInfo record, bound to the given entity under the model id, which is
 * also used as the form's component id; its fields fall under two separator sections.
 */
package com.meldavan.scm.sa.order.saInvoInfo.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.order.saInvoInfo.domain.SaInvoInfo;

public class SaInvoInfoForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SaInvoInfoForm(SaInvoInfo saInvoInfo,String modelid) {
		super(saInvoInfo,modelid);
		this.setId(modelid);
	}
	@Override
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}

}
