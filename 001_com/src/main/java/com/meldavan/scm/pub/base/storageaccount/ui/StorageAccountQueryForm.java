/*
 * Builds the query form for storage accounts from a query entity and a model id, and uses the
 * model id as the form's id as well.
 */
package com.meldavan.scm.pub.base.storageaccount.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StorageAccountQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public StorageAccountQueryForm(EOTEntity querypropertys,String modelid){
		super(querypropertys, modelid);
        setId(modelid);
	}
	@Override
	public String[] getFormSeparators(){
		// An empty array means the fields are laid out with no section separators.
		return new String[0];
	}
    private Logger logger = LoggerFactory.getLogger(StorageAccountQueryForm.class);
}
