/*
 * Search form built on a StLossOrder. Unlike the query form, the model id is not passed to the
 * parent constructor; it is only set as the form id. The form has no section separators.
 */
package com.meldavan.scm.st.order.stlossorder.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StLossOrderSearchForm extends EOTSearchForm{
    private static final long serialVersionUID = 1L;
    public StLossOrderSearchForm(StLossOrder stLossOrder,String modelid) {
        super(stLossOrder);
        this.setId(modelid);
    }
    public String[] getFormSeparators() {
        return new String[] {};
    }
    private Logger logger = LoggerFactory.getLogger(StLossOrderSearchForm.class);
}
