/*
 * Query form for province lists, built on EOTQueryForm around the given entity. The model id is
 * used both for the base form and as the component id, and no separator sections are declared.
 */
package com.meldavan.scm.pub.base.provincecitycountry.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProvinceQueryForm extends EOTQueryForm{
	
	private static final long serialVersionUID = 1L;

	public ProvinceQueryForm (EOTEntity queryList,String modelid){
		super(queryList,modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] getFormSeparators = {};
		return getFormSeparators;
	}

	private Logger logger = LoggerFactory.getLogger(ProvinceQueryForm.class);
}
