/*
 * Query form over a criteria entity such as GoodsStatusQuery. The model id is used both for the
 * parent form and as the form's own id, and no separators are declared.
 */
package com.meldavan.scm.pub.base.goodsstatus.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsStatusQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public GoodsStatusQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] separators = {};
		return separators;
	}

	private Logger logger = LoggerFactory.getLogger(GoodsStatusQueryForm.class);
}
