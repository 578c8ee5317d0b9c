/*
 * Query-criteria form for CdSadoc lists; it uses the model id as its component id and declares no
 * section separators.
 */
package com.meldavan.scm.pub.cd.cdsadoc.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class CdSadocQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;
	
	public CdSadocQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {  };
	}

}
