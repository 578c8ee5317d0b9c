/*
 * Property form for one ZeroSaBack record that takes its component id from the model id and
 * declares two named sections, baseinfo and otherinfo.
 */
package com.meldavan.scm.retail.base.zerosaback.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.zerosaback.domain.ZeroSaBack;

public class ZeroSaBackForm extends EOTForm {
    private static final long serialVersionUID = 1L;
	
    public ZeroSaBackForm(ZeroSaBack eotentity, String modelid) {
		super(eotentity, modelid);
		setId(modelid);
	}
    
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
}
