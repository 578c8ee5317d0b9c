/*
 * Search form for settlement months that hands only the entity to the base class and sets the
 * model id afterwards as the form id. It defines no separator sections and returns false for the
 * init flag.
 */
package com.meldavan.scm.pub.base.settleaccountmonth.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.settleaccountmonth.domain.SettleAccountMonth;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SettleAccountMonthSearchForm extends EOTSearchForm {

    private static final long serialVersionUID = 1L;

    public SettleAccountMonthSearchForm(SettleAccountMonth settleAccountMonth, String modelid) {
        super(settleAccountMonth);
        super.setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[]{
		        	

        };
    }

    @Override
    public boolean getInitFlag() {
        return false;
    }

    private Logger logger = LoggerFactory.getLogger(SettleAccountMonthSearchForm.class);

}
