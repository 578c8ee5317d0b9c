/*
 * Query form for credit-limit searches, bound to the given model id, with no section separators.
 */
package com.meldavan.scm.sa.base.creditmanagement.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class CreditManagementQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public CreditManagementQueryForm(EOTEntity queryList,String  modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

	public String[] getFormSeparators() {
		return new String[] {  };
	}
	
	
	
}
