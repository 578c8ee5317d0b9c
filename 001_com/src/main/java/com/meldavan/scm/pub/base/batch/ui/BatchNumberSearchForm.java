/*
 * Search form for batch records. It binds the given batch entity and defines no section
 * separators. Unlike the query form, the model id goes only to setId and not to the base
 * constructor.
 */
package com.meldavan.scm.pub.base.batch.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BatchNumberSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;

	public BatchNumberSearchForm(BatchNumber batchNumber, String modelid) {
		super(batchNumber);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{ };
	}

	private Logger logger = LoggerFactory.getLogger(BatchNumberSearchForm.class);
}
