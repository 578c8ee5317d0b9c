/*
 * Header form for a stock move order, split into "baseinfo" and "otherinfo" sections. It returns
 * false from getInitFlag, as the detail form does.
 */
package com.meldavan.scm.tr.order.trmoveorder.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.order.trmoveorder.domain.TrMoveOrder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrMoveOrderForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public TrMoveOrderForm(TrMoveOrder trMoveOrder, String modelid) {
        super(trMoveOrder, modelid);
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {"baseinfo", "otherinfo"};
    }

    public boolean getInitFlag() {
        return false;
    }

    private Logger logger = LoggerFactory.getLogger(TrMoveOrderForm.class);

}
