/*
 * Query form over a criteria entity such as MarginDtlQuery. It uses modelid as its id and declares
 * no field separators.
 */
package com.meldavan.scm.pub.fr.margindtl.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class MarginDtlQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public MarginDtlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[0];
	}
}
