/*
 * Search form for retail stores that defines no section separators. Unlike the other forms, it
 * leaves its id to the superclass.
 */
package com.meldavan.scm.retail.base.retailstore.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTSearchForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RetailStoreSearchForm extends EOTSearchForm
{

	public RetailStoreSearchForm(EOTEntity entity, String modelid)
	{
		super(entity, modelid);

	}

	public String[] getFormSeparators()
	{
		return new String[] {

		};
	}

	private Logger logger = LoggerFactory
			.getLogger(RetailStoreSearchForm.class);
}
