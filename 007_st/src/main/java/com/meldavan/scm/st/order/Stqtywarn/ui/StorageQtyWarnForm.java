/*
 * Property form that edits a single StorageQtyComplement under the given model id and splits its
 * layout into a base-info section and an other-info section.
 */
package com.meldavan.scm.st.order.Stqtywarn.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.st.order.Stqtycomplement.domain.StorageQtyComplement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StorageQtyWarnForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public StorageQtyWarnForm(StorageQtyComplement storageQtyWarn, String modelid) {
		super(storageQtyWarn, modelid);
		// The form id is set to the model id, so each form instance is tied to that model.
		this.setId(modelid);
	}

	/**
	 * These are the section keys, in display order.
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	private Logger logger = LoggerFactory.getLogger(StorageQtyWarnForm.class);
}
