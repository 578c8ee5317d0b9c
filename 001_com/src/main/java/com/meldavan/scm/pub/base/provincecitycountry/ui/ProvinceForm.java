/*
 * Edits one Province record under two sections, baseinfo and otherinfo. It keeps the base form's
 * init flag, unlike CityForm and CountryForm, which override getInitFlag to return false.
 */
package com.meldavan.scm.pub.base.provincecitycountry.ui;

import com.meldavan.platform.common.province.domain.Province;
import com.meldavan.platform.gui.baseui.EOTForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProvinceForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public ProvinceForm (Province province,String modelid){
		super(province,modelid);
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
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// A provincename change fills only provinceopcode, with no pinyin column, and is not
		// passed to the superclass. Every other property change is passed on.
		if(propertyName.equals("provincename")){
			setFirstCodeToColumn(value, "provinceopcode");
		}else 
			super.onValueChanged(propertyName, value, oldValue);
	}


	private Logger logger = LoggerFactory.getLogger(ProvinceForm.class);
}
