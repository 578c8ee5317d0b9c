/*
 * Query form for detail rows, built on the given entity and model id. It returns an empty
 * separator list.
 */
package com.meldavan.scm.pub.base.finneed.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class FinNeedDtlQueryForm extends EOTQueryForm{
	
	public FinNeedDtlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}


	private static final long serialVersionUID = 1L;

	@Override
    public String[] getFormSeparators() {
        return new String[]{};
    }
	
	
	
}
