/*
 * Query form for customer modification records. It is bound to the given entity and uses the model
 * id as its id. It supplies an empty separator list, so no named sections are declared.
 */
package com.meldavan.scm.pub.base.customermodify.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomerModifyQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public CustomerModifyQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[]{};
	}
	
	private Logger logger = LoggerFactory.getLogger(CustomerModifyQueryForm.class);
}
