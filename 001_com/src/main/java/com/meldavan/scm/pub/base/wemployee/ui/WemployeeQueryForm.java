/*
 * Query form that edits a criteria entity (WemployeeQuery when opened from WemployeeView) under
 * the given model id, with no section separators.
 */
package com.meldavan.scm.pub.base.wemployee.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WemployeeQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;

    public WemployeeQueryForm (EOTEntity queryList, String modelid) {
        super(queryList,modelid);
        // The form id is set to the model id passed in.
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {
        };
    }

    private Logger logger = LoggerFactory.getLogger(WemployeeQueryForm.class);
}
