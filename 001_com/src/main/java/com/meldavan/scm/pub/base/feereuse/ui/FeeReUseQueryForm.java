/*
 * Query form built over a query entity. Its id is set to the mode id it is given, and it declares
 * no separators.
 */
package com.meldavan.scm.pub.base.feereuse.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class FeeReUseQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;

	public FeeReUseQueryForm(EOTEntity queryList,String modeID){	
		super(queryList,modeID);
		setId(modeID);
	}
	
	public String[] getFormSeparators() {
		String[] separator = {};
		return separator;
	}
}
