/*
 * Property form for a single SuDtlTmp record that uses the model id as its component id and groups
 * its fields under the "baseinfo" and "otherinfo" sections.
 */
package com.meldavan.scm.su.order.sudtltmp.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.order.sudtltmp.domain.SuDtlTmp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuDtlTmpForm extends EOTForm {
	private static final long serialVersionUID = 1L;

    public SuDtlTmpForm(SuDtlTmp suDtlTmp, String modelid) {
        super(suDtlTmp, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[]{"baseinfo","otherinfo"};
    }
    
    private Logger logger = LoggerFactory.getLogger(SuDtlTmpForm.class);
}
