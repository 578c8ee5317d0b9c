/*
 * Query form built on an EOTEntity query object and a model id; it uses the model id as its
 * component id and declares no section separators.
 */
package com.meldavan.scm.pub.lp.lphos.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class LpHosQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public LpHosQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[]{
		};
    }
}
