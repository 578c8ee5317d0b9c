/*
 * Detail editing form for one QuaRecheck entity. Its fields are split into the "baseinfo" and
 * "otherinfo" sections.
 */
package com.meldavan.scm.gsp.base.quarecheck.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.quarecheck.domain.QuaRecheck;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuaRecheckForm extends EOTForm
{
    /**
     * default serialize version Id
     */
    private static final long serialVersionUID = 1L;

    public QuaRecheckForm(QuaRecheck quaRecheck, String modelid)
    {
        super(quaRecheck, modelid);
        // The same modelid is used twice: it is passed to the parent as the model and set here as
        // the form's component id.
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {"baseinfo","otherinfo"};
    }

    private Logger logger=LoggerFactory.getLogger(QuaRecheckForm.class);
}
