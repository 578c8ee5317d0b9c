/*
 * Form for a BusiType whose model id is also set as the form's id; its layout comes from the
 * EOTForm base.
 */
package com.meldavan.scm.tr.base.stout.scattercheck.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.base.suprosetment.ui.InvoInfoForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BusiTypeForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public BusiTypeForm(BusiType busiType, String modelid) {
		super(busiType, modelid);
		setId(modelid);
	}

	private Logger logger=LoggerFactory.getLogger(InvoInfoForm.class);
}
