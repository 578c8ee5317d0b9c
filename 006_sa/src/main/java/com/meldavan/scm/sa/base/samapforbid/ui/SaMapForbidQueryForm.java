/*
 * Query form for map-forbid records. It works on whatever query entity it is given and uses the id
 * as its form id. It returns an empty separator list, so it declares no named sections.
 */
package com.meldavan.scm.sa.base.samapforbid.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaMapForbidQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public SaMapForbidQueryForm(EOTEntity queryList, String id) {
		super(queryList, id);
		setId(id);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[]{};
	}

	private Logger logger = LoggerFactory.getLogger(SaMapForbidQueryForm.class);

}
