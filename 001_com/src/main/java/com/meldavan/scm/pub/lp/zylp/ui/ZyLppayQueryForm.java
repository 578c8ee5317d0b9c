/*
 * Query form for searching payment records; it binds the given query entity under the model id and
 * defines no field sections.
 */
package com.meldavan.scm.pub.lp.zylp.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class ZyLppayQueryForm extends EOTQueryForm {
    
    private static final long serialVersionUID = 1L;
    
    public ZyLppayQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        this.setId(modelid);
    }
    
    public String[] getFormSeparators() {
        return new String[] { };
    }

    
}
