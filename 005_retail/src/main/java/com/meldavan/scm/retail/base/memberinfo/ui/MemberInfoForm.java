/*
 * Edit window for one MemberInfo record. Its component id is set to the model id, and its fields
 * are split into the four named groups returned by getFormSeparators.
 */
package com.meldavan.scm.retail.base.memberinfo.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.memberinfo.domain.MemberInfo;

/**
 * 会员信息表(MEMBER_INFO)编辑窗口对象
 * 
 * 
 */
public class MemberInfoForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public MemberInfoForm(MemberInfo memberInfo, String modelid) {
        super(memberInfo, modelid);
        this.setId (modelid);
    }


    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "elderInfo", "cardiopathyInfo", "arrivetimeInfo"  };
    }

}
