/*
 * Search form over an IORecord with no field grouping. Unlike the other forms, the base
 * constructor gets no model id; the id is applied only through setId.
 */
package com.meldavan.scm.tr.order.fixposin.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.st.io.domain.IORecord;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FixPosInSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public FixPosInSearchForm(final IORecord fixPosIn, String modelid)
	{
		super(fixPosIn);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}
	
	private Logger logger = LoggerFactory
	.getLogger(FixPosInSearchForm.class);
}
