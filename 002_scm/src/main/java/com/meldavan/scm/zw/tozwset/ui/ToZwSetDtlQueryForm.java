/*
 * Wraps a query entity for ToZwSetDtl searches in a query form. The form is keyed by the model id
 * and has no field sections.
 */
package com.meldavan.scm.zw.tozwset.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ToZwSetDtlQueryForm extends EOTQueryForm{ //QueryForm继承自EOTQueryForm
	private static final long serialVersionUID = 1L;
	public ToZwSetDtlQueryForm(EOTEntity queryList,String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		// An empty array means the query fields are laid out without any separator groups.
		return new String[]{};
	}

	private Logger logger=LoggerFactory.getLogger(ToZwSetDtlQueryForm.class);
}
