/*
 * Query form bound to the given query entity. It has no field separators, so its fields render as
 * one group, and the model id also becomes its component id.
 */
package com.meldavan.scm.tr.order.fixposin.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FixPosInQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public FixPosInQueryForm(final EOTEntity query, String modelid)
	{
		super(query, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}
	
	private Logger logger = LoggerFactory
	.getLogger(FixPosInQueryForm.class);
}
