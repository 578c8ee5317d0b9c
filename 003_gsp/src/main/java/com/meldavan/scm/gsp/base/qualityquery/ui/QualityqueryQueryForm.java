/*
 * Query form over any EOTEntity for a given model id, which is reused as the form's component id;
 * it declares no section separators.
 */
package com.meldavan.scm.gsp.base.qualityquery.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 质检查询
 * 
 */
public class QualityqueryQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;

	public QualityqueryQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
		
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
	 
}
