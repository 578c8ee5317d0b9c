/*
 * Query form for EotLogin search conditions, bound to a query entity and model id and split into
 * no sections.
 */
package com.meldavan.scm.eotLogin.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class EotLoginQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;
	
	public EotLoginQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

	public String[] getFormSeparators() {
		// The empty array means every query field appears in one undivided block.
		return new String[]{};
    }
  
}
