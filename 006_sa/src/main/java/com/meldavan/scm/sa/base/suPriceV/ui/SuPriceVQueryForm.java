/*
 * Query form that binds the given query entity under the model id, reuses that id as its component
 * id, and declares no field groups by returning an empty separator array.
 */
package com.meldavan.scm.sa.base.suPriceV.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class SuPriceVQueryForm extends EOTQueryForm {

private static final long serialVersionUID = 1L;

public SuPriceVQueryForm(EOTEntity queryList, String modelid) {
	super(queryList, modelid);
	setId(modelid);
}

/* (non-Javadoc)
 * @see com.meldavan.platform.gui.baseui.EOTForm#getFormSeparators()
 */
public String[] getFormSeparators() {
	return new String[0];
}

}
