/*
 * Query form for storage entries; it shows no field sections and uses the model id as its id.
 */
package com.meldavan.scm.pub.oa.oaStorage.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class OaStorageQueryForm extends EOTQueryForm{
	
	private static final long serialVersionUID = 1L;

	public OaStorageQueryForm(EOTEntity queryList, String modelid) {
		super(queryList,modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators(){
				return new String[]{};
	}
	
}
