/*
 * Query form for any entity, registered under the given model id and laid out with no field
 * separators.
 */
package com.meldavan.scm.gsp.base.customerfirstop.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomerFirstOpQueryForm extends EOTQueryForm {
	 
	private static final long serialVersionUID = 1L;

	public CustomerFirstOpQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		// An empty array means no separator groups in the layout.
		return new String[]{};
	}
	
	 
	private Logger logger = LoggerFactory.getLogger(CustomerFirstOpQueryForm.class);
}
