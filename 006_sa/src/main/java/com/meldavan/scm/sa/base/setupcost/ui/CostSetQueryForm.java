/*
 * Query form over any EOTEntity criteria object under the given model id; it returns no section
 * separators.
 */
package com.meldavan.scm.sa.base.setupcost.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class CostSetQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public CostSetQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);

    }

    public String[] getFormSeparators() {
        return new String[] {};
    }

}
