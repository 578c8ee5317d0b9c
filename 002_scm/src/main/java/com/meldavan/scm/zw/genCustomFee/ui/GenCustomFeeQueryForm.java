/*
 * Query form over the given query entity, with the module id used as the form id and an empty list
 * of section separators.
 */
package com.meldavan.scm.zw.genCustomFee.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class GenCustomFeeQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    /**
     * 构造函数
     *
     * @param entity 实体查询类
     * @param modelid 模块ID
     */
    public GenCustomFeeQueryForm(EOTEntity entity, String modelid) {
        super(entity, modelid);
        this.setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        String[] seps = {};
        return seps;
    }
}
