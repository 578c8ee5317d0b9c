/*
 * Property form that edits one QtyUpdownset, bound to the entity passed in and identified by the
 * model id, with its fields split into baseinfo and otherinfo sections.
 */
package com.meldavan.scm.retail.base.qtyupdownset.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.qtyupdownset.domain.QtyUpdownset;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QtyUpdownsetForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public QtyUpdownsetForm(QtyUpdownset qtyUpdownset, String modelid) {		
		super(qtyUpdownset, modelid);
		// The form id is set to the model id, so it matches the id the view uses.
		setId(modelid);
	}

	public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
	}

	private Logger logger = LoggerFactory.getLogger(QtyUpdownsetForm.class);

}
