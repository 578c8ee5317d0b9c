/*
 * Search form for Vehicle criteria; only the entity goes to the superclass, and the model id
 * becomes the form id. VehicleView passes a VehicleSearch here, so that type must be a Vehicle.
 */
package com.meldavan.scm.tr.base.vehicle.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.tr.base.vehicle.domain.Vehicle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VehicleSearchForm extends EOTSearchForm {
	
	private static final long serialVersionUID = 1L;
	
	public VehicleSearchForm(Vehicle vehicle, String modelid) {
		super(vehicle);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}
	
	private Logger logger = LoggerFactory.getLogger(VehicleSearchForm.class);
}
