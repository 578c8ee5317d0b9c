/*
 * Query form for stock initialization records, built with the given entity and model id and laid
 * out without any tabs.
 */
package com.meldavan.scm.pub.init.stInit.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class StinitQueryForm extends EOTQueryForm{
	private static final long serialVersionUID = 1L;
	public StinitQueryForm(EOTEntity queryList, String modelid) {
		super(queryList,modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[]{};
	}
	
}
