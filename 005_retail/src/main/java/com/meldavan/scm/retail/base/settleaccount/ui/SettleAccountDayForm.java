/*
 * Defines the property form for a SettleAccountDay record, splits its fields under the "baseinfo"
 * and "otherinfo" separators, and uses the model id as the form id.
 */
package com.meldavan.scm.retail.base.settleaccount.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay;

public class SettleAccountDayForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public SettleAccountDayForm(SettleAccountDay settleAccountDay, String modelid) {
        super(settleAccountDay, modelid);
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }
}
