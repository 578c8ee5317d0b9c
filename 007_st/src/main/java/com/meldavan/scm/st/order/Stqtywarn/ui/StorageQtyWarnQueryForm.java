/*
 * Query form for the warning list that binds the given query entity under the model id and shows
 * its fields without any section split.
 */
package com.meldavan.scm.st.order.Stqtywarn.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StorageQtyWarnQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public StorageQtyWarnQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		// An empty array means the fields are not grouped into sections.
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(StorageQtyWarnQueryForm.class);
}
