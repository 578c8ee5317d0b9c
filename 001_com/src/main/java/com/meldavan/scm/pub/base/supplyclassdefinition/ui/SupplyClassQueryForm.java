/*
 * Query form for supply classes, bound to the given query entity under modelid, which also becomes
 * the form's id; getFormSeparators returns an empty array, so no separators are declared.
 */
package com.meldavan.scm.pub.base.supplyclassdefinition.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyClassQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public SupplyClassQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{};
	}

	private Logger logger = LoggerFactory.getLogger(SupplyClassQueryForm.class);

}
