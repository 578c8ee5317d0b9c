/*
 * Search form for new-point request types. Unlike the edit and query forms, it passes only the
 * search entity to its parent constructor and applies the model id solely through setId.
 */
package com.meldavan.scm.retail.base.newpointreqtype.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.retail.base.newpointreqtype.domain.NewpointReqtype;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NewpointReqtypeSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	
	public NewpointReqtypeSearchForm(NewpointReqtype newpointReqtype, String modelid) {
		super(newpointReqtype);
		 setId( modelid);
	}

	/**
	 * No separators are declared, so the form has no section groups.
	 */
	public String[] getFormSeparators() { 
		return new String[] { 

		};

	}
	
		
	private Logger logger = LoggerFactory.getLogger(NewpointReqtypeSearchForm.class);
}
