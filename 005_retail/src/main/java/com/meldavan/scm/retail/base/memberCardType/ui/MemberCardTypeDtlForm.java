/*
 * Edit form for a single MemberCardTypeDtl, bound to the entity and model id it is given. Its
 * fields are grouped under the baseinfo and otherinfo separators.
 */
package com.meldavan.scm.retail.base.memberCardType.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.memberCardType.domain.MemberCardTypeDtl;

/**
* 会员卡种明细form类
*
*/
public class MemberCardTypeDtlForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    public MemberCardTypeDtlForm(MemberCardTypeDtl memberCardTypeDtl,
                                 String modelid) {
        super(memberCardTypeDtl, modelid);
        // The model id is reused as the form's component id.
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] { "baseinfo","otherinfo"};
    }

}
