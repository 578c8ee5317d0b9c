/*
 * Query form for the voucher-return screen. It keeps the given model id as its id and declares no
 * section separators.
 */
package com.meldavan.scm.retail.cert.delcert.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class DelRetailCertQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public DelRetailCertQueryForm(EOTEntity queryList, String modelid) {
		super(queryList, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] {};
	}

}
