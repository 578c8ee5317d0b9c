/*
 * Edit form for a single Vehicle record, bound to the given entity under the model id, which also
 * becomes the form's id, with fields grouped under the baseinfo and otherinfo separators.
 */
package com.meldavan.scm.tr.base.vehicle.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.tr.base.vehicle.domain.Vehicle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VehicleForm extends EOTForm{
	private static final long serialVersionUID = 1L;
	
	public VehicleForm(Vehicle vehicle, String modelid) {
		super(vehicle, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	
	public boolean getInitFlag() {
		return false;
	}
	
	private Logger logger = LoggerFactory.getLogger(VehicleForm.class);

}
