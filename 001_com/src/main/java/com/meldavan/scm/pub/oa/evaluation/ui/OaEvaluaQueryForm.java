/*
 * Query form for evaluation records, built from the given query entity and model id, with no
 * section separators.
 */
package com.meldavan.scm.pub.oa.evaluation.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class OaEvaluaQueryForm extends EOTQueryForm{
	private static final long serialVersionUID = 1L;
	public OaEvaluaQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
        this.setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[]{};
	}

}
