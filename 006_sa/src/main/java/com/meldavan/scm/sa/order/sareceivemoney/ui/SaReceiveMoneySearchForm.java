/*
 * Search form bound to a SaReceiveMoney entity; the entity goes to EOTSearchForm, the form id is
 * set to modelid, and an empty separator array means no sections.
 */
package com.meldavan.scm.sa.order.sareceivemoney.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoney;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaReceiveMoneySearchForm extends EOTSearchForm {
    private static final long serialVersionUID = 1L;

    public SaReceiveMoneySearchForm(SaReceiveMoney saReceiveMoney, String modelid) {
        super(saReceiveMoney);
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[]{};
    }

    private Logger logger = LoggerFactory.getLogger(SaReceiveMoneySearchForm.class);
}
