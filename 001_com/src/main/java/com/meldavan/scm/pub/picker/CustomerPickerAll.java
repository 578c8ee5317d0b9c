/*
 * Customer picker with the same form fields and grid columns as CustomerPicker but no
 * appendExtraWheres override. It therefore lists customers without the entry and status filter
 * that CustomerPicker adds.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.customer.domain.Customer;

/**
 * 客户
 *
 */
public class CustomerPickerAll extends Picker {

    private static final long serialVersionUID = 1L;

    @Override
    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
        builder.add("customid");
        builder.add("customname");
        builder.add("customopcode");
        return builder;
    }

    @Override
    public EOTEntity createNewEOTEntity() {
        return new Customer();
    }

    @Override
    public String[] showColumns() {
        // Matches CustomerPicker's column list. A change to one is not carried over to the other.
        return new String[]{"customid", "customopcode", "customname", "customno", "corpcode", "usestatus", "forMoney.fmopcode", "forMoney.fmname", "initflag", "gspcategoryid", "forMoney.fmrate", "forMoney.fmid", "gspflag"};
    }

    @Override
    public String title() {
        return "选择客户";
    }

    @Override
    public Class entityClass() {
        return Customer.class;
    }
}
