/*
 * Edit form for one LpCustomer record, split into two separator sections, that updates a code
 * column when the customer name is edited.
 */
package com.meldavan.scm.pub.lp.lpcustomer.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.lp.lpcustomer.domain.LpCustomer;

public class LpCustomerForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public LpCustomerForm(LpCustomer lpCustomer, String modelid) {
        super(lpCustomer, modelid);
        this.setId(modelid);

    }

    public String[] getFormSeparators() {
        return new String[]{"baseinfo", "otherinfo"};
    }

    @Override
    public void onValueChanged(String propertyName, Object value, Object oldValue) {
        // Only a customname change passes the new value to setFirstCodeToColumn with the target
        // column customopcode. The base handler then runs for every property.
        if (propertyName.equals("customname")) {
            setFirstCodeToColumn(value, "customopcode");
        }
        super.onValueChanged(propertyName, value, oldValue);
    }
}
