/*
 * A query form for rebate lines that shows its fields without any section separators.
 */
package com.meldavan.scm.su.order.suagreement.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 返利查询Form
 */
public class SingleRebateQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;

    public SingleRebateQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        // An empty array means no section separators are drawn.
        return new String[0];
    }
}
