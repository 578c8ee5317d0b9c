/*
 * Search form for goods license records. The search entity goes to the superclass, and the form id
 * is set from modelid afterwards. It returns an empty separator array, so no named sections are
 * shown.
 */
package com.meldavan.scm.gsp.base.goodslicensemotify.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.goodslicensemotify.domain.GoodsLicenseMotify;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**********************************************************************
 * 
 * javaBean:SearchForm
 * 
 **********************************************************************/
public class GoodsLicenseMotifySearchForm extends EOTSearchForm{

	private static final long serialVersionUID = 1L;
	/**
	 * Unlike the query form, the superclass constructor receives only the entity, not the modelid.
	 */
	public GoodsLicenseMotifySearchForm(GoodsLicenseMotify goodsLicenseMotify, String modelid) {
		super(goodsLicenseMotify);
		setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[]{};
	}	
	
	private Logger logger = LoggerFactory
			.getLogger(GoodsLicenseMotifySearchForm.class);

}
