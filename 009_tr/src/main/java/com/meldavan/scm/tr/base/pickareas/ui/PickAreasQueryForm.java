/*
 * Query form over the EOTEntity it is given, registered under the model id as its form id and
 * drawn with no section separators, because getFormSeparators returns an empty array.
 */
package com.meldavan.scm.tr.base.pickareas.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PickAreasQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	public PickAreasQueryForm(EOTEntity queryList, String modelid) {
		 super(queryList, modelid);
		 setId(modelid);		
	}

	public String[] getFormSeparators() {
		String slist[] = {};
		return slist;
	}
  
    private Logger logger = LoggerFactory.getLogger(PickAreasQueryForm.class);
}
