/*
 * Search form over a QtyAllocing instance; unlike the edit form, only the entity reaches the
 * EOTSearchForm constructor, the model id is used solely as the component id, and no separators
 * are returned.
 */
package com.meldavan.scm.pub.base.qtyallocing.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.qtyallocing.domain.QtyAllocing;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QtyAllocingSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public QtyAllocingSearchForm(QtyAllocing qtyAllocing, String modelid) {
		super(qtyAllocing);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{};
	}

	private Logger logger = LoggerFactory
			.getLogger(QtyAllocingSearchForm.class);
}
