/*
 * Add/edit form for a single SkCostAdjust record, built on EOTForm; the constructor passes the
 * entity and model id to the base form and reuses the model id as the form's own id.
 */
package com.meldavan.scm.zw.order.skcostadjust.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.zw.order.skcostadjust.domain.SkCostAdjust;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>Properties form used in Add/Edit for SkCostAdjust</p>
 *
 */
public class SkCostAdjustForm extends EOTForm{

	private static final long serialVersionUID = 1L;

	public SkCostAdjustForm(SkCostAdjust skCostAdjust,String modelid){
		super(skCostAdjust,modelid);
		this.setId(modelid);
	}


	/**
	 * Gives the section keys baseinfo and otherinfo in display order, as a fresh array on each
	 * call.
	 */
	public String[] getFormSeparators() {
		String[] formSeparators = new String[] {
				"baseinfo",
				"otherinfo",
		};
		return formSeparators;
	}

	private Logger logger = LoggerFactory
			.getLogger(SkCostAdjustForm.class);
}
