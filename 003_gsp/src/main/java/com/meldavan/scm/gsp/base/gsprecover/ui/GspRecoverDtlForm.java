/*
 * Property form for a single GspRecoverDtl. The model id is also used as the form id, and the form
 * declares no section separators.
 */
package com.meldavan.scm.gsp.base.gsprecover.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.gsprecover.domain.GspRecoverDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GspRecoverDtlForm extends EOTForm {

	public GspRecoverDtlForm(GspRecoverDtl gspRecoverDtl,String modelid) {
		super(gspRecoverDtl,modelid);
		setId(modelid);
	}

	public String[] getFormSeparators(){
		
		// An empty array means the form has no separator sections.
		String[] formSeparators = new String[]{
			};

		return formSeparators;
	}

	private static final long serialVersionUID = 1L;

	private Logger logger = LoggerFactory.getLogger(GspRecoverDtlForm.class);

}
