/*
 * Search form for supplier modifications. Only the entity reaches the parent constructor; the
 * model id is used solely as the component id. No field groups are defined.
 */
package com.meldavan.scm.pub.base.supplyermodify.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.supplyermodify.domain.SupplyerModify;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyerModifySearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public SupplyerModifySearchForm(SupplyerModify supplyerModify, String modelid) {

		super(supplyerModify);
		setId(modelid);
	}

	///
	// 编辑框分组设定,指定各组之间的分割线
	//
	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(SupplyerModifySearchForm.class);
}
