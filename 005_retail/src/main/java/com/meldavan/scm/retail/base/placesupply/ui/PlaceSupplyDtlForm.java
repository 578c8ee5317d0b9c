/*
 * Edit form for one place supply detail entity, bound to it through the EOTForm constructor and
 * split into a baseinfo and an otherinfo section.
 */
package com.meldavan.scm.retail.base.placesupply.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.placesupply.domain.PlaceSupplyDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlaceSupplyDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The model id also becomes the form's component id. The table forms pass placeSupplyDtl here.
	 */
	public PlaceSupplyDtlForm(PlaceSupplyDtl placeSupplyDtl, String modelid) {
		super(placeSupplyDtl, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	
	private Logger logger = LoggerFactory.getLogger(PlaceSupplyDtlForm.class);

	
}
