/*
 * Query form bound to a query entity, with no separator sections and the model id as its form id.
 */
package com.meldavan.scm.pub.lp.lpcustomer.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/** 查询
 */
public class LpCustomerEmpQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;
    public LpCustomerEmpQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        this.setId(modelid);
    }


    /**
     * An empty array means the form has no section separators.
     */
    public String[] getFormSeparators() {
        return new String[0];
    }
}
