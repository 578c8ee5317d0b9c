/*
 * Edit form for a SupplyerCode entity; it uses the model id as its component id and groups its
 * fields under two separators, baseinfo and otherinfo.
 */
package com.meldavan.scm.pub.supplyercode.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.supplyercode.domain.SupplyerCode;

public class SupplyerCodeForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public SupplyerCodeForm(SupplyerCode supplyerCode, String modelid) {
        super(supplyerCode, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[]{"baseinfo", "otherinfo"};
    }
}
