/*
 * Search form built on a ProperHumtem template. The superclass receives only the entity, so the
 * model id is used just as the form id. No section separators are defined.
 */
package com.meldavan.scm.gsp.base.properhumtem.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.properhumtem.domain.ProperHumtem;

public class ProperHumtemSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;
	public ProperHumtemSearchForm(ProperHumtem properHumtem, String modelid) {
		super(properHumtem);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{};
	}

}
