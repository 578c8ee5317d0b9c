/*
 * Property form for a GenCustomFee entity; the module id is also used as the form id, and the
 * fields are split into the sections "baseinfo" and "otherinfo".
 */
package com.meldavan.scm.zw.genCustomFee.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.zw.genCustomFee.domain.GenCustomFee;

public class GenCustomFeeForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    /**
     * 构造函数
     *
     * @param entity 实体
     * @param modelid 模块ID
     */
    public GenCustomFeeForm(GenCustomFee entity, String modelid) {
        super(entity, modelid);
        this.setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        String[] seps = {"baseinfo", "otherinfo"};
        return seps;
    }
}
