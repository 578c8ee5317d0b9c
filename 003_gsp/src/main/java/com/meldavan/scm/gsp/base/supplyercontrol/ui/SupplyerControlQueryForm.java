/*
 * Query form over the supplied entity for the given model id, which is also set as the form id; it
 * declares no section separators, so nothing is split into sections.
 */
package com.meldavan.scm.gsp.base.supplyercontrol.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 查询表单
 */
public class SupplyerControlQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public SupplyerControlQueryForm(final EOTEntity queryList,
			String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}
	//模板顺序
	public String[] getFormSeparators() {
		return new String[] {};
	}
	private Logger logger = LoggerFactory.getLogger(SupplyerControlQueryForm.class);
}
