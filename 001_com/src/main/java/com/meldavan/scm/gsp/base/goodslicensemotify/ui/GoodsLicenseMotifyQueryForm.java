/*
 * Query form for goods license records, built over the given query entity and registered under
 * modelid as its form id. It returns an empty separator array, so its fields are laid out without
 * named sections.
 */
package com.meldavan.scm.gsp.base.goodslicensemotify.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**********************************************************************
 * 
 * javaBean:QueryForm
 * 
 **********************************************************************/
@SuppressWarnings("rawtypes")
public class GoodsLicenseMotifyQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;
	/**
	 * The same modelid is both handed to the superclass and set as the form id.
	 */
	public GoodsLicenseMotifyQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[]{};
	}	
	
	private Logger logger = LoggerFactory
			.getLogger(GoodsLicenseMotifyQueryForm.class);

}
