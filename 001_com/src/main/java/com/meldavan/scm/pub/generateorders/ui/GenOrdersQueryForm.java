/*
 * Query form for the order-generation view, bound to a query entity and a model id that also
 * becomes its component id; it returns no group separators for its fields.
 */
package com.meldavan.scm.pub.generateorders.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class GenOrdersQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;

    public GenOrdersQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        this.setId(modelid);
    }


    /**
     * 若前台要分组显示，返回分组specer... 布局FormLayout
     *
     */
    public String[] getFormSeparators() {
        return new String[] {};

    }

}
