/*
 * Builds the detail form for one SabusiinfodtlInfo. It passes the entity and model id to EOTForm
 * and also uses the model id as the form's id. It declares two section names, baseinfo and
 * otherinfo.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodtlinfo.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodtlinfo.domain.SabusiinfodtlInfo;

/**
* 业务流程建立主数据--供应链主数据--子表，SabusiinfodtlInfoForm表
*/

public class SabusiinfodtlInfoForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    public SabusiinfodtlInfoForm(SabusiinfodtlInfo sabusiinfodtlInfo, String modelid) {
        super(sabusiinfodtlInfo, modelid);
        setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }
}
