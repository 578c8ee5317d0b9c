/*
 * Search form for SuDtlTmp whose model id is used only as the component id and is not passed to
 * the superclass.
 */
package com.meldavan.scm.su.order.sudtltmp.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.su.order.sudtltmp.domain.SuDtlTmp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuDtlTmpSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

    public SuDtlTmpSearchForm(SuDtlTmp suDtlTmp, String modelid) {
        super(suDtlTmp);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[0];
    }
    
    private Logger logger = LoggerFactory.getLogger(SuDtlTmpSearchForm.class);
}
