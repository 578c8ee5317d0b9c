/*
 * Query form bound to the criteria entity it receives, such as the SuInquiryQuery from
 * SuInquiryView, with the model id as form id and no tabs.
 */
package com.meldavan.scm.pub.base.suInquiry.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SuInquiryQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;
	
	public SuInquiryQueryForm(EOTEntity queryList,String modelid) {
        super(queryList,modelid);
        setId(modelid);
    }
	public String[] getFormSeparators() {
        return new String[] {};
    }

}
