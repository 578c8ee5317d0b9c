/*
 * Advanced search form for return notices. The superclass receives only the ReturnNotice and the
 * model id is applied afterwards through setId, while the empty separator array declares no
 * section keys.
 */
package com.meldavan.scm.retail.base.returnnotice.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.retail.base.returnnotice.domain.ReturnNotice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReturnNoticeSearchForm extends EOTSearchForm { // 高级查询对象时，请继承自EOTSearchForm

    private static final long serialVersionUID = 1L;

    public ReturnNoticeSearchForm(ReturnNotice returnNotice, String modelid) {
        super(returnNotice);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        String[] seps = new String[0];
        return seps;
    }

    private Logger logger = LoggerFactory.getLogger(ReturnNoticeSearchForm.class);
}
