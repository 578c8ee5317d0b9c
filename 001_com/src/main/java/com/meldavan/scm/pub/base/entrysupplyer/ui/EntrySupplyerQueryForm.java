/*
 * Query form for entry-supplier lists: it binds the given query entity under the model id, reuses
 * that id as the form id, and defines no section separators.
 */
package com.meldavan.scm.pub.base.entrysupplyer.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EntrySupplyerQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public EntrySupplyerQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{};
	}

	private Logger logger = LoggerFactory.getLogger(EntrySupplyerQueryForm.class);
}
