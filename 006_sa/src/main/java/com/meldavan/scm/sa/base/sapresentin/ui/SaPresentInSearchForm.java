/*
 * Search form for master records, taking a search entity as its model.
 */
package com.meldavan.scm.sa.base.sapresentin.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.sa.base.sapresentin.domain.SaPresentIn;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaPresentInSearchForm extends EOTSearchForm {

    /**
     * The Constant serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    public SaPresentInSearchForm(SaPresentIn saPresentIn, String modelid) {
        // Unlike the other forms here, the base constructor receives only the entity, so the model
        // id is applied afterwards through setId.
        super(saPresentIn);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {};
    }

    @SuppressWarnings("unused")
    private Logger logger = LoggerFactory.getLogger(SaPresentInSearchForm.class);
}
