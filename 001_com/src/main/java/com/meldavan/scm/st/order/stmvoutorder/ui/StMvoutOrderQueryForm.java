/*
 * Query form for move-out orders, built on the given query entity under the given model id and
 * shown without section separators.
 */
package com.meldavan.scm.st.order.stmvoutorder.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StMvoutOrderQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public StMvoutOrderQueryForm(EOTEntity queryList,
			String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{};
	}

    private Logger logger = LoggerFactory.getLogger(StMvoutOrderQueryForm.class);
}
