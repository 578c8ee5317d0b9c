/*
 * Search form for offices, bound to a query entity and model id, with an empty separator list so
 * it declares no sections.
 */
package com.meldavan.scm.pub.oa.office.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class OfficeQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	public OfficeQueryForm(EOTEntity queryList, String modelid) {
		super(queryList,modelid);
		setId(modelid);
	}
	public String[] getFormSeparators(){
		return new String[]{};
	}

}
