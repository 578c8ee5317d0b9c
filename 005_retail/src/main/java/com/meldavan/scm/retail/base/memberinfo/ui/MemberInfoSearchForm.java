/*
 * Search-condition form for member info. Unlike the query form, the model id is not passed to the
 * superclass; it is only set as the component id. The form declares no field groups.
 */
package com.meldavan.scm.retail.base.memberinfo.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.retail.base.memberinfo.domain.MemberInfo;

/**
 * 会员信息表(MEMBER_INFO)查询条件对象
 * 
 * 
 */
public class MemberInfoSearchForm extends EOTSearchForm {

    private static final long serialVersionUID = 1L;

    public MemberInfoSearchForm(MemberInfo memberInfo, String modelid) {
        super(memberInfo);
        this.setId (modelid);
    }

    /* 
     * 返回分组
     * @Return: String[]
     */
    public String[] getFormSeparators() {
        return new String[] {};
    }

}
