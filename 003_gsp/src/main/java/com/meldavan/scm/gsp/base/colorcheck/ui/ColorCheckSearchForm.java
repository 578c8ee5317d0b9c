/*
 * Search form over a ColorCheck entity. The id is applied only through setId, not through the
 * parent constructor, and no sections are declared.
 */
package com.meldavan.scm.gsp.base.colorcheck.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.colorcheck.domain.ColorCheck;

public class ColorCheckSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

    public ColorCheckSearchForm(ColorCheck entity, String id) {
        super(entity);
        this.setId(id);
	}

	@Override
    public String[] getFormSeparators() {
		return new String[] {};
	}

}
