/*
 * Editing form for one standard-check detail line. Its fields are split into "baseinfo" and
 * "otherinfo" sections, and the model id is reused as the component id.
 */
package com.meldavan.scm.gsp.base.quastandcheck.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.quastandcheck.domain.QuaStandCheckDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuaStandCheckDtlForm extends EOTForm
{
	
    /**
     * default serialize version Id
     */
    private static final long serialVersionUID = 1L;

    public QuaStandCheckDtlForm(QuaStandCheckDtl quaStandCheckDtl, String modelid)
    {
        super(quaStandCheckDtl, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {"baseinfo","otherinfo"};
    }

    /**
     * Forces the init flag to false, as QuaStandCheckForm also does. What the flag controls is
     * decided in EOTForm.
     */
    @Override
    public boolean getInitFlag() {
        return false;
    }

    private Logger logger=LoggerFactory.getLogger(QuaStandCheckDtlForm.class);
}
