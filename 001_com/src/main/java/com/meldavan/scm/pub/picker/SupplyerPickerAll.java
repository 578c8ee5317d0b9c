/*
 * Shows a supplier picker over Supplyer rows with a SupplyerSearch form. Unlike SupplyerPicker, it
 * adds no extra conditions, so every supplier the base Picker query returns is listed. The form
 * holds opcode, id and name, and the grid shows a shorter column set without corpcode or
 * isfarmerflag.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.base.supplyer.domain.SupplyerSearch;

/**
 * 选择供应商
 */
public class SupplyerPickerAll extends Picker {
    private static final long serialVersionUID = 1L;

    @Override
    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
        formBuilder.add("supplyopcode");
        formBuilder.add("supplyid");
        formBuilder.add("supplyname");
        return formBuilder;
    }

    @Override
    public EOTEntity createNewEOTEntity() {
        return new SupplyerSearch();
    }

    @Override
    public String title() {
        return "选择供应商";
    }

    @Override
    public Class entityClass() {
        return Supplyer.class;
    }

    @Override
    public boolean autoReturn() {
        // autoReturn is switched on here, as in SupplyerPicker, while autoSelect keeps the Picker
        // default.
        return true;
    }

    @Override
    public String[] showColumns() {
        return new String[]{"supplyname", "supplyid", "supplyno", "gspflag", "supplyopcode"};
    }

}
