/*
 * Property form for one ReturnNoticeToPoint row, the stores a return notice is sent to. The
 * constructor binds the entity under the model id and reuses that id as the form id, and
 * getFormSeparators returns "baseinfo" and "otherinfo".
 */
package com.meldavan.scm.retail.base.returnnotice.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.returnnotice.domain.ReturnNoticeToPoint;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReturnNoticeToPointForm extends EOTForm { // 新建或者修改对象时，请继承自EOTForm

    private static final long serialVersionUID = 1L;

    public ReturnNoticeToPointForm(ReturnNoticeToPoint returnNoticeToPoint, String modelid) {
        super(returnNoticeToPoint, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        String[] seps = new String[2];
        seps[0] = "baseinfo";
        seps[1] = "otherinfo";
        return seps;
    }

    private Logger logger = LoggerFactory.getLogger(ReturnNoticeToPointForm.class);
}
