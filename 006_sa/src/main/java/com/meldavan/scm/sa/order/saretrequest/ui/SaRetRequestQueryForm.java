/*
 * Query form for return requests over the supplied entity. The form id is also used as the
 * component id, and an empty separator array is returned, so no separators are declared.
 */
package com.meldavan.scm.sa.order.saretrequest.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("rawtypes")
public class SaRetRequestQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public SaRetRequestQueryForm(EOTEntity entity, String formid) {
		super(entity,formid);
		this.setId(formid);
	}


	public String[] getFormSeparators() {		
		String[] formSeparators ={};
		return formSeparators;
	}
	
	private Logger logger = LoggerFactory.getLogger(SaRetRequestQueryForm.class);

	
}
