/*
 * Query form for master records, built on a query entity and identified by the model id.
 */
package com.meldavan.scm.sa.base.sapresentin.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaPresentInQueryForm extends EOTQueryForm {

    /**
     * The Constant serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    public SaPresentInQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

    /**
     * An empty array gives the form no section separators.
     */
    public String[] getFormSeparators() {
        return new String[] {};
    }

    @SuppressWarnings("unused")
    private Logger logger = LoggerFactory.getLogger(SaPresentInQueryForm.class);
}
