/*
 * Query form bound to the given query entity under the caller's model id, with no form separators,
 * unlike the edit form.
 */
package com.meldavan.scm.pub.base.trcompany.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class TrCompanyQueryForm extends EOTQueryForm{

	/**  serialVersionUID */
	private static final long serialVersionUID = 1L;
	
    public TrCompanyQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }
	
	public String[] getFormSeparators() {
		return new String[0];
	}

}
