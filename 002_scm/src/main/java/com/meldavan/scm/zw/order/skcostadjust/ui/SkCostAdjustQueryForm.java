/*
 * Query form for SkCostAdjust searches that wraps the given query entity with the model id, which
 * also becomes the form id.
 */
package com.meldavan.scm.zw.order.skcostadjust.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>query form used in Add/Edit for SkCostAdjust</p>
 *
 */
public class SkCostAdjustQueryForm extends EOTQueryForm{

	private static final long serialVersionUID = 1L;

	public SkCostAdjustQueryForm(EOTEntity queryList,String modelid){
		super(queryList,modelid);
		this.setId(modelid);
	}


	/**
	 * The empty array means this query form declares no section separators at all.
	 */
	public String[] getFormSeparators() {
		String[] formSeparators = new String[] {
		};
		return formSeparators;
	}

	private Logger logger = LoggerFactory
			.getLogger(SkCostAdjustQueryForm.class);
}
