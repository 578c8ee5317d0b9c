/*
 * Query form for area-person searches, built over any EOTEntity with the model id reused as its
 * form id. It returns an empty separator array, so it declares no section names.
 */
package com.meldavan.scm.sa.base.areaperson.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * @description:产地负责人
 */
public class AreaPersonQueryForm extends EOTQueryForm {


	private static final long serialVersionUID = 1L;

	/**
	 * @param queryList
	 * @param modelid
	 */
	public AreaPersonQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {

		String[] separators = new String[] {  };
		return separators;
	}

	
}
