/*
 * Search form over a QuaFeedback entity; unlike the other forms, the model id goes only to setId
 * and not to the superclass, and there are no sections.
 */
package com.meldavan.scm.gsp.base.quafeedback.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.quafeedback.domain.QuaFeedback;

public class QuaFeedbackSearchForm extends EOTSearchForm
{

    private static final long serialVersionUID = 1L;

    public QuaFeedbackSearchForm(QuaFeedback quaFeedback,String modelid) {
        super(quaFeedback);
        setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[0];
    }

}
