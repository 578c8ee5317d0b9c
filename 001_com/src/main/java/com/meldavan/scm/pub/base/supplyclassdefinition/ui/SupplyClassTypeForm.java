/*
 * Property form for a single SupplyClassType. The constructor also sets the form id to the model
 * id passed in, so the form and its model share one identifier.
 */
package com.meldavan.scm.pub.base.supplyclassdefinition.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.supplyclassdefinition.domain.SupplyClassType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyClassTypeForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SupplyClassTypeForm(SupplyClassType supplyClassType, String modelid) {
		super(supplyClassType, modelid);
		this.setId(modelid);
	}
	private Logger logger = LoggerFactory.getLogger(SupplyClassTypeForm.class);
	
}
