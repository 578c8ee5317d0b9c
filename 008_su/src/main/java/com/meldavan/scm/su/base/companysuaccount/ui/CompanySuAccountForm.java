/*
 * Property form for one CompanySuAccount. The model id is also used as the form id, and the fields
 * are split into baseinfo and otherinfo sections.
 */
package com.meldavan.scm.su.base.companysuaccount.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.base.companysuaccount.domain.CompanySuAccount;

public class CompanySuAccountForm extends EOTForm
{
	private static final long serialVersionUID = 1L;
    public CompanySuAccountForm(CompanySuAccount suAccount, String modelid)
    {
        super(suAccount, modelid);
        setId(modelid);
    }

    @Override
    public String[] getFormSeparators()
    {
        return new String[]{"baseinfo", "otherinfo"};
    }
}
