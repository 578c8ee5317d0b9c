/*
 * Property form for one GenOrders record, bound to the given model id, which also becomes its
 * component id; fields are grouped under baseinfo and otherinfo.
 */
package com.meldavan.scm.pub.generateorders.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.generateorders.domain.GenOrders;

public class GenOrdersForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public GenOrdersForm(GenOrders genOrders, String modelid) {
        super(genOrders, modelid);
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {"baseinfo", "otherinfo"};
    }

}
