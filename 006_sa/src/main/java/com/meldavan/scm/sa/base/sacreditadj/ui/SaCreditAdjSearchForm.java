/*
 * Search form over the given entity. Unlike the edit and query forms, only the entity is passed to
 * the superclass, so the model id is applied solely through setId; there are no section
 * separators.
 */
package com.meldavan.scm.sa.base.sacreditadj.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.sa.base.sacreditadj.domain.SaCreditAdj;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaCreditAdjSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;
	
	public SaCreditAdjSearchForm(SaCreditAdj saCreditAdj, String modelid) {
		super(saCreditAdj);

		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[]{};
	}

	private Logger logger=LoggerFactory.getLogger(SaCreditAdjSearchForm.class);
}
