/*
 * Query form for the saDeptmod screens, built on the given query entity and model id. Its
 * separator array is empty, so it declares no form sections.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sadeptmod.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * <p>Title: SaDeptmodQueryForm</p>
 */
public class SaDeptmodQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;

    public SaDeptmodQueryForm(
            EOTEntity queryList,
            java.lang.String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        String[] separators = {  };
        return separators;
    }


}
