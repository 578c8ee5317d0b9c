/*
 * Query form for receive-money records; it uses modelid as its form id, returns no section
 * separators and inherits all other behavior from EOTQueryForm.
 */
package com.meldavan.scm.sa.order.sareceivemoney.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaReceiveMoneyQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public SaReceiveMoneyQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);

        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[]{};
    }

    private Logger logger = LoggerFactory.getLogger(SaReceiveMoneyQueryForm.class);
}
