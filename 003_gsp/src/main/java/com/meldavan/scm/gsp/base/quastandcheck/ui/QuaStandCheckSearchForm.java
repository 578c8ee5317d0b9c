/*
 * Search form for standard-check headers, bound to a QuaStandCheck instance, with no field
 * sections.
 */
package com.meldavan.scm.gsp.base.quastandcheck.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.quastandcheck.domain.QuaStandCheck;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuaStandCheckSearchForm extends EOTSearchForm
{
    /**
     * default serialize version Id
     */
    private static final long serialVersionUID = 1L;

    public QuaStandCheckSearchForm(QuaStandCheck quaStandCheck, String modelid)
    {
        // Only the entity goes to the parent constructor, so the model id is applied solely
        // through setId.
        super(quaStandCheck);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {};
    }

    private Logger logger=LoggerFactory.getLogger(QuaStandCheckSearchForm.class);
}
