/*
 * Query form over SarecConQuery criteria. It uses the model id as its id and returns no
 * separators, so all criteria appear in one section.
 */
package com.meldavan.scm.sa.order.sareceivemoneysucon.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SarecConQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;

	public SarecConQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	
    /* 
     * 分隔条
     */
	public String[] getFormSeparators() {
        return  (new String[]{});
	}
}
