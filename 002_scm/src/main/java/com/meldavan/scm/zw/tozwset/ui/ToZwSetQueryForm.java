/*
 * Query form for ToZwSet searches, wrapping the given query entity under the model id. It shows no
 * field sections.
 */
package com.meldavan.scm.zw.tozwset.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ToZwSetQueryForm extends EOTQueryForm{ //QueryForm继承自EOTQueryForm
	private static final long serialVersionUID = 1L;
	public ToZwSetQueryForm(EOTEntity queryList,String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		// An empty array means no separator groups divide the query fields.
		return new String[]{};
	}

	private Logger logger=LoggerFactory.getLogger(ToZwSetQueryForm.class);
}
