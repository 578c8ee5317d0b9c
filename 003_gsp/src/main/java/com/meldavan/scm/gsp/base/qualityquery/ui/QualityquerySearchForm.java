/*
 * Search form bound to a Qualityquery; the model id is passed only to setId, not to the superclass
 * constructor, and no sections are declared.
 */
package com.meldavan.scm.gsp.base.qualityquery.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.qualityquery.domain.Qualityquery;

/**
 * 质检查询
 * 
 */
public class QualityquerySearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public QualityquerySearchForm(Qualityquery qualityquery, String modelid) {
		super(qualityquery);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
}
