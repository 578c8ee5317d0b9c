/*
 * Query form for sale settlements that registers under the given model id and defines no form
 * separators, leaving layout and behaviour to EOTQueryForm.
 */
package com.meldavan.scm.sa.order.salesetrep.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaleSetRepQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public SaleSetRepQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {  };
	}
	private Logger logger = LoggerFactory.getLogger(SaleSetRepQueryForm.class);
}
