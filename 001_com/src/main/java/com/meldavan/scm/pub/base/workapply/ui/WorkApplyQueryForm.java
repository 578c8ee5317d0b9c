/*
 * Query form over the given query entity, with modelid as its id and an empty separator array.
 */
package com.meldavan.scm.pub.base.workapply.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class WorkApplyQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;

	public WorkApplyQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        setId(modelid);
    }

	@Override
	public String[] getFormSeparators() {
		return new String[0];
	}
}
