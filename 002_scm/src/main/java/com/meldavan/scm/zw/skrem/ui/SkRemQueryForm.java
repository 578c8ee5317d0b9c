/*
 * Query form bound to the given query entity and identified by the model id. Unlike SkRemForm, it
 * declares no section separators.
 */
package com.meldavan.scm.zw.skrem.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SkRemQueryForm extends EOTQueryForm{
    private static final long serialVersionUID = 1L;
	
    public SkRemQueryForm(EOTEntity queryList, String modelid) {
        super(queryList,modelid);
        setId(modelid);
    }
 
	public String[] getFormSeparators() {
		return new String[] { };
	}
}
