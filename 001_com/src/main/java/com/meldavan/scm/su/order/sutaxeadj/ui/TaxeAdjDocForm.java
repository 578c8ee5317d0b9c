/*
 * Property form for editing one tax-rate adjustment header; the model id it is given also becomes
 * the form's id.
 */
package com.meldavan.scm.su.order.sutaxeadj.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDoc;

/**
 * 税率调整单抬头信息 表单
 */
public class TaxeAdjDocForm extends EOTForm {
	private static final long serialVersionUID = 1l;

	public TaxeAdjDocForm(TaxeAdjDoc taxeAdjDoc,String modelid) {
		super(taxeAdjDoc,modelid);
		setId(modelid);
	}

	/**
	 * Fields are split into the baseinfo and otherinfo sections.
	 */
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}

}
