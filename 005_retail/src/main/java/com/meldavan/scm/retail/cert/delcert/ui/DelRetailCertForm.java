/*
 * Detail form for one settlement-day row in the voucher-return screen, using the model id as the
 * form id and two named sections.
 */
package com.meldavan.scm.retail.cert.delcert.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay;

public class DelRetailCertForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public DelRetailCertForm(SettleAccountDay delRetailCert, String modelid) {
		super(delRetailCert, modelid);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

}
