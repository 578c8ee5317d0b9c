/*
 * Search form for storer lookups, built on a StorerQuery entity and sharing the model id of the
 * other storer screens. It defines no field sections.
 */
package com.meldavan.scm.pub.base.ststore.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StStorerQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public StStorerQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { };
	}
	
	private Logger logger = LoggerFactory.getLogger(StStorerQueryForm.class);

}
