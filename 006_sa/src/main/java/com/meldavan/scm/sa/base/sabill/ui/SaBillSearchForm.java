/*
 * Search form for sales invoices, which SaBillView builds around a blank SaBillSearch.
 */
package com.meldavan.scm.sa.base.sabill.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.sa.base.sabill.domain.SaBill;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 标题: 销售发票
 * 说明： 销售发票
 */
public class SaBillSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;
	
	public SaBillSearchForm(SaBill saBill, String modelid) {
		// Only the entity goes to the base form, and the model id is applied afterwards as the
		// component id.
		super(saBill);
		setId(modelid);
	}

    @Override
    public String[] getFormSeparators() {
        // No section separators are used.
        return new String[0];
    }

	private Logger logger = LoggerFactory.getLogger(SaBillSearchForm.class);
}
