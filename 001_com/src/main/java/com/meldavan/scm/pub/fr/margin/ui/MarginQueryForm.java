/*
 * Query form for margin lists, built on the given entity and model id, with no section separators.
 */
package com.meldavan.scm.pub.fr.margin.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class MarginQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public MarginQueryForm(EOTEntity bo,String modelid) {
		super(bo,modelid);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}

}
