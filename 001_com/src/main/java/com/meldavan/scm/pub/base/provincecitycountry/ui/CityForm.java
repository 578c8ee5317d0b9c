/*
 * Edits a single City record in an EOTForm laid out under two sections, baseinfo and otherinfo. A
 * change to cityname through either change hook fills cityopcode through setFirstCodeToColumn and
 * citypinyin through setPinyinToColumn, both from the new name.
 */
package com.meldavan.scm.pub.base.provincecitycountry.ui;

import com.meldavan.platform.common.city.domain.City;
import com.meldavan.platform.gui.baseui.EOTForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CityForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public CityForm (City city,String modelid){
		super(city,modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] getFormSeparators = {
				"baseinfo",
				"otherinfo"
		};
		return getFormSeparators;
	}

	@Override
	public boolean getInitFlag() {
		return false;
	}

	@Override
	protected void adaptedValueChanged(String fieldName,Object newValue){
		if(fieldName.equals("cityname")){
			setFirstCodeToColumn(newValue, "cityopcode");
			setPinyinToColumn(newValue, "citypinyin");
		}
		super.adaptedValueChanged(fieldName, newValue);
	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// Unlike adaptedValueChanged, this hook does not pass a cityname change on to the
		// superclass. Every other property change is passed on.
		if(propertyName.equals("cityname")){
			setFirstCodeToColumn(value, "cityopcode");
			setPinyinToColumn(value, "citypinyin");
		}else 
			super.onValueChanged(propertyName, value, oldValue);
	}

	private Logger logger = LoggerFactory.getLogger(CityForm.class);
}
