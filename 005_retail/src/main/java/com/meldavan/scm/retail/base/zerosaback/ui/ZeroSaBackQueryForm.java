/*
 * Query form for ZeroSaBack searches that takes its component id from the model id and declares no
 * section separators at all.
 */
package com.meldavan.scm.retail.base.zerosaback.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class ZeroSaBackQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;
    public ZeroSaBackQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		 setId(modelid);
	}
    
	public String[] getFormSeparators() {
		return new String[]{};
	}

}
