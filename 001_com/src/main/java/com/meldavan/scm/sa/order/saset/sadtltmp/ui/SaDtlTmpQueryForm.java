/*
 * Query form for SaDtlTmp searches, built over any query entity and id, with no section
 * separators.
 */
package com.meldavan.scm.sa.order.saset.sadtltmp.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaDtlTmpQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public SaDtlTmpQueryForm(EOTEntity queryList, String id) {
		super(queryList, id);
		setId(id);
	}

	public String[] getFormSeparators() {
		// An empty array rather than null, so code that walks the separators finds none.
		String[] formSeparators = {};

		return formSeparators;
	}

	private Logger logger = LoggerFactory.getLogger(SaDtlTmpQueryForm.class);
}
