/*
 * Query form over whatever EOTEntity the caller passes in; the model id serves both as the base
 * form's model id and as this component's id, and no section separators are declared.
 */
package com.meldavan.scm.pub.base.qtyallocing.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QtyAllocingQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public QtyAllocingQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {
		};
	}

	private Logger logger = LoggerFactory
			.getLogger(QtyAllocingQueryForm.class);
}
