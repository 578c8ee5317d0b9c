/*
 * Query form for the SaForbid model: the query entity and model id go to the base class, the model
 * id is reused as the form id, and the empty separator array declares no sections.
 */
package com.meldavan.scm.sa.base.saforbid.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaForbidQueryForm extends EOTQueryForm{

	/**
	 * the serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	public SaForbidQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

    public String[] getFormSeparators()
    {
        String[] seperator = {};
        return seperator;
    }

    private Logger logger = LoggerFactory.getLogger(SaForbidQueryForm.class);
}
