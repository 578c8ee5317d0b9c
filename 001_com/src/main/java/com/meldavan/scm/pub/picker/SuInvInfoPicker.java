/*
 * Configures a plain Picker over SuInvInfo records. It has an empty search form and a two-column
 * table of bank name and account number, and autoSelect is switched on.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.supplyer.domain.SuInvInfo;

public class SuInvInfoPicker extends Picker {

    private static final long serialVersionUID = 1L;

    @Override
    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
        // No search fields are added, so the builder comes back unchanged.
        return builder;
    }

    @Override
    public EOTEntity createNewEOTEntity() {
        return new SuInvInfo();
    }

    @Override
    public String[] showColumns() {
        String[] str = { "bankname", "accno" };
        return str;
    }

    @Override
    public String title() {
        return "选择供应商发票信息";
    }

    @Override
    public Class entityClass() {
        return SuInvInfo.class;
    }

    @Override
    public boolean autoSelect() {
        return true;
    }

}
