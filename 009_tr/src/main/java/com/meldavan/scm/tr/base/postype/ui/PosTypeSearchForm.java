/*
 * Search form for pos types that hands only the entity to EOTSearchForm and applies the model id
 * afterwards through setId, with no section separators.
 */
package com.meldavan.scm.tr.base.postype.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.tr.base.postype.domain.PosType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PosTypeSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	/**
	 * PosTypeView passes a PosTypeSearch here, which compiles only because PosTypeSearch is a
	 * PosType subtype.
	 */
	public PosTypeSearchForm(PosType posType, String modelid) {
		super(posType);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}

    private Logger logger = LoggerFactory.getLogger(PosTypeSearchForm.class);
}
