/*
 * Wraps a query entity (MvalterView passes an MvalterQuery) and uses the model id as both the
 * model id and the form id.
 */
package com.meldavan.scm.tr.base.mvalter.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Query form for Mvalter entities.
 */
public class MvalterQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public MvalterQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId( modelid);
	}

	/**
	 * The empty array means this form declares no separators.
	 */
	public String[] getFormSeparators() {
		String[] s = {  };
		return s;
	}

	private Logger logger = LoggerFactory.getLogger(MvalterQueryForm.class);

}
