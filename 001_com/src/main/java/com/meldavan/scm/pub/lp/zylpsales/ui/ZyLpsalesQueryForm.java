/*
 * Query-criteria form over the given query entity, identified by its model id and laid out without
 * section separators.
 */
package com.meldavan.scm.pub.lp.zylpsales.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class ZyLpsalesQueryForm extends EOTQueryForm{
	
	private static final long serialVersionUID = 1L;

	public ZyLpsalesQueryForm(EOTEntity queryList,String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[0];
	}
}
