/*
 * Query form bound to a search entity such as CompanySuAccountQuery. The model id doubles as the
 * form id, and the form has no section separators.
 */
package com.meldavan.scm.su.base.companysuaccount.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class CompanySuAccountQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;
	public CompanySuAccountQueryForm(EOTEntity queryList, String modelid)
    {
        super(queryList, modelid);
        this.setId(modelid);
    }

    @Override
    public String[] getFormSeparators()
    {
        return new String[]{};
    }
}
