/*
 * Edit form for a license type with three sections (baseinfo, controlinfo, otherinfo). It couples
 * pairs of flags: setting rangeflag to 1 also sets rangecontrolflag to 1, and setting
 * medicinetypecontrol to 1 also sets dragformcontrolflag to 1.
 */
package com.meldavan.scm.gsp.base.licensetype.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("all")
public class LicenseTypeForm extends EOTForm{

	private static final long serialVersionUID = 1L;

	public LicenseTypeForm(LicenseType licenseTypeDef, String modelid) {
		super(licenseTypeDef, modelid);
		this.setId(modelid);
	}
	public String[] getFormSeparators() {
		return (new String[] {"baseinfo","controlinfo","otherinfo"});	
	}

	@Override
	public boolean getInitFlag() {
		return false;
	}
	

	@Override
	public void onValueChanged(String propertyName, Object newValue,
			Object oldValue) {
		// Values are compared via toString, so 1 matches whether it arrives as a Long, an Integer
		// or a String.
		if(propertyName.equals("rangeflag")){
			if(newValue  != null && newValue.toString().equals("1")){
				//rangeflag 为 1 时同时设置 rangecontrolflag，不再交给父类处理
				setPropertyValueSilent("rangecontrolflag", 1L);
				return;
			}
		}else if(propertyName.equals("medicinetypecontrol")){
			if(newValue  != null && newValue.toString().equals("1")){
				//medicinetypecontrol 为 1 时同时设置 dragformcontrolflag，不再交给父类处理
				setPropertyValueSilent("dragformcontrolflag", 1L);
				return;
			}
		}
		super.onValueChanged(propertyName, newValue, oldValue);
	}	
	
 
	private Logger logger = LoggerFactory.getLogger(LicenseTypeForm.class);

	
}
