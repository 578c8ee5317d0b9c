/*
 * Advanced query dialog for this module; it binds the given query entity under the model id and
 * reuses that id as its component id.
 */
package com.meldavan.scm.gsp.base.unqualigoodsRecord.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/** 
 * @CLASS: UnqualiGoodsRecordQueryForm 
 * @DESCRIPTION: 不合格订单管理_高级查询窗口
 */

public class UnqualiGoodsRecordQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;

    public UnqualiGoodsRecordQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

    /**
     * No separators, so all query fields sit in one group.
     */
    public String[] getFormSeparators() {
        String[] separatorNames = new String[] {};
        return separatorNames;
    }

}
