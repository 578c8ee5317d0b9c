/*
 * Query form for the recheck model. It wraps a query entity and uses the model id both as the
 * model and as the component id. It declares no sections.
 */
package com.meldavan.scm.gsp.base.quarecheck.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuaRecheckQueryForm extends EOTQueryForm
{
    /**
     * default serialize version Id
     */
    private static final long serialVersionUID = 1L;

    public QuaRecheckQueryForm(EOTEntity queryList, String modelid)
    {
        super(queryList,modelid);
        setId(modelid);
    }


    /**
     * Returns an empty array rather than null, so no separators are drawn.
     */
    public String[] getFormSeparators() {
        return new String[] {};
    }

    private Logger logger=LoggerFactory.getLogger(QuaRecheckQueryForm.class);
}
