/*
 * Edit form for a single MarketAnalysis record, with its fields laid out under the "baseinfo" and
 * "otherinfo" separators.
 */
package com.meldavan.scm.pub.base.newgoodsqueryprice.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.newgoodsqueryprice.domain.MarketAnalysis;

public class MarketAnalysisForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public MarketAnalysisForm(MarketAnalysis formObject, String formId) {
		super(formObject, formId);
		setId(formId);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
}
