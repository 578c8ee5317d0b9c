package com.meldavan.scm.tr.base.storer.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StSectionQueryForm extends EOTQueryForm
{
	

	private static final long serialVersionUID = 1L;

	public StSectionQueryForm(EOTEntity queryList,
			String modelid)
	{

		super(queryList,modelid);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators()
	{
		return new String[]
		{ };
	}

	private Logger logger = LoggerFactory
			.getLogger(StSectionQueryForm.class);
}
