/*
 * Builds the query form over a query entity such as SabusiinfodtlInfoQuery. It uses the model id
 * both for the superclass and as the form's id. It declares no section names.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodtlinfo.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
* 业务流程建立主数据--供应链主数据--子表，SabusiinfodtlInfoQueryForm表
*/

public class SabusiinfodtlInfoQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public SabusiinfodtlInfoQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {};
    }

}
