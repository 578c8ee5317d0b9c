/*
 * Property form for a stock-count order header (TrQtyCutOrder). Its fields are split into a
 * "baseinfo" group and an "otherinfo" group, and the model id doubles as the form id.
 */
package com.meldavan.scm.tr.order.trqtycutorder.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.order.trqtycutorder.domain.TrQtyCutOrder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 用途: TrQtyCutOrder 的属性表单
 */
public class TrQtyCutOrderForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    /*
    ============================================
     Constructor
    ============================================
     */
    public TrQtyCutOrderForm(TrQtyCutOrder trQtyCutOrder, String modelid) {
        // The model id is passed to the parent constructor and also set as the form id.
        super(trQtyCutOrder, modelid);
        setId(modelid);

    }

    /**
     * Returns an array of all the properties that groups a set of related fields in a Form.
     */
    public String[] getFormSeparators() {
        // The groups are laid out in this order: base information first, then other information.
        return new String[]{"baseinfo", "otherinfo"};
    }

    public boolean getInitFlag() {
        // Always false for this form.
        return false;
    }

    /*
    ====================================================================
      attribute
    ====================================================================
     */
    private Logger logger = LoggerFactory.getLogger(TrQtyCutOrderForm.class);
}
