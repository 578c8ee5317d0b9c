/*
 * Query form for voucher lines that uses the model id as its form id. Because it returns no
 * separators, the fields stay in one section.
 */
package com.meldavan.scm.zw.tozw.tozwaccount.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TozwAccountDtlQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;

    public TozwAccountDtlQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }


    @Override
    public String[] getFormSeparators() {
        return new String[] {  };
    }

    private Logger logger = LoggerFactory.getLogger(TozwAccountDtlQueryForm.class);
}
