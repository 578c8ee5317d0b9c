/*
 * Search form built on a QuaCheck template. The superclass receives only the entity, so the model
 * id is used just as the form id. No section separators are defined.
 */
package com.meldavan.scm.gsp.base.quacheck.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.quacheck.domain.QuaCheck;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuaCheckSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;
	public QuaCheckSearchForm(QuaCheck quaCheck,String modeid) {
		super(quaCheck);
		this.setId(modeid);
	}
	public String[] getFormSeparators() {
		return new String[]{};
	}
	private Logger logger=LoggerFactory.getLogger(QuaCheckSearchForm.class);
}
