/*
 * Edit form for one QuaFeedback record; the model id serves as both the binding key and the
 * component id, and fields are grouped under baseinfo and otherinfo.
 */
package com.meldavan.scm.gsp.base.quafeedback.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.quafeedback.domain.QuaFeedback;

public class QuaFeedbackForm extends EOTForm
{

    private static final long serialVersionUID = 1L;

    public QuaFeedbackForm(QuaFeedback quaFeedback,String modelid) {
        super(quaFeedback,modelid);
        setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[] {"baseinfo","otherinfo"};
    }

}
