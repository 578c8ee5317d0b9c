/*
 * Property form for one TozwAccountDoc voucher. It binds the given entity under a model id, reuses
 * that id as the form id, and splits the fields into baseinfo and otherinfo sections.
 */
package com.meldavan.scm.zw.tozw.tozwaccount.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.zw.tozw.tozwaccount.domain.TozwAccountDoc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p/>
 *         会计凭证
 *
 */
public class TozwAccountDocForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public TozwAccountDocForm(TozwAccountDoc tozwAccountDoc, String modelid) {
        super(tozwAccountDoc, modelid);
        setId(modelid);
    }


    @Override
    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }

    private Logger logger = LoggerFactory.getLogger(TozwAccountDocForm.class);
}
