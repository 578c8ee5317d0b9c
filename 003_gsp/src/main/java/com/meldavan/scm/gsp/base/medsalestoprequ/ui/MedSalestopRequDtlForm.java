/*
 * Property form for a single MedSalestopRequDtl row. It binds the given entity under the model id,
 * also uses that id as the form's own id, and lays its fields out in two named sections, baseinfo
 * and otherinfo.
 */
package com.meldavan.scm.gsp.base.medsalestoprequ.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.medsalestoprequ.domain.MedSalestopRequDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MedSalestopRequDtlForm 自动生成的细单Form类。
 */
public class MedSalestopRequDtlForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    public MedSalestopRequDtlForm(final MedSalestopRequDtl medSalestopRequDtl,
            final String modelid) {
        super(medSalestopRequDtl, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo", };

    }

    private Logger logger = LoggerFactory.getLogger(MedSalestopRequDtlForm.class);

}
