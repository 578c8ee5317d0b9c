/*
 * Builds the search form for storage accounts, with its fields laid out with no section
 * separators.
 */
package com.meldavan.scm.pub.base.storageaccount.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.storageaccount.domain.StorageStorer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StorageAccountSearchForm extends EOTSearchForm{
	private static final long serialVersionUID = 1L;
	
	public StorageAccountSearchForm(StorageStorer storageStorer,String modelid){
		// Only the entity goes to the base class; the model id is used just as this form's id.
		super(storageStorer);
        setId(modelid);
	}
	@Override
	public String[] getFormSeparators(){
		return new String[0];
	}
	private Logger logger = LoggerFactory.getLogger(StorageAccountSearchForm.class);
}
