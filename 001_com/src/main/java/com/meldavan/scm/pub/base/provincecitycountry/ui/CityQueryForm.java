/*
 * Query form for City lists, built on EOTQueryForm around the entity passed in. The model id goes
 * to the base form and also becomes the component id, and no separator sections are declared.
 */
package com.meldavan.scm.pub.base.provincecitycountry.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CityQueryForm extends EOTQueryForm{
	
	private static final long serialVersionUID = 1L;

	public CityQueryForm (EOTEntity queryList,String modelid){
		super(queryList,modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] getFormSeparators = {};
		return getFormSeparators;
	}
	
	private Logger logger = LoggerFactory.getLogger(CityQueryForm.class);
}
