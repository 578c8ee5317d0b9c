/*
 * Search form for sales shipping documents: it binds the given search entity, uses the model id as
 * its form id and declares no separators.
 */
package com.meldavan.scm.sa.base.sales.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SalesShippingSearchForm extends EOTSearchForm {

    private static final long serialVersionUID = 1L;

    public SalesShippingSearchForm(SalesShipping salesShipping, String modelid) {
        super(salesShipping);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[0];
    }

    private Logger logger = LoggerFactory.getLogger(SalesShippingSearchForm.class);

}
