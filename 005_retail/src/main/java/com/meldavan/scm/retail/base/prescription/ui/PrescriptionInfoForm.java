/*
 * Binds a PrescriptionInfo entity to the platform's EOTForm under a given model id, lays its
 * fields out in two sections, and reports false from getInitFlag.
 */
package com.meldavan.scm.retail.base.prescription.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.prescription.domain.PrescriptionInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PrescriptionInfoForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public PrescriptionInfoForm(PrescriptionInfo entity, String modelId) {
        super(entity, modelId);
        // The model id is also used as this component's id.
        setId(modelId);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo",};
	}

	@Override
	public boolean getInitFlag() {
		return false;
	}
	
    private Logger logger = LoggerFactory.getLogger(PrescriptionInfoForm.class);

}
