/*
 * Edits one Country record in a form with the single section baseinfo.
 */
package com.meldavan.scm.pub.base.provincecitycountry.ui;

import com.meldavan.platform.common.country.domain.Country;
import com.meldavan.platform.gui.baseui.EOTForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CountryForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public CountryForm (Country country,String modelid){
		super(country,modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] getFormSeparators = {
				"baseinfo"
		};
		return getFormSeparators;
	}

	@Override
	public boolean getInitFlag() {
		return false;
	}

	@Override
	public void onValueChanged(String propertyName, Object value,Object oldValue) {	
		// A countryname change fills countryopcode and countrypinyin from the new value. Unlike
		// CityForm and ProvinceForm, every change is still passed to the superclass, this one
		// included.
		if(propertyName.equals("countryname")){
			setFirstCodeToColumn(value, "countryopcode");
			setPinyinToColumn(value, "countrypinyin");
		}
		super.onValueChanged(propertyName, value, oldValue);
	}

	private Logger logger = LoggerFactory.getLogger(CountryForm.class);
}
