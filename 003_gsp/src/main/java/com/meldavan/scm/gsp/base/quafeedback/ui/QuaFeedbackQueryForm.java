/*
 * Query form over any entity, in practice a QuaFeedbackQuery, using the model id as both binding
 * key and component id, with no sections.
 */
package com.meldavan.scm.gsp.base.quafeedback.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class QuaFeedbackQueryForm extends EOTQueryForm
{

    private static final long serialVersionUID = 1L;

    public QuaFeedbackQueryForm(EOTEntity queryList,String modelid) {
		
        super(queryList,modelid);
        setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[0];
    }

}
