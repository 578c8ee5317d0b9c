/*
 * Property form for one stock-count detail line (TrQtyCutOrderDtl). Its fields are split into a
 * "baseinfo" group and an "otherinfo" group.
 */
package com.meldavan.scm.tr.order.trqtycutorder.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.order.trqtycutorder.domain.TrQtyCutOrderDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 用途: TrQtyCutOrderDtl 的属性表单
 */
public class TrQtyCutOrderDtlForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    /*
    ============================================
     Constructor
    ============================================
     */
    public TrQtyCutOrderDtlForm(TrQtyCutOrderDtl trQtyCutOrderDtl, String modelid) {
        // The model id is passed to the parent constructor and also set as the form id.
        super(trQtyCutOrderDtl, modelid);
        setId(modelid);

    }

    /**
     * Returns an array of all the properties that groups a set of related fields in a Form.
     */
    public String[] getFormSeparators() {
        // The order of the groups here is the order in which they are laid out on the form.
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
    private Logger logger = LoggerFactory.getLogger(TrQtyCutOrderDtlForm.class);
}
