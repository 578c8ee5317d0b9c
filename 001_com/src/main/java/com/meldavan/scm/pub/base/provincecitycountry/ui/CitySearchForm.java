/*
 * Search form around the given City entity. Unlike the query form, the model id is not passed to
 * the EOTSearchForm base and serves only as the component id. No separator sections are declared.
 */
package com.meldavan.scm.pub.base.provincecitycountry.ui;

import com.meldavan.platform.common.city.domain.City;
import com.meldavan.platform.gui.baseui.EOTSearchForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CitySearchForm extends EOTSearchForm {
	
	private static final long serialVersionUID = 1L;

	public CitySearchForm (City city,String modelid){
		super(city);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] getFormSeparators = {};
		return getFormSeparators;
	}
	
	private Logger logger = LoggerFactory.getLogger(CitySearchForm.class);
}
