/*
 * Query-condition form over any EOTEntity; it uses the model id as its component id and returns an
 * empty separator array, so its fields are not grouped.
 */
package com.meldavan.scm.pub.supplyercode.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SupplyerCodeQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;

    public SupplyerCodeQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[0];
    }

}
