/*
 * Query form for GoodsPosType. It passes the query entity and model id to EOTQueryForm, uses the
 * model id as its component id, and returns an empty separator list.
 */
package com.meldavan.scm.tr.base.goodspostype.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsPosTypeQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public GoodsPosTypeQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
		
	}

	@SuppressWarnings("rawtypes")
	@Override
	public String[] getFormSeparators() {
		return new String[]{};
	}
	
	private Logger logger = LoggerFactory.getLogger(GoodsPosTypeQueryForm.class);
}
