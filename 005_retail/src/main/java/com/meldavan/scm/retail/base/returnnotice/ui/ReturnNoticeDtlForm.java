/*
 * Property form for one ReturnNoticeDtl row. The constructor binds the entity under the model id
 * and reuses that id as the form id, and getFormSeparators returns the two section keys "baseinfo"
 * and "otherinfo".
 */
package com.meldavan.scm.retail.base.returnnotice.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.returnnotice.domain.ReturnNoticeDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReturnNoticeDtlForm extends EOTForm { // 新建或者修改对象时，请继承自EOTForm

    private static final long serialVersionUID = 1L;

    public ReturnNoticeDtlForm(ReturnNoticeDtl returnNoticeDtl, String modelid) {
        super(returnNoticeDtl, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        String[] seps = new String[2];
        seps[0] = "baseinfo";
        seps[1] = "otherinfo";
        return seps;
    }

    private Logger logger = LoggerFactory.getLogger(ReturnNoticeDtlForm.class);
}
