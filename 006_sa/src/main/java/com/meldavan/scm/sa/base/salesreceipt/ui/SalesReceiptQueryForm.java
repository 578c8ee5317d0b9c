/*
 * Query form for searching sales receipts, built on the given query entity and model id and shown
 * as one undivided form because it declares no section separators.
 */
package com.meldavan.scm.sa.base.salesreceipt.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 销售回执客户端QueryForm
 */
public class SalesReceiptQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public SalesReceiptQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[]{};
    }
}
