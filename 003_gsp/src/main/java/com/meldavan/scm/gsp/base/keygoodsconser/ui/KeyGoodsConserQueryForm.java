/*
 * Query form for the keyGoodsConser model that accepts any EOTEntity as its query object, uses the
 * model id as its form id and shows no separator groups.
 */
package com.meldavan.scm.gsp.base.keygoodsconser.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class KeyGoodsConserQueryForm extends EOTQueryForm {
	
	private static final long serialVersionUID = 1L;

	public KeyGoodsConserQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}
	
	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}
	
	private org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(KeyGoodsConserQueryForm.class);
}
