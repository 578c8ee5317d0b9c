/*
 * Query form bound to the given EOTEntity under the given id; the empty separator array gives its
 * layout no named sections.
 */
package com.meldavan.scm.gsp.base.colorcheck.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class ColorCheckQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public ColorCheckQueryForm(EOTEntity queryList, String id) {
        super(queryList, id);
        this.setId(id);
	}

	@Override
    public String[] getFormSeparators() {
		return new String[] {};
	}

}
