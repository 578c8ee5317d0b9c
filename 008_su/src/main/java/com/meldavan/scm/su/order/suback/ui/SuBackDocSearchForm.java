/*
 * Search form for supplier return documents that passes the document to the base search form, uses
 * the model id as its component id and defines no layout sections.
 */
package com.meldavan.scm.su.order.suback.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.su.order.suback.domain.SuBackDoc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 供应商退货单查询Form
 */
public class SuBackDocSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public SuBackDocSearchForm(SuBackDoc suBackDoc, String modelId) {
		// Only the document goes to the base class; the model id is applied solely as the id.
		super(suBackDoc);
		this.setId(modelId);

	}

	public String[] getFormSeparators() {
		return new String[]{};
	}

	private org.slf4j.Logger logger = LoggerFactory.getLogger(SuBackDocSearchForm.class);
}
