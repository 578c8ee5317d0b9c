/*
 * Search form around the given Province entity. The model id is not handed to the EOTSearchForm
 * base and is used only as the component id. No separator sections are declared.
 */
package com.meldavan.scm.pub.base.provincecitycountry.ui;

import com.meldavan.platform.common.province.domain.Province;
import com.meldavan.platform.gui.baseui.EOTSearchForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProvinceSearchForm extends EOTSearchForm{
	
	private static final long serialVersionUID = 1L;

	public ProvinceSearchForm (Province province,String modelid){
		super(province);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] getFormSeparators = {};
		return getFormSeparators;
	}
	
	private Logger logger = LoggerFactory.getLogger(ProvinceSearchForm.class);
}
