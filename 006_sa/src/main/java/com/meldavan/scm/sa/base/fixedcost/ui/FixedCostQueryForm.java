/*
 * Query form that binds the given query entity under the model id and draws no section separators.
 */
package com.meldavan.scm.sa.base.fixedcost.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class FixedCostQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;
 

    public FixedCostQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        this.setId(modelid);
    }
    
    
    @Override
    public String[] getFormSeparators() {
        String [] str = {};
        return str;
    }
    
    
}
