/*
 * Detail form for a StGuideSet that groups its fields under the baseinfo and otherinfo separators
 * and uses the model id as the form id.
 */
package com.meldavan.scm.pub.base.batch.guide.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.batch.guide.domain.StGuideSet;

@SuppressWarnings("unchecked")
public class StGuideSetForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;

	public StGuideSetForm(StGuideSet stGuideSet,String modelid) {
		super(stGuideSet, modelid);
	    setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}

	

}
