/*
 * Edit form for a single ClinicalAnalysis record. It registers its form id and lays out fields
 * under the "baseinfo" and "otherinfo" separators.
 */
package com.meldavan.scm.pub.base.newgoodsqueryprice.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.newgoodsqueryprice.domain.ClinicalAnalysis;

public class ClinicalAnalysisForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public ClinicalAnalysisForm(ClinicalAnalysis formObject, String formId) {
		super(formObject, formId);
		setId(formId);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
}
