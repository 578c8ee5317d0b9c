package com.meldavan.scm.tr.base.storer.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.tr.base.storer.domain.StSection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StSectionSearchForm extends EOTSearchForm
{
	

	private static final long serialVersionUID = 1L;

	public StSectionSearchForm(StSection stSection, String modelid)
	{

		super(stSection);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators()
	{
		return new String[]
		{ };
	}

	private Logger logger = LoggerFactory.getLogger(StSectionSearchForm.class);

}
