/*
 * Query form over the given query object, using the model id as its id and naming no separator
 * sections.
 */
package com.meldavan.scm.pub.oa.wagesitem.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class OaItemourageQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	
	public OaItemourageQueryForm(EOTEntity queryObj, String modelid) {
        super(queryObj, modelid);
        setId(modelid);
	}
	
    public String[] getFormSeparators() {
    	 return new String[]{};
    }
}
