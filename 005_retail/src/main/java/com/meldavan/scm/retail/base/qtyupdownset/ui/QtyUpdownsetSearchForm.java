/*
 * Search form bound to a QtyUpdownset used as search criteria; it declares no section separators.
 */
package com.meldavan.scm.retail.base.qtyupdownset.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.retail.base.qtyupdownset.domain.QtyUpdownset;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QtyUpdownsetSearchForm extends EOTSearchForm {
	
	private static final long serialVersionUID = 1L;

	public QtyUpdownsetSearchForm(QtyUpdownset qtyUpdownset, String modelid) {
		// Unlike the other forms, the model id is not passed to the parent constructor. It is
		// applied only through setId.
		super(qtyUpdownset);
		setId(modelid);
	}

	public String[] getFormSeparators() {
        return new String[] { };
	}

	private Logger logger = LoggerFactory.getLogger(QtyUpdownsetSearchForm.class);
}
