/*
 * Edit form for one OaWagebonus, keyed by the model id, with its fields split into the baseinfo
 * and otherinfo sections.
 */
package com.meldavan.scm.pub.oa.salarybill.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.salarybill.domain.OaWagebonus;

public class OaWagebonusForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public OaWagebonusForm(OaWagebonus oaWagebonus, String modelid) {
        super(oaWagebonus, modelid);
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {"baseinfo", "otherinfo"};
    }

}
