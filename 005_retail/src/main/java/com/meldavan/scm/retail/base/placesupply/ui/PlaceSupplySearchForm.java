/*
 * Search form bound to the given place supply search entity. The view creates it with an empty
 * PlaceSupplySearch and the placeSupply model id.
 */
package com.meldavan.scm.retail.base.placesupply.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.retail.base.placesupply.domain.PlaceSupply;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlaceSupplySearchForm extends EOTSearchForm{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Unlike the other forms, this constructor does not pass the model id to the superclass and
	 * uses it only as the component id. A PlaceSupplySearch is accepted here because it is a
	 * PlaceSupply.
	 */
	public PlaceSupplySearchForm(PlaceSupply placeSupply, String modelid) {
		super(placeSupply);
		setId(modelid);
		
	}
	
	@Override
	public String[] getFormSeparators() {
		return new String[] {};  
	} 
	private Logger logger = LoggerFactory.getLogger(PlaceSupplySearchForm.class);
}
