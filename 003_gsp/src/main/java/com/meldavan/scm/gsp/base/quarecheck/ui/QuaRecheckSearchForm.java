/*
 * Search form for recheck records, bound to a QuaRecheck instance, with no field sections.
 */
package com.meldavan.scm.gsp.base.quarecheck.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.quarecheck.domain.QuaRecheck;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuaRecheckSearchForm extends EOTSearchForm
{
    /**
     * default serialize version Id
     */
    private static final long serialVersionUID = 1L;

    public QuaRecheckSearchForm(QuaRecheck quaRecheck, String modelid)
    {
        // Unlike the query form, the parent receives only the entity, so the model id reaches the
        // form only through setId.
        super(quaRecheck);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {};
    }

    private Logger logger=LoggerFactory.getLogger(QuaRecheckSearchForm.class);
}
