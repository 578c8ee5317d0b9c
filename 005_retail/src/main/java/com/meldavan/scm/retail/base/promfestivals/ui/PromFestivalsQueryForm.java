/*
 * Query form for festival records, built on the entity it is given, identified by the model id,
 * and declaring no section separators.
 */
package com.meldavan.scm.retail.base.promfestivals.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class PromFestivalsQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;

	public PromFestivalsQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[]{};
	}
}
