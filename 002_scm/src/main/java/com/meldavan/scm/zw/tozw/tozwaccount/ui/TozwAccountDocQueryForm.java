/*
 * Query form bound to a query entity under a model id, which it also uses as its form id. It
 * returns no separators, so its fields are not split into named sections.
 */
package com.meldavan.scm.zw.tozw.tozwaccount.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p/>
 *         会计凭证
 *
 */
public class TozwAccountDocQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;

    public TozwAccountDocQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }


    @Override
    public String[] getFormSeparators() {
        return new String[] {  };
    }

    private Logger logger = LoggerFactory.getLogger(TozwAccountDocQueryForm.class);
}
