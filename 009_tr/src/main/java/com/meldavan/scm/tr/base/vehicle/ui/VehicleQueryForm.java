/*
 * Query form built from any EOTEntity under the given model id, which is reused as the form id.
 * The empty separator array defines no section groups.
 */
package com.meldavan.scm.tr.base.vehicle.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VehicleQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;

	public VehicleQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}
	
	private Logger logger = LoggerFactory.getLogger(VehicleQueryForm.class);
}
