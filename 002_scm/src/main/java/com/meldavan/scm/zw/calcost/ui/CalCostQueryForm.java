/*
 * Query form for the calCost list; it is built on a query entity and a model id, uses that id as
 * its own id and declares no form sections.
 */
package com.meldavan.scm.zw.calcost.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalCostQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public CalCostQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		// An empty array means the query fields are not split into separate sections.
		return new String[] { };
	}

	private Logger logger = LoggerFactory.getLogger(CalCostQueryForm.class);

}
