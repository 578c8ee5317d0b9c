/*
 * Property form for one voucher line, TozwAccountDtl. It uses the model id as its form id and
 * splits the fields into baseinfo and otherinfo sections.
 */
package com.meldavan.scm.zw.tozw.tozwaccount.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.zw.tozw.tozwaccount.domain.TozwAccountDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TozwAccountDtlForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public TozwAccountDtlForm(TozwAccountDtl tozwAccountDtl, String modelid) {
        super(tozwAccountDtl, modelid);
        setId(modelid);
    }


    @Override
    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }

    private Logger logger = LoggerFactory.getLogger(TozwAccountDtlForm.class);
}
