/*
 * Query form for return notices built on whatever entity the caller passes, with the model id
 * reused as the form id. getFormSeparators returns an empty array, so no section keys are
 * declared.
 */
package com.meldavan.scm.retail.base.returnnotice.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReturnNoticeQueryForm extends EOTQueryForm { // 查询对象时，请继承自EOTQueryForm

    private static final long serialVersionUID = 1L;

    public ReturnNoticeQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        String[] seps = new String[0];
        return seps;
    }

    private Logger logger = LoggerFactory.getLogger(ReturnNoticeQueryForm.class);
}
