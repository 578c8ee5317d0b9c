/*
 * Query form for settlement months that passes the query entity and model id to the platform base
 * class and uses the model id as its form id. It declares no separator sections and reports a
 * false init flag.
 */
package com.meldavan.scm.pub.base.settleaccountmonth.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SettleAccountMonthQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;

    public SettleAccountMonthQueryForm(EOTEntity queryList, String modelid) {
        super(queryList,modelid);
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

    private Logger logger = LoggerFactory.getLogger(SettleAccountMonthQueryForm.class);

}
