/*
 * Query form for first-operation records that binds the supplied entity under the model id, reuses
 * that id as the form id, and declares no sections.
 */
package com.meldavan.scm.gsp.base.goodsfirstop.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsFirstOpQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	public GoodsFirstOpQueryForm(EOTEntity queryList, String modelid){
		super(queryList, modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators(){
		return new String[] {};
	}

	private Logger logger = LoggerFactory
			.getLogger(GoodsFirstOpQueryForm.class);
}
