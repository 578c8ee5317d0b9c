/*
 * Edit form for an OaRepirevaluate entity, using the model id as its form id and laying out its
 * fields with an EOTTableFormBuilder created with 3.
 */
package com.meldavan.scm.pub.fr.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;

public class OaRepirevaluateForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	public OaRepirevaluateForm(OaRepirevaluate oaRepirevaluate,String modelid) {
        super(oaRepirevaluate,modelid);
        setId(modelid); 
    }
	protected EOTTableFormBuilder createFormBuilder() {
		return new EOTTableFormBuilder(getBindingFactory(), this,3);
	}
}
