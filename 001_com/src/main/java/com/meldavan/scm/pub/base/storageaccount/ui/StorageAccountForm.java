/*
 * Builds the property form for a StorageStorer master record and splits its fields into the
 * sections baseinfo and otherinfo. The model id serves both as the template id and as the form's
 * id.
 */
package com.meldavan.scm.pub.base.storageaccount.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.storageaccount.domain.StorageStorer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class  StorageAccountForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public StorageAccountForm(StorageStorer storageStorer,String modelid){
		super(storageStorer,modelid);
		setId(modelid);
	}
	@Override
	public String[] getFormSeparators(){
		return new String[]{"baseinfo","otherinfo"};
	}
	private Logger logger = LoggerFactory.getLogger(StorageAccountForm.class);
}
