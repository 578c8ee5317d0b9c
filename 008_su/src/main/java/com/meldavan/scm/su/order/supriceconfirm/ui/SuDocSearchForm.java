/*
 * Search form wrapping a SuDoc search entity. The model id serves only as the component id and is
 * not passed to the superclass. The form declares no separators.
 */
package com.meldavan.scm.su.order.supriceconfirm.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuDocSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;
	public SuDocSearchForm(SuDoc suDoc,String modelid) {
		super(suDoc);
		this.setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[] {};
	}

private Logger logger = LoggerFactory.getLogger(SuDocSearchForm.class);
}
