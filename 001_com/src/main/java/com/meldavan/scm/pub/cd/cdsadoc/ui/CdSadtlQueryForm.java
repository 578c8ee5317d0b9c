/*
 * Query-criteria form for CdSadtl lines; it uses the model id as its component id and declares no
 * separators.
 */
package com.meldavan.scm.pub.cd.cdsadoc.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class CdSadtlQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;
	
	public CdSadtlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {  };
	}

}
