/*
 * Search form for the price-alteration screen, built on a sales-return request entity and
 * declaring no form separators. The model id is not passed to the parent constructor; it is only
 * applied afterwards as the form's id.
 */
package com.meldavan.scm.sa.order.sapricealter.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaPriceAlterSearchForm extends EOTSearchForm {

    private static final long serialVersionUID = 1L;

    public SaPriceAlterSearchForm(SaRetRequest saRetRequest,String modelid) {
        super(saRetRequest);
        this.setId(modelid);
    }

    public String[] getFormSeparators() {

        return new String[] {};
    }

    private Logger logger = LoggerFactory.getLogger(SaPriceAlterSearchForm.class);
}
