/*
 * Query form for the price-alteration screen. It passes the query entity and the model id to the
 * platform query form, also uses the model id as its component id, and declares no form
 * separators.
 */
package com.meldavan.scm.sa.order.sapricealter.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaPriceAlterQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;

    public SaPriceAlterQueryForm(EOTEntity queryList,String modelid) {
        super(queryList,modelid);
        this.setId(modelid);
    }

    public String[] getFormSeparators() {

        return new String[] {};
    }

    private Logger logger = LoggerFactory.getLogger(SaPriceAlterQueryForm.class);
}
