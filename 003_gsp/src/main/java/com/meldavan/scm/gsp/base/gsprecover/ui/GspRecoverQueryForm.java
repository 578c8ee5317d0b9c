/*
 * Query form for recover headers. It passes the entity and id to EOTQueryForm, sets the id again,
 * and declares no section separators.
 */
package com.meldavan.scm.gsp.base.gsprecover.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GspRecoverQueryForm extends EOTQueryForm {

	public GspRecoverQueryForm(EOTEntity queryList, String id) {
		super(queryList, id);
		setId(id);
	}

	public String[] getFormSeparators(){
		
		String[] formSeparators = new String[]{
			};

		return formSeparators;
	}

	private static final long serialVersionUID = 1L;

	private Logger logger = LoggerFactory.getLogger(GspRecoverQueryForm.class);

}
