/*
 * Query form for supplier modifications, built on the given query entity and model id, with the
 * model id also used as its component id and no field groups.
 */
package com.meldavan.scm.pub.base.supplyermodify.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyerModifyQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public SupplyerModifyQueryForm(EOTEntity queryList, String modelid) {

		super(queryList, modelid);
		setId(modelid);
	}

	///
	// 编辑框分组设定,指定各组之间的分割线
	//
	public String[] getFormSeparators() {
		return new String[] {};
	}

	private Logger logger = LoggerFactory.getLogger(SupplyerModifyQueryForm.class);
}
