/*
 * Picker for customer transport locations, searched and shown by opcode, name and id with
 * autoSelect on. The form fields and grid columns list the same three properties in the same
 * order, with opcode first in both.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.customer.domain.CustomerTrPos;

public class CustomerTrPosPicker extends Picker {

    private static final long serialVersionUID = 1L;

    @Override
    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
        builder.add("opcode");
        builder.add("tranposname");
        builder.add("tranposid");
        return builder;
    }

    @Override
    public EOTEntity createNewEOTEntity() {
        return new CustomerTrPos();
    }

    @Override
    public String[] showColumns() {
        return new String[]{"opcode", "tranposname", "tranposid"};
    }

    @Override
    public String title() {
        return "选择运输地点";
    }

    @Override
    public Class entityClass() {
        return CustomerTrPos.class;
    }

    @Override
    public boolean autoSelect() {
        return true;
    }

}
