/*
 * Query form for current accounts built on EOTQueryForm; it passes the query entity and model id
 * to the base class, reuses the model id as the form id and declares no field groups.
 */
package com.meldavan.scm.pub.base.currentaccount.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CurrentAccountQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;

    public CurrentAccountQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        this.setId(modelid);
    }

    // define attributes groups
    public String[] getFormSeparators() {
        return new String[] {};
    }

    private Logger logger = LoggerFactory.getLogger(CurrentAccountQueryForm.class);
}
