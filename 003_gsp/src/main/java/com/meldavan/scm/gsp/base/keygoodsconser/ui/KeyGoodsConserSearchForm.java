/*
 * Search form bound to a KeyGoodsConser; the model id only sets the form id and is not passed to
 * the EOTSearchForm constructor, and the form shows no separator groups.
 */
package com.meldavan.scm.gsp.base.keygoodsconser.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.gsp.base.keygoodsconser.domain.KeyGoodsConser;

public class KeyGoodsConserSearchForm extends EOTSearchForm {
	
	private static final long serialVersionUID = 1L;

	public KeyGoodsConserSearchForm(KeyGoodsConser keyGoodsConser, String modelid) {
		super(keyGoodsConser);
		setId(modelid);
	}
	
	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}
	
	private org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(KeyGoodsConserSearchForm.class);
}
