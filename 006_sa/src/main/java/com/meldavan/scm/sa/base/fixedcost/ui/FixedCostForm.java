/*
 * Property form for editing one FixedCost under the given model id, split into "baseinfo" and
 * "otherinfo" sections.
 */
package com.meldavan.scm.sa.base.fixedcost.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.sa.base.fixedcost.domain.FixedCost;

/**
 * 固定服务费用
 * 
 */
public class FixedCostForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public FixedCostForm(FixedCost fixedCost, String modelid) {
        super(fixedCost, modelid);
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        String[] separators = { "baseinfo", "otherinfo" };
        return separators;//返回表单需要的分隔线
    }

}
