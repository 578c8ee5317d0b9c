/*
 * Query form for standard checks. It wraps a query entity, uses the model id as both the model and
 * the component id, and has no section separators.
 */
package com.meldavan.scm.gsp.base.quastandcheck.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuaStandCheckQueryForm extends EOTQueryForm
{
    /**
     * default serialize version Id
     */
    private static final long serialVersionUID = 1L;

    public QuaStandCheckQueryForm(EOTEntity queryList, String modelid)
    {
        super(queryList,modelid);
        setId(modelid);
    }


    public String[] getFormSeparators() {
        return new String[] {};
    }

    private Logger logger=LoggerFactory.getLogger(QuaStandCheckQueryForm.class);
}
