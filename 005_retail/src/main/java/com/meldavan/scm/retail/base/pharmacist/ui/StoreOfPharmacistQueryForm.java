/*
 * Query form for store-of-pharmacist records. It is built on any EOTEntity and the model id, and
 * returns no section separators, so the base query layout is used.
 */
package com.meldavan.scm.retail.base.pharmacist.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 
* EOTQueryForm
*/
public class StoreOfPharmacistQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;
	
	public StoreOfPharmacistQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	
	@Override
	public String[] getFormSeparators(){
		return new String[]{};
	}

	

	private Logger logger = LoggerFactory.getLogger(StoreOfPharmacistQueryForm.class);
}
