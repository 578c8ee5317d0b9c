/*
 * Query form for box-up details: it wraps the query entity passed in, takes the model id as its
 * own id, and declares no field sections.
 */
package com.meldavan.scm.tr.base.stout.box.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Description: 查询表单
 * </p>
 */
public class BoxupDtlQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	/**
	 * @param queryList
	 * @param modelid
	 */
	public BoxupDtlQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		// An empty array, not null, so callers get no separators at all.
		String[] separators= {};
		return separators;
	}


	private Logger logger = LoggerFactory.getLogger(BoxupDtlQueryForm.class);
}
