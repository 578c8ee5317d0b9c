/*
 * Property form for editing one tax-rate adjustment detail row; the model id it is given also
 * becomes the form's id.
 */
package com.meldavan.scm.su.order.sutaxeadj.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDtl;

/**
 * 税率调整单明细信息 表单
 */
public class TaxeAdjDtlForm extends EOTForm {
	private static final long serialVersionUID = 1l;

	public TaxeAdjDtlForm(TaxeAdjDtl taxeAdjDtl,String modelid) {
		super(taxeAdjDtl,modelid);
		setId(modelid);
	}

	/**
	 * Fields are split into the baseinfo and otherinfo sections.
	 */
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}

}
