/*
 * Search form for move orders with no separator sections. Unlike the other forms, the model id is
 * not passed to super and only sets the form id.
 */
package com.meldavan.scm.tr.order.trmoveorder.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.tr.order.trmoveorder.domain.TrMoveOrder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrMoveOrderSearchForm extends EOTSearchForm {

    private static final long serialVersionUID = 1L;

    public TrMoveOrderSearchForm(TrMoveOrder trMoveOrder, String modelid) {
        super(trMoveOrder);
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[0];
    }

    private Logger logger = LoggerFactory.getLogger(TrMoveOrderSearchForm.class);

}
