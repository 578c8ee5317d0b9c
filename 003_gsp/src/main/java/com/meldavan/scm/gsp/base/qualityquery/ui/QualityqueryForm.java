/*
 * Property form that edits one Qualityquery under a model id, which also becomes the component id,
 * laid out in two sections named baseinfo and otherinfo.
 */
package com.meldavan.scm.gsp.base.qualityquery.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.qualityquery.domain.Qualityquery;

/**
 * 质检查询
 * 
 */
public class QualityqueryForm extends EOTForm{
	private static final long serialVersionUID = 1L;

	public QualityqueryForm(Qualityquery qualityquery, String modelid) {
		super(qualityquery, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
}
