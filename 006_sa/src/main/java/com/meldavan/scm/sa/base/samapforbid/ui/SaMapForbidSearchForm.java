/*
 * Search form over a map-forbid search object. The object goes to the base form without a model
 * id, and the id is set afterwards through setId. An empty separator array means the form has no
 * named sections.
 */
package com.meldavan.scm.sa.base.samapforbid.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.sa.base.samapforbid.domain.SaMapForbid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaMapForbidSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public SaMapForbidSearchForm(SaMapForbid saMapForbid, String modelid) {
		super(saMapForbid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] separators = new String[0];
		return separators;
	}

	private Logger logger = LoggerFactory.getLogger(SaMapForbidSearchForm.class);

}
