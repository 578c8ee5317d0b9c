/*
 * Property form that shows one SettleAccountDay under the given model id, laid out in two
 * sections.
 */
package com.meldavan.scm.retail.cert.gencert.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay;

public class GenRetailCertForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    public GenRetailCertForm(SettleAccountDay genRetailCert, String modelid) {
	super(genRetailCert,modelid);
	// The model id also becomes the form's own id.
	setId(modelid);
    }

    public String[] getFormSeparators() {
	return new String[] { "baseinfo", "otherinfo" };
    }

}
