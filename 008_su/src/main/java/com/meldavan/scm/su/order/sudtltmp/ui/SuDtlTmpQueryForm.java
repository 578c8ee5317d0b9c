/*
 * Query form for SuDtlTmp that uses the model id as its component id and returns no separators, so
 * its fields are not split into sections.
 */
package com.meldavan.scm.su.order.sudtltmp.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuDtlTmpQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

    public SuDtlTmpQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[0];
    }
    
    private Logger logger = LoggerFactory.getLogger(SuDtlTmpQueryForm.class);
}
