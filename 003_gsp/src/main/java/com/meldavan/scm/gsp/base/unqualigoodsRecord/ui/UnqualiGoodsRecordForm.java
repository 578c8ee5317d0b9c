/*
 * Edit popup for one UnqualiGoodsRecord, bound to the given record, using the model id both for
 * the inherited form setup and as its component id.
 */
package com.meldavan.scm.gsp.base.unqualigoodsRecord.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.unqualigoodsRecord.domain.UnqualiGoodsRecord;

/** 
 * @CLASS: UnqualiGoodsRecordForm 
 * @DESCRIPTION: 不合格订单管理_编辑浮出窗口
 */

public class UnqualiGoodsRecordForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public UnqualiGoodsRecordForm(UnqualiGoodsRecord unqualiGoodsRecord, String modelid) {
        super(unqualiGoodsRecord, modelid);
        setId(modelid);
    }

    /**
     * Two field groups, shown in this order.
     */
    public String[] getFormSeparators() {
        String[] separatorNames = new String[] { "baseinfo", "otherinfo" };
        return separatorNames;
    }

}
