/*
 * Search form bound to a CustomerOptionQuery instance under the given model id; it returns an
 * empty separator list.
 */
package com.meldavan.scm.gsp.report.customeroption.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 客户投诉表单 - 查询条件
 * 
 */
public class CustomerOptionQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public CustomerOptionQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        String[] separators = new String[] {};
        return separators;
    }
}
