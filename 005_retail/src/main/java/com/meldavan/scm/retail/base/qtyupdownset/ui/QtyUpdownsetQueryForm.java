/*
 * Query form bound to the query entity passed in under the model id; it declares no section
 * separators.
 */
package com.meldavan.scm.retail.base.qtyupdownset.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QtyUpdownsetQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public QtyUpdownsetQueryForm(EOTEntity queryList, String modelid) {		
		super(queryList, modelid);
		// The model id goes to the parent constructor and is also set as this form's id.
		setId(modelid);
	}

	public String[] getFormSeparators() {
        return new String[] { };
	}

	private Logger logger = LoggerFactory.getLogger(QtyUpdownsetQueryForm.class);
	
}
