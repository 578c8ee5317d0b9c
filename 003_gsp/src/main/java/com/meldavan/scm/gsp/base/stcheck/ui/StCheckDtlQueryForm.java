/*
 * Query form for detail lines. It binds the given entity under modelid, which is also its id, and
 * declares no field sections.
 */
package com.meldavan.scm.gsp.base.stcheck.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class StCheckDtlQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	public StCheckDtlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[]{};
	}
};
