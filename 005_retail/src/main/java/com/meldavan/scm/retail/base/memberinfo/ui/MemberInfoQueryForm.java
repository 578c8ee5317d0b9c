/*
 * Query-condition form for member info, bound to the given entity and model id. The model id also
 * becomes its component id, and the form declares no field groups.
 */
package com.meldavan.scm.retail.base.memberinfo.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 会员信息表(MEMBER_INFO)查询条件对象
 * 
 * 
 */
public class MemberInfoQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;

    public MemberInfoQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        this.setId (modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {};
    }
}
