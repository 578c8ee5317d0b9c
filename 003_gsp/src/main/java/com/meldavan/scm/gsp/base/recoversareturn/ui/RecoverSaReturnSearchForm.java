/*
 * Search form built on a RecoverSaReturn model; the name passed in becomes only the component id
 * and is not handed to EOTSearchForm, and no named sections are defined.
 */
package com.meldavan.scm.gsp.base.recoversareturn.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.recoversareturn.domain.RecoverSaReturn;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RecoverSaReturnSearchForm extends EOTSearchForm{

	private static final long serialVersionUID = 1L;
	
	public RecoverSaReturnSearchForm(RecoverSaReturn modelVO, String formObjectName) {
		super(modelVO);
		this.setId(formObjectName);
	}
	@Override
	public String[] getFormSeparators() {
		return new String[] { };
	}

	private Logger logger = LoggerFactory.getLogger(RecoverSaReturnSearchForm.class);
}
