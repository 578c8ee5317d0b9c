/*
 * Query form that edits a criteria entity such as SuAccountQuery. It takes the model id as its own
 * id and has no section separators.
 */
package com.meldavan.scm.su.base.suaccount.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SuAccountQueryForm extends EOTQueryForm {

    /**
     * 序列化id
     */
    private static final long serialVersionUID = 1L;

    public SuAccountQueryForm(EOTEntity baseEntity, String modelid) {
        super(baseEntity, modelid);
        this.setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[] {};
    }

}
