/*
 * Query form for guide-set details with no separator groups. The model id it receives is also set
 * as the form id.
 */
package com.meldavan.scm.pub.base.batch.guide.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

@SuppressWarnings("unchecked")
public class StGuideSetDtlQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;

	public StGuideSetDtlQueryForm(EOTEntity queryList,String modelid) {
		super(queryList, modelid);
	    setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{};
	}

}
