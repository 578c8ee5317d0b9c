/*
 * Query form for pharmacist searches. It adds no section separators and returns false from
 * getInitFlag, leaving the field layout to the EOTQueryForm base class.
 */
package com.meldavan.scm.retail.base.pharmacist.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 
* EOTQueryForm
*/
public class PharmacistQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	
	public PharmacistQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	
	@Override
	public String[] getFormSeparators(){
		return new String[]{};
	}
	
	@Override
	public boolean getInitFlag(){
		return false;
	}

	private Logger logger = LoggerFactory.getLogger(PharmacistQueryForm.class);
}
