/*
 * Query form for tax-rate adjustment headers; the model id it is given also becomes the form's id.
 */
package com.meldavan.scm.su.order.sutaxeadj.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 税率调整单抬头信息 查询表单 TaxeAdjDocQueryForm
 */
public class TaxeAdjDocQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1;

	public TaxeAdjDocQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	/**
	 * The empty array declares no section separators.
	 */
	public String[] getFormSeparators() {
		return new String[]{
		};
	}

}
