/*
 * Query form for wage bonuses, bound to the given query entity with the model id as its form id;
 * it returns no separators, so its fields are not split into sections.
 */
package com.meldavan.scm.pub.oa.salarybill.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class OaWagebonusQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;

    public OaWagebonusQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
    	return new String[]{};
    }
}
