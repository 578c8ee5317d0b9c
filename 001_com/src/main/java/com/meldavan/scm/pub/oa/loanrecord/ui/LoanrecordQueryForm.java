/*
 * Query form for loan records that builds on the platform query form with the given model id and
 * shows no section separators.
 */
package com.meldavan.scm.pub.oa.loanrecord.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class LoanrecordQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;

	public LoanrecordQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);        
    }

	public String[] getFormSeparators() {
		return new String[]{	};
	}
}
