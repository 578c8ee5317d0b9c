/*
 * Query form for the CompanyLicenseMotify model: it hands the query entity and model id to the
 * EOTQueryForm base and also uses the model id as the form's own id.
 */
package com.meldavan.scm.gsp.base.companylicensemotify.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompanyLicenseMotifyQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public CompanyLicenseMotifyQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        this.setId(modelid);
    }

    /**
     * Returns an empty array rather than null, so callers that loop over separators get none.
     */
    public String[] getFormSeparators() {
        return new String[]{};
    }

    private Logger logger = LoggerFactory
            .getLogger(CompanyLicenseMotifyQueryForm.class);
}
