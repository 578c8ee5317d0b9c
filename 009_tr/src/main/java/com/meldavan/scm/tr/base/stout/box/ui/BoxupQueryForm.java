/*
 * Query form for Boxup searches: it wraps the query entity it is given, uses the model id as its
 * id, and returns an empty separator array, so it declares no field sections.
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
public class BoxupQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1L;

	/**
	 * @param queryList
	 * @param modelid
	 */
	public BoxupQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		String[] separators= {};
		return separators;
	}


	private Logger logger = LoggerFactory.getLogger(BoxupQueryForm.class);
}
