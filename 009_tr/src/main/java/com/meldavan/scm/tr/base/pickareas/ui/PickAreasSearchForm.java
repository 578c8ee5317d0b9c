/*
 * Search form built from a PickAreas object; the model id serves only as the form id and is not
 * passed to the parent constructor, and the empty separator array gives no sections.
 */
package com.meldavan.scm.tr.base.pickareas.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.tr.base.pickareas.domain.PickAreas;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PickAreasSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;
	public PickAreasSearchForm(PickAreas pickAreas, String modelid) {
		 super(pickAreas);
		 setId(modelid);		
	}

	public String[] getFormSeparators() {
		String slist[] = {};
		return slist;
	}
  
  
	private Logger logger = LoggerFactory.getLogger(PickAreasSearchForm.class);
}
