/*
 * Edit form for one LpCustomerEmp record, split into two separator sections, that updates a code
 * column when the employee name is edited.
 */
package com.meldavan.scm.pub.lp.lpcustomer.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.lp.lpcustomer.domain.LpCustomerEmp;

public class LpCustomerEmpForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public LpCustomerEmpForm(LpCustomerEmp lpCustomerEmp, String modelid) {
        super(lpCustomerEmp, modelid);
        this.setId(modelid);

    }

    public String[] getFormSeparators() {
        return new String[]{"baseinfo", "otherinfo"};
    }

    @Override
    public void onValueChanged(String propertyName, Object value, Object oldValue) {
        // Only an employeename change passes the new value to setFirstCodeToColumn with the target
        // column opcode. The base handler runs afterwards for every property, matched or not.
        if (propertyName.equals("employeename")) {
            setFirstCodeToColumn(value, "opcode");
        }
        super.onValueChanged(propertyName, value, oldValue);
    }
}
