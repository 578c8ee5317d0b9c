/*
 * Edit form for one store-of-pharmacist record, used as the property form of the child table under
 * a pharmacist. Its fields are split into a basic section and an other section.
 */
package com.meldavan.scm.retail.base.pharmacist.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.pharmacist.domain.StoreOfPharmacist;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 
* EOTForm
*/
public class StoreOfPharmacistForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	
	public StoreOfPharmacistForm(StoreOfPharmacist storeOfPharmacist, String modelid) {
		super(storeOfPharmacist, modelid);
		setId(modelid);
	}
	
	@Override
	public String[] getFormSeparators(){
		return new String[]{"baseinfo","otherinfo"};
	}
	
	@Override
	public boolean getInitFlag(){
		return false;
	}

	private Logger logger = LoggerFactory.getLogger(StoreOfPharmacistForm.class);
}
