/*
 * Search form for GoodsPosType. The entity goes to EOTSearchForm, whose constructor here takes no
 * model id, so the id is applied afterwards with setId; the separator list is empty.
 */
package com.meldavan.scm.tr.base.goodspostype.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.tr.base.goodspostype.domain.GoodsPosType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsPosTypeSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public GoodsPosTypeSearchForm(GoodsPosType goodsPosType, String modelid) {
		super(goodsPosType);
		this.setId(modelid);
		
	}

	@SuppressWarnings("rawtypes")
	@Override
	public String[] getFormSeparators() {
		return new String[]{};
	}
	
	private Logger logger = LoggerFactory.getLogger(GoodsPosTypeSearchForm.class);
}
