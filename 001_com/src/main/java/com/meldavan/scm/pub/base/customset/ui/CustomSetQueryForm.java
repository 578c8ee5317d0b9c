/*
 * Query form for customer groups that binds the given entity and uses the model id as the form id.
 */
package com.meldavan.scm.pub.base.customset.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *         <p>
 *         客户组 form
 *         </p>
 */
public class CustomSetQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public CustomSetQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	/**
	 * An empty array means the query form is laid out with no section separators.
	 */
	public String[] getFormSeparators() {
		return new String[] {};
	}

	/** logger */
	private Logger logger = LoggerFactory.getLogger(CustomSetQueryForm.class);
}
