/*
 * Query form bound to any EOTEntity query object (SurefundmView passes a SurefundmQuery). It uses
 * the model id as its component id and declares no form separators.
 */
package com.meldavan.scm.su.base.surefundm.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SurefundmQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

    public SurefundmQueryForm(EOTEntity objectquery, String modelid) {
        super(objectquery, modelid);
        setId(modelid);
    }

        
    public String[] getFormSeparators() {
        return new String[] {};
    }

}
