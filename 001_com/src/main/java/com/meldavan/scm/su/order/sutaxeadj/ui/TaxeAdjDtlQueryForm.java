/*
 * Query form for tax-rate adjustment detail rows; the model id it is given also becomes the form's
 * id.
 */
package com.meldavan.scm.su.order.sutaxeadj.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 税率调整单明细信息 查询表单 TaxeAdjDtlQueryForm
 */
public class TaxeAdjDtlQueryForm extends EOTQueryForm {
	private static final long serialVersionUID = 1;

	public TaxeAdjDtlQueryForm(EOTEntity queryList, String modelid) {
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
