/*
 * Query form for ZeroSaRec lists that takes its component id from the view id and returns an empty
 * separator array, so no section names are declared.
 */
package com.meldavan.scm.retail.base.zerosarec.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class ZeroSaRecQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public ZeroSaRecQueryForm(EOTEntity queryList,String vid) {
		super(queryList,vid);
		setId(vid);
	}

	public String[] getFormSeparators() {
		return new String[] {};
	}

}
