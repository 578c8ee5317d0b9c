/*
 * Query form for suggestions bound to the given query entity and model id, with no section
 * separators.
 */
package com.meldavan.scm.pub.oa.suggest.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SuggestQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public SuggestQueryForm(EOTEntity queryList,String modelid){
			super(queryList,modelid);
			this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[0];	
	}

}
