/*
 * Binds one ToZwSet master record to an editable form keyed by the model id. Like the detail form,
 * it is split into "baseinfo" and "otherinfo" sections.
 */
package com.meldavan.scm.zw.tozwset.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.zw.tozwset.domain.ToZwSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ToZwSetForm extends EOTForm{//formmodel继承自EOTForm
	private static final long serialVersionUID = 1L;
	public ToZwSetForm(ToZwSet toZwSet,String modelid) {
		super(toZwSet, modelid);
		// The model id passed in is also set as the component id.
		this.setId(modelid);
	}
	
	@Override
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}

	private Logger logger=LoggerFactory.getLogger(ToZwSetForm.class);
}
