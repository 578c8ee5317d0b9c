/*
 * Query form built on any EOTEntity under a model id. It has no section separators and reports a
 * false init flag; RetailStoreView uses it with a RetailStoreQuery.
 */
package com.meldavan.scm.retail.base.retailstore.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RetailStoreQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor.
	 */
	public RetailStoreQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		
		// The id is set to the model id, as in RetailStoreForm.
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{};
	}
	
	public boolean getInitFlag(){
		return false;
	}
	
	
	private Logger logger = LoggerFactory.getLogger( RetailStoreQueryForm.class);
}
