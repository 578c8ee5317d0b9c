/*
 * Query form for ProIndoc searches, built on the given entity and model id. It declares no section
 * separators, so its fields are not grouped.
 */
package com.meldavan.scm.product.proput.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class ProIndocQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	public ProIndocQueryForm(EOTEntity entity, String modelId) {
		super(entity, modelId);
		this.setId(modelId);
	}
	
	public String[] getFormSeparators()
    {
        return new String[] {            
        };
    }

}
