/*
 * Property form for one SuAccount. It takes the model id as its own id and splits its fields into
 * "baseinfo" and "otherinfo" sections.
 */
package com.meldavan.scm.su.base.suaccount.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.base.suaccount.domain.SuAccount;

public class SuAccountForm extends EOTForm {

    /**
     * 序列化id
     */
    private static final long serialVersionUID = 1L;

    public SuAccountForm(SuAccount suAccount, String modelid) {
        super(suAccount, modelid);
        this.setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[] {"baseinfo","otherinfo"};
    }



}
