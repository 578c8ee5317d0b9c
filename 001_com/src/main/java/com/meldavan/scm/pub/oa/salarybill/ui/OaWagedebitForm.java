/*
 * Edit form for one OaWagedebit, keyed by the model id, with its fields split into the baseinfo
 * and otherinfo sections.
 */
package com.meldavan.scm.pub.oa.salarybill.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.salarybill.domain.OaWagedebit;

public class OaWagedebitForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public OaWagedebitForm(OaWagedebit oaWagedebit, String modelid) {
        super(oaWagedebit, modelid);
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {"baseinfo", "otherinfo"};
    }

}
