/*
 * Edit form for one SysInitialize entity; its component id is set to the given model id and its
 * fields are grouped under the baseinfo and otherinfo separators.
 */
package com.meldavan.scm.sysinitconf.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sysinitconf.domain.SysInitialize;

public class SysInitializeForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    public SysInitializeForm(SysInitialize sysInitialize, String modelid) {
        super(sysInitialize, modelid);
        this.setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {

        return new String[]{"baseinfo", "otherinfo"};
    }

}
