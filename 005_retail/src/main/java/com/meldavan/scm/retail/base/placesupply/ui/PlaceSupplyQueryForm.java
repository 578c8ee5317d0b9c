/*
 * Query form that binds the entity it is given under a model id, which also serves as its
 * component id. The view passes an empty PlaceSupplyQuery.
 */
package com.meldavan.scm.retail.base.placesupply.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlaceSupplyQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;



	public PlaceSupplyQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
		
	}
	
	/**
	 * Returns an empty array, so the form declares no sections.
	 */
	@Override
	public String[] getFormSeparators() {
		return new String[] {};  
	} 
	private Logger logger = LoggerFactory.getLogger(PlaceSupplyQueryForm.class);
}
