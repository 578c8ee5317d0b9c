/*
 * Edit form for one place supply entity, bound to it through the EOTForm constructor and split
 * into a baseinfo and an otherinfo section.
 */
package com.meldavan.scm.retail.base.placesupply.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.placesupply.domain.PlaceSupply;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlaceSupplyForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The model id also becomes the form's component id. The view and the table form pass
	 * placeSupply here.
	 */
	public PlaceSupplyForm(PlaceSupply placeSupply, String modelid) {
		super(placeSupply, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	
	private Logger logger = LoggerFactory.getLogger(PlaceSupplyForm.class);

	
}
