/*
 * Detail form for a StGuideSetDtl that groups its fields under the baseinfo and otherinfo
 * separators and uses the model id as the form id.
 */
package com.meldavan.scm.pub.base.batch.guide.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.batch.guide.domain.StGuideSetDtl;

@SuppressWarnings("unchecked")
public class StGuideSetDtlForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;

	public StGuideSetDtlForm(StGuideSetDtl stGuideSetDtl,String modelid) {
		super(stGuideSetDtl, modelid);
	    setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}

	

}
