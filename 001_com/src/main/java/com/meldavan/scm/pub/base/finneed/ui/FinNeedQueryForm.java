/*
 * Query form for need headers, built on the given entity and model id. It returns an empty
 * separator list.
 */
package com.meldavan.scm.pub.base.finneed.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class FinNeedQueryForm extends EOTQueryForm{
	
	public FinNeedQueryForm(EOTEntity queryList, String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}


	private static final long serialVersionUID = 1L;

	@Override
    public String[] getFormSeparators() {
        return new String[]{};
    }
	
	
	
}
